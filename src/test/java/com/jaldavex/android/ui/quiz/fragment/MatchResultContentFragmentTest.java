/*
 * Checks that the results screen keeps each sport's matches on its own tab. AppUnderTest starts a
 * server once for the class with DATA, which holds one football match and one basketball match,
 * and every test's screens are closed after it runs. The test opens MatchResultContentFragment in
 * a BaseActivity and collects the views of the MatchResultFragment pages nested in the child
 * fragment managers. It waits for the first page to show a football team, clicks the second tab,
 * and checks that that page shows a basketball team and not the football one.
 */
package com.jaldavex.android.ui.quiz.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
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
import java.util.List;

/**
 * The results screen has a tab per sport, each with the finished matches of that sport.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchResultContentFragmentTest {

    /**
     * Both matches have status 8 and scores, so each sport has one entry. The football teams are
     * looked up in the teams list by homeId and awayId, while the basketball match names its teams
     * inline.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"teams\":[{\"id\":1,\"name\":\"Hill Hawks\"},{\"id\":2,\"name\":\"Lake Whales\"}],"
            + "\"leagues\":[{\"id\":1,\"name\":\"River League\",\"shortName\":\"RL\"}],"
            + "\"matches\":[{\"id\":11,\"leagueId\":1,\"homeId\":1,\"awayId\":2,\"startTime\":\"today-1 20:00:00\",\"status\":8,"
            + "\"homeScore\":2,\"awayScore\":1}],"
            + "\"basketballMatches\":[{\"id\":21,\"homeName\":\"Sand Fish\",\"awayName\":\"Canyon Eagles\",\"eventName\":\"Hoops\","
            + "\"matchTime\":\"today-1 19:30:00\",\"status\":8,\"homeScore\":98,\"awayScore\":104}]}";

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
    public void eachSportsTabListsItsOwnResults() {
        BaseActivity screen = AppUnderTest.open(MatchResultContentFragment.class,
                MatchResultContentFragment.newInstance().getArguments()).get();
        // Pages are taken in child fragment manager order, so index 0 is treated as football and
        // index 1 as basketball; every page must already have a view when the screen is returned.
        List<View> pages = new ArrayList<>();
        for (Fragment host : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof MatchResultFragment) {
                    pages.add(f.getView());
                }
            }
        }
        await("the football results", () -> AppUnderTest.shownTexts(pages.get(0)).contains("Hill Hawks"));

        SlidingTabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The title view's parent, the whole tab, is clicked rather than the title text, to switch
        // to the second tab.
        AppUnderTest.click((View) tabs.getTitleView(1).getParent());
        await("the basketball results", () -> AppUnderTest.shownTexts(pages.get(1)).contains("Canyon Eagles"));
        // The basketball page must not also list the football match; this shows each tab keeps
        // only its own sport.
        assertFalse(AppUnderTest.shownTexts(pages.get(1)).contains("Hill Hawks"));
    }
}
