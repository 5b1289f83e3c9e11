package com.aliyun.vod.player.flow.sts.util;

import android.util.Base64;

import com.aliyun.player2.PlayerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * Stand-in for the Aliyun VOD SDK's PlayAuthEncoder (a play credential made from STS
 * credentials), with no real service behind it: the result is the Base64 (no line breaks) of a
 * JSON object with the config's AccessKeyId, AccessKeySecret and SecurityToken; no service
 * would accept it.
 */
public class PlayAuthEncoder {

    private PlayAuthEncoder() {
    }

    public static String encode(PlayerConfig config) {
        JSONObject json = new JSONObject();
        try {
            json.put("AccessKeyId", config.getAccessKeyId());
            json.put("AccessKeySecret", config.getAccessKeySecret());
            json.put("SecurityToken", config.getSecurityToken());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Base64.encodeToString(json.toString().getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
