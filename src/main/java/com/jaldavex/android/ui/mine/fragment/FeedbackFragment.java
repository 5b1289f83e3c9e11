/*
 * Collects feedback text and a contact and submits them through WithdrawPresenter.submitWithdraw
 * together with the stored session key. onViewClicked checks the content before showing the
 * loading indicator and sending, and showResult hides it, shows a success toast and closes the
 * activity.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.contract.CommonResultContract;
import com.jaldavex.android.ui.mine.presenter.WithdrawPresenter;

/**
 * 反馈中心
 */

public class FeedbackFragment extends BasePresenterFragment<WithdrawPresenter>
        implements CommonResultContract.View2 {

    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.et_contact)
    EditText etContact;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard opens on the contact field each time the screen
        // comes back.
        KeyboardUtil.showKeyboard(etContact, getActivity());
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showResult(Object object) {
        hideLoading();
        ToastUtil.showToast(getContext(), R.string.feedback_success);
        getActivity().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.feedback));
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String contact = String.valueOf(etContact.getText());
        String content = String.valueOf(etFeedback.getText());

        // Empty content gets one message; content under 60 by MoneyFormatter.countChars gets
        // another; only content counted at 60 or more is sent, and contact is not checked.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(getContext(), R.string.feedback_content_cont_null);
        } else if (MoneyFormatter.countChars(content) < 60) {
            ToastUtil.showToast(getContext(), R.string.least_content);
        } else {
            showLoading();
            presenter.submitWithdraw(SpUtil.getString(getContext(), "session_key"), content, contact);
        }
    }
}
