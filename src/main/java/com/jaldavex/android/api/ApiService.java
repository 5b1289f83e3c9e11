/*
 * Declares the app's server endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method becomes one HTTP request whose verb, path and parameter encoding
 * are read from its annotations. Every method returns an RxJava Observable, which sends its
 * request only when subscribed and sends it again on each new subscription. All responses except
 * getLogistics arrive inside ResultBean, parameterised with the payload type the converter must
 * build. Arguments travel as form fields, query strings, path segments, a serialised body or
 * multipart parts, and the methods share no state with each other.
 */
package com.jaldavex.android.api;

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
import com.jaldavex.android.bean.QuizOrderBean;
import com.jaldavex.android.bean.QuizOrderDetailBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGJBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGYJBean;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Relative paths such as act/user/logout are appended to the base URL given to the Retrofit
 * builder, so one service instance reaches every module prefix used here (act, odc, cms, mat,
 * mall, trd) under the same host.
 */
public interface ApiService {

    // ==================== User ====================

    @retrofit2.http.FormUrlEncoded
    @POST("act/user/login")
    Observable<ResultBean<UserBean>> login(@retrofit2.http.Field("userName") String userName, @retrofit2.http.Field("verifyCode") String verifyCode, @retrofit2.http.Field("deviceId") String deviceId);

    @retrofit2.http.FormUrlEncoded
    @POST("act/user/logout")
    Observable<ResultBean<Object>> logout(@retrofit2.http.Field("sessionKey") String sessionKey);

    /**
     * Shares login's UserBean result type, so one response handler can serve every sign-in route.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/user/weChatLogin")
    Observable<ResultBean<UserBean>> weChatLogin(@retrofit2.http.Field("code") String code, @retrofit2.http.Field("deviceId") String deviceId);

    /**
     * Access token and open id are separate form fields; either one, if null, is omitted rather
     * than sent empty.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/user/qqLogin")
    Observable<ResultBean<UserBean>> qqLogin(@retrofit2.http.Field("accessToken") String accessToken, @retrofit2.http.Field("openId") String openId, @retrofit2.http.Field("deviceId") String deviceId);

    /**
     * The trailing v165 segment is a literal part of the path, not a parameter.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/user/getUserInfo/v165")
    Observable<ResultBean<UserInfoBean>> getUserInfo(@retrofit2.http.Field("sessionKey") String sessionKey);

    @Multipart
    @POST("act/user/updateUserInfo")
    Observable<ResultBean<Object>> updateUserInfo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part part);

    /**
     * Each map entry becomes one form field using the value's string form; a null map, null key or
     * null value throws IllegalArgumentException when the request is built at subscription.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/user/account/bind")
    Observable<ResultBean<Object>> bindAccount(@retrofit2.http.FieldMap Map<String, Object> params);

    @GET("act/user/account/note")
    Observable<ResultBean<GoldAndServiceBean>> getAccountNote();

    /**
     * Paging goes in the form body with currentPage before pageSize, while getQuizOrders and
     * getMallOrders take pageSize first; both are plain ints, so argument order has to be checked
     * per method.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/user/in_out/details")
    Observable<ResultBean<List<IncomeExpendDetailBean>>> getIncomeExpenseDetails(@retrofit2.http.Field("currentPage") int currentPage, @retrofit2.http.Field("pageSize") int pageSize);

    @retrofit2.http.FormUrlEncoded
    @POST("act/user/sign")
    Observable<ResultBean<SignBean>> signIn(@retrofit2.http.Field("sessionKey") String sessionKey);

    /**
     * Posts mobile and code only; unlike most account calls here, no session key is passed.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/user/integral/cash")
    Observable<ResultBean<Object>> cashIntegral(@retrofit2.http.Field("mobile") String mobile, @retrofit2.http.Field("code") String code);

    /**
     * The Java parameter is named mobile but is sent under the field name mobileNo; the
     * annotation, not the parameter name, decides the wire name.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/suggest/saveSuggest")
    Observable<ResultBean<Object>> saveSuggestion(@retrofit2.http.Field("sessionKey") String sessionKey, @retrofit2.http.Field("content") String content, @retrofit2.http.Field("mobileNo") String mobile);

    /**
     * A POST with no parameters: Retrofit still sends an empty request body, since the POST method
     * needs one.
     */
    @POST("act/assignment/list")
    Observable<ResultBean<UserTaskBean>> getUserTasks();

