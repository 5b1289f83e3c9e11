/*
 * Drives a full app start under Robolectric against a StubServer that is started once for the
 * class, with the system properties api.base_url and chat.url pointing at it. The splash is run
 * until it starts MainActivity, which is then built from that same intent and settled. Its update
 * dialog is captured and dismissed, each tab is tapped and captured, and back is pressed twice.
 * All waiting goes through frame(), which advances the main looper's clock, draws the shown window
 * into a shared bitmap so animations advance, and sleeps so the network threads can answer. run,
 * runUntil and settle differ only in when they stop, and show() renders a window, optionally with
 * a dialog, to a PNG and prints its visible texts and list rows.
 */
package com.jaldavex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavex.android.api.config.AppConfig;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.ui.dialog.VersionDialog;
import com.jaldavex.android.ui.main.activity.ChatManager;
import com.jaldavex.android.ui.main.activity.MainActivity;
import com.jaldavex.android.ui.main.activity.SplashActivity;
import com.jaldavex.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its users start it, under Robolectric, its host here: the server stand-in
 * (stubs/com/jaldavex/server) with the data in stubs/server-data.json, SplashActivity launched as a
 * launcher would, then the MainActivity it starts, with its update check, chat group and each of
 * its five tabs in turn, and at the end the double back press that exits. Writes a PNG of the
 * splash, of the update dialog and of each tab into target/ and prints the texts each shows. Not a
 * test: the README's start command runs it with -Dtest=AppStart; StartPathTest uses its helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.SCREEN)
public class AppStart {

    /** A 360 x 640 dp phone at 2x: PNGs of 720 x 1280. */
    public static final String SCREEN = "w360dp-h640dp-xhdpi";

    /** The bottom tabs of MainActivity, in their order, and their names in the PNG file names. */
    public static final int[] TAB_IDS = {R.id.navigation_home, R.id.navigation_score,
            R.id.navigation_library, R.id.navigation_discover, R.id.navigation_mine};
    /**
     * Must stay index-aligned with TAB_IDS: start() pairs them by index, so the view
     * R.id.navigation_score is saved as target/start-tab-score.png.
     */
    public static final String[] TAB_NAMES = {"home", "score", "library", "discover", "mine"};

    /**
     * One frame on both clocks: 50 ms of looper time and then 50 ms of sleep. So run(activity,
     * 1250) is 25 frames and takes at least 1.25 s of wall time.
     */
    private static final long FRAME_MILLIS = 50;

