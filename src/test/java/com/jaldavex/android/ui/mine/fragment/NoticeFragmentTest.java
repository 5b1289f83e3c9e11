/*
 * Seeds four messages for user 0 and checks the message-centre list. The three known types (3, 1
 * and 6) each render a row, and the type 99 message is dropped, so exactly three rows appear.
 * Tapping the first row, which is the basketball quiz message, must start a
 * QuizOrderDetailFragment host with that message's detailId and the JCLQ lottery type.
 */
package com.jaldavex.android.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.server.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre lists the user's messages, each in the row kind of its type (unknown
 * types left out), and a quiz message opens the order of its lottery kind.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    // Messages of user 0 go to every new account, newest (last) first.
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},\"messages\":["
            + "{\"userId\":0,\"type\":3,\"title\":\"Welcome aboard\",\"isRead\":0},"
            + "{\"userId\":0,\"type\":1,\"title\":\"Order paid\",\"comName\":\"Team scarf\",\"postId\":\"SF100\","
            + "\"detailId\":42,\"isRead\":0},"
            + "{\"userId\":0,\"type\":6,\"title\":\"Basketball pick settled\",\"feedBack\":\"Won 200\","
            + "\"detailId\":7,\"isRead\":0},"
            + "{\"userId\":0,\"type\":99,\"title\":\"Unknown kind\",\"isRead\":0}]}";

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.startServer(DATA);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppUnderTest.stopServer(server);
    }

    @Test
    public void listsTheMessagesAndOpensAQuizOrder() {
        // Logging in creates the account, which then receives the user-0 messages.
        AppUnderTest.logIn(server, "13800000041");
        BaseActivity host = AppUnderTest.open(NoticeFragment.class, null).get();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // Three rows are expected, not four, because the type 99 message has no row kind.
        AppUnderTest.await("the messages are listed", () -> list.getChildCount() == 3);

        List<String> shown = AppUnderTest.shownTexts(list);
        assertTrue(shown.toString(), shown.contains("Welcome aboard"));
        // The type 1 order row shows its goods name and its postId, not only its title.
        assertTrue(shown.toString(), shown.contains("Team scarf"));
        assertTrue(shown.toString(), shown.contains("SF100"));
        assertTrue(shown.toString(), shown.contains("Basketball pick settled"));
        // The type 6 row shows the basketball quiz notice string as well as its title.
        assertTrue(shown.toString(), shown.contains(host.getString(R.string.guess_basketball_notice)));

        // Position 0 holds the type 6 message: the last entry, type 99, is left out and the rest
        // are listed newest first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppUnderTest.nextStarted(host);
        assertEquals(QuizOrderDetailFragment.class.getName(), next.getStringExtra("INTENT_FRAGMENT"));
        // 7 is the detailId of the type 6 message.
        assertEquals(7, next.getLongExtra("id", 0));
        assertEquals(LotterCode.JCLQ.type(), next.getStringExtra("type"));
    }
}
