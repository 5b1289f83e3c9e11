/*
 * Presents a two-option picker for session or ball, highlighting the option given to
 * setSelectedType and reporting the tapped option as 1 or 2. setSelectedType only takes effect if
 * it is called before initView runs. A tap dismisses the dialog, and then the callback, if one is
 * set, receives the code with null.
 */
package com.jaldavex.android.ui.dialog;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class AnaGoalDialogFragment extends BaseDialog {

    @BindView(R.id.btn_session)
    TextView btnSession;
    @BindView(R.id.btn_ball)
    TextView btnBall;

    // 1 = session, 2 = ball
    private int selectedType;

    public static AnaGoalDialogFragment newInstance() {
        return new AnaGoalDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ana_goal;
    }

    @Override
    protected void initView(View root) {
        // Any other value, such as the default 0, leaves both buttons unhighlighted.
        switch (selectedType) {
            case 1:
                btnSession.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
            case 2:
                btnBall.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
        }
    }

    public void setSelectedType(int type) {
        this.selectedType = type;
    }

    @OnClick({R.id.btn_session, R.id.btn_ball})
    public void onViewClicked(View view) {
        // The codes sent here are the same ones initView accepts, so a result can be fed straight
        // back in as the next selection.
        switch (view.getId()) {
            case R.id.btn_session:
                dismissWithResult(1);
                break;
            case R.id.btn_ball:
                dismissWithResult(2);
                break;
        }
    }

    private void dismissWithResult(int option) {
        // The dialog is dismissed whether or not a callback is registered.
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(option, null);
        }
    }
}
