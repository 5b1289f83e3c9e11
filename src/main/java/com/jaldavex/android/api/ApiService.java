package com.jaldavex.android.api;

import c.a.f_2;

import com.jaldavex.android.bean.AdvertBean;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.bean.ContentPayBean;
import com.jaldavex.android.bean.EventSeasonBean;
import com.jaldavex.android.bean.EventSeasonListRequestBody;
import com.jaldavex.android.bean.MatchLiveStatBean;
import com.jaldavex.android.bean.MatchOddsChangesBean;
import com.jaldavex.android.bean.MatchOutsBean;
import com.jaldavex.android.bean.ResultBean;
import com.jaldavex.android.bean.SaveLotteryOrderBean;
import com.jaldavex.android.bean.SavelotteryorderV2Bean;
import com.jaldavex.android.bean.VersionBean;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.bean.chat.RewardBean;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.bean.discover.LeagueSeasonBean;
import com.jaldavex.android.bean.discover.LeagueTitleListBean;
import com.jaldavex.android.bean.discover.MatchFixtureListBean;
import com.jaldavex.android.bean.discover.MatchScoreBoardBean;
import com.jaldavex.android.bean.home.AiDetailBean;
import com.jaldavex.android.bean.home.AiHistoryBean;
import com.jaldavex.android.bean.home.AiHistoryListBean;
import com.jaldavex.android.bean.home.BallGoBean;
import com.jaldavex.android.bean.home.ForesightBean;
import com.jaldavex.android.bean.home.HomeHotAIBean;
import com.jaldavex.android.bean.home.HomeHotBannerBean;
import com.jaldavex.android.bean.home.HomeLeagueMatchBean;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.bean.home.MatchScheduleBean;
import com.jaldavex.android.bean.home.NewsDetailBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.home.RecommendMatchBean;
import com.jaldavex.android.bean.home.RoundBean;
import com.jaldavex.android.bean.home.ShareBean;
import com.jaldavex.android.bean.library.EventByNameBean;
import com.jaldavex.android.bean.library.EventDatabaseBean;
import com.jaldavex.android.bean.library.EventIntegralBean;
import com.jaldavex.android.bean.library.LibraryCountryBean;
import com.jaldavex.android.bean.library.LibraryEventBean;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.bean.library.LibraryTabBean;
import com.jaldavex.android.bean.live.LiveBean;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.bean.live.VideoCollectionDetailBean;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.bean.match.HistoryConcedeBean;
import com.jaldavex.android.bean.match.HistoryDetailBean;
import com.jaldavex.android.bean.match.HistoryWdlBean;
import com.jaldavex.android.bean.match.LiveFramesBean;
import com.jaldavex.android.bean.match.MatchBballListBean;
import com.jaldavex.android.bean.match.MatchInformationBean;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchOddsBean;
import com.jaldavex.android.bean.match.MatchOddsHistoryBean;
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
import com.jaldavex.android.bean.match.analysis.MatchBean;
import com.jaldavex.android.bean.match.seek.SeekBallResultBean;
import com.jaldavex.android.bean.message.MessageBean;
import com.jaldavex.android.bean.mine.IncomeExpendDetailBean;
import com.jaldavex.android.bean.mine.RechargeBean;
import com.jaldavex.android.bean.mine.RechargeCoinBean;
import com.jaldavex.android.bean.mine.SignBean;
import com.jaldavex.android.bean.mine.UserInfoBean;
import com.jaldavex.android.bean.mine.UserPrivilegeInfoBean;
import com.jaldavex.android.bean.mine.UserTaskBean;
import com.jaldavex.android.bean.mine.quiz.QuizOrderBean;
import com.jaldavex.android.bean.mine.quiz.QuizOrderDetailBean;
import com.jaldavex.android.bean.mine.quiz.QuizOrderDetailGJBean;
import com.jaldavex.android.bean.mine.quiz.QuizOrderDetailGYJBean;
import com.jaldavex.android.bean.score.FiltrateBean;
import com.jaldavex.android.bean.score.PkDetailBean;
import com.jaldavex.android.bean.score.PkFavoriteMatchBean;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.bean.score.ScoreAllStateBean;
import com.jaldavex.android.bean.shop.GoldAndServiceBean;
import com.jaldavex.android.bean.shop.LogisticsBean;
import com.jaldavex.android.bean.shop.PayBean;
import com.jaldavex.android.bean.shop.PaymentBean;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.bean.shop.ShopOrderBean;
import com.jaldavex.android.bean.shop.ShopOrderDetailBean;
import com.jaldavex.android.bean.splash.CastrateBean;

import e.c.f;
import e.c.l;
import e.c.o;
import e.c.q;
import e.c.r;
import e.c.s;
import e.c.t;
import e.c.x;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.ab;
import okhttp3.w;

