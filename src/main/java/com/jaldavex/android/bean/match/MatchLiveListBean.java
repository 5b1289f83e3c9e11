/*
 * Holds one live-stream source entry with two ids, a play count, a source name and link, and a
 * quality type, using plain getters and setters. It implements Serializable, so an entry can go
 * through Java serialization as one object.
 */
package com.jaldavex.android.bean.match;

import java.io.Serializable;

/**
 * 滚球直播类别实体
 */
public class MatchLiveListBean implements Serializable{

    /**
     * cmsVideoId and id are separate long ids, and nothing here relates them.
     */
    private long cmsVideoId;
    private long id;
    private int playNum;
    private String sourceName;   //直播源名称
    private String sourceUrl;   //直播链接
    /**
     * templateNum and playNum default to 0 and are stored without range checks.
     */
    private int templateNum;
    private int type;  //视频质量类型

    public long getCmsVideoId() {
        return cmsVideoId;
    }

    public long getId() {
        return id;
    }

    public int getPlayNum() {
        return playNum;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getTemplateNum() {
        return templateNum;
    }

    public int getType() {
        return type;
    }

    public void setCmsVideoId(long cmsVideoId) {

        this.cmsVideoId = cmsVideoId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTemplateNum(int templateNum) {
        this.templateNum = templateNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
