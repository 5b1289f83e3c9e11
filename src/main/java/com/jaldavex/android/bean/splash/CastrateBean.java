/*
 * Plain mutable holder for a splash configuration record: every field is private with a matching
 * getter and setter, and there is no validation or other logic. SplashConfigStore turns the whole
 * object into JSON with JsonUtil when saving and back into this type when loading.
 */
package com.jaldavex.android.bean.splash;

import java.util.List;

public class CastrateBean {

    private boolean hide;
    private String liveUrl;
    private long guestToken;
    private long time;
    private int refreshInterval;
    private int limitLevel;
    /**
     * Module names. SplashConfigStore.saveConfig also writes this list under its own key, which
     * isModuleAllowed reads. The setter keeps the caller's list reference rather than a copy.
     */
    private List<String> modules;

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public long getGuestToken() {
        return guestToken;
    }

    public void setGuestToken(long guestToken) {
        this.guestToken = guestToken;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public int getLimitLevel() {
        return limitLevel;
    }

    public void setLimitLevel(int limitLevel) {
        this.limitLevel = limitLevel;
    }

    public List<String> getModules() {
        return modules;
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }
}
