/*
 * The constructor looks up each required view by id in the source view, assigns LoginActivity's
 * six view fields, and attaches a TextWatcher to the mobile field and debounced click listeners to
 * six views, all forwarding to the activity. Each view that receives a listener is also kept in a
 * field here, so unbind can detach exactly those listeners. unbind must follow the constructor and
 * can succeed only once.
 */
package com.jaldavex.android.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.verify.KurtEditText;

/**
 * Binds LoginActivity views and sends their clicks and mobile-number edits to the activity; unbind()
 * undoes every binding once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private LoginActivity target;

  private View mobileView;
  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher mobileTextWatcher;
  private View verifyButtonView;
  private View loginButtonView;
  private View qqView;
  private View wechatView;
  private View agreementView;
  private View standardView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'afterTextChangedByMobile'");
    target.etMobile = butterknife.internal.Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    mobileView = view;
    // Only afterTextChanged forwards to the activity, so afterTextChangedByMobile runs once per
    // edit with the field already updated.
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedByMobile(p0);
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    target.etVerify = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", KurtEditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = butterknife.internal.Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", TextView.class);
    verifyButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = butterknife.internal.Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    loginButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgreement = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // The QQ, WeChat, agreement and standard views are bound only for clicks; no activity field
    // holds them, so only this binding keeps their references.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ic_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_standard, "method 'onViewClicked'");
    standardView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call to unbind throws at the check above.
    this.target = null;

    // Activity fields are nulled first, and then every watcher and click listener is detached, so
    // the views no longer reach the activity through them.
    target.toolbar = null;
    target.etMobile = null;
    target.etVerify = null;
    target.btnVerify = null;
    target.btnLogin = null;
    target.cbAgreement = null;

    ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileView = null;
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    standardView.setOnClickListener(null);
    standardView = null;
  }
}
