/*
 * Covers the home page's channel editing and one league channel, against a server offering a fixed
 * News tag and two league tags. The first test starts the editor from the toolbar's add item,
 * picks a channel and presses back. It then hands the editor's result to the home screen through
 * Robolectric's shadows and reads the tabs. The second test opens a league channel directly and
 * replays an empty charts answer to check that the match list stays shown.
 */
package com.jaldavex.android.ui.home.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * The home page's "+" opens the channel editor with the league channels the server offers; a
 * channel added there comes back as a home tab, and a league channel lists the league's matches of
 * the round, whatever order its matches and charts answers come in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelFragmentTest {

    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"leagues\":[{\"id\":1,\"name\":\"River League\",\"shortName\":\"RL\"},"
            + "{\"id\":2,\"name\":\"Bay League\",\"shortName\":\"BL\",\"seasonId\":201,\"curRound\":10,"
            + "\"rounds\":38,\"seasons\":[{\"id\":201,\"years\":\"2024\"}]}],"
            + "\"teams\":[{\"id\":5,\"name\":\"Bay Reds\"},{\"id\":6,\"name\":\"Bay Blues\"}],"
            + "\"matches\":[{\"id\":1003,\"leagueId\":2,\"homeId\":5,\"awayId\":6,\"round\":10,"
            + "\"startTime\":\"today 14:00:00\",\"status\":1}],"
            + "\"homeTags\":[{\"id\":30,\"name\":\"News\",\"type\":30,\"fixed\":true},"
            + "{\"id\":40,\"name\":\"RL\",\"type\":40,\"eventId\":1,\"fixed\":false},"
            + "{\"id\":41,\"name\":\"BL\",\"type\":40,\"eventId\":2,\"fixed\":false}]}";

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
    public void addedChannelComesBackAsAHomeTab() {
        BaseActivity home = AppUnderTest.open(HomeMainFragment.class, null).get();
        SlidingTabLayout tabs = home.findViewById(R.id.tab_layout);
        // At first only the fixed tag is a tab; the league tags are offered through the
        // "all_league_tab" preference, so the editor is opened only once that preference holds BL.
        await("the fixed tab and the league channels", () -> tabs.getTabCount() == 1
                && SpUtil.getString(home, "all_league_tab").contains("BL"));

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_add, 0);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The editor is started for a result with request code 101; receiveResult below matches
        // the editor's result to this request by its intent.
        assertEquals(101, started.requestCode);

        BaseActivity editor = AppUnderTest.<BaseActivity>open(started.intent).get();
        RecyclerView more = editor.findViewById(R.id.rv_more);
        // The two offered channels are RL at position 0 and BL at position 1; row 1 must be bound
        // before it can be clicked.
        await("the offered channels", () -> more.getAdapter().getItemCount() == 2
                && more.findViewHolderForAdapterPosition(1) != null);
        AppUnderTest.click(more.findViewHolderForAdapterPosition(1).itemView);
        // Pressing back ends the editor and sets the result that is checked next.
        editor.onBackPressed();

        ShadowActivity result = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // receiveResult delivers the editor's code and intent to the home screen as a returned
        // result, which rebuilds the tabs: News stays first and BL follows.
        shadowOf(home).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        assertEquals(2, tabs.getTabCount());
        assertEquals("News", tabs.getTitleView(0).getText().toString());
        assertEquals("BL", tabs.getTitleView(1).getText().toString());
    }

    @Test
    public void aLeagueChannelWhoseChartsAreEmptyListsItsMatches() {
        // eventId 2 points the channel at Bay League, whose current round 10 holds match 1003
        // between Bay Reds and Bay Blues.
        HomeTagBean tag = JsonUtil.fromJson("{\"id\":41,\"name\":\"BL\",\"type\":40,\"eventId\":2}", HomeTagBean.class);
        BaseActivity host = AppUnderTest.open(HomeLeagueFragment.class, HomeLeagueFragment.newInstance(tag).getArguments()).get();
        View matches = host.findViewById(R.id.rv_league_match);
        await("the league's match", () -> AppUnderTest.shownTexts(matches).contains("Bay Reds"));
        // DATA gives the league no charts, so the chart area ends up hidden.
        await("the league's empty charts", () -> host.findViewById(R.id.ll_chart_layout).getVisibility() == View.GONE);

        // The charts answer, empty, as it comes when it is the later of the two.
        AppUnderTest.awaitFragment(host, HomeLeagueFragment.class).showLeagueCharts(new ArrayList<>(), "");
        // The match list must stay visible even when the empty charts answer arrives after the
        // matches.
        assertEquals(View.VISIBLE, matches.getVisibility());
    }
}
