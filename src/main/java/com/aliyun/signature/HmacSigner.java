/*
 * Signs a string with HMAC-SHA1 under a string key and returns the raw digest as a single line of
 * Base64.
 */
package com.aliyun.signature;

import android.util.Base64;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

    /**
     * 计算HMAC-SHA1签名
     */
    public static String signHmacSha1(String data, String key) throws SignatureException {
        try {

            // Key and data are converted with the platform default charset, so the verifying side
            // must encode them the same way.
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);

            byte[] rawHmac = mac.doFinal(data.getBytes());
            return toBase64(rawHmac);

        } catch (Exception e) {
            // Any failure, such as a null argument, is rethrown as SignatureException carrying
            // only the message.
            throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
        }
    }

    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
