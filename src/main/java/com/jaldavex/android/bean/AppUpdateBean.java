/*
 * Holds one app update record as plain mutable state: each getter returns its field unchanged and
 * each setter overwrites it with no checks, so unset strings stay null, versionCode stays 0 and
 * forceUpgrade stays false.
 */
package com.jaldavex.android.bean;

public class AppUpdateBean {

    private String version;
    private int versionCode;
    private String description;
    private String download;
    private boolean forceUpgrade;
    /**
     * size is a String, so any units or formatting arrive untouched and callers must parse it
     * themselves.
     */
    private String size;

    public String getDescription() {
        return description;
    }

    public String getDownload() {
        return download;
    }

    public String getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