    private static StubServer server;
    /**
     * Reused from frame to frame and reallocated only when the window size changes. It is only
     * drawn into so that views advance, and it is never saved.
     */
    private static Bitmap screen;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StubServer();
        // start() loads the JSON data and returns the base URL the API is served on; the chat
        // socket's URL is asked for separately.
        String baseUrl = server.start(new File("stubs/server-data.json"));
        System.setProperty("api.base_url", baseUrl);
        System.setProperty("chat.url", server.getChatUrl());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The properties are cleared before shutdown, so later classes in the same JVM do not
        // inherit addresses of a closed server.
        System.clearProperty("api.base_url");
        System.clearProperty("chat.url");
        server.shutdown();
    }

    @Test
    public void start() throws Exception {
        // Shows what AppConfig reports, which makes it visible whether the properties set in
        // startServer took effect.
        System.out.println("== API server " + AppConfig.getInstance().getBaseUrl()
                + ", chat socket " + AppConfig.getInstance().getLiveUrl());

        // setup() takes the activity through create, start, resume and visible, so its window has
        // a size and frames can draw it.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                launcherIntent()).setup();
        // The splash animation starts half a second after the first frame and runs 1.5 s: the
        // picture is taken half way.
        run(splash.get(), 1250);
        show("splash", splash.get());
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is what the next step builds from.
        Intent next = followSplash(splash.get());
        RunxApplication app = RunxApplication.getInstance();
        System.out.println("== the splash started " + next.getComponent().getClassName()
                + (splash.get().isFinishing() ? " and finished" : ""));
        // Prints what the start left behind: the stored remote config, refreshInterval and
        // limitLevel on the application, and the "advert" preference, which prints as 'null' when
        // it is absent.
        System.out.println("   remote config: " + JsonUtil.toJson(SplashConfigStore.getInstance().loadConfig())
                + ", refresh every " + app.refreshInterval + " s, chat from level " + app.limitLevel);
        System.out.println("   advert kept for the next start: '" + SpUtil.getString(app, "advert", null) + "'");

        // Built from the very intent the splash sent, so its extras reach MainActivity unchanged.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity activity = main.get();
        // Settling first lets network answers arrive before the dialog is looked for, so the extra
        // second below only covers the dialog's own appearance.
        settle(activity);
        // The update check has been answered by now: a newer version on the server is offered.
        if (runUntil(activity, () -> updateDialog(activity) != null, 1000)) {
            Dialog dialog = updateDialog(activity);
            show("update", activity, dialog);
            // The user closes it.
            dialog.findViewById(R.id.tv_cancel).performClick();
            // Six frames for the dismissal to run before the chat state is read.
            run(activity, 300);
        } else {
            System.out.println("== update check: no newer version");
        }
        System.out.println("== chat: connected " + ChatManager.getInstance().isConnected()
                + ", in group 101 " + ChatManager.getInstance().isInGroup("101"));

        // Each tab is tapped, settled until its content stops changing, and captured. The tabs are
        // taken in TAB_IDS order, so each tab's loading starts from the previous one.
        for (int i = 0; i < TAB_IDS.length; i++) {
            selectTab(activity, TAB_IDS[i]);
            settle(activity);
            show("tab-" + TAB_NAMES[i], activity);
        }

        // The first press is expected to show a toast, whose text is printed. The second is
        // checked only through isFinishing, which is true once MainActivity has called finish().
        activity.onBackPressed();
        System.out.println("== back: '" + ShadowToast.getTextOfLatestToast() + "'");
        activity.onBackPressed();
        System.out.println("== back again: MainActivity finishing " + activity.isFinishing());
    }

    private static Dialog updateDialog(MainActivity main) {
        // The dialog is looked up by the tag VersionDialog.class.getName(). Only a dialog that
        // exists and is showing counts; one whose fragment is added but not yet shown gives null,
        // so runUntil keeps polling.
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(VersionDialog.class.getName());
        return update != null && update.getDialog() != null && update.getDialog().isShowing()
                ? update.getDialog() : null;
    }

    public static Intent launcherIntent() {
        // ACTION_MAIN with CATEGORY_LAUNCHER, aimed explicitly at SplashActivity, as a home screen
        // sends it.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
    }

    /**
     * Runs the splash until it starts the next activity (at most 10 s); returns that activity's
     * intent.
     */
    public static Intent followSplash(Activity splash) {
        // A one-element array because the lambda cannot assign a local. getNextStartedActivity
        // removes the intent from the shadow's queue, so it must be kept the moment it appears.
        final Intent[] next = new Intent[1];
        runUntil(splash, () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 10000);
        // runUntil's result is not used; an empty slot after 10 s is what makes this fail.
        if (next[0] == null) {
            throw new AssertionError("the splash started nothing");
        }
        return next[0];
    }

    /**
     * Taps a bottom tab.
     */
    public static void selectTab(MainActivity main, int itemId) {
        // Clicks the bottom navigation item's own view, which goes the same way as a user's tap
        // and so through the item-selected handling.
        main.findViewById(itemId).performClick();
    }

    /**
     * Polled after every frame and once more after the time is up. A condition may have side
     * effects, as followSplash's does.
     */
    public interface Condition {
        boolean holds();
    }

    /**
     * Runs the app for the given time of its clock, in frames.
     */
    public static void run(Activity shown, long millis) {
        // Runs millis/50 frames, rounded up: 1250 gives 25 frames, 30 gives one, and 0 gives none.
        for (long t = 0; t < millis; t += FRAME_MILLIS) {
            frame(shown);
        }
    }

    /**
     * Runs the app until what it shows has not changed for 0.6 s after at least 1 s (at most 10 s).
     */
    public static void settle(final Activity shown) {
        // Arrays let the lambda keep state between polls. Stability is judged on the list of shown
        // texts, so motion without text changes does not count.
        final String[] last = {""};
        final long[] since = {System.currentTimeMillis()};
        final long start = System.currentTimeMillis();
        runUntil(shown, () -> {
            String now = shownTexts(shown.getWindow().getDecorView()).toString();
            if (!now.equals(last[0])) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            long time = System.currentTimeMillis();
            // Example: the texts differ from "" at the first poll (about 0.1 s) and change again
            // at 1.3 s, and the condition then holds at 1.9 s. If they never change after the
            // first poll, it holds at 1.0 s. If they keep changing, it gives up after 10 s.
            return time - start >= 1000 && time - since[0] >= 600;
        }, 10000);
    }

    /**
     * Runs frames until the condition holds or the real time is up; returns whether it holds.
     */
    public static boolean runUntil(Activity shown, Condition condition, long millis) {
        // The deadline is real time, and each frame costs at least 50 ms of sleep, so 10 s allows
        // about 200 frames at most.
        long end = System.currentTimeMillis() + millis;
        // do-while always runs at least one frame, even for millis of 0.
        do {
            frame(shown);
            if (condition.holds()) {
                return true;
            }
        } while (System.currentTimeMillis() < end);
        // One last check after the deadline; its result is what callers get.
        return condition.holds();
    }

    /**
     * One frame: 50 ms of the app's clock on the main looper, the shown activity's window drawn as
     * a screen would draw it (Robolectric draws no frames itself, and views such as the splash
     * animation advance in onDraw), then 50 ms of real time for the network's threads.
     */
    private static void frame(Activity shown) {
        // idleFor moves the paused main looper's clock ahead by 50 ms and runs everything that
        // falls due, including delayed posts and animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
        View root = shown.getWindow().getDecorView();
        // Before layout the window is 0 x 0 and Bitmap.createBitmap would throw, so nothing is
        // drawn until it has a size.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            if (screen == null || screen.getWidth() != root.getWidth() || screen.getHeight() != root.getHeight()) {
                screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            // Clearing to transparent keeps the previous frame from showing under views that draw
            // only part of the window.
            screen.eraseColor(0);
            root.draw(new Canvas(screen));
        }
        try {
            // Real time for OkHttp and socket threads to make progress. On interrupt the flag is
            // restored and the frame ends normally.
            Thread.sleep(FRAME_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static void show(String name, Activity activity) throws IOException {
        show(name, activity, null);
    }

    /**
     * Writes target/start-NAME.png of the activity's window, with the dialog (if any) over it as
     * the screen shows it, and prints the texts shown on top.
     */
    static void show(String name, Activity activity, Dialog dialog) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out window, since createBitmap throws on a 0 width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View top = root;
        if (dialog != null) {
            top = dialog.getWindow().getDecorView();
            // Imitates the system's dimming behind a dialog: a dimAmount of 0.6 gives an alpha of
            // 153 of black over the whole activity.
            canvas.drawColor(Color.argb((int) (255 * dialog.getWindow().getAttributes().dimAmount), 0, 0, 0));
            // Centres the dialog: with a 720-wide window and a 600-wide dialog, it is shifted 60
            // px right. The same holds vertically.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // target/ must exist, or FileOutputStream throws FileNotFoundException. An existing file
        // of that name is overwritten.
        File png = new File("target/start-" + name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + png.getPath() + ")");
        // The texts are those of the dialog when one is given, and of the whole window otherwise.
        for (String text : shownTexts(top)) {
            System.out.println("   " + text);
        }
        int rows = listRows(top);
        if (rows > 0) {
            System.out.println("   (" + rows + " list rows shown)");
        }
    }

    /**
     * Counts children of visible RecyclerViews, meaning rows currently laid out rather than the
     * adapter's item count. It does not descend into a RecyclerView, so rows of nested lists are
     * not added.
     */
    private static int listRows(View view) {
        if (!view.isShown()) {
            return 0;
        }
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildCount();
        }
        int rows = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                rows += listRows(group.getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * The texts of the shown, non-empty TextViews under a view, in drawing order.
     */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Depth-first in child order with hidden subtrees skipped. TextView subclasses such as buttons
     * and edit fields count, and newlines become spaces so each text prints on one line.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
