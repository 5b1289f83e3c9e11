/*
 * Event with two public int fields; the constructor takes coinType before type.
 */
package com.jaldavex.android.bean.eventbus;

public class NewUserActiveEvent {
    public int type;
    public int coinType;

    public NewUserActiveEvent(int coinType, int type) {
        this.coinType = coinType;
        this.type = type;
    }
}
