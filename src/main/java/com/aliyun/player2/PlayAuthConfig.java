package com.aliyun.player2;

import android.text.TextUtils;

/**
 * What PlayAuthSource fetches a play credential with: the video id and the STS key id, key secret
 * and security token that GetPlayAuthRequest signs its request with, plus a credential already
 * known, if any.
 */
public class PlayAuthConfig {
    private String playAuth = null;
    private String videoId = null;
    private String accessKeyId = null;
    private String accessKeySecret = null;
    private String securityToken = null;

    /**
     * A credential can only be requested with a video id and all three STS values.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(accessKeyId)
                && !TextUtils.isEmpty(accessKeySecret) && !TextUtils.isEmpty(securityToken);
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
