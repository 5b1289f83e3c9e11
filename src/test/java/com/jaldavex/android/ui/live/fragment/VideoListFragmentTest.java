/*
 * Tests the video list and the collection screen against a StubServer seeded with two videos and
 * one comment. Video 701 carries a match id and opens MatchDetailActivity with that id. Video 702
 * has match id 0 and opens the collection fragment with its bean instead. The second test starts
 * the collection activity through VideoCollectionActivity.start, then checks the comment row, the
 * counts and the link that opens all comments.
 */
package com.jaldavex.android.ui.live.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.ui.home.activity.CommentActivity;
import com.jaldavex.android.ui.live.activity.VideoCollectionActivity;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The video list shows the server's videos; a video of a match opens the match, a
 * collection opens the collection screen. The collection activity, started as
 * VideoCollectionActivity.start starts it, shows the collection with its first comments and opens
 * all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    /**
     * Only comment 1 belongs to video 702, the collection under test. Its commentType 2 matches
     * the type extra the second test expects on the comment screen.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},"
            + "\"videos\":[{\"id\":701,\"title\":\"Round 9 highlights\",\"matchId\":1004,\"type\":1},"
            + "{\"id\":702,\"title\":\"Goals of the week\",\"matchId\":0,\"type\":1,\"playNum\":12}],"
            + "\"comments\":[{\"id\":1,\"cmsId\":702,\"commentType\":2,\"nickName\":\"Old fan\",\"content\":\"What a volley!\"}]}";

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
    public void videosAreListedAndOpenTheirMatchOrCollection() {
        BaseActivity screen = AppUnderTest.open(VideoListFragment.class, null).get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Waiting for the second row ensures both videos are bound before all shown texts are
        // read.
        await("the videos", () -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals(Arrays.asList("Round 9 highlights", "Goals of the week"), AppUnderTest.shownTexts(rows));

        AppUnderTest.click(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent match = AppUnderTest.nextStarted(screen);
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        // The id extra is read as a long and carries matchId 1004 from DATA.
        assertEquals(1004, match.getLongExtra("id", 0));

        AppUnderTest.click(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent collection = AppUnderTest.nextStarted(screen);
        assertEquals(VideoCollectionFragment.class.getName(), collection.getStringExtra("INTENT_FRAGMENT"));
        // A matchId of 0 sends the tap to the collection rather than to a match.
        assertEquals(702, ((VideoBean) collection.getSerializableExtra("bean")).getId());
    }

    @Test
    public void theCollectionActivityShowsTheCollectionAndItsFirstComments() {
        VideoBean video = new VideoBean();
        video.setId(702);
        video.setType(1);
        // start is given a plain Robolectric activity; the Intent it starts is taken with
        // nextStarted and opened as VideoCollectionActivity.
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        VideoCollectionActivity.start(home, video);
        VideoCollectionActivity screen = (VideoCollectionActivity) AppUnderTest.open(AppUnderTest.nextStarted(home)).get();

        RecyclerView comments = screen.findViewById(R.id.recycler_view);
        // isShown keeps the test from reading the list while it is still hidden during loading.
        await("the comments", () -> comments.isShown() && comments.findViewHolderForAdapterPosition(0) != null);
        // The first three texts of the first comment row: the nickname, then 0, then the content.
        assertEquals(Arrays.asList("Old fan", "0", "What a volley!"), AppUnderTest.shownTexts(comments).subList(0, 3));
        // The play count 12 and the comment count 1 come from DATA and appear inside formatted
        // labels.
        assertTrue(AppUnderTest.shownTexts(screen).containsAll(Arrays.asList("Goals of the week", "12次播放", "1评论", "查看更多")));

        AppUnderTest.click(screen.findViewById(R.id.tv_search_more));
        Intent more = AppUnderTest.nextStarted(screen);
        assertEquals(CommentActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(2, more.getIntExtra("type", 0));
    }
}
