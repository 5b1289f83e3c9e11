/*
 * Carries a chat mute notice: whether a user is muted and that user's id, set through the
 * constructor or the setters, with no checks on either value.
 */
package com.jaldavex.android.bean.chat;

public class ForbidBean extends Cmd {

    /**
     * 是否被禁言
     */
    private boolean forbid;
    /**
     * 被禁言用户的UserId
     */
    private String userId;

    public ForbidBean(boolean forbid, String userId) {
        this.forbid = forbid;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isForbid() {
        return forbid;
    }

    public void setForbid(boolean forbid) {
        this.forbid = forbid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Binds Cmd's type parameter to ForbidBean, while ForbidBean itself extends the raw Cmd type.
     */
    public static class Cmd_ForbidBean extends Cmd<ForbidBean> {

    }
}
