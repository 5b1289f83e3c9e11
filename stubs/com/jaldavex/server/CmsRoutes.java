package com.jaldavex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's own API server (see {@link StubServer}): content. The remote
 * config and version, splash adverts and banners, the home page (tags, banners, ball-go goods,
 * recommended matches, news, foresight and the AI tip), articles with paid reading and sharing,
 * comments and likes, AI tips and their history, and videos.
 * <p>
 * Data file: "config" (CastrateBean: hide, liveUrl (empty = this server's socket), guestToken,
 * refreshInterval, limitLevel, modules; plus chatGroups, heartbeatSeconds, chatRewardCoins),
 * "version" (VersionBean, served to an app older than its newVersionNo), "adverts" [{category,
 * imageUrl}], "banners" [BannerBean with bannerType and discovery], "homeBanners", "homeTags"
 * [HomeTagBean with fixed], "ballGo",
 * "news" [HomeNewsBean and NewsDetailBean fields, with tabIds, matchId, price, foresight],
 * "comments" [{cmsId, commentType (1 news, 2 video, 3 AI), userId, nickName, content, likeNum}],
 * "aiTips" [AiDetailBean fields with matchId, guessNum, recommendNum, streakNum, periodId],
 * "aiHistory" [AiHistoryListBean with period], "videos" [VideoBean and VideoDetailBean fields],
 * "pages" {path: html} served as they are (the agreement and other H5 pages).
 */
class CmsRoutes {

    private final StubServer server;
    private final Store store;
    private final MatchRoutes matches;

    CmsRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.matches = server.matches;
    }

    void register() {
        server.get("act/app/config", r -> {
            JsonObject c = Store.pick(new JsonObject(), store.obj("config"), "hide", "guestToken", "refreshInterval",
                    "limitLevel", "modules");
            String live = Store.str(store.obj("config"), "liveUrl", "");
            c.addProperty("liveUrl", live.isEmpty() ? server.getChatUrl() : live);
            c.addProperty("time", System.currentTimeMillis());
            return c;
        });
        // No "version" in the data, or none newer than the app's: no newer version, answered as
        // data null.
        server.get("trd/app/version/new", r -> newerVersion(r.header("appVersion")));
        server.post("cms/query/open/advertisement", r -> copies(store.where("adverts", "category", r.num("category", 1))));
        server.get("cms/app/getBanners", r -> copies(store.where("banners", "bannerType", r.num("bannerType", 0))));
        server.post("cms/app/get/discovery/banners/v4", r -> copies(store.where("banners", "discovery", true)));
        server.get("cms/home/banner", r -> store.list("homeBanners").deepCopy());
        server.post("cms/app/query/good/ballgo", r -> store.list("ballGo").deepCopy());
        server.get("cms/home/tag/fixed", r -> copies(store.where("homeTags", "fixed", true)));
        server.get("cms/home/tag/more", r -> {
            List<JsonObject> more = new ArrayList<>();
            for (JsonObject t : Store.objects(store.list("homeTags"))) {
                if (!Store.bool(t, "fixed")) {
                    more.add(t);
                }
            }
            return copies(more);
        });
        server.get("cms/home/userAssignment/firstAddMyEvent", r -> {
            server.accounts.completeTask(r.userOrNull(), "firstAddMyEvent");
            return null;
        });
        server.get("cms/home/recommend/ai", r -> hotAi());
        server.get("cms/home/recommend/match", this::recommendMatches);
        server.get("cms/home/recommend/news", r -> newsList(r, false));
        server.post("cms/home/foresight/news", r -> newsList(r, true));
        server.post("cms/content/detail", r -> newsDetail(news(r.id("contentId")), r.userOrNull()));
        server.post("cms/content/pay", this::payContent);
        server.get("cms/share/news", r -> share(news(r.id("id")), "news"));
        server.post("cms/share/assignment", r -> {
            server.accounts.completeTask(r.userOrNull(), "share");
            return null;
        });
        server.post("cms/cmsContentPayLog/bulk/insertID", r -> {
            JsonObject user = r.userOrNull();
            if (user != null) {
                JsonArray read = Store.array(user, "readContent");
                for (String id : r.all("ids")) {
                    if (!Store.contains(read, id)) {
                        read.add(id);
                    }
                }
            }
            return null;
        });
        server.get("cms/api/ai/details/{id}", r -> {
            JsonObject tip = aiTip(r.id("id"));
            JsonObject b = Store.pick(new JsonObject(), tip, "id", "title", "content", "time", "nearlyTenRoundStatistics",
                    "nearlyTenWinRate");
            b.addProperty("commentCount", comments(Store.lng(tip, "id", 0), 3).size());
            JsonObject user = r.userOrNull();
            b.addProperty("isBanned", Store.bool(user, "forbid") ? 1 : 0);
            return b;
        });
        server.get("cms/api/ai/details/statistics/page", r -> {
            long period = r.lng("period", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : Store.objects(store.list("aiHistory"))) {
                if (period <= 0 || !h.has("period") || Store.lng(h, "period", 0) == period) {
                    rows.add(h);
                }
            }
            return copies(Store.page(rows, r.page(), r.size(20)));
        });
        server.get("cms/api/ai/details/statistics/{id}", r -> {
            JsonObject tip = aiTip(r.id("id"));
            return Store.map("title", Store.str(tip, "statTitle", Store.str(tip, "title", "")),
                    "time", Store.str(tip, "time", ""),
                    "nearlyTenRoundStatistics", Store.str(tip, "nearlyTenRoundStatistics", ""));
        });
        server.get("cms/share/ai", r -> share(aiTip(r.id("id")), "ai"));
        server.post("cms/getComments", this::listComments);
        server.post("cms/new/commentsSubmit", this::submitComment);
        server.post("cms/commentLike", this::like);
        server.get("cms/app/getVideo", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject v : Store.page(Store.objects(store.list("videos")), r.page(), r.size(20))) {
                result.add(Store.pick(new JsonObject(), v, "id", "title", "imageUrl", "matchId", "sourceUrl", "type"));
            }
            return result;
        });
        server.post("cms/getCmsVideoDetailById", r -> {
            long id = r.lng("id", r.lng("cmsVideoId", 0));
            JsonObject v = store.byId("videos", id);
            if (v == null) {
                throw new ApiError(ApiError.NOT_FOUND, "视频不存在");
            }
            JsonObject detail = Store.pick(new JsonObject(), v, "title", "subTitle", "imageUrl", "createDate", "description");
            detail.addProperty("cmsVideoId", id);
            detail.addProperty("playNum", Store.num(v, "playNum", 0));
            detail.addProperty("commentNum", comments(id, 2).size());
            detail.add("cmsVideoSourceVoList", Store.array(v, "sources").deepCopy());
            JsonArray list = new JsonArray();
            for (JsonObject c : comments(id, 2)) {
                list.add(commentBean(c, r.userOrNull()));
            }
            return Store.map("cmsVideoDetailVo", detail, "videoCommentVoList", list);
        });
        server.post("cms/update/video/play_num", r -> {
            JsonObject v = store.byId("videos", r.lng("cmsVideoId", r.lng("id", 0)));
            if (v == null) {
                throw new ApiError(ApiError.NOT_FOUND, "视频不存在");
            }
            v.addProperty("playNum", Store.num(v, "playNum", 0) + 1);
            return null;
        });
    }

    /**
     * The data's "version" when its newVersionNo is newer than the app's version (the appVersion
     * header); null otherwise.
     */
    private JsonElement newerVersion(String appVersion) {
        String latest = Store.str(store.obj("version"), "newVersionNo");
        if (latest == null || appVersion != null && compareVersions(latest, appVersion) <= 0) {
            return null;
        }
        return Store.copy(store.obj("version"));
    }

    /**
     * Compares dotted version numbers part by part ("1.0" and "1.0.0" are the same).
     */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static JsonArray copies(List<JsonObject> list) {
        JsonArray result = new JsonArray();
        for (JsonObject o : list) {
            JsonObject c = o.deepCopy();
            c.remove("fixed");
            c.remove("discovery");
            result.add(c);
        }
        return result;
    }

    // ---- news ----

    private JsonObject news(long id) {
        JsonObject n = store.byId("news", id);
        if (n == null) {
            throw new ApiError(ApiError.NOT_FOUND, "文章不存在");
        }
        return n;
    }

    private JsonObject newsBean(JsonObject n) {
        JsonObject b = Store.pick(new JsonObject(), n, "id", "title", "subTitle", "author", "type", "tagName", "tagColor",
                "icons", "h5Url", "createTime");
        b.addProperty("commentNum", comments(Store.lng(n, "id", 0), 1).size());
        if (Store.bool(n, "foresight")) {
            Store.pick(b, n, "dateTime", "eventId", "matchName", "roundOrStage", "teamAgainst", "bindMatch");
            b.addProperty("matchId", Store.str(n, "matchId", ""));
        }
        return b;
    }

    private JsonElement newsList(Req r, boolean foresight) {
        long tab = r.lng("tabId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : Store.objects(store.list("news"))) {
            boolean inTab = tab <= 0 || Store.array(n, "tabIds").size() == 0 || Store.contains(Store.array(n, "tabIds"), tab);
            if (inTab && Store.bool(n, "foresight") == foresight) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparing((JsonObject n) -> Store.str(n, "createTime", "")).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject n : Store.page(found, r.page(), r.size(20))) {
            result.add(newsBean(n));
        }
        return result;
    }

    private JsonElement newsDetail(JsonObject n, JsonObject user) {
        long id = Store.lng(n, "id", 0);
        JsonObject b = Store.pick(new JsonObject(), n, "id", "title", "subTitle", "author", "content", "description",
                "keyword", "resourceName", "resourceUrl", "htmlSourceUrl", "imageUrl", "type", "top", "templateId",
                "categoryid", "timeHours");
        b.addProperty("imagUrl", Store.str(n, "imageUrl", ""));
        b.addProperty("h5url", Store.str(n, "h5Url", ""));
        b.addProperty("createDate", Store.str(n, "createTime", ""));
        b.addProperty("matchId", n.has("matchId") ? Store.str(n, "matchId") : "");
        List<JsonObject> list = comments(id, 1);
        b.addProperty("commentCount", list.size());
        JsonArray top = new JsonArray();
        for (JsonObject c : Store.page(list, 1, 3)) {
            top.add(commentBean(c, user));
        }
        b.add("cmsCommentVoList", top);
        long price = Store.lng(n, "price", 0);
        b.addProperty("price", price);
        b.addProperty("isPay", price <= 0 || (user != null && (Store.contains(Store.array(user, "paidContent"), id)
                || Store.contains(Store.array(user, "readContent"), id))) ? 1 : 0);
        b.addProperty("balance", user == null ? 0 : Store.lng(user, "coins", 0));
        b.addProperty("isBanned", Store.bool(user, "forbid") ? 1 : 0);
        return b;
    }

    private JsonElement payContent(Req r) {
        JsonObject user = r.user();
        JsonObject n = news(r.id("contentId"));
        long id = Store.lng(n, "id", 0);
        if (r.str("isAutomaticPay") != null) {
            user.addProperty("isAutomaticPay", r.num("isAutomaticPay", 0) == 1 ? 1 : 0);
        }
        JsonArray paid = Store.array(user, "paidContent");
        if (!Store.contains(paid, id)) {
            server.accounts.move(user, -Store.lng(n, "price", 0), "阅读付费文章", 2);
            paid.add(id);
        }
        return Store.map("balance", Store.lng(user, "coins", 0), "isAutomaticPay", Store.num(user, "isAutomaticPay", 0) == 1,
                "isSuccess", true);
    }

    private JsonObject share(JsonObject item, String kind) {
        String base = Store.str(store.obj("config"), "shareUrl", server.getBaseUrl() + "h5/share.html?type=%s&id=%s");
        return Store.map("title", Store.str(item, "title", ""), "subTitle", Store.str(item, "subTitle", Store.str(item, "title", "")),
                "icon", Store.str(item, "imageUrl", Store.str(store.obj("config"), "shareIcon", "")),
                "url", String.format(base, kind, Store.lng(item, "id", 0)));
    }

    // ---- AI ----

    private JsonObject aiTip(long id) {
        JsonObject tip = store.byId("aiTips", id);
        if (tip == null) {
            throw new ApiError(ApiError.NOT_FOUND, "内容不存在");
        }
        return tip;
    }

    private JsonElement hotAi() {
        JsonArray tips = store.list("aiTips");
        if (tips.size() == 0) {
            return null;
        }
        JsonObject tip = tips.get(tips.size() - 1).getAsJsonObject();
        JsonObject b = Store.pick(new JsonObject(), tip, "id", "title", "guessNum", "recommendNum", "streakNum", "periodId");
        JsonObject m = store.byId("matches", Store.lng(tip, "matchId", 0));
        if (m != null) {
            b.addProperty("matchId", Store.lng(m, "id", 0));
            b.addProperty("matchTypeName", matches.leagueName(m));
            b.addProperty("matchStartTime", Store.str(m, "startTime", ""));
            JsonObject home = matches.homeRef(m);
            home.addProperty("id", String.valueOf(Store.lng(home, "id", 0)));
            home.addProperty("score", MatchRoutes.started(m) ? String.valueOf(Store.num(m, "homeScore", 0)) : "");
            JsonObject away = matches.awayRef(m);
            away.addProperty("id", String.valueOf(Store.lng(away, "id", 0)));
            away.addProperty("score", MatchRoutes.started(m) ? String.valueOf(Store.num(m, "awayScore", 0)) : "");
            b.add("home", home);
            b.add("away", away);
        }
        b.add("aiStat", Store.map("title", Store.str(tip, "statTitle", ""), "nearlyTenRoundStatistics",
                Store.str(tip, "nearlyTenRoundStatistics", "")));
        return b;
    }

    // ---- home matches ----

    private JsonElement recommendMatches(Req r) {
        JsonObject tag = store.byId("homeTags", r.lng("tabId", 0));
        Long league = tag != null && tag.has("eventId") ? Store.lng(tag, "eventId", 0) : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : matches.sorted(Store.objects(store.list("matches")))) {
            if (league != null ? Store.lng(m, "leagueId", 0) == league : Store.bool(m, "recommend")) {
                found.add(m);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject m : Store.page(found, r.page(), r.size(10))) {
            long id = Store.lng(m, "id", 0);
            JsonObject b = Store.copy(Store.child(m, "trend"));
            b.addProperty("matchId", id);
            b.add("home", matches.homeRef(m));
            b.add("away", matches.awayRef(m));
            b.add("score", Store.map("home", Store.num(m, "homeScore", 0), "away", Store.num(m, "awayScore", 0)));
            b.addProperty("startTime", Store.str(m, "startTime", ""));
            b.addProperty("status", Store.num(m, "status", 1));
            b.addProperty("teeTime", Store.str(m, "teeTime", ""));
            b.addProperty("homeName", Store.str(matches.homeRef(m), "name"));
            b.addProperty("awayName", Store.str(matches.awayRef(m), "name"));
            b.addProperty("typeName", matches.leagueName(m));
            b.addProperty("round", MatchRoutes.roundName(m));
            b.add("playType", Store.array(m, "playType").deepCopy());
            JsonArray intelligence = new JsonArray();
            for (JsonObject n : store.where("news", "matchId", id)) {
                JsonObject item = newsBean(n);
                item.add("home", matches.homeRef(m));
                item.add("away", matches.awayRef(m));
                intelligence.add(item);
            }
            b.add("intelligence", intelligence);
            result.add(b);
        }
        return result;
    }

    // ---- comments ----

    private List<JsonObject> comments(long cmsId, int type) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : store.where("comments", "cmsId", cmsId)) {
            if (Store.num(c, "commentType", 1) == type) {
                result.add(0, c);
            }
        }
        return result;
    }

    private JsonObject commentBean(JsonObject c, JsonObject user) {
        JsonObject b = Store.pick(new JsonObject(), c, "id", "nickName", "avatarAddress", "content", "createDate");
        JsonObject author = store.byId("users", Store.lng(c, "userId", 0));
        if (author != null) {
            b.addProperty("nickName", Store.str(author, "nickName", ""));
            b.addProperty("avatarAddress", Store.str(author, "avatarAddress", ""));
        }
        b.addProperty("likeNum", Store.array(c, "likedBy").size() + Store.num(c, "likeNum", 0));
        b.addProperty("isLike", user != null && Store.contains(Store.array(c, "likedBy"), Store.lng(user, "id", 0)) ? 1 : 0);
        return b;
    }

    private JsonElement listComments(Req r) {
        List<JsonObject> list = comments(r.lng("cmsId", 0), r.num("commentType", 1));
        if (r.num("isHot", 0) == 1) {
            list.sort(Comparator.comparing((JsonObject c) -> Store.array(c, "likedBy").size() + Store.num(c, "likeNum", 0)).reversed());
        }
        JsonObject user = r.userOrNull();
        JsonArray result = new JsonArray();
        for (JsonObject c : Store.page(list, r.page(), r.size(20))) {
            result.add(commentBean(c, user));
        }
        return result;
    }

    private JsonElement submitComment(Req r) {
        JsonObject user = r.user();
        String content = r.required("content", "评论内容不能为空");
        if (Store.bool(user, "forbid")) {
            throw new ApiError(ApiError.BAD_STATE, "您已被禁言");
        }
        long cmsId = r.id("cmsId");
        int type = r.num("commentType", 1);
        boolean exists = type == 1 ? store.byId("news", cmsId) != null : type == 2 ? store.byId("videos", cmsId) != null
                : store.byId("aiTips", cmsId) != null;
        if (!exists) {
            throw new ApiError(ApiError.NOT_FOUND, "内容不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("cmsId", cmsId);
        c.addProperty("commentType", type);
        c.addProperty("parentId", r.lng("parentId", 0));
        c.addProperty("userId", Store.lng(user, "id", 0));
        c.addProperty("content", content);
        c.addProperty("createDate", Store.now());
        c.addProperty("likeNum", 0);
        store.insert("comments", c);
        server.accounts.completeTask(user, "comment");
        return commentBean(c, user);
    }

    private JsonElement like(Req r) {
        JsonObject user = r.user();
        JsonObject c = store.byId("comments", r.id("commentId"));
        if (c == null) {
            throw new ApiError(ApiError.NOT_FOUND, "评论不存在");
        }
        JsonArray liked = Store.array(c, "likedBy");
        long userId = Store.lng(user, "id", 0);
        for (int i = liked.size() - 1; i >= 0; i--) {
            if (Store.same(liked.get(i), userId)) {
                liked.remove(i);
                return new JsonPrimitive("取消点赞");
            }
        }
        liked.add(userId);
        return new JsonPrimitive("点赞成功");
    }
}
