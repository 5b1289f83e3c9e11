/*
 * Keeps one long-lived chat socket connection and turns its traffic into EventBus events for the
 * rest of the app. Connection state is never set directly by the socket callbacks: they post
 * ChatEvent codes, and this class's own chat() subscriber reads those codes back into connected
 * and lastCode. Group membership uses two lists. Joins wait in pendingGroups until the server
 * replies, and confirmed ones move to joinedGroups, which onConnected queues again after every
 * reconnect. A reconnect goes through connect(), which closes the current client and lets onClosed
 * open the new one. Incoming commands are parsed by code and sent on as typed events such as
 * MessageEvent, OutsEvent or JoinGroupEvent.
 */
package com.jaldavex.android.ui.main.activity;

import android.text.TextUtils;

import com.jaldavex.socket.ChatClient;
import com.jaldavex.socket.listener.ChatListener;
import com.jaldavex.socket.listener.ChatStateListener;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.config.AppConfig;
import com.jaldavex.android.bean.MatchOutsBean;
import com.jaldavex.android.bean.chat.Cmd;
import com.jaldavex.android.bean.chat.ForbidBean;
import com.jaldavex.android.bean.chat.MsgBean;
import com.jaldavex.android.bean.chat.OutsBean;
import com.jaldavex.android.bean.chat.PopBean;
import com.jaldavex.android.bean.chat.RemoveOutsBean;
import com.jaldavex.android.bean.chat.ScoreBean;
import com.jaldavex.android.bean.chat.SendMsgBean;
import com.jaldavex.android.bean.chat.SupportBean;
import com.jaldavex.android.bean.chat.TimeBean;
import com.jaldavex.android.bean.chat.event.ExitGroupEvent;
import com.jaldavex.android.bean.chat.event.ForbidEvent;
import com.jaldavex.android.bean.chat.event.HeartEvent;
import com.jaldavex.android.bean.chat.event.JoinGroupEvent;
import com.jaldavex.android.bean.chat.event.MessageEvent;
import com.jaldavex.android.bean.chat.event.OutsEvent;
import com.jaldavex.android.bean.chat.event.PopEvent;
import com.jaldavex.android.bean.chat.event.ScoreEvent;
import com.jaldavex.android.bean.chat.event.SupportEvent;
import com.jaldavex.android.bean.chat.event.TimeEvent;
import com.jaldavex.android.bean.eventbus.ChatEvent;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts both as the message listener passed to ChatClient.connect and as its state listener, so
 * every socket callback lands on this one object.
 */
public class ChatManager implements ChatListener, ChatStateListener {

    /**
     * Null before the first connection and during a reconnect, between closeConnection and the
     * onClosed callback that opens a new client.
     */
    private ChatClient client;

    /**
     * Registration comes before connect() so that the -296 event posted by openConnection already
     * reaches chat() and marks the manager as connecting.
     */
    public ChatManager() {
        EventBus.getDefault()
                .register(this);
        connect();
    }

    /**
     * Null until the first connection state event arrives; isConnected treats null as false.
     */
    private Boolean connected;

    public boolean isConnected() {
        return connected == null ? false : connected;
    }

    /**
     * Last connection state code seen by chat(), starting at 0; ensureConnected reads -296 as "a
     * connection attempt is under way".
     */
    private int lastCode;

    /**
     * Groups the server confirmed with code 200. CopyOnWriteArrayList lets rejoinGroups iterate
     * while socket callbacks change the lists, without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<String> joinedGroups = new CopyOnWriteArrayList<>();
    /**
     * Groups with a join request not yet answered by a "24" or "44" reply; they are sent again on
     * every rejoinGroups call until a reply removes them.
     */
    private CopyOnWriteArrayList<String> pendingGroups = new CopyOnWriteArrayList<>();

    /**
     * Skips reconnecting while an attempt is in progress (-296). After an error (-292) or a close
     * (-293) it starts a new connection.
     */
    public void ensureConnected() {
        if (!isConnected() && lastCode != -296) {
            connect();
        }

    }

