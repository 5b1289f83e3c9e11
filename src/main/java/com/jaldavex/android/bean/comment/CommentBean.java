/*
 * Holds one comment's fields as plain mutable state: each setter stores its argument unchanged and
 * the matching getter returns it, with no validation or derived values.
 */
package com.jaldavex.android.bean.comment;

public class CommentBean {

    private String avatarAddress;
    private String nickName;
    private String content;
    /**
     * Stored as an int rather than a boolean, so any integer is accepted, and it reads 0 until
     * set.
     */
    private int isLike;
    /**
     * Kept as text; no date format is parsed or checked here.
     */
    private String createDate;
    /**
     * The only long field in this bean, so ids beyond the int range are kept intact.
     */
    private long id;
    private int likeNum;

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
}
