/*
 * Shows the new-user gift bag screen with a back-enabled toolbar; tapping the confirm image opens
 * the login screen and closes this one.
 */
package com.jaldavex.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;

public class NewGiftBagActivity extends BaseActivity {
    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewGiftBagActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_gift_bag;
    }

    @Override
    public void attachPresenter() {
        super.attachPresenter();
        // The toolbar title is set here, right after the base class's presenter setup, rather than
        // from onCreate.
        initView();
    }

    public void initView() {
        setTitleWithBack(toolbar, toolbarTitle, "新人礼包", true);
    }

    @OnClick(R.id.iv_confirm)
    public void onViewClicked() {
        LoginActivity.start(this, true);
        // Finishing removes this screen from the back stack, so backing out of login does not
        // return to it.
        finish();
    }
}