/**
 * Each method maps one server path to a typed reply. The string given as a parameter's key is the
 * name sent to the server, so renaming a Java parameter changes nothing on the wire, but editing
 * the key string does.
 */
public interface ApiService {

    // ==================== User ====================

    @e.c.e_2
    @o(a = "act/user/login")
    f_2<ResultBean<UserBean>> login(@e.c.c_2(a = "userName") String userName, @e.c.c_2(a = "verifyCode") String verifyCode, @e.c.c_2(a = "deviceId") String deviceId);

    /**
     * The session key is sent as a plain field here, as in most user calls below, so callers must
     * pass it explicitly.
     */
    @e.c.e_2
    @o(a = "act/user/logout")
    f_2<ResultBean<Object>> logout(@e.c.c_2(a = "sessionKey") String sessionKey);

    @e.c.e_2
    @o(a = "act/user/weChatLogin")
    f_2<ResultBean<UserBean>> weChatLogin(@e.c.c_2(a = "code") String code, @e.c.c_2(a = "deviceId") String deviceId);

    @e.c.e_2
    @o(a = "act/user/qqLogin")
    f_2<ResultBean<UserBean>> qqLogin(@e.c.c_2(a = "accessToken") String accessToken, @e.c.c_2(a = "openId") String openId, @e.c.c_2(a = "deviceId") String deviceId);

    @e.c.e_2
    @o(a = "act/user/getUserInfo/v165")
    f_2<ResultBean<UserInfoBean>> getUserInfo(@e.c.c_2(a = "sessionKey") String sessionKey);

    /**
     * This is the only user call that takes a map of request bodies plus one separate part, so the
     * map values must already be built as request bodies, not plain strings.
     */
    @l
    @o(a = "act/user/updateUserInfo")
    f_2<ResultBean<Object>> updateUserInfo(@r Map<String, ab> params, @q w.b_2 part);

    /**
     * The map is sent as-is, so its keys must be the exact names the server expects; no key is
     * checked here.
     */
    @e.c.e_2
    @o(a = "act/user/account/bind")
    f_2<ResultBean<Object>> bindAccount(@e.c.d_2 Map<String, Object> params);

    @f(a = "act/user/account/note")
    f_2<ResultBean<GoldAndServiceBean>> getAccountNote();

    /**
     * The argument order here is page first, then size. Several methods below use the opposite
     * order, and since both are ints a swap compiles silently.
     */
    @e.c.e_2
    @o(a = "act/user/in_out/details")
    f_2<ResultBean<List<IncomeExpendDetailBean>>> getIncomeExpenseDetails(@e.c.c_2(a = "currentPage") int currentPage, @e.c.c_2(a = "pageSize") int pageSize);

    @e.c.e_2
    @o(a = "act/user/sign")
    f_2<ResultBean<SignBean>> signIn(@e.c.c_2(a = "sessionKey") String sessionKey);

    @e.c.e_2
    @o(a = "act/user/integral/cash")
    f_2<ResultBean<Object>> cashIntegral(@e.c.c_2(a = "mobile") String mobile, @e.c.c_2(a = "code") String code);

    /**
     * The Java parameter is called mobile, but it goes out under the key "mobileNo".
     */
    @e.c.e_2
    @o(a = "act/suggest/saveSuggest")
    f_2<ResultBean<Object>> saveSuggestion(@e.c.c_2(a = "sessionKey") String sessionKey, @e.c.c_2(a = "content") String content, @e.c.c_2(a = "mobileNo") String mobile);

    @o(a = "act/assignment/list")
    f_2<ResultBean<UserTaskBean>> getUserTasks();

    @e.c.e_2
    @o(a = "act/user/rechargeChoices/v1_1")
    f_2<ResultBean<RechargeCoinBean>> getRechargeChoices(@e.c.c_2(a = "sessionKey") String sessionKey);

    /**
     * The key is spelled "chanelType" and must stay that way to match what is sent; payId is a
     * long, unlike the string ids in other pay calls.
     */
    @e.c.e_2
    @o(a = "odc/order/recharge/pay")
    f_2<ResultBean<RechargeBean>> payRecharge(@e.c.c_2(a = "sessionKey") String sessionKey, @e.c.c_2(a = "clientType") String clientType, @e.c.c_2(a = "payId") long payId, @e.c.c_2(a = "chanelType") String chanelType);

    /**
     * The flag is an int rather than a boolean, so callers pass a number; the reply carries an
     * Integer.
     */
    @e.c.e_2
    @o(a = "act/user/update/automatic")
    f_2<ResultBean<Integer>> updateAutomaticPay(@e.c.c_2(a = "isAutomaticPay") int isAutomaticPay);

    @o(a = "act/user/query/privilegeInformation")
    f_2<ResultBean<UserPrivilegeInfoBean>> getPrivilegeInfo();

