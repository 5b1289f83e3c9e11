/*
 * Connects the filter dialog's three TextViews to the fragment's fields and sends their clicks to
 * onViewClicked, then undoes both on unbind. For each id, the constructor looks the view up in the
 * inflated source and casts it to TextView. It keeps the raw View so its listener can be cleared
 * later, and installs a debouncing listener on it.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class SeekBallHistoryFilterDialogFragment_ViewBinding implements Unbinder {
  private SeekBallHistoryFilterDialogFragment target;

  private View threeView;

  private View sevenView;

  private View thirtyView;

  public SeekBallHistoryFilterDialogFragment_ViewBinding(
      final SeekBallHistoryFilterDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewClicked'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", TextView.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven, "field 'seven' and method 'onViewClicked'");
    target.seven = Utils.castView(view, R.id.seven, "field 'seven'", TextView.class);
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirty, "field 'thirty' and method 'onViewClicked'");
    target.thirty = Utils.castView(view, R.id.thirty, "field 'thirty'", TextView.class);
    thirtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SeekBallHistoryFilterDialogFragment target = this.target;
    // A second unbind call fails here, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields and the listeners that capture it lets the old view hierarchy
    // and the fragment be released.
    target.three = null;
    target.seven = null;
    target.thirty = null;

    threeView.setOnClickListener(null);
    threeView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    thirtyView.setOnClickListener(null);
    thirtyView = null;
  }
}
