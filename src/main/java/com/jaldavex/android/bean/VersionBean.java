package com.jaldavex.android.bean;

/**
 * Version-check data: the new version number, its download address, the update text, an id, and
 * two int markers, forceUpdate and isHiden. The class only stores these values, and nothing here
 * compares versions or interprets the markers.
 */
public class VersionBean {

    private String downloadUrl;
    private int forceUpdate;
    private long id;
    private int isHiden;
    private String newVersionNo;
    private String updateInfo;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public long getId() {
        return id;
    }

    public int getIsHiden() {
        return isHiden;
    }

    public String getNewVersionNo() {
        return newVersionNo;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsHiden(int isHiden) {
        this.isHiden = isHiden;
    }

    public void setNewVersionNo(String newVersionNo) {
        this.newVersionNo = newVersionNo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
