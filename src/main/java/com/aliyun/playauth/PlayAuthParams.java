/*
 * Builds the action-specific query parameters for the play-credential request. GetPlayAuthRequest
 * passes them to RequestSigner alongside the common parameters.
 */
package com.aliyun.playauth;

import java.util.HashMap;
import java.util.Map;

public class PlayAuthParams {



    private String videoId;

    private String securityToken;



    public PlayAuthParams(String videoId, String securityToken) {

        this.videoId = videoId;

        this.securityToken = securityToken;

    }



    /**
     * Returns a new HashMap on each call. A null videoId or securityToken is stored as a null
     * value, because HashMap accepts nulls.
     */
    public Map<String, String> buildParams() {

        Map<String, String> apiParams = new HashMap<String, String>();

        apiParams.put("Action", "GetVideoPlayAuth");

        apiParams.put("VideoId", videoId);
        apiParams.put("SecurityToken", securityToken);
        // The timeout value is sent as a fixed string and cannot be set through the constructor.
        apiParams.put("AuthInfoTimeout", "7200");

        return apiParams;

    }

}
