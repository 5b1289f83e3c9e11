package com.jaldavex.android.ui.live.activity;

import android.content.Context;
import android.content.Intent;

import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.live.fragment.LiveHtmlFragment;

/**
 * Web page of a live source. BaseActivity hosts a LiveHtmlFragment named by the
 * "INTENT_FRAGMENT" extra and hands it the intent extras as arguments.
 */
public class LiveDetailActivity extends BaseActivity {

    /**
     * Opens the page with "url" and "text" extras; "text" becomes the toolbar title once the views
     * are set up.
     */
    public static void start(Context context, String url, String text) {
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("text", text);
        intent.putExtra("INTENT_FRAGMENT", LiveHtmlFragment.class.getName());
        context.startActivity(intent);
    }

}
