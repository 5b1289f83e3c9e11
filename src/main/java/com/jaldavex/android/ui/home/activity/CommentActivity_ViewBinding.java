/*
 * Connects the toolbar and its title view in a CommentActivity's layout to the activity's fields.
 * Construction fails if either view is missing or has another type. unbind clears both fields and
 * throws if it is called a second time.
 */
package com.jaldavex.android.ui.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
