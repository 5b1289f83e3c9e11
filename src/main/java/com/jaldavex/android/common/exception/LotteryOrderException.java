/*
 * Checked exception that carries an integer code and an optional payload object, both read back
 * through getters. When no code is given the code is 0, and the message is null unless one is
 * passed.
 */
package com.jaldavex.android.common.exception;

public class LotteryOrderException extends Exception {

    private int code;
    private Object data;

    public LotteryOrderException() {
    }

    public LotteryOrderException(int code){
        this.code = code;
    }

    public LotteryOrderException(int code, String detailMessage) {
        this(detailMessage);
        this.code = code;
    }

    public LotteryOrderException(int code, String detailMessage, Object data){
        this(detailMessage);
        this.code = code;
        this.data = data;
    }

    /**
     * The message constructors call this one first, because this(...) must be their first
     * statement; they set the code and data after it.
     */
    private LotteryOrderException(String detailMessage) {
        super(detailMessage);
    }

    public int getCode() {
        return code;
    }

    public Object getData(){ return data; }
}