    /**
     * A group already pending is ignored. Otherwise, when connected, the join goes out at once,
     * along with any other pending joins; when offline, onConnected sends it later.
     */
    public void joinGroup(String groupId) {
        if (!pendingGroups.contains(groupId)) {
            pendingGroups.add(groupId);
            if (isConnected()) {
                rejoinGroups();
            } else {
                ensureConnected();
            }
        }
    }

    /**
     * Both lists are cleared first, so the group is not rejoined on the next connect even if no
     * exit message could be sent while offline.
     */
    public void leaveGroup(String groupId) {
        pendingGroups.remove(groupId);
        joinedGroups.remove(groupId);
        if (isConnected()) {
            client.send(JsonUtil.toJson(new SendMsgBean().exit(groupId)));
        } else {
            ensureConnected();
        }
    }

    public boolean isInGroup(String groupId) {
        return joinedGroups.contains(groupId);
    }

    /**
     * With no client, this only starts a connection and the content is not queued, so the caller
     * must send again once connected.
     */
    public void sendMessage(String groupId, String content) {
        if (client == null) {
            connect();
        } else {
            client.send(JsonUtil.toJson(new SendMsgBean(groupId, content)));
        }
    }

    private static ChatManager instance;

    /**
     * Creation is lazy and guarded by the class lock, and each call also runs ensureConnected, so
     * fetching the instance doubles as a reconnect attempt.
     */
    public static ChatManager getInstance() {
        synchronized (ChatManager.class) {
            if (instance == null) {
                instance = new ChatManager();
            }
            instance.ensureConnected();
            return instance;
        }
    }

    // An existing client is closed first; onClosed then opens a new one.
    private void connect() {
        if (client != null) {
            closeConnection();
        } else {
            openConnection();
        }
    }

    /**
     * Posts -296 first, which chat() handles on the posting thread, so lastCode already blocks a
     * second connect from ensureConnected while the client is built. The client retries with
     * Integer.MAX_VALUE and 5 as its retry settings.
     */
    private void openConnection() {
        EventBus.getDefault().post(newChatEvent().setCode(-296));
        client = new ChatClient.ChatClientBuilder().setUrl(getUrl())
                .setRetry(Integer.MAX_VALUE, 5)
                .build();

        client.connect(getToken(), this);
        client.setStateListener(this);
    }

    /**
     * Marks the state as closed (-293) locally instead of posting it, and detaches the state
     * listener before close() so the old client stops reporting connection states.
     */
    private void closeConnection() {
        if (client != null) {
            connected = false;
            lastCode = -293;
            client.setStateListener((ChatStateListener) null);
            client.close();
            client = null;
        }
    }

    private ChatEvent newChatEvent() {
        return new ChatEvent().setClassName(ChatManager.class.getName());
    }

    /**
     * Combines the session key with the guest token from the splash config, or with a fixed
     * fallback string when no config is loaded.
     */
    private String getToken() {
        return MoneyFormatter.format(
                RunxApplication.getInstance().getSessionKey(),
                SplashConfigStore.getInstance()
                        .loadConfig() == null ? "88888888" : String.valueOf(SplashConfigStore.getInstance()
                        .loadConfig()
                        .getGuestToken()));
    }

    /**
     * The logged-in user's id, or the connection token for guests; handleMessage compares it with
     * each message's sender.
     */
    private String getUserId2() {
        if (RunxApplication.getInstance().getUser() != null) {
            return String.valueOf(RunxApplication.getInstance().getUser().getId());
        }
        return getToken();
    }

    /**
     * Prefers the live URL from the loaded splash config and falls back to AppConfig's live URL.
     */
    private String getUrl() {
        return SplashConfigStore.getInstance()
                .loadConfig() == null ? AppConfig.getInstance().getLiveUrl() : SplashConfigStore.getInstance()
                .loadConfig()
                .getLiveUrl();
    }


