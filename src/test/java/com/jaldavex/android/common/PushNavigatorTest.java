/*
 * Tests how PushNavigator turns push payloads into screens. Each case either sets pushBean and
 * pushPending on RunxApplication and calls handlePush with the application, or delivers an intent
 * through MyMessageIntentService. Either way the started intent is then read off the application's
 * shadow. The server data holds one user and one quiz order owned by that user, so a logged-in
 * test can open it. Screens are closed after every test so the next one starts clean.
 */
package com.jaldavex.android.common;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.bean.PushBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.service.jpush.MyMessageIntentService;
import com.jaldavex.android.ui.discover.fragment.ShopDetailFragment;
import com.jaldavex.android.ui.mine.fragment.QuizOrderDetailFragment;
import com.jaldavex.android.ui.mine.fragment.ShopOrderDetailFragment;
import com.jaldavex.android.ui.mine.fragment.SettingFragment;
import com.jaldavex.android.ui.mine.fragment.UserFragment;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An opened push notification leads to the screen its type names; a session push logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNavigatorTest {

    /**
     * The order's userId 5 matches the user's id, so after logging in as 13800000071 the order
     * detail screen can load order 1.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"users\":[{\"id\":5,\"mobileNo\":\"13800000071\"}],"
            + "\"quizOrders\":[{\"id\":1,\"orderNo\":\"Q20240501000001\",\"userId\":5,\"lotteryCode\":\"JCZQ\",\"customsType\":\"1#1\","
            + "\"multiple\":5,\"totalAmount\":500,\"winAmount\":760,\"paymentStatus\":2,\"orderStatus\":1,"
            + "\"createDate\":\"2024-05-01 12:00:00\",\"picks\":[]}]}";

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
    public void aBetResultPushOpensTheOrder() {
        // Login comes first because only the owner can load the order the push names.
        AppUnderTest.logIn(server, "13800000071");

        Intent target = open("{\"type\":\"2\",\"detailId\":\"1\"}");

        assertEquals(QuizOrderDetailFragment.class.getName(), target.getStringExtra("INTENT_FRAGMENT"));
        assertEquals("JCZQ", target.getStringExtra("type"));
        // handlePush clears the pending flag once it has started a screen.
        assertFalse(RunxApplication.getInstance().pushPending);
        Activity order = AppUnderTest.open(target).get();
        // The order number is shown right after the quiz_order_num label, so the two are matched
        // as one text.
        await("the order", () -> AppUnderTest.shownTexts(order).contains(order.getString(R.string.quiz_order_num) + "Q20240501000001"));
        assertTrue(AppUnderTest.shownTexts(order).contains(order.getString(R.string.win_prize)));
        // Handled once only.
        PushNavigator.handlePush(RuntimeEnvironment.getApplication());
        // A second call with the flag already cleared starts nothing.
        assertNull(AppUnderTest.nextStartedOnApp());
    }

    @Test
    public void eachPushTypeHasItsScreen() {
        // open() resets pushBean and the pending flag each time, so each case is independent of
        // the one before.
        Intent match = open("{\"type\":\"3\",\"detailId\":\"11\"}");
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(11L, match.getLongExtra("id", 0));

        Intent shopOrder = open("{\"type\":\"1\",\"detailId\":\"7\"}");
        assertEquals(ShopOrderDetailFragment.class.getName(), shopOrder.getStringExtra("INTENT_FRAGMENT"));
        assertEquals(7L, shopOrder.getLongExtra("", 0));

        Intent basketball = open("{\"type\":\"6\",\"detailId\":\"8\"}");
        assertEquals(QuizOrderDetailFragment.class.getName(), basketball.getStringExtra("INTENT_FRAGMENT"));
        assertEquals("JCLQ", basketball.getStringExtra("type"));

        // Type "0" is split by linkType: "O" opens the URL in BaseHtmlFragment, while "I" with
        // innerLinkType 9 opens the shop detail with innerLink read as a long.
        Intent page = open("{\"type\":\"0\",\"linkType\":\"O\",\"detailId\":\"http://example.test/a\"}");
        assertEquals(BaseHtmlFragment.class.getName(), page.getStringExtra("INTENT_FRAGMENT"));
        assertEquals("http://example.test/a", page.getStringExtra("url"));

        Intent good = open("{\"type\":\"0\",\"linkType\":\"I\",\"innerLinkType\":9,\"innerLink\":\"9001\"}");
        assertEquals(ShopDetailFragment.class.getName(), good.getStringExtra("INTENT_FRAGMENT"));
        assertEquals(9001L, good.getLongExtra("", 0));

        // A type it does not know opens nothing and stays pending.
        RunxApplication.getInstance().pushBean = JsonUtil.fromJson("{\"type\":\"5\",\"detailId\":\"1\"}", PushBean.class);
        // Set by hand instead of through open(), which would fail since nothing is started.
        RunxApplication.getInstance().pushPending = true;
        PushNavigator.handlePush(RuntimeEnvironment.getApplication());
        assertNull(AppUnderTest.nextStartedOnApp());
        assertTrue(RunxApplication.getInstance().pushPending);
    }

    @Test
    public void aMatchPushOpenedWhileTheAppRunsShowsTheMatch() {
        // An open screen makes the app count as running when the push arrives.
        AppUnderTest.open(SettingFragment.class, null);

        deliver(AliyunMessageIntentService.ACTION_NOTIFICATION_OPENED, "{\"type\":\"3\",\"detailId\":\"11\"}");

        Intent[] started = new Intent[1];
        // The intent is kept as soon as it appears, because nextStartedOnApp removes it from the
        // queue.
        await("the match is started", () -> (started[0] = AppUnderTest.nextStartedOnApp()) != null);
        assertEquals(MatchDetailActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(11L, started[0].getLongExtra("id", 0));
    }

    @Test
    public void aSessionPushLogsTheUserOut() {
        AppUnderTest.logIn(server, "13800000071");
        Activity profile = AppUnderTest.open(UserFragment.class, null).get();

        // A received, not opened, notification of type "14" ends the session: the open profile
        // closes and the stored session key and user are cleared.
        deliver(AliyunMessageIntentService.ACTION_NOTIFICATION, "{\"type\":\"14\"}");

        await("the profile closes", profile::isFinishing);
        assertTrue(TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey()));
        assertNull(RunxApplication.getInstance().getUser());
    }

    /**
     * A push as the push SDK hands it to the app's intent service.
     */
    private static void deliver(String action, String extras) {
        // The extras arrive as one JSON string under EXTRA_EXTRA_MAP, as the payload is written in
        // the tests.
        Intent push = new Intent(action).putExtra(AliyunMessageIntentService.EXTRA_TITLE, "title")
                .putExtra(AliyunMessageIntentService.EXTRA_SUMMARY, "summary")
                .putExtra(AliyunMessageIntentService.EXTRA_EXTRA_MAP, extras);
        // create() and then startCommand(0, 1) with no flags and start id 1. Its effect can come
        // later than this call, so the tests await what it leads to.
        Robolectric.buildService(MyMessageIntentService.class, push).create().startCommand(0, 1);
    }

    /**
     * The push's extras as MyMessageIntentService keeps them when the notification is opened,
     * then handled; returns the screen started.
     */
    private static Intent open(String extras) {
        RunxApplication.getInstance().pushBean = JsonUtil.fromJson(extras, PushBean.class);
        RunxApplication.getInstance().pushPending = true;
        // Called with the application context, so the started intent is recorded on the
        // application's shadow.
        PushNavigator.handlePush(RuntimeEnvironment.getApplication());
        Intent started = AppUnderTest.nextStartedOnApp();
        assertTrue("nothing started for " + extras, started != null);
        return started;
    }
}
