/*
 * Holds a full article: text content, metadata, image and resource links and a list of comments,
 * together with the balance, price and isPay fields inherited from InfoPayBean. Every member is a
 * direct getter or setter with no defaults, so unset references stay null and unset numbers stay
 * 0. Because of the inheritance, one object answers both what to show and the payment fields that
 * go with it.
 */
package com.jaldavex.android.bean.home;

import com.jaldavex.android.bean.comment.CommentBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is already inherited from InfoPayBean, so repeating it changes nothing; serializing
 * an instance also needs every CommentBean in the list to be serializable, or Java throws
 * NotSerializableException.
 */
public class NewsDetailBean extends InfoPayBean implements Serializable{
    private String author;
    private long categoryid;
    /**
     * getCmsCommentVoList returns the stored list itself, or null when none was set; no empty
     * default is supplied here.
     */
    private List<CommentBean> cmsCommentVoList;
    /**
     * commentCount is stored on its own and is not derived from the comment list, so the two can
     * differ.
     */
    private int commentCount;
    private String content;
    /**
     * createDate and timeHours are kept as unparsed strings.
     */
    private String createDate;
    private String description;
    /**
     * h5url, htmlSourceUrl and resourceUrl are independent strings; setting one never fills
     * another.
     */
    private String h5url;
    private String htmlSourceUrl;
    /**
     * id is a long while matchId below is a String; the class links the two in no way.
     */
    private long id;
    /**
     * imagUrl and imageUrl are two separate fields with their own accessors, so setting one leaves
     * the other unchanged.
     */
    private String imagUrl;
    private String imageUrl;
    private String imageUrlType;
    /**
     * isBanned, top and type are plain ints that read as 0 when unset.
     */
    private int isBanned;
    private String keyword;
    private String matchId;
    private String resourceName;
    private String resourceUrl;
    private String subTitle;
    private long templateId;
    private String timeHours;
    private String title;
    private int top;
    private int type;

    public String getAuthor() {
        return author;
    }

    public long getCategoryid() {
        return categoryid;
    }

    public List<CommentBean> getCmsCommentVoList() {
        return cmsCommentVoList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public String getH5url() {
        return h5url;
    }

    public String getHtmlSourceUrl() {
        return htmlSourceUrl;
    }

    public long getId() {
        return id;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlType() {
        return imageUrlType;
    }

    public int getIsBanned() {
        return isBanned;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public long getTemplateId() {
        return templateId;
    }

    public String getTimeHours() {
        return timeHours;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }

    public int getType() {
        return type;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategoryid(long categoryid) {
        this.categoryid = categoryid;
    }

    public void setCmsCommentVoList(List<CommentBean> cmsCommentVoList) {
        this.cmsCommentVoList = cmsCommentVoList;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setHtmlSourceUrl(String htmlSourceUrl) {
        this.htmlSourceUrl = htmlSourceUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlType(String imageUrlType) {
        this.imageUrlType = imageUrlType;
    }

    public void setIsBanned(int isBanned) {
        this.isBanned = isBanned;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public void setTimeHours(String timeHours) {
        this.timeHours = timeHours;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setType(int type) {
        this.type = type;
    }
}
