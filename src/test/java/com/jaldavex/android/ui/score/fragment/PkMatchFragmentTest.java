/*
 * Runs the PK flow against a server holding two upcoming matches, 31 and 32, each with one home
 * history row and one visiting history row. The test opens PkMatchFragment and presses add.
 * Instead of running the picker, it answers the picker's request with three PkMatchBean parsed
 * from PICKED. It checks rows 0 and 1, the second of which can't be compared, and sees that
 * confirm stays disabled until a second comparable row, row 2, is checked. It then opens the
 * started intent and finds both home names and the history results on the comparison screen.
 */
package com.jaldavex.android.ui.score.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Matches picked for PK are listed; two checked ones are compared side by side with the
 * recent form the server has for them.
 */
@RunWith(RobolectricTestRunner.class)
public class PkMatchFragmentTest {

    /**
     * PK is spliced into both matches, so whichever pair is compared has the same history: one
     * home row and one visiting row, whose asiaResult texts the last assertion looks for.
     */
    private static final String PK = "\"analysis\":{\"pk\":{\"homeHistory\":[{\"asiaResult\":\"赢\"}],\"visitHistory\":[{\"asiaResult\":\"输\"}]}}";
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"teams\":[{\"id\":1,\"name\":\"Alpha\"},{\"id\":2,\"name\":\"Beta\"},{\"id\":3,\"name\":\"Gamma\"},{\"id\":4,\"name\":\"Delta\"}],"
            + "\"matches\":[{\"id\":31,\"homeId\":1,\"awayId\":2,\"startTime\":\"today 20:00:00\",\"status\":1," + PK + "},"
            + "{\"id\":32,\"homeId\":3,\"awayId\":4,\"startTime\":\"today 21:00:00\",\"status\":1," + PK + "}]}";
    /** What the picker (PkMatchAddFragment) hands back: two matches that can be compared and one that can't. */
    private static final String PICKED = "[{\"id\":31,\"home\":\"Alpha\",\"visit\":\"Beta\",\"canToPk\":true},"
            + "{\"id\":33,\"home\":\"Omega\",\"visit\":\"Zeta\",\"canToPk\":false},"
            + "{\"id\":32,\"home\":\"Gamma\",\"visit\":\"Delta\",\"canToPk\":true}]";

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
    public void comparesTwoCheckedMatches() {
        Activity pk = AppUnderTest.open(PkMatchFragment.class, null).get();
        AppUnderTest.click(pk.findViewById(R.id.btn_add));
        // This gives the intent and request code of the picker launch. Passing the same intent to
        // receiveResult delivers the answer to the matching onActivityResult.
        ShadowActivity.IntentForResult add = shadowOf(pk).getNextStartedActivityForResult();
        assertEquals(PkMatchAddFragment.class.getName(), add.intent.getStringExtra("INTENT_FRAGMENT"));
        // The cast needs parseList to return a Serializable list, otherwise it fails at run time.
        Intent picked = new Intent().putExtra("list", (Serializable) JsonUtil.parseList(PICKED, PkMatchBean.class));
        shadowOf(pk).receiveResult(add.intent, Activity.RESULT_OK, picked);

        RecyclerView rows = pk.findViewById(R.id.recycler_view);
        await("the picked matches", () -> AppUnderTest.shownTexts(rows).containsAll(Arrays.asList("Alpha", "Omega", "Gamma")));
        // Positions follow PICKED's order: 0 is Alpha–Beta, 1 is Omega–Zeta with canToPk false,
        // and 2 is Gamma–Delta.
        AppUnderTest.click(rows.findViewHolderForAdapterPosition(0).itemView);
        AppUnderTest.click(rows.findViewHolderForAdapterPosition(1).itemView);
        // After row 0 and row 1 are clicked, only one comparable match is checked, so confirm
        // stays disabled.
        assertFalse("a match that can't be compared can't be checked", pk.findViewById(R.id.btn_confirm).isEnabled());
        AppUnderTest.click(rows.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(pk.findViewById(R.id.btn_confirm).isEnabled());
        AppUnderTest.click(pk.findViewById(R.id.btn_confirm));

        Intent compare = AppUnderTest.nextStarted(pk);
        // The comparison is started with the checked ids as strings, in pick order, and 33 is left
        // out.
        assertEquals(Arrays.asList("31", "32"), compare.getStringArrayListExtra("list"));
        // Robolectric records started activities without launching them, so the intent is opened
        // as a new screen here.
        Activity detail = AppUnderTest.open(compare).get();
        TextView secondHome = detail.findViewById(R.id.tv_two_home_name);
        // The test waits for the second home name before the other assertions so that the
        // comparison data is loaded. The first home name and the history texts are then read
        // without waiting.
        await("the comparison", () -> "Gamma".equals(secondHome.getText().toString()));
        assertEquals("Alpha", ((TextView) detail.findViewById(R.id.tv_one_home_name)).getText().toString());
        assertTrue(AppUnderTest.shownTexts(detail.findViewById(R.id.recycler_view)).containsAll(Arrays.asList("赢", "输")));
    }
}
