/*
 * Exercises the shop orders list against a StubServer seeded with four orders of three users, each
 * test logging in as a different user so the rows it indexes are that user's own. Cancelling an
 * unpaid order removes its row and sets its server status to 13. A cancel the server refuses
 * leaves the row and shows a toast. A shipped order's tracking button opens a screen listing the
 * parcel's lines. Calling support from the order detail first asks for CALL_PHONE and then starts
 * the call. openOrders is the shared entry: it opens the all tab and waits until the named goods
 * are shown.
 */
package com.jaldavex.android.ui.mine.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.shop.GoldAndServiceBean;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The shop orders list; an unpaid order is cancelled from its row, a shipped one tracked.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderFragmentTest {

    /**
     * A String.format template filled with id, userId, orderStatus and the good's name, in that
     * order; every order costs 300 and has paymentStatus 0 unless the text is replaced.
     */
    private static final String ORDER = "{\"id\":%d,\"userId\":%d,\"orderAmount\":300,\"paymentStatus\":0,\"orderStatus\":%d,"
            + "\"receiverName\":\"Lee\",\"receiverMobile\":\"13900000000\",\"receiverProvince\":\"\",\"receiverCity\":\"\","
            + "\"receiverDistrict\":\"\",\"receiverAddress\":\"1 Road\","
            + "\"mallOrderItemList\":[{\"comId\":9001,\"comName\":\"%s\",\"comPic\":\"\",\"comQuantity\":1,\"sellPrice\":300}]}";
    /**
     * Orders 1 and 2 are user 5's at orderStatus 1; order 3, user 6's, already has the status 13
     * that a cancel writes and is the refused case; order 4, user 7's shoes, gets paymentStatus 2
     * through the replace and is the one shipped.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"users\":[{\"id\":5,\"mobileNo\":\"13800000051\"},{\"id\":6,\"mobileNo\":\"13800000052\"},{\"id\":7,\"mobileNo\":\"13800000053\"}],"
            + "\"mallOrders\":[" + String.format(ORDER, 1, 5, 1, "Scarf") + "," + String.format(ORDER, 2, 5, 1, "Cup") + ","
            + String.format(ORDER, 3, 6, 13, "Ball") + "," + String.format(ORDER.replace("\"paymentStatus\":0", "\"paymentStatus\":2"), 4, 7, 1, "Shoes") + "]}";

    /**
     * Started once for the class, so every test's changes, such as a cancelled order, stay in it
     * for later tests.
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
    public void cancelsAnUnpaidOrder() {
        AppUnderTest.logIn(server, "13800000051");
        // Waiting for both names makes sure both rows are bound before a position is indexed.
        RecyclerView list = openOrders("Cup", "Scarf");

        // Newest first: the cup, then the scarf.
        AppUnderTest.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_cancel_order));

        // The scarf is order 1; its row goes once the cancel is answered, while the cup's row
        // stays.
        await("the row goes", () -> !AppUnderTest.shownTexts(list).contains("Scarf"));
        assertTrue(AppUnderTest.shownTexts(list).contains("Cup"));
        assertEquals(list.getContext().getString(R.string.order_form_cancel), ShadowToast.getTextOfLatestToast());
        // mallOrders index 0 is order 1, now at 13; index 1, the cup, keeps its status of 1.
        assertEquals(13, server.collection("mallOrders").get(0).getAsJsonObject().get("orderStatus").getAsInt());
        assertEquals(1, server.collection("mallOrders").get(1).getAsJsonObject().get("orderStatus").getAsInt());
    }

    @Test
    public void aRefusedCancelKeepsTheRowAndSaysWhy() {
        AppUnderTest.logIn(server, "13800000052");
        RecyclerView list = openOrders("Ball");

        AppUnderTest.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_cancel_order));

        // Any toast means the answer has arrived; its text and the row left in place are then
        // checked.
        await("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUnderTest.shownTexts(list).contains("Ball"));
    }

    @Test
    public void aShippedOrdersTrackingListsTheParcelsLines() {
        AppUnderTest.logIn(server, "13800000053");
        // Marks order 4 shipped with its tracking number before the list loads, so the row is
        // shown in that state.
        server.shipOrder(4, "SF1004");
        RecyclerView list = openOrders("Shoes");

        AppUnderTest.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_search_logistics));

        // The tracking button starts another activity; nextStartedOnApp takes that intent and open
        // drives it, and its recycler_view holds the parcel's lines.
        View lines = AppUnderTest.open(AppUnderTest.nextStartedOnApp()).get().findViewById(R.id.recycler_view);
        await("the parcel's lines", () -> AppUnderTest.shownTexts(lines).contains("商家已发货，快递员已揽件"));
    }

    @Test
    public void callingSupportFromAnOrderAsksForThePhonePermissionThenDials() {
        AppUnderTest.logIn(server, "13800000053");
        // What the main screen loads at start.
        GoldAndServiceBean service = new GoldAndServiceBean();
        // The support number is read from the saved service info, so it must be saved before the
        // call control is used; the call intent must carry it as a tel: URI.
        service.setCsc_mobile("4001234567");
        RunxApplication.getInstance().saveServiceInfo(service);
        RecyclerView list = openOrders("Shoes");
        // Tapping the row's root opens the order detail screen.
        AppUnderTest.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root));
        Activity detail = AppUnderTest.open(AppUnderTest.nextStartedOnApp()).get();

        // The click shows a ConfirmDialogFragment, and confirming it is what requests the
        // permission.
        AppUnderTest.click(detail.findViewById(R.id.tv_discover));
        ConfirmDialogFragment confirm = AppUnderTest.awaitFragment(detail, ConfirmDialogFragment.class);
        AppUnderTest.click(confirm.getView().findViewById(R.id.btn_confirm));
        // Robolectric records the request instead of showing a system dialog; exactly CALL_PHONE
        // must be asked for.
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(asked.requestedPermissions));

        // Granting in the shadow application and then delivering the result by hand plays the
        // user's approval; only after it is the call started.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The started intent is ACTION_CALL, not a dial screen, with the saved number as its data.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());
    }

    /**
     * The "all" tab, as ShopOrderContentFragment opens it, once the goods named are shown.
     */
    private static RecyclerView openOrders(String... names) {
        // The key is spelled statue, as the fragment reads it; 0 selects the all tab.
        Bundle args = new Bundle();
        args.putInt("statue", 0);
        Activity host = AppUnderTest.open(ShopOrderFragment.class, args).get();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // containsAll waits until every named good is on screen, not just one, so callers can
        // index any of those rows.
        await("the orders", () -> AppUnderTest.shownTexts(list).containsAll(Arrays.asList(names)));
        return list;
    }
}
