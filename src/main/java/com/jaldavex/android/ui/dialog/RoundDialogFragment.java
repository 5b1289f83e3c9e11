/*
 * Shows a list of WheelItem values on a wheel picker and, on confirm, hands the item under the
 * wheel to the inherited callback. newInstance puts the list and start position in the arguments,
 * and onCreate reads them back. initView clamps the position and fills the wheel, and
 * onWheelSelected keeps selectedItem in step with the wheel.
 */
package com.jaldavex.android.ui.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.wheel.WheelPicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoundDialogFragment<M extends RoundDialogFragment.WheelItem> extends BaseDialog implements WheelPicker.OnWheelChangeListener {

    @BindView(R.id.wheel_picker)
    WheelPicker wheelPicker;

    private List<M> items;
    private int selectedPosition;
    private M selectedItem;



    /**
     * Items must be Serializable because the whole list travels in the argument bundle;
     * convertValue gives the text shown on the wheel.
     */
    public interface WheelItem extends Serializable {
        String convertValue();
    }


    public static <T extends WheelItem> RoundDialogFragment newInstance(List<T> list, int selectPosition) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException unless the list's own class is Serializable, as
        // ArrayList is.
        args.putSerializable("list", (Serializable) list);
        args.putInt("position", selectPosition);
        RoundDialogFragment fragment = new RoundDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            items = (List<M>) getArguments().getSerializable("list");
            selectedPosition = getArguments().getInt("position");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_round;
    }

    @Override
    protected void initView(View view) {
        // Example: a position of 7 with 5 items becomes 4, and a negative one becomes 0. With an
        // empty list, min gives -1 and max lifts it back to 0.
        selectedPosition = Math.min(selectedPosition, items.size() - 1);
        selectedPosition = Math.max(selectedPosition, 0);
        wheelPicker.setData(getItemTexts());
        wheelPicker.setSelectedItemPosition(selectedPosition);
        wheelPicker.setOnWheelChangeListener(this);
        // Sets selectedItem for the start position, so confirming without scrolling still returns
        // an item.
        onWheelSelected(selectedPosition);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            case R.id.btn_confirm:
                if (callback != null) {
                    // The first argument is always 5 here; selectedItem stays null when the list
                    // is empty.
                    callback.onResult(5, selectedItem);
                }
                dialog.dismiss();
                break;
        }
    }

    private List getItemTexts(){
        List list = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            list.add(items.get(i).convertValue());
        }
        return list;
    }

    @Override
    public void onWheelScrolled(int position) {

    }

    @Override
    public void onWheelScrollStateChanged(int position) {

    }

    @Override
    public void onWheelSelected(int position) {
        // Guards the empty list, where position 0 from initView would be out of range.
        if (items != null && !items.isEmpty()) {
            selectedItem = items.get(position);
        }
    }
}