    @o(a = "act/user/query/levelUpgradePrompt")
    f_2<ResultBean<List<String>>> getLevelUpgradePrompt();

    @e.c.e_2
    @o(a = "act/message/getMessages/v1_1")
    f_2<ResultBean<List<MessageBean>>> getMessages(@e.c.c_2(a = "sessionKey") String sessionKey, @e.c.c_2(a = "currentPage") int currentPage, @e.c.c_2(a = "pageSize") int pageSize);

    @e.c.e_2
    @o(a = "act/address/deleteUsrAddress")
    f_2<ResultBean<String>> deleteAddress(@e.c.c_2(a = "id") long id, @e.c.c_2(a = "sessionKey") String sessionKey);

    @e.c.e_2
    @o(a = "act/address/insertUsrAddress")
    f_2<ResultBean<String>> insertAddress(@e.c.d_2 Map<String, Object> params);

    @e.c.e_2
    @o(a = "act/address/updateUsrAddress")
    f_2<ResultBean<String>> updateAddress(@e.c.d_2 Map<String, Object> params);

    @e.c.e_2
    @o(a = "act/address/getUsrAddress")
    f_2<ResultBean<List<ReceiveAddressBean>>> getAddresses(@e.c.c_2(a = "sessionKey") String sessionKey);

    @e.c.e_2
    @o(a = "act/address/getDefaultAddress")
    f_2<ResultBean<ReceiveAddressBean>> getDefaultAddress(@e.c.c_2(a = "sessionKey") String sessionKey);

    // ==================== Order ====================

    @e.c.e_2
    @o(a = "odc/order/match/list/v1_1")
    f_2<ResultBean<List<QuizOrderBean>>> getQuizOrders(@e.c.c_2(a = "sessionKey") String sessionKey, @e.c.c_2(a = "pageSize") int pageSize, @e.c.c_2(a = "currentPage") int currentPage);

    @e.c.e_2
    @o(a = "odc/order/match/detail/v1_1")
    f_2<ResultBean<QuizOrderDetailBean>> getQuizOrderDetail(@e.c.c_2(a = "orderId") String orderId);

    /**
     * The placeholder in braces must match the parameter's key exactly, or the order id is never
     * placed into the path.
     */
    @f(a = "odc/order/match/detail/worldCupChampionBet/{orderId}")
    f_2<ResultBean<QuizOrderDetailGJBean>> getWorldCupChampionBet(@e.c.s(a = "orderId") String orderId);

    @f(a = "odc/order/match/detail/worldCupChampionFightBet/{orderId}")
    f_2<ResultBean<QuizOrderDetailGYJBean>> getWorldCupFightBet(@e.c.s(a = "orderId") String orderId);

    /**
     * The Java name status is sent under the key "funtOrderStatus"; as before, size precedes page.
     */
    @e.c.e_2
    @o(a = "odc/order/mall/list")
    f_2<ResultBean<List<ShopOrderBean>>> getMallOrders(@e.c.c_2(a = "sessionKey") String sessionKey, @e.c.c_2(a = "funtOrderStatus") int status, @e.c.c_2(a = "pageSize") int pageSize, @e.c.c_2(a = "currentPage") int currentPage);

    @e.c.e_2
    @o(a = "odc/order/mall/detail")
    f_2<ResultBean<ShopOrderDetailBean>> getMallOrderDetail(@e.c.c_2(a = "orderId") long orderId, @e.c.c_2(a = "sessionKey") String sessionKey);

    @e.c.e_2
    @o(a = "odc/order/mall/cancel")
    f_2<ResultBean<Object>> cancelMallOrder(@e.c.c_2(a = "sessionKey") String sessionKey, @e.c.c_2(a = "orderId") long orderId);

    @e.c.e_2
    @o(a = "odc/order/mall/confirmReceipt")
    f_2<ResultBean<Object>> confirmReceipt(@e.c.c_2(a = "sessionKey") String sessionKey, @e.c.c_2(a = "orderId") long orderId);

    /**
     * The whole bean is sent as the request body, so its field names, not the Java parameter
     * names, decide what the server receives.
     */
    @o(a = "odc/order/match/savelotteryorder/v2")
    f_2<ResultBean<SavelotteryorderV2Bean>> saveLotteryOrder(@e.c.a_2 SaveLotteryOrderBean requestBody);

    @e.c.e_2
    @o(a = "odc/order/mall/add")
    f_2<ResultBean<PayBean>> addOrder(@e.c.d_2 Map<String, Object> params);

    /**
     * orderId is a long here, while getQuizOrderDetail takes a string order id; both kinds of id
     * exist across these calls.
     */
    @e.c.e_2
    @o(a = "act/order/pay")
    f_2<ResultBean<PaymentBean>> payOrder(@e.c.c_2(a = "orderId") long orderId, @e.c.c_2(a = "sessionKey") String sessionKey, @e.c.c_2(a = "isSecondPay") int isSecondPay, @e.c.c_2(a = "orderType") int orderType);

