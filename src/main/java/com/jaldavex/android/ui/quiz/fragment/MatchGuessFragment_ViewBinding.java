/*
 * Binds the loading layout, the recycler view and the bet panel container of MatchGuessFragment to
 * its fields, and sets them back to null on unbind.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.LoadingLayout;

public class MatchGuessFragment_ViewBinding implements Unbinder {
  private MatchGuessFragment fragment;

  public MatchGuessFragment_ViewBinding(MatchGuessFragment fragment, View source) {
    this.fragment = fragment;

    // Throws when a view is missing or is not of the expected class, so a layout without these ids
    // fails at bind time.
    fragment.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    fragment.bet_fragment_rl = Utils.findRequiredView(source, R.id.fragment_bet_rl, "field 'bet_fragment_rl'");
  }

  @Override
  public void unbind() {
    MatchGuessFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw "Bindings already cleared."
    this.fragment = null;

    fragment.mLoadingLayout = null;
    fragment.recyclerView = null;
    fragment.bet_fragment_rl = null;
  }
}
