/*
 * Tests the score tab's followed-match list and its league filter under Robolectric against a stub
 * server seeded from DATA. User 9 follows matches 41 and 43; of the day's three matches, two are
 * in league AL and one in BL. AppUnderTest opens each fragment inside a host activity. The filter
 * flow goes through a popup, then a second activity started for a result, then a result the test
 * hands back itself. The helpers read the lists' adapter data directly rather than the text shown
 * on screen.
 */
package com.jaldavex.android.ui.score.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.score.FiltrateMatchBean;
import com.jaldavex.android.bean.score.ScoreMatchBean;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The score list's league filter (赛事): the leagues of the day are offered, and the one checked
 * is all the list keeps. The followed matches are listed under their day.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreFragmentTest {

    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"users\":[{\"id\":9,\"mobileNo\":\"13800000091\",\"follows\":[41,43]}],"
            + "\"teams\":[{\"id\":1,\"name\":\"Alpha\"},{\"id\":2,\"name\":\"Beta\"},{\"id\":3,\"name\":\"Gamma\"},{\"id\":4,\"name\":\"Delta\"}],"
            + "\"leagues\":[{\"id\":7,\"name\":\"Aster League\",\"shortName\":\"AL\",\"letter\":\"A\"},"
            + "{\"id\":8,\"name\":\"Birch League\",\"shortName\":\"BL\",\"letter\":\"B\"}],"
            + "\"matches\":[{\"id\":41,\"leagueId\":7,\"homeId\":1,\"awayId\":2,\"startTime\":\"today 20:00:00\",\"status\":1},"
            + "{\"id\":42,\"leagueId\":8,\"homeId\":3,\"awayId\":4,\"startTime\":\"today 21:00:00\",\"status\":1},"
            + "{\"id\":43,\"leagueId\":7,\"homeId\":4,\"awayId\":1,\"startTime\":\"today 22:00:00\",\"status\":1}]}";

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
    public void theFollowedMatchesShowTheirDayAboveTheList() {
        // Logs in as user 9, who follows matches 41 and 43.
        AppUnderTest.logIn(server, "13800000091");
        Activity focus = AppUnderTest.open(FocusMatchFragment.class, null).get();
        RecyclerView list = focus.findViewById(R.id.recycler_view);
        // Three items are awaited for the two followed matches; item 0's data is then compared
        // with the text the date bar shows.
        await("the followed matches", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        MultipleItem first = (MultipleItem) ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
        assertEquals(View.VISIBLE, focus.findViewById(R.id.ll_date).getVisibility());
        assertEquals(first.getData(), ((TextView) focus.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void theLeagueFilterKeepsOneLeaguesMatches() {
        Activity score = AppUnderTest.open(ScoreFragment.class, null).get();
        RecyclerView list = score.findViewById(R.id.recycler_view);
        // Before filtering, the list holds three matches and so three league names.
        await("the day's matches", () -> leagues(list).size() == 3);

        ((Toolbar) score.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_filtrate, 0);
        AppUnderTest.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_match));
        ShadowActivity.IntentForResult open = shadowOf(score).getNextStartedActivityForResult();
        // The filter screen is a host activity whose fragment class name travels in the
        // INTENT_FRAGMENT extra.
        assertEquals(FiltrateMainFragment.class.getName(), open.intent.getStringExtra("INTENT_FRAGMENT"));
        Activity filter = AppUnderTest.open(open.intent).get();
        FiltrateMainFragment pages = AppUnderTest.awaitFragment(filter, FiltrateMainFragment.class);
        // leaguePage returns null until the type 2 page has a view, so that page is awaited.
        await("the league page", () -> leaguePage(pages) != null);
        FiltrateFragment leaguePage = leaguePage(pages);
        RecyclerView leagues = leaguePage.getView().findViewById(R.id.recycler_view);
        // Both leagues need a bound row before a click by adapter position can reach one.
        await("the day's leagues", () -> leaguePosition(leagues, "AL") >= 0 && leaguePosition(leagues, "BL") >= 0);

        AppUnderTest.click(leagues.findViewHolderForAdapterPosition(leaguePosition(leagues, "AL")).itemView);
        AppUnderTest.click(leaguePage.getView().findViewById(R.id.bt_confirm));
        // The filter activity's result is handed back to the score screen here; the test does it
        // itself.
        shadowOf(score).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        // Only matches 41 and 43 remain, both in AL, in list order.
        await("only the checked league's matches", () -> leagues(list).equals(Arrays.asList("AL", "AL")));
    }

    /**
     * Returns the filter pager's child page whose "type" argument is 2, but only once that page
     * has a view; otherwise it returns null. getArguments is read on every child, so each child
     * must have arguments.
     */
    private static FiltrateFragment leaguePage(FiltrateMainFragment pages) {
        for (Fragment page : pages.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("type") == 2 && page.getView() != null) {
                return (FiltrateFragment) page;
            }
        }
        return null;
    }

    /**
     * Collects the league name (typeName) of every item whose data is a ScoreMatchBean, in adapter
     * order, and skips every other item.
     */
    private static List<String> leagues(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((MultipleItem) item).getData() instanceof ScoreMatchBean) {
                names.add(((ScoreMatchBean) ((MultipleItem) item).getData()).getTypeName());
            }
        }
        return names;
    }

    /**
     * Returns the adapter position of the league item with the given typeName, but only if that
     * row is bound to a view holder so a click can follow. Otherwise, including when the row
     * exists but is not bound, it returns -1.
     */
    private static int leaguePosition(RecyclerView list, String name) {
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            Object data = ((MultipleItem) items.get(i)).getData();
            if (data instanceof FiltrateMatchBean && name.equals(((FiltrateMatchBean) data).getTypeName())
                    && list.findViewHolderForAdapterPosition(i) != null) {
                return i;
            }
        }
        return -1;
    }
}
