/*
 * Exercises ChatManager's socket protocol against a MockWebServer peer that upgrades to a
 * WebSocket, whose address reaches the manager through the chat.url system property. Before each
 * test, a fresh upgrade is queued and the EventBus subscriber is registered. The main looper is
 * then pumped until the manager reports connected and the peer socket has opened. Frames the
 * manager sends collect in received and are read with nextFrame. Frames from the peer go out with
 * fromServer, which waits for a new event. Commands fed through onMessage are checked right after
 * the call.
 */
package com.jaldavex.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldavex.android.bean.chat.event.ExitGroupEvent;
import com.jaldavex.android.bean.chat.event.JoinGroupEvent;
import com.jaldavex.android.bean.chat.event.MessageEvent;
import com.jaldavex.android.bean.chat.event.PopEvent;
import com.jaldavex.android.bean.chat.event.ScoreEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The match chat room: ChatManager talks to the chat socket (here a MockWebServer peer at the
 * configured chat.url) and turns its commands into bus events for the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {

    private static MockWebServer server;
    /**
     * Filled on MockWebServer's thread and drained by the test thread, hence a blocking queue.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    /**
     * Set on the server's thread when the upgrade opens and read by the test thread, hence
     * volatile.
     */
    private volatile WebSocket peer;
    private final Events events = new Events();
    private ChatManager chat;

    /** Collects what the manager posts for the screens. */
    public static class Events {
        /**
         * Copy-on-write, since events may be appended from a thread other than the one reading the
         * list.
         */
        final List<Object> posted = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(com.jaldavex.android.bean.chat.event.ChatEvent event) {
            posted.add(event);
        }

        <T> T last(Class<T> type) {
            // Scans from the newest end so the latest event of the type wins; it returns null if
            // none was posted, and the tests use that to prove nothing was sent.
            for (int i = posted.size() - 1; i >= 0; i--) {
                if (type.isInstance(posted.get(i))) {
                    return type.cast(posted.get(i));
                }
            }
            return null;
        }
    }

    @BeforeClass
    public static void startPeer() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before ChatManager.getInstance is first called in connect, so the manager finds this
        // server's address.
        System.setProperty("chat.url", server.url("/chat").toString());
    }

    @AfterClass
    public static void stopPeer() throws Exception {
        // Cleared before shutdown so that the property never points at a stopped server.
        System.clearProperty("chat.url");
        server.shutdown();
    }

    @Before
    public void connect() throws Exception {
        // Each test queues its own upgrade, since MockWebServer serves one queued response per
        // connection.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                peer = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers the close handshake, so a close started by the manager can complete.
                webSocket.close(code, null);
            }
        }));
        EventBus.getDefault().register(events);
        chat = ChatManager.getInstance();
        // Up to 500 passes 10 ms apart, about five seconds, each running the main looper's queued
        // work, until both the manager and the peer side see the socket open.
        for (int i = 0; i < 500 && !(chat.isConnected() && peer != null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("not connected to the chat socket", chat.isConnected());
    }

    @After
    public void destroy() {
        chat.destroy();
        EventBus.getDefault().unregister(events);
        // Idling after destroy runs whatever destroy queued before the next test connects again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextFrame() throws InterruptedException {
        // A five-second timeout: a frame that never comes fails with a message instead of blocking
        // the test.
        String frame = received.poll(5, TimeUnit.SECONDS);
        assertNotNull("nothing sent to the chat socket", frame);
        return frame;
    }

    private void fromServer(String frame) throws InterruptedException {
        // The count is taken first, so the wait ends on the first new event rather than an older
        // one; after about five seconds it returns anyway, and the caller's assertions decide.
        int before = events.posted.size();
        peer.send(frame);
        for (int i = 0; i < 500 && events.posted.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void guestJoinsAMatchRoomReadsAndSendsLines() throws Exception {
        // The join goes out as command 43 with the group id; the reply, command 44 with code 200,
        // confirms membership.
        chat.joinGroup("g1");
        String join = nextFrame();
        assertTrue(join, join.contains("\"cmd\":43") && join.contains("\"groupId\":\"g1\""));
        fromServer("{\"cmd\":\"44\",\"code\":200,\"data\":\"g1\"}");
        assertTrue(chat.isInGroup("g1"));
        assertTrue(events.last(JoinGroupEvent.class).isSuccess());

        // A guest's own lines come back with the guest token as sender.
        fromServer("{\"cmd\":\"11\",\"code\":200,\"data\":{\"from\":\"42\",\"content\":\"hi\",\"groupId\":\"g1\"}}");
        MessageEvent line = events.last(MessageEvent.class);
        assertEquals("hi", line.getMsg().getContent());
        // Sender 42 is another user, so the line is not marked as mine.
        assertFalse(line.getMsg().isMySelf());
        fromServer("{\"cmd\":\"11\",\"code\":200,\"data\":{\"from\":\"88888888\",\"content\":\"me\",\"groupId\":\"g1\"}}");
        assertTrue(events.last(MessageEvent.class).getMsg().isMySelf());

        chat.sendMessage("g1", "hello");
        String sent = nextFrame();
        assertTrue(sent, sent.contains("\"cmd\":11") && sent.contains("\"content\":\"hello\""));
    }

    @Test
    public void refusedJoinAndExitLeaveTheRoomAndAllowANewJoin() throws Exception {
        chat.joinGroup("g1");
        nextFrame();
        chat.joinGroup("g1");
        // Command 24 refuses the room: membership is dropped and a JoinGroupEvent with JOIN_CLOSE
        // is posted.
        chat.onMessage(0, "{\"cmd\":\"24\",\"data\":\"g1\"}");
        assertFalse(chat.isInGroup("g1"));
        assertEquals(JoinGroupEvent.JOIN_CLOSE, events.last(JoinGroupEvent.class).getCode());
        // The repeated join went nowhere while pending; once refused, a new join is sent.
        chat.joinGroup("g1");
        assertTrue(nextFrame().contains("\"cmd\":43"));
        // No second frame arrives within 300 ms, so the three joins led to exactly two requests.
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));

        chat.onMessage(0, "{\"cmd\":\"44\",\"code\":200,\"data\":\"g1\"}");
        assertTrue(chat.isInGroup("g1"));
        // Command 10 carries the list of groups left; the ExitGroupEvent passes that list on.
        chat.onMessage(0, "{\"cmd\":\"10\",\"code\":200,\"data\":[\"g1\"]}");
        assertFalse(chat.isInGroup("g1"));
        assertEquals("g1", events.last(ExitGroupEvent.class).getGroupId().get(0));
    }

    @Test
    public void matchDataReachesTheScreensOnlyWhenItCarriesSomething() throws Exception {
        // A score update (code 1110 inside command 39) that holds only a match id posts nothing;
        // adding homeAllScore makes it post a ScoreEvent whose value is read as a Long.
        chat.onMessage(0, "{\"cmd\":\"39\",\"code\":200,\"data\":{\"code\":1110,\"data\":{\"matchId\":5}}}");
        assertNull(events.last(ScoreEvent.class));
        chat.onMessage(0, "{\"cmd\":\"39\",\"code\":200,\"data\":{\"code\":1110,\"data\":{\"matchId\":5,\"homeAllScore\":2}}}");
        assertEquals(Long.valueOf(2), events.last(ScoreEvent.class).getScoreBean().getHomeAllScore());

        // Goal pop-ups only while the app is in the foreground.
        String pop = "{\"cmd\":\"39\",\"code\":200,\"data\":{\"code\":1117,\"data\":[{\"matchId\":5}]}}";
        // The same frame is sent twice, so only the setForeground call differs between the two
        // results.
        chat.onMessage(0, pop);
        assertNull(events.last(PopEvent.class));
        chat.setForeground(true);
        chat.onMessage(0, pop);
        assertNotNull(events.last(PopEvent.class).getPopBean());
    }
}
