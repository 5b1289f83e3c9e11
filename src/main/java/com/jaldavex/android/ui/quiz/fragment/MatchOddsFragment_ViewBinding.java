/*
 * After the base list binding runs, mTitles is filled from the odds_tabs string array of the
 * source view's resources.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.content.res.Resources;
import android.view.View;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class MatchOddsFragment_ViewBinding extends BaseListFragment_ViewBinding {
  public MatchOddsFragment_ViewBinding(MatchOddsFragment target, View source) {
    super(target, source);

    Resources res = source.getContext().getResources();
    target.mTitles = res.getStringArray(R.array.odds_tabs);
  }
}
