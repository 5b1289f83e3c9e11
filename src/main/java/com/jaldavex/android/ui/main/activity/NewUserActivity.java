/*
 * Pops up one of three promotional cards chosen by the type extra and, when the card is confirmed,
 * moves on to the next screen for that type. Type 0 leads to the gift bag screen and also bumps a
 * persisted counter, type 1 leads to the share dialog, and type 2 leads to the main screen with
 * argument 1. Every time the activity is destroyed it posts an ActivityTimeEvent on the default
 * EventBus.
 */
package com.jaldavex.android.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.eventbus.ActivityTimeEvent;
import com.jaldavex.android.common.util.SpUtil;

public class NewUserActivity extends FragmentActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;
    @BindView(R.id.cl_gift_bg)
    ConstraintLayout clBg;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.root_cl)
    ConstraintLayout root_cl;
    /**
     * The card variant comes from the launch intent. Values other than 0, 1 and 2 keep the
     * layout's own backgrounds and make confirm simply close the activity.
     */
    private int type;
    /**
     * This holds a copy of the persisted count, and it is written back only for type 0.
     */
    private int userCount = 0;

    /**
     * Hides the card and sets the window back to fully opaque before the next screen is launched
     * or the activity closes.
     */
    private void restoreWindow() {
        root_cl.setVisibility(View.GONE);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * The activity is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * set; Android requires that flag when the caller is not an activity.
     */
    public static void start(int type) {
        Intent intent = new Intent(RunxApplication.getInstance(), NewUserActivity.class);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RunxApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift);
        ButterKnife.bind(this);
        // getExtras returns null for an intent with no extras, so this relies on start always
        // putting the type extra.
        type = getIntent().getExtras().getInt("type");
        userCount = SpUtil.getInt(this, "activity_new_user_count");
        if (type == 0) {
            clBg.setBackgroundResource(R.drawable.bg_first_login);
            ivContent.setBackgroundResource(R.drawable.ic_first_login_text);

            ivConfirm.setBackgroundResource(R.drawable.bg_first_login_btn);

            // Example: a stored count of 2 becomes 3 and is saved at once, once for each creation
            // of a type 0 card.
            userCount = userCount + 1;
            SpUtil.put(this, "activity_new_user_count", userCount);
        } else if (type == 1) {
            clBg.setBackgroundResource(R.drawable.bg_activity_share_bg);
            ivContent.setBackgroundResource(R.drawable.bg_activity_share_content);
            ivConfirm.setBackgroundResource(R.drawable.bg_activity_share_btn);
        } else if (type == 2) {
            clBg.setBackgroundResource(R.drawable.bg_share_success_bg);
            ivContent.setBackgroundResource(R.drawable.bg_share_success_content);
            ivConfirm.setBackgroundResource(R.drawable.bg_share_success_btn);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted after super.onDestroy on every teardown, whether the card was
        // closed, confirmed or destroyed some other way.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ActivityTimeEvent());
    }

    @OnClick({R.id.iv_close, R.id.iv_confirm})
    public void onViewClicked(View view) {
        restoreWindow();
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_confirm:
                if(type == 0){
                    NewGiftBagActivity.start(this);
                }else if(type == 1){
                    ShareDialogActivity.start();
                }else if(type == 2){
                    MainActivity.start(this, 1);
                }
                finish();
                break;
        }
    }
}
