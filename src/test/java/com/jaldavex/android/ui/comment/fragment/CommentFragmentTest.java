/*
 * Drives CommentFragment for article 501 against a StubServer seeded with one article and one
 * comment on it. AppUnderTest starts the server, logs in, opens screens and polls with await until
 * a condition holds, because loading and posting answer asynchronously. The server is started once
 * for the class, and each test logs in its own phone number. The tests cover posting a comment and
 * listing it back, a forbidden user's refusal that closes the wait dialog, and the level gate that
 * shows BanedTipsDialogFragment instead of the input.
 */
package com.jaldavex.android.ui.comment.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.dialog.BanedTipsDialogFragment;
import com.jaldavex.android.ui.dialog.InputDialogFragment;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The comments of an article are listed; a comment written in the input dialog is stored by
 * the server under the user and the article, and listed back. A user below the level the remote
 * config sets for commenting gets the level tips instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest {

    /**
     * The seed holds one comment, with userId 0, so a comment posted in a test becomes the second
     * entry of the collection.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"news\":[{\"id\":501,\"title\":\"Preview\",\"type\":1}],"
            + "\"comments\":[{\"id\":1,\"cmsId\":501,\"commentType\":1,\"userId\":0,\"nickName\":\"Old fan\","
            + "\"content\":\"Home wins!\",\"likeNum\":3}]}";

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
        // Closes the screens a test opened so the next test starts without them.
        AppUnderTest.closeScreens();
    }

    @Test
    public void postedCommentIsStoredAndListedBack() {
        AppUnderTest.logIn(server, "13800000021");
        BaseActivity screen = openComments();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Seeing the seeded comment shows the list has loaded before the input is opened.
        await("the article's comment", () -> AppUnderTest.shownTexts(rows).contains("Home wins!"));

        AppUnderTest.click(screen.findViewById(R.id.tv_comment));
        InputDialogFragment input = AppUnderTest.awaitFragment(screen, InputDialogFragment.class);
        ((EditText) input.getDialog().findViewById(R.id.et_content)).setText("Great match");
        // Sending posts the text, and the server stores it in its comments collection.
        AppUnderTest.click(input.getDialog().findViewById(R.id.tv_send));

        await("the comment stored", () -> server.collection("comments").size() == 2);
        // Index 1 is the new comment because the seed has exactly one.
        JsonObject stored = server.collection("comments").get(1).getAsJsonObject();
        assertEquals("Great match", stored.get("content").getAsString());
        assertEquals(501, stored.get("cmsId").getAsLong());
        // The stored userId must be the server's id for the logged-in phone, so the session
        // decides who the author is.
        assertEquals(server.userByPhone("13800000021").get("id").getAsLong(), stored.get("userId").getAsLong());
        await("the comment shown", () -> AppUnderTest.shownTexts(rows).contains("Great match"));

        // A newly opened screen reloads from the server, so this checks what was stored and not
        // only what the first screen added to its own list.
        RecyclerView again = openComments().findViewById(R.id.recycler_view);
        // Waits for the row count before reading texts so both rows exist.
        await("both comments listed", () -> again.getAdapter().getItemCount() == 2);
        List<String> texts = AppUnderTest.shownTexts(again);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Great match", "Home wins!")));
    }

    @Test
    public void aRefusedCommentEndsTheWaitAndSaysWhy() {
        AppUnderTest.logIn(server, "13800000023");
        // Marks this user as forbidden on the server before the screen opens, so the post is
        // refused.
        server.forbid(server.userByPhone("13800000023").get("id").getAsLong(), true);
        BaseActivity screen = openComments();
        await("the article's comment", () -> AppUnderTest.shownTexts(screen.findViewById(R.id.recycler_view))
                .contains("Home wins!"));

        AppUnderTest.click(screen.findViewById(R.id.tv_comment));
        InputDialogFragment input = AppUnderTest.awaitFragment(screen, InputDialogFragment.class);
        ((EditText) input.getDialog().findViewById(R.id.et_content)).setText("Great match");
        AppUnderTest.click(input.getDialog().findViewById(R.id.tv_send));

        // The server's refusal message must come back as a toast.
        await("the refusal", () -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog, the wait shown while sending, must be closed once the refusal
        // arrives.
        assertFalse("the wait ended", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void userBelowTheCommentLevelGetsTheTipsInsteadOfTheInput() {
        AppUnderTest.logIn(server, "13800000022");
        // As the splash screen sets it from the remote config's limitLevel; a new user is level 0.
        RunxApplication.getInstance().limitLevel = 2;
        BaseActivity screen = openComments();
        await("the article's comment", () -> AppUnderTest.shownTexts(screen.findViewById(R.id.recycler_view))
                .contains("Home wins!"));

        AppUnderTest.click(screen.findViewById(R.id.tv_comment));
        // Level 0 is below the limitLevel of 2, so the tap opens the tips dialog.
        AppUnderTest.awaitFragment(screen, BanedTipsDialogFragment.class);
        // No input dialog may have been opened alongside it.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof InputDialogFragment);
        }
    }

    private static BaseActivity openComments() {
        // Only the arguments of newInstance(501, 0, 1) are used, and AppUnderTest.open hosts a new
        // CommentFragment with them, so each call shows a freshly loaded list.
        return AppUnderTest.open(CommentFragment.class, CommentFragment.newInstance(501, 0, 1).getArguments()).get();
    }
}
