/*
 * All mutable state is guarded by the ChatClient monitor. OkHttp calls SocketListener on its own
 * threads, and each callback is posted to the main-thread handler. There it acts only if the
 * client is not closed and the socket is still the one in webSocket, so replacing or clearing that
 * field silences an old socket. A failure or a server close clears the socket and, through
 * scheduleRetry, posts the reconnect runnable, which calls open again; a handled onOpen resets the
 * retry count.
 */
package com.jaldavex.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jaldavex.socket.listener.ChatListener;
import com.jaldavex.socket.listener.ChatStateListener;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * A chat connection over a WebSocket (OkHttp). Built with ChatClientBuilder (url, retries), opened
 * with connect(token, listener); the token goes to the server as the query parameter "token" of
 * the url. When the connection fails or the server closes it, the client connects again after the
 * retry interval, up to the retry count (counted from the last successful open); close() ends it
 * for good. Every listener call is made on the main thread, in the order the socket events came;
 * events of a socket that has been closed or replaced are dropped.
 */
public class ChatClient {
    /**
     * Type codes passed to ChatListener.onMessage: 1 comes with a String, 2 with a byte array.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_BINARY = 2;
    private static final int CLOSE_NORMAL = 1000;

    /**
     * One OkHttp client serves every ChatClient; it is made on first use under the class lock.
     */
    private static OkHttpClient httpClient;

