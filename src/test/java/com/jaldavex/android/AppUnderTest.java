/*
 * Helpers shared by the screen tests, meant to be called in a fixed order: startServer in
 * @BeforeClass, logIn and open in a test, closeScreens in @After and stopServer in @AfterClass.
 * The API logIn uses the app's own ApiService with the generated service factories, while the
 * other logIn drives LoginActivity's views. Every screen built through open() is kept in OPENED so
 * that closeScreens can end it. runUntil and await advance the main looper's clock in 20 ms steps
 * with real sleeps in between, so replies from network threads get delivered. click and open reset
 * ButterKnife's process-wide debounce switch first, so clicks are never swallowed across tests.
 */
package com.jaldavex.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.bean.mine.UserInfoBean;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.ui.api.AccountService;
import com.jaldavex.android.ui.api.AccountServiceMembersInjector;
import com.jaldavex.android.ui.api.AccountServiceProvider;
import com.jaldavex.android.ui.api.UserService;
import com.jaldavex.android.ui.api.UserServiceMembersInjector;
import com.jaldavex.android.ui.api.UserServiceProvider;
import com.jaldavex.android.ui.main.activity.ChatManager;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.server.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import io.reactivex.Observable;

/**
 * For the screen tests: the server stand-in with a test's own data, a user logged in as the login
 * screen and the main screen store one, a screen opened as the app opens it, and the main looper
 * run until what the screen waits for has come.
 */
public final class AppUnderTest {

    /**
     * Polled after each 20 ms step of runUntil.
     */
    public interface Condition {
        boolean holds();
    }

