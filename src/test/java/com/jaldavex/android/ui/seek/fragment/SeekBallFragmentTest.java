/*
 * Walks through the seek-ball search against a server with two matches: 11 (teams 1 and 2) and 12
 * (teams 3 and 4). Team 1 has a run of 5 wins, team 4 has a run of 6, and all four teams are in
 * one league table. The test opens SeekBallFragment, opens the run options, picks two, and reads
 * the count in the confirm label. It then confirms and opens the started results screen, uses that
 * screen's distance filter popup, and reads the popup's count. Last, it opens the seek-ball screen
 * again to check that the picks were kept.
 */
package com.jaldavex.android.ui.seek.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Seek ball. Picking a team and a run on the seek-ball screen counts today's lottery matches
 * whose teams have that run; confirming shows them and keeps the picks for the screen opened again,
 * and the result filter keeps those whose teams stand that far apart in their league table.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekBallFragmentTest {

    /**
     * Only teams 1 and 4 have a seek history. The standings give 12, 10, 5 and 4 points, so in
     * match 11 the home side leads by 2 points and in match 12 by 1.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"teams\":[{\"id\":1,\"name\":\"Hill Hawks\",\"seek\":{\"history\":{\"consecutiveWin\":5}}},"
            + "{\"id\":2,\"name\":\"Lake Whales\"},{\"id\":3,\"name\":\"Bay Gulls\"},"
            + "{\"id\":4,\"name\":\"Sand Foxes\",\"seek\":{\"history\":{\"consecutiveWin\":6}}}],"
            + "\"leagues\":[{\"id\":1,\"name\":\"River League\",\"shortName\":\"RL\",\"standings\":["
            + "{\"teamId\":1,\"position\":1,\"points\":12},{\"teamId\":2,\"position\":2,\"points\":10},"
            + "{\"teamId\":3,\"position\":3,\"points\":5},{\"teamId\":4,\"position\":4,\"points\":4}]}],"
            + "\"matches\":[{\"id\":11,\"leagueId\":1,\"homeId\":1,\"awayId\":2,\"startTime\":\"today 20:00:00\",\"status\":1,\"issue\":\"001\"},"
            + "{\"id\":12,\"leagueId\":1,\"homeId\":3,\"awayId\":4,\"startTime\":\"today 21:00:00\",\"status\":1,\"issue\":\"002\"}]}";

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
    public void theTeamsRunsPickTheMatchesAndTheTableFiltersThem() {
        BaseActivity screen = AppUnderTest.open(SeekBallFragment.class, null).get();
        RecyclerView history = screen.findViewById(R.id.rv_history);
        TextView confirm = screen.findViewById(R.id.btn_confirm);
        AppUnderTest.click(screen.findViewById(R.id.tv_history));
        // A holder at position 7 means the options are laid out far enough that positions 2 and 6
        // can be clicked.
        await("the history options", () -> history.findViewHolderForAdapterPosition(7) != null);

        // A run of 5-6 wins by either team: both matches; by the home team: only the first.
        AppUnderTest.click(history.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_name));
        // The count is read from the parenthesised number in the confirm label, which changes as
        // picks change.
        await("two matches", () -> "确定（2）".equals(confirm.getText().toString()));
        // Here row 2's ll_type is clicked, not its tv_name, yet the last check reads tv_name's
        // selected state for this row. Team 3 has no run, so only match 11 remains.
        AppUnderTest.click(history.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_type));
        await("one match", () -> "确定（1）".equals(confirm.getText().toString()));

        AppUnderTest.click(confirm);
        // A one-element array lets the await lambda store the intent, because a lambda can capture
        // only effectively final locals.
        Intent[] opened = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        await("the results open", () -> (opened[0] = AppUnderTest.nextStarted(screen)) != null);
        BaseActivity results = AppUnderTest.<BaseActivity>open(opened[0]).get();
        await("the found match", () -> AppUnderTest.shownTexts(results).contains("Hill Hawks"));
        List<String> shown = AppUnderTest.shownTexts(results);
        // Bay Gulls play in match 12, which the home-team pick removed.
        assertFalse(shown.contains("Bay Gulls"));

        // Home above away by 1-3 points keeps it (12 to 10); by 4-6 it goes.
        AppUnderTest.click(results.findViewById(R.id.tv_filtrate));
        // The filter panel is a popup, so it is reached through Robolectric's latest popup window
        // rather than the results screen's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = popup.getContentView();
        RecyclerView filters = panel.findViewById(R.id.rv_distance);
        TextView count = panel.findViewById(R.id.tv_confirm);
        // A holder at position 5 means options 4 and 5 are bound and can be clicked.
        await("the filters", () -> filters.findViewHolderForAdapterPosition(5) != null);
        AppUnderTest.click(filters.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_name));
        // The one remaining match has a 2-point gap, so the 4-6 option counts 0 and the 1-3 option
        // then counts 1.
        await("none 4-6 points apart", () -> "确定（0）".equals(count.getText().toString()));
        AppUnderTest.click(filters.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_name));
        await("one 1-3 points apart", () -> "确定（1）".equals(count.getText().toString()));
        // Choosing options updates the count while the popup stays open.
        assertTrue(popup.isShowing());

        // The picks are kept: the screen opened again shows them chosen.
        BaseActivity again = AppUnderTest.open(SeekBallFragment.class, null).get();
        RecyclerView kept = again.findViewById(R.id.rv_history);
        AppUnderTest.click(again.findViewById(R.id.tv_history));
        await("the history options", () -> kept.findViewHolderForAdapterPosition(7) != null);
        // Both rows are checked through tv_name's selected state.
        assertTrue(kept.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name).isSelected());
        assertTrue(kept.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_name).isSelected());
    }
}