    private final String url;
    private final int maxRetries;
    private final int retrySeconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checks closed again under the lock, because close may run on another thread after the retry
     * was posted.
     */
    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            synchronized (ChatClient.this) {
                if (!closed) {
                    open();
                }
            }
        }
    };

    private String token;
    private ChatListener listener;
    private ChatStateListener stateListener;
    private WebSocket webSocket;
    /**
     * True only once onOpen has been handled on the main thread; send refuses until then.
     */
    private boolean connected;
    private boolean closed;
    private int retries;

    private ChatClient(String url, int maxRetries, int retrySeconds) {
        this.url = url;
        this.maxRetries = maxRetries;
        this.retrySeconds = retrySeconds;
    }

    public static class ChatClientBuilder {
        private String url;
        private int maxRetries;
        private int retrySeconds;

        /**
         * The socket address, ws://, wss://, http:// or https://.
         */
        public ChatClientBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * At most maxRetries reconnects in a row, each after retrySeconds seconds. No retries
         * unless set.
         */
        public ChatClientBuilder setRetry(int maxRetries, int retrySeconds) {
            // Neither value is checked: a count of zero or less never retries, and a negative
            // interval retries at once.
            this.maxRetries = maxRetries;
            this.retrySeconds = retrySeconds;
            return this;
        }

        public ChatClient build() {
            return new ChatClient(url, maxRetries, retrySeconds);
        }
    }

    private static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            // No read timeout: a chat socket may stay quiet for a long time.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .build();
        }
        return httpClient;
    }

    /**
     * Opens the socket; the listener hears of its messages, errors and close.
     */
    public synchronized void connect(String token, ChatListener listener) {
        this.token = token;
        this.listener = listener;
        // Resetting closed and the count lets a closed client connect again; open cancels any
        // socket already there, and that socket's pending events are then dropped.
        closed = false;
        retries = 0;
        open();
    }

    public synchronized void setStateListener(ChatStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Sends a text message; false when the socket is not open (the message is dropped then).
     */
    public synchronized boolean send(String text) {
        // While not connected this returns false without touching the socket; it is also false
        // when OkHttp's send refuses the message.
        return connected && webSocket != null && webSocket.send(text);
    }

    /**
     * Closes the socket and stops retrying. The listener's onClosed(false) follows on the main
     * thread; nothing else is reported from this socket.
     */
    public synchronized void close() {
        // A second close does nothing and reports no second onClosed.
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacks(reconnect);
        WebSocket socket = webSocket;
        boolean wasConnected = connected;
        webSocket = null;
        connected = false;
        if (socket != null) {
            // A socket that never opened, or whose graceful close is refused, is cancelled at
            // once.
            if (!wasConnected || !socket.close(CLOSE_NORMAL, null)) {
                socket.cancel();
            }
        }
        // The listener is captured now, because connect could replace it before the post runs.
        // This socket's later events are dropped because closed is set and webSocket is null.
        final ChatListener closedListener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (closedListener != null) {
                    closedListener.onClosed(false);
                }
            }
        });
    }

    /**
     * Called with the lock held, from connect or from the reconnect runnable.
     */
    private void open() {
        handler.removeCallbacks(reconnect);
        if (webSocket != null) {
            webSocket.cancel();
        }
        connected = false;
        Request request;
        try {
            request = new Request.Builder().url(buildUrl()).build();
        } catch (RuntimeException e) {
            // A missing or malformed url fails like a connection that could not be made.
            webSocket = null;
            // webSocket is null here and so matches the null socket passed on, so the failure is
            // reported and retried unless close or another open runs first.
            reportFailure(null, e);
            return;
        }
        // Returns at once; the handshake runs in the background and its result comes to
        // SocketListener.
        webSocket = httpClient().newWebSocket(request, new SocketListener());
    }

    private HttpUrl buildUrl() {
        if (url == null) {
            throw new IllegalArgumentException("no url");
        }
        // HttpUrl takes only http and https; OkHttp opens a WebSocket over either.
        String httpUrl = url;
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            httpUrl = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            httpUrl = "https:" + url.substring(4);
        }
        HttpUrl parsed = HttpUrl.parse(httpUrl);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        // A null or empty token adds nothing; otherwise the token is added to any query the url
        // already has.
        if (TextUtils.isEmpty(token)) {
            return parsed;
        }
        return parsed.newBuilder().addQueryParameter("token", token).build();
    }

    /**
     * Runs on the main thread if the socket is still the current one.
     */
    private void postIfCurrent(final WebSocket socket, final Runnable action) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The check is made when the action runs, not when it is posted, so events queued
                // before a close or reconnect are dropped too.
                boolean current;
                synchronized (ChatClient.this) {
                    current = !closed && socket == webSocket;
                }
                if (current) {
                    action.run();
                }
            }
        });
    }

    private void reportFailure(final WebSocket socket, final Throwable t) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ChatListener currentListener;
                ChatStateListener currentStateListener;
                boolean wasConnected;
                synchronized (ChatClient.this) {
                    if (closed || socket != webSocket) {
                        return;
                    }
                    wasConnected = connected;
                    connected = false;
                    // Clearing webSocket makes every later event of this socket be dropped.
                    webSocket = null;
                    currentListener = listener;
                    currentStateListener = stateListener;
                    scheduleRetry();
                }
                // onError always comes before onDisconnected, and onDisconnected comes only if the
                // socket had opened.
                if (currentListener != null) {
                    currentListener.onError(t);
                }
                if (wasConnected && currentStateListener != null) {
                    currentStateListener.onDisconnected();
                }
            }
        });
    }

    /**
     * Called with the lock held. With setRetry(3, 5), three failures in a row give three
     * reconnects 5 s apart; a fourth failure schedules none, and the client stays idle until
     * connect.
     */
    private void scheduleRetry() {
        if (retries < maxRetries) {
            retries++;
            // A negative interval is clamped to 0, so the reconnect runs on the next turn of the
            // main loop.
            handler.postDelayed(reconnect, Math.max(0, retrySeconds) * 1000L);
        }
    }

    private class SocketListener extends WebSocketListener {

        @Override
        public void onOpen(final WebSocket socket, Response response) {
            postIfCurrent(socket, new Runnable() {
                @Override
                public void run() {
                    ChatStateListener currentStateListener;
                    synchronized (ChatClient.this) {
                        connected = true;
                        // Only an open that is still current marks the client connected and resets
                        // the count.
                        retries = 0;
                        currentStateListener = stateListener;
                    }
                    if (currentStateListener != null) {
                        currentStateListener.onConnected();
                    }
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final String text) {
            deliver(socket, TYPE_TEXT, text);
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            deliver(socket, TYPE_BINARY, bytes.toByteArray());
        }

        private void deliver(WebSocket socket, final int type, final Object message) {
            postIfCurrent(socket, new Runnable() {
                @Override
                public void run() {
                    ChatListener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onMessage(type, message);
                    }
                }
            });
        }

        @Override
        public void onClosing(final WebSocket socket, int code, String reason) {
            // The server closes: the close is answered, and the client reconnects.
            socket.close(CLOSE_NORMAL, null);
            // Unlike a failure, here the state listener hears onDisconnected before
            // onClosed(true); any later event of this socket is dropped, since webSocket is
            // cleared.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ChatListener currentListener;
                    ChatStateListener currentStateListener;
                    boolean wasConnected;
                    synchronized (ChatClient.this) {
                        if (closed || socket != webSocket) {
                            return;
                        }
                        wasConnected = connected;
                        connected = false;
                        webSocket = null;
                        currentListener = listener;
                        currentStateListener = stateListener;
                        scheduleRetry();
                    }
                    if (wasConnected && currentStateListener != null) {
                        currentStateListener.onDisconnected();
                    }
                    if (currentListener != null) {
                        currentListener.onClosed(true);
                    }
                }
            });
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            // Covers a failed handshake as well as a broken connection; the response is not passed
            // on.
            reportFailure(socket, t);
        }
    }
}
