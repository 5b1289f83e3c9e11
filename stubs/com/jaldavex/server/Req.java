/*
 * The constructor puts query values into params first and body values after them under the same
 * names, so str returns a path parameter of that name if there is one, and otherwise the first
 * value given. The typed readers lng, num, id, flag, page and size all go through str, while all
 * reads params directly; they answer a default, null or a BAD_PARAM error on blank or unreadable
 * text.
 */
package com.jaldavex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Part of the stand-in for the app's own API server (see {@link StubServer}): one request as the
 * handlers see it. Query values, form fields (url-encoded or multipart text parts) and the members
 * of a JSON body are all read as named values; uploaded files are kept apart. It also finds the
 * caller's account: from a "sessionKey" value or header, else from the deviceId header the app
 * sends with every call and that login (or the last call with a valid key) bound to a session:
 * several calls carry no session key.
 */
class Req {

    final String method;
    final String path;
    final Map<String, String> pathParams = new HashMap<>();
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final RecordedRequest raw;
    JsonElement json;

    private final Accounts accounts;

    Req(RecordedRequest raw, String path, Accounts accounts) {
        this.raw = raw;
        this.method = raw.getMethod();
        this.path = path;
        this.accounts = accounts;
        HttpUrl url = raw.getRequestUrl();
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                for (String v : url.queryParameterValues(name)) {
                    add(name, v);
                }
            }
        }
        readBody();
    }

    private void readBody() {
        byte[] body = raw.getBody().readByteArray();
        if (body.length == 0) {
            return;
        }
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                add(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        } else if (type.startsWith("multipart/")) {
            readMultipart(body, type);
        } else if (type.contains("json")) {
            json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        add(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
    }

    private void readMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so files keep their bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            if (attribute(headers, "filename") != null) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                add(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void add(String name, String value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new ArrayList<>();
            params.put(name, values);
        }
        values.add(value);
    }

    String header(String name) {
        return raw.getHeader(name);
    }

    // ---- values ----

    String str(String name) {
        String v = pathParams.get(name);
        if (v != null) {
            return v;
        }
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    String str(String name, String def) {
        String v = str(name);
        return v == null || v.trim().isEmpty() ? def : v;
    }

    /**
     * A value that must be there; when it is empty the app gets the given message.
     */
    String required(String name, String message) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_PARAM, message);
        }
        return v.trim();
    }

    List<String> all(String name) {
        List<String> result = new ArrayList<>();
        List<String> values = params.get(name);
        if (values != null) {
            for (String v : values) {
                for (String item : v.split(",")) {
                    if (!item.trim().isEmpty()) {
                        result.add(item.trim());
                    }
                }
            }
        }
        return result;
    }

    long lng(String name, long def) {
        String v = str(name);
        try {
            return v == null || v.trim().isEmpty() ? def : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int num(String name, int def) {
        return (int) lng(name, def);
    }

    /**
     * A number the call cannot do without.
     */
    long id(String name) {
        String v = str(name);
        try {
            return Long.parseLong(v.trim());
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数错误");
        }
    }

    /**
     * A true/false value; absent gives null.
     */
    Boolean flag(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) {
            return null;
        }
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /**
     * The page for Store.page (1 = first). The app counts currentPage from 0 (BaseListFragment's
     * pageIndex), so its load-more after a short first page asks for page 1 and gets none.
     */
    int page() {
        return Math.max(0, num("currentPage", 0)) + 1;
    }

    int size(int def) {
        return num("pageSize", def);
    }

    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    // ---- caller ----

    /**
     * The caller's account, or null for a visitor. A session key that is given but unknown fails
     * with the invalid-session answer.
     */
    JsonObject userOrNull() {
        String key = str("sessionKey");
        if (key == null || key.isEmpty()) {
            key = header("sessionKey");
        }
        if (key != null && !key.isEmpty()) {
            JsonObject user = accounts.userForSession(key);
            if (user == null) {
                throw new ApiError(ApiError.SESSION_INVALID, "登录已失效，请重新登录");
            }
            // A restarted app keeps its session key but may send another device id.
            accounts.bindDevice(header("deviceId"), key);
            return user;
        }
        return accounts.userForDevice(header("deviceId"));
    }

    /**
     * The caller's account; a visitor gets the invalid-session answer, which the app meets by
     * asking to log in.
     */
    JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new ApiError(ApiError.SESSION_INVALID, "请先登录");
        }
        return user;
    }
}
