/*
 * Shows a new-version notice with a formatted title and release notes, and reports 5 to the
 * callback when confirm is pressed, before closing. newInstance stores the name and notes as
 * arguments, onCreate copies them when present, and initView fills the two TextViews.
 */
package com.jaldavex.android.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class VersionDialog extends BaseDialog {
    @BindView(R.id.tv_version_title)
    TextView tvVersionTitle;
    @BindView(R.id.tv_version_content)
    TextView tvVersionContent;
    private String versionName;
    private String versionInfo;

    public static VersionDialog newInstance(String versionName, String versionInfo) {
        Bundle args = new Bundle();
        args.putString("name", versionName);
        args.putString("info", versionInfo);
        VersionDialog fragment = new VersionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            versionName = getArguments().getString("name");
            versionInfo = getArguments().getString("info");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_version;
    }

    @Override
    protected boolean isSlideUp() {
        return false;
    }

    @Override
    protected void initView(View view) {
        tvVersionTitle.setText(String.format(getString(R.string.latest_version), versionName));
        // Literal backslash-n sequences in the notes become real line breaks. versionInfo must be
        // non-null here, so the dialog needs arguments from newInstance with the info set.
        tvVersionContent.setText(versionInfo.replace("\\n", "\n"));
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (callback != null)
                callback.onResult(5, null);
        }
        // The dismiss runs after the callback, so the caller receives 5 while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
