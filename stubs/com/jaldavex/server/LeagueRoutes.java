package com.jaldavex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's own API server (see {@link StubServer}): leagues. The
 * library (continents, countries, hot and searched leagues), a league's seasons, rounds, fixtures,
 * standings and trend charts, the standings screen, and the league and cup channels of the home
 * page (whose tabId names a home tag with the league's "eventId").
 * <p>
 * Data file: "leagues" [{id, name, shortName, logo, letter, continentId, countryId, hot, season,
 * seasonId, curRound, rounds, nameEn, namePy, north (a "north" lottery league), seasons [{id, years,
 * and for an earlier season its own rounds, standings and charts}], stages [{id, name, rounds}],
 * standings and charts of the current season [MatchScoreBoardBean rows, with teamId;
 * RecommendChartBean]}], "library"
 * {continents [LibraryTabBean], countries [LibraryCountryBean with continentId]}; the fixtures are
 * the league's "matches" (of the season in their "seasonId", else the current one).
 */
class LeagueRoutes {

    private final StubServer server;
    private final Store store;
    private final MatchRoutes matches;

    LeagueRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.matches = server.matches;
    }

    void register() {
        server.get("mat/match/season/menu", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject l : Store.objects(store.list("leagues"))) {
                result.add(Store.map("leisuId", Store.lng(l, "id", 0), "shortNameZht", name(l),
                        "season", Store.str(l, "season", ""), "curRound", Store.num(l, "curRound", 1),
                        "curSeasonId", Store.lng(l, "seasonId", 0)));
            }
            return result;
        });
        server.post("mat/match/competion/season", r -> {
            JsonObject l = league(r.lng("matchTypeId", 0));
            JsonArray result = new JsonArray();
            for (JsonObject s : Store.objects(Store.array(l, "seasons"))) {
                result.add(Store.map("id", Store.lng(s, "id", 0), "seasonsId", Store.lng(s, "id", 0),
                        "competionId", Store.lng(l, "id", 0), "leisuId", Store.lng(l, "id", 0),
                        "season", Store.str(s, "years", ""), "isDel", 0));
            }
            return result;
        });
        server.post("mat/match/season/round", r -> {
            JsonObject l = league(r.lng("matchTypeId", 0));
            JsonObject season = season(l, r.str("season"));
            JsonArray result = new JsonArray();
            for (int i = 1; season != null && i <= Store.num(season, "rounds", Store.num(l, "rounds", 1)); i++) {
                result.add(Store.map("id", i, "roundNum", String.valueOf(i), "season", Store.str(season, "years", ""),
                        "competionId", Store.lng(l, "id", 0), "seasonsId", Store.lng(season, "id", 0), "isDel", 0));
            }
            return result;
        });
        server.post("mat/match/competion/list", r -> {
            JsonObject l = league(r.lng("matchTypeId", 0));
            return standings(l, season(l, r.str("season")));
        });
        server.post("mat/match/season/event/list", r -> {
            JsonObject l = league(r.lng("matchTypeId", 0));
            JsonArray result = new JsonArray();
            for (JsonObject m : leagueMatches(l, season(l, r.str("season")), r.num("roundNum", 0))) {
                result.add(fixture(m, l));
            }
            return result;
        });
        server.get("mat/match/football/event/continent", r -> Store.array(store.obj("library"), "continents").deepCopy());
        server.get("mat/match/football/event/country", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject c : Store.objects(Store.array(store.obj("library"), "countries"))) {
                if (Store.same(c.get("continentId"), r.str("continentId"))) {
                    result.add(c.deepCopy());
                }
            }
            return result;
        });
        server.get("mat/match/football/event/continent/event", r -> events("continentId", r.str("continentId"), true));
        server.get("mat/match/football/event/country/event", r -> events("countryId", r.str("countryId"), false));
        server.get("mat/source/popular/Recommendation", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject l : Store.objects(store.list("leagues"))) {
                if (Store.bool(l, "hot")) {
                    result.add(Store.map("eventId", String.valueOf(Store.lng(l, "id", 0)), "eventName", name(l),
                            "logo", Store.str(l, "logo", "")));
                }
            }
            return result;
        });
        server.get("mat/match/football/event/search", r -> {
            String word = r.str("eventName", "").trim();
            JsonArray result = new JsonArray();
            for (JsonObject l : Store.objects(store.list("leagues"))) {
                if (!word.isEmpty() && (Store.str(l, "name", "").contains(word) || name(l).contains(word))) {
                    result.add(Store.map("id", String.valueOf(Store.lng(l, "id", 0)), "logo", Store.str(l, "logo", ""),
                            "realName", Store.str(l, "name", ""), "shortName", name(l), "currentSearchName", word,
                            "focus", false));
                }
            }
            return result;
        });
        server.post("mat/match/football/event/list", r -> {
            JsonObject l = league(r.id("eventId"));
            JsonArray result = new JsonArray();
            for (JsonObject s : Store.objects(Store.array(l, "seasons"))) {
                result.add(Store.map("id", String.valueOf(Store.lng(s, "id", 0)), "years", Store.str(s, "years", ""),
                        "curRound", String.valueOf(Store.num(l, "curRound", 1)), "type", 1));
            }
            return result;
        });
        server.post("mat/match/football/event/rounds", r -> {
            JsonObject l = league(r.id("eventId"));
            JsonObject season = season(l, r.str("seasonId"));
            return season == null ? null : rounds(l, season);
        });
        server.post("mat/match/football/event/database", r -> {
            JsonObject l = league(r.id("eventId"));
            return database(l, season(l, r.str("seasonId")), r.num("roundId", 0));
        });
        server.post("mat/match/football/event/integral", r -> {
            JsonObject l = league(r.id("eventId"));
            return integral(l, season(l, r.str("seasonId")));
        });
        server.post("mat/match/football/event/plan", r -> {
            JsonObject l = league(r.id("eventId"));
            return plan(l, season(l, r.str("seasonId")), r.str("stageId"), r.num("roundId", 0));
        });
        server.post("cms/home/event/season/list", r -> {
            JsonObject l = tabLeague(r);
            JsonArray result = new JsonArray();
            for (JsonObject m : leagueMatches(l, season(l, null), Store.num(l, "curRound", 0))) {
                result.add(Store.map("matchId", Store.lng(m, "id", 0), "home", matches.homeRef(m), "away", matches.awayRef(m),
                        "round", Store.num(m, "round", 0), "startTime", Store.str(m, "startTime", ""),
                        "status", Store.num(m, "status", 1), "score", Store.map("home", Store.num(m, "homeScore", 0),
                                "away", Store.num(m, "awayScore", 0))));
            }
            return result;
        });
        server.get("cms/home/cup/pts", r -> integral(tabLeague(r), season(tabLeague(r), null)));
        server.get("cms/home/cup/plan/bouts", r -> rounds(tabLeague(r)));
        server.post("cms/home/cup/plan", r -> plan(tabLeague(r), season(tabLeague(r), null), r.str("stageId"), r.num("roundId", 0)));
        server.get("cms/home/recommend/chart", r -> {
            JsonObject l = tabLeagueOrNull(r);
            if (l == null) {
                return null;
            }
            return Store.map("eventId", String.valueOf(Store.lng(l, "id", 0)), "eventName", name(l),
                    "eventLogo", Store.str(l, "logo", ""), "charts", Store.array(l, "charts").deepCopy());
        });
    }

    private JsonObject league(long id) {
        JsonObject l = store.byId("leagues", id);
        if (l == null) {
            throw new ApiError(ApiError.NOT_FOUND, "赛事不存在");
        }
        return l;
    }

    private static String name(JsonObject l) {
        return Store.str(l, "shortName", Store.str(l, "name", ""));
    }

    private JsonObject tabLeagueOrNull(Req r) {
        JsonObject tag = store.byId("homeTags", r.lng("tabId", 0));
        return tag == null || !tag.has("eventId") ? null : store.byId("leagues", Store.lng(tag, "eventId", 0));
    }

    private JsonObject tabLeague(Req r) {
        JsonObject l = tabLeagueOrNull(r);
        if (l == null) {
            throw new ApiError(ApiError.NOT_FOUND, "频道不存在");
        }
        return l;
    }

    /**
     * The league's season asked for by id or by years, the current one (the league's seasonId and
     * season) when none is asked; null for an unknown season, which has nothing to show.
     */
    private static JsonObject season(JsonObject l, String asked) {
        String key = asked == null ? "" : asked.trim();
        for (JsonObject s : Store.objects(Store.array(l, "seasons"))) {
            if (Store.same(s.get("id"), key) || Store.str(s, "years", "").equals(key)) {
                return s;
            }
        }
        boolean current = key.isEmpty() || key.equals(Store.str(l, "season", "")) || Store.same(l.get("seasonId"), key);
        return current ? Store.map("id", Store.lng(l, "seasonId", 0), "years", Store.str(l, "season", "")) : null;
    }

    /**
     * The league's matches of a season (a match's "seasonId", else the league's current one), of
     * one round when round is above 0.
     */
    private List<JsonObject> leagueMatches(JsonObject l, JsonObject season, int round) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : matches.sorted(store.where("matches", "leagueId", Store.lng(l, "id", 0)))) {
            boolean inSeason = season != null && Store.lng(m, "seasonId", Store.lng(l, "seasonId", 0)) == Store.lng(season, "id", -1);
            if (inSeason && (round <= 0 || Store.num(m, "round", 0) == round)) {
                result.add(m);
            }
        }
        return result;
    }

    private JsonArray events(String field, String value, boolean international) {
        JsonArray result = new JsonArray();
        for (JsonObject l : Store.objects(store.list("leagues"))) {
            if (Store.same(l.get(field), value) && (!international || !l.has("countryId"))) {
                JsonObject b = new JsonObject();
                b.addProperty("id", String.valueOf(Store.lng(l, "id", 0)));
                b.addProperty("logo", Store.str(l, "logo", ""));
                b.addProperty("nameChn", Store.str(l, "name", ""));
                b.addProperty("nameZht", Store.str(l, "name", ""));
                b.addProperty("shortNameChn", name(l));
                b.addProperty("shortNameZht", name(l));
                b.addProperty("nameEn", Store.str(l, "nameEn", ""));
                b.addProperty("shortNameEn", Store.str(l, "nameEn", ""));
                b.addProperty("namePy", Store.str(l, "namePy", ""));
                b.addProperty("shortNamePy", Store.str(l, "namePy", ""));
                b.addProperty("index", Store.str(l, "letter", ""));
                b.addProperty("typeFlag", Store.str(l, "typeFlag", "1"));
                result.add(b);
            }
        }
        return result;
    }

    /**
     * A list of a season ("standings", "charts"): the league's own for the current season, the
     * season's for an earlier one, none for an unknown one.
     */
    private static JsonArray ofSeason(JsonObject l, JsonObject season, String field) {
        boolean current = season != null && Store.lng(season, "id", 0) == Store.lng(l, "seasonId", 0);
        return current ? Store.array(l, field) : season == null ? new JsonArray() : Store.array(season, field);
    }

    private JsonArray standings(JsonObject l, JsonObject season) {
        JsonArray result = new JsonArray();
        for (JsonObject row : Store.objects(ofSeason(l, season, "standings"))) {
            JsonObject b = row.deepCopy();
            JsonObject t = matches.team(Store.lng(row, "teamId", 0));
            b.addProperty("teamName", Store.str(row, "teamName", Store.str(t, "name", "")));
            b.addProperty("logo", Store.str(row, "logo", Store.str(t, "logo", "")));
            b.addProperty("competionId", Store.lng(l, "id", 0));
            b.addProperty("seasonsId", Store.lng(season, "id", 0));
            result.add(b);
        }
        return result;
    }

    private JsonObject fixture(JsonObject m, JsonObject l) {
        JsonObject home = matches.homeRef(m);
        JsonObject away = matches.awayRef(m);
        JsonObject b = new JsonObject();
        b.addProperty("homeId", Store.lng(home, "id", 0));
        b.addProperty("homeName", Store.str(home, "name"));
        b.addProperty("homeLogo", Store.str(home, "logo"));
        b.addProperty("visitId", Store.lng(away, "id", 0));
        b.addProperty("visitName", Store.str(away, "name"));
        b.addProperty("visitLogo", Store.str(away, "logo"));
        b.addProperty("homeAllCcore", Store.num(m, "homeScore", 0));
        b.addProperty("visitAllScore", Store.num(m, "awayScore", 0));
        b.addProperty("matchStatus", Store.num(m, "status", 1));
        b.addProperty("roundNum", Store.num(m, "round", 0));
        b.addProperty("seasonsId", Store.lng(l, "seasonId", 0));
        b.addProperty("startTime", Store.str(m, "startTime", ""));
        b.addProperty("type", Store.lng(l, "id", 0));
        b.addProperty("typeName", name(l));
        b.addProperty("typeLogo", Store.str(l, "logo", ""));
        return b;
    }

    private JsonObject rounds(JsonObject l) {
        return rounds(l, season(l, null));
    }

    /**
     * A season's stages and rounds: the league's own for its current season, one league stage of
     * the season's rounds for an earlier one, which is played to its last round. The league stage
     * has no name, as a league's rounds come to the app (each round an item of its own).
     */
    private JsonObject rounds(JsonObject l, JsonObject season) {
        boolean current = Store.lng(season, "id", 0) == Store.lng(l, "seasonId", 0);
        int count = Store.num(season, "rounds", Store.num(l, "rounds", 1));
        JsonArray stages = current ? Store.array(l, "stages").deepCopy() : new JsonArray();
        if (stages.size() == 0) {
            JsonArray rounds = new JsonArray();
            for (int i = 1; i <= count; i++) {
                rounds.add(Store.map("id", String.valueOf(i), "round", i, "group", 0));
            }
            stages.add(Store.map("id", String.valueOf(Store.lng(season, "id", 0)), "rounds", rounds));
        }
        int total = 0;
        for (JsonObject s : Store.objects(stages)) {
            total += Store.array(s, "rounds").size();
        }
        return Store.map("round", current ? Store.num(l, "curRound", 1) : count, "seasonId", String.valueOf(Store.lng(season, "id", 0)),
                "stageId", Store.str(Store.objects(stages).get(0), "id"), "totalBouts", total, "stages", stages);
    }

    private JsonObject database(JsonObject l, JsonObject season, int round) {
        JsonArray list = new JsonArray();
        for (JsonObject m : leagueMatches(l, season, round)) {
            JsonObject full = Store.map("score", Store.map("home", Store.num(m, "homeScore", 0), "away", Store.num(m, "awayScore", 0)));
            JsonObject half = Store.map("score", Store.map("home", Store.num(m, "homeHalfScore", 0), "away", Store.num(m, "awayHalfScore", 0)));
            list.add(Store.map("matchId", String.valueOf(Store.lng(m, "id", 0)), "startTime", Store.str(m, "startTime", ""),
                    "typeName", name(l), "home", matches.homeRef(m), "away", matches.awayRef(m), "fullScore", full, "halfScore", half));
        }
        return Store.map("eventId", String.valueOf(Store.lng(l, "id", 0)), "eventName", name(l),
                "charts", ofSeason(l, season, "charts").deepCopy(), "matchs", list);
    }

    private JsonObject integral(JsonObject l, JsonObject season) {
        JsonArray records = new JsonArray();
        for (JsonObject row : Store.objects(standings(l, season))) {
            JsonObject team = Store.map("id", String.valueOf(Store.lng(row, "teamId", 0)), "name", Store.str(row, "teamName"),
                    "logo", Store.str(row, "logo"));
            records.add(Store.map("ranking", String.valueOf(Store.num(row, "position", 0)), "team", team,
                    "total", String.valueOf(Store.num(row, "total", 0)), "win", String.valueOf(Store.num(row, "won", 0)),
                    "flat", String.valueOf(Store.num(row, "draw", 0)), "lost", String.valueOf(Store.num(row, "loss", 0)),
                    "onlyWin", String.valueOf(Store.num(row, "goals", 0)), "onlyLose", String.valueOf(Store.num(row, "goalsAgainst", 0)),
                    "integral", String.valueOf(Store.num(row, "points", 0)), "promotionColor", Store.str(row, "promotionColor", ""),
                    "promotionNameChn", Store.str(row, "promotionNameChn", "")));
        }
        JsonArray groups = new JsonArray();
        groups.add(Store.map("name", "", "records", records));
        JsonArray stages = new JsonArray();
        stages.add(Store.map("name", "联赛", "groups", groups));
        return Store.map("eventId", String.valueOf(Store.lng(l, "id", 0)), "eventName", name(l), "eventLogo", Store.str(l, "logo", ""),
                "seasonId", String.valueOf(Store.lng(season, "id", 0)), "stageName", "联赛", "stages", stages);
    }

    /**
     * The fixtures of a round of a season's stage, a group a round: with no round asked, each
     * round of a named stage (a cup's 小组赛), else the season's current round; an unknown season
     * or stage has none.
     */
    private JsonObject plan(JsonObject l, JsonObject season, String stageId, int round) {
        JsonObject rounds = rounds(l, season);
        String stage = stageId == null || stageId.trim().isEmpty() ? Store.str(rounds, "stageId") : stageId.trim();
        List<Integer> asked = new ArrayList<>();
        for (JsonObject s : Store.objects(Store.array(rounds, "stages"))) {
            if (!stage.equals(Store.str(s, "id"))) {
                continue;
            }
            if (round <= 0 && !Store.str(s, "name", "").isEmpty()) {
                for (JsonObject sr : Store.objects(Store.array(s, "rounds"))) {
                    asked.add(Store.num(sr, "round", 0));
                }
            } else {
                asked.add(round > 0 ? round : Store.num(rounds, "round", 0));
            }
        }
        JsonArray groups = new JsonArray();
        for (int r : asked) {
            JsonArray records = new JsonArray();
            for (JsonObject m : leagueMatches(l, season, r)) {
                JsonObject record = Store.map("home", matches.homeRef(m), "away", matches.awayRef(m), "roundId", String.valueOf(r),
                        "startTime", Store.str(m, "startTime", ""));
                if (MatchRoutes.started(m)) {
                    record.add("score", Store.map("home", Store.num(m, "homeScore", 0), "away", Store.num(m, "awayScore", 0)));
                }
                records.add(record);
            }
            groups.add(Store.map("name", "第" + r + "轮", "records", records));
        }
        return Store.map("eventId", String.valueOf(Store.lng(l, "id", 0)), "eventName", name(l), "eventLogo", Store.str(l, "logo", ""),
                "seasonId", String.valueOf(Store.lng(season, "id", 0)), "stageId", stage, "groups", groups);
    }
}
