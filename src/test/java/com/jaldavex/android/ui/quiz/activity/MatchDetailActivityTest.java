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
import java.util.List;

/**
 * J10: the match detail screen shows the match the server has, its information, and follows its
 * live score and the support for its teams.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {

    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"teams\":[{\"id\":1,\"name\":\"Home FC\"},{\"id\":2,\"name\":\"Away FC\"}],"
            + "\"leagues\":[{\"id\":7,\"name\":\"Test League\",\"shortName\":\"TL\"}],"
            + "\"matches\":[{\"id\":11,\"leagueId\":7,\"homeId\":1,\"awayId\":2,\"startTime\":\"today 00:00:00\","
            + "\"status\":2,\"teeTime\":\"23\",\"homeScore\":0,\"awayScore\":0,\"groupId\":\"g11\",\"support\":{\"home\":12,\"away\":5}}],"
            + "\"news\":[{\"id\":31,\"matchId\":11,\"title\":\"Home FC rest their keeper\",\"author\":\"Desk\"}]}";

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
        assertEquals("[直播, 实时, 热聊, 分析, 情报, 指数]", titles.toString());
        AppUnderTest.click((View) tabs.getTitleView(4).getParent());
        await("the match's information", () -> AppUnderTest.shownTexts(activity).contains("Home FC rest their keeper"));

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

    private static MatchDetailActivity openMatch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class).putExtra("id", 11L);
        MatchDetailActivity activity = AppUnderTest.<MatchDetailActivity>open(intent).get();
        TextView home = activity.findViewById(R.id.tv_match_home_name);
        await("the match header", () -> "Home FC".equals(home.getText().toString()));
        return activity;
    }
}
