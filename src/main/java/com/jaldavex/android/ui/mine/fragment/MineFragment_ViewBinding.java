/*
 * Wires MineFragment to its layout: each annotated field is found by id and type-checked, and the
 * portrait, the name and description texts and every clickable row get a debounced listener that
 * calls the single onViewClicked(View). unbind reverses this by nulling the fragment's fields and
 * detaching each listener, and it may run only once. Views that carry a listener are also kept in
 * this object's own fields, because unbind must reach them even where the fragment has no field
 * for the view.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

/**
 * Connects MineFragment's annotated fields and its one click handler to the fragment_mine views.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can detach listeners; three of them (setting, feedback, task) are held
   * nowhere else.
   */
  private View ivPortraitView;
  private View tvUserNameView;
  private View tvUserDescribeView;
  private View llSignView;
  private View llCoinView;
  private View llQuizOrderView;
  private View llShopOrderView;
  private View llSettingView;
  private View llMessageView;
  private View llQuizCoinView;
  private View llMiniAppGiftView;
  private View llFeedbackView;
  private View rlTaskView;

  /**
   * Every lookup is required: if an id is missing from source or a view has another class,
   * construction fails at once with an exception whose text names the field or method from the
   * description string.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onViewClicked'");
    target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    ivPortraitView = view;
    // Debounced: taps arriving in quick succession are collapsed, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so onViewClicked must tell
        // the targets apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Field-only views use findRequiredViewAsType, which does the lookup and the type check in one
    // call and keeps no reference here.
    target.ivCurrentLive = Utils.findRequiredViewAsType(source, R.id.iv_current_live, "field 'ivCurrentLive'", ImageView.class);
    target.ivToLive = Utils.findRequiredViewAsType(source, R.id.iv_to_live, "field 'ivToLive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignText = Utils.findRequiredViewAsType(source, R.id.tv_sign_text, "field 'tvSignText'", TextView.class);
    target.tvSignIcon = Utils.findRequiredViewAsType(source, R.id.tv_sign_icon, "field 'tvSignIcon'", ImageView.class);
    // ll_sign is handled like the portrait: one lookup serves the field, the stored reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
    target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coin, "field 'llCoin' and method 'onViewClicked'");
    // llCoin and llQuizCoin are cast to RelativeLayout, unlike the LinearLayout rows; changing the
    // layout tag without the field type makes castView throw.
    target.llCoin = Utils.castView(view, R.id.ll_coin, "field 'llCoin'", RelativeLayout.class);
    llCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHiCoin = Utils.findRequiredViewAsType(source, R.id.tv_hi_coin, "field 'tvHiCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_quiz_order, "field 'llQuizOrder' and method 'onViewClicked'");
    target.llQuizOrder = Utils.castView(view, R.id.ll_quiz_order, "field 'llQuizOrder'", LinearLayout.class);
    llQuizOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_order, "field 'llShopOrder' and method 'onViewClicked'");
    target.llShopOrder = Utils.castView(view, R.id.ll_shop_order, "field 'llShopOrder'", LinearLayout.class);
    llShopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Bound as ImageView, so the layout must hold image views under these ids.
    target.tvSignRed = Utils.findRequiredViewAsType(source, R.id.tv_sign_red, "field 'tvSignRed'", ImageView.class);
    target.tvSignArrow = Utils.findRequiredViewAsType(source, R.id.tv_sign_arrow, "field 'tvSignArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.pbLive = Utils.findRequiredViewAsType(source, R.id.pb_live, "field 'pbLive'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.ivCurrentLevelTwenty = Utils.findRequiredViewAsType(source, R.id.iv_current_level_twenty, "field 'ivCurrentLevelTwenty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mini_app_gift, "field 'llMiniAppGift' and method 'onViewClicked'");
    target.llMiniAppGift = Utils.castView(view, R.id.ll_mini_app_gift, "field 'llMiniAppGift'", LinearLayout.class);
    llMiniAppGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    // Same pattern for the quiz coin row; like all the others, its listener is attached during
    // construction, so clicks can arrive as soon as the view is shown.
    view = Utils.findRequiredView(source, R.id.ll_quiz_coin, "field 'llQuizCoin' and method 'onViewClicked'");
    target.llQuizCoin = Utils.castView(view, R.id.ll_quiz_coin, "field 'llQuizCoin'", RelativeLayout.class);
    llQuizCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuizCoin = Utils.findRequiredViewAsType(source, R.id.tv_quiz_coin, "field 'tvQuizCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_describe, "field 'tvUserDescribe' and method 'onViewClicked'");
    target.tvUserDescribe = Utils.castView(view, R.id.tv_user_describe, "field 'tvUserDescribe'", TextView.class);
    tvUserDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vPoint is bound as a plain View with no cast, so any view class under v_point is accepted.
    target.vPoint = Utils.findRequiredView(source, R.id.v_point, "field 'vPoint'");
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // These rows only get the click listener; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the two rows above, found with a method-only description, so a lookup error names
    // onViewClicked instead of a field.
    view = Utils.findRequiredView(source, R.id.rl_task, "method 'onViewClicked'");
    rlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Afterwards every bound field of the fragment is null, so fragment code that runs later must
   * check a field before use.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException rather than
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so that tree can be
    // collected once the fragment's view is gone.
    target.ivPortrait = null;
    target.ivCurrentLive = null;
    target.ivToLive = null;
    target.tvUserName = null;
    target.tvSignText = null;
    target.tvSignIcon = null;
    target.llSign = null;
    target.llCoin = null;
    target.tvHiCoin = null;
    target.llQuizOrder = null;
    target.llShopOrder = null;
    target.scrollView = null;
    target.tvSignRed = null;
    target.tvSignArrow = null;
    target.llMessage = null;
    target.tvMessageCount = null;
    target.pbLive = null;
    target.tvProgress = null;
    target.ivCurrentLevelTwenty = null;
    target.llMiniAppGift = null;
    target.llMine = null;
    target.llQuizCoin = null;
    target.tvQuizCoin = null;
    target.tvUserDescribe = null;
    target.vPoint = null;
    target.ivTop = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // fragment and would otherwise keep it reachable from the views.
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvUserDescribeView.setOnClickListener(null);
    tvUserDescribeView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    llCoinView.setOnClickListener(null);
    llCoinView = null;
    llQuizOrderView.setOnClickListener(null);
    llQuizOrderView = null;
    llShopOrderView.setOnClickListener(null);
    llShopOrderView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llQuizCoinView.setOnClickListener(null);
    llQuizCoinView = null;
    llMiniAppGiftView.setOnClickListener(null);
    llMiniAppGiftView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    rlTaskView.setOnClickListener(null);
    rlTaskView = null;
  }
}
