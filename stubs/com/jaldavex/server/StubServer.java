package com.jaldavex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A stand-in for the app's own API server and chat socket, for runs and tests where the real
 * server can't be reached. It serves, on a loopback port, the paths of ApiService that the app's
 * screens call, each answering in the app's envelope {code, data, message} (200 = success) with
 * the bean shapes the app reads, and the chat WebSocket at /chat. Its data lives in memory, loaded
 * from a JSON data file (stubs/server-data.json for runs; tests write their own), and every write
 * changes it: logins with an SMS code it issued, coins moved by sign-in, bets, paid articles and
 * orders, follows, addresses, comments, feedback and orders kept and listed back.
 * <p>
 * Use: {@code StubServer s = new StubServer(); String baseUrl = s.start(dataFile);} then point the
 * app at it with the system properties api.base_url = baseUrl and chat.url = s.getChatUrl();
 * {@link #shutdown()} at the end. The SMS code it "sends" is only shown to the caller of this
 * class ({@link #lastCodeFor(String)}) and in its log. The methods under "live data" change a
 * match as the real feed would and push the socket messages the app listens to; the data file's
 * "timeline" does the same on a clock during a run.
 * <p>
 * Paid recharges stay unpaid: no payment provider is reached, so a recharge order never credits
 * coins.
 */
public class StubServer {

    /**
     * A handler returns the data of a successful answer (null for none) or throws ApiError.
     */
    interface Handler {
        JsonElement handle(Req req);
    }

    static final String CHAT_PATH = "chat";

    private static final Logger MOCK_WEB_SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Object lock = new Object();

    Store store;
    Accounts accounts;
    ChatHub chat;
    MatchRoutes matches;

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private MockWebServer web;
    private ScheduledExecutorService clock;
    private boolean quiet;

    /**
     * Starts on a free loopback port with the data in the given file; returns the base URL
     * (ending in "/").
     */
    public String start(File dataFile) throws IOException {
        try (InputStream in = new FileInputStream(dataFile)) {
            return start(in, 0);
        }
    }

    public String start(InputStream data) throws IOException {
        return start(data, 0);
    }

    /**
     * Starts on the given loopback port (0 = any free one).
     */
    public String start(InputStream data, int port) throws IOException {
        store = new Store(data);
        accounts = new Accounts(this);
        chat = new ChatHub(this);
        matches = new MatchRoutes(this);
        accounts.register();
        matches.register();
        new LeagueRoutes(this).register();
        new CmsRoutes(this).register();
        new ShopRoutes(this).register();
        // MockWebServer logs every request at INFO; the server's own log says what matters.
        MOCK_WEB_SERVER_LOG.setLevel(Level.WARNING);
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), port);
        // The app's plain-http calls to other servers (the express company's tracking query) come
        // here as proxy requests; the JVM's default http.nonProxyHosts keeps 127.* direct.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(web.getPort()));
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-server-clock");
            t.setDaemon(true);
            return t;
        });
        int heartbeat = Store.num(store.obj("config"), "heartbeatSeconds", 30);
        if (heartbeat > 0) {
            clock.scheduleAtFixedRate(chat::heartbeat, heartbeat, heartbeat, TimeUnit.SECONDS);
        }
        matches.scheduleTimeline(clock);
        return getBaseUrl();
    }

    public void shutdown() throws IOException {
        if (clock != null) {
            clock.shutdownNow();
        }
        if (chat != null) {
            chat.closeAll();
        }
        if (web != null) {
            web.shutdown();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + web.getPort() + "/";
    }

    /**
     * The chat socket's address, ws://127.0.0.1:port/chat.
     */
    public String getChatUrl() {
        return "ws://127.0.0.1:" + web.getPort() + "/" + CHAT_PATH;
    }

    /**
     * No log lines on stdout (they are on by default).
     */
    public StubServer setQuiet(boolean quiet) {
        this.quiet = quiet;
        return this;
    }

    void log(String line) {
        if (!quiet) {
            System.out.println("[stub-server] " + line);
        }
    }

    // ---- what tests may ask and do ----

    /**
     * The SMS code last issued for a phone number, or null.
     */
    public String lastCodeFor(String phone) {
        synchronized (lock) {
            return accounts.lastCodeFor(phone);
        }
    }

    /**
     * A copy of the account of a phone number (its "coins", "follows" ...), or null.
     */
    public JsonObject userByPhone(String phone) {
        synchronized (lock) {
            return Store.copy(store.find("users", "mobileNo", phone));
        }
    }

    /**
     * A copy of a whole collection of the data (e.g. "matches", "feedback", "quizOrders").
     */
    public JsonArray collection(String name) {
        synchronized (lock) {
            return store.list(name).deepCopy();
        }
    }

    /**
     * Live data: a new score. During the first half the half-time score follows. Pushes the score
     * (1110) to the match's chat group and the all-matches group, and a goal pop-up (1117).
     */
    public void setScore(long matchId, int home, int away) {
        synchronized (lock) {
            matches.setScore(matchId, home, away);
        }
    }

    /**
     * Live data: a new match state (1 not started ... 8 finished) and clock ("45+2"); pushes 1114.
     * A finished match settles the bets on it.
     */
    public void setStatus(long matchId, int status, String teeTime) {
        synchronized (lock) {
            matches.setStatus(matchId, status, teeTime);
        }
    }

    /**
     * Live data: adds a text-live incident (a MatchOutsBean.LiveItem) and pushes it (1122).
     */
    public void addIncident(long matchId, JsonObject item) {
        synchronized (lock) {
            matches.addIncident(matchId, item);
        }
    }

    /**
     * Live data: removes an incident by hash and pushes the removal (1123).
     */
    public void removeIncident(long matchId, String hash) {
        synchronized (lock) {
            matches.removeIncident(matchId, hash);
        }
    }

    /**
     * Live data: replaces the technical statistics (MatchOutsBean.Item list) and pushes them (1112).
     */
    public void setStats(long matchId, JsonArray stats) {
        synchronized (lock) {
            matches.setStats(matchId, stats);
        }
    }

    /**
     * Mutes (or unmutes) a user in chat and tells the sockets (1115 / 1116).
     */
    public void forbid(long userId, boolean muted) {
        synchronized (lock) {
            accounts.forbid(userId, muted);
        }
    }

    /**
     * The shop ships a paid order: it moves to "awaiting receipt".
     */
    public void shipOrder(long orderId, String freightSn) {
        synchronized (lock) {
            ShopRoutes.ship(this, orderId, freightSn);
        }
    }

    // ---- routing ----

    void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    private MockResponse dispatch(RecordedRequest request) {
        String target = request.getRequestLine().split(" ")[1];
        if (!target.startsWith("/")) {
            // A proxy request for another server (see start): only the tracking query is answered.
            HttpUrl url = HttpUrl.parse(target);
            if (url != null && url.encodedPath().equals("/query")) {
                synchronized (lock) {
                    return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                            .setBody(gson.toJson(ShopRoutes.tracking(this, url.queryParameter("postid"))));
                }
            }
            log(request.getMethod() + " " + target + " -> no such server");
            return new MockResponse().setResponseCode(404);
        }
        String path = path(request);
        if (CHAT_PATH.equals(path)) {
            return chat.upgrade(request);
        }
        Handler handler = null;
        Map<String, String> pathParams = new LinkedHashMap<>();
        String key = request.getMethod() + " " + path;
        handler = routes.get(key);
        if (handler == null) {
            handler = match(key, pathParams);
        }
        if (handler == null) {
            synchronized (lock) {
                String page = Store.str(store.obj("pages"), path);
                if (page != null && "GET".equals(request.getMethod())) {
                    return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
                }
                byte[] file = accounts.file(path);
                if (file != null && "GET".equals(request.getMethod())) {
                    return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(file));
                }
            }
            log(request.getMethod() + " /" + path + " -> no such path");
            return envelope(404, 404, null, "接口不存在");
        }
        try {
            JsonElement data;
            synchronized (lock) {
                Req req = new Req(request, path, accounts);
                req.pathParams.putAll(pathParams);
                data = handler.handle(req);
            }
            return envelope(200, 200, data, "成功");
        } catch (ApiError e) {
            log(request.getMethod() + " /" + path + " -> " + e.code + " " + e.getMessage());
            return envelope(200, e.code, e.data, e.getMessage());
        } catch (RuntimeException e) {
            log(request.getMethod() + " /" + path + " -> failed: " + e);
            return envelope(200, 500, null, "服务器繁忙，请稍后重试");
        }
    }

    /**
     * The decoded path without the leading slash and empty or blank segments ("a/b/" is "a/b").
     */
    private static String path(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> segments = new ArrayList<>();
        if (url != null) {
            for (String s : url.pathSegments()) {
                if (!s.trim().isEmpty()) {
                    segments.add(s.trim());
                }
            }
        }
        return String.join("/", segments);
    }

    /**
     * Routes with {name} segments.
     */
    private Handler match(String key, Map<String, String> pathParams) {
        String[] want = key.split("/");
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            if (!route.getKey().contains("{")) {
                continue;
            }
            String[] have = route.getKey().split("/");
            if (have.length != want.length) {
                continue;
            }
            Map<String, String> found = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < have.length && ok; i++) {
                if (have[i].startsWith("{") && have[i].endsWith("}")) {
                    found.put(have[i].substring(1, have[i].length() - 1), want[i]);
                } else {
                    ok = have[i].equals(want[i]);
                }
            }
            if (ok) {
                pathParams.putAll(found);
                return route.getValue();
            }
        }
        return null;
    }

    private MockResponse envelope(int httpCode, int code, JsonElement data, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        body.addProperty("message", message);
        return new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    /**
     * Starts the server: {@code StubServer [data file] [port]} (defaults: stubs/server-data.json,
     * 8080, the port the app's config names), prints its addresses and runs until stopped.
     */
    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : "stubs/server-data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        StubServer server = new StubServer();
        String base;
        try (InputStream in = new FileInputStream(data)) {
            base = server.start(in, port);
        }
        System.out.println("[stub-server] data: " + data.getAbsolutePath());
        System.out.println("[stub-server] api.base_url=" + base);
        System.out.println("[stub-server] chat.url=" + server.getChatUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.shutdown();
            } catch (IOException e) {
                // exiting anyway
            }
        }));
        Thread.currentThread().join();
    }
}
