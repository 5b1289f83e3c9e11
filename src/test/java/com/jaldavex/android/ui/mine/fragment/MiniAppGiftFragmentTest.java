/*
 * Exercises the gift-code screen against a StubServer seeded with default coins for new accounts
 * and one unused code. A successful redeem is traced from the submit button's enabled state,
 * through the success toast, to the server's coin balance, the code marked used and the cleared
 * field. For an unknown code, the button must be disabled while the request runs and enabled again
 * once the server's refusal toast shows. lastToast reads the toast's own view because this
 * screen's toasts use a custom layout.
 */
package com.jaldavex.android.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A gift code from the mini program is redeemed for the bound number's account; a code the
 * server refuses shows its answer and leaves the code to correct.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppGiftFragmentTest {

    /**
     * Every account created at login starts with 100 coins, so redeeming GIFT-1 for 50 is expected
     * to leave 100 + 50 = 150.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},\"userDefaults\":{\"coins\":100},"
            + "\"giftCodes\":[{\"code\":\"GIFT-1\",\"coins\":50}]}";
    private static final String PHONE = "13800000061";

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
    public void redeemsTheCodeForTheBoundNumbersAccount() {
        AppUnderTest.logIn(server, PHONE);
        BaseActivity host = AppUnderTest.open(MiniAppGiftFragment.class, null).get();
        // The mobile field shows the number the test logged in with.
        assertEquals(PHONE, ((TextView) host.findViewById(R.id.tv_mobile)).getText().toString());
        View submit = host.findViewById(R.id.btn_submit);
        // With the code field empty the button is disabled; typing a code into the field enables
        // it.
        assertFalse("no code, no redeem", submit.isEnabled());

        EditText code = host.findViewById(R.id.et_code);
        code.setText("GIFT-1");
        assertTrue(submit.isEnabled());
        submit.performClick();

        // The test waits for the success toast before reading the server, so the coins and the
        // used flag are checked after the request has finished.
        AppUnderTest.await("the success is shown", () -> host.getString(R.string.mini_app_gift_success).equals(lastToast()));
        assertEquals(150, server.userByPhone(PHONE).get("coins").getAsLong());
        assertTrue(server.collection("giftCodes").get(0).getAsJsonObject().get("used").getAsBoolean());
        // On success the field is cleared, which disables the button again.
        assertEquals("", code.getText().toString());
        assertFalse(submit.isEnabled());
    }

    @Test
    public void showsTheServersAnswerToAnUnknownCode() {
        AppUnderTest.logIn(server, PHONE);
        BaseActivity host = AppUnderTest.open(MiniAppGiftFragment.class, null).get();
        // The balance is read before the click because both tests share the server and the
        // account, so the other test's redeem may already be in it.
        long coins = server.userByPhone(PHONE).get("coins").getAsLong();
        ((EditText) host.findViewById(R.id.et_code)).setText("NO-SUCH-CODE");
        View submit = host.findViewById(R.id.btn_submit);
        submit.performClick();
        // This is checked right after the click, before any answer can arrive.
        assertFalse("one request at a time", submit.isEnabled());

        // The expected text is the refusal message the StubServer returns for a code it does not
        // hold.
        AppUnderTest.await("the refusal is shown", () -> "兑换码无效".equals(lastToast()));
        assertTrue("the code can be sent again", submit.isEnabled());
        assertEquals(coins, server.userByPhone(PHONE).get("coins").getAsLong());
    }

    /**
     * The text of the last toast; this screen's toasts are a box of an icon and a text.
     */
    private static String lastToast() {
        // Returns null when no toast has been shown or when its view is not a container, so the
        // await keeps polling instead of throwing.
        if (ShadowToast.getLatestToast() == null || !(ShadowToast.getLatestToast().getView() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup box = (ViewGroup) ShadowToast.getLatestToast().getView();
        // The text is taken from the box's last child because the icon comes before it.
        View text = box.getChildAt(box.getChildCount() - 1);
        return text instanceof TextView ? ((TextView) text).getText().toString() : null;
    }
}
