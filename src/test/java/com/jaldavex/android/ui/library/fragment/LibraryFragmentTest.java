/*
 * Drives the league library screens against a StubServer seeded with DATA: two continents, two
 * teams, two leagues and three matches. Each test opens a fragment through AppUnderTest, uses
 * await to wait until server data reaches the views, then clicks or types and checks either the
 * views or the Intent that AppUnderTest.nextStarted reports. The server is started once before all
 * tests and stopped after them. closeScreens runs after every test so that no screen carries over
 * into the next.
 */
package com.jaldavex.android.ui.library.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.ui.dialog.RoundDialogFragment;
import com.jaldavex.android.widget.wheel.WheelPicker;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The league library shows a tab per continent; its search finds a league by name, follows
 * it, and opens its detail, whose fixtures are those of the season and round picked.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {

    /**
     * League 1 is in continent 1 and is marked hot. Its current season is 101, at round 2 of 2,
     * and it has an earlier season 100 with one round. Match 11 names season 100. Matches 12 and
     * 13 name no season, and the tests find them under the current season: 12 in round 1, and 13
     * (status 1, no scores) in round 2. League 2 sits in continent 2 and is the only league whose
     * name contains the search text used below.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"library\":{\"continents\":[{\"id\":\"1\",\"nameChn\":\"Asia\"},{\"id\":\"2\",\"nameChn\":\"Europe\"}]},"
            + "\"teams\":[{\"id\":1,\"name\":\"Hill Hawks\"},{\"id\":2,\"name\":\"Lake Whales\"}],"
            + "\"leagues\":[{\"id\":1,\"name\":\"River League\",\"shortName\":\"RL\",\"continentId\":\"1\",\"hot\":true,"
            + "\"seasonId\":101,\"curRound\":2,\"rounds\":2,\"seasons\":[{\"id\":101,\"years\":\"2024\"},{\"id\":100,\"years\":\"2023\",\"rounds\":1}]},"
            + "{\"id\":2,\"name\":\"Bay League\",\"shortName\":\"BL\",\"continentId\":\"2\"}],"
            + "\"matches\":[{\"id\":11,\"leagueId\":1,\"seasonId\":100,\"round\":1,\"homeId\":1,\"awayId\":2,"
            + "\"startTime\":\"2023-05-01 20:00:00\",\"status\":8,\"homeScore\":2,\"awayScore\":1},"
            + "{\"id\":12,\"leagueId\":1,\"round\":1,\"homeId\":2,\"awayId\":1,"
            + "\"startTime\":\"2024-05-01 20:00:00\",\"status\":8,\"homeScore\":0,\"awayScore\":3},"
            + "{\"id\":13,\"leagueId\":1,\"round\":2,\"homeId\":1,\"awayId\":2,\"startTime\":\"2024-05-08 20:00:00\",\"status\":1}]}";

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Shared by all tests in the class; the same instance is handed back in stopServer.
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
    public void continentsAreTabsAndSearchFollowsAndOpensALeague() {
        BaseActivity library = AppUnderTest.open(LibraryFragment.class, null).get();
        SlidingTabLayout tabs = library.findViewById(R.id.tab_layout);
        // Three tabs: one comes before the two continents, so the continents start at index 1, in
        // server order.
        await("the continent tabs", () -> tabs.getTabCount() == 3);
        assertEquals("热门", tabs.getTitleView(0).getText().toString());
        assertEquals("Asia", tabs.getTitleView(1).getText().toString());
        assertEquals("Europe", tabs.getTitleView(2).getText().toString());

        ((Toolbar) library.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        // The search menu action starts a new activity; nextStarted takes that Intent from the
        // library activity, and open builds the search screen from it.
        BaseActivity search = AppUnderTest.<BaseActivity>open(AppUnderTest.nextStarted(library)).get();
        ((EditText) search.findViewById(R.id.et_search)).setText("Bay");
        RecyclerView rows = search.findViewById(R.id.recycler_view);
        // Typing triggers the search asynchronously, so the test waits for the first row before
        // counting; only the league whose name contains the text is listed.
        await("the found league", () -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The follow label is looked up before the click so that the same row can be checked
        // afterwards.
        TextView follow = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention);
        assertEquals("Bay League", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_match_name)).getText().toString());

        AppUnderTest.click(follow);
        // Following writes to shared preferences under the library_focus key, so it is checked
        // right after the click; the stored value holds the league id 2 as a string.
        assertTrue(SpUtil.getString(search, "library_focus").contains("\"eventId\":\"2\""));
        // The row's label is looked up again on each poll, since the adapter may rebind the row
        // once the league is followed.
        await("shown as followed", () -> "已关注".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_attention)).getText().toString()));

        // Tapping the row body rather than the follow label opens the detail and finishes the
        // search screen.
        AppUnderTest.click(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = AppUnderTest.nextStarted(search);
        // The detail is a fragment hosted by a generic activity, named by the INTENT_FRAGMENT
        // extra, with the league passed as a serializable bean.
        assertEquals(LibraryDetailFragment.class.getName(), detail.getStringExtra("INTENT_FRAGMENT"));
        assertEquals("2", ((LibraryHotEventBean) detail.getSerializableExtra("bean")).getEventId());
        assertTrue(search.isFinishing());
    }

    @Test
    public void anEarlierSeasonsFixturesListItsMatches() {
        // Opened on its 赛程 page, the third.
        BaseActivity detail = AppUnderTest.open(LibraryDetailFragment.class, LibraryDetailFragment.newInstance(2,
                new LibraryHotEventBean("1", "River League", "")).getArguments()).get();
        TextView date = detail.findViewById(R.id.tv_date);
        // The date label first shows the current season, id 101, once the seasons have loaded.
        await("the seasons", () -> "2024".equals(date.getText().toString()));

        // The season picker, its lower row tapped: 2023 (the dialog still hears the wheel).
        AppUnderTest.click(date);
        // The picker is a dialog fragment; awaitFragment waits until it is attached to the detail
        // activity.
        RoundDialogFragment seasons = AppUnderTest.awaitFragment(detail, RoundDialogFragment.class);
        WheelPicker wheel = seasons.getDialog().findViewById(R.id.wheel_picker);
        // A one-element array, so the anonymous listener can record the selected position; it
        // stays -1 until a selection arrives.
        int[] picked = {-1};
        // Setting this listener replaces the dialog's own, so each callback is forwarded to the
        // dialog, and onWheelSelected also records the position.
        wheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
                seasons.onWheelScrolled(offset);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                seasons.onWheelScrollStateChanged(state);
            }

            @Override
            public void onWheelSelected(int position) {
                seasons.onWheelSelected(picked[0] = position);
            }
        });
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point on the bottom edge form a tap; the await
        // below expects it to select index 1, the earlier season 100.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() - 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, wheel.getHeight() - 1, 0));
        await("the wheel at rest on 2023", () -> picked[0] == 1);
        // Confirming copies the picked season into the date label without delay, so the label is
        // checked without waiting.
        AppUnderTest.click(seasons.getDialog().findViewById(R.id.btn_confirm));
        assertEquals("2023", date.getText().toString());

        // The schedule page is found among the detail fragment's child fragments rather than by
        // id, and its root view is then searched for the match texts.
        View schedule = AppUnderTest.awaitFragment(detail, LibraryDetailFragment.class).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof LibraryScheduleFragment).findFirst().get().getView();
        await("the 2023 fixtures", () -> AppUnderTest.shownTexts(schedule).contains("Hill Hawks"));
        // Match 11 is the only match in season 100: the home team, the score 2 - 1, then the away
        // team.
        assertTrue(AppUnderTest.shownTexts(schedule).containsAll(Arrays.asList("Hill Hawks", "2 - 1", "Lake Whales")));
    }

    @Test
    public void aLeaguesFixturesStepBackToAnEarlierRound() {
        // Opened on its 赛程 page at the current round, 2; the previous-round arrow steps to 1.
        BaseActivity detail = AppUnderTest.open(LibraryDetailFragment.class, LibraryDetailFragment.newInstance(2,
                new LibraryHotEventBean("1", "River League", "")).getArguments()).get();
        TextView round = detail.findViewById(R.id.tv_round_num);
        // The label is trimmed before comparing, and the test waits until it shows the current
        // round, 2.
        await("the current round", () -> "第2轮".equals(round.getText().toString().trim()));
        // Three parents up from the round label is the view that also holds the fixture list; this
        // depends on how the layout is nested.
        View schedule = (View) round.getParent().getParent().getParent();
        // Its fixture not yet played reads VS, not a score.
        await("the round 2 fixture", () -> AppUnderTest.shownTexts(schedule).contains("VS"));
        // Match 13 has no scores in DATA, and it must not show them as zeros.
        assertFalse(AppUnderTest.shownTexts(schedule).contains("0 - 0"));

        // The previous-round arrow changes the label from round 2 to round 1 at once; the fixtures
        // for round 1 load afterwards.
        AppUnderTest.click(detail.findViewById(R.id.tv_pre_round));
        assertEquals("第1轮", round.getText().toString().trim());
        await("the round 1 fixtures", () -> AppUnderTest.shownTexts(schedule).contains("0 - 3"));
        // Match 12: Lake Whales at home, score 0 - 3 against Hill Hawks.
        assertTrue(AppUnderTest.shownTexts(schedule).containsAll(Arrays.asList("第1轮", "Lake Whales", "0 - 3", "Hill Hawks")));
    }
}
