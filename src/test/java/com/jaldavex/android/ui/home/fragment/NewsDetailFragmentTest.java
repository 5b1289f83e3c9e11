/*
 * Tests the article detail under Robolectric against articles that differ in price: 502 costs 20,
 * 503 costs 80, 504 is free, 505 costs 20, and 601 has the page content for the article screen.
 * Users who log in here are not listed in DATA and start from userDefaults with 50 coins, so 502
 * is affordable and 503 is not. Most tests open an article through openArticle, which hosts
 * NewsDetailFragment; the last one starts NewsDetailActivity as its start method does. The checks
 * read both the screens and the server's user records, such as coins, paidContent and readContent.
 */
package com.jaldavex.android.ui.home.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.comment.fragment.CommentHotFragment;
import com.jaldavex.android.ui.dialog.InfoPayDialogFragment;
import com.jaldavex.android.ui.dialog.ShareDialogFragment;
import com.jaldavex.android.ui.home.activity.CommentActivity;
import com.jaldavex.android.ui.home.activity.NewsDetailActivity;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.main.activity.MainActivity;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A paid article asks to pay, and paying moves the user's coins to unlock it; a user with too
 * few coins is sent to top up and keeps his coins. An article shared to QQ is shared. The article's
 * comments show in its preview. The article screen, started as NewsDetailActivity.start starts it,
 * puts the article into its page, and once the page has loaded its first comments show under it,
 * with the way to all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailFragmentTest {

    /**
     * The share task is worth 10 coins, which is why a balance still at 50 means no share was
     * paid; comment 1 belongs to 504 and comment 2 to 601.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},\"userDefaults\":{\"coins\":50},"
            + "\"news\":[{\"id\":502,\"title\":\"Paid column\",\"type\":1,\"price\":20,\"content\":\"<p>body</p>\"},"
            + "{\"id\":503,\"title\":\"Dear column\",\"type\":1,\"price\":80,\"content\":\"<p>body</p>\"},"
            + "{\"id\":504,\"title\":\"Free column\",\"type\":1,\"content\":\"<p>body</p>\"},"
            + "{\"id\":505,\"title\":\"Tried column\",\"type\":1,\"price\":20,\"content\":\"<p>body</p>\"},"
            + "{\"id\":601,\"title\":\"Derby preview\",\"type\":1,\"timeHours\":\"2小时前\",\"resourceName\":\"Desk\","
            + "\"content\":\"<p>Both sides are fit.</p>\"}],"
            + "\"tasks\":{\"dayAssignment\":[{\"assignmentItem\":1,\"action\":\"share\",\"coinValue\":10}]},"
            + "\"comments\":[{\"id\":1,\"cmsId\":504,\"commentType\":1,\"userId\":0,\"nickName\":\"Old fan\","
            + "\"content\":\"Home wins!\",\"likeNum\":3},"
            + "{\"id\":2,\"cmsId\":601,\"commentType\":1,\"nickName\":\"Old fan\",\"content\":\"Home wins!\"}]}";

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
    public void payingUnlocksTheArticleWithTheUsersCoins() {
        AppUnderTest.logIn(server, "13800000011");
        BaseActivity activity = openArticle(502);
        DialogFragment pay = payDialog(activity);
        // The dialog shows the article's price, 20, and a balance line ending in the user's 50
        // coins.
        assertEquals("20", ((TextView) pay.getDialog().findViewById(R.id.price)).getText().toString());
        assertEquals("当前余额50", ((TextView) pay.getDialog().findViewById(R.id.coin_low)).getText().toString());

        AppUnderTest.click(pay.getDialog().findViewById(R.id.confirm));

        // The 50 coins less the price of 20 leave 30; the balance is polled because the payment
        // answer comes later.
        await("the coins paid", () -> server.userByPhone("13800000011").get("coins").getAsLong() == 30);
        // The paid article's id, 502, is recorded in the user's paidContent.
        assertEquals(502, server.userByPhone("13800000011").getAsJsonArray("paidContent").get(0).getAsLong());
        // The pay dialog is added under its class name, so a null lookup means it has been
        // dismissed.
        await("the pay dialog closed", () -> activity.getSupportFragmentManager()
                .findFragmentByTag(InfoPayDialogFragment.class.getName()) == null);
    }

    @Test
    public void tooFewCoinsSendsTheUserToTopUpAndPaysNothing() {
        AppUnderTest.logIn(server, "13800000012");
        BaseActivity activity = openArticle(503);
        DialogFragment pay = payDialog(activity);
        assertEquals("当前余额50", ((TextView) pay.getDialog().findViewById(R.id.coin_low)).getText().toString());

        AppUnderTest.click(pay.getDialog().findViewById(R.id.confirm));

        // 80 is more than the 50 held, so confirming starts MainActivity at position 4 instead of
        // paying.
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("position", -1));
        JsonObject user = server.userByPhone("13800000012");
        assertEquals(50, user.get("coins").getAsLong());
        // Passes whether paidContent is absent or empty.
        assertFalse(user.has("paidContent") && user.getAsJsonArray("paidContent").size() > 0);
    }

    @Test
    public void anArticleSharedToQqIsShared() {
        BaseActivity activity = openArticle(504);
        View share = activity.findViewById(R.id.tv_share);
        // A tap before the share info has come asks for it again.
        await("the share dialog", () -> {
            AppUnderTest.click(share);
            return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDialogFragment);
        });
        // awaitFragment returns the dialog once it is present, so its views can be reached.
        ShareDialogFragment dialog = AppUnderTest.awaitFragment(activity, ShareDialogFragment.class);

        AppUnderTest.click(dialog.getDialog().findViewById(R.id.tv_share_qq));

        // A finished share shows as the share_success toast, compared with the latest toast's
        // text.
        await("the share is done", () -> activity.getString(R.string.share_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePreviewListsTheArticlesComments() {
        BaseActivity activity = openArticle(504);
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("NewsDetailFragment");
        // The preview is added to the detail's child manager, so the detail's pages are finished
        // before it is looked for.
        AppUnderTest.finishPages(detail.getView());
        await("the comments preview", () -> detail.getChildFragmentManager()
                .findFragmentByTag(CommentHotFragment.class.getName()) != null);
        View rows = detail.getChildFragmentManager().findFragmentByTag(CommentHotFragment.class.getName())
                .getView().findViewById(R.id.rv_comment);
        // Only comment 1 belongs to article 504.
        await("the article's comment", () -> AppUnderTest.shownTexts(rows).contains("Home wins!"));
    }

    @Test
    public void theArticleAVisitorReadIsMarkedReadForHimOnLoginAndNoSharePaid() {
        BaseActivity activity = openArticle(505);
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("NewsDetailFragment");
        AppUnderTest.finishPages(detail.getView());
        await("the comments preview", () -> detail.getChildFragmentManager()
                .findFragmentByTag(CommentHotFragment.class.getName()) != null);
        // Commenting asks the visitor to log in.
        AppUnderTest.click(activity.findViewById(R.id.tv_comment));
        // The login screen is the intent the comment tap started, and it is logged into as a user
        // with the default 50 coins.
        AppUnderTest.logIn(AppUnderTest.<LoginActivity>open(AppUnderTest.nextStarted(activity)).get(), server, "13800000014");

        // Logging in marks article 505 read for that user, so readContent then holds exactly one
        // id.
        await("the read marked for the user", () -> server.userByPhone("13800000014").has("readContent")
                && server.userByPhone("13800000014").getAsJsonArray("readContent").size() == 1);
        assertEquals(505, server.userByPhone("13800000014").getAsJsonArray("readContent").get(0).getAsLong());
        // runUntil gives the pay dialog 1000 to appear and returns false if it never does, so no
        // pay prompt follows the login even though 505 has a price.
        assertFalse("a pay dialog", AppUnderTest.runUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(InfoPayDialogFragment.class.getName()) != null, 1000));
        // With no share made, the 10-coin share task has paid nothing and the balance is still the
        // default 50.
        assertEquals("no share paid", 50, server.userByPhone("13800000014").get("coins").getAsLong());
    }

    @Test
    public void theArticleScreenShowsTheArticleAndItsFirstComments() {
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        // start takes the caller and the article id; the screen is then opened from the intent it
        // started.
        NewsDetailActivity.start(home, 601);
        NewsDetailActivity screen = (NewsDetailActivity) AppUnderTest.open(AppUnderTest.nextStarted(home)).get();
        AppUnderTest.finishPages(screen.findViewById(R.id.ll_web));
        // The article's WebView is the first child of ll_web, and the content is checked in what
        // was passed to loadDataWithBaseURL.
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.ll_web)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Both sides are fit."));

        RecyclerView comments = screen.findViewById(R.id.recycler_view);
        // The list shows only after the page has loaded, so the test waits for it to be shown and
        // for its first row to be bound.
        await("the comments", () -> comments.isShown() && comments.findViewHolderForAdapterPosition(0) != null);
        // The first row reads the nickname, "0" and the content of comment 2.
        assertEquals(Arrays.asList("Old fan", "0", "Home wins!"), AppUnderTest.shownTexts(comments).subList(0, 3));
        // The screen also shows the comment-count label and the link to more.
        assertTrue(AppUnderTest.shownTexts(screen).containsAll(Arrays.asList("1评论", "查看更多")));

        AppUnderTest.click(screen.findViewById(R.id.tv_search_more));
        Intent more = AppUnderTest.nextStarted(screen);
        assertEquals(CommentActivity.class.getName(), more.getComponent().getClassName());
        // The more link passes the article id, 601, to CommentActivity.
        assertEquals(601, more.getLongExtra("id", 0));
    }

    /**
     * newInstance is given the id and null, and only its arguments are used to host the fragment.
     */
    private static BaseActivity openArticle(long id) {
        return AppUnderTest.open(NewsDetailFragment.class, NewsDetailFragment.newInstance(id, null).getArguments()).get();
    }

    private static DialogFragment payDialog(BaseActivity activity) {
        DialogFragment pay = AppUnderTest.awaitFragment(activity, InfoPayDialogFragment.class);
        // The dialog is added before it shows, so the wait covers both the dialog object and
        // isShowing.
        await("the pay dialog shown", () -> pay.getDialog() != null && pay.getDialog().isShowing());
        return pay;
    }
}
