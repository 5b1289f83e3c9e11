package com.jaldavex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own API server (see {@link StubServer}): accounts and what
 * belongs to them. Phone login with an SMS code the server issues, WeChat/QQ login, session keys,
 * the profile, coins and their ledger, daily sign-in, tasks and levels, messages, feedback and
 * delivery addresses.
 * <p>
 * Data file: "userDefaults" (coins, nickName, signCoins ... for a new account), "users" (accounts
 * that exist from the start, with "mobileNo"), "levels" [{level, name, exp, privileges}],
 * "levelUpgradePrompt" [text], "tasks" {dayAssignment, newAssignment} whose items name the
 * "action" that completes them (sign, comment, share, bet, follow, firstAddMyEvent, bindPhone,
 * profile), "giftCodes" [{code, coins}], "messages" (userId 0 goes to every account),
 * "accountNote" {csc_mobile}.
 */
class Accounts {

    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> deviceSessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Accounts(StubServer server) {
        this.server = server;
        this.store = server.store;
        for (JsonObject user : Store.objects(store.list("users"))) {
            fillDefaults(user);
        }
    }

    void register() {
        server.post("trd/trd/sendMessage", this::sendCode);
        server.post("act/user/login", this::login);
        server.post("act/user/weChatLogin", r -> thirdPartyLogin(r, "wxId", r.required("code", "授权失败，请重试"), 1));
        server.post("act/user/qqLogin", r -> {
            r.required("accessToken", "授权失败，请重试");
            return thirdPartyLogin(r, "qqId", r.required("openId", "授权失败，请重试"), 2);
        });
        server.post("act/user/logout", this::logout);
        server.post("act/user/getUserInfo/v165", r -> userInfo(r.user()));
        server.post("act/user/updateUserInfo", this::updateUserInfo);
        server.post("act/user/account/bind", this::bind);
        server.get("act/user/account/note", this::accountNote);
        server.post("act/user/in_out/details", this::ledger);
        server.post("act/user/sign", this::signIn);
        server.post("act/user/integral/cash", this::redeemGift);
        server.post("act/suggest/saveSuggest", this::feedback);
        server.post("act/assignment/list", r -> tasks(r.user()));
        server.post("act/user/update/automatic", r -> {
            JsonObject user = r.user();
            user.addProperty("isAutomaticPay", r.num("isAutomaticPay", 0) == 1 ? 1 : 0);
            return new JsonPrimitive(Store.num(user, "isAutomaticPay", 0));
        });
        server.post("act/user/query/privilegeInformation", r -> privileges(r.user()));
        server.post("act/user/query/levelUpgradePrompt", r -> store.list("levelUpgradePrompt").deepCopy());
        server.post("act/message/getMessages/v1_1", this::messages);
        server.post("act/address/getUsrAddress", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject a : store.where("addresses", "userId", Store.lng(r.user(), "id", 0))) {
                result.add(address(a));
            }
            return result;
        });
        server.post("act/address/getDefaultAddress", r -> {
            List<JsonObject> list = store.where("addresses", "userId", Store.lng(r.user(), "id", 0));
            for (JsonObject a : list) {
                if (Store.num(a, "isdefault", 0) == 1) {
                    return address(a);
                }
            }
            return list.isEmpty() ? null : address(list.get(0));
        });
        server.post("act/address/insertUsrAddress", r -> saveAddress(r, null));
        server.post("act/address/updateUsrAddress", r -> saveAddress(r, ownAddress(r)));
        server.post("act/address/deleteUsrAddress", r -> {
            JsonObject a = ownAddress(r);
            store.remove("addresses", a);
            List<JsonObject> rest = store.where("addresses", "userId", Store.lng(a, "userId", 0));
            if (Store.num(a, "isdefault", 0) == 1 && !rest.isEmpty()) {
                rest.get(0).addProperty("isdefault", 1);
            }
            return new JsonPrimitive("删除成功");
        });
    }

    // ---- sessions ----

    JsonObject userForSession(String key) {
        Long id = sessions.get(key);
        return id == null ? null : store.byId("users", id);
    }

    JsonObject userForDevice(String deviceId) {
        String key = deviceId == null ? null : deviceSessions.get(deviceId);
        return key == null ? null : userForSession(key);
    }

    void bindDevice(String deviceId, String key) {
        if (deviceId != null && !deviceId.isEmpty() && sessions.containsKey(key)) {
            deviceSessions.put(deviceId, key);
        }
    }

    String lastCodeFor(String phone) {
        return codes.get(phone);
    }

    byte[] file(String path) {
        return files.get(path);
    }

    private String newSession(JsonObject user, String deviceId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte b : bytes) {
            key.append(String.format("%02x", b));
        }
        sessions.put(key.toString(), Store.lng(user, "id", 0));
        if (deviceId != null && !deviceId.isEmpty()) {
            deviceSessions.put(deviceId, key.toString());
        }
        return key.toString();
    }

    // ---- login ----

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private JsonElement sendCode(Req r) {
        String phone = r.required("mobileNo", "手机号不能为空");
        if (!isPhone(phone)) {
            throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        // The code only goes to the server log, and no text message is sent to the phone.
        server.log("SMS code for " + phone + ": " + code);
        return null;
    }

    private void checkCode(String phone, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_PARAM, "请输入验证码");
        }
        if (!code.trim().equals(codes.get(phone))) {
            throw new ApiError(ApiError.BAD_CODE, "请输入正确的验证码");
        }
        codes.remove(phone);
    }

    private JsonElement login(Req r) {
        String phone = r.required("userName", "手机号不能为空");
        if (!isPhone(phone)) {
            throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
        }
        checkCode(phone, r.str("verifyCode"));
        JsonObject user = store.find("users", "mobileNo", phone);
        boolean created = user == null;
        if (created) {
            user = newUser();
            user.addProperty("mobileNo", phone);
        }
        user.addProperty("loginType", 0);
        return loggedIn(r, user, created);
    }

    private JsonElement thirdPartyLogin(Req r, String field, String identity, int loginType) {
        JsonObject user = store.find("users", field, identity);
        boolean created = user == null;
        if (created) {
            user = newUser();
            user.addProperty(field, identity);
        }
        user.addProperty("loginType", loginType);
        return loggedIn(r, user, created);
    }

    private JsonElement loggedIn(Req r, JsonObject user, boolean created) {
        String key = newSession(user, r.str("deviceId", r.header("deviceId")));
        JsonObject bean = userBean(user);
        bean.addProperty("sessionKey", key);
        bean.addProperty("isNewUser", created ? 1 : 0);
        server.log("login: user " + Store.lng(user, "id", 0) + " session " + key);
        return bean;
    }

    private JsonObject newUser() {
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId("users"));
        user.addProperty("createDate", Store.now());
        fillDefaults(user);
        store.insert("users", user);
        JsonObject defaults = store.obj("userDefaults");
        long coins = Store.lng(user, "coins", 0);
        if (coins > 0) {
            ledgerEntry(user, Store.str(defaults, "welcomeName", "新用户奖励"), coins, coins, 2);
        }
        for (JsonObject m : store.where("messages", "userId", 0)) {
            JsonObject own = Store.copy(m);
            own.remove("id");
            own.addProperty("userId", Store.lng(user, "id", 0));
            own.addProperty("createDate", Store.now());
            store.insert("messages", own);
        }
        return user;
    }

    private void fillDefaults(JsonObject user) {
        JsonObject defaults = store.obj("userDefaults");
        long id = Store.lng(user, "id", 0);
        if (!user.has("nickName")) {
            user.addProperty("nickName", Store.str(defaults, "nickName", "球迷") + id);
        }
        String[] fields = {"coins", "avatarAddress", "signature", "sex", "exp", "isAutomaticPay"};
        for (String f : fields) {
            if (!user.has(f) && defaults.has(f)) {
                user.add(f, defaults.get(f).deepCopy());
            }
        }
        if (!user.has("coins")) {
            user.addProperty("coins", 0);
        }
        if (!user.has("createDate")) {
            user.addProperty("createDate", Store.now());
        }
    }

    private JsonElement logout(Req r) {
        String key = r.required("sessionKey", "请先登录");
        if (sessions.remove(key) == null) {
            throw new ApiError(ApiError.SESSION_INVALID, "登录已失效，请重新登录");
        }
        deviceSessions.values().removeIf(key::equals);
        server.chat.dropSession(key);
        return null;
    }

    // ---- profile ----

    JsonObject userBean(JsonObject user) {
        JsonObject bean = new JsonObject();
        long id = Store.lng(user, "id", 0);
        bean.addProperty("id", id);
        bean.addProperty("userId", id);
        Store.pick(bean, user, "mobileNo", "nickName", "avatarAddress", "signature", "sex", "email",
                "realname", "loginType");
        String mobile = Store.str(user, "mobileNo");
        bean.addProperty("userName", mobile != null ? mobile : Store.str(user, "nickName"));
        bean.addProperty("isBindMobile", mobile != null ? 1 : 0);
        bean.addProperty("isBindWeChat", user.has("wxId") ? 1 : 0);
        bean.addProperty("isBindQq", user.has("qqId") ? 1 : 0);
        bean.addProperty("isNewUser", 0);
        bean.addProperty("activitytag", 0);
        bean.addProperty("updateDate", Store.str(user, "updateDate", Store.str(user, "createDate")));
        return bean;
    }

    /**
     * One balance here: all of it is also the quiz balance (matchBalance), which the shop reads as
     * what can be spent on goods.
     */
    JsonObject coinBean(JsonObject user) {
        long coins = Store.lng(user, "coins", 0);
        return Store.map("useBalance", coins, "coinBalance", coins, "taskBalance", 0, "rechargeBalance", 0,
                "activityBalance", 0, "expertBalance", 0, "frozenBalance", 0, "mallBalance", 0,
                "matchBalance", coins, "thdBalance", 0, "isNewUser", 0);
    }

    private JsonElement userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("loginVo", userBean(user));
        info.add("userAccountVo", coinBean(user));
        info.add("isUserSignVo", Store.map("signCount", Store.lng(user, "signCount", 0),
                "state", Store.today().equals(Store.str(user, "lastSignDay")) ? 1 : 0));
        int unread = 0;
        for (JsonObject m : store.where("messages", "userId", Store.lng(user, "id", 0))) {
            unread += Store.num(m, "isRead", 0) == 0 ? 1 : 0;
        }
        info.addProperty("unReadMessageNum", unread);
        JsonObject[] lv = levelOf(user);
        JsonObject plus = new JsonObject();
        plus.addProperty("currentEmpiricalValue", Store.lng(user, "exp", 0));
        plus.addProperty("currentLevel", Store.num(lv[0], "level", 1));
        plus.addProperty("currentLevelName", Store.str(lv[0], "name", ""));
        plus.addProperty("nextLevel", Store.num(lv[1], "level", Store.num(lv[0], "level", 1)));
        plus.addProperty("nextLevelName", Store.str(lv[1], "name", Store.str(lv[0], "name", "")));
        plus.addProperty("nextLevelEmpiricalValue", Store.lng(lv[1], "exp", Store.lng(user, "exp", 0)));
        plus.addProperty("hasAssignment", openTasks(user) > 0 ? 1 : 0);
        plus.addProperty("isAutomaticPay", Store.num(user, "isAutomaticPay", 0));
        info.add("userInfoPlusV165VO", plus);
        return info;
    }

    /**
     * The user's level and the next one (the same at the top).
     */
    private JsonObject[] levelOf(JsonObject user) {
        long exp = Store.lng(user, "exp", 0);
        JsonObject current = null;
        JsonObject next = null;
        for (JsonObject level : Store.objects(store.list("levels"))) {
            if (Store.lng(level, "exp", 0) <= exp) {
                if (current == null || Store.lng(level, "exp", 0) >= Store.lng(current, "exp", 0)) {
                    current = level;
                }
            } else if (next == null || Store.lng(level, "exp", 0) < Store.lng(next, "exp", 0)) {
                next = level;
            }
        }
        if (current == null) {
            current = Store.map("level", 1, "name", "", "exp", 0);
        }
        return new JsonObject[]{current, next == null ? current : next};
    }

    private JsonElement privileges(JsonObject user) {
        JsonObject[] lv = levelOf(user);
        JsonObject bean = new JsonObject();
        bean.addProperty("currentEmpiricalValue", Store.lng(user, "exp", 0));
        bean.addProperty("empiricalValue", Store.lng(lv[1], "exp", 0));
        bean.addProperty("currentLevel", Store.num(lv[0], "level", 1));
        bean.addProperty("nextLevel", Store.num(lv[1], "level", 1));
        bean.add("currentPrivileges", Store.array(lv[0], "privileges").deepCopy());
        bean.add("nextPrivileges", Store.array(lv[1], "privileges").deepCopy());
        bean.addProperty("hasAssignment", openTasks(user) > 0 ? 1 : 0);
        bean.addProperty("isAutoPay", Store.num(user, "isAutomaticPay", 0));
        return bean;
    }

    private JsonElement updateUserInfo(Req r) {
        JsonObject user = r.user();
        String nick = r.str("nickName");
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, "昵称不能为空");
            }
            user.addProperty("nickName", nick.trim());
        }
        String signature = r.str("signature");
        if (signature != null) {
            user.addProperty("signature", signature);
        }
        String sex = r.str("sex");
        if (sex != null) {
            user.addProperty("sex", sex);
        }
        byte[] image = r.files.get("file");
        if (image != null && image.length > 0) {
            String path = "files/avatar/" + Store.lng(user, "id", 0) + "-" + System.currentTimeMillis() + ".jpg";
            files.put(path, image);
            user.addProperty("avatarAddress", server.getBaseUrl() + path);
        }
        user.addProperty("updateDate", Store.now());
        completeTask(user, "profile");
        return null;
    }

    private JsonElement bind(Req r) {
        JsonObject user = r.user();
        int type = r.num("bindType", -1);
        if (type == 0) {
            String phone = r.required("mobileNo", "手机号不能为空");
            if (!isPhone(phone)) {
                throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
            }
            checkCode(phone, r.str("verifyCode"));
            JsonObject other = store.find("users", "mobileNo", phone);
            if (other != null && other != user) {
                throw new ApiError(ApiError.BAD_STATE, "该手机号已绑定其他账号");
            }
            user.addProperty("mobileNo", phone);
            completeTask(user, "bindPhone");
        } else if (type == 1 || type == 2) {
            String field = type == 1 ? "wxId" : "qqId";
            if (type == 2) {
                r.required("accessToken", "授权失败，请重试");
            }
            String identity = r.required(type == 1 ? "code" : "openId", "授权失败，请重试");
            JsonObject other = store.find("users", field, identity);
            if (other != null && other != user) {
                throw new ApiError(ApiError.BAD_STATE, type == 1 ? "该微信已绑定其他账号" : "该QQ已绑定其他账号");
            }
            user.addProperty(field, identity);
        } else {
            throw new ApiError(ApiError.BAD_PARAM, "参数错误");
        }
        return null;
    }

    // ---- coins ----

    /**
     * Moves coins: a negative amount is a payment and fails when the balance is too low. kind is
     * the ledger row's icon: 1 recharge, 2 coins (tasks, shop, articles), 3 quiz.
     */
    long move(JsonObject user, long amount, String name, int kind) {
        long coins = Store.lng(user, "coins", 0);
        if (amount < 0 && coins + amount < 0) {
            throw new ApiError(ApiError.NO_COINS, "可用金币余额不足");
        }
        coins += amount;
        user.addProperty("coins", coins);
        if (amount != 0) {
            ledgerEntry(user, name, amount, coins, kind);
        }
        return coins;
    }

    private void ledgerEntry(JsonObject user, String name, long amount, long balance, int kind) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.lng(user, "id", 0));
        row.addProperty("createDate", Store.now());
        row.addProperty("name", name);
        row.addProperty("amount", amount);
        row.addProperty("balance", balance);
        row.addProperty("kind", kind);
        store.insert("ledger", row);
    }

    private JsonElement ledger(Req r) {
        JsonObject user = r.user();
        List<JsonObject> rows = store.where("ledger", "userId", Store.lng(user, "id", 0));
        List<JsonObject> newest = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newest.add(rows.get(i));
        }
        JsonArray result = new JsonArray();
        for (JsonObject row : Store.page(newest, r.page(), r.size(20))) {
            long amount = Store.lng(row, "amount", 0);
            JsonObject bean = new JsonObject();
            bean.addProperty("name", Store.str(row, "name"));
            bean.addProperty("date", Store.str(row, "createDate"));
            bean.addProperty("sortDate", Store.str(row, "createDate"));
            bean.addProperty("type", Store.num(row, "kind", 2));
            JsonArray money = new JsonArray();
            money.add(Store.map("symbol", amount < 0 ? "-" : "+", "balance", String.valueOf(Math.abs(amount)),
                    "balanceName", "金币"));
            bean.add("balanceOrMoney", money);
            result.add(bean);
        }
        return result;
    }

    private JsonElement accountNote(Req r) {
        JsonObject note = Store.copy(store.obj("accountNote"));
        JsonObject user = r.userOrNull();
        String coins = String.valueOf(user == null ? 0 : Store.lng(user, "coins", 0));
        note.addProperty("use_balance", coins);
        String[] zero = {"activity_balance", "expert_balance", "frozen_balance", "matcsh_balance",
                "recharge_balance", "task_balance"};
        for (String f : zero) {
            if (!note.has(f)) {
                note.addProperty(f, "0");
            }
        }
        return note;
    }

    private JsonElement signIn(Req r) {
        JsonObject user = r.user();
        String today = Store.today();
        if (today.equals(Store.str(user, "lastSignDay"))) {
            throw new ApiError(ApiError.BAD_STATE, "今日已签到");
        }
        long reward = Store.lng(store.obj("userDefaults"), "signCoins", 10);
        user.addProperty("lastSignDay", today);
        user.addProperty("signCount", Store.lng(user, "signCount", 0) + 1);
        move(user, reward, "每日签到", 2);
        completeTask(user, "sign");
        return Store.map("isSuccess", 1, "taskBalance", reward);
    }

    private JsonElement redeemGift(Req r) {
        JsonObject user = r.user();
        r.required("mobile", "手机号不能为空");
        String code = r.required("code", "请输入兑换码");
        JsonObject gift = store.find("giftCodes", "code", code);
        if (gift == null) {
            throw new ApiError(ApiError.BAD_CODE, "兑换码无效");
        }
        if (Store.bool(gift, "used")) {
            throw new ApiError(ApiError.BAD_STATE, "兑换码已使用");
        }
        gift.addProperty("used", true);
        gift.addProperty("userId", Store.lng(user, "id", 0));
        move(user, Store.lng(gift, "coins", 0), "兑换码", 2);
        return null;
    }

    // ---- tasks ----

    private JsonArray taskList(String kind) {
        return Store.array(store.obj("tasks"), kind);
    }

    private boolean finished(JsonObject user, String kind, JsonObject task) {
        String when = Store.str(Store.child(user, "done"), kind + ":" + Store.num(task, "assignmentItem", 0));
        return when != null && ("newAssignment".equals(kind) || Store.today().equals(when));
    }

    private int openTasks(JsonObject user) {
        int open = 0;
        for (String kind : new String[]{"dayAssignment", "newAssignment"}) {
            for (JsonObject task : Store.objects(taskList(kind))) {
                open += finished(user, kind, task) ? 0 : 1;
            }
        }
        return open;
    }

    /**
     * Marks the user's tasks done by this action (daily ones once a day, new-user ones once) and
     * pays their coins and experience.
     */
    void completeTask(JsonObject user, String action) {
        if (user == null) {
            return;
        }
        for (String kind : new String[]{"dayAssignment", "newAssignment"}) {
            for (JsonObject task : Store.objects(taskList(kind))) {
                if (action.equals(Store.str(task, "action")) && !finished(user, kind, task)) {
                    Store.child(user, "done").addProperty(kind + ":" + Store.num(task, "assignmentItem", 0), Store.today());
                    user.addProperty("exp", Store.lng(user, "exp", 0) + Store.lng(task, "empiricalValue", 0));
                    move(user, Store.lng(task, "coinValue", 0), Store.str(task, "assignmentName", "任务奖励"), 2);
                }
            }
        }
    }

    private JsonElement tasks(JsonObject user) {
        JsonObject bean = new JsonObject();
        for (String kind : new String[]{"dayAssignment", "newAssignment"}) {
            JsonArray items = new JsonArray();
            for (JsonObject task : Store.objects(taskList(kind))) {
                JsonObject item = Store.copy(task);
                item.remove("action");
                item.addProperty("isFinished", finished(user, kind, task) ? 1 : 0);
                items.add(item);
            }
            bean.add(kind, items);
        }
        return bean;
    }

    // ---- messages, feedback ----

    /**
     * Adds a message to a user's message centre (type as the app reads it: 1 shop order, 2 quiz
     * order, 10 chat ban).
     */
    void message(long userId, int type, String title, String note, long detailId) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("note", note);
        m.addProperty("detailId", detailId);
        m.addProperty("isRead", 0);
        m.addProperty("isDel", 0);
        m.addProperty("createDate", Store.now());
        store.insert("messages", m);
    }

    private JsonElement messages(Req r) {
        JsonObject user = r.user();
        List<JsonObject> mine = store.where("messages", "userId", Store.lng(user, "id", 0));
        List<JsonObject> newest = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            newest.add(mine.get(i));
        }
        JsonArray result = new JsonArray();
        for (JsonObject m : Store.page(newest, r.page(), r.size(20))) {
            JsonObject bean = Store.copy(m);
            JsonObject order = Store.num(m, "type", 0) == 1 ? store.byId("mallOrders", Store.lng(m, "detailId", 0)) : null;
            if (order != null) {
                // A shop order's row shows the good's name and the waybill number.
                JsonElement items = order.get("mallOrderItemList");
                if (!bean.has("comName") && items != null && items.isJsonArray() && items.getAsJsonArray().size() > 0) {
                    bean.addProperty("comName", Store.str(items.getAsJsonArray().get(0).getAsJsonObject(), "comName", ""));
                }
                if (!bean.has("postId")) {
                    bean.addProperty("postId", Store.str(order, "freightSn", ""));
                }
            }
            result.add(bean);
            m.addProperty("isRead", 1);
        }
        return result;
    }

    private JsonElement feedback(Req r) {
        JsonObject user = r.user();
        String content = r.required("content", "请输入反馈内容");
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.lng(user, "id", 0));
        row.addProperty("content", content);
        row.addProperty("mobileNo", r.str("mobileNo", ""));
        row.addProperty("createDate", Store.now());
        store.insert("feedback", row);
        return null;
    }

    void forbid(long userId, boolean muted) {
        JsonObject user = store.byId("users", userId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        user.addProperty("forbid", muted);
        if (muted) {
            JsonObject note = Store.map("note1", "您因违反聊天室规则被禁言", "note2", Store.now(), "note3", "");
            message(userId, 10, "禁言通知", "您已被禁言", 0);
            JsonArray all = store.list("messages");
            all.get(all.size() - 1).getAsJsonObject().add("noteJson", note);
        }
        server.chat.pushForbid(userId, muted);
    }

    // ---- addresses ----

    private JsonObject address(JsonObject a) {
        JsonObject bean = Store.copy(a);
        bean.remove("userId");
        return bean;
    }

    private JsonObject ownAddress(Req r) {
        JsonObject user = r.user();
        JsonObject a = store.byId("addresses", r.id("id"));
        if (a == null || Store.lng(a, "userId", -1) != Store.lng(user, "id", 0)) {
            throw new ApiError(ApiError.NOT_FOUND, "地址不存在");
        }
        return a;
    }

    private JsonElement saveAddress(Req r, JsonObject existing) {
        JsonObject user = r.user();
        JsonObject a = existing != null ? existing : new JsonObject();
        a.addProperty("userId", Store.lng(user, "id", 0));
        a.addProperty("reicevename", r.required("reicevename", "请输入收货人姓名"));
        String mobile = r.required("mobile", "请输入手机号");
        if (!isPhone(mobile)) {
            throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
        }
        a.addProperty("mobile", mobile);
        a.addProperty("province", r.required("province", "请选择所在地区"));
        a.addProperty("city", r.str("city", ""));
        a.addProperty("borough", r.str("borough", ""));
        a.addProperty("address", r.required("address", "请输入详细地址"));
        List<JsonObject> mine = store.where("addresses", "userId", Store.lng(user, "id", 0));
        boolean makeDefault = r.num("isdefault", 0) == 1 || mine.isEmpty() || (mine.size() == 1 && mine.get(0) == a);
        if (makeDefault) {
            for (JsonObject other : mine) {
                other.addProperty("isdefault", 0);
            }
        }
        a.addProperty("isdefault", makeDefault ? 1 : (existing != null ? Store.num(existing, "isdefault", 0) : 0));
        if (existing == null) {
            store.insert("addresses", a);
        }
        return new JsonPrimitive(String.valueOf(Store.lng(a, "id", 0)));
    }
}
