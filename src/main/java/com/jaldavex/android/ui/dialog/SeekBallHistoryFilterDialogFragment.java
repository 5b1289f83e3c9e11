/*
 * Shows a filter dialog with three range options, 3, 7 and 30. The caller passes the current value
 * through newInstance, and initView highlights the matching option. A click dismisses the dialog
 * and reports the chosen number through the inherited callback. The matching _ViewBinding class
 * fills the view fields and wires the clicks.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class SeekBallHistoryFilterDialogFragment extends BaseDialog {
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.seven)
    TextView seven;
    @BindView(R.id.thirty)
    TextView thirty;


    public static SeekBallHistoryFilterDialogFragment newInstance(int date) {
        Bundle args = new Bundle();
        args.putInt("date", date);
        SeekBallHistoryFilterDialogFragment fragment = new SeekBallHistoryFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_seekbh_filter;
    }

    @Override
    protected void initView(View view) {
        // Without arguments nothing is highlighted, and a value other than 3, 7 or 30 also leaves
        // all three options plain.
        if(getArguments()==null) return;
        int date = getArguments().getInt("date");
        if (date == 3) {
            highlightSelected(three);
        } else if (date == 7) {
            highlightSelected(seven);
        } else if (date == 30) {
            highlightSelected(thirty);
        }



    }


    private void highlightSelected(TextView mView) {
        mView.setTextColor(getResources().getColor(R.color.color_text_major));
        // Color.parseColor accepts the eight-digit #AARRGGBB form, so the first pair of digits
        // sets the alpha of this background tint.
        mView.setBackgroundColor(Color.parseColor("#33FFA342"));

    }

    @OnClick({ R.id.three, R.id.seven, R.id.thirty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.three:
                onDateSelected(3);

                break;
            case R.id.seven:
                onDateSelected(7);
                break;
            case R.id.thirty:
                onDateSelected(30);
                break;
        }
    }

    /**
     * Dismisses first and then passes the day count as the first callback argument with null data.
     * If no callback is set, the choice is silently dropped.
     */
    private void onDateSelected(int dateDistance) {
        dialog.dismiss();
        if (callback != null)
            callback.onResult(dateDistance, null);
    }
}
