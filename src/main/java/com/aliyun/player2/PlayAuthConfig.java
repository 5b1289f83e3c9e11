package com.aliyun.player2;

import android.text.TextUtils;

/**
 * What PlayAuthSource fetches a play credential with: the video id and the STS key id, key secret
 * and security token that GetPlayAuthRequest signs its request with, plus a credential already
 * known, if any. Immutable once built, like PlayerConfig.
 */
public class PlayAuthConfig {
    private String playAuth = null;
    private String videoId = null;
    private String accessKeyId = null;
    private String accessKeySecret = null;
    private String securityToken = null;

    private PlayAuthConfig(Builder builder) {
        playAuth = builder.playAuth;
        videoId = builder.videoId;
        accessKeyId = builder.accessKeyId;
        accessKeySecret = builder.accessKeySecret;
        securityToken = builder.securityToken;
    }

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

    /**
     * Builder setters return void, as in PlayerConfig.Builder.
     */
    public static class Builder {
        private String playAuth = null;
        private String videoId = null;
        private String accessKeyId = null;
        private String accessKeySecret = null;
        private String securityToken = null;

        public PlayAuthConfig build() {
            return new PlayAuthConfig(this);
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
