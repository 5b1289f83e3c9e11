/*
 * Wraps the remote match endpoints reached through the inherited api field as RxJava Observables
 * for the UI. Every method uses the same chain: call one endpoint, flatMap the response through a
 * new ResponseCheckFunction so the stream carries the payload type, then compose a new
 * SchedulerTransformer as the last step. Some methods put a map step between those two. That step
 * reshapes the payload into rows: MultipleItem entries tagged with small integer types, goal table
 * rows, or corner chart series. The class keeps no fields of its own, and each call builds a fresh
 * chain, so the methods can be called in any order and any number of times.
 */
package com.jaldavex.android.ui.api;

import android.text.TextUtils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.jaldavex.android.bean.MatchLiveStatBean;
import com.jaldavex.android.bean.MatchOddsChangesBean;
import com.jaldavex.android.bean.MatchOutsBean;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.SaveLotteryOrderBean;
import com.jaldavex.android.bean.SavelotteryorderV2Bean;
import com.jaldavex.android.bean.chat.RewardBean;
import com.jaldavex.android.bean.discover.LeagueSeasonBean;
import com.jaldavex.android.bean.discover.LeagueTitleListBean;
import com.jaldavex.android.bean.discover.MatchFixtureListBean;
import com.jaldavex.android.bean.discover.MatchScoreBoardBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.match.LiveFramesBean;
import com.jaldavex.android.bean.match.MatchBballListBean;
import com.jaldavex.android.bean.match.MatchInformationBean;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchOddsBean;
import com.jaldavex.android.bean.match.MatchOddsHistoryBean;
import com.jaldavex.android.bean.match.MatchOddsItemBean;
import com.jaldavex.android.bean.match.MatchProgramBean;
import com.jaldavex.android.bean.match.QuizResultBean;
import com.jaldavex.android.bean.match.analysis.AnaCoachBean;
import com.jaldavex.android.bean.match.analysis.AnaCornerBean;
import com.jaldavex.android.bean.match.analysis.AnaGoalBean;
import com.jaldavex.android.bean.match.analysis.AnaHalfFullBean;
import com.jaldavex.android.bean.match.analysis.AnaLeagueRankBean;
import com.jaldavex.android.bean.match.analysis.AnaRecentGainBean;
import com.jaldavex.android.bean.match.analysis.AnaSamePlateBean;
import com.jaldavex.android.bean.match.analysis.CoachBean;
import com.jaldavex.android.bean.match.analysis.CornerBean;
import com.jaldavex.android.bean.match.analysis.GoalBean;
import com.jaldavex.android.bean.match.analysis.GoalNameBean;
import com.jaldavex.android.bean.match.analysis.GoalScoreBean;
import com.jaldavex.android.bean.match.analysis.MatchBean;
import com.jaldavex.android.bean.QuizOrderBean;
import com.jaldavex.android.bean.QuizOrderDetailBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGJBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGYJBean;
import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.ui.match.analysis.MatchAnalysisHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every public method returns a new Observable chain. The order flatMap, then the optional map,
 * then compose matters: each map function's input type is the payload type that the flatMap step
 * yields, not the raw endpoint response.
 */
public class MatchApi extends BaseService {