    /**
     * Only String payloads are parsed. Unknown or empty command values and non-string messages are
     * dropped without any event.
     */
    @Override
    public void onMessage(int i, Object message) {
        if (message instanceof String) {
            Cmd cmd = JsonUtil.fromJson((String) message, Cmd.class);

            if (cmd != null && !TextUtils.isEmpty(cmd.getCmd())) {

                switch (cmd.getCmd()) {

                    case "39":
                        handleData(cmd);
                        break;

                    case "11":
                        handleMessage((String) message);
                        break;

                    // Forcing code 10024 means a "24" reply never counts as a successful join:
                    // handleJoin removes it from pending, does not add it to joinedGroups, and
                    // posts a JoinGroupEvent with 10024.
                    case "24":
                        cmd.setCode(10024);
                        handleJoin(cmd);
                        break;

                    case "44":
                        handleJoin(cmd);
                        break;

                    case "10":
                        handleExit(cmd);
                        break;

                    case "14":
                        EventBus.getDefault().post(new HeartEvent());
                        break;
                }
            }
        }
    }

    /**
     * Posts -292, which makes isConnected false and lets the next ensureConnected reconnect.
     */
    @Override
    public void onError(Throwable t) {
        EventBus.getDefault()
                .post(newChatEvent().setCode(-292));
    }

    @Override
    public void onClosed(boolean closedByServer) {
        // A null client means closeConnection caused this close, so a replacement is opened. Once
        // destroy has cleared instance, no new one is opened and the close is only reported as
        // -293.
        if (client == null && instance != null) {
            openConnection();
        } else {
            EventBus.getDefault()
                    .post(newChatEvent().setCode(-293).setClosedByServer(closedByServer));
        }
    }

    /**
     * The -291 event is posted first so connected is already true when joins are resent. Confirmed
     * groups are copied back into pending so each one is re-requested on the new socket. addAll
     * does not remove duplicates, and handleJoin removes one copy per reply.
     */
    @Override
    public void onConnected() {
        EventBus.getDefault()
                .post(newChatEvent().setCode(-291));

        pendingGroups.addAll(joinedGroups);
        rejoinGroups();
    }

    @Override
    public void onDisconnected() {
        EventBus.getDefault()
                .post(newChatEvent().setCode(-292));
    }

    /**
     * Pending entries are sent but not removed here; only a server reply in handleJoin or
     * handleExit takes them out.
     */
    private void rejoinGroups() {
        if (client == null) {
            connect();
        } else {
            for (String pendingGroup : pendingGroups) {
                client.send(JsonUtil.toJson(new SendMsgBean().join(pendingGroup)));
            }
        }
    }

    // Codes below -289 are connection states: -296 connecting, -291 connected, -292 error, -293 closed.
    @Subscribe
    public void chat(ChatEvent event) {
        // Any ChatEvent below -289 updates the state, including ones posted elsewhere, since the
        // class name set by newChatEvent is not checked.
        if (event != null && event.getCode() < -289) {
            lastCode = event.getCode();
            connected = event.getCode() == -291;
        }

    }

    /**
     * Unregistering and closing the client come before instance is cleared, so the next
     * getInstance builds a fresh manager with empty group lists.
     */
    public void destroy() {
        joinedGroups.clear();
        pendingGroups.clear();
        EventBus.getDefault()
                .unregister(this);
        closeConnection();
        instance = null;
    }

    /**
     * A new login changes the session key used by getToken, so the socket is closed and reopened
     * with the new token.
     */
    @Subscribe
    public void login(LoginSuccessEvent successEvent) {
        connect();
    }

    /**
     * Reconnects with a fresh token the same way login does.
     */
    @Subscribe
    public void sessionInvalid(SessionInvalidEvent successEvent) {
        connect();
    }

    /**
     * Gates the 1117 pop-up pushes in handleData; nothing here sets it except setForeground.
     */
    private boolean foreground = false;

    public boolean isForeground() {
        return foreground;
    }

