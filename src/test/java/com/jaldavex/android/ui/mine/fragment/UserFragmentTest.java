package com.jaldavex.android.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.TextView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J3: the profile screen shows the logged-in account, and its logout closes the session on the
 * server and on the phone; QQ is bound to the account from it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private static final String PHONE = "13800000021";
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"users\":[{\"id\":5,\"mobileNo\":\"" + PHONE + "\",\"nickName\":\"Kicker\","
            + "\"signature\":\"Up the reds\",\"qqId\":\"qq-5\"}]}";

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
    public void showsTheAccountAndLogsOut() {
        String sessionKey = AppUnderTest.logIn(server, PHONE).getSessionKey();
        BaseActivity host = AppUnderTest.open(UserFragment.class, null).get();

        assertEquals("Kicker", text(host, R.id.tv_nickname));
        assertEquals(PHONE, text(host, R.id.tv_mobile));
        assertEquals("Up the reds", text(host, R.id.tv_signature));
        assertEquals(host.getString(R.string.mobile_is_bind), text(host, R.id.tv_bind_mobile));
        assertEquals(host.getString(R.string.bind_wx), text(host, R.id.tv_bind_wx));
        assertEquals(host.getString(R.string.qq_is_bind), text(host, R.id.tv_bind_qq));

        host.findViewById(R.id.btn_logout).performClick();
        ConfirmDialogFragment confirm = AppUnderTest.awaitFragment(host, ConfirmDialogFragment.class);
        confirm.getView().findViewById(R.id.btn_confirm).performClick();

        AppUnderTest.await("the profile closes", host::isFinishing);
        RunxApplication app = RunxApplication.getInstance();
        assertEquals("the server still takes the session", 14,
                app.getAppComponent().provideAppComponent().getUserInfo(sessionKey).blockingFirst().code);
        assertTrue(TextUtils.isEmpty(app.getSessionKey()));
        assertNull(app.getUser());
    }

    @Test
    public void bindsQq() {
        String phone = "13800000022";
        AppUnderTest.logIn(server, phone);
        BaseActivity host = AppUnderTest.open(UserFragment.class, null).get();
        assertEquals(host.getString(R.string.bind_qq), text(host, R.id.tv_bind_qq));

        AppUnderTest.click(host.findViewById(R.id.ll_bind_qq));
        ConfirmDialogFragment notice = AppUnderTest.awaitFragment(host, ConfirmDialogFragment.class);
        AppUnderTest.click(notice.getView().findViewById(R.id.btn_confirm));

        AppUnderTest.await("QQ is bound", () -> host.getString(R.string.qq_is_bind).equals(text(host, R.id.tv_bind_qq)));
        assertTrue(server.userByPhone(phone).has("qqId"));
    }

    private static String text(BaseActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
