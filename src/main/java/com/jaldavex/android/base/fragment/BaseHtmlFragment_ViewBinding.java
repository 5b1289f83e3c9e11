/*
 * Binding for BaseHtmlFragment. The constructor finds view_loading and ll_web in source and
 * assigns them to the fragment's fields, failing if either is missing or of the wrong type. unbind
 * nulls both fields and throws on a second call.
 */
package com.jaldavex.android.base.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.LoadingLayout;

public class BaseHtmlFragment_ViewBinding implements Unbinder {
    private BaseHtmlFragment target;

    public BaseHtmlFragment_ViewBinding(BaseHtmlFragment target, View source) {
        this.target = target;

        target.mLoadingLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.webLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'webLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseHtmlFragment target = this.target;
        // target is cleared on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
        target.webLayout = null;
    }
}
