package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK's AliyunLocalSource (a play source given by URL or
 * path), with no real service behind it: it only holds the source string.
 */
public class AliyunLocalSource {

    private final String source;

    private AliyunLocalSource(AliyunLocalSourceBuilder builder) {
        source = builder.source;
    }

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(this);
        }
    }
}
