package com.jaldavex.android.ui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.api.config.AppConfig;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.bean.chat.Cmd;
import com.jaldavex.android.bean.chat.MsgBean;
import com.jaldavex.android.bean.chat.SendMsgBean;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.bean.mine.SignBean;
import com.jaldavex.android.bean.score.ScoreAllStateBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.server.StubServer;
import com.jaldavex.socket.ChatClient;
import com.jaldavex.socket.listener.ChatListener;
import com.jaldavex.socket.listener.ChatStateListener;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import io.reactivex.Observable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app against the stand-in for its server and chat socket (stubs/com/jaldavex/server): a
 * login, a list, a write and the chat, each through the app's own services, ApiService and
 * ChatClient.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    private static final String DATA = "{"
            + "\"config\":{\"heartbeatSeconds\":0,\"guestToken\":\"88888888\"},"
            + "\"userDefaults\":{\"coins\":100,\"signCoins\":10},"
            + "\"teams\":[{\"id\":1,\"name\":\"Home FC\"},{\"id\":2,\"name\":\"Away FC\"}],"
            + "\"leagues\":[{\"id\":7,\"name\":\"Test League\",\"shortName\":\"TL\"}],"
            + "\"matches\":[{\"id\":11,\"leagueId\":7,\"homeId\":1,\"awayId\":2,"
            + "\"startTime\":\"today 23:30:00\",\"status\":1,\"groupId\":\"g11\"}]}";

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().setQuiet(true);
        String baseUrl = server.start(new ByteArrayInputStream(DATA.getBytes(StandardCharsets.UTF_8)));
        System.setProperty("api.base_url", baseUrl);
        System.setProperty("chat.url", server.getChatUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("api.base_url");
        System.clearProperty("chat.url");
        server.shutdown();
    }

    @Test
    public void logsInWithTheSmsCodeTheServerIssued() {
        AccountService accounts = AccountServiceProvider.create(AccountServiceMembersInjector.create(api())).get();
        String phone = "13800000001";
        assertNull(call(accounts.postAccountCredentials(phone, "1")).error);
        String code = server.lastCodeFor(phone);
        assertNotNull(code);

        Result<UserBean> wrong = call(accounts.loginByCredentials(phone, code.equals("0000") ? "1111" : "0000", deviceId()));
        assertEquals(1002, wrong.code);
        assertEquals("请输入正确的验证码", wrong.error);

        UserBean user = call(accounts.loginByCredentials(phone, code, deviceId())).data;
        assertEquals(phone, user.getMobileNo());
        assertFalse(user.getSessionKey().isEmpty());
    }

    @Test
    public void scoreListShowsTheMatchOfTheDataFile() {
        ScoreService scores = ScoreServiceProvider.create(ScoreServiceMembersInjector.create(api())).get();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        ScoreAllStateBean list = call(scores.getScoreAllState("", today, 0)).data;

        assertEquals(1, list.getNotStart().size());
        assertEquals("Home FC", list.getNotStart().get(0).getHomeName());
        assertEquals("Away FC", list.getNotStart().get(0).getVisitName());
        assertEquals("TL", list.getNotStart().get(0).getTypeName());
        assertTrue(list.getLive().isEmpty());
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
        assertNull(call(addresses.addAddress(map)).error);

        List<ReceiveAddressBean> listed = call(addresses.getAddresses(sessionKey)).data;
        assertEquals(1, listed.size());
        assertEquals("1 Test Road", listed.get(0).getAddress());
        assertEquals("Receiver", listed.get(0).getReicevename());

        UserService users = UserServiceProvider.create(UserServiceMembersInjector.create(api())).get();
        SignBean sign = call(users.getSign(sessionKey)).data;
        assertEquals(1, sign.getIsSuccess());
        assertEquals(110, (int) call(users.getUserInfo(sessionKey)).data.getUserAccountVo().getUseBalance());
        assertEquals("今日已签到", call(users.getSign(sessionKey)).error);
        assertEquals(110, (int) call(users.getUserInfo(sessionKey)).data.getUserAccountVo().getUseBalance());
    }

    @Test
    public void chatSocketJoinsAGroupAndEchoesAMessage() {
        String sessionKey = login("13800000003");
        final List<String> received = new CopyOnWriteArrayList<>();
        final AtomicBoolean connected = new AtomicBoolean();
        ChatClient client = new ChatClient.ChatClientBuilder().setUrl(AppConfig.getInstance().getLiveUrl()).build();
        client.setStateListener(new ChatStateListener() {
            @Override
            public void onConnected() {
                connected.set(true);
            }

            @Override
            public void onDisconnected() {
            }
        });
        client.connect(sessionKey, new ChatListener() {
            @Override
            public void onMessage(int type, Object message) {
                received.add((String) message);
            }

            @Override
            public void onError(Throwable t) {
                received.add("error: " + t);
            }

            @Override
            public void onClosed(boolean closedByServer) {
            }
        });
        try {
            await(connected);
            assertTrue(client.send(JsonUtil.toJson(new SendMsgBean().join("g11"))));
            Cmd<?> joined = JsonUtil.fromJson(next(received), Cmd.class);
            assertEquals("44", joined.getCmd());
            assertEquals(200, joined.getCode());
            assertEquals("g11", joined.getData());

            assertTrue(client.send(JsonUtil.toJson(new SendMsgBean("g11", "hello"))));
            MsgBean echo = JsonUtil.fromJson(next(received), MsgBean.Cmd_MsgBean.class).getData();
            assertEquals("hello", echo.getContent());
            assertEquals("g11", echo.getGroupId());
            assertEquals(String.valueOf(server.userByPhone("13800000003").get("id").getAsLong()), echo.getFrom());
        } finally {
            client.close();
        }
    }

    // ---- helpers ----

    private static Provider<ApiService> api() {
        final ApiService api = RunxApplication.getInstance().getAppComponent().provideAppComponent();
        return new Provider<ApiService>() {
            @Override
            public ApiService get() {
                return api;
            }
        };
    }

    private static String deviceId() {
        return PushServiceFactory.getCloudPushService().getDeviceId();
    }

    /**
     * Logs in with an SMS code as the login screen does; returns the session key.
     */
    private static String login(String phone) {
        AccountService accounts = AccountServiceProvider.create(AccountServiceMembersInjector.create(api())).get();
        call(accounts.postAccountCredentials(phone, "1"));
        return call(accounts.loginByCredentials(phone, server.lastCodeFor(phone), deviceId())).data.getSessionKey();
    }

    private static class Result<T> {
        final AtomicBoolean done = new AtomicBoolean();
        T data;
        int code;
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
            public void onResult(int code, String msg, Object data) {
                result.code = code;
                super.onResult(code, msg, data);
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

    private static String next(List<String> received) {
        long end = System.currentTimeMillis() + 10000;
        while (received.isEmpty() && System.currentTimeMillis() < end) {
            idle();
        }
        assertFalse("no message from the chat socket", received.isEmpty());
        return received.remove(0);
    }

    private static void await(AtomicBoolean done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.get() && System.currentTimeMillis() < end) {
            idle();
        }
        assertTrue("no answer within 10 s", done.get());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
