/*
 * Holds three strings (a ten-round statistics text, a time and a title) and returns each exactly
 * as set, or null when unset. Because it implements Serializable, instances can be put into a
 * Bundle or Intent as extras.
 */
package com.jaldavex.android.bean.home;

import java.io.Serializable;

public class AiHistoryBean implements Serializable {

    private String nearlyTenRoundStatistics;
    private String time;
    private String title;

    public String getNearlyTenRoundStatistics() {
        return nearlyTenRoundStatistics;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setNearlyTenRoundStatistics(String nearlyTenRoundStatistics) {
        this.nearlyTenRoundStatistics = nearlyTenRoundStatistics;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
