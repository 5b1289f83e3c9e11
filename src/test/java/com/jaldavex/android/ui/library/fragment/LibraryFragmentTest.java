package com.jaldavex.android.ui.library.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J14: the league library shows a tab per continent; its search finds a league by name, follows
 * it, and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {

    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"library\":{\"continents\":[{\"id\":\"1\",\"nameChn\":\"Asia\"},{\"id\":\"2\",\"nameChn\":\"Europe\"}]},"
            + "\"leagues\":[{\"id\":1,\"name\":\"River League\",\"shortName\":\"RL\",\"continentId\":\"1\",\"hot\":true},"
            + "{\"id\":2,\"name\":\"Bay League\",\"shortName\":\"BL\",\"continentId\":\"2\"}]}";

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
    public void continentsAreTabsAndSearchFollowsAndOpensALeague() {
        BaseActivity library = AppUnderTest.open(LibraryFragment.class, null).get();
        SlidingTabLayout tabs = library.findViewById(R.id.tab_layout);
        await("the continent tabs", () -> tabs.getTabCount() == 3);
        assertEquals("热门", tabs.getTitleView(0).getText().toString());
        assertEquals("Asia", tabs.getTitleView(1).getText().toString());
        assertEquals("Europe", tabs.getTitleView(2).getText().toString());

        ((Toolbar) library.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        BaseActivity search = AppUnderTest.<BaseActivity>open(AppUnderTest.nextStarted(library)).get();
        ((EditText) search.findViewById(R.id.et_search)).setText("Bay");
        RecyclerView rows = search.findViewById(R.id.recycler_view);
        await("the found league", () -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        TextView follow = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention);
        assertEquals("Bay League", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_match_name)).getText().toString());

        AppUnderTest.click(follow);
        assertTrue(SpUtil.getString(search, "library_focus").contains("\"eventId\":\"2\""));
        await("shown as followed", () -> "已关注".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_attention)).getText().toString()));

        AppUnderTest.click(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = AppUnderTest.nextStarted(search);
        assertEquals(LibraryDetailFragment.class.getName(), detail.getStringExtra("INTENT_FRAGMENT"));
        assertEquals("2", ((LibraryHotEventBean) detail.getSerializableExtra("bean")).getEventId());
        assertTrue(search.isFinishing());
    }
}
