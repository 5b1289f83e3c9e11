/*
 * Runs the recharge screen against a local StubServer seeded from DATA. The first test picks a
 * tier, chooses Alipay and recharges, then checks the order the server recorded and that both the
 * server's coins and the shown balance stay at 100. The second test checks that the recharge-done
 * SignDialog is no longer added two seconds after its screen saves state and stops, and that
 * idling after a plain destroy raises nothing. The server is started once for the class, so both
 * tests share its records, and each test logs in before opening a screen.
 */
package com.jaldavex.android.ui.mine.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.dialog.SignDialog;
import com.jaldavex.server.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A recharge by Alipay makes an order on the server; the payment stand-in answers "not
 * paid", so the user is told and no coins come.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeFragmentTest {

    /**
     * The user starts with 100 coins, the value both the server record and the balance text must
     * still hold at the end. The second choice (id 2, recharge 30 for 3000 gold) is the one
     * clicked, so its id is what the order's payId must carry.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"users\":[{\"id\":5,\"mobileNo\":\"13800000061\",\"coins\":100}],"
            + "\"rechargeChoices\":[{\"id\":1,\"recharge_amount\":6,\"gold_amount\":600,\"cashBackAmount\":0,\"checked\":false},"
            + "{\"id\":2,\"recharge_amount\":30,\"gold_amount\":3000,\"cashBackAmount\":300,\"checked\":false}]}";

    /**
     * Shared by both tests; only the first makes an order, which is why it reads rechargeOrders at
     * index 0.
     */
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
    public void anUnpaidAlipayRechargeMovesNoCoins() {
        AppUnderTest.logIn(server, "13800000061");
        // A null Bundle opens the fragment with no arguments.
        Activity host = AppUnderTest.open(RechargeFragment.class, null).get();
        RecyclerView tiers = host.findViewById(R.id.recycler_view);
        // The tiers arrive from the server asynchronously; waiting until "3000" (the second
        // choice's gold) is shown ensures position 1 is bound before it is clicked.
        await("the tiers", () -> AppUnderTest.shownTexts(tiers).contains("3000"));
        TextView balance = host.findViewById(R.id.tv_balance);
        assertEquals("100", balance.getText().toString());

        // Position 1 is the second entry of rechargeChoices, whose id 2 the order must record.
        AppUnderTest.click(tiers.findViewHolderForAdapterPosition(1).itemView);
        AppUnderTest.click(host.findViewById(R.id.ll_alipay));
        AppUnderTest.click(host.findViewById(R.id.btn_recharge));

        // The pay_error toast is the screen's answer to the unpaid result, so once it shows, the
        // order request has already reached the server.
        await("the payment's answer", () -> host.getString(R.string.pay_error).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.collection("rechargeOrders").get(0).getAsJsonObject();
        assertEquals(2, order.get("payId").getAsInt());
        assertEquals("alipay", order.get("chanelType").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        // Neither the server nor the screen moved any coins: both still show the seeded 100.
        assertEquals(100, server.userByPhone("13800000061").get("coins").getAsInt());
        assertEquals("100", balance.getText().toString());
    }

    @Test
    public void theRechargeDoneDialogClosesItselfAfterItsScreenIsLeft() {
        AppUnderTest.logIn(server, "13800000061");
        ActivityController<BaseActivity> saved = showDoneDialog();
        // Waits until the dialog posted by SignDialog.show is attached to the screen.
        SignDialog dialog = AppUnderTest.awaitFragment(saved.get(), SignDialog.class);
        // Saving instance state before stop is the case where the dialog must still remove itself
        // later.
        saved.pause().saveInstanceState(new Bundle()).stop();
        // Advancing the main looper two seconds runs what was posted within that time, after which
        // the dialog must no longer be added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isAdded());
        saved.destroy();

        // Second case: the screen is destroyed without saving state; the test passes only if
        // idling afterwards raises nothing.
        ActivityController<BaseActivity> closed = showDoneDialog();
        AppUnderTest.awaitFragment(closed.get(), SignDialog.class);
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static ActivityController<BaseActivity> showDoneDialog() {
        // BaseActivity picks the fragment to host from the INTENT_FRAGMENT extra; setup drives it
        // through create, start and resume before the dialog with the recharge-success layout is
        // shown over it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra("INTENT_FRAGMENT", RechargeFragment.class.getName());
        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class, intent).setup();
        SignDialog.show(screen.get().getSupportFragmentManager(), R.layout.dialog_recharge_success);
        return screen;
    }
}