    /**
     * Going to the background posts a PopEvent with no data.
     */
    public void setForeground(boolean foreground) {
        this.foreground = foreground;
        if (!this.foreground) {
            EventBus.getDefault().post(new PopEvent());
        }
    }

    // The nested command's code selects the kind of match data pushed.
    private void handleData(Cmd cmd) {

        // The payload is serialized again and read as a Cmd only to get its nested code; each case
        // below parses the same JSON again into its own bean.
        Cmd dataCmd = JsonUtil
                .fromJson(JsonUtil.toJson(cmd.getData()), Cmd.class);

        if (dataCmd != null) {
            switch (dataCmd.getCode()) {

                // For 1112 only the stat list is forwarded, and for 1122 only the live data list;
                // each non-null item becomes its own OutsEvent keyed by match id.
                case 1112:
                case 1122:

                    OutsBean.Cmd_OutsBean outsBean = JsonUtil.fromJson(
                            JsonUtil.toJson(cmd.getData()),
                            OutsBean.Cmd_OutsBean.class);
                    if (outsBean != null && outsBean.getData() != null) {
                        OutsBean outs = outsBean.getData();
                        List<MatchOutsBean.Item> items = new ArrayList<>();
                        if (dataCmd.getCode() == 1112
                                && outs.getStatList() != null) {
                            items.addAll(outs.getStatList());
                        }
                        if (dataCmd.getCode() == 1122
                                && outs.getLiveDataList() != null) {
                            items.addAll(outs.getLiveDataList());
                        }

                        for (MatchOutsBean.Item item : items) {
                            if (item != null) {
                                EventBus.getDefault()
                                        .post(new OutsEvent(outs.getMatchId(), item));
                            }
                        }
                    }
                    break;

                // Each non-empty hash is posted as a LiveItem marked deleted, so listeners can
                // drop that entry for the match.
                case 1123:
                    RemoveOutsBean.Cmd_RemoveOutsBean removeBean =
                            JsonUtil.fromJson(JsonUtil.toJson(cmd.getData()), RemoveOutsBean.Cmd_RemoveOutsBean.class);

                    if (removeBean != null && removeBean.getData() != null) {
                        RemoveOutsBean remove = removeBean.getData();
                        for (String hash : remove.getRemoves()) {
                            if (!TextUtils.isEmpty(hash)) {
                                MatchOutsBean.LiveItem item = new MatchOutsBean.LiveItem();
                                item.setHash(hash);
                                item.setDel(true);
                                EventBus.getDefault().post(new OutsEvent(remove.getMatchId(), item));
                            }
                        }

                    }
                    break;

                // Posted only if at least one of the four home or visit scores is present.
                case 1110:

                    ScoreBean.Cmd_ScoreBean scoreBean = JsonUtil.fromJson(
                            JsonUtil.toJson(cmd.getData()),
                            ScoreBean.Cmd_ScoreBean.class);

                    if (scoreBean != null && scoreBean.getData() != null) {
                        ScoreBean score = scoreBean.getData();
                        if (score.getHomeAllScore() != null
                                || score.getHomeHalfScore() != null
                                || score.getVisitAllScore() != null
                                || score.getVisitHalfScore() != null) {
                            EventBus.getDefault()
                                    .post(new ScoreEvent(score, score.getMatchId()));
                        }
                    }
                    break;

                // Posted if a tee time is present or a status is set; otherwise ignored.
                case 1114:
                case 1118:

                    TimeBean.Cmd_TimeBean timeBean = JsonUtil.fromJson(
                            JsonUtil.toJson(cmd.getData()),
                            TimeBean.Cmd_TimeBean.class);

                    if (timeBean != null && timeBean.getData() != null) {
                        TimeBean time = timeBean.getData();
                        if (!TextUtils.isEmpty(time.getTeeTime()) || time.getStatus() != null) {
                            EventBus.getDefault()
                                    .post(new TimeEvent(time.getMatchId(), time));
                        }
                    }
                    break;

                case 1119:

                    SupportBean.Cmd_SupportBean support =
                            JsonUtil.fromJson(JsonUtil.toJson(cmd.getData()),
                                    SupportBean.Cmd_SupportBean.class);

                    if (support != null && support.getData() != null) {
                        EventBus.getDefault().post(new SupportEvent(support.getData().getMatchId(), support.getData()));
                    }

                    break;

                case 1115:
                case 1116:

                    // This case parses the whole command rather than its data, and reads the
                    // nested code to pick the flag. For example, nested code 1115 gives
                    // ForbidBean(true, userId) and 1116 gives ForbidBean(false, userId).
                    ForbidBean.Cmd_ForbidBean forbidBean =
                            JsonUtil.fromJson(JsonUtil.toJson(cmd),
                                    ForbidBean.Cmd_ForbidBean.class);

                    if (forbidBean != null && forbidBean.getData() != null) {
                        EventBus.getDefault()
                                .post(new ForbidEvent(forbidBean.getData().getUserId(),
                                        new ForbidBean(
                                                forbidBean.getData().getCode() == 1115,
                                                forbidBean.getData().getUserId())));
                    }
                    break;

                // Only while in the foreground; each PopBean in the list is posted as a separate
                // PopEvent.
                case 1117:
                    if (isForeground()) {
                        PopBean.Cmd_PopBean popBean = JsonUtil.fromJson(
                                JsonUtil.toJson(cmd.getData()),
                                PopBean.Cmd_PopBean.class);
                        if (popBean != null && popBean.getData() != null) {
                            for (PopBean datum : popBean.getData()) {
                                EventBus.getDefault()
                                        .post(new PopEvent(datum));
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The raw message string is parsed again as a message bean, then posted keyed by its group id.
     */
    private void handleMessage(String message) {
        MsgBean.Cmd_MsgBean msgBean =
                JsonUtil.fromJson(message, MsgBean.Cmd_MsgBean.class);

        if (msgBean != null && msgBean.getData() != null) {
            MsgBean msg = msgBean.getData();
            // Marks the message as the user's own when the sender matches the user id, or the
            // token for guests.
            msg.setMySelf(getUserId2()
                    .equals(msg.getFrom()));

            EventBus.getDefault()
                    .post(new MessageEvent(msg.getGroupId(), msg));
        }
    }

    /**
     * Replies whose data is not a String group id are ignored entirely. Any other reply posts a
     * JoinGroupEvent with its code, whether or not it succeeded.
     */
    private void handleJoin(Cmd cmd) {
        if (cmd.getData() instanceof String) {
            String groupId = (String) cmd.getData();
            if (pendingGroups.contains(groupId)) {
                // Removes only the last copy, so a group queued twice by onConnected stays pending
                // until a second reply arrives.
                pendingGroups.remove(pendingGroups.lastIndexOf(groupId));
            }
            // Only code 200 confirms the group; other codes just clear the pending request.
            if (!joinedGroups.contains(groupId) && cmd.getCode() == 200) {
                joinedGroups.add(groupId);
            }

            EventBus.getDefault()
                    .post(new JoinGroupEvent(cmd.getCode(), groupId));
        }
    }

    /**
     * Data is read as a list of group ids only when the code is 200; any other code, or data that
     * fails to parse, leads to an empty list.
     */
    private void handleExit(Cmd cmd) {
        List<String> groups = null;
        if (cmd.getCode() == 200) {
            groups = JsonUtil.fromJsonList(JsonUtil.toJson(cmd.getData()), String.class);
        }
        if (groups == null) {
            groups = new ArrayList<>();
        }

        // Each group is removed from both lists (first occurrence only), and a single
        // ExitGroupEvent carries the whole list; an empty list posts nothing.
        if (!groups.isEmpty()) {
            for (String group : groups) {
                joinedGroups.remove(group);
                pendingGroups.remove(group);
            }
            EventBus.getDefault().post(new ExitGroupEvent(groups));
        }
    }

}
