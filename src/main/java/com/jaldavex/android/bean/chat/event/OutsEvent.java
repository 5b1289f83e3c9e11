/*
 * Wraps one MatchOutsBean statistics item with the match id it belongs to.
 */
package com.jaldavex.android.bean.chat.event;

import com.jaldavex.android.bean.MatchOutsBean;

/**
 * 外部事件
 */
public class OutsEvent extends ChatEvent {
    /**
     * Typed as MatchOutsBean.Item, the statistics type, even though it is named liveItem.
     * OutsBean's incident entries use LiveItem instead.
     */
    private MatchOutsBean.Item liveItem;

    public OutsEvent(long matchId, MatchOutsBean.Item liveItem) {
        super(matchId);
        this.liveItem = liveItem;
    }

    public MatchOutsBean.Item getLiveItem() {
        return liveItem;
    }

    public void setLiveItem(MatchOutsBean.Item liveItem) {
        this.liveItem = liveItem;
    }
}
