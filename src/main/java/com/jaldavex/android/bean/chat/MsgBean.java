/*
 * Holds one chat message: the sender's id and nickname, the text content, a group id, a flag for
 * whether this client sent it, and a mute flag. It is a plain data holder with no logic.
 */
package com.jaldavex.android.bean.chat;

public class MsgBean {

    /**
     * from :
     * fromNick :
     * isMySelf : false
     * content : 123
     */

    /**
     * 是否被禁言
     */
    private boolean forbid;
    private String from;

    private String fromNick;
    private String content;

    /**
     * The accessors are setMySelf and isMySelf(), so bean-style tools name this property mySelf
     * even though the field is isMySelf. Keep the accessor names in step with the field if you
     * rename it.
     */
    private boolean isMySelf;

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }

    public String getFromNick() {
        return fromNick;
    }

    public boolean isForbid() {
        return forbid;
    }

    public boolean isMySelf() {
        return isMySelf;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForbid(boolean forbid) {
        this.forbid = forbid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setMySelf(boolean mySelf) {
        isMySelf = mySelf;
    }

    private String groupId;//组ID

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Cmd wrapper whose payload is one MsgBean.
     */
    public static class Cmd_MsgBean extends Cmd<MsgBean> {

    }
}
