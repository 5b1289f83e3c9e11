/*
 * Wraps one TimeBean, which holds the kickoff time and status, with the match id it applies to.
 * The group list is left unset.
 */
package com.jaldavex.android.bean.chat.event;

import com.jaldavex.android.bean.chat.TimeBean;

/**
 * 开赛时间,比赛状态
 */
public class TimeEvent extends ChatEvent {
    private TimeBean timeBean;

    public TimeEvent(long matchId, TimeBean timeBean) {
        super(matchId);
        this.timeBean = timeBean;
    }

    public TimeBean getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeBean timeBean) {
        this.timeBean = timeBean;
    }

}
