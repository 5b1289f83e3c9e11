/*
 * Starts a StubServer from a JSON seed and points the app at it through the api.base_url and
 * chat.url system properties. It then drives AccountService, AddressService and UserService, each
 * built through its Provider and MembersInjector factories around the app component's ApiService.
 * Every request goes through call, which subscribes a ResponseCallback and runs the Robolectric
 * main looper until the callback answers or ten seconds pass. The test logs in with an SMS code,
 * adds an address and lists it back, then checks that signing in pays coins only once.
 */
package com.jaldavex.android.ui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.bean.mine.SignBean;
import com.jaldavex.server.StubServer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import io.reactivex.Observable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app against the stand-in for its server (stubs/com/jaldavex/server): an address added and
 * listed back, and the daily sign-in, through the app's own services and ApiService.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    /**
     * Each user starts with 100 coins and a sign-in adds 10, which is where the 110 below comes
     * from.
     */
    private static final String DATA = "{"
            + "\"config\":{\"heartbeatSeconds\":0,\"guestToken\":\"88888888\"},"
            + "\"userDefaults\":{\"coins\":100,\"signCoins\":10}}";

    /**
     * Shared by the whole class and used by login, which reads from it the last code sent to a
     * phone.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().setQuiet(true);
        String baseUrl = server.start(new ByteArrayInputStream(DATA.getBytes(StandardCharsets.UTF_8)));
        // Set in @BeforeClass so they are in place before any test sends a request.
        System.setProperty("api.base_url", baseUrl);
        System.setProperty("chat.url", server.getChatUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Undoes the setup so the properties do not outlive the server.
        System.clearProperty("api.base_url");
        System.clearProperty("chat.url");
        server.shutdown();
    }

    @Test
    public void addedAddressIsListedBackAndSignInPaysCoinsOncePerDay() {
        String sessionKey = login("13800000002");
        AddressService addresses = AddressServiceProvider.create(AddressServiceMembersInjector.create(api())).get();
        Map<String, Object> map = new HashMap<>();
        map.put("sessionKey", sessionKey);
        map.put("mobile", "13800000002");
        map.put("address", "1 Test Road");
        map.put("city", "City");
        map.put("province", "Province");
        map.put("borough", "Borough");
        map.put("reicevename", "Receiver");
        map.put("isdefault", 1);
        // A null error means onSuccess answered. call returns a Result either way, so each check
        // reads the side it expects.
        assertNull(call(addresses.addAddress(map)).error);

        List<ReceiveAddressBean> listed = call(addresses.getAddresses(sessionKey)).data;
        assertEquals(1, listed.size());
        assertEquals("1 Test Road", listed.get(0).getAddress());
        assertEquals("Receiver", listed.get(0).getReicevename());

        UserService users = UserServiceProvider.create(UserServiceMembersInjector.create(api())).get();
        // The first sign-in succeeds, with isSuccess 1, and the balance moves from the seeded 100
        // to 110.
        SignBean sign = call(users.getSign(sessionKey)).data;
        assertEquals(1, sign.getIsSuccess());
        assertEquals(110, (int) call(users.getUserInfo(sessionKey)).data.getUserAccountVo().getUseBalance());
        // A second sign-in on the same day arrives through onError with the server's message, and
        // the balance stays at 110.
        assertEquals("今日已签到", call(users.getSign(sessionKey)).error);
        assertEquals(110, (int) call(users.getUserInfo(sessionKey)).data.getUserAccountVo().getUseBalance());
    }

    // ---- helpers ----

    private static Provider<ApiService> api() {
        // get always returns this one instance, so every service built here shares the app's
        // ApiService.
        final ApiService api = RunxApplication.getInstance().getAppComponent().provideAppComponent();
        return new Provider<ApiService>() {
            @Override
            public ApiService get() {
                return api;
            }
        };
    }

    private static String deviceId() {
        // login sends this device id along with the phone number and code.
        return PushServiceFactory.getCloudPushService().getDeviceId();
    }

    /**
     * Logs in with an SMS code as the login screen does; returns the session key.
     */
    private static String login(String phone) {
        AccountService accounts = AccountServiceProvider.create(AccountServiceMembersInjector.create(api())).get();
        // Asking for a code first gives lastCodeFor a code to return for this phone.
        call(accounts.postAccountCredentials(phone, "1"));
        return call(accounts.loginByCredentials(phone, server.lastCodeFor(phone), deviceId())).data.getSessionKey();
    }

    /**
     * Holds whichever callback answered: data on success or the message on error. done records
     * that one of them ran.
     */
    private static class Result<T> {
        /**
         * An AtomicBoolean, so a write from the callback is seen by await's loop even if it
         * happens on another thread.
         */
        final AtomicBoolean done = new AtomicBoolean();
        T data;
        String error;
    }

    /**
     * Subscribes with the app's ResponseCallback, as the presenters do, and runs the main looper
     * until it answers.
     */
    private static <T> Result<T> call(Observable<T> request) {
        final Result<T> result = new Result<>();
        request.subscribeWith(new ResponseCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.data = data;
                result.done.set(true);
            }

            @Override
            public void onError(String msg) {
                result.error = msg;
                result.done.set(true);
            }
        });
        await(result.done);
        return result;
    }

    private static void await(AtomicBoolean done) {
        // Polls for up to 10 s. On timeout the assertion fails instead of returning an empty
        // Result.
        long end = System.currentTimeMillis() + 10000;
        while (!done.get() && System.currentTimeMillis() < end) {
            idle();
        }
        assertTrue("no answer within 10 s", done.get());
    }

    private static void idle() {
        // Runs whatever is queued on the main looper, so callbacks posted there get delivered. The
        // short sleep gives other threads time between passes.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }
}
