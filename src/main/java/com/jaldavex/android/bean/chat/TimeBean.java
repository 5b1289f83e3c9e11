/*
 * Holds a match's kickoff time as a string and its status as a boxed Integer, which is null when
 * absent.
 */
package com.jaldavex.android.bean.chat;

/**
 * 开赛时间
 */
public class TimeBean extends MatchRootBean {

    /**
     * teeTime : 1451533500
     * status : 5
     */

    private Integer status;
    private String teeTime;

    public Integer getStatus() {
        return status;
    }

    public String getTeeTime() {
        return teeTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTeeTime(String teeTime) {
        this.teeTime = teeTime;
    }

    /**
     * Cmd wrapper for one TimeBean.
     */
    public static class Cmd_TimeBean extends Cmd<TimeBean> {
    }
}
