/*
 * Holds per-row UI state that MatchListBean inherits: a checked flag, an expanded flag and a
 * checked position, defaulting to false, false and 0.
 */
package com.jaldavex.android.bean.match;

/**
 * 比赛列表支持多选状态的基类
 */
public class MatchListCheckBean {

    private boolean isChecked;  //是否选中
    private boolean isShowHistory;  //是否展开
    /**
     * Independent of isChecked; setting one does not update the other, so callers keep them in
     * step.
     */
    private int checkedPosition;


    public int getCheckedPosition() {
        return checkedPosition;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isShowHistory() {
        return isShowHistory;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public void setShowHistory(boolean showHistory) {
        isShowHistory = showHistory;
    }
}
