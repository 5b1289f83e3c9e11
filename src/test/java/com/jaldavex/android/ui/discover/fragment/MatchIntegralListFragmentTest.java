/*
 * Drives the standings screen, whose league tabs and per-league table pages come from the league
 * menu in DATA. The first test checks the tab titles, reads each page's table as flat text through
 * shownTexts, changes the first league's season in the picker dialog and switches tabs. The second
 * checks the text colour of a row below third place. Pages are the MatchIntegralItemFragment
 * children of the fragment tagged "MatchIntegralListFragment", and the picker dialog lands in that
 * same child manager.
 */
package com.jaldavex.android.ui.discover.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.dialog.MonthDialogFragment;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The standings screen has a page per league of the server's season menu, each with that
 * league's table, and the table of the season picked; rows past 3rd read on the light row.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchIntegralListFragmentTest {

    /**
     * River League has two seasons: 101 is current and shows the league's own standings, while 100
     * carries its own one-row table. Bay League has four rows, and only the first has figures.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"teams\":[{\"id\":1,\"name\":\"Hill Hawks\"},{\"id\":2,\"name\":\"Lake Whales\"},{\"id\":3,\"name\":\"Bay Gulls\"},"
            + "{\"id\":4,\"name\":\"Reef Crabs\"}],"
            + "\"leagues\":[{\"id\":1,\"name\":\"River League\",\"shortName\":\"RL\",\"season\":\"2024\",\"curRound\":5,"
            + "\"seasonId\":101,\"seasons\":[{\"id\":101,\"years\":\"2024\"},{\"id\":100,\"years\":\"2023\",\"standings\":["
            + "{\"position\":1,\"teamId\":2,\"total\":6,\"won\":5,\"draw\":0,\"loss\":1,\"goals\":11,\"goalsAgainst\":4,\"points\":15}]}],"
            + "\"standings\":[{\"position\":1,\"teamId\":1,\"total\":4,\"won\":3,\"draw\":1,\"loss\":0,\"goals\":8,"
            + "\"goalsAgainst\":3,\"points\":10},{\"position\":2,\"teamId\":2,\"total\":4,\"won\":2,\"draw\":1,\"loss\":1,"
            + "\"goals\":6,\"goalsAgainst\":4,\"points\":7}]},"
            + "{\"id\":2,\"name\":\"Bay League\",\"shortName\":\"BL\",\"season\":\"2024\",\"curRound\":3,"
            + "\"standings\":[{\"position\":1,\"teamId\":3,\"total\":2,\"won\":2,\"draw\":0,\"loss\":0,\"goals\":5,"
            + "\"goalsAgainst\":1,\"points\":6},{\"position\":2,\"teamId\":1},{\"position\":3,\"teamId\":2},"
            + "{\"position\":4,\"teamId\":4}]}]}";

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
    public void eachLeagueOfTheMenuShowsItsTable() {
        BaseActivity screen = AppUnderTest.open(MatchIntegralListFragment.class,
                MatchIntegralListFragment.newDefaultInstance().getArguments()).get();
        SlidingTabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Waiting on the second title's text, not just the tab count, makes sure the titles have
        // been set before they are read.
        await("the league tabs", () -> tabs.getTabCount() > 1 && "BL".equals(tabs.getTitleView(1).getText().toString()));
        assertEquals("RL", tabs.getTitleView(0).getText().toString());
        assertEquals("only the leagues sent", 2, tabs.getTabCount());

        // The pages are the standings screen's own children.
        Fragment list = screen.getSupportFragmentManager().findFragmentByTag("MatchIntegralListFragment");
        // The list keeps the child manager's order, so index 0 is taken as the River League page
        // and index 1 as the Bay League page.
        List<View> pages = new ArrayList<>();
        for (Fragment f : list.getChildFragmentManager().getFragments()) {
            if (f instanceof MatchIntegralItemFragment) {
                pages.add(f.getView().findViewById(R.id.fl_content));
            }
        }
        assertEquals(2, pages.size());
        // Lake Whales is the table's last row, so once it shows, the whole table is bound.
        await("the first league's table", () -> AppUnderTest.shownTexts(pages.get(0)).contains("Lake Whales"));
        // Each row reads position, team, played, won, drawn, lost, goals as "for/against" and
        // points; Hill Hawks scored 8 and let in 3, giving "8/3", and 3 wins plus 1 draw make 10
        // points.
        assertEquals(Arrays.asList("1", "Hill Hawks", "4", "3", "1", "0", "8/3", "10",
                "2", "Lake Whales", "4", "2", "1", "1", "6/4", "7"), AppUnderTest.shownTexts(pages.get(0)));

        // The season picker, swiped up a year: the earlier season has its own table. Until the
        // season list has come a tap only toasts; the league page shows the picker in its own
        // manager, the standings screen's children.
        View dateChoice = ((View) pages.get(0).getParent()).findViewById(R.id.ll_date_choise);
        // The tap is repeated on every poll until the dialog has been added to the child manager.
        await("the season picker", () -> {
            AppUnderTest.click(dateChoice);
            return list.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MonthDialogFragment);
        });
        MonthDialogFragment seasons = (MonthDialogFragment) list.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MonthDialogFragment).findFirst().get();
        NumberPicker years = seasons.getDialog().findViewById(R.id.np_month);
        // The drag starts at the picker's centre; with a height of 100, y starts at 50 and the ten
        // moves, 30 ms apart, go 45, 40 and on down to 0, where the finger lifts.
        float x = years.getWidth() / 2f;
        float y = years.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            years.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, y - i * y / 10, 0));
        }
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 0, 0));
        // The picker settles after the finger lifts, so the shown year, the displayed value at the
        // current index, is polled.
        await("2023 picked", () -> "2023".equals(years.getDisplayedValues()[years.getValue()]));
        AppUnderTest.click(seasons.getDialog().findViewById(R.id.btn_finish));
        // The table empties while the season's rows come: wait for the rows themselves.
        await("the 2023 table", () -> Arrays.asList("1", "Lake Whales", "6", "5", "0", "1", "11/4", "15")
                .equals(AppUnderTest.shownTexts(pages.get(0))));

        // The click goes to the title's parent, the tab view itself, rather than to the text.
        AppUnderTest.click((View) tabs.getTitleView(1).getParent());
        await("the second league's table", () -> !AppUnderTest.shownTexts(pages.get(1)).isEmpty());
        // Only the first row is compared, because the other Bay League rows carry just a position
        // and a team id.
        assertEquals(Arrays.asList("1", "Bay Gulls", "2", "2", "0", "0", "5/1", "6"),
                AppUnderTest.shownTexts(pages.get(1)).subList(0, 8));
    }

    @Test
    public void rowsPastThirdReadOnTheLightRow() {
        BaseActivity screen = AppUnderTest.open(MatchIntegralListFragment.class,
                MatchIntegralListFragment.newDefaultInstance().getArguments()).get();
        SlidingTabLayout tabs = screen.findViewById(R.id.tab_layout);
        await("the league tabs", () -> tabs.getTabCount() > 1);
        AppUnderTest.click((View) tabs.getTitleView(1).getParent());
        Fragment list = screen.getSupportFragmentManager().findFragmentByTag("MatchIntegralListFragment");
        // skip(1) passes over the River League page and takes the Bay League page that was just
        // switched to.
        RecyclerView rows = list.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchIntegralItemFragment).skip(1).findFirst().get()
                .getView().findViewById(R.id.recycler_view);
        // Position 3 is the fourth row, Reef Crabs, the first one past 3rd.
        await("the fourth row", () -> rows.findViewHolderForAdapterPosition(3) != null);
        TextView fourth = rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_team_name);
        assertEquals("Reef Crabs", fourth.getText().toString());
        // world_cup_group_default, the colour of rows past 3rd: dark on the light row, not white.
        assertEquals(0xFF333333, fourth.getCurrentTextColor());
    }
}
