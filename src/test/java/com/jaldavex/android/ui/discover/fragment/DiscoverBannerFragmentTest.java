/*
 * Checks the discover tab's banner list under Robolectric, against a server that AppUnderTest
 * starts once for the class from DATA and stops after the last test. The test first stores the
 * splash config as the splash screen would. It then opens the fragment in a host screen, waits for
 * the rows and taps them, reading each started intent's INTENT_FRAGMENT extra. Screens a test
 * opens are closed after it, so tests never see each other's activities.
 */
package com.jaldavex.android.ui.discover.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.ui.api.HomeServiceMembersInjector;
import com.jaldavex.android.ui.api.HomeServiceProvider;
import com.jaldavex.android.ui.seek.fragment.SeekBallFragment;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The discover tab lists the server's discovery banners, less those of the modules the
 * remote config switches off (here "13", the shop), and a banner opens what it links to.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverBannerFragmentTest {

    /**
     * Three banners carry discovery true; the fourth has only bannerType 2 and must not appear.
     * With the shop banner (linkType 4) dropped, two rows remain: standings (linkType 13) at row 0
     * and seek ball (linkType 20) at row 1.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0,\"modules\":[\"13\"]},"
            + "\"banners\":[{\"id\":1,\"discovery\":true,\"title\":\"Standings\",\"linkType\":13},"
            + "{\"id\":2,\"discovery\":true,\"title\":\"Shop\",\"linkType\":4},"
            + "{\"id\":3,\"discovery\":true,\"title\":\"Seek ball\",\"linkType\":20},"
            + "{\"id\":4,\"bannerType\":2,\"title\":\"Shop page banner\",\"linkType\":9}]}";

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
    public void bannersOfSwitchedOffModulesAreLeftOutAndABannerOpensItsLink() {
        // The remote config, fetched and kept as the splash screen does.
        ApiService api = RunxApplication.getInstance().getAppComponent().provideAppComponent();
        // The config is saved before the fragment opens, so the stored modules are already in
        // place when the banners load.
        SplashConfigStore.getInstance().saveConfig(AppUnderTest.call(
                HomeServiceProvider.create(HomeServiceMembersInjector.create(() -> api)).get().getSplash()));

        BaseActivity screen = AppUnderTest.open(DiscoverBannerFragment.class, null).get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // A bound row 1 means both rows are laid out; findViewHolderForAdapterPosition gives null
        // for a row not yet bound, so clicking earlier would fail.
        await("the banners", () -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, rows.getAdapter().getItemCount());

        AppUnderTest.click(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent standings = AppUnderTest.nextStarted(screen);
        assertEquals(MatchIntegralListFragment.class.getName(), standings.getStringExtra("INTENT_FRAGMENT"));
        AppUnderTest.click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(SeekBallFragment.class.getName(), AppUnderTest.nextStarted(screen).getStringExtra("INTENT_FRAGMENT"));
    }
}
