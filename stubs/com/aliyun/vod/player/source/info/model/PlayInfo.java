package com.aliyun.vod.player.source.info.model;

/**
 * Stand-in for the Aliyun VOD player SDK's PlayInfo as seen by the project's quality choosers,
 * with no real service behind it. The project's PlayerWrapper returns it where
 * {@link com.aliyun.media.player.source.data.model.PlayInfo} is expected, so it extends that.
 * It adds the quality name (such as "OD") and the container format, "" here (no stand-in sets one).
 */
public class PlayInfo extends com.aliyun.media.player.source.data.model.PlayInfo {

    private String quality;
    private String format = "";

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getFormat() {
        return format;
    }
}
