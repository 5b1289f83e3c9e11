/*
 * Binds QuizMoreDialogFragment's root LinearLayout by id, throwing if it is missing or has a
 * different type, and clears it on unbind; a second unbind throws.
 */
package com.jaldavex.android.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class QuizMoreDialogFragment_ViewBinding implements Unbinder {
  private QuizMoreDialogFragment target;

  @UiThread
  public QuizMoreDialogFragment_ViewBinding(QuizMoreDialogFragment target, View source) {
    this.target = target;

    target.llQuizmoreroot = Utils.findRequiredViewAsType(source, R.id.ll_quizmoreroot, "field 'llQuizmoreroot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizMoreDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.llQuizmoreroot = null;
  }
}