    @retrofit2.http.FormUrlEncoded
    @POST("act/user/rechargeChoices/v1_1")
    Observable<ResultBean<RechargeCoinBean>> getRechargeChoices(@retrofit2.http.Field("sessionKey") String sessionKey);

    /**
     * payId is a long and goes out as its decimal text; every field, chanelType included, is sent
     * under exactly the name written in its annotation.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("odc/order/recharge/pay")
    Observable<ResultBean<RechargeBean>> payRecharge(@retrofit2.http.Field("sessionKey") String sessionKey, @retrofit2.http.Field("clientType") String clientType, @retrofit2.http.Field("payId") long payId, @retrofit2.http.Field("chanelType") String chanelType);

    /**
     * The flag is an int and the reply is typed as Integer; payContent sends the same
     * isAutomaticPay field per purchase.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/user/update/automatic")
    Observable<ResultBean<Integer>> updateAutomaticPay(@retrofit2.http.Field("isAutomaticPay") int isAutomaticPay);

    /**
     * Parameterless POST, so an empty body is sent.
     */
    @POST("act/user/query/privilegeInformation")
    Observable<ResultBean<UserPrivilegeInfoBean>> getPrivilegeInfo();

    /**
     * The payload is a list of plain strings rather than a bean.
     */
    @POST("act/user/query/levelUpgradePrompt")
    Observable<ResultBean<List<String>>> getLevelUpgradePrompt();

    /**
     * Paging fields follow the session key, in the order currentPage then pageSize.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/message/getMessages/v1_1")
    Observable<ResultBean<List<MessageBean>>> getMessages(@retrofit2.http.Field("sessionKey") String sessionKey, @retrofit2.http.Field("currentPage") int currentPage, @retrofit2.http.Field("pageSize") int pageSize);

    /**
     * Id comes first and session key second, the reverse of cancelMallOrder and confirmReceipt;
     * the server reads field names, but Java binds by position.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/address/deleteUsrAddress")
    Observable<ResultBean<String>> deleteAddress(@retrofit2.http.Field("id") long id, @retrofit2.http.Field("sessionKey") String sessionKey);

    /**
     * Address fields come entirely from the caller's map, so its keys become the form field names;
     * any null key or value throws IllegalArgumentException.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/address/insertUsrAddress")
    Observable<ResultBean<String>> insertAddress(@retrofit2.http.FieldMap Map<String, Object> params);

    /**
     * Uses the same map encoding as insertAddress; the two differ only in path.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/address/updateUsrAddress")
    Observable<ResultBean<String>> updateAddress(@retrofit2.http.FieldMap Map<String, Object> params);

    /**
     * Returns every stored address as a list, whereas getDefaultAddress returns one bean.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/address/getUsrAddress")
    Observable<ResultBean<List<ReceiveAddressBean>>> getAddresses(@retrofit2.http.Field("sessionKey") String sessionKey);

    @retrofit2.http.FormUrlEncoded
    @POST("act/address/getDefaultAddress")
    Observable<ResultBean<ReceiveAddressBean>> getDefaultAddress(@retrofit2.http.Field("sessionKey") String sessionKey);

    // ==================== Order ====================

    @retrofit2.http.FormUrlEncoded
    @POST("odc/order/match/list/v1_1")
    Observable<ResultBean<List<QuizOrderBean>>> getQuizOrders(@retrofit2.http.Field("sessionKey") String sessionKey, @retrofit2.http.Field("pageSize") int pageSize, @retrofit2.http.Field("currentPage") int currentPage);

    /**
     * orderId is a String here, while the mall order methods take a long id.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("odc/order/match/detail/v1_1")
    Observable<ResultBean<QuizOrderDetailBean>> getQuizOrderDetail(@retrofit2.http.Field("orderId") String orderId);

    /**
     * orderId is substituted into the {orderId} path segment and percent-encoded by Retrofit; a
     * null id throws IllegalArgumentException.
     */
    @GET("odc/order/match/detail/worldCupChampionBet/{orderId}")
    Observable<ResultBean<QuizOrderDetailGJBean>> getWorldCupChampionBet(@retrofit2.http.Path("orderId") String orderId);

