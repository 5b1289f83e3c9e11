package com.aliyun.media.player.source.data.model;

/**
 * Stand-in for the Aliyun VOD player SDK's PlayInfo as seen by the project's MediaPlayerImpl and
 * PlayerWrapper, with no real service behind it. The project's code uses it where
 * {@link com.aliyun.vodplayer.core.flow.vod.model.PlayInfo} is expected, so it extends that. The
 * stand-in flows make only clear (unencrypted) streams, so there is never a play auth or key
 * material.
 */
public class PlayInfo extends com.aliyun.vodplayer.core.flow.vod.model.PlayInfo {

    public boolean isEncrypted() {
        return false;
    }

    public String getPlayAuth() {
        return null;
    }

    public String getKeyMaterial() {
        return null;
    }
}