    // ==================== Home ====================

    @e.c.e_2
    @o(a = "cms/home/cup/plan")
    f_2<ResultBean<MatchScheduleBean>> getMatchSchedule(@e.c.c_2(a = "tabId") long tabId, @e.c.c_2(a = "stageId") String stageId, @e.c.c_2(a = "roundId") String roundId);

    /**
     * Page, size and tab travel as query values; the order here is page, size, tab, which differs
     * from getRecommendNews just below.
     */
    @f(a = "cms/home/recommend/match")
    f_2<ResultBean<List<RecommendMatchBean>>> getRecommendMatches(@t(a = "currentPage") int currentPage, @t(a = "pageSize") int pageSize, @t(a = "tabId") long tabId);

    /**
     * Tab comes first here, then page and size, so this cannot share a call-site pattern with
     * getRecommendMatches.
     */
    @f(a = "cms/home/recommend/news")
    f_2<ResultBean<List<HomeNewsBean>>> getRecommendNews(@t(a = "tabId") long tabId, @t(a = "currentPage") int currentPage, @t(a = "pageSize") int pageSize);

    @f(a = "cms/home/recommend/ai")
    f_2<ResultBean<HomeHotAIBean>> getRecommendAi();

    @f(a = "cms/home/cup/pts")
    f_2<ResultBean<EventIntegralBean>> getCupPoints(@t(a = "tabId") long tabId);

    @f(a = "cms/home/tag/fixed")
    f_2<ResultBean<List<HomeTagBean>>> getFixedTags();

    @f(a = "cms/home/userAssignment/firstAddMyEvent")
    f_2<ResultBean<Object>> getFirstAddEventAssignment();

    @f(a = "cms/home/banner")
    f_2<ResultBean<List<HomeHotBannerBean>>> getHomeBanners();

    @f(a = "cms/home/tag/more")
    f_2<ResultBean<List<HomeTagBean>>> getMoreTags();

    @f(a = "cms/home/cup/plan/bouts")
    f_2<ResultBean<RoundBean>> getCupBouts(@t(a = "tabId") long tabId);

    @f(a = "cms/home/recommend/chart")
    f_2<ResultBean<RecommendChartBean.RecommendChartNewBean>> getRecommendChart(@t(a = "tabId") long tabId);

    @e.c.e_2
    @o(a = "cms/home/foresight/news")
    f_2<ResultBean<List<ForesightBean>>> getForesightNews(@e.c.c_2(a = "tabId") long tabId, @e.c.c_2(a = "currentPage") int currentPage, @e.c.c_2(a = "pageSize") int pageSize);

    @e.c.e_2
    @o(a = "cms/home/event/season/list")
    f_2<ResultBean<List<HomeLeagueMatchBean>>> getHomeLeagueSeasons(@e.c.c_2(a = "tabId") long tabId);

    // ==================== Match ====================

    @e.c.e_2
    @o(a = "mat/get/football/info/odds/new")
    f_2<ResultBean<MatchOddsBean>> getMatchOdds(@e.c.c_2(a = "matchId") long matchId, @e.c.c_2(a = "subType") int subType);

    @o(a = "mat/match/football/pkMatchListByFocus")
    f_2<ResultBean<List<PkFavoriteMatchBean>>> getFocusPkMatches();

    @e.c.e_2
    @o(a = "mat/match/football/pkMatchListByDate")
    f_2<ResultBean<List<PkMatchBean>>> getPkMatchesByDate(@e.c.c_2(a = "date") String date);

    @e.c.e_2
    @o(a = "mat/match/live/query/score")
    f_2<ResultBean<ScoreAllStateBean>> queryScore(@e.c.c_2(a = "search") String search, @e.c.c_2(a = "startDate") String startDate, @e.c.c_2(a = "searchType") int searchType);

    @e.c.e_2
    @o(a = "mat/get/football/info/score/filter")
    f_2<ResultBean<FiltrateBean>> getScoreFilter(@e.c.c_2(a = "type") int type, @e.c.c_2(a = "date") String date);

    /**
     * The reply is a TreeMap, so its groups come back sorted by their string keys; with date-like
     * keys that is only chronological if every key has the same format.
     */
    @f(a = "mat/match/football/list/v1_1")
    f_2<ResultBean<TreeMap<String, List<MatchListBean>>>> getMatchList(@t(a = "sectionId") long sectionId, @t(a = "startDate") String startDate, @t(a = "pageSize") int pageSize, @t(a = "currentPage") int currentPage);

