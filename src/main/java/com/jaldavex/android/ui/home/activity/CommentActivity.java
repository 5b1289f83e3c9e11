/*
 * Hosts one CommentFragment that shows the comments for an id and type read from the launching
 * intent, under a toolbar with a title and a back button. start opens the screen and requests a
 * result with code 10000. Going back sets RESULT_OK and finishes, so the caller can react to the
 * return.
 */
package com.jaldavex.android.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.comment.fragment.CommentFragment;
import com.jaldavex.android.ui.quiz.fragment.OddsCompanyFragment;

public class CommentActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private long commentId;
    private int commentType;

    /**
     * The id is stored as a long because the parameter is long, even when a caller passes an int
     * such as a news id, and readIntentExtras reads it with getLong. Callers check request code
     * 10000 in onActivityResult to learn that this screen has closed.
     */
    public static void start(Activity activity,long id,int type) {
        Intent intent = new Intent(activity,CommentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * The extras must be read before initViews, because initViews passes commentId and commentType
     * to the fragment.
     */
    @Override
    public void attachPresenter() {
        super.attachPresenter();
        readIntentExtras();
        initViews();
    }

    public void readIntentExtras() {
        commentId = getIntent().getExtras().getLong("id");
        commentType = getIntent().getExtras().getInt("type");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    public void initViews() {

        setTitleWithBack(toolbar, toolbarTitle, "评论", true);

        // The fragment is tagged with OddsCompanyFragment's class name, so lookups by tag must use
        // that name, not CommentFragment's. Tag 0 leaves the comment entry enabled.
        CommentFragment fragment = CommentFragment.newInstance(commentId, 0, commentType);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_comment, fragment, OddsCompanyFragment.class.getName())
                .commit();
        // BaseFragment injects and loads only once it is marked visible.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
        finish();
    }

}
