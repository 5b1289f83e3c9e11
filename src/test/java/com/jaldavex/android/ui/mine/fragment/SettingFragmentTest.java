/*
 * Checks two parts of the settings screen against a StubServer. Tapping the version row asks the
 * server and opens a VersionDialog titled with the newer version and showing its update notes;
 * this test runs without logging in. The auto-pay switch is disabled while its change is sent,
 * then ends checked with isAutomaticPay stored as 1 on the account.
 */
package com.jaldavex.android.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.dialog.VersionDialog;
import com.jaldavex.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings check the server for a newer version and offer it, and the auto-pay switch is
 * stored on the user's account.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Because the Java literal escapes twice, the JSON updateInfo holds a backslash followed by n
     * rather than a line break. The dialog's text is still expected with a real line break.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"userDefaults\":{\"isAutomaticPay\":0},"
            + "\"version\":{\"id\":4,\"newVersionNo\":\"2.0.0\",\"updateInfo\":\"1. Faster scores\\\\n2. Fixes\","
            + "\"downloadUrl\":\"\",\"forceUpdate\":0,\"isHiden\":0}}";
    private static final String PHONE = "13800000071";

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
    public void offersTheNewerVersionTheServerHas() {
        BaseActivity host = AppUnderTest.open(SettingFragment.class, null).get();
        assertEquals("1.0", ((TextView) host.findViewById(R.id.tv_current_version)).getText().toString());

        host.findViewById(R.id.ll_version).performClick();
        // The dialog is a fragment. awaitFragment waits until it is attached, and the following
        // await waits until its view exists, which findViewById needs.
        VersionDialog dialog = AppUnderTest.awaitFragment(host, VersionDialog.class);
        AppUnderTest.await("the dialog is drawn", () -> dialog.getView() != null);
        // latest_version is a format string filled with the server's newVersionNo.
        assertEquals(host.getString(R.string.latest_version, "2.0.0"),
                ((TextView) dialog.getView().findViewById(R.id.tv_version_title)).getText().toString());
        assertEquals("1. Faster scores\n2. Fixes",
                ((TextView) dialog.getView().findViewById(R.id.tv_version_content)).getText().toString());
    }

    @Test
    public void autoPaySwitchIsStoredOnTheAccount() {
        AppUnderTest.logIn(server, PHONE);
        BaseActivity host = AppUnderTest.open(SettingFragment.class, null).get();
        Switch autoPay = host.findViewById(R.id.sh_auto_pay_coin);
        // userDefaults set isAutomaticPay to 0, so the newly created account starts with the
        // switch unchecked.
        assertFalse(autoPay.isChecked());

        autoPay.setChecked(true);
        // This is checked immediately after the change, while the request is still pending.
        assertFalse("one change at a time", autoPay.isEnabled());
        // The switch being enabled again marks the server's answer; only then are the switch and
        // the stored value compared.
        AppUnderTest.await("the server answered", autoPay::isEnabled);
        assertTrue(autoPay.isChecked());
        assertEquals(1, server.userByPhone(PHONE).get("isAutomaticPay").getAsInt());
    }
}
