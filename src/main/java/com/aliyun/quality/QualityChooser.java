/*
 * Abstract base for choosers that resolve a requested quality string to a PlayInfo of a
 * MediaSource; it only stores the source and the video id for subclasses to read.
 */
package com.aliyun.quality;

import com.alivc.player.MediaPlayer;
import com.aliyun.vod.player.source.info.model.MediaSource;
import com.aliyun.vod.player.source.info.model.PlayInfo;

public abstract class QualityChooser {

    protected MediaSource source;

    protected String videoId;

    /**
     * Tells matchPlayInfo whether encrypted entries, clear entries or either kind are acceptable.
     */
    public enum EncryptType {
        NormalOnly,
        EncryptionOnly,
        EncryptionNormal
    }

    public enum SourceType {
        Mts,
        Saas
    }

    public QualityChooser(MediaSource source, String videoId) {
        this.source = source;
        this.videoId = videoId;
    }

    public abstract double getQualityValue(String quality, boolean applySource);

    public abstract MediaPlayer.Definition getDefinition(String quality);

    public abstract PlayInfo matchPlayInfo(String quality, boolean fromUser, EncryptType encryptType);

    public String getVideoId() {
        return videoId;
    }

    public abstract String toQualityStr(PlayInfo info);

    public abstract String getCurrentQuality();
}
