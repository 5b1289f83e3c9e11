/*
 * Carries a match's live statistics list and incident list for the chat room, with each item typed
 * by MatchOutsBean. The class only stores the two lists and hands them out unchanged.
 */
package com.jaldavex.android.bean.chat;

import com.jaldavex.android.bean.MatchOutsBean;

import java.util.List;

/**
 * 比赛聊天室的外部事件
 */
public class OutsBean extends MatchRootBean {

    /**
     * statList : [{"key":"1","away":122,"home":233},{"key":"2","away":1,"home":2},{"key":"3","away":33,"home":44},{"key":"4","away":12,"home":1},{"key":"5","away":3,"home":5},{"key":"6","away":2,"home":1},{"key":"7","away":7,"home":6},{"key":"8","away":12,"home":13},{"key":"9","away":13,"home":15},{"key":"10","away":15,"home":17}]
     * incidentList : [{"extra":0,"position":3,"team":0,"time":126,"type":7,"nikeName":"","teamName":"北京中赫国安","x":0.5,"y":0.1}]
     */

    private List<MatchOutsBean.Item> statList;
    /**
     * The field is exposed as getLiveDataList and setLiveDataList, so bean-style accessors call it
     * liveDataList. The field name itself matches the incidentList key in the sample above.
     */
    private List<MatchOutsBean.LiveItem> incidentList;

    public List<MatchOutsBean.LiveItem> getLiveDataList() {
        return incidentList;
    }

    public List<MatchOutsBean.Item> getStatList() {
        return statList;
    }

    public void setLiveDataList(List<MatchOutsBean.LiveItem> incidentList) {
        this.incidentList = incidentList;
    }

    public void setStatList(List<MatchOutsBean.Item> statList) {
        this.statList = statList;
    }

    /**
     * Cmd wrapper whose payload is one OutsBean.
     */
    public static class Cmd_OutsBean extends Cmd<OutsBean> {
    }
}
