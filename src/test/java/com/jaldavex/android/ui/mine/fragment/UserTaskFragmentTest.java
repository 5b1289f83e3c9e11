/*
 * Runs the task screen against a StubServer whose seed defines two levels, an upgrade prompt, and
 * one daily and one new-user task. The first test signs in through the app's API before opening
 * the screen, which gives 5 of the 50 exp level 2 needs. It then checks the level, both privilege
 * texts and the task rows, and that a task row starts UserFragment. The second test forces a
 * failed load and checks the retry text, lets a pause and resume bring the list back, then feeds
 * empty answers and checks the empty text. Each test logs in as its own user on the shared server.
 */
package com.jaldavex.android.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.server.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The task screen shows the level, its progress and privileges and the day's and new-user
 * tasks (a sign-in done shows as done), and a task opens the screen that does it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTaskFragmentTest {

    /**
     * New users start at 0 coins and 0 exp. Level 2 needs 50 exp, so one sign-in worth 5 exp puts
     * progress at 5 of 50. Level 1's privileges fill the current box and level 2's the next-level
     * box, one per line.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"userDefaults\":{\"coins\":0,\"exp\":0,\"signCoins\":10},"
            + "\"levels\":[{\"level\":1,\"name\":\"Rookie\",\"exp\":0,\"privileges\":[\"Comment\"]},"
            + "{\"level\":2,\"name\":\"Fan\",\"exp\":50,\"privileges\":[\"Comment\",\"Chat\"]}],"
            + "\"levelUpgradePrompt\":[\"Sign in daily for experience\"],"
            + "\"tasks\":{\"dayAssignment\":[{\"assignmentItem\":5,\"assignmentName\":\"Daily sign-in\","
            + "\"assignmentDesc\":\"Sign in once a day\",\"coinValue\":0,\"empiricalValue\":5,\"type\":1,"
            + "\"action\":\"sign\"}],"
            + "\"newAssignment\":[{\"assignmentItem\":2,\"assignmentName\":\"Complete your profile\","
            + "\"assignmentDesc\":\"Change your nickname\",\"coinValue\":20,\"empiricalValue\":10,\"type\":2,"
            + "\"action\":\"profile\"}]}}";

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
    public void showsLevelAndTasksAndATaskOpensItsScreen() {
        // Signing in before the screen opens means its first load already includes the sign-in's 5
        // exp; the 200 code confirms the server accepted it.
        String sessionKey = AppUnderTest.logIn(server, "13800000031").getSessionKey();
        assertEquals(200, RunxApplication.getInstance().getAppComponent().provideAppComponent().signIn(sessionKey)
                .blockingFirst().code);
        BaseActivity host = AppUnderTest.open(UserTaskFragment.class, null).get();
        RecyclerView tasks = host.findViewById(R.id.rv_task_list);
        // The list counts as ready only once the adapter is set and at least one row is laid out.
        AppUnderTest.await("the tasks are listed", () -> tasks.getAdapter() != null && tasks.getChildCount() > 0);
        // The progress text gets its own wait after the list; it is compared with the plain text
        // of the HTML format string filled with 5 and 50.
        AppUnderTest.await("the progress has run", () -> Html.fromHtml(host.getString(R.string.progressbar_of_mine, 5, 50))
                .toString().equals(text(host, R.id.tv_percent)));

        // Still level 1, since 5 exp is below level 2's 50.
        assertEquals("1", text(host, R.id.tv_live));
        // Each privilege is followed by a newline, the last one included.
        assertEquals("Comment\n", text(host, R.id.tv_current_not_all_content));
        assertEquals("Comment\nChat\n", text(host, R.id.tv_new_not_all_content));
        List<String> shown = AppUnderTest.shownTexts(tasks);
        assertTrue(shown.toString(), shown.contains("Daily sign-in"));
        assertTrue(shown.toString(), shown.contains("Complete your profile"));
        // The profile task's coinValue of 20 is shown with a leading plus and a unit text.
        assertTrue(shown.toString(), shown.contains("+20金币"));

        // Rows: day header, sign-in, new-user header, profile, footer.
        tasks.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The profile task opens BaseActivity with UserFragment named in its INTENT_FRAGMENT
        // extra.
        Intent next = AppUnderTest.nextStarted(host);
        assertEquals(UserFragment.class.getName(), next.getStringExtra("INTENT_FRAGMENT"));
    }

    @Test
    public void aFailedLoadGivesWayToDataOnResumeAndNoDataShowsEmpty() {
        AppUnderTest.logIn(server, "13800000032");
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<BaseActivity> screen = AppUnderTest.open(UserTaskFragment.class, null);
        BaseActivity host = screen.get();
        RecyclerView tasks = host.findViewById(R.id.rv_task_list);
        AppUnderTest.await("the tasks are listed", () -> tasks.getAdapter() != null && tasks.getChildCount() > 0);
        // The fragment instance is needed to call its callbacks directly.
        UserTaskFragment page = AppUnderTest.awaitFragment(host, UserTaskFragment.class);

        // Calling the failure callback by hand shows the retry text without a request having
        // really failed.
        page.onTaskRequestFailed();
        assertTrue(AppUnderTest.shownTexts(host).contains("加载失败，点击重试"));
        // Pausing and resuming makes the screen load again; the retry text must go and the list
        // must show.
        screen.pause().resume();
        AppUnderTest.await("the data shown again", () -> !AppUnderTest.shownTexts(host).contains("加载失败，点击重试")
                && tasks.isShown());

        // Both requests answered without data.
        page.showPrivilege(null);
        // Null for both the privilege and the task answer is how an answer without data arrives;
        // together they switch the screen to the empty text.
        page.showTask(null);
        assertTrue(AppUnderTest.shownTexts(host).contains("暂无数据"));
    }

    /**
     * Reads the text of the TextView with the given id on the host screen.
     */
    private static String text(BaseActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
