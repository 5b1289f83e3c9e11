/*
 * Holds the three text parts of a mute notice, read-only through getters, so the text comes only
 * from parsing; any part may be null.
 */
package com.jaldavex.android.bean.mine;

import java.io.Serializable;

/**
 * 禁言公告 (MessageBean.noteJson)
 * <p>
 * Serializable, so it can be passed in fragment arguments. The class name is lower case as the
 * callers spell it.
 */
public class shutupBean implements Serializable {

    private String note1;//禁言说明
    private String note2;//禁言说明(红色显示部分)
    private String note3;//禁言说明(结尾)

    public String getNote1() {
        return note1;
    }

    public String getNote2() {
        return note2;
    }

    public String getNote3() {
        return note3;
    }
}
