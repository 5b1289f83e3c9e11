package com.aliyun.vod.sign;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Aliyun VOD SDK's RequestSigner, with no real service behind it: no service
 * checks the request, so {@link #sign} adds no signature; it only joins the parameters into the
 * URL's query.
 */
public class RequestSigner {

    public RequestSigner(String accessKeyId, String accessKeySecret) {
    }

    /**
     * @return {@code baseUrl} with both parameter maps as a query, sorted by name and URL-encoded
     */
    public String sign(String baseUrl, String method, Map<String, String> publicParams,
                       Map<String, String> apiParams) {
        // Method and keys go unused; Alibaba Cloud's RPC signing adds a Signature, an HMAC over
        // the method and sorted query.
        Map<String, String> all = new TreeMap<String, String>();
        if (publicParams != null) {
            all.putAll(publicParams);
        }
        if (apiParams != null) {
            all.putAll(apiParams);
        }
        StringBuilder url = new StringBuilder(baseUrl);
        char separator = '?';
        for (Map.Entry<String, String> entry : all.entrySet()) {
            url.append(separator).append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            separator = '&';
        }
        return url.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
