/*
 * Tests the profile screen against a StubServer seeded with two accounts and two levels at 0 and
 * 50 experience. One test checks the account's bound fields, then logs out through the confirm
 * dialog and tries the old session key against the server. Another test logs two accounts in turn
 * through LoginActivity over a single MainActivity to check that the level store follows the
 * account. The others bind QQ and upload an album picture through the portrait screen. logOut and
 * text are shared helpers, and closeScreens runs after every test.
 */
package com.jaldavex.android.ui.mine.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.chico.android.image.ui.activity.ChicoActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import com.jaldavex.android.AppStart;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.PhotoDialogFragment;
import com.jaldavex.android.ui.dialog.UserUpGradeDialog;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.main.activity.MainActivity;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The profile screen shows the logged-in account, uploads an avatar picked from the album, and
 * its logout closes the session on the server and on the phone; QQ is bound to the account from it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private static final String PHONE = "13800000021";
    /**
     * User 5 has a qqId, so its QQ row shows as bound. User 6 has 60 exp, which passes level 2's
     * threshold of 50, while user 5, with no exp field, is expected at level 1.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"users\":[{\"id\":5,\"mobileNo\":\"" + PHONE + "\",\"nickName\":\"Kicker\","
            + "\"signature\":\"Up the reds\",\"qqId\":\"qq-5\"},{\"id\":6,\"mobileNo\":\"13800000023\",\"exp\":60}],"
            + "\"levels\":[{\"level\":1,\"exp\":0},{\"level\":2,\"exp\":50}],\"levelUpgradePrompt\":[\"Sign in daily\"]}";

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
    public void showsTheAccountAndLogsOut() {
        // The session key is kept so it can be sent to the server again after logout.
        String sessionKey = AppUnderTest.logIn(server, PHONE).getSessionKey();
        BaseActivity host = AppUnderTest.open(UserFragment.class, null).get();

        assertEquals("Kicker", text(host, R.id.tv_nickname));
        assertEquals(PHONE, text(host, R.id.tv_mobile));
        assertEquals("Up the reds", text(host, R.id.tv_signature));
        // Mobile shows as bound and QQ shows as bound from qqId, while WeChat shows the bind
        // prompt because nothing in the seed binds it.
        assertEquals(host.getString(R.string.mobile_is_bind), text(host, R.id.tv_bind_mobile));
        assertEquals(host.getString(R.string.bind_wx), text(host, R.id.tv_bind_wx));
        assertEquals(host.getString(R.string.qq_is_bind), text(host, R.id.tv_bind_qq));

        logOut(host);
        RunxApplication app = RunxApplication.getInstance();
        // Calls the app's own API component with the old key after logout; the assertion expects
        // response code 14.
        assertEquals("the server still takes the session", 14,
                app.getAppComponent().provideAppComponent().getUserInfo(sessionKey).blockingFirst().code);
        // On the phone, both the session key and the cached user are cleared.
        assertTrue(TextUtils.isEmpty(app.getSessionKey()));
        assertNull(app.getUser());
    }

    @Test
    public void theNextAccountHoldsItsOwnLevelAndIsOfferedNoUpgrade() {
        // One MainActivity hosts both logins, so the level store and the mine tab carry over
        // between accounts as they would in the app.
        MainActivity main = AppUnderTest.<MainActivity>open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        AppUnderTest.logIn(AppUnderTest.<LoginActivity>open(new Intent(main, LoginActivity.class)).get(), server, PHONE);
        await("the first account's level", () -> LevelStore.getInstance().getLevelNumber() == 1);
        // Logs out through a profile screen opened on top of main, leaving main alive for the
        // second login.
        logOut(AppUnderTest.open(UserFragment.class, null).get());

        AppUnderTest.logIn(AppUnderTest.<LoginActivity>open(new Intent(main, LoginActivity.class)).get(), server, "13800000023");
        // User 6's 60 exp reaches level 2. The level rises from 1 to 2 between accounts, yet this
        // must not be read as an upgrade.
        await("the next account's level", () -> LevelStore.getInstance().getLevelNumber() == 2);
        AppStart.selectTab(main, R.id.navigation_mine);
        // runUntil spends up to 3000 ms looking for an upgrade dialog among main's fragments, and
        // the result must stay false.
        assertFalse("an upgrade offered", AppUnderTest.runUntil(() -> main.getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof UserUpGradeDialog), 3000));
    }

    @Test
    public void bindsQq() {
        // This number is not in the seed, so login creates an account without a qqId and the QQ
        // row starts unbound.
        String phone = "13800000022";
        AppUnderTest.logIn(server, phone);
        BaseActivity host = AppUnderTest.open(UserFragment.class, null).get();
        assertEquals(host.getString(R.string.bind_qq), text(host, R.id.tv_bind_qq));

        AppUnderTest.click(host.findViewById(R.id.ll_bind_qq));
        // Binding QQ goes through a confirm notice before the bind request is sent.
        ConfirmDialogFragment notice = AppUnderTest.awaitFragment(host, ConfirmDialogFragment.class);
        AppUnderTest.click(notice.getView().findViewById(R.id.btn_confirm));

        AppUnderTest.await("QQ is bound", () -> host.getString(R.string.qq_is_bind).equals(text(host, R.id.tv_bind_qq)));
        // The server account must have gained a qqId field.
        assertTrue(server.userByPhone(phone).has("qqId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAvatarPickedFromTheAlbumIsUploaded() throws Exception {
        AppUnderTest.logIn(server, PHONE);
        BaseActivity profile = AppUnderTest.open(UserFragment.class, null).get();
        AppUnderTest.click(profile.findViewById(R.id.ll_portrait));
        // The profile starts a separate portrait screen, and its intent is opened as an activity
        // of its own.
        BaseActivity portrait = AppUnderTest.<BaseActivity>open(AppUnderTest.nextStarted(profile)).get();
        AppUnderTest.click(portrait.findViewById(R.id.iv_portrait));
        PhotoDialogFragment photo = AppUnderTest.awaitFragment(portrait, PhotoDialogFragment.class);
        // The album button lives in the dialog's window, so it is found through getDialog rather
        // than the fragment's view.
        AppUnderTest.click(photo.getDialog().findViewById(R.id.btn_album));

        // The album hands back a picture; the phone's storage is there for the compressed copy.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A 90 by 90 PNG written to the app's cache is the picture the album hands back.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers RESULT_OK to the portrait screen for the album intent it started,
        // with the picture's path in a list under ChicoActivity.EXTRA_PATHS.
        shadowOf(portrait).receiveResult(AppUnderTest.nextStarted(portrait), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(ChicoActivity.EXTRA_PATHS, new ArrayList<>(Arrays.asList(picture.getPath()))));

        // The upload counts as done once the server account gains avatarAddress.
        await("the avatar stored", () -> server.userByPhone(PHONE).has("avatarAddress"));
    }

    /**
     * Clicks logout, confirms in the dialog and waits for the host to finish; callers check the
     * session state after it returns.
     */
    private static void logOut(BaseActivity host) {
        host.findViewById(R.id.btn_logout).performClick();
        ConfirmDialogFragment confirm = AppUnderTest.awaitFragment(host, ConfirmDialogFragment.class);
        confirm.getView().findViewById(R.id.btn_confirm).performClick();
        AppUnderTest.await("the profile closes", host::isFinishing);
    }

    /**
     * Reads a view's text by id; an id that is not a TextView would throw ClassCastException.
     */
    private static String text(BaseActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