    /**
     * The detail reply reuses the list item type rather than a separate detail bean.
     */
    @f(a = "mat/get/football/info/detail")
    f_2<ResultBean<MatchListBean>> getMatchDetail(@t(a = "matchId") long matchId);

    /**
     * Only size and page are sent, with size first; there is no section or date filter as in the
     * football list.
     */
    @f(a = "mat/match/basketball/list")
    f_2<ResultBean<TreeMap<String, List<MatchBballListBean>>>> getBasketballMatches(@t(a = "pageSize") int pageSize, @t(a = "currentPage") int currentPage);

    @e.c.e_2
    @o(a = "mat/match/football/save/focus")
    f_2<ResultBean<Object>> saveMatchFocus(@e.c.c_2(a = "matchId") long matchId, @e.c.c_2(a = "isFocus") int isFocus);

    /**
     * The array is sent as one repeated key "matchIds"; an empty array sends no value under that
     * key. The reply is a set, so duplicate ids come back only once.
     */
    @e.c.e_2
    @o(a = "mat/match/football/batch/save/focus")
    f_2<ResultBean<Set<String>>> batchSaveFocus(@e.c.c_2(a = "matchIds") String[] matchIds);

    /**
     * Same repeated-key form as batchSaveFocus; the ids are strings even though single-match calls
     * use long ids.
     */
    @e.c.e_2
    @o(a = "mat/match/football/query/focusAndNotLogin")
    f_2<ResultBean<List<LiveBean>>> getFocusAndNotLoginMatches(@e.c.c_2(a = "matchIds") String[] matchIds);

    /**
     * The after flag is a primitive boolean, so it is always sent; the reply is grouped in a
     * sorted TreeMap like getMatchList.
     */
    @f(a = "mat/match/football/result/list")
    f_2<ResultBean<TreeMap<String, List<QuizResultBean>>>> getFootballResults(@t(a = "type") int type, @t(a = "after") boolean after, @t(a = "currentPage") int currentPage, @t(a = "pageSize") int pageSize);

    @e.c.e_2
    @o(a = "mat/match/football/support")
    f_2<ResultBean<Object>> supportTeam(@e.c.c_2(a = "matchId") long matchId, @e.c.c_2(a = "teamId") long teamId);

    @f(a = "mat/match/football/section/list")
    f_2<ResultBean<List<MatchProgramBean>>> getSectionList();

    @f(a = "cms/app/query/match/information ")
    f_2<ResultBean<List<MatchInformationBean>>> getMatchInformation(@t(a = "matchId") long matchId);

    /**
     * This and the next two calls plus getEventIntegral all take the same request bean, so a field
     * added to it is sent by all four.
     */
    @o(a = "mat/match/football/event/plan")
    f_2<ResultBean<MatchScheduleBean>> getEventPlan(@e.c.a_2 EventSeasonListRequestBody requestBody);

    @o(a = "mat/match/football/event/rounds")
    f_2<ResultBean<RoundBean>> getEventRounds(@e.c.a_2 EventSeasonListRequestBody requestBody);

    @o(a = "mat/match/football/event/list")
    f_2<ResultBean<List<EventSeasonBean>>> getEventSeasonList(@e.c.a_2 EventSeasonListRequestBody requestBody);

    @e.c.e_2
    @o(a = "mat/match/football/event/database")
    f_2<ResultBean<EventDatabaseBean>> getEventDatabase(@e.c.c_2(a = "eventId") String eventId, @e.c.c_2(a = "seasonId") String seasonId, @e.c.c_2(a = "stageId") String stageId, @e.c.c_2(a = "roundId") String roundId);

    @e.c.e_2
    @o(a = "mat/match/season/round")
    f_2<ResultBean<List<LeagueSeasonBean>>> getLeagueSeasonRounds(@e.c.c_2(a = "matchTypeId") int matchTypeId, @e.c.c_2(a = "season") String season);

    @e.c.e_2
    @o(a = "mat/match/competion/list")
    f_2<ResultBean<List<MatchScoreBoardBean>>> getCompetitionMatches(@e.c.c_2(a = "matchTypeId") int matchTypeId, @e.c.c_2(a = "season") String season);

    @e.c.e_2
    @o(a = "mat/match/season/event/list")
    f_2<ResultBean<List<MatchFixtureListBean>>> getSeasonEvents(@e.c.c_2(a = "matchTypeId") int matchTypeId, @e.c.c_2(a = "season") String season, @e.c.c_2(a = "roundNum") int roundNum);

    @f(a = "mat/football/incident/tlive")
    f_2<ResultBean<List<MatchOutsBean.LiveItem>>> getIncidentLive(@t(a = "matchId") long matchId);

    @e.c.e_2
    @o(a = "mat/match/live/switchFrame")
    f_2<ResultBean<LiveFramesBean>> switchLiveFrame(@e.c.c_2(a = "matchId") long matchId, @e.c.c_2(a = "frameId") long frameId);

