/*
 * Opens an AI tip in its normal form, reads its record, then goes through the history screen to a
 * past tip and checks that tip in its read-only form with its comment. Tip 601 carries the record
 * fields. Tip 590 is the past one, listed in aiHistory and holding the only comment. Each step
 * opens the intent that the previous screen started.
 */
package com.jaldavex.android.ui.home.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.comment.fragment.CommentHotFragment;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * An AI tip shows its record; its history lists the past tips, and a past tip opens in the
 * read-only (commented) form with its comments.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAiDetailFragmentTest {

    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"aiTips\":[{\"id\":590,\"title\":\"Old tip\",\"content\":\"<p>old</p>\",\"time\":\"today-1 08:00:00\"},"
            + "{\"id\":601,\"title\":\"AI: home side unbeaten\",\"content\":\"<p>tip</p>\",\"time\":\"2024-05-01 08:00\","
            + "\"statTitle\":\"Last ten\",\"nearlyTenRoundStatistics\":\"7/10\",\"nearlyTenWinRate\":\"70%\"}],"
            + "\"aiHistory\":[{\"id\":590,\"period\":601,\"numberOfPeriods\":11,\"homeTeamName\":\"Hill Hawks\","
            + "\"guestTeamName\":\"Lake Whales\",\"score\":\"2:0\",\"result\":\"won\",\"profitability\":\"85%\"}],"
            + "\"comments\":[{\"id\":1,\"cmsId\":590,\"commentType\":3,\"userId\":0,\"nickName\":\"Old fan\","
            + "\"content\":\"Sure thing\",\"likeNum\":1}]}";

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
    public void tipShowsItsRecordAndItsHistoryOpensAPastTip() {
        // false asks for the normal form; the history later starts the past tip with true.
        BaseActivity detail = AppUnderTest.open(HomeAiDetailFragment.class,
                HomeAiDetailFragment.newInstance(601, false).getArguments()).get();
        TextView title = detail.findViewById(R.id.tv_ai_title);
        await("the tip", () -> "AI: home side unbeaten".equals(title.getText().toString()));
        assertEquals("2024-05-01 08:00", ((TextView) detail.findViewById(R.id.tv_ai_time)).getText().toString());
        assertEquals("7/10", ((TextView) detail.findViewById(R.id.tv_recent_record)).getText().toString());
        assertEquals("70%", ((TextView) detail.findViewById(R.id.tv_win_rate)).getText().toString());

        AppUnderTest.click(detail.findViewById(R.id.btn_history));
        BaseActivity history = AppUnderTest.<BaseActivity>open(AppUnderTest.nextStarted(detail)).get();
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        // Row 1 is the past tip's row; together the rows show the current tip's record ("Last
        // ten", "7/10") and the past tip's period count, teams, score, result and profitability.
        await("the history", () -> rows.findViewHolderForAdapterPosition(1) != null);
        List<String> texts = AppUnderTest.shownTexts(rows);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Last ten", "7/10", "11", "Hill Hawks", "2:0", "Lake Whales", "won", "85%")));

        AppUnderTest.click(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent past = AppUnderTest.nextStarted(history);
        assertEquals(HomeAiDetailFragment.class.getName(), past.getStringExtra("INTENT_FRAGMENT"));
        // The history row opens by its id, 590, not by its period, 601.
        assertEquals(590, past.getLongExtra("id", 0));
        // A "boolean" extra of true selects the read-only form that the next asserts check: record
        // hidden, comment input shown.
        assertTrue(past.getBooleanExtra("boolean", false));
        BaseActivity old = AppUnderTest.<BaseActivity>open(past).get();
        TextView oldTitle = old.findViewById(R.id.tv_ai_title);
        await("the past tip", () -> "Old tip".equals(oldTitle.getText().toString()));
        assertEquals(View.GONE, old.findViewById(R.id.ll_ai_data).getVisibility());
        assertEquals(View.VISIBLE, old.findViewById(R.id.ll_comment_input).getVisibility());
        // The comments fragment is looked for only after finishPages has completed the pages under
        // the decor view.
        AppUnderTest.finishPages(old.getWindow().getDecorView());
        View comments = AppUnderTest.awaitFragment(old, CommentHotFragment.class).getView().findViewById(R.id.rv_comment);
        // The comment belongs to the past tip through cmsId 590 with commentType 3.
        await("the past tip's comment", () -> AppUnderTest.shownTexts(comments).contains("Sure thing"));
    }
}
