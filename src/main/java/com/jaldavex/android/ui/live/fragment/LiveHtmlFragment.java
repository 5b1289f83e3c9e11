package com.jaldavex.android.ui.live.fragment;

import android.os.Bundle;

import com.jaldavex.android.base.fragment.BaseHtmlFragment;

/**
 * Web page fragment that shows the caller's title instead of the default one.
 */
public class LiveHtmlFragment extends BaseHtmlFragment
{
    private String title;
    public static LiveHtmlFragment newInstance(String url, String title)
    {
        LiveHtmlFragment liveHtmlFragment = new LiveHtmlFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        // The title is stored under "text", which readArguments reads back.
        args.putString("text", title);
        liveHtmlFragment.setArguments(args);
        return liveHtmlFragment;
    }

    /**
     * Returning false keeps the base class from setting the title, so initView can set it.
     */
    @Override protected boolean shouldSetTitle()
    {
        return false;
    }

    @Override
    public void initView()
    {
        super.initView();
        toolbarTitle.setText(title);
    }

    @Override
    public void readArguments()
    {
        super.readArguments();
        title = getArguments().getString("text");
    }
}
