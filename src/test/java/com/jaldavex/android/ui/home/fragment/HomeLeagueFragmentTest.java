package com.jaldavex.android.ui.home.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A league channel of the home page lists the league's matches of the round, whatever order its
 * matches and charts answers come in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLeagueFragmentTest {

    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"teams\":[{\"id\":5,\"name\":\"Bay Reds\"},{\"id\":6,\"name\":\"Bay Blues\"}],"
            + "\"leagues\":[{\"id\":2,\"name\":\"Bay League\",\"shortName\":\"BL\",\"seasonId\":201,\"curRound\":10,"
            + "\"rounds\":38,\"seasons\":[{\"id\":201,\"years\":\"2024\"}]}],"
            + "\"matches\":[{\"id\":1003,\"leagueId\":2,\"homeId\":5,\"awayId\":6,\"round\":10,"
            + "\"startTime\":\"today 14:00:00\",\"status\":1}],"
            + "\"homeTags\":[{\"id\":41,\"name\":\"BL\",\"type\":40,\"eventId\":2,\"fixed\":true}]}";

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.startServer(DATA);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppUnderTest.stopServer(server);
    }

    @After
    public void closeScreens() {
        AppUnderTest.closeScreens();
    }

    @Test
    public void aLeagueChannelWhoseChartsAreEmptyListsItsMatches() {
        BaseActivity home = AppUnderTest.open(HomeMainFragment.class, null).get();
        await("the league channel's match", () -> home.findViewById(R.id.rv_league_match) != null
                && AppUnderTest.shownTexts(home.findViewById(R.id.rv_league_match)).contains("Bay Reds"));
        await("the league's empty charts", () -> home.findViewById(R.id.ll_chart_layout).getVisibility() == View.GONE);

        // The charts answer, empty, as it comes when it is the later of the two.
        channel(home).showLeagueCharts(new ArrayList<>(), "");
        assertEquals(View.VISIBLE, home.findViewById(R.id.rv_league_match).getVisibility());
    }

    private static HomeLeagueFragment channel(BaseActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeLeagueFragment) {
                    return (HomeLeagueFragment) f;
                }
            }
        }
        throw new AssertionError("no league channel");
    }
}
