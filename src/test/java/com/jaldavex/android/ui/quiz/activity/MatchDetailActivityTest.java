package com.jaldavex.android.ui.quiz.activity;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.splash.CastrateBean;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment.BetStore;
import com.jaldavex.android.ui.main.activity.ChatManager;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J10: the match detail screen shows the match the server has and follows its live score and the
 * support for its teams; its quiz tab puts a tapped rate on the bet slip.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {

    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"teams\":[{\"id\":1,\"name\":\"Home FC\"},{\"id\":2,\"name\":\"Away FC\"}],"
            + "\"leagues\":[{\"id\":7,\"name\":\"Test League\",\"shortName\":\"TL\"}],"
            + "\"matches\":[{\"id\":11,\"leagueId\":7,\"homeId\":1,\"awayId\":2,\"startTime\":\"today 00:00:00\","
            + "\"status\":2,\"teeTime\":\"23\",\"homeScore\":0,\"awayScore\":0,\"groupId\":\"g11\",\"support\":{\"home\":12,\"away\":5}},"
            + "{\"id\":12,\"leagueId\":7,\"homeId\":1,\"awayId\":2,\"startTime\":\"today 23:59:00\",\"status\":1,\"lotteryTypeList\":"
            + "[{\"id\":1201,\"matchId\":12,\"name\":\"胜平负\",\"type\":1,\"status\":1,\"lotteryTypeItemList\":["
            + "{\"id\":1211,\"lotteryTypeId\":1201,\"matchId\":12,\"name\":\"主胜\",\"rateKey\":\"主胜\",\"rate\":1.5,\"rateValue\":3,\"status\":1},"
            + "{\"id\":1212,\"lotteryTypeId\":1201,\"matchId\":12,\"name\":\"平\",\"rateKey\":\"平\",\"rate\":3.5,\"rateValue\":1,\"status\":1},"
            + "{\"id\":1213,\"lotteryTypeId\":1201,\"matchId\":12,\"name\":\"客胜\",\"rateKey\":\"客胜\",\"rate\":5,\"rateValue\":0,\"status\":1}]}]}],"
            + "\"news\":[{\"id\":51,\"matchId\":12,\"title\":\"前瞻\"}]}";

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
        assertEquals("[直播, 实时, 热聊, 分析, 指数]", titles.toString());

        await("joined the match's chat group", () -> ChatManager.getInstance().isInGroup("g11"));
        server.setScore(11, 2, 1);
        TextView homeScore = activity.findViewById(R.id.tv_match_home_score);
        await("the pushed score", () -> "2".equals(homeScore.getText().toString()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_match_visit_score)).getText().toString());
    }

    @Test
    public void aSupportCountsOnceThoughItAlsoComesBackFromTheRoom() {
        AppUnderTest.logIn(server, "13800000011");
        MatchDetailActivity activity = openMatch();
        TextView homeLikes = activity.findViewById(R.id.home_like_tv);
        assertEquals("12", homeLikes.getText().toString());
        await("joined the match's chat group", () -> ChatManager.getInstance().isInGroup("g11"));

        AppUnderTest.click(homeLikes);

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
        BetStore.getInstance(LotterCode.JCZQ).clear2();
        MatchDetailActivity activity = openMatch(12L);
        SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        TextView quizTab = tabs.getTitleView(tabs.getTabCount() - 1);
        assertEquals("竞猜", quizTab.getText().toString());

        AppUnderTest.click((View) quizTab.getParent());
        await("the quiz tab's rates", () -> activity.findViewById(R.id.ll_rate1) != null && activity.findViewById(R.id.ll_rate1).isShown());
        assertTrue(AppUnderTest.shownTexts(activity).containsAll(Arrays.asList("主胜", "平", "客胜")));
        AppUnderTest.click(activity.findViewById(R.id.ll_rate2));

        assertEquals(1212, BetStore.getInstance(LotterCode.JCZQ).getAllBets().get(0).getId());
        await("the bet bar", () -> AppUnderTest.shownTexts(activity).contains("已选1场比赛"));
        assertTrue(activity.findViewById(R.id.ll_rate2).isSelected());
    }

    private static MatchDetailActivity openMatch() {
        return openMatch(11L);
    }

    private static MatchDetailActivity openMatch(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class).putExtra("id", id);
        MatchDetailActivity activity = AppUnderTest.<MatchDetailActivity>open(intent).get();
        TextView home = activity.findViewById(R.id.tv_match_home_name);
        await("the match header", () -> "Home FC".equals(home.getText().toString()));
        return activity;
    }

    @Test
    public void theTabStripShowsItsTitlesAndTheOddsTabOpens() {
        // Match 12 has an article, so its information page (情报) is among the tabs.
        MatchDetailActivity activity = openMatch(12L);
        AppUnderTest.runUntil(() -> false, 300);
        assertTrue(AppUnderTest.shownTexts(activity).containsAll(Arrays.asList("直播", "实时", "热聊", "分析", "情报", "指数")));
        SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);

        AppUnderTest.click((View) tabs.getTitleView(5).getParent());
        AppUnderTest.runUntil(() -> false, 300);

        assertTrue(AppUnderTest.shownTexts(activity).containsAll(Arrays.asList("亚盘", "欧赔", "大小球")));
    }
}