    /**
     * Same path-segment scheme as getWorldCupChampionBet, with a different path and result bean.
     */
    @GET("odc/order/match/detail/worldCupChampionFightBet/{orderId}")
    Observable<ResultBean<QuizOrderDetailGYJBean>> getWorldCupFightBet(@retrofit2.http.Path("orderId") String orderId);

    /**
     * The Java status argument is posted under the field name funtOrderStatus, and pageSize
     * precedes currentPage.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("odc/order/mall/list")
    Observable<ResultBean<List<ShopOrderBean>>> getMallOrders(@retrofit2.http.Field("sessionKey") String sessionKey, @retrofit2.http.Field("funtOrderStatus") int status, @retrofit2.http.Field("pageSize") int pageSize, @retrofit2.http.Field("currentPage") int currentPage);

    /**
     * The long orderId precedes sessionKey in the argument list.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("odc/order/mall/detail")
    Observable<ResultBean<ShopOrderDetailBean>> getMallOrderDetail(@retrofit2.http.Field("orderId") long orderId, @retrofit2.http.Field("sessionKey") String sessionKey);

    /**
     * cancelMallOrder and confirmReceipt take identical arguments and result type; only the path
     * tells the server which action to perform, so swapping the method reference silently changes
     * the action.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("odc/order/mall/cancel")
    Observable<ResultBean<Object>> cancelMallOrder(@retrofit2.http.Field("sessionKey") String sessionKey, @retrofit2.http.Field("orderId") long orderId);

    @retrofit2.http.FormUrlEncoded
    @POST("odc/order/mall/confirmReceipt")
    Observable<ResultBean<Object>> confirmReceipt(@retrofit2.http.Field("sessionKey") String sessionKey, @retrofit2.http.Field("orderId") long orderId);

    /**
     * The order bean is serialised as the request body by the converter registered on the Retrofit
     * instance, not form-encoded; a null body throws IllegalArgumentException.
     */
    @POST("odc/order/match/savelotteryorder/v2")
    Observable<ResultBean<SavelotteryorderV2Bean>> saveLotteryOrder(@retrofit2.http.Body SaveLotteryOrderBean requestBody);

    /**
     * Order fields are posted as a form map; the reply is a PayBean, a different type from the
     * PaymentBean that payOrder returns.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("odc/order/mall/add")
    Observable<ResultBean<PayBean>> addOrder(@retrofit2.http.FieldMap Map<String, Object> params);

    /**
     * isSecondPay and orderType are plain ints posted as decimal text alongside the order id and
     * session key.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("act/order/pay")
    Observable<ResultBean<PaymentBean>> payOrder(@retrofit2.http.Field("orderId") long orderId, @retrofit2.http.Field("sessionKey") String sessionKey, @retrofit2.http.Field("isSecondPay") int isSecondPay, @retrofit2.http.Field("orderType") int orderType);

    // ==================== Home ====================

    @retrofit2.http.FormUrlEncoded
    @POST("cms/home/cup/plan")
    Observable<ResultBean<MatchScheduleBean>> getMatchSchedule(@retrofit2.http.Field("tabId") long tabId, @retrofit2.http.Field("stageId") String stageId, @retrofit2.http.Field("roundId") String roundId);

    /**
     * Sent as URL query parameters in the order currentPage, pageSize, tabId, e.g.
     * currentPage=1&pageSize=20&tabId=3; getRecommendNews takes tabId first instead.
     */
    @GET("cms/home/recommend/match")
    Observable<ResultBean<List<RecommendMatchBean>>> getRecommendMatches(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("tabId") long tabId);

