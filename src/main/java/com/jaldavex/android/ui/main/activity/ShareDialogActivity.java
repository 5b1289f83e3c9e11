/*
 * Hosts the share dialog: once created, it shows a ShareDialogFragment filled with a fixed title,
 * the share slogan string, a fixed image URL, a fixed link and the values 0 and true.
 */
package com.jaldavex.android.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.ui.dialog.ShareDialogFragment;

public class ShareDialogActivity extends FragmentActivity{

    /**
     * The activity is launched from the application context, so FLAG_ACTIVITY_NEW_TASK is
     * required.
     */
    public static void start(){
        Intent intent = new Intent(RunxApplication.getInstance(), ShareDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RunxApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance("示例应用", getString(R.string.share_slogan), "http://cdn.example/module/banner/2018/04/16/115443_26f56ad5-f254-45cc-a318-35e2d8ba6446.jpg",
                "https://lanhuapp.com/web/#/item/board?pid=PROJECT_ID", 0, true);
        // No tag is given, so the dialog cannot be found again later by tag.
        shareDialogFragment.show(getSupportFragmentManager(), null);
    }
}
