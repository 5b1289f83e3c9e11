/*
 * Holds the credentials and options that one inner playback flow starts with, filled through its
 * Builder and offering no setters once built. getPlayAuth either returns a stored credential or
 * derives one from the whole config with PlayAuthEncoder.
 */
package com.aliyun.player2;

import android.text.TextUtils;

import com.aliyun.vod.player.flow.sts.util.PlayAuthEncoder;

public class PlayerConfig {
    private String playAuth      = null;
    private String accessKeyId = null;
    private String accessKeySecret = null;
    private String securityToken = null;
    private boolean debug = false;
    private String region = null;

    private int startPosition = 0;
    private int retryCount = 0;

    /**
     * Copies the values instead of keeping the Builder, so later setter calls on the same Builder
     * do not change a config that is already built.
     */
    private PlayerConfig(Builder builder) {
        accessKeyId = builder.accessKeyId;
        accessKeySecret = builder.accessKeySecret;
        securityToken = builder.securityToken;
        debug = builder.debug;
        region = builder.region;

        startPosition = builder.startPosition;
        retryCount = builder.retryCount;

        playAuth = builder.playAuth;
    }

    /**
     * A null or empty stored credential falls back to PlayAuthEncoder.encode(this), so the result
     * is then computed from this config's other fields on every call.
     */
    public String getPlayAuth() {
        return TextUtils.isEmpty(playAuth) ? PlayAuthEncoder.encode(this) : playAuth;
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

    public boolean isDebug() {
        return debug;
    }

    /**
     * The setters return void, so each must be its own statement rather than a chain, as in
     * PlayAuthSource.startInner. build can be called more than once, and each call captures the
     * current values.
     */
    public static class Builder {
        private String playAuth = null;
        private String accessKeyId = null;
        private String accessKeySecret = null;
        private String securityToken = null;
        private boolean debug = false;
        private String region = null;

        private int startPosition = 0;
        private int retryCount = 0;

        public PlayerConfig build() {
           return new PlayerConfig(this);
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
