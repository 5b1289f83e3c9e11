/*
 * Describes one video: id, title, subtitle, image URL, creation date, counters and a list of
 * MatchLiveListBean sources. Every member is a plain get/set pair, so nothing is validated, and
 * strings and lists come back exactly as stored.
 */
package com.jaldavex.android.bean.live;

import com.jaldavex.android.bean.match.MatchLiveListBean;

import java.util.List;

public class VideoDetailBean {

    private long cmsVideoId;

    /**
     * Returned as the same reference given to the setter; null until set.
     */
    private List<MatchLiveListBean> cmsVideoSourceVoList;

    /**
     * commentNum and playNum are plain counters, not derived from any comment or source list, and
     * read 0 when never set.
     */
    private int commentNum;

    private String createDate;

    /**
     * description is an int, so setDescription takes a number and getDescription reads 0 when
     * never set.
     */
    private int description;

    private String imageUrl;

    private int playNum;

    private String subTitle;

    private String title;

    public long getCmsVideoId() {
        return cmsVideoId;
    }

    public List<MatchLiveListBean> getCmsVideoSourceVoList() {
        return cmsVideoSourceVoList;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPlayNum() {
        return playNum;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCmsVideoId(long cmsVideoId) {
        this.cmsVideoId = cmsVideoId;
    }

    public void setCmsVideoSourceVoList(List<MatchLiveListBean> cmsVideoSourceVoList) {
        this.cmsVideoSourceVoList = cmsVideoSourceVoList;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
