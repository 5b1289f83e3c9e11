/*
 * Extends the base list binding: the super constructor runs first, and then this constructor binds
 * the side bar, the tv_beidan text, the selection bar and the confirm button. It routes clicks on
 * four ids to FiltrateFragment.onClick. tv_all_selected and tv_all_unselected are click sources
 * only, with no field behind them. unbind clears this class's fields and listeners first, then
 * calls super.unbind, and throws if it is called a second time.
 */
package com.jaldavex.android.ui.score.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;
import com.jaldavex.android.widget.index.IndexSideBarView;

public class FiltrateFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private FiltrateFragment target;

  /**
   * Each of these views is kept only so that unbind can remove its click listener.
   */
  private View viewTvBeidan;

  private View viewBtConfirm;

  private View viewTvAllSelected;

  private View viewTvAllUnselected;

  public FiltrateFragment_ViewBinding(final FiltrateFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sideBarView = Utils.findRequiredViewAsType(source, R.id.isb_index, "field 'sideBarView'", IndexSideBarView.class);
    // tv_beidan is bound to the field named tvFirst and also sends its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_beidan, "field 'tvFirst' and method 'onClick'");
    target.tvFirst = Utils.castView(view, R.id.tv_beidan, "field 'tvFirst'", TextView.class);
    viewTvBeidan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", TextView.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookup is required, so a layout without this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_all_selected, "method 'onClick'");
    viewTvAllSelected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_unselected, "method 'onClick'");
    viewTvAllUnselected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FiltrateFragment target = this.target;
    // target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideBarView = null;
    target.tvFirst = null;
    target.llSelect = null;
    target.bt_confirm = null;

    viewTvBeidan.setOnClickListener(null);
    viewTvBeidan = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
    viewTvAllSelected.setOnClickListener(null);
    viewTvAllSelected = null;
    viewTvAllUnselected.setOnClickListener(null);
    viewTvAllUnselected = null;

    // The base binding is undone last, after this class's own fields and listeners.
    super.unbind();
  }
}
