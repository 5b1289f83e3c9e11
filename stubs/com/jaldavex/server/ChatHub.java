package com.jaldavex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Part of the stand-in for the app's own API server (see {@link StubServer}): the chat socket at
 * /chat?token=..., where the token is a session key or the guest token of the config. Every frame
 * is a JSON command {cmd, code, data}:
 * <ul>
 * <li>in {cmd 43, groupId}: join; answer {cmd "44", code 200, data groupId}, or {cmd "24", data
 * groupId} for a group that does not exist (the chat groups of the matches and "chatGroups" of the
 * config).</li>
 * <li>in {cmd 10, groupIds}: leave; answer {cmd "10", code 200, data [groupIds]}.</li>
 * <li>in {cmd 11, groupId, content}: a chat line, sent to every member of the group as {cmd "11",
 * code 200, data {from, fromNick, content, groupId, forbid}} (from = the user id, or the token of
 * a guest). Guests, non-members and empty lines get a code 403 answer without data; a muted user
 * gets the line back alone with forbid true.</li>
 * <li>out {cmd "39", code 200, data {code, data}}: match data; code 1110 score, 1114 time and
 * state, 1122 a text-live incident, 1112 statistics, 1123 removed incidents, 1119 support, 1117
 * goal pop-ups (a list), and 1115/1116 mute/unmute {code, userId} with no inner data.</li>
 * <li>out {cmd "14"}: heartbeat, every config.heartbeatSeconds.</li>
 * </ul>
 */
class ChatHub {

    private final StubServer server;
    private final List<Member> members = new CopyOnWriteArrayList<>();

    private static class Member {
        WebSocket socket;
        String token;
        Long userId;
        final Set<String> groups = Collections.synchronizedSet(new LinkedHashSet<String>());
    }

    ChatHub(StubServer server) {
        this.server = server;
    }

    MockResponse upgrade(RecordedRequest request) {
        String token = request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter("token");
        final Member member = new Member();
        member.token = token;
        synchronized (server.lock) {
            JsonObject user = token == null ? null : server.accounts.userForSession(token);
            String guest = Store.str(server.store.obj("config"), "guestToken", "88888888");
            if (user == null && (token == null || !token.equals(guest))) {
                server.log("chat: refused token " + token);
                return new MockResponse().setResponseCode(401)
                        .setBody("{\"code\":14,\"data\":null,\"message\":\"登录已失效，请重新登录\"}");
            }
            member.userId = user == null ? null : Store.lng(user, "id", 0);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                member.socket = webSocket;
                members.add(member);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                member.socket = webSocket;
                synchronized (server.lock) {
                    handle(member, text);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                members.remove(member);
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                members.remove(member);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                members.remove(member);
            }
        });
    }

    private void handle(Member member, String text) {
        JsonObject in;
        try {
            in = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            send(member, command("0", 400, null));
            return;
        }
        int cmd = Store.num(in, "cmd", -1);
        if (cmd == 43) {
            String group = Store.str(in, "groupId");
            if (group != null && groupExists(group)) {
                member.groups.add(group);
                send(member, command("44", 200, server.gson.toJsonTree(group)));
            } else {
                send(member, command("24", 404, group == null ? null : server.gson.toJsonTree(group)));
            }
        } else if (cmd == 10) {
            JsonArray left = new JsonArray();
            List<String> groups = new ArrayList<>();
            for (JsonElement e : Store.array(in, "groupIds")) {
                groups.add(e.getAsString());
            }
            if (groups.isEmpty() && Store.str(in, "groupId") != null) {
                groups.add(Store.str(in, "groupId"));
            }
            for (String g : groups) {
                member.groups.remove(g);
                left.add(g);
            }
            send(member, command("10", 200, left));
        } else if (cmd == 11) {
            chatLine(member, Store.str(in, "groupId"), Store.str(in, "content"));
        } else if (cmd == 14) {
            send(member, command("14", 200, null));
        } else {
            send(member, command(String.valueOf(cmd), 400, null));
        }
    }

    private void chatLine(Member member, String group, String content) {
        if (member.userId == null) {
            send(member, error("11", "请先登录"));
            return;
        }
        if (group == null || !member.groups.contains(group)) {
            send(member, error("11", "请先加入聊天室"));
            return;
        }
        if (content == null || content.trim().isEmpty()) {
            send(member, error("11", "消息不能为空"));
            return;
        }
        JsonObject user = server.store.byId("users", member.userId);
        boolean muted = Store.bool(user, "forbid");
        JsonObject msg = new JsonObject();
        msg.addProperty("from", String.valueOf(member.userId));
        msg.addProperty("fromNick", Store.str(user, "nickName", ""));
        msg.addProperty("content", content);
        msg.addProperty("groupId", group);
        msg.addProperty("forbid", muted);
        if (muted) {
            send(member, command("11", 200, msg));
            return;
        }
        String out = server.gson.toJson(command("11", 200, msg));
        for (Member m : members) {
            if (m.groups.contains(group)) {
                m.socket.send(out);
            }
        }
    }

    private boolean groupExists(String group) {
        if (Store.contains(Store.array(server.store.obj("config"), "chatGroups"), group)) {
            return true;
        }
        return server.store.find("matches", "groupId", group) != null;
    }

    private static JsonObject command(String cmd, int code, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("cmd", cmd);
        o.addProperty("code", code);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject error(String cmd, String message) {
        JsonObject o = command(cmd, 403, null);
        o.addProperty("message", message);
        return o;
    }

    private void send(Member member, JsonObject o) {
        if (member.socket != null) {
            member.socket.send(server.gson.toJson(o));
        }
    }

    /**
     * Sends match data (cmd 39) with the given inner code to the members of any of the groups.
     */
    void pushData(Collection<String> groups, int code, JsonElement data) {
        JsonObject inner = new JsonObject();
        inner.addProperty("cmd", "39");
        inner.addProperty("code", code);
        inner.add("data", data);
        pushInner(groups, inner);
    }

    private void pushInner(Collection<String> groups, JsonObject inner) {
        String out = server.gson.toJson(command("39", 200, inner));
        for (Member m : members) {
            boolean in = groups == null;
            if (!in) {
                for (String g : groups) {
                    in |= m.groups.contains(g);
                }
            }
            if (in && m.socket != null) {
                m.socket.send(out);
            }
        }
    }

    void pushForbid(long userId, boolean muted) {
        JsonObject inner = new JsonObject();
        inner.addProperty("cmd", "39");
        inner.addProperty("code", muted ? 1115 : 1116);
        inner.addProperty("userId", String.valueOf(userId));
        inner.addProperty("forbid", muted);
        pushInner(null, inner);
    }

    void heartbeat() {
        String out = server.gson.toJson(command("14", 200, null));
        for (Member m : members) {
            if (m.socket != null) {
                m.socket.send(out);
            }
        }
    }

    /**
     * Closes the sockets opened with a session key that was logged out.
     */
    void dropSession(String token) {
        for (Member m : members) {
            if (token.equals(m.token) && m.socket != null) {
                m.socket.close(1000, "logout");
                members.remove(m);
            }
        }
    }

    void closeAll() {
        for (Member m : members) {
            if (m.socket != null) {
                m.socket.close(1001, "server stopped");
            }
        }
        members.clear();
    }
}
