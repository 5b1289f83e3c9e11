/*
 * Names a leisuId together with a list of string entries to remove, and only stores both values.
 */
package com.jaldavex.android.bean.chat;

import java.util.List;

/**
 * 删除重复的统计数据
 */
public class RemoveOutsBean extends MatchRootBean {
    private String leisuId;
    private List<String> removes;

    public String getLeisuId() {
        return leisuId;
    }

    public List<String> getRemoves() {
        return removes;
    }

    public void setLeisuId(String leisuId) {
        this.leisuId = leisuId;
    }

    public void setRemoves(List<String> removes) {
        this.removes = removes;
    }

    /**
     * Cmd wrapper with a single RemoveOutsBean payload.
     */
    public static class Cmd_RemoveOutsBean extends Cmd<RemoveOutsBean> {

    }
}
