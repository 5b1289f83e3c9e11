/*
 * Binds btn_add and btn_confirm into PkMatchFragment's fields after the base class has bound the
 * list views, and releases them in unbind before handing over to the base class. Each button gets
 * its own debouncing listener that passes the clicked view on, so onClick tells the two apart by
 * id.
 */
package com.jaldavex.android.ui.score.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

/**
 * Adds the add and compare buttons to the list bindings of the base class; both
 * route their clicks to onClick.
 */
public class PkMatchFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private PkMatchFragment target;

  /**
   * The views are held apart from the target's fields so unbind can detach their listeners after
   * those fields are cleared.
   */
  private View viewAdd;


  private View viewConfirm;

  public PkMatchFragment_ViewBinding(final PkMatchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PkMatchFragment target = this.target;
    // Only one unbind per binding; a second one throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.btnConfirm = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    // The base class unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
