/*
 * Checks the feedback screen against a StubServer that holds only a config. One test fills both
 * fields with a long enough text and expects three things: the screen finishes, a success toast
 * appears, and exactly one row is stored with the content, the contact and the logged-in account's
 * id. The other test types 59 characters and expects a refusal toast, an open screen and nothing
 * stored. Both tests log in first, so the stored row can be matched to the account through
 * userByPhone.
 */
package com.jaldavex.android.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback is sent with its contact to the server under the user's account; one shorter than
 * the screen's minimum is refused on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0}}";
    private static final String PHONE = "13800000051";

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.startServer(DATA);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppUnderTest.stopServer(server);
    }

    @Test
    public void sendsTheFeedbackUnderTheUsersAccount() {
        AppUnderTest.logIn(server, PHONE);
        BaseActivity host = AppUnderTest.open(FeedbackFragment.class, null).get();
        // Two copies of the sentence run well past the 60-character minimum that the second test
        // probes. trim drops the trailing space, so the stored content must match this exact
        // string.
        String content = repeat("The live score of the late match froze at half time. ", 2).trim();
        ((EditText) host.findViewById(R.id.et_feedback)).setText(content);
        ((EditText) host.findViewById(R.id.et_contact)).setText("fan@example.com");
        host.findViewById(R.id.btn_submit).performClick();

        // The screen finishing is taken as the sign that the request completed, so the toast and
        // the server row are checked only after it.
        AppUnderTest.await("the screen closes", host::isFinishing);
        assertEquals(host.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        JsonArray feedback = server.collection("feedback");
        assertEquals(1, feedback.size());
        JsonObject row = feedback.get(0).getAsJsonObject();
        assertEquals(content, row.get("content").getAsString());
        assertEquals("fan@example.com", row.get("mobileNo").getAsString());
        // The row's userId must equal the id the server gave the account logged in as PHONE, which
        // shows that the request carried the session.
        assertEquals(server.userByPhone(PHONE).get("id").getAsLong(), row.get("userId").getAsLong());
    }

    @Test
    public void refusesFeedbackShorterThanSixtyCharacters() {
        AppUnderTest.logIn(server, PHONE);
        BaseActivity host = AppUnderTest.open(FeedbackFragment.class, null).get();
        // The count is taken before the click because both tests share the server, and the other
        // test may already have stored a row.
        int before = server.collection("feedback").size();
        ((EditText) host.findViewById(R.id.et_feedback)).setText(repeat("x", 59));
        host.findViewById(R.id.btn_submit).performClick();

        // The toast is checked at once because the refusal is shown on the phone, with no request
        // to wait for.
        assertEquals(host.getString(R.string.least_content), ShadowToast.getTextOfLatestToast());
        // The condition never holds, so runUntil spends its full 300 ms. That gives any stray
        // request time to reach the server before the checks that none did.
        AppUnderTest.runUntil(() -> false, 300);
        assertFalse(host.isFinishing());
        assertEquals(before, server.collection("feedback").size());
    }

    /**
     * Concatenates s the given number of times; for times of zero or less it returns an empty
     * string.
     */
    private static String repeat(String s, int times) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < times; i++) {
            b.append(s);
        }
        return b.toString();
    }
}
