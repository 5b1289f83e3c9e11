/*
 * Drives the match detail screen under Robolectric against a stub server seeded once per class
 * from DATA, and waits on the UI with await until each condition holds. Match 11 carries the live
 * score, support counts, odds and odds history, two past meetings and a news item, and match 12
 * carries the quiz rates. The server runs for the whole class, so changes a test makes to it, such
 * as scores, support counts and logged-in users, stay for the tests after it. Before each test the
 * process-wide chat manager is destroyed, and after each test the screens it opened are closed.
 */
package com.jaldavex.android.ui.quiz.activity;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.splash.CastrateBean;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.main.activity.ChatManager;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.main.activity.MainActivity;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment.BetStore;
import com.jaldavex.android.ui.quiz.fragment.MatchDetailFragment;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The match detail screen shows the match the server has, its information, and follows its
 * live score and the support for its teams; its quiz tab puts a tapped rate on the bet slip.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {

    /**
     * Match 11's two meetings come from battle(), one in league TL and one in XL, so the
     * same-league switch has one to drop. Its oddsHistory lists a change (1.00, 0.75, 0.85) before
     * the initial odds, and its support starts at 12 home and 5 away. Match 12 has a type 1 play
     * with three items and a type 4 play with one item, and the quiz test expects the type 4 item
     * to stay hidden.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"teams\":[{\"id\":1,\"name\":\"Home FC\"},{\"id\":2,\"name\":\"Away FC\"}],"
            + "\"leagues\":[{\"id\":7,\"name\":\"Test League\",\"shortName\":\"TL\"}],"
            + "\"matches\":[{\"id\":11,\"leagueId\":7,\"homeId\":1,\"awayId\":2,\"startTime\":\"today 00:00:00\","
            + "\"status\":2,\"teeTime\":\"23\",\"homeScore\":0,\"awayScore\":0,\"groupId\":\"g11\",\"liveAnimationUrl\":\"about:blank\",\"support\":{\"home\":12,\"away\":5},"
            + "\"odds\":{\"0\":{\"company\":[{\"companyId\":\"1\",\"companyName\":\"Bookie\"}],\"odds\":{\"1\":{"
            + "\"0\":{\"0\":{\"odd\":[\"0.95,0.5,0.90\"]}},\"1\":{\"0\":{\"odd\":[\"1.00,0.75,0.85\"]}}}}}},"
            + "\"oddsHistory\":[{\"companyId\":\"1\",\"subType\":0,\"odds\":[\"1.00,0.75,0.85\"],\"changeTime\":\"today 12:00:00\"},"
            + "{\"companyId\":\"1\",\"subType\":0,\"odds\":[\"0.95,0.5,0.90\"],\"isInit\":1}],"
            + "\"analysis\":{\"historyBattle\":[" + battle("2024-03-02", "TL", "Home FC") + "," + battle("2023-11-05", "XL", "Cup Side") + "]}},"
            + "{\"id\":12,\"leagueId\":7,\"homeId\":1,\"awayId\":2,\"startTime\":\"today 23:59:00\",\"status\":1,\"lotteryTypeList\":"
            + "[{\"id\":1201,\"matchId\":12,\"name\":\"胜平负\",\"type\":1,\"status\":1,\"lotteryTypeItemList\":["
            + "{\"id\":1211,\"lotteryTypeId\":1201,\"matchId\":12,\"name\":\"主胜\",\"rateKey\":\"主胜\",\"rate\":1.5,\"rateValue\":3,\"status\":1},"
            + "{\"id\":1212,\"lotteryTypeId\":1201,\"matchId\":12,\"name\":\"平\",\"rateKey\":\"平\",\"rate\":3.5,\"rateValue\":1,\"status\":1},"
            + "{\"id\":1213,\"lotteryTypeId\":1201,\"matchId\":12,\"name\":\"客胜\",\"rateKey\":\"客胜\",\"rate\":5,\"rateValue\":0,\"status\":1}]},"
            + "{\"id\":1202,\"matchId\":12,\"name\":\"总进球\",\"type\":4,\"status\":1,\"lotteryTypeItemList\":[{\"id\":1221,\"rateKey\":\"1球\",\"rate\":3,\"status\":1}]}]}],"
            + "\"news\":[{\"id\":31,\"matchId\":11,\"title\":\"Home FC rest their keeper\",\"author\":\"Desk\"}]}";

    /**
     * One server for every test in the class, so a score set or a support added by one test is
     * still there for the tests that run after it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.startServer(DATA);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppUnderTest.stopServer(server);
    }

    @Before
    public void dropChatConnection() {
        // The chat manager lives for the process: start with a new one.
        ChatManager.getInstance().destroy();
    }

    @After
    public void closeScreens() {
        // JUnit runs this after every test, whether the test passed or failed.
        AppUnderTest.closeScreens();
    }

    @Test
    public void showsTheMatchAndItsScoreAsItChanges() {
        MatchDetailActivity activity = openMatch();
        assertEquals("Away FC", ((TextView) activity.findViewById(R.id.tv_match_visit_name)).getText().toString());
        SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        // Match 11 gets six tabs in this order; the news title is looked for under tab 4, and the
        // live score line is looked for on tab 0.
        assertEquals("[直播, 实时, 热聊, 分析, 情报, 指数]", titles.toString());
        // The click goes to the title's parent, the tab's own view, rather than to the title text
        // view.
        AppUnderTest.click((View) tabs.getTitleView(4).getParent());
        await("the match's information", () -> AppUnderTest.shownTexts(activity).contains("Home FC rest their keeper"));

        // page() waits until the pager's fragment for tab 0 exists and has a view, so the live
        // page can be read at once.
        View live = page(AppUnderTest.awaitFragment(activity, MatchDetailFragment.class), 0).getView();
        await("the live tab's score line", () -> live.findViewById(R.id.tv_score) != null
                && "0 - 0".equals(((TextView) live.findViewById(R.id.tv_score)).getText().toString()));
        // g11 is match 11's groupId in DATA, and the join is awaited before the server's score is
        // changed to 2-1.
        await("joined the match's chat group", () -> ChatManager.getInstance().isInGroup("g11"));
        server.setScore(11, 2, 1);
        TextView homeScore = activity.findViewById(R.id.tv_match_home_score);
        // Only the home score is awaited; once it shows 2, the away score and the live tab's line
        // are expected to have changed already.
        await("the pushed score", () -> "2".equals(homeScore.getText().toString()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_match_visit_score)).getText().toString());
        assertEquals("2 - 1", ((TextView) live.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeaderHoldsTheAnimationEntryAndBothSupportCounts() {
        MatchDetailActivity activity = openMatch();
        // The header is 16:9 of the screen's width; the views it shows fit in it.
        Rect header = new Rect();
        activity.findViewById(R.id.app_bar).getGlobalVisibleRect(header);
        for (int id : new int[]{R.id.tv_match_anim_live, R.id.home_like_tv, R.id.visit_like_tv}) {
            View view = activity.findViewById(id);
            Rect shown = new Rect();
            await("a header view with room", () -> view.getGlobalVisibleRect(shown) && shown.height() > 0);
            // Each view must lie inside the app bar's visible rectangle and show its full height,
            // so none is clipped by the header.
            assertTrue(header.contains(shown) && shown.height() == view.getHeight());
        }
        // 5 is match 11's away support in DATA.
        assertEquals("5", ((TextView) activity.findViewById(R.id.visit_like_tv)).getText().toString());
    }

    @Test
    public void aSupportCountsOnceThoughItAlsoComesBackFromTheRoom() {
        AppUnderTest.logIn(server, "13800000011");
        MatchDetailActivity activity = openMatch();
        TextView homeLikes = activity.findViewById(R.id.home_like_tv);
        assertEquals("12", homeLikes.getText().toString());
        await("joined the match's chat group", () -> ChatManager.getInstance().isInGroup("g11"));

        AppUnderTest.click(homeLikes);

        // After 13 shows, the loop runs for 500 ms on a condition that never holds, giving a copy
        // of the support that comes back from the room time to arrive. The count must still be 13,
        // not 14, and the server's stored count must also go up by one only.
        await("the support", () -> "13".equals(homeLikes.getText().toString()));
        AppUnderTest.runUntil(() -> false, 500);
        assertEquals("13", homeLikes.getText().toString());
        assertTrue(homeLikes.isSelected());
        JsonObject support = server.collection("matches").get(0).getAsJsonObject().getAsJsonObject("support");
        assertEquals(13, support.get("home").getAsInt());
    }

    @Test
    public void aRateTappedOnTheQuizTabGoesOnTheSlip() {
        // The remote config, as the splash keeps it, leaves the review module ("1") off.
        SplashConfigStore.getInstance().saveConfig(JsonUtil.fromJson("{\"modules\":[\"13\"]}", CastrateBean.class));
        // clear2 empties the bet store, so the slip holds only what this test adds and the first
        // bet read below is the one tapped here.
        BetStore.getInstance(LotterCode.JCZQ).clear2();
        MatchDetailActivity activity = openMatch(12L);
        SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The quiz tab is the last tab.
        TextView quizTab = tabs.getTitleView(tabs.getTabCount() - 1);
        assertEquals("竞猜", quizTab.getText().toString());

        AppUnderTest.click((View) quizTab.getParent());
        await("the quiz tab's rates", () -> activity.findViewById(R.id.ll_rate1) != null && activity.findViewById(R.id.ll_rate1).isShown());
        assertTrue(AppUnderTest.shownTexts(activity).containsAll(Arrays.asList("主胜", "平", "客胜")));
        assertFalse("only win/draw/lose plays", AppUnderTest.shownTexts(activity).contains("1球"));
        // ll_rate2 is the second rate, which the asserts below expect to be item 1212, the draw
        // ("平") at rate 3.5.
        AppUnderTest.click(activity.findViewById(R.id.ll_rate2));

        assertEquals(1212, BetStore.getInstance(LotterCode.JCZQ).getAllBets().get(0).getId());
        await("the bet bar", () -> AppUnderTest.shownTexts(activity).contains("已选1场比赛"));
        assertTrue(activity.findViewById(R.id.ll_rate2).isSelected());
    }

    @Test
    public void aJoinedChatRoomShowsTheLinesSentAndReceived() {
        // The first login only supplies the session key for a second chat user; the second login
        // makes 13800000012 the screen's user.
        String member = AppUnderTest.logIn(server, "13800000022").getSessionKey();
        AppUnderTest.logIn(server, "13800000012");
        MatchDetailActivity activity = openMatch();
        ((SlidingTabLayout) activity.findViewById(R.id.tab_layout)).setCurrentTab(2);
        await("joined the match's chat group", () -> ChatManager.getInstance().isInGroup("g11"));
        View room = page(AppUnderTest.awaitFragment(activity, MatchDetailFragment.class), 2).getView();
        await("the input", () -> room.findViewById(R.id.send).isEnabled());

        // A touch-up on the input starts a keyboard activity for a result instead of typing in
        // place. The test opens that activity, types "mine", sends it, and hands the result back
        // to the detail screen itself through receiveResult.
        room.findViewById(R.id.editText).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        Activity keyboard = AppUnderTest.open(open.intent).get();
        ((EditText) keyboard.findViewById(R.id.editText)).setText("mine");
        AppUnderTest.click(keyboard.findViewById(R.id.send));
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(keyboard).getResultIntent());
        // A second chat client, an OkHttp web socket that authenticates with the other user's
        // session key, sends two frames on g11, the second carrying "theirs". Its listener ignores
        // every event.
        WebSocket other = new OkHttpClient().newWebSocket(new Request.Builder().url(server.getChatUrl() + "?token=" + member).build(),
                new WebSocketListener() {
                });
        other.send("{\"cmd\":43,\"groupId\":\"g11\"}");
        other.send("{\"cmd\":11,\"groupId\":\"g11\",\"content\":\"theirs\"}");

        RecyclerView lines = room.findViewById(R.id.recyclerView);
        await("both lines", () -> AppUnderTest.shownTexts(lines).toString().contains("mine")
                && AppUnderTest.shownTexts(lines).toString().contains("theirs"));
        // Status code 1000 is the WebSocket standard's normal closure.
        other.close(1000, null);
    }

    @Test
    public void aUserWhoLogsInFromTheChatCanSendAtOnce() {
        RunxApplication.getInstance().limitLevel = 1;
        // MainActivity is opened first, so the detail screen starts on top of it.
        AppUnderTest.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MatchDetailActivity activity = openMatch();
        ((SlidingTabLayout) activity.findViewById(R.id.tab_layout)).setCurrentTab(2);
        View room = page(AppUnderTest.awaitFragment(activity, MatchDetailFragment.class), 2).getView();
        // Tapping chat_visit starts the next activity, which the test opens as a LoginActivity and
        // logs in on. The room's send button must then become enabled without the detail screen
        // being reopened.
        AppUnderTest.click(room.findViewById(R.id.chat_visit));

        AppUnderTest.logIn(AppUnderTest.<LoginActivity>open(AppUnderTest.nextStarted(activity)).get(), server, "13800000013");
        await("the input", () -> room.findViewById(R.id.send).isEnabled());
    }

    @Test
    public void theOddsHistoryShowsAllThreeValuesOfAChange() {
        MatchDetailActivity activity = openMatch();
        ((SlidingTabLayout) activity.findViewById(R.id.tab_layout)).setCurrentTab(5);
        // The odds tab is itself a pager, and page 0 of tab 5's fragment holds the company list.
        View odds = page(page(AppUnderTest.awaitFragment(activity, MatchDetailFragment.class), 5), 0).getView();
        RecyclerView companies = odds.findViewById(R.id.recycler_view);
        await("the company's odds", () -> companies.findViewHolderForAdapterPosition(1) != null);
        // The row clicked is adapter position 1, so only that row's view holder is awaited.
        AppUnderTest.click(companies.findViewHolderForAdapterPosition(1).itemView);

        Activity detail = AppUnderTest.open(AppUnderTest.nextStarted(activity)).get();
        await("the history", () -> ((RecyclerView) detail.findViewById(R.id.fragment_detail).findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(0) != null);
        View change = ((RecyclerView) detail.findViewById(R.id.fragment_detail).findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(0).itemView;
        // Row 0 of the history is the 12:00 change, listed first in DATA as "1.00,0.75,0.85". Its
        // three text views must show all three parts of that comma-separated string, not the
        // initial 0.95, 0.5, 0.90.
        assertEquals("1.00", ((TextView) change.findViewById(R.id.tv_odds_win)).getText().toString());
        assertEquals("0.75", ((TextView) change.findViewById(R.id.tv_odds_tie)).getText().toString());
        assertEquals("0.85", ((TextView) change.findViewById(R.id.tv_odds_lose)).getText().toString());
    }

    @Test
    public void theAnalysisSameLeagueSwitchKeepsThisLeaguesMeetings() {
        MatchDetailActivity activity = openMatch();
        SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        AppUnderTest.click((View) tabs.getTitleView(3).getParent());
        await("the analysis", () -> activity.findViewById(R.id.rv_history) != null);
        View meetings = activity.findViewById(R.id.rv_history);
        // Cup Side is the home side of the XL meeting only, so once it is seen, both meetings are
        // listed.
        await("both meetings", () -> AppUnderTest.shownTexts(meetings).contains("Cup Side"));

        AppUnderTest.click(activity.findViewById(R.id.btn_history_same_match));
        // After the switch, the XL meeting must drop out while the TL meeting, with home side Home
        // FC, stays.
        await("only this league's", () -> !AppUnderTest.shownTexts(meetings).contains("Cup Side")
                && AppUnderTest.shownTexts(meetings).contains("Home FC"));
    }

    /** The page of a tab pager, once it is made. */
    private static Fragment page(Fragment pager, int position) {
        // This is the tag FragmentPagerAdapter gives each page it adds: "android:switcher:" plus
        // the pager's view id plus the item id. The lookup therefore finds only pages of a pager
        // with id view_page that uses the adapter's default tags. A fragment can be found before
        // its view is made, so the view is awaited as well.
        String tag = "android:switcher:" + R.id.view_page + ":" + position;
        await("page " + position, () -> pager.getChildFragmentManager().findFragmentByTag(tag) != null
                && pager.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return pager.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static String battle(String day, String league, String home) {
        // Builds one past meeting. matchId is "9" followed by the year, so "2024-03-02" gives
        // "92024" and the two meetings get different ids. Both meetings end 2-1 at full time and
        // 1-0 at half time, with Away FC as the away side.
        return "{\"matchId\":\"9" + day.substring(0, 4) + "\",\"startTime\":\"" + day + " 19:35:00\",\"typeName\":\"" + league
                + "\",\"isHome\":1,\"home\":{\"name\":\"" + home + "\"},\"away\":{\"name\":\"Away FC\"},"
                + "\"fullScore\":{\"home\":2,\"away\":1},\"halfScore\":{\"home\":1,\"away\":0}}";
    }

    private static MatchDetailActivity openMatch() {
        return openMatch(11L);
    }

    private static MatchDetailActivity openMatch(long id) {
        // The match id travels as a long extra named "id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class).putExtra("id", id);
        MatchDetailActivity activity = AppUnderTest.<MatchDetailActivity>open(intent).get();
        TextView home = activity.findViewById(R.id.tv_match_home_name);
        // The screen is returned only once the header's home name reads Home FC. Both matches in
        // DATA have team 1 as their home side, so this works for either id.
        await("the match header", () -> "Home FC".equals(home.getText().toString()));
        return activity;
    }
}
