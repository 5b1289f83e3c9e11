package com.jaldavex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's own API server (see {@link StubServer}): its in-memory data,
 * a tree of JSON collections loaded from the data file. Each top-level array is a collection of
 * objects with a numeric "id"; the handlers read, filter and change it. Strings of the form
 * "today", "today+2 19:30:00" or "today-1 20:00:00" in the file are turned into dates relative to
 * the day the server starts, so a run always has matches today. Not thread-safe: the server calls
 * it under one lock.
 */
class Store {

    static final String DAY = "yyyy-MM-dd";
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private static final Pattern RELATIVE_DAY = Pattern.compile("^today(?:([+-]\\d+))?(.*)$");

    private final JsonObject root;

    Store(InputStream in) {
        JsonElement parsed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        if (!parsed.isJsonObject()) {
            throw new IllegalArgumentException("the data file must hold a JSON object");
        }
        root = (JsonObject) resolveDates(parsed);
    }

    /**
     * A top-level collection; an absent one is created empty.
     */
    JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /**
     * A top-level object; an absent one is created empty.
     */
    JsonObject obj(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            root.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    JsonObject byId(String collection, long id) {
        return find(collection, "id", id);
    }

    JsonObject find(String collection, String field, Object value) {
        return first(list(collection), field, value);
    }

    /**
     * The first object of the array whose field holds the value, or null.
     */
    static JsonObject first(JsonArray items, String field, Object value) {
        for (JsonObject o : objects(items)) {
            if (same(o.get(field), value)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String collection, String field, Object value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : objects(list(collection))) {
            if (same(o.get(field), value)) {
                result.add(o);
            }
        }
        return result;
    }

    /**
     * Adds an object to a collection, giving it the next free id when it has none.
     */
    JsonObject insert(String collection, JsonObject o) {
        if (!o.has("id")) {
            o.addProperty("id", nextId(collection));
        }
        list(collection).add(o);
        return o;
    }

    boolean remove(String collection, JsonObject o) {
        return list(collection).remove(o);
    }

    long nextId(String collection) {
        long max = 0;
        for (JsonObject o : objects(list(collection))) {
            max = Math.max(max, lng(o, "id", 0));
        }
        return max + 1;
    }

    // ---- helpers on JSON values ----

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> result = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e != null && e.isJsonObject()) {
                    result.add(e.getAsJsonObject());
                }
            }
        }
        return result;
    }

    static JsonArray array(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            if (o != null) {
                o.add(field, a);
            }
            return a;
        }
        return e.getAsJsonArray();
    }

    static JsonObject child(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || !e.isJsonObject()) {
            JsonObject c = new JsonObject();
            if (o != null) {
                o.add(field, c);
            }
            return c;
        }
        return e.getAsJsonObject();
    }

    static String str(JsonObject o, String field) {
        return str(o, field, null);
    }

    static String str(JsonObject o, String field, String def) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? def : e.getAsString();
    }

    static long lng(JsonObject o, String field, long def) {
        JsonElement e = o == null ? null : o.get(field);
        try {
            return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? def : (long) e.getAsDouble();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static int num(JsonObject o, String field, int def) {
        return (int) lng(o, field, def);
    }

    static double dbl(JsonObject o, String field, double def) {
        JsonElement e = o == null ? null : o.get(field);
        try {
            return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? def : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsDouble() != 0 : "true".equals(p.getAsString()) || "1".equals(p.getAsString());
    }

    /**
     * Whether a JSON value equals a Java value, comparing numbers by value and anything else by
     * its string form.
     */
    static boolean same(JsonElement e, Object value) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return value == null;
        }
        if (value == null) {
            return false;
        }
        if (value instanceof Number || e.getAsJsonPrimitive().isNumber()) {
            try {
                return e.getAsDouble() == Double.parseDouble(String.valueOf(value));
            } catch (NumberFormatException ex) {
                return false;
            }
        }
        return e.getAsString().equals(String.valueOf(value));
    }

    static boolean contains(JsonArray a, Object value) {
        if (a != null) {
            for (JsonElement e : a) {
                if (same(e, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /**
     * Copies the named fields that o has into target.
     */
    static JsonObject pick(JsonObject target, JsonObject o, String... fields) {
        for (String f : fields) {
            if (o != null && o.has(f)) {
                target.add(f, o.get(f).deepCopy());
            }
        }
        return target;
    }

    /**
     * One page of a list; pages count from 1, a size of 0 or less means everything.
     */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) {
            return all;
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonArray toArray(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e == null ? JsonNull.INSTANCE : e);
        }
        return a;
    }

    static JsonObject map(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add(String.valueOf(pairs[i]), value(pairs[i + 1]));
        }
        return o;
    }

    static JsonElement value(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object item : (List<?>) v) {
                a.add(value(item));
            }
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(entry.getKey()), value(entry.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    // ---- dates ----

    static String now() {
        return format(new Date(), TIME);
    }

    static String today() {
        return format(new Date(), DAY);
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String[] patterns = {TIME, "yyyy-MM-dd HH:mm", DAY, "yyyyMMdd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
                f.setLenient(false);
                return f.parse(text.trim());
            } catch (java.text.ParseException e) {
                // next pattern
            }
        }
        try {
            long n = Long.parseLong(text.trim());
            return new Date(n < 100000000000L ? n * 1000 : n);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The day part ("yyyy-MM-dd") of a date string in any of the accepted forms, or null.
     */
    static String day(String text) {
        Date d = parse(text);
        return d == null ? null : format(d, DAY);
    }

    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                entry.setValue(resolveDates(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveDates(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DAY.matcher(e.getAsString());
            if (m.matches()) {
                Calendar c = Calendar.getInstance();
                if (m.group(1) != null) {
                    c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
                }
                return new JsonPrimitive(format(c.getTime(), DAY) + m.group(2));
            }
        }
        return e;
    }
}
