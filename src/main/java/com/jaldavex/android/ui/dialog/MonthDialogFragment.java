/*
 * Lets the user pick one entry of a string array on a NumberPicker and reports it when finish is
 * tapped. With type 0 the result is the entry itself; with any other type it is the entry's
 * 1-based position. onCreate finds where the "bean" argument sits in the array. initView starts
 * the picker there and seeds the result, so finishing without scrolling returns that entry.
 */
package com.jaldavex.android.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.common.util.NumberPickerUtil;

public class MonthDialogFragment extends BaseDialog {
    @BindView(R.id.np_month)
    NumberPicker npMonth;

    String[] seasons;

    private int selectedIndex = 0;

    private String selectedSeason;

    private int selectedNumber;

    private int type;

    private String selectedValue;

    public static MonthDialogFragment newInstance(String[] seasons, int type, String bean) {

        MonthDialogFragment monthDialogFragment = new MonthDialogFragment();
        Bundle sbundle = new Bundle();
        sbundle.putStringArray("season", seasons);
        sbundle.putInt("type", type);
        sbundle.putString("bean", bean);
        monthDialogFragment.setArguments(sbundle);

        return monthDialogFragment;
    }

    /**
     * Scans the whole array, so with duplicates the last match wins: ["A","B","A"] with "A" gives
     * 2. No match leaves selectedIndex at 0.
     */
    private void findIndex(String[] seasons, String season) {
        for (int i = 0; i < seasons.length; i++) {
            if (seasons[i].equals(season)) {
                selectedIndex = i;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seasons = getArguments().getStringArray("season");
        type = getArguments().getInt("type");
        selectedValue = getArguments().getString("bean");
        findIndex(seasons, selectedValue);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_month;
    }

    @Override
    protected void initView(View view) {
        // Needs at least one entry: picker values run from 0 to length - 1, and
        // seasons[selectedIndex] is read below.
        int length = seasons.length;
        npMonth.setDisplayedValues(seasons);
        npMonth.setMinValue(0);
        npMonth.setMaxValue(length - 1);
        // Blocks focus to the picker's inner text field, so values are chosen by scrolling, not
        // typing.
        npMonth.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npMonth.setWrapSelectorWheel(false);
        npMonth.setValue(selectedIndex);
        // For ["A","B","C"] with bean "B", type 0 starts at "B" and other types start at 2.
        if (type == 0) {
            selectedSeason = seasons[selectedIndex];
        } else {
            selectedNumber = selectedIndex + 1;
        }
        npMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (type == 0) {
                    selectedSeason = seasons[npMonth.getValue()];
                } else {
                    selectedNumber = npMonth.getValue() + 1;
                }
            }
        });
        NumberPickerUtil.setDividerColor(npMonth, R.color.line);
        NumberPickerUtil.setDividerHeight(npMonth, 1);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismissDialog();
                break;
            case R.id.btn_finish:
                // Without a callback, finish just dismisses.
                if (null != callback) {
                    if (type == 0) {
                        callback.onResult(5, selectedSeason);
                    } else {
                        callback.onResult(5, selectedNumber);
                    }
                }
                dismissDialog();
                break;

        }
    }
}