    @e.c.e_2
    @o(a = "mat/match/competion/season")
    f_2<ResultBean<List<LeagueSeasonBean>>> getCompetitionSeasons(@e.c.c_2(a = "matchTypeId") int matchTypeId);

    @f(a = "mat/match/season/menu")
    f_2<ResultBean<List<LeagueTitleListBean>>> getSeasonMenu();

    @o(a = "mat/match/football/event/integral")
    f_2<ResultBean<EventIntegralBean>> getEventIntegral(@e.c.a_2 EventSeasonListRequestBody requestBody);

    @f(a = "mat/match/football/event/continent")
    f_2<ResultBean<List<LibraryTabBean>>> getContinents();

    @f(a = "mat/match/football/event/country")
    f_2<ResultBean<List<LibraryCountryBean>>> getCountries(@t(a = "continentId") String continentId);

    @f(a = "mat/match/football/event/continent/event")
    f_2<ResultBean<List<LibraryEventBean>>> getContinentEvents(@t(a = "continentId") String continentId);

    @f(a = "mat/match/football/event/country/event")
    f_2<ResultBean<List<LibraryEventBean>>> getCountryEvents(@t(a = "countryId") String countryId);

    @f(a = "mat/source/popular/Recommendation")
    f_2<ResultBean<List<LibraryHotEventBean>>> getPopularEvents();

    @f(a = "mat/match/football/event/search")
    f_2<ResultBean<List<EventByNameBean>>> searchEventsByName(@t(a = "eventName") String eventName);

    /**
     * The type is a long here, while getOddsHistory takes an int subType and a string company id
     * instead of a name.
     */
    @f(a = "mat/match/football/third/odds/real/time/index/changes")
    f_2<ResultBean<List<MatchOddsChangesBean>>> getOddsChanges(@t(a = "matchId") long matchId, @t(a = "type") long type, @t(a = "companyName") String companyName);

    @f(a = "mat/match/football/third/odds/history")
    f_2<ResultBean<List<MatchOddsHistoryBean>>> getOddsHistory(@t(a = "matchId") long matchId, @t(a = "companyId") String companyId, @t(a = "subType") int subType);

    /**
     * This path is shared with getShopCommodityById; only the query values differ, so a change to
     * the path must be made in both.
     */
    @f(a = "mall/mall/commodity/list")
    f_2<ResultBean<List<ShopBean>>> getShopCommodities(@t(a = "pageSize") int pageSize, @t(a = "currentPage") int currentPage);

    /**
     * A single id still returns a list, so callers must handle an empty list when nothing matches.
     */
    @f(a = "mall/mall/commodity/list")
    f_2<ResultBean<List<ShopBean>>> getShopCommodityById(@t(a = "id") long id);

    /**
     * The full address is supplied by the caller, and the reply is not wrapped in ResultBean, so
     * the usual result checks do not apply to it.
     */
    @f
    f_2<LogisticsBean> getLogistics(@x String url);

    @f(a = "mat/football/detail/live/stat")
    f_2<ResultBean<MatchLiveStatBean>> getLiveStat(@t(a = "matchId") long matchId);

    @f(a = "mat/match/live/chat/reward")
    f_2<ResultBean<RewardBean>> getChatReward(@t(a = "matchId") long matchId);

    /**
     * The sameTeam and sameMatch flags are boxed Booleans, so callers may pass null, unlike the
     * primitive int values. The match id here is a string, while the match calls above use longs.
     */
    @e.c.e_2
    @o(a = "mat/match/football/statistics/goalScore")
    f_2<ResultBean<AnaGoalBean>> getGoalScoreAnalysis(@e.c.c_2(a = "matchId") String matchId, @e.c.c_2(a = "mode") int mode, @e.c.c_2(a = "sameTeam") Boolean sameTeam, @e.c.c_2(a = "sameMatch") Boolean sameMatch, @e.c.c_2(a = "num") int num);

    @e.c.e_2
    @o(a = "mat/match/football/statistics/halfAndFull")
    f_2<ResultBean<AnaHalfFullBean>> getHalfFullAnalysis(@e.c.c_2(a = "matchId") String matchId, @e.c.c_2(a = "num") int num);

    @e.c.e_2
    @o(a = "mat/match/football/statistics/recentGain")
    f_2<ResultBean<AnaRecentGainBean>> getRecentGainAnalysis(@e.c.c_2(a = "matchId") String matchId, @e.c.c_2(a = "sameTeam") Boolean sameTeam, @e.c.c_2(a = "sameMatch") Boolean sameMatch, @e.c.c_2(a = "num") int num);

    /**
     * This returns the same bean type as getRecentGainAnalysis but takes only the match id.
     */
    @e.c.e_2
    @o(a = "mat/match/football/statistics/recentMatch")
    f_2<ResultBean<AnaRecentGainBean>> getRecentMatchAnalysis(@e.c.c_2(a = "matchId") String matchId);

