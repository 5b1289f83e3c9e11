/*
 * Holds one detail record that implements Serializable: a comment count, content, an id, an int
 * ban marker, two statistics strings, a time and a title. Each field has a plain getter and setter
 * that apply no defaults and no checks.
 */
package com.jaldavex.android.bean.home;

import java.io.Serializable;

public class AiDetailBean implements Serializable {

    private int commentCount;
    private String content;
    private int id;// 期数id
    /**
     * An int, not a boolean. The shown code gives its values no meaning, and it reads 0 when
     * unset.
     */
    private int isBanned;
    /**
     * Both statistics fields are stored and returned unchanged as strings; nothing here parses
     * them.
     */
    private String nearlyTenRoundStatistics;
    private String nearlyTenWinRate;
    /**
     * A string returned exactly as set, with no date parsing, and null when unset.
     */
    private String time;
    private String title;

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getIsBanned() {
        return isBanned;
    }

    public String getNearlyTenRoundStatistics() {
        return nearlyTenRoundStatistics;
    }

    public String getNearlyTenWinRate() {
        return nearlyTenWinRate;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBanned(int isBanned) {
        this.isBanned = isBanned;
    }

    public void setNearlyTenRoundStatistics(String nearlyTenRoundStatistics) {
        this.nearlyTenRoundStatistics = nearlyTenRoundStatistics;
    }

    public void setNearlyTenWinRate(String nearlyTenWinRate) {
        this.nearlyTenWinRate = nearlyTenWinRate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
