/*
 * Generic response wrapper exposing a code, typed data and a message as public fields.
 */
package com.jaldavex.android.bean;

public class ResultBean<T> {
    public int code;
    public T data;
    public String message;
}