    /**
     * totalScore and sameTeam are boxed Booleans, so either may be null.
     */
    @e.c.e_2
    @o(a = "mat/match/football/statistics/leagueRanking")
    f_2<ResultBean<List<AnaLeagueRankBean>>> getLeagueRanking(@e.c.c_2(a = "matchId") String matchId, @e.c.c_2(a = "totalScore") Boolean totalScore, @e.c.c_2(a = "sameTeam") Boolean sameTeam);

    @e.c.e_2
    @o(a = "mat/match/football/statistics/samePlateHistory")
    f_2<ResultBean<List<AnaSamePlateBean>>> getSamePlateHistory(@e.c.c_2(a = "matchId") String matchId, @e.c.c_2(a = "num") int num);

    @e.c.e_2
    @o(a = "mat/match/football/statistics/historyBattle")
    f_2<ResultBean<List<MatchBean>>> getHistoryBattle(@e.c.c_2(a = "matchId") String matchId, @e.c.c_2(a = "sameTeam") Boolean sameTeam, @e.c.c_2(a = "sameMatch") Boolean sameMatch, @e.c.c_2(a = "num") int num);

    @e.c.e_2
    @o(a = "mat/match/football/statistics/cornerKickPart")
    f_2<ResultBean<AnaCornerBean>> getCornerKickAnalysis(@e.c.c_2(a = "matchId") String matchId, @e.c.c_2(a = "sameTeam") Boolean sameTeam, @e.c.c_2(a = "sameMatch") Boolean sameMatch, @e.c.c_2(a = "num") int num);

    @e.c.e_2
    @o(a = "mat/match/football/statistics/headCoach")
    f_2<ResultBean<AnaCoachBean>> getHeadCoach(@e.c.c_2(a = "matchId") String matchId, @e.c.c_2(a = "type") int type, @e.c.c_2(a = "num") int num);

    @e.c.e_2
    @o(a = "mat/match/football/statistics/headTrial")
    f_2<ResultBean<List<CoachBean>>> getHeadTrial(@e.c.c_2(a = "matchId") String matchId, @e.c.c_2(a = "type") int type, @e.c.c_2(a = "num") int num);

    /**
     * Several match ids go in one string value rather than as a repeated key as in batchSaveFocus,
     * so the caller must join them into the form the server reads.
     */
    @f(a = "mat/match/football/analysis/pk/recent/detail")
    f_2<ResultBean<List<PkDetailBean>>> getPkDetails(@t(a = "matchIds") String matchIds, @t(a = "count") int count);

    /**
     * The map holds only Integer values, so every search value must fit an int; its keys are sent
     * as they are.
     */
    @e.c.e_2
    @o(a = "mat/seekBall/search")
    f_2<ResultBean<SeekBallResultBean>> searchSeekBall(@e.c.d_2 HashMap<String, Integer> params);

    /**
     * The day is placed into the path as a long; getHistoryDetail below instead passes day as a
     * string query value.
     */
    @f(a = "mat/seekBall/history/wdl/{day}")
    f_2<ResultBean<List<HistoryWdlBean>>> getWdlHistory(@s(a = "day") long day);

    /**
     * Every value here, including currentPage, is a string, so callers must convert numbers
     * themselves.
     */
    @f(a = "mat/seekBall/history/detail/")
    f_2<ResultBean<HistoryDetailBean>> getHistoryDetail(@t(a = "day") String day, @t(a = "issue") String issue, @t(a = "type") String type, @t(a = "currentPage") String currentPage, @t(a = "matchIds") String matchIds);

    /**
     * Unlike searchSeekBall, this map allows any value type.
     */
    @e.c.e_2
    @o(a = "mat/seekBall/result/integral/search")
    f_2<ResultBean<List<String>>> searchIntegralResult(@e.c.d_2 HashMap<String, Object> params);

    @f(a = "mat/seekBall/history/concede/{day}")
    f_2<ResultBean<List<HistoryConcedeBean>>> getConcedeHistory(@s(a = "day") long day);

    /**
     * The issue goes into the path, so it must be a value that can stand as one path segment.
     */
    @f(a = "mat/seekBall/search/confirm/{issue}")
    f_2<ResultBean<String>> confirmSeekBallSearch(@s(a = "issue") String issue);

    // ==================== CMS ====================

    @f(a = "cms/app/getBanners")
    f_2<ResultBean<List<BannerBean>>> getBanners(@t(a = "bannerType") int bannerType);

    @e.c.e_2
    @o(a = "cms/query/open/advertisement")
    f_2<ResultBean<List<AdvertBean>>> getAdvertisements(@e.c.c_2(a = "category") int category);

