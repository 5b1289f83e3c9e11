/*
 * Builds an outgoing chat request: a command code, either one group id or an array of them, and
 * for text messages a chat type, message type and content. Callers set the command through a
 * constructor or through join and exit, which set the code and target and return the same instance
 * for chaining.
 */
package com.jaldavex.android.bean.chat;

public class SendMsgBean {
    private int cmd;

    private String[] groupIds;

    private int chatType;

    private String groupId;

    public void setCmd(int cmd) {
        this.cmd = cmd;

    }

    public int getCmd() {
        return cmd;
    }

    private int msgType;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    private String content;


    /**
     * @param cmd
     *            消息类型
     */
    public SendMsgBean(int cmd, String... groupIds) {
        this.cmd = cmd;
        // With exactly one id it goes into groupId and groupIds stays null. With zero or several
        // ids they go into groupIds; for example, (cmd, "a", "b") sets groupIds to both ids and
        // leaves groupId null. A null array throws at length.
        if(groupIds.length==1){
            groupId = groupIds[0];
        } else {
            this.groupIds = groupIds;
        }
    }

    public SendMsgBean() {
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getGroupId() {
        return groupId;
    }

    public void setGroupIds(String[] groupIds) {
        this.groupIds = groupIds;
    }

    public String[] getGroupIds() {
        return groupIds;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getChatType() {
        return chatType;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    // 群聊文本消息
    public SendMsgBean(String groupId, String content) {
        // Sets cmd to 11 and both chatType and msgType to 1; groupIds stays null.
        this.groupId = groupId;
        this.content = content;
        cmd = 11;
        chatType = 1;
        msgType = 1;
    }

    public SendMsgBean join(String groupId) {
        this.groupId = groupId;
        // Switches cmd to 43 and overwrites groupId, but leaves any earlier groupIds in place.
        this.cmd = 43;
        return this;
    }

    public SendMsgBean exit(String... groupIds) {
        this.groupIds = groupIds;
        // Sets cmd to 10 and replaces groupIds, leaving groupId unchanged.
        this.cmd = 10;
        return this;
    }
}
