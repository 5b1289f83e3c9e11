/*
 * Each route that register binds first finds the caller through Req.user, and ownOrder or ownBet
 * answer NOT_FOUND for an order that belongs to another user. Coin balances change only through
 * accounts.move. A bet order stays at orderStatus 0 until settle is called with one of its
 * matches, and only once all of that order's matches have status 8 does it mark every pick and set
 * the order to 1 (won) or 2 (lost).
 */
package com.jaldavex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own API server (see {@link StubServer}): what is paid with
 * coins. The goods shop and its orders (bought with coins at once, shipped by the shop through
 * {@link StubServer#shipOrder}, cancelled with a refund or received), recharge orders (never paid:
 * no payment provider is reached) and quiz bets, which check the odds and the match state, take
 * the stake and are settled with the winnings when their matches finish.
 * <p>
 * Data file: "goods" [ShopBean: id, name, coverUrl, detailUrl, price, availableCount],
 * "rechargeChoices" [RechargeCoinItemBean], "mallOrders" and "quizOrders" (usually empty),
 * "tracking" {post id: [LogisticsBean.DataBean, newest first]} (a shipped order's post id gets its
 * first line). A bet item wins when its lottery item has "isWin" 1, or else by the final score for
 * plays 1 (result, rateValue 3/1/0), 2 (handicap result, with the play's concede), 3 (score, name
 * "2:1") and 4 (total goals, rateValue, 7 = 7 or more).
 */
class ShopRoutes {

    private final StubServer server;
    private final Store store;

    ShopRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.get("mall/mall/commodity/list", r -> {
            List<JsonObject> goods = Store.objects(store.list("goods"));
            if (r.str("id") != null) {
                JsonObject g = store.byId("goods", r.id("id"));
                goods = new ArrayList<>();
                if (g != null) {
                    goods.add(g);
                }
            } else {
                goods = Store.page(goods, r.page(), r.size(20));
            }
            JsonArray result = new JsonArray();
            for (JsonObject g : goods) {
                result.add(g.deepCopy());
            }
            return result;
        });
        server.post("odc/order/mall/add", this::addOrder);
        server.post("act/order/pay", this::payOrder);
        server.post("odc/order/mall/list", this::listOrders);
        server.post("odc/order/mall/detail", r -> orderBean(ownOrder(r), true));
        server.post("odc/order/mall/cancel", this::cancel);
        server.post("odc/order/mall/confirmReceipt", r -> {
            JsonObject o = ownOrder(r);
            int status = Store.num(o, "orderStatus", 1);
            if (status != 2 && status != 3) {
                throw new ApiError(ApiError.BAD_STATE, status == 4 ? "订单已完成" : "订单尚未发货");
            }
            o.addProperty("orderStatus", 4);
            o.addProperty("doneTime", Store.now());
            o.addProperty("updateDate", Store.now());
            return null;
        });
        server.post("act/user/rechargeChoices/v1_1", r -> Store.map("rechargeChoicesList", store.list("rechargeChoices").deepCopy(),
                "useBalance", Store.lng(r.user(), "coins", 0)));
        server.post("odc/order/recharge/pay", this::recharge);
        server.post("odc/order/match/savelotteryorder/v2", this::bet);
        server.post("odc/order/match/list/v1_1", r -> {
            JsonObject user = r.user();
            List<JsonObject> mine = newestFirst(store.where("quizOrders", "userId", Store.lng(user, "id", 0)));
            JsonArray result = new JsonArray();
            for (JsonObject o : Store.page(mine, r.page(), r.size(20))) {
                result.add(Store.pick(Store.map("orderId", Store.lng(o, "id", 0), "type", Store.str(o, "lotteryCode", "JCZQ")),
                        o, "createDate", "totalAmount", "winAmount", "paymentStatus", "orderStatus"));
            }
            return result;
        });
        server.post("odc/order/match/detail/v1_1", r -> quizDetail(ownBet(r, r.str("orderId"))));
        server.get("odc/order/match/detail/worldCupChampionBet/{orderId}", r -> worldCup(ownBet(r, r.str("orderId")), "JCSJBGJ"));
        server.get("odc/order/match/detail/worldCupChampionFightBet/{orderId}", r -> worldCup(ownBet(r, r.str("orderId")), "JCSJBGYJ"));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> result = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            result.add(list.get(i));
        }
        return result;
    }

    // ---- shop orders ----

    private JsonElement addOrder(Req r) {
        JsonObject user = r.user();
        JsonObject good = store.byId("goods", r.id("commodityId"));
        if (good == null) {
            throw new ApiError(ApiError.NOT_FOUND, "商品不存在");
        }
        int count = r.num("buyNum", 0);
        if (count < 1) {
            throw new ApiError(ApiError.BAD_PARAM, "请选择购买数量");
        }
        if (Store.num(good, "availableCount", 0) < count) {
            throw new ApiError(ApiError.BAD_STATE, "商品库存不足");
        }
        String name = r.required("receiverName", "请选择收货地址");
        String mobile = r.required("receiverMobile", "请选择收货地址");
        String address = r.required("receiverAddress", "请选择收货地址");
        long price = Store.lng(good, "price", 0);
        long total = price * count;
        server.accounts.move(user, -total, "兑换商品 " + Store.str(good, "name", ""), 2);
        good.addProperty("availableCount", Store.num(good, "availableCount", 0) - count);
        long id = store.nextId("mallOrders");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderCode", "M" + Store.format(new java.util.Date(), "yyyyMMdd") + String.format("%06d", id));
        o.addProperty("userId", Store.lng(user, "id", 0));
        o.addProperty("orderType", 1);
        o.addProperty("orderStatus", 1);
        o.addProperty("paymentStatus", 2);
        o.addProperty("comQuantity", count);
        o.addProperty("comTotalAmount", total);
        o.addProperty("orderAmount", total);
        o.addProperty("paidAmount", total);
        o.addProperty("receiverName", name);
        o.addProperty("receiverMobile", mobile);
        o.addProperty("receiverProvince", r.str("receiverProvince", ""));
        o.addProperty("receiverCity", r.str("receiverCity", ""));
        o.addProperty("receiverDistrict", r.str("receiverDistrict", ""));
        o.addProperty("receiverAddress", address);
        o.addProperty("createDate", Store.now());
        o.addProperty("payTime", Store.now());
        o.addProperty("updateDate", Store.now());
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("orderId", id);
        item.addProperty("comId", Store.lng(good, "id", 0));
        item.addProperty("comName", Store.str(good, "name", ""));
        item.addProperty("comPic", Store.str(good, "coverUrl", ""));
        item.addProperty("comCode", Store.str(good, "comCode", String.valueOf(Store.lng(good, "id", 0))));
        item.addProperty("comQuantity", count);
        item.addProperty("sellPrice", price);
        item.addProperty("orderPrice", total);
        JsonArray items = new JsonArray();
        items.add(item);
        o.add("mallOrderItemList", items);
        store.insert("mallOrders", o);
        server.accounts.message(Store.lng(user, "id", 0), 1, "订单支付成功", "您兑换的" + Store.str(good, "name", "") + "已支付，等待发货", id);
        return orderBean(o, false);
    }

    private JsonObject ownOrder(Req r) {
        JsonObject user = r.user();
        JsonObject o = store.byId("mallOrders", r.id("orderId"));
        if (o == null || Store.lng(o, "userId", -1) != Store.lng(user, "id", 0)) {
            throw new ApiError(ApiError.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    /**
     * An order as the app reads it; the logistics are an object in the order beans (empty until
     * the order ships) and text in the PayBean of a new order.
     */
    private static JsonObject orderBean(JsonObject o, boolean withLogistics) {
        JsonObject b = o.deepCopy();
        b.remove("logistics");
        if (withLogistics) {
            b.add("logisticsMap", Store.child(o, "logistics").deepCopy());
        }
        return b;
    }

    private JsonElement payOrder(Req r) {
        JsonObject o = ownOrder(r);
        JsonObject user = r.user();
        if (Store.num(o, "paymentStatus", 0) == 2) {
            throw new ApiError(ApiError.BAD_STATE, "订单已支付");
        }
        if (Store.num(o, "orderStatus", 1) == 13) {
            throw new ApiError(ApiError.BAD_STATE, "订单已取消");
        }
        server.accounts.move(user, -Store.lng(o, "orderAmount", 0), "兑换商品", 2);
        o.addProperty("paymentStatus", 2);
        o.addProperty("paidAmount", Store.lng(o, "orderAmount", 0));
        o.addProperty("payTime", Store.now());
        return Store.map("payState", 1, "message", "支付成功", "sessionKey", r.str("sessionKey", ""));
    }

    private JsonElement listOrders(Req r) {
        JsonObject user = r.user();
        int tab = r.num("funtOrderStatus", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : newestFirst(store.where("mallOrders", "userId", Store.lng(user, "id", 0)))) {
            int paid = Store.num(o, "paymentStatus", 0);
            int status = Store.num(o, "orderStatus", 1);
            boolean in = tab == 0 || (tab == 1 && paid == 0 && status != 13) || (tab == 2 && paid == 2 && status < 2)
                    || (tab == 3 && (status == 2 || status == 3)) || (tab == 4 && status == 4);
            if (in) {
                found.add(o);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject o : Store.page(found, r.page(), r.size(20))) {
            result.add(orderBean(o, true));
        }
        return result;
    }

    private JsonElement cancel(Req r) {
        JsonObject o = ownOrder(r);
        JsonObject user = r.user();
        int status = Store.num(o, "orderStatus", 1);
        if (status == 13) {
            throw new ApiError(ApiError.BAD_STATE, "订单已取消");
        }
        if (status >= 2) {
            throw new ApiError(ApiError.BAD_STATE, "订单已发货，无法取消");
        }
        if (Store.num(o, "paymentStatus", 0) == 2) {
            server.accounts.move(user, Store.lng(o, "paidAmount", 0), "取消订单退款", 2);
            o.addProperty("paymentStatus", 4);
        }
        for (JsonObject item : Store.objects(Store.array(o, "mallOrderItemList"))) {
            JsonObject good = store.byId("goods", Store.lng(item, "comId", 0));
            if (good != null) {
                good.addProperty("availableCount", Store.num(good, "availableCount", 0) + Store.num(item, "comQuantity", 0));
            }
        }
        o.addProperty("orderStatus", 13);
        o.addProperty("updateDate", Store.now());
        return null;
    }

    static void ship(StubServer server, long orderId, String freightSn) {
        JsonObject o = server.store.byId("mallOrders", orderId);
        if (o == null || Store.num(o, "paymentStatus", 0) != 2 || Store.num(o, "orderStatus", 1) >= 2) {
            throw new IllegalStateException("order " + orderId + " is not waiting for shipment");
        }
        o.addProperty("orderStatus", 2);
        o.addProperty("freightSn", freightSn);
        o.addProperty("deliveryTime", Store.now());
        o.add("logistics", Store.map("logisticsName", "快递", "postid", freightSn, "type", "shunfeng"));
        Store.array(server.store.obj("tracking"), freightSn).add(Store.map("time", Store.now(), "ftime", Store.now(),
                "context", "商家已发货，快递员已揽件", "location", "已揽收"));
        server.accounts.message(Store.lng(o, "userId", 0), 1, "订单已发货", "您的订单已发货，运单号 " + freightSn, orderId);
    }

    /**
     * The express company's answer to its tracking query (LogisticsBean): status "200" and the
     * parcel's lines, newest first, or status "201" for a post id with none.
     */
    static JsonObject tracking(StubServer server, String postId) {
        JsonArray lines = Store.array(server.store.obj("tracking"), postId);
        return lines.size() == 0 ? Store.map("status", "201", "message", "单号不存在或者已经过期")
                : Store.map("status", "200", "message", "ok", "nu", postId, "data", lines.deepCopy());
    }

    // ---- recharge ----

    private JsonElement recharge(Req r) {
        JsonObject user = r.user();
        JsonObject choice = null;
        for (JsonObject c : Store.objects(store.list("rechargeChoices"))) {
            if (Store.lng(c, "id", -1) == r.lng("payId", -2)) {
                choice = c;
            }
        }
        if (choice == null) {
            throw new ApiError(ApiError.BAD_PARAM, "请选择充值金额");
        }
        String channel = r.str("chanelType", "");
        if (!channel.equals("alipay") && !channel.equals("wechat")) {
            throw new ApiError(ApiError.BAD_PARAM, "请选择支付方式");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", Store.lng(user, "id", 0));
        order.addProperty("payId", Store.lng(choice, "id", 0));
        order.addProperty("paymentAmount", Store.num(choice, "recharge_amount", 0));
        order.addProperty("coins", Store.dbl(choice, "gold_amount", 0));
        order.addProperty("chanelType", channel);
        order.addProperty("clientType", r.str("clientType", ""));
        order.addProperty("paid", false);
        order.addProperty("createDate", Store.now());
        store.insert("rechargeOrders", order);
        long id = Store.lng(order, "id", 0);
        JsonObject bean = new JsonObject();
        bean.addProperty("orderId", id);
        if (channel.equals("alipay")) {
            bean.add("alipay", Store.map("orderInfo", "out_trade_no=R" + id + "&total_amount=" + Store.num(choice, "recharge_amount", 0)));
        } else {
            bean.add("wechat", Store.map("appid", "", "partnerid", "", "prepayid", "R" + id, "noncestr", Long.toHexString(System.nanoTime()),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packages", "Sign=WXPay", "sign", ""));
        }
        return bean;
    }

    // ---- quiz bets ----

    private JsonElement bet(Req r) {
        JsonObject user = r.user();
        JsonObject body = r.body();
        List<JsonObject> items = Store.objects(Store.array(body, "itemList"));
        if (items.isEmpty()) {
            throw new ApiError(ApiError.BAD_PARAM, "请选择投注项");
        }
        long money = (long) Store.dbl(body, "money", 0);
        int multiple = Math.max(1, Store.num(body, "multiple", 1));
        if (money <= 0) {
            throw new ApiError(ApiError.BAD_PARAM, "请输入投注金额");
        }
        JsonArray stops = new JsonArray();
        JsonArray changes = new JsonArray();
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject item : items) {
            long matchId = Store.lng(item, "matchId", 0);
            JsonObject m = store.byId("matches", matchId);
            if (m == null) {
                throw new ApiError(ApiError.NOT_FOUND, "比赛不存在");
            }
            if (Store.num(m, "status", 1) != 1) {
                if (!Store.contains(stops, matchId)) {
                    stops.add(matchId);
                }
                continue;
            }
            JsonObject[] found = lotteryItem(m, Store.lng(item, "lotteryTypeItemId", 0));
            if (found == null) {
                throw new ApiError(ApiError.NOT_FOUND, "投注项不存在");
            }
            double rate = Store.dbl(found[1], "rate", 0);
            if (Math.abs(rate - Store.dbl(item, "rate", 0)) > 1e-9) {
                changes.add(Store.map("id", Store.lng(found[1], "id", 0), "lotteryTypeId", Store.lng(found[0], "id", 0),
                        "matchId", matchId, "rate", rate));
            }
            JsonObject pick = new JsonObject();
            pick.addProperty("matchId", matchId);
            pick.addProperty("lotteryTypeId", Store.lng(found[0], "id", 0));
            pick.addProperty("lotteryType", Store.num(found[0], "type", 0));
            pick.addProperty("lotteryTypeName", Store.str(found[0], "name", ""));
            pick.addProperty("lotteryTypeItemId", Store.lng(found[1], "id", 0));
            pick.addProperty("name", Store.str(found[1], "name", ""));
            pick.addProperty("rate", rate);
            picks.add(pick);
        }
        if (stops.size() > 0) {
            throw new ApiError(ApiError.MATCHES_STOPPED, "部分比赛已停止投注", Store.map("stops", stops, "ratesChange", new JsonArray()));
        }
        if (changes.size() > 0 && Store.num(body, "confrimFlag", 0) != 1) {
            throw new ApiError(ApiError.RATES_CHANGED, "赔率已变化", Store.map("ratesChange", changes, "stops", new JsonArray()));
        }
        server.accounts.move(user, -money, "竞猜投注", 3);
        long id = store.nextId("quizOrders");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderNo", "Q" + Store.format(new java.util.Date(), "yyyyMMdd") + String.format("%06d", id));
        o.addProperty("userId", Store.lng(user, "id", 0));
        o.addProperty("lotteryCode", Store.str(body, "lotteryCode", "JCZQ"));
        o.addProperty("orderType", Store.str(body, "orderType", "1"));
        o.addProperty("customsType", Store.str(body, "customsType", ""));
        o.addProperty("multiple", multiple);
        o.addProperty("singletonMoney", (long) Store.dbl(body, "singletonMoney", 0));
        o.addProperty("totalAmount", money);
        o.addProperty("winAmount", 0);
        o.addProperty("bonusIntervalMin", Store.lng(body, "bonusIntervalMin", 0));
        o.addProperty("bonusIntervalMax", Store.lng(body, "bonusIntervalMax", 0));
        o.addProperty("paymentStatus", 2);
        o.addProperty("orderStatus", 0);
        o.addProperty("createDate", Store.now());
        o.add("picks", Store.toArray(picks));
        store.insert("quizOrders", o);
        server.accounts.completeTask(user, "bet");
        return Store.map("orderId", id, "ratesChange", new JsonArray(), "stops", new JsonArray());
    }

    /**
     * The play and the item of a match's lotteryTypeList with the given item id, or null.
     */
    private static JsonObject[] lotteryItem(JsonObject m, long itemId) {
        for (JsonObject play : Store.objects(Store.array(m, "lotteryTypeList"))) {
            for (JsonObject item : Store.objects(Store.array(play, "lotteryTypeItemList"))) {
                if (Store.lng(item, "id", -1) == itemId) {
                    return new JsonObject[]{play, item};
                }
            }
        }
        return null;
    }

    private JsonObject ownBet(Req r, String orderId) {
        JsonObject user = r.user();
        JsonObject o = orderId != null && orderId.matches("\\d+") ? store.byId("quizOrders", Long.parseLong(orderId)) : null;
        if (o == null) {
            o = store.find("quizOrders", "orderNo", orderId);
        }
        if (o == null || Store.lng(o, "userId", -1) != Store.lng(user, "id", 0)) {
            throw new ApiError(ApiError.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    private JsonElement quizDetail(JsonObject o) {
        JsonObject b = Store.pick(new JsonObject(), o, "orderNo", "totalAmount", "paymentStatus", "orderStatus", "createDate",
                "winAmount", "customsType", "multiple", "bonusIntervalMin", "bonusIntervalMax");
        b.addProperty("orderId", Store.lng(o, "id", 0));
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        String last = null;
        for (JsonObject pick : Store.objects(Store.array(o, "picks"))) {
            long matchId = Store.lng(pick, "matchId", 0);
            JsonObject m = store.byId("matches", matchId);
            JsonObject row = rows.get(matchId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", matchId);
                row.addProperty("issue", Store.str(m, "issue", ""));
                row.addProperty("homeName", server.matches.homeRef(m == null ? new JsonObject() : m).get("name").getAsString());
                row.addProperty("visitName", server.matches.awayRef(m == null ? new JsonObject() : m).get("name").getAsString());
                boolean done = m != null && Store.num(m, "status", 1) == 8;
                row.addProperty("homeScore", done ? Store.num(m, "homeScore", 0) : 0);
                row.addProperty("visitScore", done ? Store.num(m, "awayScore", 0) : 0);
                row.addProperty("winValue", done ? Store.num(m, "homeScore", 0) + ":" + Store.num(m, "awayScore", 0) : "");
                row.add("bets", new JsonArray());
                rows.put(matchId, row);
                String start = Store.str(m, "startTime");
                last = start != null && (last == null || start.compareTo(last) > 0) ? start : last;
            }
            JsonObject bet = new JsonObject();
            bet.addProperty("id", Store.lng(pick, "lotteryTypeItemId", 0));
            bet.addProperty("lotteryType", Store.num(pick, "lotteryType", 0));
            bet.addProperty("lotteryTypeName", Store.str(pick, "lotteryTypeName", ""));
            bet.addProperty("betLotteryType", Store.str(pick, "name", ""));
            bet.addProperty("betLotteryTypeName", Store.str(pick, "name", ""));
            bet.addProperty("rate", Store.dbl(pick, "rate", 0));
            bet.addProperty("isWin", Store.num(pick, "isWin", 0));
            Store.array(row, "bets").add(bet);
        }
        JsonArray items = new JsonArray();
        for (JsonObject row : rows.values()) {
            items.add(row);
        }
        b.add("orderItems", items);
        b.addProperty("predictionTime", last == null ? "" : last);
        return b;
    }

    private JsonElement worldCup(JsonObject o, String type) {
        if (!type.equals(Store.str(o, "lotteryCode"))) {
            throw new ApiError(ApiError.NOT_FOUND, "订单不存在");
        }
        JsonObject b = Store.pick(new JsonObject(), o, "orderNo", "totalAmount", "paymentStatus", "orderStatus", "createDate",
                "winAmount", "multiple", "bonusIntervalMin", "bonusIntervalMax");
        b.addProperty("orderId", Store.lng(o, "id", 0));
        b.addProperty("type", type);
        JsonArray items = new JsonArray();
        for (JsonObject pick : Store.objects(Store.array(o, "picks"))) {
            items.add(Store.map("id", Store.lng(pick, "lotteryTypeItemId", 0), "isWin", Store.num(pick, "isWin", 0),
                    "name", Store.str(pick, "name", ""), "odds", String.valueOf(Store.dbl(pick, "rate", 0)), "winValue", ""));
        }
        b.add("orderItems", items);
        return b;
    }

    /**
     * Settles the open bets on a match that has finished: each whose matches are all finished is
     * won (with its winnings paid) or lost.
     */
    static void settle(StubServer server, JsonObject match) {
        Store store = server.store;
        long matchId = Store.lng(match, "id", 0);
        for (JsonObject o : Store.objects(store.list("quizOrders"))) {
            if (Store.num(o, "orderStatus", 0) != 0) {
                continue;
            }
            List<JsonObject> picks = Store.objects(Store.array(o, "picks"));
            boolean involved = false;
            boolean allDone = true;
            for (JsonObject pick : picks) {
                JsonObject m = store.byId("matches", Store.lng(pick, "matchId", 0));
                involved |= Store.lng(pick, "matchId", 0) == matchId;
                allDone &= m != null && Store.num(m, "status", 1) == 8;
            }
            if (!involved || !allDone) {
                continue;
            }
            Map<Long, List<JsonObject>> byMatch = new LinkedHashMap<>();
            for (JsonObject pick : picks) {
                JsonObject m = store.byId("matches", Store.lng(pick, "matchId", 0));
                pick.addProperty("isWin", wins(m, pick) ? 1 : 0);
                byMatch.computeIfAbsent(Store.lng(pick, "matchId", 0), k -> new ArrayList<>()).add(pick);
            }
            long stake = Store.lng(o, "singletonMoney", 0) * Math.max(1, Store.num(o, "multiple", 1));
            double win = 0;
            if ("0".equals(Store.str(o, "orderType")) || byMatch.size() == 1) {
                for (JsonObject pick : picks) {
                    win += Store.num(pick, "isWin", 0) == 1 ? stake * Store.dbl(pick, "rate", 0) : 0;
                }
            } else {
                win = combos(new ArrayList<>(byMatch.values()), 0, stake);
            }
            long amount = Math.round(win);
            o.addProperty("winAmount", amount);
            o.addProperty("orderStatus", amount > 0 ? 1 : 2);
            JsonObject user = store.byId("users", Store.lng(o, "userId", 0));
            if (user != null && amount > 0) {
                server.accounts.move(user, amount, "竞猜奖金", 3);
            }
            int type = "JCLQ".equals(Store.str(o, "lotteryCode")) ? 6 : 2;
            server.accounts.message(Store.lng(o, "userId", 0), type, "竞猜开奖",
                    amount > 0 ? "恭喜您中奖 " + amount + " 金币" : "很遗憾，您的竞猜未中奖", Store.lng(o, "id", 0));
        }
    }

    /**
     * The winnings of all combinations of one pick per match from index on.
     */
    private static double combos(List<List<JsonObject>> matches, int index, double product) {
        if (index == matches.size()) {
            return product;
        }
        double sum = 0;
        for (JsonObject pick : matches.get(index)) {
            if (Store.num(pick, "isWin", 0) == 1) {
                sum += combos(matches, index + 1, product * Store.dbl(pick, "rate", 0));
            }
        }
        return sum;
    }

    private static boolean wins(JsonObject m, JsonObject pick) {
        JsonObject[] found = lotteryItem(m, Store.lng(pick, "lotteryTypeItemId", 0));
        if (found == null) {
            return false;
        }
        if (found[1].has("isWin")) {
            return Store.num(found[1], "isWin", 0) == 1;
        }
        int home = Store.num(m, "homeScore", 0);
        int away = Store.num(m, "awayScore", 0);
        int value = Store.num(found[1], "rateValue", -1);
        switch (Store.num(found[0], "type", 0)) {
            case 1:
                return value == outcome(home, away);
            case 2:
                double concede = Store.dbl(found[1], "concede", Store.dbl(found[0], "concede", 0));
                return value == outcome(home + concede, away);
            case 3:
                return (home + ":" + away).equals(Store.str(found[1], "name", ""));
            case 4:
                return value == Math.min(home + away, 7);
            default:
                return false;
        }
    }

    private static int outcome(double home, double away) {
        return home > away ? 3 : home == away ? 1 : 0;
    }
}