    @f(a = "cms/app/getVideo")
    f_2<ResultBean<List<VideoBean>>> getVideos(@t(a = "pageSize") int pageSize, @t(a = "currentPage") int currentPage);

    @f(a = "cms/share/news")
    f_2<ResultBean<ShareBean>> getShareNews(@t(a = "id") long id);

    @e.c.e_2
    @o(a = "cms/content/detail")
    f_2<ResultBean<NewsDetailBean>> getNewsDetail(@e.c.c_2(a = "contentId") long contentId);

    /**
     * Two ids are sent, cmsVideoId and id; both are longs and easy to swap.
     */
    @e.c.e_2
    @o(a = "cms/update/video/play_num")
    f_2<ResultBean<Object>> updateVideoPlayCount(@e.c.c_2(a = "cmsVideoId") long cmsVideoId, @e.c.c_2(a = "id") long id);

    @f(a = "cms/api/ai/details/{id}")
    f_2<ResultBean<AiDetailBean>> getAiDetail(@e.c.s(a = "id") long id);

    @f(a = "cms/api/ai/details/statistics/{id}")
    f_2<ResultBean<AiHistoryBean>> getAiHistory(@e.c.s(a = "id") long id);

    /**
     * Period, page and size are sent as query values in this order.
     */
    @f(a = "cms/api/ai/details/statistics/page")
    f_2<ResultBean<List<AiHistoryListBean>>> getAiStatistics(@t(a = "period") long period, @t(a = "currentPage") int currentPage, @t(a = "pageSize") int pageSize);

    @f(a = "cms/share/ai")
    f_2<ResultBean<ShareBean>> getAiShare(@t(a = "id") long id);

    /**
     * isHot is an int flag, not a boolean; page and size come last.
     */
    @e.c.e_2
    @o(a = "cms/getComments")
    f_2<ResultBean<List<CommentBean>>> getComments(@e.c.c_2(a = "cmsId") long cmsId, @e.c.c_2(a = "commentType") int commentType, @e.c.c_2(a = "isHot") int isHot, @e.c.c_2(a = "currentPage") int currentPage, @e.c.c_2(a = "pageSize") int pageSize);

    /**
     * parentId marks the comment being replied to, and commentType should match the value used in
     * getComments for the same content.
     */
    @e.c.e_2
    @o(a = "cms/new/commentsSubmit")
    f_2<ResultBean<CommentBean>> submitComment(@e.c.c_2(a = "cmsId") long cmsId, @e.c.c_2(a = "parentId") long parentId, @e.c.c_2(a = "content") String content, @e.c.c_2(a = "commentType") int commentType);

    @e.c.e_2
    @o(a = "cms/commentLike")
    f_2<ResultBean<String>> likeComment(@e.c.c_2(a = "commentId") long commentId);

    @e.c.e_2
    @o(a = "cms/share/assignment")
    f_2<ResultBean<Object>> shareAssignment(@e.c.c_2(a = "contentId") String contentId);

    /**
     * All ids go in one string field, so the caller must build that string in the form the server
     * reads.
     */
    @e.c.e_2
    @o(a = "cms/cmsContentPayLog/bulk/insertID")
    f_2<ResultBean<Object>> insertPayLogIds(@e.c.c_2(a = "ids") String ids);

    @e.c.e_2
    @o(a = "/cms/getCmsVideoDetailById")
    f_2<ResultBean<VideoCollectionDetailBean>> getCmsVideoDetail(@e.c.d_2 Map<String, Object> params);

    /**
     * The content id is a string here, while getNewsDetail takes a long contentId.
     */
    @e.c.e_2
    @o(a = "cms/content/pay")
    f_2<ResultBean<ContentPayBean>> payContent(@e.c.c_2(a = "contentId") String contentId, @e.c.c_2(a = "isAutomaticPay") int isAutomaticPay);

    @o(a = "cms/app/get/discovery/banners/v4")
    f_2<ResultBean<List<BannerBean>>> getDiscoveryBanners();

    @o(a = "cms/app/query/good/ballgo")
    f_2<ResultBean<List<BallGoBean>>> getBallGoGoods();


    // ==================== Version ====================

    @f(a = "trd/app/version/new")
    f_2<ResultBean<VersionBean>> getAppVersion();

    /**
     * The app config is read through the "act" path, unlike the version check, which uses "trd".
     */
    @f(a = "act/app/config")
    f_2<ResultBean<CastrateBean>> getAppConfig();

    /**
     * sendType is a string; the same key "mobileNo" is used as in saveSuggestion.
     */
    @e.c.e_2
    @o(a = "trd/trd/sendMessage")
    f_2<ResultBean<Object>> sendSmsMessage(@e.c.c_2(a = "mobileNo") String mobileNo, @e.c.c_2(a = "sendType") String sendType);
}
