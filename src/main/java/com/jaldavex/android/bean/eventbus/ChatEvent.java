/*
 * Holds one chat notification: an int status code, message and payload objects, a sent flag, a
 * server-close flag, a target class name and a tag code. A sender fills it through setters that
 * each return the same instance, so the calls chain. A receiver reads the getters and calls isThis
 * to decide whether the event is meant for it.
 */
package com.jaldavex.android.bean.eventbus;

import android.text.TextUtils;

public class ChatEvent {
    /**
     * Holds one of the CONNECT_* values below or any other int the sender picks; it reads 0 when
     * unset, and none of the constants use 0.
     */
    private int code;
    private boolean isSend;
    private Object msg;
    private Object data;
    private boolean closedByServer;
    /**
     * Acts as the target filter read by isThis; while it is null or empty, the event matches every
     * receiver.
     */
    private String className;
    private String tagCode;

    // 状态常量
    public static final int CONNECT_SUCCESS = -291;//连接成功
    public static final int CONNECT_FAIL = -292;//连接失败
    public static final int CONNECT_DIS = -293;//连接断开
    public static final int CONNECT_CLOSE = -294;//断开连接
    public static final int CONNECT_FORBID = -295;//禁言
    public static final int CONNECT_ING = -296;//连接中

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isClosedByServer() {
        return closedByServer;
    }

    public boolean isSend() {
        return isSend;
    }

    public String getClassName() {
        return className;
    }

    public String getTagCode() {
        return tagCode;
    }

    /**
     * Returns true when no className was set, as judged by TextUtils.isEmpty; otherwise it returns
     * true only on an exact, case-sensitive match. For example, "A" matches "A" but not "a" or
     * null.
     */
    public boolean isThis(String className) {
        return TextUtils.isEmpty(getClassName())?true:getClassName().equals(className);
    }

    /**
     * Each setter returns this, so a sender can build an event in one expression, such as new
     * ChatEvent().setCode(CONNECT_FAIL).setClassName(name).
     */
    public ChatEvent setClassName(String className) {
        this.className = className;
        return this;
    }

    public ChatEvent setClosedByServer(boolean closedByServer) {
        this.closedByServer = closedByServer;
        return this;
    }

    public ChatEvent setCode(int code) {
        this.code = code;
        return this;
    }

    public ChatEvent setData(Object data) {
        this.data = data;
        return this;
    }

    public ChatEvent setMsg(Object msg) {
        this.msg = msg;
        return this;
    }

    public ChatEvent setSend(boolean send) {
        isSend = send;
        return this;
    }

    public ChatEvent setTagCode(String tagCode) {
        this.tagCode = tagCode;
        return this;
    }
}
