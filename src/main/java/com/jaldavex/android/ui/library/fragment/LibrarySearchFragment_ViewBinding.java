/*
 * Binds LibrarySearchFragment's search EditText and routes taps on the cancel view to its onClick,
 * after BaseListFragment_ViewBinding binds the inherited views. unbind clears the field and the
 * listener, then unbinds the base class. Calling it twice throws IllegalStateException, because
 * target is nulled on the first call.
 */
package com.jaldavex.android.ui.library.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class LibrarySearchFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private LibrarySearchFragment target;

  /**
   * Kept so unbind can remove the cancel listener; the fragment has no field for this view.
   */
  private View viewCancel;

  public LibrarySearchFragment_ViewBinding(final LibrarySearchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LibrarySearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;

    super.unbind();
  }
}
