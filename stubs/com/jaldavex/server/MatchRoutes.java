package com.jaldavex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the app's own API server (see {@link StubServer}): matches and their
 * live data. Score lists by day, the quiz list, match detail, follows, support, text live and
 * statistics, live frames, chat red packets, odds, the analysis tabs, PK and seek-ball, and the
 * changes of a running match pushed over the chat socket.
 * <p>
 * Data file: "teams" [{id, name, logo, seek {history, recent: the team's runs and rates that the
 * seek-ball search asks for: consecutiveWin, consecutiveLose, concedeConsecutiveWin,
 * concedeConsecutiveLose, concedeWinRate, concedeLoseRate}}], "leagues" (see LeagueRoutes),
 * "sections" [{id, name}],
 * "matches" [{id, leagueId, homeId, awayId, sectionId, startTime, status (1 not started, 2-7
 * playing, 8 finished), teeTime, homeScore, awayScore, homeHalfScore, awayHalfScore, homeRed,
 * awayRed, homeYellow, awayYellow, homeCorner, awayCorner, homeRank, awayRank, round, issue,
 * groupId (its chat group), seasonId (when not the league's current season), handicap (its asian
 * handicap, for the score filter and seek ball; asiaResult its result there), watchNum, liveType,
 * liveAnimationUrl, liveFrames, lotteryTypeList (the plays and odds to bet on,
 * MatchLotteryListBean), live (LiveItem list), stat (Item list), odds {subType: MatchOddsBean},
 * oddsChanges, oddsHistory, analysis {goalScore, halfAndFull, recentGain, recentMatch,
 * leagueRanking, samePlateHistory, historyBattle, cornerKickPart, headCoach, headTrial, pk: each
 * the answer itself, or one per option {"1": ..., "2": ...} where the app sends a mode or type;
 * past matches newest first, with isHome and typeName to filter}, support {home, away}, rewardNum,
 * recommend, trend, playType}],
 * "basketballMatches" (MatchBballListBean; a finished one has status 8, homeScore, awayScore,
 * round), "seekBall" {wdl, concede: the history by issue (a day), HistoryWdlBean and
 * HistoryConcedeBean},
 * "timeline" [{afterSeconds, matchId, score [h, a] | status + teeTime | incident | stats}].
 */
class MatchRoutes {

    private final StubServer server;
    private final Store store;

    MatchRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.get("mat/match/football/section/list", r -> store.list("sections").deepCopy());
        server.get("mat/match/football/list/v1_1", this::quizList);
        server.get("mat/get/football/info/detail", r -> listBean(match(r.id("matchId")), r.userOrNull()));
        server.get("mat/match/basketball/list", this::basketballList);
        server.post("mat/match/football/save/focus", this::follow);
        server.post("mat/match/football/batch/save/focus", this::followAll);
        server.post("mat/match/football/query/focusAndNotLogin", this::followedLive);
        server.get("mat/match/football/result/list", this::results);
        server.post("mat/match/football/support", this::support);
        server.get("cms/app/query/match/information", this::information);
        server.post("mat/match/live/query/score", this::scores);
        server.post("mat/get/football/info/score/filter", this::filter);
        server.post("mat/match/football/pkMatchListByDate", this::pkByDate);
        server.post("mat/match/football/pkMatchListByFocus", this::pkFollowed);
        server.get("mat/match/football/analysis/pk/recent/detail", this::pkDetails);
        server.get("mat/football/incident/tlive", r -> Store.array(match(r.id("matchId")), "live").deepCopy());
        server.get("mat/football/detail/live/stat", r -> Store.map("statList",
                Store.array(match(r.id("matchId")), "stat").deepCopy()));
        server.post("mat/match/live/switchFrame", r -> {
            JsonObject m = match(r.id("matchId"));
            JsonObject frame = null;
            for (JsonObject f : Store.objects(Store.array(m, "liveFrames"))) {
                boolean chosen = Store.lng(f, "id", -1) == r.lng("frameId", -2);
                f.addProperty("checked", chosen);
                frame = chosen ? f : frame;
            }
            if (frame == null) {
                throw new ApiError(ApiError.NOT_FOUND, "该直播源不存在");
            }
            return Store.copy(frame);
        });
        server.get("mat/match/live/chat/reward", this::reward);
        server.post("mat/get/football/info/odds/new", r -> {
            JsonElement odds = Store.child(match(r.id("matchId")), "odds").get(String.valueOf(r.num("subType", 1)));
            return odds == null ? null : odds.deepCopy();
        });
        server.get("mat/match/football/third/odds/real/time/index/changes", r -> filtered(
                Store.array(match(r.id("matchId")), "oddsChanges"), "type", r.str("type"), "companyName", r.str("companyName")));
        server.get("mat/match/football/third/odds/history", r -> filtered(
                Store.array(match(r.id("matchId")), "oddsHistory"), "companyId", r.str("companyId"), "subType", r.str("subType")));
        String[] analyses = {"goalScore", "halfAndFull", "recentGain", "recentMatch", "leagueRanking",
                "samePlateHistory", "historyBattle", "cornerKickPart", "headCoach", "headTrial"};
        for (String name : analyses) {
            server.post("mat/match/football/statistics/" + name, r -> {
                JsonObject m = match(r.id("matchId"));
                JsonElement a = Store.child(m, "analysis").get(name);
                String option = r.str("mode", r.str("type"));
                if (a != null && a.isJsonObject() && option != null && a.getAsJsonObject().has(option)) {
                    a = a.getAsJsonObject().get(option);
                }
                return a == null ? null : history(a, r, leagueName(m), name.equals("cornerKickPart"));
            });
        }
        server.post("mat/seekBall/search", this::seekBall);
        server.get("mat/seekBall/search/confirm/{issue}", r -> new JsonPrimitive(r.str("issue")));
        server.post("mat/seekBall/result/integral/search", this::seekBallStandings);
        server.get("mat/seekBall/history/wdl/{day}", r -> Store.toArray(seekBallHistory("wdl", r.num("day", 0))));
        server.get("mat/seekBall/history/concede/{day}", r -> Store.toArray(seekBallHistory("concede", r.num("day", 0))));
        server.get("mat/seekBall/history/detail", this::seekBallDetail);
    }

    // ---- lookups and bean views ----

    JsonObject match(long id) {
        JsonObject m = store.byId("matches", id);
        if (m == null) {
            throw new ApiError(ApiError.NOT_FOUND, "比赛不存在");
        }
        return m;
    }

    JsonObject team(long id) {
        JsonObject t = store.byId("teams", id);
        return t == null ? Store.map("id", id, "name", "", "logo", "") : t;
    }

    JsonObject league(long id) {
        JsonObject l = store.byId("leagues", id);
        return l == null ? Store.map("id", id, "name", "", "logo", "") : l;
    }

    String leagueName(JsonObject m) {
        JsonObject l = league(Store.lng(m, "leagueId", 0));
        return Store.str(l, "shortName", Store.str(l, "name", ""));
    }

    JsonObject teamRef(long teamId) {
        JsonObject t = team(teamId);
        return Store.map("id", teamId, "name", Store.str(t, "name", ""), "logo", Store.str(t, "logo", ""));
    }

    JsonObject homeRef(JsonObject m) {
        return teamRef(Store.lng(m, "homeId", 0));
    }

    JsonObject awayRef(JsonObject m) {
        return teamRef(Store.lng(m, "awayId", 0));
    }

    static boolean started(JsonObject m) {
        int s = Store.num(m, "status", 1);
        return s >= 2 && s <= 8;
    }

    static String day(JsonObject m) {
        return Store.day(Store.str(m, "startTime"));
    }

    List<JsonObject> sorted(List<JsonObject> list) {
        List<JsonObject> result = new ArrayList<>(list);
        result.sort(Comparator.comparing(m -> Store.str(m, "startTime", "")));
        return result;
    }

    int informationNum(long matchId) {
        return store.where("news", "matchId", matchId).size();
    }

    static boolean follows(JsonObject user, long matchId) {
        return user != null && Store.contains(Store.array(user, "follows"), matchId);
    }

    JsonObject listBean(JsonObject m, JsonObject user) {
        long id = Store.lng(m, "id", 0);
        JsonObject l = league(Store.lng(m, "leagueId", 0));
        JsonObject home = team(Store.lng(m, "homeId", 0));
        JsonObject away = team(Store.lng(m, "awayId", 0));
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("leisuId", Store.lng(l, "id", 0));
        b.addProperty("name", Store.str(l, "name", ""));
        b.addProperty("typeName", leagueName(m));
        b.addProperty("typeLogo", Store.str(l, "logo", ""));
        b.addProperty("homeId", Store.lng(home, "id", 0));
        b.addProperty("homeName", Store.str(home, "name", ""));
        b.addProperty("homeLogo", Store.str(home, "logo", ""));
        b.addProperty("awayId", Store.lng(away, "id", 0));
        b.addProperty("awayName", Store.str(away, "name", ""));
        b.addProperty("awayLogo", Store.str(away, "logo", ""));
        b.addProperty("homeAllScore", Store.num(m, "homeScore", 0));
        b.addProperty("awayAllScore", Store.num(m, "awayScore", 0));
        b.addProperty("homeFirstHalf", Store.num(m, "homeHalfScore", 0));
        b.addProperty("awayFirstHalf", Store.num(m, "awayHalfScore", 0));
        JsonObject support = Store.child(m, "support");
        b.addProperty("homeAllRate", Store.num(support, "home", 0));
        b.addProperty("awayAllRate", Store.num(support, "away", 0));
        b.addProperty("status", Store.num(m, "status", 1));
        b.addProperty("startTime", Store.str(m, "startTime", ""));
        b.addProperty("teeTime", Store.str(m, "teeTime", ""));
        b.addProperty("timeAdd", Store.str(m, "timeAdd", ""));
        b.addProperty("groupId", Store.str(m, "groupId", ""));
        b.addProperty("round", roundName(m));
        b.addProperty("watchNum", Store.num(m, "watchNum", 0));
        b.addProperty("isFocus", follows(user, id) ? 1 : 0);
        b.addProperty("banned", Store.bool(user, "forbid"));
        long praised = Store.lng(Store.child(user == null ? new JsonObject() : user, "supports"), String.valueOf(id), 0);
        b.addProperty("praiseTeam", praised == 0 ? 0 : praised == Store.lng(m, "homeId", 0) ? 1 : 2);
        b.addProperty("liveType", Store.num(m, "liveType", 0));
        b.addProperty("liveAnimationUrl", Store.str(m, "liveAnimationUrl", ""));
        b.addProperty("informationNum", informationNum(id));
        b.add("liveFrames", Store.array(m, "liveFrames").deepCopy());
        b.add("lotteryTypeList", Store.array(m, "lotteryTypeList").deepCopy());
        b.addProperty("homeLeagueRanking", Store.str(m, "homeRank", ""));
        b.addProperty("visitLeagueRanking", Store.str(m, "awayRank", ""));
        b.addProperty("issue", Store.str(m, "issue", ""));
        long homeId = Store.lng(m, "homeId", 0);
        long awayId = Store.lng(m, "awayId", 0);
        b.add("statistics", Store.map("vs", record(homeId, awayId), "home", record(homeId, 0), "visit", record(awayId, 0)));
        return b;
    }

    /**
     * A team's record in the finished matches (only those against the opponent, unless 0): its
     * wins, ties and losses, and the mean rates of its win, the tie and its loss in those
     * matches' 胜平负 play (0 when none had one).
     */
    private JsonObject record(long team, long opponent) {
        int[] results = new int[3];
        double[] rates = new double[3];
        int rated = 0;
        for (JsonObject f : Store.objects(store.list("matches"))) {
            long h = Store.lng(f, "homeId", 0);
            long a = Store.lng(f, "awayId", 0);
            if (Store.num(f, "status", 1) != 8 || (h != team && a != team) || (opponent != 0 && h != opponent && a != opponent)) {
                continue;
            }
            int goals = (Store.num(f, "homeScore", 0) - Store.num(f, "awayScore", 0)) * (h == team ? 1 : -1);
            results[goals > 0 ? 0 : goals == 0 ? 1 : 2]++;
            for (JsonObject play : Store.objects(Store.array(f, "lotteryTypeList"))) {
                if (Store.num(play, "type", 0) == 1) {
                    rated++;
                    for (JsonObject item : Store.objects(Store.array(play, "lotteryTypeItemList"))) {
                        // rateValue 3 is the home side's win, 1 the tie, 0 the away side's win.
                        int value = Store.num(item, "rateValue", -1);
                        int side = value == 1 ? 1 : (value == 3) == (h == team) ? 0 : 2;
                        rates[side] += Store.dbl(item, "rate", 0);
                    }
                }
            }
        }
        return Store.map("totalNum", results[0] + results[1] + results[2], "winNum", results[0], "tieNum", results[1],
                "lostNum", results[2], "avgWinRate", rated == 0 ? 0 : rates[0] / rated,
                "avgTieRate", rated == 0 ? 0 : rates[1] / rated, "avgLostRate", rated == 0 ? 0 : rates[2] / rated);
    }

    static String roundName(JsonObject m) {
        JsonElement r = m.get("round");
        if (r == null || r.isJsonNull()) {
            return "";
        }
        // The number only: the app writes it into its own "第%s轮".
        return r.getAsString();
    }

    JsonObject scoreBean(JsonObject m, JsonObject user) {
        long id = Store.lng(m, "id", 0);
        boolean started = started(m);
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("typeName", leagueName(m));
        b.addProperty("homeName", Store.str(team(Store.lng(m, "homeId", 0)), "name", ""));
        b.addProperty("visitName", Store.str(team(Store.lng(m, "awayId", 0)), "name", ""));
        if (started) {
            b.addProperty("homeScore", Store.num(m, "homeScore", 0));
            b.addProperty("visitScore", Store.num(m, "awayScore", 0));
            b.addProperty("halfHomeScore", Store.num(m, "homeHalfScore", 0));
            b.addProperty("halfVisitScore", Store.num(m, "awayHalfScore", 0));
        }
        b.addProperty("homeRed", Store.num(m, "homeRed", 0));
        b.addProperty("visitRed", Store.num(m, "awayRed", 0));
        b.addProperty("homeYellow", Store.num(m, "homeYellow", 0));
        b.addProperty("visitYellow", Store.num(m, "awayYellow", 0));
        b.addProperty("homeCorner", Store.num(m, "homeCorner", 0));
        b.addProperty("visitCorner", Store.num(m, "awayCorner", 0));
        b.addProperty("homeRank", Store.str(m, "homeRank", ""));
        b.addProperty("awayRank", Store.str(m, "awayRank", ""));
        b.addProperty("startTime", Store.str(m, "startTime", ""));
        b.addProperty("teeTime", Store.str(m, "teeTime", ""));
        b.addProperty("status", Store.num(m, "status", 1));
        b.addProperty("matchState", Store.num(m, "status", 1));
        b.addProperty("issue", Store.str(m, "issue", ""));
        b.addProperty("isFocus", follows(user, id) ? 1 : 0);
        b.addProperty("informationNum", informationNum(id));
        b.addProperty("liveAnimation", Store.str(m, "liveAnimationUrl", "").isEmpty() ? 0 : 1);
        b.addProperty("liveType", Store.num(m, "liveType", 0));
        return b;
    }

    private JsonObject liveVos(JsonObject m, JsonObject user) {
        JsonObject b = scoreBean(m, user);
        b.addProperty("homeScore", Store.num(m, "homeScore", 0));
        b.addProperty("visitScore", Store.num(m, "awayScore", 0));
        b.addProperty("halfHomeScore", Store.num(m, "homeHalfScore", 0));
        b.addProperty("halfVisitScore", Store.num(m, "awayHalfScore", 0));
        b.remove("matchState");
        b.remove("issue");
        return b;
    }

    JsonObject resultBean(JsonObject m) {
        JsonObject l = league(Store.lng(m, "leagueId", 0));
        JsonObject home = team(Store.lng(m, "homeId", 0));
        JsonObject away = team(Store.lng(m, "awayId", 0));
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.lng(m, "id", 0));
        b.addProperty("name", Store.str(l, "name", ""));
        b.addProperty("typeName", leagueName(m));
        b.addProperty("typeLogo", Store.str(l, "logo", ""));
        b.addProperty("type", Store.lng(l, "id", 0));
        b.addProperty("homeId", Store.lng(home, "id", 0));
        b.addProperty("homeName", Store.str(home, "name", ""));
        b.addProperty("homeLogo", Store.str(home, "logo", ""));
        b.addProperty("visitId", Store.lng(away, "id", 0));
        b.addProperty("visitName", Store.str(away, "name", ""));
        b.addProperty("visitLogo", Store.str(away, "logo", ""));
        b.addProperty("homeAllScore", Store.num(m, "homeScore", 0));
        b.addProperty("visitAllScore", Store.num(m, "awayScore", 0));
        b.addProperty("startTime", Store.str(m, "startTime", ""));
        b.addProperty("status", Store.num(m, "status", 1));
        b.addProperty("statusName", Store.num(m, "status", 1) == 8 ? "完场" : "");
        b.addProperty("issue", Store.str(m, "issue", ""));
        b.addProperty("round", roundName(m));
        b.addProperty("watchNum", Store.num(m, "watchNum", 0));
        return b;
    }

    /**
     * Groups beans by day, the keys sorted (the app reads a TreeMap).
     */
    private static JsonObject byDay(List<JsonObject> matches, List<JsonObject> beans) {
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (int i = 0; i < matches.size(); i++) {
            String d = day(matches.get(i));
            groups.computeIfAbsent(d == null ? "" : d, k -> new JsonArray()).add(beans.get(i));
        }
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            result.add(e.getKey(), e.getValue());
        }
        return result;
    }

    private static JsonArray filtered(JsonArray items, String f1, String v1, String f2, String v2) {
        JsonArray result = new JsonArray();
        for (JsonObject o : Store.objects(items)) {
            if ((v1 == null || !o.has(f1) || Store.same(o.get(f1), v1)) && (v2 == null || !o.has(f2) || Store.same(o.get(f2), v2))) {
                result.add(o.deepCopy());
            }
        }
        return result;
    }

    /**
     * A copy of a stored analysis as the analysis screen's filters ask: its past matches (rows with
     * a matchId or startTime, or the per-match numbers of the corner analysis) only those with the
     * same home team (sameTeam: isHome 1) and of this league (sameMatch: typeName), the latest num.
     */
    private static JsonElement history(JsonElement e, Req r, String league, boolean perMatchNumbers) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> member : e.getAsJsonObject().entrySet()) {
                copy.add(member.getKey(), history(member.getValue(), r, league, perMatchNumbers));
            }
            return copy;
        }
        if (!e.isJsonArray()) {
            return e.deepCopy();
        }
        JsonArray kept = new JsonArray();
        boolean matches = perMatchNumbers;
        for (JsonElement item : e.getAsJsonArray()) {
            JsonObject o = item.isJsonObject() ? item.getAsJsonObject() : null;
            matches |= o != null && (o.has("matchId") || o.has("startTime"));
            boolean sameTeam = o == null || !o.has("isHome") || Store.num(o, "isHome", 0) == 1;
            boolean sameMatch = o == null || !o.has("typeName") || league.equals(Store.str(o, "typeName"));
            if ((sameTeam || !Boolean.TRUE.equals(r.flag("sameTeam"))) && (sameMatch || !Boolean.TRUE.equals(r.flag("sameMatch")))) {
                kept.add(history(item, r, league, false));
            }
        }
        return matches ? recent(kept, r.num("num", 0)) : kept;
    }

    private static JsonArray recent(JsonArray items, int count) {
        JsonArray result = new JsonArray();
        for (JsonElement e : items) {
            if (count > 0 && result.size() >= count) {
                break;
            }
            result.add(e.deepCopy());
        }
        return result;
    }

    // ---- lists ----

    private JsonElement quizList(Req r) {
        long section = r.lng("sectionId", 0);
        String from = Store.day(r.str("startDate"));
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject m : sorted(Store.objects(store.list("matches")))) {
            boolean inSection = section <= 0 || !m.has("sectionId") || Store.lng(m, "sectionId", 0) == section;
            boolean onTime = from == null || day(m) == null || day(m).compareTo(from) >= 0;
            if (Store.num(m, "status", 1) == 1 && Store.array(m, "lotteryTypeList").size() > 0 && inSection && onTime) {
                open.add(m);
            }
        }
        List<JsonObject> page = Store.page(open, r.page(), r.size(20));
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject m : page) {
            beans.add(listBean(m, r.userOrNull()));
        }
        return byDay(page, beans);
    }

    private JsonElement basketballList(Req r) {
        List<JsonObject> all = Store.objects(store.list("basketballMatches"));
        all.removeIf(m -> Store.num(m, "status", 1) == 8);
        all.sort(Comparator.comparing(m -> Store.str(m, "matchTime", "")));
        List<JsonObject> page = Store.page(all, r.page(), r.size(20));
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject m : page) {
            String d = Store.day(Store.str(m, "matchTime"));
            groups.computeIfAbsent(d == null ? "" : d, k -> new JsonArray()).add(m.deepCopy());
        }
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            result.add(e.getKey(), e.getValue());
        }
        return result;
    }

    /**
     * The finished matches of the sport asked for: type 2 (arrays.xml match_result_type) the
     * basketball matches, else football.
     */
    private JsonElement results(Req r) {
        boolean basketball = r.num("type", 1) == 2;
        String time = basketball ? "matchTime" : "startTime";
        List<JsonObject> all = Store.objects(store.list(basketball ? "basketballMatches" : "matches"));
        all.sort(Comparator.comparing(m -> Store.str(m, time, "")));
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject m : all) {
            if (Store.num(m, "status", 1) == 8) {
                done.add(0, m);
            }
        }
        List<JsonObject> page = Store.page(done, r.page(), r.size(20));
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject m : page) {
            beans.add(basketball ? basketballResultBean(m) : resultBean(m));
        }
        return byDay(basketball ? beans : page, beans);
    }

    private static JsonObject basketballResultBean(JsonObject m) {
        JsonObject b = Store.pick(new JsonObject(), m, "id", "homeId", "homeName", "issue", "status");
        b.addProperty("name", Store.str(m, "eventName", ""));
        b.addProperty("typeName", Store.str(m, "eventName", ""));
        b.addProperty("visitId", Store.lng(m, "awayId", 0));
        b.addProperty("visitName", Store.str(m, "awayName", ""));
        b.addProperty("homeAllScore", Store.num(m, "homeScore", 0));
        b.addProperty("visitAllScore", Store.num(m, "awayScore", 0));
        b.addProperty("startTime", Store.str(m, "matchTime", ""));
        b.addProperty("round", roundName(m));
        b.addProperty("statusName", "完场");
        return b;
    }

    private JsonElement scores(Req r) {
        String d = Store.day(r.str("startDate"));
        String day = d == null ? Store.today() : d;
        List<String> leagues = r.all("search");
        int type = r.num("searchType", 0);
        JsonObject user = r.userOrNull();
        JsonArray live = new JsonArray();
        JsonArray notStart = new JsonArray();
        JsonArray finished = new JsonArray();
        for (JsonObject m : sorted(Store.objects(store.list("matches")))) {
            if (!day.equals(day(m))) {
                continue;
            }
            if (!leagues.isEmpty() && !leagues.contains(leagueName(m))) {
                continue;
            }
            if (type == 1 && Store.str(m, "issue", "").isEmpty()) {
                continue;
            }
            int s = Store.num(m, "status", 1);
            (s == 1 ? notStart : s >= 2 && s <= 7 ? live : finished).add(scoreBean(m, user));
        }
        return Store.map("live", live, "notStart", notStart, "finished", finished);
    }

    /**
     * The leagues of the day's matches for the filter screens, by the type asked (FiltrateFragment's
     * span count): 1 the main tabs (all, football, lottery and "north" leagues), 2 the leagues of a
     * country, 3 the asian handicaps of the matches, 4 all.
     */
    private JsonElement filter(Req r) {
        String d = Store.day(r.str("date"));
        String day = d == null ? Store.today() : d;
        int type = r.num("type", 1);
        TreeMap<String, int[]> counts = new TreeMap<>();
        TreeMap<String, Boolean> lottery = new TreeMap<>();
        TreeMap<String, JsonObject> leagues = new TreeMap<>();
        TreeMap<String, int[]> handicaps = new TreeMap<>();
        for (JsonObject m : Store.objects(store.list("matches"))) {
            if (!day.equals(day(m))) {
                continue;
            }
            String name = leagueName(m);
            counts.computeIfAbsent(name, k -> new int[1])[0]++;
            lottery.put(name, lottery.getOrDefault(name, false) || !Store.str(m, "issue", "").isEmpty());
            leagues.put(name, league(Store.lng(m, "leagueId", 0)));
            if (m.has("handicap")) {
                handicaps.computeIfAbsent(Store.str(m, "handicap"), k -> new int[1])[0]++;
            }
        }
        JsonArray all = new JsonArray();
        TreeMap<String, JsonArray> byLetter = new TreeMap<>();
        TreeMap<String, JsonArray> lotteryByLetter = new TreeMap<>();
        TreeMap<String, JsonArray> northByLetter = new TreeMap<>();
        TreeMap<String, JsonArray> countryByLetter = new TreeMap<>();
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            JsonObject l = leagues.get(e.getKey());
            String letter = Store.str(l, "letter", "#");
            JsonObject item = Store.map("typeName", e.getKey(), "typeNameCount", e.getValue()[0], "check", true,
                    "isFir", lottery.get(e.getKey()) ? 1 : 0, "begin", letter, "edge", 0);
            all.add(item);
            byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(item.deepCopy());
            if (lottery.get(e.getKey())) {
                lotteryByLetter.computeIfAbsent(letter, k -> new JsonArray()).add(item.deepCopy());
            }
            if (Store.bool(l, "north")) {
                northByLetter.computeIfAbsent(letter, k -> new JsonArray()).add(item.deepCopy());
            }
            if (l.has("countryId")) {
                countryByLetter.computeIfAbsent(letter, k -> new JsonArray()).add(item.deepCopy());
            }
        }
        JsonArray asia = new JsonArray();
        for (Map.Entry<String, int[]> e : handicaps.entrySet()) {
            asia.add(Store.map("typeName", e.getKey(), "typeNameCount", e.getValue()[0], "check", true, "edge", 0));
        }
        TreeMap<String, JsonArray> none = new TreeMap<>();
        JsonObject bean = new JsonObject();
        bean.add("all", type == 1 || type == 4 ? all : new JsonArray());
        bean.add("asia", type == 3 ? asia : new JsonArray());
        bean.add("allMatch", firstWords(type == 1 ? byLetter : none));
        bean.add("footballMatch", firstWords(type == 1 ? byLetter : none));
        bean.add("lotteryMatch", firstWords(type == 1 ? lotteryByLetter : none));
        bean.add("northMatch", firstWords(type == 1 ? northByLetter : none));
        bean.add("countryMatch", firstWords(type == 2 ? countryByLetter : none));
        return bean;
    }

    private static JsonArray firstWords(TreeMap<String, JsonArray> byLetter) {
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
            result.add(Store.map("firstWord", e.getKey(), "nameList", e.getValue().deepCopy()));
        }
        return result;
    }

    private JsonElement information(Req r) {
        long matchId = r.id("matchId");
        match(matchId);
        JsonArray result = new JsonArray();
        for (JsonObject n : store.where("news", "matchId", matchId)) {
            JsonObject b = Store.pick(new JsonObject(), n, "id", "title", "subTitle", "author", "imageUrl", "content",
                    "resourceName", "top");
            b.addProperty("h5Url", Store.str(n, "h5Url", ""));
            b.addProperty("infoCategory", Store.str(n, "tagName", ""));
            b.addProperty("commentCount", store.where("comments", "cmsId", Store.lng(n, "id", 0)).size());
            result.add(b);
        }
        return result;
    }

    // ---- follows ----

    private JsonElement follow(Req r) {
        JsonObject user = r.user();
        long matchId = r.id("matchId");
        match(matchId);
        JsonArray follows = Store.array(user, "follows");
        boolean on = r.num("isFocus", 1) == 1;
        if (on && !Store.contains(follows, matchId)) {
            follows.add(matchId);
            server.accounts.completeTask(user, "follow");
        } else if (!on) {
            for (int i = follows.size() - 1; i >= 0; i--) {
                if (Store.same(follows.get(i), matchId)) {
                    follows.remove(i);
                }
            }
        }
        return null;
    }

    private JsonElement followAll(Req r) {
        JsonObject user = r.user();
        JsonArray follows = Store.array(user, "follows");
        for (String id : r.all("matchIds")) {
            if (id.matches("\\d+") && store.byId("matches", Long.parseLong(id)) != null && !Store.contains(follows, id)) {
                follows.add(Long.parseLong(id));
            }
        }
        JsonArray ids = new JsonArray();
        for (JsonElement e : follows) {
            ids.add(String.valueOf(e.getAsLong()));
        }
        return ids;
    }

    private List<JsonObject> followed(Req r) {
        List<String> ids = r.all("matchIds");
        JsonObject user = r.userOrNull();
        if (ids.isEmpty() && user != null) {
            for (JsonElement e : Store.array(user, "follows")) {
                ids.add(e.getAsString());
            }
        }
        List<JsonObject> result = new ArrayList<>();
        for (String id : ids) {
            JsonObject m = id.matches("\\d+") ? store.byId("matches", Long.parseLong(id)) : null;
            if (m != null) {
                result.add(m);
            }
        }
        return sorted(result);
    }

    private JsonElement followedLive(Req r) {
        JsonObject user = r.userOrNull();
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject m : followed(r)) {
            groups.computeIfAbsent(day(m), k -> new JsonArray()).add(liveVos(m, user));
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            result.add(Store.map("day", e.getKey(), "week", weekday(e.getKey()), "liveVos", e.getValue()));
        }
        return result;
    }

    private static int weekday(String day) {
        Date d = Store.parse(day);
        if (d == null) {
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    // ---- support, red packet ----

    private JsonElement support(Req r) {
        JsonObject user = r.user();
        JsonObject m = match(r.id("matchId"));
        long teamId = r.lng("teamId", 0);
        boolean home = teamId == Store.lng(m, "homeId", -1);
        if (!home && teamId != Store.lng(m, "awayId", -1)) {
            throw new ApiError(ApiError.BAD_PARAM, "参数错误");
        }
        JsonObject supports = Store.child(user, "supports");
        String key = String.valueOf(Store.lng(m, "id", 0));
        if (supports.has(key)) {
            throw new ApiError(ApiError.BAD_STATE, "您已经助威过了");
        }
        supports.addProperty(key, teamId);
        JsonObject counts = Store.child(m, "support");
        String side = home ? "home" : "away";
        counts.addProperty(side, Store.num(counts, side, 0) + 1);
        server.chat.pushData(groups(m), 1119, Store.map("matchId", Store.lng(m, "id", 0), "teamId", teamId));
        return null;
    }

    private JsonElement reward(Req r) {
        JsonObject user = r.user();
        JsonObject m = match(r.id("matchId"));
        int left = Store.num(m, "rewardNum", 0);
        JsonArray takers = Store.array(m, "rewardTakers");
        long userId = Store.lng(user, "id", 0);
        if (left <= 0 || Store.contains(takers, userId)) {
            return Store.map("remainNum", left, "success", false);
        }
        takers.add(userId);
        m.addProperty("rewardNum", left - 1);
        server.accounts.move(user, Store.lng(store.obj("config"), "chatRewardCoins", 5), "聊天室红包", 2);
        return Store.map("remainNum", left - 1, "success", true);
    }

    // ---- PK, seek ball ----

    private JsonObject pkBean(JsonObject m) {
        JsonObject b = new JsonObject();
        Date start = Store.parse(Store.str(m, "startTime"));
        b.addProperty("id", Store.lng(m, "id", 0));
        b.addProperty("home", Store.str(team(Store.lng(m, "homeId", 0)), "name", ""));
        b.addProperty("visit", Store.str(team(Store.lng(m, "awayId", 0)), "name", ""));
        b.addProperty("typeName", leagueName(m));
        b.addProperty("startTime", Store.str(m, "startTime", ""));
        b.addProperty("date", day(m));
        b.addProperty("day", day(m));
        b.addProperty("time", start == null ? 0 : start.getTime());
        b.addProperty("canToAdd", true);
        b.addProperty("canToPk", Store.child(m, "analysis").has("pk"));
        b.addProperty("isLevel1", Store.bool(league(Store.lng(m, "leagueId", 0)), "hot") ? 1 : 0);
        return b;
    }

    private JsonElement pkByDate(Req r) {
        String day = Store.day(r.str("date"));
        JsonArray result = new JsonArray();
        for (JsonObject m : sorted(Store.objects(store.list("matches")))) {
            if (day == null || day.equals(day(m))) {
                result.add(pkBean(m));
            }
        }
        return result;
    }

    private JsonElement pkFollowed(Req r) {
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject m : followed(r)) {
            groups.computeIfAbsent(day(m), k -> new JsonArray()).add(pkBean(m));
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            result.add(Store.map("day", e.getKey(), "list", e.getValue()));
        }
        return result;
    }

    private JsonElement pkDetails(Req r) {
        int count = r.num("count", 10);
        JsonArray result = new JsonArray();
        for (String id : r.all("matchIds")) {
            JsonObject m = id.matches("\\d+") ? store.byId("matches", Long.parseLong(id)) : null;
            if (m == null) {
                continue;
            }
            JsonObject pk = Store.child(Store.child(m, "analysis"), "pk");
            JsonObject b = new JsonObject();
            b.addProperty("matchId", Store.lng(m, "id", 0));
            b.addProperty("homeName", Store.str(homeRef(m), "name"));
            b.addProperty("homeLogo", Store.str(homeRef(m), "logo"));
            b.addProperty("visitName", Store.str(awayRef(m), "name"));
            b.addProperty("visitLogo", Store.str(awayRef(m), "logo"));
            b.add("homeHistory", recent(Store.array(pk, "homeHistory"), count));
            b.add("visitHistory", recent(Store.array(pk, "visitHistory"), count));
            result.add(b);
        }
        return result;
    }

    private static final String[] SEEK_KEYS = {"consecutiveWin", "consecutiveLose", "concedeConsecutiveWin",
            "concedeConsecutiveLose", "concedeWinRate", "concedeLoseRate"};

    /**
     * Whether a value falls in the range the app's option stands for: option n (from 1) of the
     * lower bounds given, up to the next bound, the last one open.
     */
    private static boolean within(int value, int option, int... lows) {
        if (option < 1 || option > lows.length) {
            return false;
        }
        return value >= lows[option - 1] && (option == lows.length || value < lows[option]);
    }

    /**
     * Whether a match meets the search of one list ("history" or "recent"): its team option (1
     * either team, 2 home, 3 away) and the run or rate asked, from the teams' "seek" figures.
     */
    private boolean seeks(JsonObject m, Req r, String list) {
        int team = r.num(list + ".team", 0);
        for (String key : SEEK_KEYS) {
            int option = r.num(list + "." + key, 0);
            if (team == 0 || option == 0) {
                continue;
            }
            boolean found = false;
            for (String side : team == 2 ? new String[]{"home"} : team == 3 ? new String[]{"away"} : new String[]{"home", "away"}) {
                int value = Store.num(Store.child(Store.child(team(Store.lng(m, side + "Id", 0)), "seek"), list), key, -1);
                found |= key.endsWith("Rate") ? within(value, option, 60, 66, 71) : within(value, option, 3, 5, 7);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Today's lottery matches that meet the search of both lists; the issue is today's.
     */
    private JsonElement seekBall(Req r) {
        JsonArray found = new JsonArray();
        for (JsonObject m : seekMatches(Store.today())) {
            if (seeks(m, r, "history") && seeks(m, r, "recent")) {
                found.add(seekBean(m));
            }
        }
        return Store.map("issue", Store.format(new Date(), "yyyyMMdd"), "matchs", found);
    }

    /**
     * The day's matches with a lottery issue.
     */
    private List<JsonObject> seekMatches(String day) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : sorted(Store.objects(store.list("matches")))) {
            if (day.equals(day(m)) && !Store.str(m, "issue", "").isEmpty()) {
                result.add(m);
            }
        }
        return result;
    }

    private JsonObject seekBean(JsonObject m) {
        JsonObject b = new JsonObject();
        b.addProperty("id", String.valueOf(Store.lng(m, "id", 0)));
        b.addProperty("leisuId", String.valueOf(Store.lng(m, "leagueId", 0)));
        b.addProperty("typeName", leagueName(m));
        b.addProperty("startTime", Store.str(m, "startTime", ""));
        b.addProperty("openTime", Store.str(m, "startTime", ""));
        b.addProperty("teeTime", Store.str(m, "teeTime", ""));
        b.addProperty("status", String.valueOf(Store.num(m, "status", 1)));
        b.addProperty("informationNum", informationNum(Store.lng(m, "id", 0)));
        b.addProperty("isFir", 1);
        b.addProperty("liveType", Store.num(m, "liveType", 0));
        b.addProperty("liveAnimation", Store.str(m, "liveAnimationUrl", ""));
        b.add("home", seekTeam(m, "home"));
        b.add("away", seekTeam(m, "away"));
        return b;
    }

    /**
     * The ids among matchIds whose teams stand apart in their league's standings as asked: contrast
     * 1 the home team above, 2 the away team; by "integral" points (1-3, 4-6, 7+) or "ranking"
     * places (1-3, 4-6, 7-9, 10+).
     */
    private JsonElement seekBallStandings(Req r) {
        JsonArray result = new JsonArray();
        for (String id : r.all("matchIds")) {
            JsonObject m = id.matches("\\d+") ? store.byId("matches", Long.parseLong(id)) : null;
            JsonArray standings = Store.array(league(Store.lng(m, "leagueId", 0)), "standings");
            JsonObject home = m == null ? null : Store.first(standings, "teamId", Store.lng(m, "homeId", 0));
            JsonObject away = m == null ? null : Store.first(standings, "teamId", Store.lng(m, "awayId", 0));
            if (home == null || away == null) {
                continue;
            }
            int sign = r.num("contrast", 1) == 2 ? -1 : 1;
            int points = sign * (Store.num(home, "points", 0) - Store.num(away, "points", 0));
            int places = sign * (Store.num(away, "position", 0) - Store.num(home, "position", 0));
            if (r.str("integral") != null ? within(points, r.num("integral", 0), 1, 4, 7)
                    : within(places, r.num("ranking", 0), 1, 4, 7, 10)) {
                result.add(id);
            }
        }
        return result;
    }

    /**
     * The data file's "seekBall" history of one kind ("wdl" or "concede") of the last days, by issue
     * (its day).
     */
    private List<JsonObject> seekBallHistory(String kind, int days) {
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -days);
        String first = Store.format(from.getTime(), Store.DAY);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject h : Store.objects(Store.array(store.obj("seekBall"), kind))) {
            String day = Store.day(Store.str(h, "issue"));
            if (day != null && day.compareTo(first) >= 0) {
                result.add(h.deepCopy());
            }
        }
        return result;
    }

    /**
     * An issue of the history (type 1 concede, 2 win-draw-loss) within the days asked: its finished
     * lottery matches, of matchIds when given, a page at a time, with the filters over all of them
     * and today's matches; an unknown issue is not found.
     */
    private JsonElement seekBallDetail(Req r) {
        List<JsonObject> history = seekBallHistory(r.num("type", 1) == 2 ? "wdl" : "concede", r.num("day", 0));
        String issue = r.str("issue", "");
        if (Store.first(Store.toArray(history), "issue", issue) == null) {
            throw new ApiError(ApiError.NOT_FOUND, "该期不存在");
        }
        List<String> ids = r.all("matchIds");
        List<JsonObject> chosen = new ArrayList<>();
        JsonObject concedeFilter = new JsonObject();
        TreeMap<String, JsonObject> byLetter = new TreeMap<>();
        JsonObject leagues = new JsonObject();
        JsonObject lottery = new JsonObject();
        JsonObject north = new JsonObject();
        for (JsonObject m : seekMatches(Store.day(issue))) {
            String id = String.valueOf(Store.lng(m, "id", 0));
            JsonObject l = league(Store.lng(m, "leagueId", 0));
            String name = leagueName(m);
            if (m.has("handicap")) {
                Store.array(concedeFilter, Store.str(m, "handicap")).add(id);
            }
            Store.array(Store.child(byLetter.computeIfAbsent(Store.str(l, "letter", "#"), k -> new JsonObject()), "filter"), name).add(id);
            Store.array(leagues, name).add(id);
            Store.array(lottery, name).add(id);
            if (Store.bool(l, "north")) {
                Store.array(north, name).add(id);
            }
            if (Store.num(m, "status", 1) == 8 && (ids.isEmpty() || ids.contains(id))) {
                chosen.add(m);
            }
        }
        JsonArray allMatch = new JsonArray();
        for (Map.Entry<String, JsonObject> e : byLetter.entrySet()) {
            e.getValue().addProperty("firstWord", e.getKey());
            allMatch.add(e.getValue());
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : Store.page(chosen, r.page(), 20)) {
            list.add(seekResult(m));
        }
        JsonArray todays = new JsonArray();
        for (JsonObject m : seekMatches(Store.today())) {
            todays.add(seekBean(m));
        }
        JsonArray first = new JsonArray();
        for (String name : lottery.keySet()) {
            first.add(name);
        }
        JsonObject filter = Store.map("allMatch", allMatch, "first", first,
                "footballMatch", leagues, "lotteryMatch", lottery, "northMatch", north);
        return Store.map("count", String.valueOf(history.size()), "day", r.str("day", ""), "issue", issue,
                "matchs", Store.map("concedeFilter", concedeFilter, "eventFilter", filter, "list", list), "todays", todays);
    }

    /**
     * A finished match as a row of the seek-ball history: scores and its results (win-draw-loss,
     * over/under 2.5 goals, odd/even goals, and the stored asian handicap result).
     */
    private JsonObject seekResult(JsonObject m) {
        int home = Store.num(m, "homeScore", 0);
        int away = Store.num(m, "awayScore", 0);
        return Store.map("matchId", Store.lng(m, "id", 0), "typeName", leagueName(m), "startDate", Store.str(m, "startTime", ""),
                "homeName", Store.str(homeRef(m), "name"), "awayName", Store.str(awayRef(m), "name"),
                "homeScore", String.valueOf(home), "awayScore", String.valueOf(away),
                "homeHalfScore", String.valueOf(Store.num(m, "homeHalfScore", 0)),
                "awayHalfScore", String.valueOf(Store.num(m, "awayHalfScore", 0)),
                "euResult", home > away ? "胜" : home == away ? "平" : "负", "bsResult", home + away > 2 ? "大" : "小",
                "dsResult", (home + away) % 2 == 1 ? "单" : "双", "asiaResult", Store.str(m, "asiaResult", ""),
                "leisuId", String.valueOf(Store.lng(m, "leagueId", 0)));
    }

    private JsonObject seekTeam(JsonObject m, String side) {
        JsonObject t = team(Store.lng(m, side + "Id", 0));
        return Store.map("id", String.valueOf(Store.lng(t, "id", 0)), "name", Store.str(t, "name", ""),
                "score", Store.num(m, side + "Score", 0), "halfScore", Store.num(m, side + "HalfScore", 0),
                "ranking", Store.num(m, side + "Rank", 0), "redCard", Store.num(m, side + "Red", 0),
                "yellowCard", Store.num(m, side + "Yellow", 0), "cornerKick", Store.num(m, side + "Corner", 0));
    }

    // ---- live changes ----

    List<String> groups(JsonObject m) {
        List<String> groups = new ArrayList<>(Arrays.asList("101"));
        for (JsonElement g : Store.array(store.obj("config"), "chatGroups")) {
            if (!groups.contains(g.getAsString())) {
                groups.add(g.getAsString());
            }
        }
        if (Store.str(m, "groupId") != null) {
            groups.add(Store.str(m, "groupId"));
        }
        return groups;
    }

    void setScore(long matchId, int home, int away) {
        JsonObject m = match(matchId);
        int oldHome = Store.num(m, "homeScore", 0);
        int oldAway = Store.num(m, "awayScore", 0);
        m.addProperty("homeScore", home);
        m.addProperty("awayScore", away);
        if (Store.num(m, "status", 1) <= 2) {
            m.addProperty("homeHalfScore", home);
            m.addProperty("awayHalfScore", away);
        }
        JsonObject score = new JsonObject();
        score.addProperty("matchId", matchId);
        score.addProperty("homeAllScore", home);
        score.addProperty("visitAllScore", away);
        score.addProperty("homeHalfScore", Store.num(m, "homeHalfScore", 0));
        score.addProperty("visitHalfScore", Store.num(m, "awayHalfScore", 0));
        score.addProperty("homeTeamId", Store.lng(m, "homeId", 0));
        score.addProperty("visitTeamId", Store.lng(m, "awayId", 0));
        server.chat.pushData(groups(m), 1110, score);
        if (home != oldHome || away != oldAway) {
            boolean homeScored = home > oldHome;
            JsonObject pop = new JsonObject();
            pop.addProperty("matchId", matchId);
            pop.addProperty("homeScore", home);
            pop.addProperty("awayScore", away);
            pop.addProperty("homeRed", Store.num(m, "homeRed", 0));
            pop.addProperty("awayRed", Store.num(m, "awayRed", 0));
            pop.addProperty("position", homeScored ? 1 : 2);
            pop.addProperty("positionName", Store.str(homeScored ? homeRef(m) : awayRef(m), "name"));
            pop.addProperty("time", Store.str(m, "teeTime", ""));
            pop.addProperty("type", 1);
            JsonArray pops = new JsonArray();
            pops.add(pop);
            server.chat.pushData(groups(m), 1117, pops);
        }
    }

    void setStatus(long matchId, int status, String teeTime) {
        JsonObject m = match(matchId);
        m.addProperty("status", status);
        if (teeTime != null) {
            m.addProperty("teeTime", teeTime);
        }
        server.chat.pushData(groups(m), 1114, Store.map("matchId", matchId, "status", status,
                "teeTime", Store.str(m, "teeTime", "")));
        if (status == 8) {
            ShopRoutes.settle(server, m);
        }
    }

    void addIncident(long matchId, JsonObject item) {
        JsonObject m = match(matchId);
        JsonObject copy = item.deepCopy();
        if (!copy.has("hash")) {
            copy.addProperty("hash", matchId + "-" + (Store.array(m, "live").size() + 1) + "-" + System.nanoTime());
        }
        Store.array(m, "live").add(copy);
        JsonArray list = new JsonArray();
        list.add(copy.deepCopy());
        server.chat.pushData(groups(m), 1122, Store.map("matchId", matchId, "incidentList", list));
    }

    void removeIncident(long matchId, String hash) {
        JsonObject m = match(matchId);
        JsonArray live = Store.array(m, "live");
        for (int i = live.size() - 1; i >= 0; i--) {
            if (Store.same(live.get(i).getAsJsonObject().get("hash"), hash)) {
                live.remove(i);
            }
        }
        JsonArray removes = new JsonArray();
        removes.add(hash);
        server.chat.pushData(groups(m), 1123, Store.map("matchId", matchId, "removes", removes));
    }

    void setStats(long matchId, JsonArray stats) {
        JsonObject m = match(matchId);
        m.add("stat", stats.deepCopy());
        server.chat.pushData(groups(m), 1112, Store.map("matchId", matchId, "statList", stats.deepCopy()));
    }

    /**
     * Plays the data file's "timeline" on the clock: each step after its afterSeconds.
     */
    void scheduleTimeline(ScheduledExecutorService clock) {
        for (JsonObject step : Store.objects(store.list("timeline"))) {
            long delay = (long) (Store.dbl(step, "afterSeconds", 0) * 1000);
            clock.schedule(() -> {
                synchronized (server.lock) {
                    try {
                        play(step);
                    } catch (RuntimeException e) {
                        server.log("timeline step failed: " + step + ": " + e.getMessage());
                    }
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    private void play(JsonObject step) {
        long matchId = Store.lng(step, "matchId", 0);
        if (step.has("status")) {
            setStatus(matchId, Store.num(step, "status", 1), Store.str(step, "teeTime"));
        } else if (step.has("teeTime")) {
            setStatus(matchId, Store.num(match(matchId), "status", 1), Store.str(step, "teeTime"));
        }
        JsonArray score = Store.array(step, "score");
        if (score.size() == 2) {
            setScore(matchId, score.get(0).getAsInt(), score.get(1).getAsInt());
        }
        if (step.has("incident")) {
            addIncident(matchId, Store.child(step, "incident"));
        }
        if (step.has("stats")) {
            setStats(matchId, Store.array(step, "stats"));
        }
    }
}