    /**
     * Controllers in the order they were opened. Robolectric gives each test a new application, so
     * entries can belong to an earlier test's application; open and closeScreens check for that.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private AppUnderTest() {
    }

    /**
     * Starts the stand-in with the data and points the app at it.
     */
    public static StubServer startServer(String data) throws IOException {
        StubServer server = new StubServer().setQuiet(true);
        // start() reads the data from the stream and returns the base URL it serves.
        System.setProperty("api.base_url", server.start(new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8))));
        System.setProperty("chat.url", server.getChatUrl());
        return server;
    }

    public static void stopServer(StubServer server) throws IOException {
        System.clearProperty("api.base_url");
        System.clearProperty("chat.url");
        server.shutdown();
    }

    /**
     * Logs in with the SMS code the server sent, and stores what LoginActivity stores (session key,
     * user) and what MainPresenter.loadUserInfo stores (coins).
     */
    public static UserBean logIn(StubServer server, String phone) {
        // The ApiService the app built for its own component. The Provider below hands out this
        // same instance, so both services talk to the same server as the app.
        final ApiService api = RunxApplication.getInstance().getAppComponent().provideAppComponent();
        Provider<ApiService> provider = new Provider<ApiService>() {
            @Override
            public ApiService get() {
                return api;
            }
        };
        AccountService accounts = AccountServiceProvider.create(AccountServiceMembersInjector.create(provider)).get();
        // The code request comes first: lastCodeFor only returns what the server recorded for this
        // phone after the request.
        call(accounts.postAccountCredentials(phone, "1"));
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        UserBean user = call(accounts.loginByCredentials(phone, server.lastCodeFor(phone), deviceId));
        // Stored under "session_key", the key named here for LoginActivity's storage, so screens
        // opened later see a logged-in user.
        SpUtil.put(RuntimeEnvironment.getApplication(), "session_key", user.getSessionKey());
        RunxApplication.getInstance().saveUser(user);
        UserService users = UserServiceProvider.create(UserServiceMembersInjector.create(provider)).get();
        // User info is fetched with the new session key, and only its account part is saved as the
        // coins.
        UserInfoBean info = call(users.getUserInfo(user.getSessionKey()));
        RunxApplication.getInstance().saveUserCoin(info.getUserAccountVo());
        return user;
    }

    /**
     * Logs in on the login screen the app opened, as a user does: the phone number, the SMS code
     * the server sent, the agreement and the login button.
     */
    public static void logIn(LoginActivity login, StubServer server, String phone) {
        ((EditText) login.findViewById(R.id.et_mobile)).setText(phone);
        // click() idles the looper after the tap; the code itself comes from the server's thread,
        // hence the await on lastCodeFor.
        click(login.findViewById(R.id.btn_verify));
        await("a code sent", () -> server.lastCodeFor(phone) != null);
        ((EditText) login.findViewById(R.id.et_verify).findViewById(R.id.et)).setText(server.lastCodeFor(phone));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        // Fails after 10 s if the app never finishes the login screen after a successful login.
        await("the login screen closes", login::isFinishing);
    }

    /**
     * Runs a request as the presenters do and returns its data.
     */
    public static <T> T call(Observable<T> request) {
        // A null in the reference means no answer yet. So a null result is stored as "" and an
        // error as an AssertionError, and either ends the wait.
        final AtomicReference<Object> result = new AtomicReference<>();
        request.subscribeWith(new ResponseCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data == null ? "" : data);
            }

            @Override
            public void onError(String msg) {
                result.set(new AssertionError("request failed: " + msg));
            }
        });
        // The looper is run and real time is given for up to 10 s. The reference makes the
        // callback's value visible whichever thread it ran on.
        assertTrue("no answer from the server", runUntil(() -> result.get() != null, 10000));
        if (result.get() instanceof AssertionError) {
            throw (AssertionError) result.get();
        }
        @SuppressWarnings("unchecked")
        T data = "".equals(result.get()) ? null : (T) result.get();
        return data;
    }

    /**
     * Opens a fragment in the generic host, as FragmentLauncher does.
     */
    public static ActivityController<BaseActivity> open(Class<? extends Fragment> fragment, Bundle args) {
        // BaseActivity hosts the fragment named in the INTENT_FRAGMENT extra. The args are merged
        // into the same extras, where the fragment side reads them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra("INTENT_FRAGMENT", fragment.getName());
        if (args != null) {
            intent.putExtras(args);
        }
        return open(intent);
    }

    /**
     * Starts the activity of an intent the app sent (the host of a fragment, or another).
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> ActivityController<A> open(Intent intent) {
        try {
            // Needs an explicit component; an intent without one throws NullPointerException here.
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            acceptClicks();
            ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
            // A first entry from another application means an earlier test left screens unclosed.
            // They are dropped rather than driven, since their application is gone.
            if (!OPENED.isEmpty() && OPENED.get(0).get().getApplication() != RuntimeEnvironment.getApplication()) {
                OPENED.clear();
            }
            OPENED.add(screen);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ends the screens opened here, newest first, so that none of them stays subscribed to the
     * app's event bus into the next test, and the chat connection that every screen starts
     * (BaseActivity.onResume) and that outlives them all.
     */
    public static void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            // Only this test's: those of an earlier test went with its application.
            if (OPENED.get(i).get().getApplication() == RuntimeEnvironment.getApplication()) {
                // pause, stop and destroy run in the order the system uses, so each screen's own
                // teardown and unsubscribe code runs.
                OPENED.get(i).pause().stop().destroy();
            }
        }
        OPENED.clear();
        // The chat connection is torn down last because the screens, while alive, may still use
        // it.
        ChatManager.getInstance().destroy();
    }

    /**
     * ButterKnife takes one click per looper turn: a click turns its (process-wide) switch off and
     * posts turning it on again. A test that ends before that post runs leaves every later click
     * swallowed, so a new screen starts with the switch on.
     */
    private static void acceptClicks() {
        try {
            // The field is static, hence setBoolean(null, ...). A renamed field in a newer
            // ButterKnife would surface as an AssertionError here.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for a fragment (a dialog, say) of the type to be added to the host.
     */
    public static <F extends Fragment> F awaitFragment(Activity host, Class<F> type) {
        final AtomicReference<F> found = new AtomicReference<>();
        await("a " + type.getSimpleName() + " is shown", () -> {
            // The host must be a BaseActivity, or the cast fails. When several fragments match,
            // the last one added in list order is returned.
            for (Fragment f : ((BaseActivity) host).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded()) {
                    found.set(type.cast(f));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Runs the main looper, with its clock, until the condition holds or the time (of both the
     * app's clock and real time, for the network's threads) is up.
     */
    public static boolean runUntil(Condition condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Unlike AppStart.runUntil, the deadline is checked before the first step, so millis of 0
        // runs nothing and only checks once. Each step is 20 ms of looper time plus 20 ms of
        // sleep, so 10 s gives about 250 steps.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.holds()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt gives up at once, returning false with the flag restored.
                return false;
            }
        }
        return condition.holds();
    }

    public static void await(String what, Condition condition) {
        // Ten seconds of real time; the message names what never came.
        assertTrue(what, runUntil(condition, 10000));
    }

    /**
     * Robolectric's WebView has no engine: once a page is in the WebViews under a view, they report
     * it loaded to their clients, as a browser does.
     */
    public static void finishPages(View view) {
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            // && binds tighter than ||: a page counts if it came through loadDataWithBaseURL, or
            // as a loaded URL other than about:blank.
            await("a page in the web view", () -> web.getLastLoadDataWithBaseURL() != null
                    || web.getLastLoadedUrl() != null && !"about:blank".equals(web.getLastLoadedUrl()));
            // Reports the base URL for data loads and the URL otherwise. The WebView must have a
            // client set, since getWebViewClient() is called without a check.
            web.getWebViewClient().onPageFinished((WebView) view, web.getLastLoadDataWithBaseURL() != null
                    ? web.getLastLoadDataWithBaseURL().baseUrl : web.getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            // Goes through all children, shown or not, unlike collect.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The texts of the shown TextViews under a view.
     */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Same walk as AppStart's, but newlines inside a text are kept.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static List<String> shownTexts(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    /**
     * A tap, then the main looper run, as between a user's taps (ButterKnife lets one click through
     * per looper turn).
     */
    public static void click(View view) {
        acceptClicks();
        view.performClick();
        // idle() runs what the tap posted, including ButterKnife's re-enabling, and anything the
        // click scheduled for now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The next activity the app started from this one, or null.
     */
    public static Intent nextStarted(Activity from) {
        // Takes the intent out of the shadow's queue: each call returns the next one and null when
        // none are left.
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The next activity started on the application (FragmentLauncher from a non-activity context).
     */
    public static Intent nextStartedOnApp() {
        // Intents started on the application context are recorded on the application's shadow, not
        // on any activity's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
