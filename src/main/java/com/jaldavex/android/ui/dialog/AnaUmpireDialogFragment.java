/*
 * Offers a home or away choice for an umpire setting, highlights the side given to
 * setSelectedType, and reports the tapped side as 1 or 2. The highlight only appears if
 * setSelectedType runs before initView. Each tap dismisses the dialog and then passes the code,
 * with null, to the callback if one is set.
 */
package com.jaldavex.android.ui.dialog;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class AnaUmpireDialogFragment extends BaseDialog {

    @BindView(R.id.btn_home)
    TextView btnHome;
    @BindView(R.id.btn_away)
    TextView btnAway;

    // 1 = home, 2 = away
    private int selectedType;

    public static AnaUmpireDialogFragment newInstance() {
        return new AnaUmpireDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ana_umpire;
    }

    @Override
    protected void initView(View root) {
        // Any value other than 1 or 2, including the default 0, leaves both buttons on their
        // layout background.
        switch (selectedType) {
            case 1:
                btnHome.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
            case 2:
                btnAway.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
        }
    }

    @OnClick({R.id.btn_home, R.id.btn_away})
    public void onViewClicked(View view) {
        // The codes sent here match the ones initView reads back through setSelectedType.
        switch (view.getId()) {
            case R.id.btn_home:
                dismissWithResult(1);
                break;
            case R.id.btn_away:
                dismissWithResult(2);
                break;
        }
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    private void dismissWithResult(int option) {
        // The dialog closes before the callback runs, and with no callback the choice is
        // discarded.
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(option, null);
        }
    }
}
