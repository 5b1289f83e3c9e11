package com.aliyun.vodplayer.core.flow.vod.model;

/**
 * Stand-in for the Aliyun VOD player SDK's PlayInfo (one playable stream of a video), with no
 * real service behind it. The project's own player code also uses two other PlayInfo types
 * (com.aliyun.media.player.source.data.model and com.aliyun.vod.player.source.info.model) where
 * this one is expected; in these stand-ins those extend this class. Besides the URL every value
 * is empty (null or 0), as the stand-in flows know nothing else about a stream.
 */
public class PlayInfo implements Cloneable {

    private String url;
    private String definition;
    private int bitrate;
    private String fps;
    private long size;
    private int width;
    private int height;
    private double duration;

    /**
     * @return a copy of {@code info} of the same class, or null for null
     */
    public static PlayInfo copyOf(PlayInfo info) {
        if (info == null) {
            return null;
        }
        try {
            return (PlayInfo) info.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDefinition() {
        return definition;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getFps() {
        return fps;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double getDuration() {
        return duration;
    }
}
