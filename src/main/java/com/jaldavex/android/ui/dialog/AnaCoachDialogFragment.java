/*
 * Shows a three-choice picker for coach, team or league and reports the tapped choice as an
 * integer code. The caller sets the current choice with setSelectedType before the view is built,
 * so initView can highlight that button. A tap dismisses the dialog and passes 1, 2 or 3 to the
 * callback with a null second argument.
 */
package com.jaldavex.android.ui.dialog;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class AnaCoachDialogFragment extends BaseDialog {

    @BindView(R.id.btn_coach)
    TextView btnCoach;
    @BindView(R.id.btn_team)
    TextView btnTeam;
    @BindView(R.id.btn_league)
    TextView btnLeague;

    // 1 = coach, 2 = team, 3 = league
    private int selectedType;

    public static AnaCoachDialogFragment newInstance() {
        return new AnaCoachDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ana_coach;
    }

    @Override
    protected void initView(View root) {
        // Any value outside 1 to 3, including the default 0 when setSelectedType was never called,
        // leaves every button on its layout background.
        switch (selectedType) {
            case 1:
                btnCoach.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
            case 2:
                btnTeam.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
            case 3:
                btnLeague.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
        }
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    @OnClick({R.id.btn_coach, R.id.btn_team, R.id.btn_league})
    public void onViewClicked(View view) {
        // These codes match the ones initView reads, so passing a result back into setSelectedType
        // highlights the same button the next time.
        switch (view.getId()) {
            case R.id.btn_coach:
                dismissWithResult(1);
                break;
            case R.id.btn_team:
                dismissWithResult(2);
                break;
            case R.id.btn_league:
                dismissWithResult(3);
                break;
        }
    }

    private void dismissWithResult(int option) {
        // The dialog closes even when no callback is registered, and in that case the choice is
        // dropped.
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(option, null);
        }
    }
}
