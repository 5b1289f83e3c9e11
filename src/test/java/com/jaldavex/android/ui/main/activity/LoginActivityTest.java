/*
 * Runs the login flows against a StubServer that records the SMS codes it issues, so each test
 * reads its code back with lastCodeFor and types it in. The first test reaches login from
 * MainActivity's mine tab and checks the stored user, the session and the tab's figures. The
 * second checks the agreement checkbox and a rejected code. The third logs in with the QQ button
 * from a shop detail and then binds a phone. The server lives for the whole class, so each test
 * uses its own phone number to keep the server's records apart.
 */
package com.jaldavex.android.ui.main.activity;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.discover.fragment.ShopDetailFragment;
import com.jaldavex.android.ui.mine.fragment.BindPhoneFragment;
import com.jaldavex.android.ui.mine.fragment.UserFragment;
import com.jaldavex.server.StubServer;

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
 * Logging in on LoginActivity with a phone number and the SMS code, or with QQ, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * New users start with 100 coins and 30 experience, and level 2 needs 100, so the mine tab
     * reads 30/100; good 9001 is what the third test tries to exchange.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},\"userDefaults\":{\"coins\":100,\"exp\":30},"
            + "\"levels\":[{\"level\":1,\"name\":\"新手\",\"exp\":0},{\"level\":2,\"name\":\"球迷\",\"exp\":100}],"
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
    public void logsInFromTheMineTabWithTheSmsCodeAndTheTabShowsTheUserTheCoinsAndTheLevel() {
        ActivityController<MainActivity> screen = AppUnderTest.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MainActivity main = screen.get();
        AppUnderTest.click(main.findViewById(R.id.navigation_mine));
        AppUnderTest.click(main.findViewById(R.id.tv_user_describe));
        // The user description tap starts LoginActivity; nextStarted hands its Intent to open.
        LoginActivity login = AppUnderTest.<LoginActivity>open(AppUnderTest.nextStarted(main)).get();
        String phone = "13800000011";
        ((EditText) login.findViewById(R.id.et_mobile)).setText(phone);
        TextView send = login.findViewById(R.id.btn_verify);
        send.performClick();
        // The code is sent asynchronously, and the server records it per phone number.
        await("a code sent", () -> server.lastCodeFor(phone) != null);
        // The verify button stays disabled while its resend countdown runs.
        assertFalse("the resend countdown runs", send.isEnabled());

        TextView submit = login.findViewById(R.id.btn_login);
        codeField(login).setText(server.lastCodeFor(phone));
        // Filling in the code enables submit even before the agreement is ticked, so the button's
        // state does not depend on the checkbox.
        assertTrue(submit.isEnabled());
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        submit.performClick();

        await("the login screen closes", login::isFinishing);
        // The login screen finishes with RESULT_OK for the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        RunxApplication app = RunxApplication.getInstance();
        assertEquals(phone, app.getUser().getMobileNo());
        // The stored key is the session the server opened: its account answers to it.
        assertEquals(200, app.getAppComponent().provideAppComponent().getUserInfo(app.getSessionKey())
                .blockingFirst().code);

        // Back on the mine tab, and again when it resumes with the level stored.
        TextView progress = main.findViewById(R.id.tv_progress);
        // 30 of the 100 experience needed for the next level.
        await("the level's progress", () -> "30/100".equals(progress.getText().toString()));
        // Pausing and resuming makes the tab read the stored user again, not just the result
        // handed back by the login.
        screen.pause().resume();
        // The nickname is whatever the server assigned, so it is read from the server's record of
        // that phone.
        assertEquals(server.userByPhone(phone).get("nickName").getAsString(),
                ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("100", ((TextView) main.findViewById(R.id.tv_quiz_coin)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_current_live).getVisibility());
        // The progress bar's maximum is the next level's threshold, 100.
        assertEquals(100, ((ProgressBar) main.findViewById(R.id.pb_live)).getMax());
    }

    @Test
    public void refusesWithoutTheAgreementAndShowsTheServersAnswerToAWrongCode() {
        // Built directly rather than through AppUnderTest, since nothing starts it and no result
        // is checked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = "13800000012";
        ((EditText) login.findViewById(R.id.et_mobile)).setText(phone);
        login.findViewById(R.id.btn_verify).performClick();
        await("a code sent", () -> server.lastCodeFor(phone) != null);
        // Chooses a code that always differs from the one issued.
        String wrong = server.lastCodeFor(phone).equals("0000") ? "1111" : "0000";
        codeField(login).setText(wrong);

        login.findViewById(R.id.btn_login).performClick();
        // Without the agreement, submit shows the agreement toast and the code is not accepted.
        assertEquals(login.getString(R.string.login_law), ShadowToast.getTextOfLatestToast());
        // Butter Knife takes one click per pass of the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The toast text here comes from the server's reply to the wrong code.
        await("the server's answer shown", () -> "请输入正确的验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // No user is kept by the app, and none is created on the server.
        assertNull(RunxApplication.getInstance().getUser());
        assertNull(server.userByPhone(phone));
    }

    @Test
    public void aNewQqAccountBindsItsPhoneWhenAskedAndTheProfileShowsIt() {
        // A visitor asks to exchange a good: the login screen comes first.
        BaseActivity good = AppUnderTest.open(ShopDetailFragment.class, ShopDetailFragment.newInstance(null, 9001).getArguments()).get();
        // With nobody logged in, the pay button starts the login screen instead.
        AppUnderTest.click(good.findViewById(R.id.btn_pay));
        LoginActivity login = AppUnderTest.<LoginActivity>open(AppUnderTest.nextStarted(good)).get();
        AppUnderTest.click(login.findViewById(R.id.iv_qq));
        await("the login screen closes", login::isFinishing);
        RunxApplication app = RunxApplication.getInstance();
        // The QQ login leaves login type 2 on the user, and the new account has no mobile number.
        assertEquals(2, app.getUser().getLoginType());
        assertNull(app.getUser().getMobileNo());

        // The new account has no phone number: the exchange asks to bind one.
        AppUnderTest.click(good.findViewById(R.id.btn_pay));
        // The confirm dialog is a fragment; awaitFragment waits until it is attached to the shop
        // detail activity.
        ConfirmDialogFragment ask = AppUnderTest.awaitFragment(good, ConfirmDialogFragment.class);
        AppUnderTest.click(ask.getDialog().findViewById(R.id.btn_confirm));
        Intent bindIntent = AppUnderTest.nextStarted(good);
        // Binding opens BindPhoneFragment in a generic host activity, named by INTENT_FRAGMENT.
        assertEquals(BindPhoneFragment.class.getName(), bindIntent.getStringExtra("INTENT_FRAGMENT"));
        BaseActivity bind = AppUnderTest.<BaseActivity>open(bindIntent).get();
        String phone = "13800000013";
        ((EditText) bind.findViewById(R.id.et_mobile)).setText(phone);
        AppUnderTest.click(bind.findViewById(R.id.btn_verify));
        await("a code sent", () -> server.lastCodeFor(phone) != null);
        codeField(bind).setText(server.lastCodeFor(phone));
        AppUnderTest.click(bind.findViewById(R.id.btn_login));
        // The bind screen uses the same field ids as the login screen, so codeField works on it as
        // well.
        await("the bind screen closes", bind::isFinishing);

        BaseActivity profile = AppUnderTest.open(UserFragment.class, null).get();
        assertEquals(phone, ((TextView) profile.findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals(profile.getString(R.string.qq_is_bind), ((TextView) profile.findViewById(R.id.tv_bind_qq)).getText().toString());
        // The bound phone belongs to the same server account as the logged-in QQ user; no new
        // account was made.
        assertEquals((long) app.getUser().getId(), server.userByPhone(phone).get("id").getAsLong());
    }

    /**
     * The hidden field inside the four-cell code input that takes the typed digits.
     */
    private static EditText codeField(Activity login) {
        // The code input is found by et_verify, and the EditText inside it by et.
        return login.findViewById(R.id.et_verify).findViewById(R.id.et);
    }
}
