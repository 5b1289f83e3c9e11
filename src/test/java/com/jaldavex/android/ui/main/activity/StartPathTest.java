/*
 * Drives the app's launch end to end under Robolectric against a StubServer loaded from
 * start-path.json. The class-level setup starts the server and publishes its URLs as system
 * properties before any activity is built. The test follows the splash's next intent into
 * MainActivity, visits each bottom tab while waiting for text fed by the server, and then presses
 * back twice. The helpers poll the UI through AppStart.runUntil rather than asserting at once,
 * because the tabs fill from network answers that arrive after setup.
 */
package com.jaldavex.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.AppStart;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.ui.discover.fragment.DiscoverBannerFragment;
import com.jaldavex.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The start as users see it, against the server stand-in with the data in start-path.json: the
 * splash hands over to MainActivity, each of its five tabs shows what the server holds, and back
 * pressed twice exits.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.SCREEN)
public class StartPathTest {

    /**
     * Shared by the whole class; it is created once in startServer and shut down in stopServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StubServer().setQuiet(true);
        // The URL returned by start becomes api.base_url. Both properties are set in @BeforeClass
        // so they are in place before the test builds any activity.
        System.setProperty("api.base_url", server.start(StartPathTest.class.getResourceAsStream("start-path.json")));
        System.setProperty("chat.url", server.getChatUrl());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Clearing both properties keeps later test classes in the same JVM from pointing at this
        // server after it is shut down.
        System.clearProperty("api.base_url");
        System.clearProperty("chat.url");
        server.shutdown();
    }

    @Test
    public void theSplashHandsOverToMainActivityWhoseTabsShowWhatTheServerHolds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppStart.launcherIntent()).setup().get();
        // followSplash returns the Intent the splash started. The next assertions check that it
        // targets MainActivity and that the splash finished itself.
        Intent next = AppStart.followSplash(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the splash's own intent, so any extras the splash put on it
        // reach MainActivity as they would in the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTabShows(main, R.id.navigation_home, "测试新闻：主队迎来三连胜");
        assertTabShows(main, R.id.navigation_score, "测试主队");
        assertTabShows(main, R.id.navigation_library, "测联");
        // The discover list shows the banners' pictures.
        AppStart.selectTab(main, R.id.navigation_discover);
        // Waits up to 10000 ms for exactly one banner. discoverList returns an empty list until
        // the fragment and its view exist, so the poll never throws while the tab is still
        // attaching.
        assertTrue("no banner", AppStart.runUntil(main, () -> discoverList(main).size() == 1, 10000));
        // The cast holds because the adapter's data are the banners the server returned.
        assertEquals("测试横幅", ((BannerBean) discoverList(main).get(0)).getTitle());
        // Nobody is logged in.
        assertTabShows(main, R.id.navigation_mine, "更多精彩内容，等你发现");

        // Back twice exits (and leaves the chat socket).
        main.onBackPressed();
        // After the first press the activity must still be running; only the second press finishes
        // it.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Looks the discover fragment up with its class name as the tag. It reads the adapter's data
     * rather than the laid-out rows, so items that are off screen still count.
     */
    private static List<?> discoverList(MainActivity main) {
        Fragment discover = main.getSupportFragmentManager().findFragmentByTag(DiscoverBannerFragment.class.getName());
        // Both are null before the tab is first selected or before its view is inflated. Returning
        // an empty list lets runUntil keep polling.
        if (discover == null || discover.getView() == null) {
            return Collections.emptyList();
        }
        RecyclerView list = (RecyclerView) discover.getView().findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Selects the tab, then polls for up to 10000 ms until the text appears anywhere under the
     * decor view. On failure, the message lists every text that is shown so the mismatch can be
     * seen.
     */
    private static void assertTabShows(MainActivity main, int tab, String text) {
        AppStart.selectTab(main, tab);
        boolean shown = AppStart.runUntil(main,
                () -> AppStart.shownTexts(main.getWindow().getDecorView()).contains(text), 10000);
        assertTrue("'" + text + "' not in " + AppStart.shownTexts(main.getWindow().getDecorView()), shown);
    }
}
