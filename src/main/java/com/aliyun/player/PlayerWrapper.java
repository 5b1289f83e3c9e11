/*
 * Wraps a QualityChooser picked by source type and forwards quality lookups, URL resolution and
 * playback-info matching to it. The chooser is fixed at construction and every public method
 * delegates to it. openSource always requests normal encryption.
 */
package com.aliyun.player;

import com.alivc.player.MediaPlayer;
import com.aliyun.quality.MtsQualityChooser;
import com.aliyun.quality.QualityChooser;
import com.aliyun.quality.StandardQualityChooser;
import com.aliyun.media.player.source.data.model.MediaSource;
import com.aliyun.vod.player.source.info.model.PlayInfo;

/**
 * 文件描述：区分quality的包装器
 */
public class PlayerWrapper {

    private QualityChooser player;

    public PlayerWrapper(MediaSource mediaSource,String videoId){
        // Without a source type the Saas type is used, which the next constructor serves with
        // StandardQualityChooser.
        this(mediaSource,videoId, QualityChooser.SourceType.Saas);
    }

    public PlayerWrapper(MediaSource mediaSource,String videoId, QualityChooser.SourceType formType){
        // Only Mts selects MtsQualityChooser; Saas and any other value, including null, fall
        // through to StandardQualityChooser.
        if(formType == QualityChooser.SourceType.Mts){
            player = new MtsQualityChooser(mediaSource, videoId);
        }else{
            player = new StandardQualityChooser(mediaSource, videoId);
        }
    }

    private PlayInfo openSourceWithEncryption(String definition, boolean enableDef, QualityChooser.EncryptType encryptType) {
        return player.matchPlayInfo(definition, enableDef, encryptType);
    }

    public double getDoubleProperty(String quality, boolean enableDef){
        return player.getQualityValue(quality, enableDef);
    }

    public MediaPlayer.Definition getDefinition(String quality) {
        return player.getDefinition(quality);
    }

    /**
     * 播放的videoId
     */
    public String getPlayerId() {
        return player.getVideoId();
    }

    public String resolveUrl(PlayInfo playInfo){
        return player.toQualityStr(playInfo);
    }

    public PlayInfo openSource(String definition, boolean enableDef){
        // The encryption type is fixed here, because the private method is the only place that
        // accepts another one.
        return openSourceWithEncryption(definition, enableDef, QualityChooser.EncryptType.EncryptionNormal);
    }

    public String getVersion(){
        return player.getCurrentQuality();
    }


}
