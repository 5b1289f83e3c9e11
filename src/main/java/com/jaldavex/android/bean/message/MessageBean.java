/*
 * Holds a single message record: ids for the message, its user, its detail and a post, title and
 * note text, a nested note object, creation and update date strings, and int-coded type, read and
 * delete markers. Accessors pass values through untouched, so the meaning of the int codes and the
 * date formats is left to callers. The class does not implement Serializable, so writing it with
 * an ObjectOutputStream throws NotSerializableException.
 */
package com.jaldavex.android.bean.message;

import com.jaldavex.android.bean.mine.shutupBean;

public class MessageBean {
    private String comName;
    private String createDate;
    private long detailId;
    private String feedBack;
    private long id;
    /**
     * isDel and isRead are plain ints with no allowed-value check; a message that never had them
     * set reads 0 for both.
     */
    private int isDel;
    private int isRead;
    private String note;
    /**
     * Kept next to the note string; the two are set independently, and nothing here keeps them
     * consistent.
     */
    private shutupBean noteJson;
    /**
     * A string id, while the other ids here are longs, so it is matched as text rather than as a
     * number.
     */
    private String postId;
    private String title;
    private int type;
    private String updateDate;
    private long userId;

    public String getComName() {
        return comName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getDetailId() {
        return detailId;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public long getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getNote() {
        return note;
    }

    public shutupBean getNoteJson() {
        return noteJson;
    }

    public String getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public long getUserId() {
        return userId;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNoteJson(shutupBean noteJson) {
        this.noteJson = noteJson;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }



}
