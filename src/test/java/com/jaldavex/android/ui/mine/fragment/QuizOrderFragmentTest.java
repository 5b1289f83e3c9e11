/*
 * Seeds two accounts and three quiz orders, two of which belong to user 5. The test checks that
 * user 5's list shows only those two orders, with the newer winning order above the older
 * unsettled one. It then checks that tapping the top row starts QuizOrderDetailFragment with that
 * order's id and lottery code. closeScreens runs after each test and closes whatever screens the
 * test opened.
 */
package com.jaldavex.android.ui.mine.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * My quiz orders, newest first with their state, and a tap opens the order.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizOrderFragmentTest {

    /**
     * Order 2 belongs to user 6 with an amount of 900, so its absence from the list shows the list
     * is filtered by account. Order 3 has the latest createDate, orderStatus 1 and a win of 760.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"users\":[{\"id\":5,\"mobileNo\":\"13800000031\"},{\"id\":6,\"mobileNo\":\"13800000032\"}],"
            + "\"quizOrders\":["
            + "{\"id\":1,\"userId\":5,\"lotteryCode\":\"JCZQ\",\"totalAmount\":500,\"winAmount\":0,\"paymentStatus\":2,\"orderStatus\":0,"
            + "\"createDate\":\"2024-05-01 12:00:00\"},"
            + "{\"id\":2,\"userId\":6,\"lotteryCode\":\"JCZQ\",\"totalAmount\":900,\"winAmount\":0,\"paymentStatus\":2,\"orderStatus\":0,"
            + "\"createDate\":\"2024-05-02 12:00:00\"},"
            + "{\"id\":3,\"userId\":5,\"lotteryCode\":\"JCLQ\",\"totalAmount\":200,\"winAmount\":760,\"paymentStatus\":2,\"orderStatus\":1,"
            + "\"createDate\":\"2024-05-03 12:00:00\"}]}";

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
    public void listsMyOrdersAndOpensOne() {
        AppUnderTest.logIn(server, "13800000031");
        Activity host = AppUnderTest.open(QuizOrderFragment.class, null).get();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // Waits on both the adapter count and the laid-out child count, so the texts read next
        // come from rows that are already bound.
        await("the orders", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        List<String> texts = AppUnderTest.shownTexts(host);
        // indexOf gives positions in screen order. open > won holds only if the won order (3) sits
        // above the unsettled one (1), as newest-first ordering requires.
        int won = texts.indexOf(host.getString(R.string.win_prize));
        int open = texts.indexOf(host.getString(R.string.not_lottery));
        assertTrue(texts.toString(), won >= 0 && open > won);
        // 760 and 200 are order 3's win and stake, and 500 is order 1's amount.
        assertTrue(texts.toString(), texts.contains("760") && texts.contains("200") && texts.contains("500"));
        assertFalse(texts.toString(), texts.contains("900"));

        // Position 0 is order 3, the newest, so the detail intent must carry id 3 and JCLQ.
        AppUnderTest.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = AppUnderTest.nextStarted(host);
        assertEquals(QuizOrderDetailFragment.class.getName(), detail.getStringExtra("INTENT_FRAGMENT"));
        assertEquals(3L, detail.getLongExtra("id", 0));
        assertEquals("JCLQ", detail.getStringExtra("type"));
    }
}
