/*
 * Holds one chat command with a string command name, an int code and a payload of type T. All
 * three have setters, so the same class serves messages that are parsed and messages built on the
 * client.
 */
package com.jaldavex.android.bean.chat;

/**
 * 聊天室指令
 * <p>
 * Envelope of every socket message: cmd names the command, code the reply or data kind, and data
 * carries the payload. The nested Cmd_XxxBean classes of the payload beans fix T for parsing.
 */
public class Cmd<T> {

    /**
     * cmd : 39
     * code : 200
     * data : {}
     */

    private String cmd;
    /**
     * An unset code reads 0.
     */
    private int code;
    /**
     * Null until set or parsed; the type argument T is erased at run time on a bare Cmd.
     */
    private T data;

    public String getCmd() {
        return cmd;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }
}
