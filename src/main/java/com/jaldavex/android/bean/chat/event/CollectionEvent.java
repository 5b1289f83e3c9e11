/*
 * Event carrying only a match id, passed through ChatEvent's match-id constructor.
 */
package com.jaldavex.android.bean.chat.event;

/**
 * 设置收藏的页面刷新
 */
public class CollectionEvent extends ChatEvent {
    public CollectionEvent(long matchId) {
        super(matchId);
    }
}