    /**
     * Takes no arguments. The section list is returned exactly as the response check yields it,
     * with no reshaping.
     */
    public Observable<List<MatchProgramBean>> getMatchPrograms() {
        // The same three-step chain appears throughout. Each call creates new
        // ResponseCheckFunction and SchedulerTransformer instances, so no function object is
        // shared between two calls.
        return api.getSectionList()
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * leagueId is forwarded unchanged to the competition-seasons endpoint, and the seasons list
     * passes straight through.
     */
    public Observable<List<LeagueSeasonBean>> getLeagueSeasons(int leagueId) {
        return api.getCompetitionSeasons(leagueId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * flag and leagueId go to the basketball endpoint as given. The result keeps the payload's
     * TreeMap, so its String keys iterate in natural sorted order, each with its own list of
     * matches.
     */
    public Observable<TreeMap<String, List<MatchBballListBean>>> getBasketballMatches(int flag, int leagueId) {
        return api.getBasketballMatches(flag, leagueId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * The payload of the competition-matches endpoint is typed as score-board rows and returned
     * untouched. leagueId and season are forwarded in that order.
     */
    public Observable<List<MatchScoreBoardBean>> getScoreBoards(int leagueId, String season) {
        return api.getCompetitionMatches(leagueId, season)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Forwards leagueId, season and flag to the season-events endpoint in that order. No filtering
     * or sorting happens here.
     */
    public Observable<List<MatchFixtureListBean>> getFixtureList(int leagueId, String season,int flag) {
        return api.getSeasonEvents(leagueId, season,flag)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Paged call: page and size are passed through unchanged along with flag and status. Results
     * come grouped in a TreeMap whose String keys stay in sorted order.
     */
    public Observable<TreeMap<String, List<QuizResultBean>>> getQuizResults(int flag, boolean status, int page, int size) {
        return api.getFootballResults(flag, status, page, size)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Returns the single reward bean for memberId. The chat-reward payload is not altered.
     */
    public Observable<RewardBean> getReward(long memberId) {
        return api.getChatReward(memberId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Builds the rows of an odds table for one bet type. The map step pairs each company in the
     * payload with its odds and drops the companies for which hasEmpty() is true. For type 1 it
     * also puts three summary rows in front. A missing payload, an empty company list or an empty
     * odds map each produce an empty list rather than an error. type is final because the
     * anonymous Function reads it.
     */
    public Observable<List<MultipleItem>> getMatchOdds(long matchId, final int type) {
        return api.getMatchOdds(matchId, type)
                .flatMap(new ResponseCheckFunction<>())
                .map(new Function<MatchOddsBean, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(MatchOddsBean oddsBean) throws Exception {
                        // Stays empty unless at least one company survives the filtering further
                        // down.
                        List<MultipleItem> items = new ArrayList<>();

                        // A null payload skips all the work below, and the empty list is emitted.
                        if (oddsBean != null) {
                            List<MatchOddsBean.CompanyBean> companys = oddsBean.getCompany();
                            if (companys != null && !companys.isEmpty()) {
                                // One item per company, in payload order. This order becomes the
                                // row order of the result.
                                List<MatchOddsItemBean> datas = new ArrayList<>();
                                for (MatchOddsBean.CompanyBean companyBean : companys) {
                                    // Only id and name are set here. The odds fields are filled in
                                    // by the nested loops below, which look companies up by this
                                    // id.
                                    MatchOddsItemBean bean = new MatchOddsItemBean(companyBean.getCompanyId(), companyBean.getCompanyName());
                                    datas.add(bean);
                                }

                                // Nested four levels deep: company id, then a stage key, then the
                                // bet type as a decimal string, then the odds entry.
                                HashMap<String, HashMap<String, HashMap<String, MatchOddsBean.OddsBean>>> oddsBeans = oddsBean.getOdds();
                                if (oddsBeans != null && !oddsBeans.isEmpty()) {

                                    // A company with no entry in the odds map keeps only its id
                                    // and name. Whether it survives then depends on hasEmpty().
                                    for (MatchOddsItemBean itemBean : datas) {
                                        if (oddsBeans.containsKey(itemBean.getId())) {
                                            // Read with the same id that containsKey just checked.
                                            // A present key with a null value is caught by the
                                            // null check next.
                                            HashMap<String, HashMap<String, MatchOddsBean.OddsBean>> oddsMap = oddsBeans.get(itemBean.getId());

                                            if (oddsMap != null && !oddsMap.isEmpty()) {

                                                // Stage keys "0", "1" and "2" select the primary,
                                                // instant and grounder setters. Any other key is
                                                // still walked but sets nothing.
                                                for (Map.Entry<String, HashMap<String, MatchOddsBean.OddsBean>> oddsEntry : oddsMap.entrySet()) {
                                                    HashMap<String, MatchOddsBean.OddsBean> oddsHashMap = oddsEntry.getValue();
                                                    if (oddsHashMap != null && !oddsHashMap.isEmpty()) {
                                                        // type is an int while the inner map has String
                                                        // keys, so it is converted before the lookup. For
                                                        // type 1 the key is "1".
                                                        String _type = String.valueOf(type);
                                                        if (oddsHashMap.containsKey(_type)) {
                                                            MatchOddsBean.OddsBean odds = oddsHashMap.get(_type);
                                                            if (odds != null) {
                                                                List<String> odd = odds.getOdd();
                                                                if (odd != null && !odd.isEmpty()) {
                                                                    // Only the first string of the odd list is used, and
                                                                    // its comma-separated parts are positional. Example:
                                                                    // stage "0" with "1.85,3.40,4.20" sets primary win
                                                                    // 1.85, tie 3.40 and lose 4.20. A fourth part falls
                                                                    // to default and is ignored, and a shorter string
                                                                    // leaves the later fields as they were.
                                                                    String[] _odd = odd.get(0).split(",");
                                                                    for (int i = 0; i < _odd.length; i++) {
                                                                        switch (i) {
                                                                            case 0:
                                                                                if ("0".equals(oddsEntry.getKey())) {
                                                                                    itemBean.setPrimary_win(_odd[i]);
                                                                                } else if ("1".equals(oddsEntry.getKey())) {
                                                                                    itemBean.setInstant_win(_odd[i]);
                                                                                } else if ("2".equals(oddsEntry.getKey())) {
                                                                                    itemBean.setGrounder_win(_odd[i]);
                                                                                }
                                                                                break;
                                                                            case 1:
                                                                                if ("0".equals(oddsEntry.getKey())) {
                                                                                    itemBean.setPrimary_tie(_odd[i]);
                                                                                } else if ("1".equals(oddsEntry.getKey())) {
                                                                                    itemBean.setInstant_tie(_odd[i]);
                                                                                } else if ("2".equals(oddsEntry.getKey())) {
                                                                                    itemBean.setGrounder_tie(_odd[i]);
                                                                                }
                                                                                break;
                                                                            case 2:
                                                                                if ("0".equals(oddsEntry.getKey())) {
                                                                                    itemBean.setPrimary_lose(_odd[i]);
                                                                                } else if ("1".equals(oddsEntry.getKey())) {
                                                                                    itemBean.setInstant_lose(_odd[i]);
                                                                                } else if ("2".equals(oddsEntry.getKey())) {
                                                                                    itemBean.setGrounder_lose(_odd[i]);
                                                                                }
                                                                                break;
                                                                            default:
                                                                                break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }

                                    // Runs only after all odds are assigned, so hasEmpty() sees
                                    // each company's final state. Removal goes through the
                                    // iterator, because removing from the list inside a for-each
                                    // loop throws ConcurrentModificationException. Only items for
                                    // which hasEmpty() returns false remain.
                                    Iterator<MatchOddsItemBean> iterator = datas.iterator();
                                    while (iterator.hasNext()) {
                                        MatchOddsItemBean itemBean = iterator.next();
                                        if (itemBean.hasEmpty()) {
                                            iterator.remove();
                                        }
                                    }

                                    // If every company was removed, the result stays empty and no
                                    // summary rows are added, even for type 1.
                                    if (!datas.isEmpty()) {
                                        // A type-0 item with no payload comes first, followed by
                                        // one type-1 item per remaining company.
                                        items.add(new MultipleItem(0, null));
                                        for (MatchOddsItemBean itemBean : datas) {
                                            items.add(new MultipleItem(1, itemBean));
                                        }

                                        //最高值、最低值、平均值
                                        if (type == 1) {

                                            // Only for type 1: three extra rows whose company
                                            // field holds fixed label strings instead of a company
                                            // name. They are filled by position from eourc and
                                            // eourj, not computed from the company rows.
                                            MatchOddsItemBean max = new MatchOddsItemBean();
                                            max.setCompany("最高值");

                                            MatchOddsItemBean min = new MatchOddsItemBean();
                                            min.setCompany("最低值");

                                            MatchOddsItemBean ave = new MatchOddsItemBean();
                                            ave.setCompany("平均值");

                                            // The entry's position picks the target row: index 0
                                            // feeds max, 1 feeds min and 2 feeds ave, all into the
                                            // primary fields. The parts of each entry's odds
                                            // string map to win, tie and lose, as in the company
                                            // loop.
                                            List<MatchOddsBean.OddsDataBean> eourc = oddsBean.getEourc();
                                            if (eourc != null && eourc.size() > 0) {
                                                // The labelled loop stops at the first null entry or
                                                // empty odds string, so later entries are ignored. A
                                                // fourth entry with a non-empty odds string reaches
                                                // the default branch on its first part and ends the
                                                // loop the same way.
                                                outer1:
                                                for (int m = 0; m < eourc.size(); m++) {
                                                    // A null entry ends the scan at once. A null at
                                                    // index 0 therefore leaves all three summary rows
                                                    // without primary values.
                                                    MatchOddsBean.OddsDataBean data = eourc.get(m);
                                                    if (data != null) {
                                                        String s = data.getOdds();
                                                        if (!TextUtils.isEmpty(s)) {
                                                            String[] p = s.split(",");

                                                            for (int n = 0; n < p.length; n++) {
                                                                switch (m) {
                                                                    case 0:
                                                                        switch (n) {
                                                                            case 0:
                                                                                max.setPrimary_win(p[n]);
                                                                                break;
                                                                            case 1:
                                                                                max.setPrimary_tie(p[n]);
                                                                                break;
                                                                            case 2:
                                                                                max.setPrimary_lose(p[n]);
                                                                                break;
                                                                            default:
                                                                                break;
                                                                        }
                                                                        break;
                                                                    case 1:
                                                                        switch (n) {
                                                                            case 0:
                                                                                min.setPrimary_win(p[n]);
                                                                                break;
                                                                            case 1:
                                                                                min.setPrimary_tie(p[n]);
                                                                                break;
                                                                            case 2:
                                                                                min.setPrimary_lose(p[n]);
                                                                                break;
                                                                            default:
                                                                                break;
                                                                        }
                                                                        break;
                                                                    case 2:
                                                                        switch (n) {
                                                                            case 0:
                                                                                ave.setPrimary_win(p[n]);
                                                                                break;
                                                                            case 1:
                                                                                ave.setPrimary_tie(p[n]);
                                                                                break;
                                                                            case 2:
                                                                                ave.setPrimary_lose(p[n]);
                                                                                break;
                                                                            default:
                                                                                break;
                                                                        }
                                                                        break;
                                                                    default:
                                                                        break outer1;
                                                                }
                                                            }

                                                        } else {
                                                            break outer1;
                                                        }
                                                    } else {
                                                        break outer1;
                                                    }
                                                }
                                            }

                                            // Uses the same position scheme as eourc but fills the
                                            // instant fields of the same three rows. Each of max,
                                            // min and ave therefore combines one eourc entry with
                                            // one eourj entry. Either list may be missing, which
                                            // leaves the matching fields unset.
                                            List<MatchOddsBean.OddsDataBean> eourj = oddsBean.getEourj();
                                            if (eourj != null && eourj.size() > 0) {
                                                outer2:
                                                for (int m = 0; m < eourj.size(); m++) {
                                                    MatchOddsBean.OddsDataBean data = eourj.get(m);
                                                    if (data != null) {
                                                        String s = data.getOdds();
                                                        if (!TextUtils.isEmpty(s)) {
                                                            String[] p = s.split(",");

                                                            for (int n = 0; n < p.length; n++) {
                                                                switch (m) {
                                                                    case 0:
                                                                        switch (n) {
                                                                            case 0:
                                                                                max.setInstant_win(p[n]);
                                                                                break;
                                                                            case 1:
                                                                                max.setInstant_tie(p[n]);
                                                                                break;
                                                                            case 2:
                                                                                max.setInstant_lose(p[n]);
                                                                                break;
                                                                            default:
                                                                                break;
                                                                        }
                                                                        break;
                                                                    case 1:
                                                                        switch (n) {
                                                                            case 0:
                                                                                min.setInstant_win(p[n]);
                                                                                break;
                                                                            case 1:
                                                                                min.setInstant_tie(p[n]);
                                                                                break;
                                                                            case 2:
                                                                                min.setInstant_lose(p[n]);
                                                                                break;
                                                                            default:
                                                                                break;
                                                                        }
                                                                        break;
                                                                    case 2:
                                                                        switch (n) {
                                                                            case 0:
                                                                                ave.setInstant_win(p[n]);
                                                                                break;
                                                                            case 1:
                                                                                ave.setInstant_tie(p[n]);
                                                                                break;
                                                                            case 2:
                                                                                ave.setInstant_lose(p[n]);
                                                                                break;
                                                                            default:
                                                                                break;
                                                                        }
                                                                        break;
                                                                    default:
                                                                        break outer2;
                                                                }
                                                            }

                                                        } else {
                                                            break outer2;
                                                        }
                                                    } else {
                                                        break outer2;
                                                    }
                                                }
                                            }

                                            // Each insert at index 0 pushes the earlier ones down,
                                            // so the inserts run in reverse order. The final order
                                            // is max, min and ave as type-2 items, then a type-3
                                            // item, then the type-0 item and the company rows.
                                            // Example with two companies: [2 max, 2 min, 2 ave, 3,
                                            // 0, 1, 1].
                                            items.add(0, new MultipleItem(3, null));
                                            items.add(0, new MultipleItem(2, ave));
                                            items.add(0, new MultipleItem(2, min));
                                            items.add(0, new MultipleItem(2, max));
                                        }
                                    }
                                }
                            }
                        }

                        // Returned even when empty, so the map never emits null.
                        return items;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }

    /**
     * matchId and tick go to the live-frame endpoint, and the frame bean comes back unchanged.
     */
    public Observable<LiveFramesBean> getLiveFrames(long matchId, long tick) {
        return api.switchLiveFrame(matchId, tick)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * betType is a String and is forwarded as is, together with both ids. The list of changes is
     * not sorted or filtered here.
     */
    public Observable<List<MatchOddsChangesBean>> getOddsChanges(long matchId, long companyId, String betType) {
        return api.getOddsChanges(matchId, companyId, betType)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Arguments are passed by position as state, change and lang. The history list is returned as
     * the response check yields it.
     */
    public Observable<List<MatchOddsHistoryBean>> getOddsHistory(long state, String change, int lang) {
        return api.getOddsHistory(state, change, lang)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * date, token, companyId and lang go to the match-list endpoint. The TreeMap keeps its String
     * keys in sorted order, each mapping to a list of matches.
     */
    public Observable<TreeMap<String, List<MatchListBean>>> getMatchList(long date, String token, int companyId, int lang) {
        return api.getMatchList(date, token, companyId, lang)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Sends the order bean as given and returns the response payload, which is typed as a
     * different bean from the one sent.
     */
    public Observable<SavelotteryorderV2Bean> saveLotteryOrder(SaveLotteryOrderBean orderBean) {
        return api.saveLotteryOrder(orderBean)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Looks up one order by its code. The detail bean is not reshaped.
     */
    public Observable<QuizOrderDetailBean> getQuizOrderDetail(String orderCode) {
        return api.getQuizOrderDetail(orderCode)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * matchId is a String here, unlike the long ids taken by the live endpoints. The half-full
     * analysis bean passes through.
     */
    public Observable<AnaHalfFullBean> getHalfFullAnalysis(String matchId, int lang) {
        return api.getHalfFullAnalysis(matchId, lang)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * mid, status and pageIndex are forwarded unchanged. Nothing here tracks pages, so the caller
     * advances pageIndex itself.
     */
    public Observable<List<QuizOrderBean>> getQuizOrders(String mid, int status, int pageIndex) {
        return api.getQuizOrders(mid, status, pageIndex)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Flattens home and away goal statistics into table rows. The first row holds the team names,
     * then there is one row per home period with win plus lost for each side. ouFlag and
     * handicapFlag are boxed Booleans forwarded as given.
     */
    public Observable<List<GoalNameBean>> getGoalAnalysis(String matchId, int goalMode, Boolean ouFlag, Boolean handicapFlag, int lang) {
        return api.getGoalScoreAnalysis(matchId, goalMode, ouFlag, handicapFlag, lang)
                .flatMap(new ResponseCheckFunction<>())
                .map(new Function<AnaGoalBean, List<GoalNameBean>>() {
                    @Override
                    public List<GoalNameBean> apply(AnaGoalBean bean) throws Exception {
                        // Left empty when the payload or either side is absent.
                        List<GoalNameBean> beans = new ArrayList<>();

                        if (bean != null) {
                            GoalBean home = bean.getHome();
                            GoalBean away = bean.getAway();

                            if (home != null && away != null) {
                                // The first argument is a fixed label string; the other two are
                                // the team names taken from each side.
                                GoalNameBean name = new GoalNameBean("球队", home.getName(), away.getName());
                                beans.add(name);

                                List<GoalScoreBean> homeScores = home.getScores();
                                List<GoalScoreBean> awayScores = away.getScores();
                                // Both score lists must be non-empty, otherwise only the name row
                                // is returned.
                                if (homeScores != null && !homeScores.isEmpty() && awayScores != null && !awayScores.isEmpty()) {
                                    // The row count follows the home list only. Away entries past
                                    // the home length are never read, and a shorter away list
                                    // leaves the away field of the later rows unset.
                                    for (int i = 0; i < homeScores.size(); i++) {
                                        GoalNameBean bean1 = new GoalNameBean();

                                        // A null home entry still produces a row, just without its
                                        // period or home value.
                                        GoalScoreBean homeScore = homeScores.get(i);
                                        if (homeScore != null) {
                                            bean1.setPeriod(homeScore.getPeriod());
                                            // When both counts are null the cell stays null rather
                                            // than "0"; when only one is null it counts as 0.
                                            // Example: win 3 and lost 2 give "5", and win 4 with
                                            // lost null gives "4".
                                            if (homeScore.getWin() == null && homeScore.getLost() == null) {
                                                bean1.setHome(null);
                                            } else {
                                                int lost = homeScore.getLost() == null ? 0 : homeScore.getLost();
                                                int win = homeScore.getWin() == null ? 0 : homeScore.getWin();
                                                bean1.setHome(String.valueOf(win + lost));
                                            }
                                        }

                                        // Guards against an away list shorter than the home list.
                                        // Without it, get(i) would throw
                                        // IndexOutOfBoundsException.
                                        if (i < awayScores.size()) {
                                            GoalScoreBean awayScore = awayScores.get(i);
                                            if (awayScore != null) {
                                                // Same rule as the home side: both null keeps null,
                                                // and a single null counts as 0 in the sum.
                                                if (awayScore.getWin() == null && awayScore.getLost() == null) {
                                                    bean1.setAway(null);
                                                } else {
                                                    int lost = awayScore.getLost() == null ? 0 : awayScore.getLost();
                                                    int win = awayScore.getWin() == null ? 0 : awayScore.getWin();
                                                    bean1.setAway(String.valueOf(win + lost));
                                                }
                                            }
                                        }

                                        // Added whatever its contents, so in this branch the row
                                        // count equals the home list size plus one.
                                        beans.add(bean1);
                                    }

                                }
                            }
                        }

                        return beans;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }


    /**
     * matchId and two boxed Boolean flags go to the league-ranking endpoint. The ranking list is
     * returned unchanged.
     */
    public Observable<List<AnaLeagueRankBean>> getLeagueRanks(String matchId, Boolean lzFlag, Boolean aliveFlag) {
        return api.getLeagueRanking(matchId, lzFlag, aliveFlag)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Differs from the plain methods only in the conversion step. The history-battle list is
     * handed to MatchAnalysisHelper.buildMatchItems, and its result becomes the emitted value.
     */
    public Observable<List<MultipleItem>> getMatchAnalysis(String mid, Boolean samePlateFlag, Boolean lastGainFlag, int lang) {
        return api.getHistoryBattle(mid, samePlateFlag, lastGainFlag, lang)
                .flatMap(new ResponseCheckFunction<>())
                .map(new Function<List<MatchBean>, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(List<MatchBean> analysisBeans) throws Exception {
                        return MatchAnalysisHelper.buildMatchItems(analysisBeans);
                    }
                })
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Takes no arguments. The season-menu payload is the list of league titles, passed through.
     */
    public Observable<List<LeagueTitleListBean>> getLeagueTitles() {
        return api.getSeasonMenu()
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * id and season are forwarded to the rounds endpoint. The payload has the same type as in
     * getLeagueSeasons but comes from a different endpoint.
     */
    public Observable<List<LeagueSeasonBean>> getLeagueSeasonList(int id, String season) {
        return api.getLeagueSeasonRounds(id, season)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Fetches a single match by its long id. The payload is the same bean type used for the
     * entries of getMatchList.
     */
    public Observable<MatchListBean> getMatchDetail(long mid) {
        return api.getMatchDetail(mid)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * The payload is typed Object, so callers can rely only on the emission itself, or on an
     * error, not on its contents.
     */
    public Observable<Object> requestMatchAction(long memberId, int scheduleId) {
        return api.saveMatchFocus(memberId, scheduleId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * matchId comes first here, whereas requestMatchAction takes memberId first. Both methods pass
     * their arguments to the endpoint in the order received.
     */
    public Observable<Object> requestMatchPair(long matchId, long memberId) {
        return api.supportTeam(matchId, memberId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Fetches one order's detail by code from the world-cup champion bet endpoint. The bean passes
     * through.
     */
    public Observable<QuizOrderDetailGJBean> getQuizOrderDetailGJ(String orderCode) {
        return api.getWorldCupChampionBet(orderCode)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }



    /**
     * Turns the same-plate history into list rows: a type-0 item with no payload, then one type-1
     * item per entry. A null or empty list gives no rows at all.
     */
    public Observable<List<MultipleItem>> getSamePlateAnalysis(String matchId, int lang) {
        return api.getSamePlateHistory(matchId, lang)
                .flatMap(new ResponseCheckFunction<>())
                .map(new Function<List<AnaSamePlateBean>, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(List<AnaSamePlateBean> anaSamePlateBeans) {
                        List<MultipleItem> items = new ArrayList<>();
                        if (anaSamePlateBeans != null && !anaSamePlateBeans.isEmpty()) {
                            items.add(new MultipleItem(0, null));
                            for (AnaSamePlateBean bean : anaSamePlateBeans) {
                                items.add(new MultipleItem(1, bean));
                            }
                        }

                        return items;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }



    /**
     * Builds coach rows in one or two sections. flag 1 gives only the home section. Any other flag
     * also adds the away section, and flag 2 or 3 puts a fixed type-2 label row before each
     * section, chosen by flag. Other values add no label rows.
     */
    public Observable<List<MultipleItem>> getCoachAnalysis(String matchId, int flag, int experience) {
        return api.getHeadCoach(matchId, flag, experience)
                .flatMap(new ResponseCheckFunction<>())
                .map(new Function<AnaCoachBean, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(AnaCoachBean bean) throws Exception {
                        List<MultipleItem> items = new ArrayList<>();

                        // Fixed label strings used as type-2 row payloads. Which pair is used
                        // depends on flag.
                        String homeCoach = "主队主教练面对客队";
                        String awayCoach = "客队主教练面对主队";
                        String homeVsLeague = "主队主教练面对联赛";
                        String awayVsLeague = "客队主教练面对联赛";

                        if (bean != null) {
                            List<CoachBean> coachBeans = bean.getHomeCoach();
                            String coachId = bean.getHomeCoachId();
                            // An empty home list skips the home label, its type-0 item and its
                            // rows. The away section is still built when flag allows it.
                            if (!coachBeans.isEmpty()) {
                                if (flag == 2) {
                                    items.add(new MultipleItem(2, homeCoach));
                                } else if (flag == 3) {
                                    items.add(new MultipleItem(2, homeVsLeague));
                                }
                                items.add(new MultipleItem(0, null));
                                for (CoachBean coachBean : coachBeans) {
                                    // Each record is tagged in place with where the home coach
                                    // stood in it: 1 when coachId equals the record's home coach
                                    // id, 2 when it equals the away coach id, 0 otherwise. The
                                    // beans are changed in place, so the emitted rows carry the
                                    // tag. Example: coachId "7" in a record with home "3" and away
                                    // "7" gives 2.
                                    if (coachId.equals(coachBean.getHomeCoachId())) {
                                        coachBean.setHomeCoachAtwhere(1);
                                    } else if (coachId.equals(coachBean.getAwayCoachId())) {
                                        coachBean.setHomeCoachAtwhere(2);
                                    } else {
                                        coachBean.setHomeCoachAtwhere(0);
                                    }

                                    items.add(new MultipleItem(1, coachBean));
                                }
                            }

                            // Skipped for flag 1, so that flag yields only the home section.
                            if (flag != 1) {
                                List<CoachBean> coachBeans1 = bean.getAwayCoach();
                                String coachId2 = bean.getAwayCoachId();
                                if (!coachBeans1.isEmpty()) {
                                    if (flag == 2) {
                                        items.add(new MultipleItem(2, awayCoach));
                                    } else if (flag == 3) {
                                        items.add(new MultipleItem(2, awayVsLeague));
                                    }

                                    items.add(new MultipleItem(0, null));

                                    for (CoachBean coachBean : coachBeans1) {
                                        // The away section compares records against the away coach
                                        // id. It stores the result through the same
                                        // setHomeCoachAtwhere setter, with 1 and 2 telling whether
                                        // that coach was on the home or away side of the record.
                                        if (coachId2.equals(coachBean.getHomeCoachId())) {
                                            coachBean.setHomeCoachAtwhere(1);
                                        } else if (coachId2.equals(coachBean.getAwayCoachId())) {
                                            coachBean.setHomeCoachAtwhere(2);
                                        } else {
                                            coachBean.setHomeCoachAtwhere(0);
                                        }
                                        items.add(new MultipleItem(1, coachBean));
                                    }
                                }
                            }
                        }

                        return items;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Returns the raw recent-gain bean for matchId, with the two flags and lang forwarded.
     * getRecentGainMatches reads the same bean type from a different endpoint and turns it into
     * rows.
     */
    public Observable<AnaRecentGainBean> getRecentGainAnalysis(String matchId, Boolean hFlag, Boolean aFlag, int lang) {
        return api.getRecentGainAnalysis(matchId, hFlag, aFlag, lang)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Information list for one match, returned without reshaping.
     */
    public Observable<List<MatchInformationBean>> getMatchInformation(long matchId) {
        return api.getMatchInformation(matchId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Same shape as getQuizOrderDetailGJ, but reads the world-cup fight bet endpoint and returns
     * its own bean type.
     */
    public Observable<QuizOrderDetailGYJBean> getQuizOrderDetailGYJ(String orderCode) {
        return api.getWorldCupFightBet(orderCode)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Paged coach list: page and pagesize go to the endpoint unchanged. Each page becomes a type-0
     * item followed by one type-1 item per coach, so every non-empty page starts with its own
     * type-0 item.
     */
    public Observable<List<MultipleItem>> getCoachList(String id, int page, int pagesize) {
        return api.getHeadTrial(id, page, pagesize)
                .flatMap(new ResponseCheckFunction<>())
                .map(new Function<List<CoachBean>, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(List<CoachBean> coachBeans) throws Exception {

                        List<MultipleItem> items = new ArrayList<>();

                        if (coachBeans != null && !coachBeans.isEmpty()) {
                            items.add(new MultipleItem(0, null));
                            for (CoachBean bean : coachBeans) {
                                items.add(new MultipleItem(1, bean));
                            }
                        }

                        return items;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Converts the home and away corner lists into chart series of RecommendChartBean.Pack. It
     * also tracks the largest non-null value among the entries it reads. pagesize is forwarded
     * unchanged.
     */
    public Observable<CornerBean> getCornerAnalysis(String matchId, Boolean hFlag, Boolean aFlag, int pagesize) {
        return api.getCornerKickAnalysis(matchId, hFlag, aFlag, pagesize)
                .flatMap(new ResponseCheckFunction<>())
                .map(new Function<AnaCornerBean, CornerBean>() {
                    @Override
                    public CornerBean apply(AnaCornerBean bean) throws Exception {

                        // Starts at 0, so the emitted maximum is never negative, and negative
                        // counts never raise it.
                        int maxCorder = 0;

                        // Stays null when the payload is null. Otherwise it holds zero, one or two
                        // series, home first when present.
                        List<List<RecommendChartBean.Pack>> packs = null;

                        if (bean != null) {
                            packs = new ArrayList<>();

                            AnaCornerBean.HomeBean home = bean.getHome();
                            int homeCorners = 0;
                            if (home != null) {
                                List<Integer> scores = home.getFull();
                                // The home series has one pack per entry, with bout labels
                                // counting up from "1". A null entry becomes a pack with a null
                                // gain rather than being skipped.
                                if (!scores.isEmpty()) {

                                    List<RecommendChartBean.Pack> homeCornerPack = new ArrayList<>();

                                    int size = scores.size();
                                    // Records how many home entries there are. The away series
                                    // below is cut or padded to exactly this many packs.
                                    homeCorners = size;
                                    for (int j = 0; j < size; j++) {
                                        RecommendChartBean.Pack pack = new RecommendChartBean.Pack();
                                        pack.setBout(String.valueOf(j + 1));

                                        // Null entries are left out of the maximum.
                                        maxCorder = scores.get(j) != null && scores.get(j) > maxCorder ? scores.get(j) : maxCorder;
                                        if (scores.get(j) == null) {
                                            pack.setGain(null);
                                        } else {
                                            pack.setGain(String.valueOf(scores.get(j)));
                                        }

                                        homeCornerPack.add(pack);
                                    }

                                    packs.add(homeCornerPack);
                                }
                            }

                            AnaCornerBean.AwayBean away = bean.getAway();
                            if (away != null) {
                                List<Integer> scores = away.getFull();
                                if (!scores.isEmpty()) {
                                    List<RecommendChartBean.Pack> awayCornerPack = new ArrayList<>();
                                    // The loop bound is the home length, not the away length.
                                    // Example: home [4, null, 7] and away [5, 9] give away packs
                                    // "5" and "9", then a padded null gain at bout 3, and a
                                    // maximum of 9. Away entries past the home length are never
                                    // read and never count toward the maximum. With no home
                                    // entries, the away series is added empty.
                                    for (int j = 0; j < homeCorners; j++) {
                                        RecommendChartBean.Pack pack = new RecommendChartBean.Pack();
                                        if (scores.size() > j) {
                                            if (scores.get(j) == null) {
                                                pack.setGain(null);
                                            } else {
                                                pack.setGain(String.valueOf(scores.get(j)));
                                            }

                                            pack.setBout(String.valueOf(j + 1));
                                            maxCorder = scores.get(j) != null && scores.get(j) > maxCorder ? scores.get(j) : maxCorder;
                                        } else {
                                            pack.setBout(String.valueOf(j + 1));
                                            pack.setGain(null);
                                        }
                                        awayCornerPack.add(pack);
                                    }

                                    packs.add(awayCornerPack);
                                }
                            }

                        }
                        // Built even when the payload was null; in that case it carries null packs
                        // and a maximum of 0.
                        CornerBean cornerBean = new CornerBean(packs, maxCorder);

                        return cornerBean;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Live incident list for the match. Its items are LiveItem beans nested in MatchOutsBean,
     * returned as the endpoint gives them.
     */
    public Observable<List<MatchOutsBean.LiveItem>> getLiveOutsList(long matchId) {
        return api.getIncidentLive(matchId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Lays out two sections from one payload: a type-0 item and the home matches, then a type-3
     * item, then another type-0 item and the away matches. Example with two home matches and one
     * away match: [0, 1, 1, 3, 0, 1]. A null payload gives an empty list.
     */
    public Observable<List<MultipleItem>> getRecentGainMatches(String matchId) {
        return api.getRecentMatchAnalysis(matchId)
                .flatMap(new ResponseCheckFunction<>())
                .map(new Function<AnaRecentGainBean, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(AnaRecentGainBean recentGainBean) throws Exception {

                        List<MultipleItem> items = new ArrayList<>();
                        if (recentGainBean != null) {
                            List<MatchBean> home = recentGainBean.getHome();
                            items.add(new MultipleItem(0, null));
                            for (MatchBean bean : home) {
                                items.add(new MultipleItem(1, bean));
                            }

                            // Placed after the home rows and before the away section's type-0
                            // item, so the two sections stay apart in the flat list.
                            items.add(new MultipleItem(3, null));

                            List<MatchBean> away = recentGainBean.getAway();
                            items.add(new MultipleItem(0, null));
                            for (MatchBean bean : away) {
                                items.add(new MultipleItem(1, bean));
                            }
                        }
                        return items;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Live statistics bean for one match, passed through without any mapping step and using the
     * same check-then-compose chain as the other wrappers.
     */
    public Observable<MatchLiveStatBean> getMatchLiveStat(long matchId) {
        return api.getLiveStat(matchId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }


}
