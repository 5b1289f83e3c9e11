/*
 * Warns the user that their level is too low, putting the level limit from the application
 * singleton into a string resource, and offers to open the user task screen. Either button closes
 * the dialog. Only confirm navigates first, and no result callback is sent.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.ui.mine.fragment.UserTaskFragment;

public class BanedTipsDialogFragment extends BaseDialog {
    public static BanedTipsDialogFragment newInstance() {
        return new BanedTipsDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_baned_tips;
    }

    @Override
    protected boolean isSlideUp() {
        return false;
    }

    @Override
    protected void initView(View view) {
        TextView tips = (TextView) view.findViewById(R.id.tips);
        final String txt = getString(R.string.level_low);
        // The level_low string must contain one format specifier that fits the type of limitLevel,
        // or String.format throws.
        tips.setText(String.format(txt, RunxApplication.getInstance().limitLevel));
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // The task screen is launched before dismiss(), while getContext() is still read from
            // the attached fragment.
            FragmentLauncher.startFragment(getContext(), UserTaskFragment.newInstance());
        }
        dismiss();
    }
}
