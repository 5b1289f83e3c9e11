package com.jaldavex.android.ui.live.activity;

import android.content.Context;
import android.content.Intent;

import com.jaldavex.android.base.BaseHtmlActivity;

public class LiveDetailActivity extends BaseHtmlActivity {

    private String title;

    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }


    /**
     * Opens the page with "url" and "text" extras; "text" becomes the toolbar title once the views
     * are set up.
     */
    public static void start(Context context, String url, String text) {
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras() is dereferenced directly, so this activity must be started with extras, as
        // start() always does.
        title = getIntent().getExtras().getString("text");
    }

    @Override
    public void initViews() {
        super.initViews();
        toolbarTitle.setText(title);
    }

}
