/*
 * Runs the coin shop from the list to a paid order, against a server holding two users, one with
 * 1000 coins and one with 100, and a single good priced 300. Both tests log a user in, then use
 * openGoodFromTheShop to reach the good's detail page. One test pays and checks the server's order
 * and balance. The other checks that a shortfall leads to a confirm dialog and then the quiz. Each
 * started intent is opened with AppUnderTest.open as the next screen, so the flow goes one screen
 * at a time.
 */
package com.jaldavex.android.ui.discover.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.quiz.fragment.QuizFragment;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The coin shop. Goods are listed, a good's page leads to the order, and the order is paid
 * with coins; a user without enough coins is sent to earn some instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"users\":[{\"id\":5,\"mobileNo\":\"13800000041\",\"coins\":1000},{\"id\":6,\"mobileNo\":\"13800000042\",\"coins\":100}],"
            + "\"addresses\":[{\"id\":1,\"userId\":5,\"reicevename\":\"Receiver\",\"mobile\":\"13800000041\",\"province\":\"P\","
            + "\"city\":\"C\",\"borough\":\"B\",\"address\":\"1 Test Road\",\"isdefault\":1}],"
            + "\"goods\":[{\"id\":9001,\"name\":\"Scarf\",\"coverUrl\":\"\",\"detailUrl\":\"\",\"price\":300,\"availableCount\":20}]}";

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
    public void buysAGoodWithCoins() {
        AppUnderTest.logIn(server, "13800000041");
        Activity detail = openGoodFromTheShop();
        // The detail page shows the logged-in user's balance, 1000, through can_use_coin; the
        // shown texts serve as the failure message.
        assertTrue(AppUnderTest.shownTexts(detail).toString(), AppUnderTest.shownTexts(detail).contains(detail.getString(R.string.can_use_coin, "1000")));

        AppUnderTest.click(detail.findViewById(R.id.btn_pay));
        Activity payment = AppUnderTest.open(AppUnderTest.nextStarted(detail)).get();
        TextView receiver = payment.findViewById(R.id.tv_receive_name);
        // The receiver comes from the user's default address, which arrives after the page opens,
        // so it is polled before paying.
        await("the default address", () -> receiver.getText().toString().contains("Receiver"));
        AppUnderTest.click(payment.findViewById(R.id.btn_pay));

        // The payment screen finishing is taken as the end of payment; only then are the success
        // intent and the server's order read.
        await("the order is paid", payment::isFinishing);
        Intent success = AppUnderTest.nextStarted(payment);
        assertEquals(PaymentSuccessFragment.class.getName(), success.getStringExtra("INTENT_FRAGMENT"));
        JsonObject order = server.collection("mallOrders").get(0).getAsJsonObject();
        assertEquals(300, order.get("orderAmount").getAsInt());
        assertEquals("1 Test Road", order.get("receiverAddress").getAsString());
        // The 1000 coins less the 300 price leave 700.
        assertEquals(700, server.userByPhone("13800000041").get("coins").getAsInt());

        // The new order, not yet shipped, opens from the success page with its state.
        Activity successPage = AppUnderTest.open(success).get();
        AppUnderTest.click(successPage.findViewById(R.id.tv_order_detail));
        Activity orderDetail = AppUnderTest.open(AppUnderTest.nextStarted(successPage)).get();
        String paid = orderDetail.getString(R.string.buyer_paid);
        await("the order's state", () -> AppUnderTest.shownTexts(orderDetail).contains(paid));
    }

    @Test
    public void tooFewCoinsLeadToTheQuizInsteadOfTheOrder() {
        AppUnderTest.logIn(server, "13800000042");
        Activity detail = openGoodFromTheShop();

        AppUnderTest.click(detail.findViewById(R.id.btn_pay));

        ConfirmDialogFragment notEnough = AppUnderTest.awaitFragment(detail, ConfirmDialogFragment.class);
        // No screen is started before the dialog is confirmed, so the order page is never reached.
        assertNull(AppUnderTest.nextStarted(detail));
        AppUnderTest.click(notEnough.getDialog().findViewById(R.id.btn_confirm));
        assertEquals(QuizFragment.class.getName(), AppUnderTest.nextStarted(detail).getStringExtra("INTENT_FRAGMENT"));
        // The balance stays at 100, below the 300 price.
        assertEquals(100, server.userByPhone("13800000042").get("coins").getAsInt());
    }

    /**
     * Opens the shop, waits for the good and taps it; returns its detail page.
     */
    private static Activity openGoodFromTheShop() {
        // The shop takes no arguments, so null is passed.
        Activity shop = AppUnderTest.open(ShopFragment.class, null).get();
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        await("the goods", () -> AppUnderTest.shownTexts(list).contains("Scarf"));
        // Row 0 is the banner header.
        AppUnderTest.click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = AppUnderTest.nextStarted(shop);
        assertEquals(ShopDetailFragment.class.getName(), detail.getStringExtra("INTENT_FRAGMENT"));
        // Returns the detail screen opened from the started intent, so callers work on the good's
        // page itself.
        return AppUnderTest.open(detail).get();
    }
}
