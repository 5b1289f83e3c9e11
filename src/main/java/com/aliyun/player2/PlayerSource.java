/*
 * Describes a media source built through Builder, which PlayerProxy.setDataSource passes to its
 * core. The Builder sets only url, so getCacheKey and getName return null on every instance it
 * builds.
 */
package com.aliyun.player2;

public class PlayerSource {
    private String url;

    private String cacheKey;
    private String name;

    private PlayerSource(Builder builder) {
        url = builder.url;
        cacheKey = builder.cacheKey;
        name = builder.name;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getName() {
        return name;
    }

    public static class Builder {
        private String url;
        private String cacheKey;
        private String name;

        public PlayerSource build() {
            return new PlayerSource(this);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
