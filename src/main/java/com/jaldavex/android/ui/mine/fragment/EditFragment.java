/*
 * Edits one text value chosen by type and returns it to the calling activity. newInstance stores
 * type and the starting content, readArguments loads them, and initView sets the title, hint,
 * input type and length limit for that type and fills in the content. The done menu item starts
 * hidden and is shown only while the field has text; tapping it puts the text into the result
 * intent as "content" with RESULT_OK and finishes the activity.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;

/**
 * 编辑
 */
public class EditFragment extends BaseFragment {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_clean)
    ImageView ivClean;

    /**
     * 2 selects the mobile setup, 1 the nickname setup, and any other value the signature setup.
     */
    private int type;
    private String content;
    private MenuItem menuItem;

    public static EditFragment newInstance(int type, String content) {
        EditFragment fragment = new EditFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_edit;
    }

    /**
     * 设置输入的最大长度
     *
     * @param maxLength
     */
    private void setMaxLength(int maxLength) {
        // setFilters replaces any filters already on the field, so only this length filter applies
        // afterward.
        InputFilter[] filters = {
                new InputFilter.LengthFilter(maxLength)
        };

        etContent.setFilters(filters);
    }

    @OnTextChanged(R.id.et_content)
    void afterTextChanged(Editable editable) {
        // Example: clearing the text to length 0 hides both the clean icon and the done item;
        // typing one character shows both.
        if (editable.length() > 0) {
            ivClean.setVisibility(View.VISIBLE);
        } else {
            ivClean.setVisibility(View.GONE);
        }

        // The menu item may not exist yet when text is set in initView; initMenu hides it at
        // first.
        if (menuItem != null) {
            this.menuItem.setVisible(editable.length() > 0);
        }
    }

    @Override
    protected boolean isMenuEnabled() {
        return true;
    }

    @Override
    protected void onMenuClicked() {
        content = etContent.getText().toString();

        Intent intent = new Intent();
        intent.putExtra("content", content);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void initView() {
        setTitle(toolbar, toolbarTitle,
                getString(type == 2 ? R.string.setting_mobile
                        : type == 1 ? R.string.setting_nickname
                        : R.string.setting_signature));
        etContent.setHint(type == 2 ? R.string.hint_edit_your_mobile
                : type == 1 ? R.string.hint_edit_your_nickname
                : R.string.hint_edit_your_signature);
        etContent.setInputType(type == 2 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        // Type 2 allows 11 characters and type 1 allows 20; other types get no length filter here.
        if (type == 1) {
            setMaxLength(20);
        } else if (type == 2) {
            setMaxLength(11);
        }

        // setSelection puts the cursor after the last character and runs after setText because the
        // selection must lie within the new text.
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            etContent.setSelection(content.length());
        }
    }

    @Override
    protected void initMenu(MenuItem item) {
        item.setTitle(R.string.done);
        this.menuItem = item;
        this.menuItem.setVisible(false);
    }

    @Override
    public void readArguments() {
        super.readArguments();
        // Without arguments type stays 0, which initView treats as the signature setup, and
        // content stays null so the field starts empty.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            content = getArguments().getString("content");
        }
    }

    @OnClick(R.id.iv_clean)
    public void onViewClicked() {
        etContent.setText("");
    }
}
