/*
 * Toolbar setup operations. BaseActivity routes every one of them into applyToolbar, varying the
 * back button, the icon resource, the title text and the background colour resource.
 */
package com.jaldavex.android.base.view.helper;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

public interface ToolbarView {
    void setNavigationIconRes(Toolbar toolbar, int iconRes);

    void setTitle(Toolbar toolbar, TextView tvToolbarTitle, CharSequence title);

    void setTitleWithColors(Toolbar toolbar, TextView tvTitle, CharSequence title, int iconRes, int backgroundRes);

    void setTitleWithBack(Toolbar toolbar, TextView tvToolbarTitle, CharSequence title, boolean backEnable);

    void setDefaultTitle(Toolbar toolbar);
}
