/*
 * Holds one video row: id, cover image, title, play URL, type and an optional linked match id, all
 * readable and writable. These fields alone decide where a tap goes, so changing matchId or type
 * changes the screen opened for the row.
 */
package com.jaldavex.android.bean.live;

import java.io.Serializable;

/**
 * 视频列表项
 * <p>
 * Serializable, so it can be passed whole in a Bundle or Intent. A matchId above 0 opens the match,
 * otherwise type 1 opens the highlights screen and any other type plays sourceUrl.
 */
public class VideoBean implements Serializable {

    private long id;//视频id
    private String imageUrl;//封面图
    private long matchId;//关联比赛id, 0表示无
    private String sourceUrl;//播放地址
    private String title;//标题
    /**
     * A missing type reads 0, which is not 1. Such a row therefore falls to playing sourceUrl
     * unless matchId is set.
     */
    private int type;//类型 1:集锦

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getMatchId() {
        return matchId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
