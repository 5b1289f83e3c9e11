/*
 * Holds a reward reply: how many remain and whether the operation succeeded. Unlike most beans
 * here, it has no Cmd wrapper and no parent class.
 */
package com.jaldavex.android.bean.chat;

public class RewardBean {
    /**
     * remainNum : 100
     * success : true
     */

    private int remainNum;//剩余红包数量，用于显示
    private boolean success;//是否是业务逻辑准确

    public int getRemainNum() {
        return remainNum;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