    @GET("cms/home/recommend/news")
    Observable<ResultBean<List<HomeNewsBean>>> getRecommendNews(@Query("tabId") long tabId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("cms/home/recommend/ai")
    Observable<ResultBean<HomeHotAIBean>> getRecommendAi();

    /**
     * Returns the same EventIntegralBean as getEventIntegral, but selected by a tab id in the
     * query instead of a serialised body.
     */
    @GET("cms/home/cup/pts")
    Observable<ResultBean<EventIntegralBean>> getCupPoints(@Query("tabId") long tabId);

    /**
     * getFixedTags and getMoreTags return the same HomeTagBean list type from different paths.
     */
    @GET("cms/home/tag/fixed")
    Observable<ResultBean<List<HomeTagBean>>> getFixedTags();

    /**
     * The payload is typed as Object, so no bean shape is imposed on it.
     */
    @GET("cms/home/userAssignment/firstAddMyEvent")
    Observable<ResultBean<Object>> getFirstAddEventAssignment();

    @GET("cms/home/banner")
    Observable<ResultBean<List<HomeHotBannerBean>>> getHomeBanners();

    @GET("cms/home/tag/more")
    Observable<ResultBean<List<HomeTagBean>>> getMoreTags();

    /**
     * Returns the same RoundBean as getEventRounds, here selected by tabId.
     */
    @GET("cms/home/cup/plan/bouts")
    Observable<ResultBean<RoundBean>> getCupBouts(@Query("tabId") long tabId);

    /**
     * The result is the nested RecommendChartNewBean class, not RecommendChartBean itself.
     */
    @GET("cms/home/recommend/chart")
    Observable<ResultBean<RecommendChartBean.RecommendChartNewBean>> getRecommendChart(@Query("tabId") long tabId);

    /**
     * Unlike the home recommend lists, which use GET queries, this posts tabId and paging as form
     * fields.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("cms/home/foresight/news")
    Observable<ResultBean<List<ForesightBean>>> getForesightNews(@retrofit2.http.Field("tabId") long tabId, @retrofit2.http.Field("currentPage") int currentPage, @retrofit2.http.Field("pageSize") int pageSize);

    @retrofit2.http.FormUrlEncoded
    @POST("cms/home/event/season/list")
    Observable<ResultBean<List<HomeLeagueMatchBean>>> getHomeLeagueSeasons(@retrofit2.http.Field("tabId") long tabId);

    // ==================== Match ====================

    @retrofit2.http.FormUrlEncoded
    @POST("mat/get/football/info/odds/new")
    Observable<ResultBean<MatchOddsBean>> getMatchOdds(@retrofit2.http.Field("matchId") long matchId, @retrofit2.http.Field("subType") int subType);

    /**
     * Parameterless POST, so an empty body is sent.
     */
    @POST("mat/match/football/pkMatchListByFocus")
    Observable<ResultBean<List<PkFavoriteMatchBean>>> getFocusPkMatches();

    /**
     * The date goes out as the caller's string unchanged; no formatting happens here.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/pkMatchListByDate")
    Observable<ResultBean<List<PkMatchBean>>> getPkMatchesByDate(@retrofit2.http.Field("date") String date);

    /**
     * searchType is an int sent next to the free-text search and startDate strings; null strings
     * are omitted from the form.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/live/query/score")
    Observable<ResultBean<ScoreAllStateBean>> queryScore(@retrofit2.http.Field("search") String search, @retrofit2.http.Field("startDate") String startDate, @retrofit2.http.Field("searchType") int searchType);

    @retrofit2.http.FormUrlEncoded
    @POST("mat/get/football/info/score/filter")
    Observable<ResultBean<FiltrateBean>> getScoreFilter(@retrofit2.http.Field("type") int type, @retrofit2.http.Field("date") String date);

    /**
     * The payload is deserialised into a TreeMap, so groups come back sorted by key in natural
     * String order regardless of server order; keys "9" and "10", for example, iterate as "10"
     * then "9" because comparison is character by character.
     */
    @GET("mat/match/football/list/v1_1")
    Observable<ResultBean<TreeMap<String, List<MatchListBean>>>> getMatchList(@Query("sectionId") long sectionId, @Query("startDate") String startDate, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /**
     * The detail reuses MatchListBean, the same type held in getMatchList's groups.
     */
    @GET("mat/get/football/info/detail")
    Observable<ResultBean<MatchListBean>> getMatchDetail(@Query("matchId") long matchId);

    /**
     * Also a TreeMap, so the same character-by-character key ordering applies.
     */
    @GET("mat/match/basketball/list")
    Observable<ResultBean<TreeMap<String, List<MatchBballListBean>>>> getBasketballMatches(@Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /**
     * isFocus is an int flag sent as text and covers one match per call, versus batchSaveFocus.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/save/focus")
    Observable<ResultBean<Object>> saveMatchFocus(@retrofit2.http.Field("matchId") long matchId, @retrofit2.http.Field("isFocus") int isFocus);

    /**
     * Retrofit sends each array element as its own matchIds field, so {"7","9"} becomes
     * matchIds=7&matchIds=9; an empty array sends no such field and null elements are skipped. The
     * reply is a Set, so a repeated string in it is kept once.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/batch/save/focus")
    Observable<ResultBean<Set<String>>> batchSaveFocus(@retrofit2.http.Field("matchIds") String[] matchIds);

    /**
     * Uses the same repeated-field array encoding as batchSaveFocus.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/query/focusAndNotLogin")
    Observable<ResultBean<List<LiveBean>>> getFocusAndNotLoginMatches(@retrofit2.http.Field("matchIds") String[] matchIds);

    /**
     * after is a boolean query sent as true or false; the result groups arrive in a TreeMap sorted
     * by key string.
     */
    @GET("mat/match/football/result/list")
    Observable<ResultBean<TreeMap<String, List<QuizResultBean>>>> getFootballResults(@Query("type") int type, @Query("after") boolean after, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/support")
    Observable<ResultBean<Object>> supportTeam(@retrofit2.http.Field("matchId") long matchId, @retrofit2.http.Field("teamId") long teamId);

    @GET("mat/match/football/section/list")
    Observable<ResultBean<List<MatchProgramBean>>> getSectionList();

    @GET("cms/app/query/match/information ")
    Observable<ResultBean<List<MatchInformationBean>>> getMatchInformation(@Query("matchId") long matchId);

    /**
     * The request bean is serialised as the body; getEventRounds, getEventSeasonList and
     * getEventIntegral post the same EventSeasonListRequestBody type to sibling paths, so one
     * filled bean can serve all four.
     */
    @POST("mat/match/football/event/plan")
    Observable<ResultBean<MatchScheduleBean>> getEventPlan(@retrofit2.http.Body EventSeasonListRequestBody requestBody);

    @POST("mat/match/football/event/rounds")
    Observable<ResultBean<RoundBean>> getEventRounds(@retrofit2.http.Body EventSeasonListRequestBody requestBody);

    @POST("mat/match/football/event/list")
    Observable<ResultBean<List<EventSeasonBean>>> getEventSeasonList(@retrofit2.http.Body EventSeasonListRequestBody requestBody);

    /**
     * All four ids are strings, and a null one is dropped from the form rather than sent empty.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/event/database")
    Observable<ResultBean<EventDatabaseBean>> getEventDatabase(@retrofit2.http.Field("eventId") String eventId, @retrofit2.http.Field("seasonId") String seasonId, @retrofit2.http.Field("stageId") String stageId, @retrofit2.http.Field("roundId") String roundId);

    /**
     * matchTypeId is an int here, while the event methods take string ids.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/season/round")
    Observable<ResultBean<List<LeagueSeasonBean>>> getLeagueSeasonRounds(@retrofit2.http.Field("matchTypeId") int matchTypeId, @retrofit2.http.Field("season") String season);

    /**
     * Takes the same two fields as getLeagueSeasonRounds but returns score-board entries.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/competion/list")
    Observable<ResultBean<List<MatchScoreBoardBean>>> getCompetitionMatches(@retrofit2.http.Field("matchTypeId") int matchTypeId, @retrofit2.http.Field("season") String season);

    /**
     * roundNum adds a round filter to the same matchTypeId and season pair.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/season/event/list")
    Observable<ResultBean<List<MatchFixtureListBean>>> getSeasonEvents(@retrofit2.http.Field("matchTypeId") int matchTypeId, @retrofit2.http.Field("season") String season, @retrofit2.http.Field("roundNum") int roundNum);

    /**
     * The payload is a list of the nested LiveItem type of MatchOutsBean.
     */
    @GET("mat/football/incident/tlive")
    Observable<ResultBean<List<MatchOutsBean.LiveItem>>> getIncidentLive(@Query("matchId") long matchId);

    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/live/switchFrame")
    Observable<ResultBean<LiveFramesBean>> switchLiveFrame(@retrofit2.http.Field("matchId") long matchId, @retrofit2.http.Field("frameId") long frameId);

    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/competion/season")
    Observable<ResultBean<List<LeagueSeasonBean>>> getCompetitionSeasons(@retrofit2.http.Field("matchTypeId") int matchTypeId);

    @GET("mat/match/season/menu")
    Observable<ResultBean<List<LeagueTitleListBean>>> getSeasonMenu();

    @POST("mat/match/football/event/integral")
    Observable<ResultBean<EventIntegralBean>> getEventIntegral(@retrofit2.http.Body EventSeasonListRequestBody requestBody);

    @GET("mat/match/football/event/continent")
    Observable<ResultBean<List<LibraryTabBean>>> getContinents();

    /**
     * getCountries and getContinentEvents both take continentId as a query string;
     * getCountryEvents takes countryId instead.
     */
    @GET("mat/match/football/event/country")
    Observable<ResultBean<List<LibraryCountryBean>>> getCountries(@Query("continentId") String continentId);

    @GET("mat/match/football/event/continent/event")
    Observable<ResultBean<List<LibraryEventBean>>> getContinentEvents(@Query("continentId") String continentId);

    @GET("mat/match/football/event/country/event")
    Observable<ResultBean<List<LibraryEventBean>>> getCountryEvents(@Query("countryId") String countryId);

    @GET("mat/source/popular/Recommendation")
    Observable<ResultBean<List<LibraryHotEventBean>>> getPopularEvents();

    /**
     * The event name is percent-encoded into the query by Retrofit, so spaces and non-ASCII
     * characters pass through intact.
     */
    @GET("mat/match/football/event/search")
    Observable<ResultBean<List<EventByNameBean>>> searchEventsByName(@Query("eventName") String eventName);

    /**
     * type is a long here while getOddsHistory's subType is an int, and the company is named by
     * text rather than by companyId.
     */
    @GET("mat/match/football/third/odds/real/time/index/changes")
    Observable<ResultBean<List<MatchOddsChangesBean>>> getOddsChanges(@Query("matchId") long matchId, @Query("type") long type, @Query("companyName") String companyName);

    @GET("mat/match/football/third/odds/history")
    Observable<ResultBean<List<MatchOddsHistoryBean>>> getOddsHistory(@Query("matchId") long matchId, @Query("companyId") String companyId, @Query("subType") int subType);

    @GET("mall/mall/commodity/list")
    Observable<ResultBean<List<ShopBean>>> getShopCommodities(@Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /**
     * Calls the same path as getShopCommodities, only with an id query instead of paging, and
     * still gets a list back.
     */
    @GET("mall/mall/commodity/list")
    Observable<ResultBean<List<ShopBean>>> getShopCommodityById(@Query("id") long id);

    @GET
    Observable<LogisticsBean> getLogistics(@Url String url);

    @GET("mat/football/detail/live/stat")
    Observable<ResultBean<MatchLiveStatBean>> getLiveStat(@Query("matchId") long matchId);

    @GET("mat/match/live/chat/reward")
    Observable<ResultBean<RewardBean>> getChatReward(@Query("matchId") long matchId);

    /**
     * sameTeam and sameMatch are boxed Booleans: true or false go out as text, while null leaves
     * the field out entirely, so null and false differ on the wire.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/goalScore")
    Observable<ResultBean<AnaGoalBean>> getGoalScoreAnalysis(@retrofit2.http.Field("matchId") String matchId, @retrofit2.http.Field("mode") int mode, @retrofit2.http.Field("sameTeam") Boolean sameTeam, @retrofit2.http.Field("sameMatch") Boolean sameMatch, @retrofit2.http.Field("num") int num);

    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/halfAndFull")
    Observable<ResultBean<AnaHalfFullBean>> getHalfFullAnalysis(@retrofit2.http.Field("matchId") String matchId, @retrofit2.http.Field("num") int num);

    /**
     * Uses the same nullable Boolean encoding as getGoalScoreAnalysis.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/recentGain")
    Observable<ResultBean<AnaRecentGainBean>> getRecentGainAnalysis(@retrofit2.http.Field("matchId") String matchId, @retrofit2.http.Field("sameTeam") Boolean sameTeam, @retrofit2.http.Field("sameMatch") Boolean sameMatch, @retrofit2.http.Field("num") int num);

    /**
     * Returns the same AnaRecentGainBean as getRecentGainAnalysis but sends only the match id.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/recentMatch")
    Observable<ResultBean<AnaRecentGainBean>> getRecentMatchAnalysis(@retrofit2.http.Field("matchId") String matchId);

    /**
     * totalScore joins sameTeam as a nullable Boolean field, omitted when null.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/leagueRanking")
    Observable<ResultBean<List<AnaLeagueRankBean>>> getLeagueRanking(@retrofit2.http.Field("matchId") String matchId, @retrofit2.http.Field("totalScore") Boolean totalScore, @retrofit2.http.Field("sameTeam") Boolean sameTeam);

    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/samePlateHistory")
    Observable<ResultBean<List<AnaSamePlateBean>>> getSamePlateHistory(@retrofit2.http.Field("matchId") String matchId, @retrofit2.http.Field("num") int num);

    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/historyBattle")
    Observable<ResultBean<List<MatchBean>>> getHistoryBattle(@retrofit2.http.Field("matchId") String matchId, @retrofit2.http.Field("sameTeam") Boolean sameTeam, @retrofit2.http.Field("sameMatch") Boolean sameMatch, @retrofit2.http.Field("num") int num);

    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/cornerKickPart")
    Observable<ResultBean<AnaCornerBean>> getCornerKickAnalysis(@retrofit2.http.Field("matchId") String matchId, @retrofit2.http.Field("sameTeam") Boolean sameTeam, @retrofit2.http.Field("sameMatch") Boolean sameMatch, @retrofit2.http.Field("num") int num);

    /**
     * getHeadCoach and getHeadTrial take identical fields but return a single AnaCoachBean versus
     * a list of CoachBean.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/headCoach")
    Observable<ResultBean<AnaCoachBean>> getHeadCoach(@retrofit2.http.Field("matchId") String matchId, @retrofit2.http.Field("type") int type, @retrofit2.http.Field("num") int num);

    @retrofit2.http.FormUrlEncoded
    @POST("mat/match/football/statistics/headTrial")
    Observable<ResultBean<List<CoachBean>>> getHeadTrial(@retrofit2.http.Field("matchId") String matchId, @retrofit2.http.Field("type") int type, @retrofit2.http.Field("num") int num);

    /**
     * matchIds is one query string, not an array, so several ids must already be joined by the
     * caller; compare the repeated fields of batchSaveFocus.
     */
    @GET("mat/match/football/analysis/pk/recent/detail")
    Observable<ResultBean<List<PkDetailBean>>> getPkDetails(@Query("matchIds") String matchIds, @Query("count") int count);

    /**
     * The map is HashMap<String, Integer>, so each criterion is numeric; form fields follow
     * HashMap iteration order, which is unspecified.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/seekBall/search")
    Observable<ResultBean<SeekBallResultBean>> searchSeekBall(@retrofit2.http.FieldMap HashMap<String, Integer> params);

    /**
     * day is a long spliced into the path, so 3 yields mat/seekBall/history/wdl/3.
     */
    @GET("mat/seekBall/history/wdl/{day}")
    Observable<ResultBean<List<HistoryWdlBean>>> getWdlHistory(@Path("day") long day);

    /**
     * Every query value is a String, currentPage included, and any null value is dropped from the
     * query.
     */
    @GET("mat/seekBall/history/detail/")
    Observable<ResultBean<HistoryDetailBean>> getHistoryDetail(@Query("day") String day, @Query("issue") String issue, @Query("type") String type, @Query("currentPage") String currentPage, @Query("matchIds") String matchIds);

    /**
     * Unlike searchSeekBall, this map takes Object values, each sent as its string form.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("mat/seekBall/result/integral/search")
    Observable<ResultBean<List<String>>> searchIntegralResult(@retrofit2.http.FieldMap HashMap<String, Object> params);

    /**
     * Same day-in-path scheme as getWdlHistory.
     */
    @GET("mat/seekBall/history/concede/{day}")
    Observable<ResultBean<List<HistoryConcedeBean>>> getConcedeHistory(@Path("day") long day);

    /**
     * issue is a String path segment, percent-encoded, and a null issue throws
     * IllegalArgumentException.
     */
    @GET("mat/seekBall/search/confirm/{issue}")
    Observable<ResultBean<String>> confirmSeekBallSearch(@Path("issue") String issue);

    // ==================== CMS ====================

    @GET("cms/app/getBanners")
    Observable<ResultBean<List<BannerBean>>> getBanners(@Query("bannerType") int bannerType);

    @retrofit2.http.FormUrlEncoded
    @POST("cms/query/open/advertisement")
    Observable<ResultBean<List<AdvertBean>>> getAdvertisements(@retrofit2.http.Field("category") int category);

    /**
     * pageSize precedes currentPage here.
     */
    @GET("cms/app/getVideo")
    Observable<ResultBean<List<VideoBean>>> getVideos(@Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    @GET("cms/share/news")
    Observable<ResultBean<ShareBean>> getShareNews(@Query("id") long id);

    @retrofit2.http.FormUrlEncoded
    @POST("cms/content/detail")
    Observable<ResultBean<NewsDetailBean>> getNewsDetail(@retrofit2.http.Field("contentId") long contentId);

    /**
     * Two ids are posted, cmsVideoId and id, in that order.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("cms/update/video/play_num")
    Observable<ResultBean<Object>> updateVideoPlayCount(@retrofit2.http.Field("cmsVideoId") long cmsVideoId, @retrofit2.http.Field("id") long id);

    /**
     * getAiDetail and getAiHistory put the same long id into different paths.
     */
    @GET("cms/api/ai/details/{id}")
    Observable<ResultBean<AiDetailBean>> getAiDetail(@retrofit2.http.Path("id") long id);

    @GET("cms/api/ai/details/statistics/{id}")
    Observable<ResultBean<AiHistoryBean>> getAiHistory(@retrofit2.http.Path("id") long id);

    /**
     * period is a long query value sent alongside the paging pair.
     */
    @GET("cms/api/ai/details/statistics/page")
    Observable<ResultBean<List<AiHistoryListBean>>> getAiStatistics(@Query("period") long period, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("cms/share/ai")
    Observable<ResultBean<ShareBean>> getAiShare(@Query("id") long id);

    /**
     * isHot is an int flag rather than a boolean; all five fields are primitives, so none can be
     * omitted.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("cms/getComments")
    Observable<ResultBean<List<CommentBean>>> getComments(@retrofit2.http.Field("cmsId") long cmsId, @retrofit2.http.Field("commentType") int commentType, @retrofit2.http.Field("isHot") int isHot, @retrofit2.http.Field("currentPage") int currentPage, @retrofit2.http.Field("pageSize") int pageSize);

    /**
     * parentId is a primitive long, so the field is sent on every call.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("cms/new/commentsSubmit")
    Observable<ResultBean<CommentBean>> submitComment(@retrofit2.http.Field("cmsId") long cmsId, @retrofit2.http.Field("parentId") long parentId, @retrofit2.http.Field("content") String content, @retrofit2.http.Field("commentType") int commentType);

    @retrofit2.http.FormUrlEncoded
    @POST("cms/commentLike")
    Observable<ResultBean<String>> likeComment(@retrofit2.http.Field("commentId") long commentId);

    @retrofit2.http.FormUrlEncoded
    @POST("cms/share/assignment")
    Observable<ResultBean<Object>> shareAssignment(@retrofit2.http.Field("contentId") String contentId);

    /**
     * ids is one string, so several ids must already be joined by the caller.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("cms/cmsContentPayLog/bulk/insertID")
    Observable<ResultBean<Object>> insertPayLogIds(@retrofit2.http.Field("ids") String ids);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * in the base URL are dropped for this call, unlike the relative paths elsewhere.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/cms/getCmsVideoDetailById")
    Observable<ResultBean<VideoCollectionDetailBean>> getCmsVideoDetail(@retrofit2.http.FieldMap Map<String, Object> params);

    /**
     * contentId is a String here while getNewsDetail takes a long contentId.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("cms/content/pay")
    Observable<ResultBean<ContentPayBean>> payContent(@retrofit2.http.Field("contentId") String contentId, @retrofit2.http.Field("isAutomaticPay") int isAutomaticPay);

    /**
     * Parameterless POST with an empty body, returning the same BannerBean list type as
     * getBanners.
     */
    @POST("cms/app/get/discovery/banners/v4")
    Observable<ResultBean<List<BannerBean>>> getDiscoveryBanners();

    @POST("cms/app/query/good/ballgo")
    Observable<ResultBean<List<BallGoBean>>> getBallGoGoods();


    // ==================== Version ====================

    @GET("trd/app/version/new")
    Observable<ResultBean<VersionBean>> getAppVersion();

    /**
     * Configuration is read by a plain GET with no parameters.
     */
    @GET("act/app/config")
    Observable<ResultBean<CastrateBean>> getAppConfig();

    /**
     * sendType is a string selector, and the number goes under the same mobileNo field name that
     * saveSuggestion uses.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("trd/trd/sendMessage")
    Observable<ResultBean<Object>> sendSmsMessage(@retrofit2.http.Field("mobileNo") String mobileNo, @retrofit2.http.Field("sendType") String sendType);
}
