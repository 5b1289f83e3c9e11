/*
 * Bottom-anchored dialog that walks the user through province, city and region, one
 * `LocationListFragment` page and tab per step. It starts with a single province page.
 * `selectProvince` and `selectCity` rename the current tab, add or refresh the next page and move
 * to it. `confirmRegion` hands all three names to the listener and closes the dialog. The
 * `fragments` and `titles` lists and the tabs are kept in step by index. Instances come from
 * `builder()`.
 */
package com.jaldavex.android.location;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaldavex.android.location.adapter.AreaPagerAdapter;
import com.jaldavex.android.location.listener.OnAddressSelectListener;

import java.util.ArrayList;
import java.util.List;

public class LocationPickerDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private TabLayout tabLayout;
    private TextView completeButton;
    private ViewPager viewPager;
    private String province;
    private String city;
    /**
     * Page i, title i and tab i describe the same level; every change below edits these together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * 列表监听器
     */
    private OnAddressSelectListener listener;
    private AreaPagerAdapter pagerAdapter;
    protected Dialog dialog;

    /**
     * Renames an existing tab and its title. With `isAddPage` it also appends a "please select"
     * title and tab for the next level; the caller adds the matching fragment.
     */
    private void setTabText(int index, String text, boolean isAddPage) {
        tabLayout.getTabAt(index).setText(text);
        titles.set(index, text);
        if (isAddPage) {
            titles.add(getString(R.string.please_select));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.please_select)));
        }
    }

    /**
     * Private, so the listener can only be supplied through the builder.
     */
    private void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Starts with the province page only. An offscreen limit of 3 keeps all three level pages
     * alive while the user swipes between tabs.
     */
    private void setupPager() {
        titles.add(getString(R.string.please_select));
        fragments.add(LocationListFragment.newInstance(1));

        pagerAdapter = new AreaPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(3);
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.setupWithViewPager(viewPager);
    }

    public static LocationPickerBuilder builder() {
        return new LocationPickerBuilder();
    }

    /**
     * Carries only the listener; `build` creates the dialog and passes it on.
     */
    public static final class LocationPickerBuilder {
        private OnAddressSelectListener listener;

        public DialogFragment build() {
            LocationPickerDialog dialog = new LocationPickerDialog();
            dialog.setListener(listener);
            return dialog;
        }

        public LocationPickerBuilder setListener(OnAddressSelectListener listener) {
            this.listener = listener;
            return this;
        }
    }

    private void initViews(View rootView) {
        viewPager = (ViewPager) rootView.findViewById(R.id.location_view_page);
        tabLayout = (TabLayout) rootView.findViewById(R.id.location_tab_layout);
        completeButton = (TextView) rootView.findViewById(R.id.location_complete);
        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title bar; this has to happen before the content view is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.runx_location_dialog, container);
        initViews(rootView);
        setupPager();
        return rootView;

    }

    public String getProvince() {
        return this.province;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * Does nothing until `onCreateView` has created the pager adapter. The first pick renames tab
     * 0, adds a placeholder tab and a city page, and jumps to it. A later pick keeps the existing
     * city page and refreshes its list through `search`.
     */
    public void selectProvince(String province) {
        if (pagerAdapter != null) {
            if (TextUtils.isEmpty(this.province)) {
                this.province = province;
                setTabText(0, province, true);
                fragments.add(LocationListFragment.newInstance(2));
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            } else {
                this.province = province;
                // More than two pages means a region page exists for the old province; it is
                // dropped together with its tab and title.
                if (fragments.size() > 2) {
                    // Clearing the city makes the next `selectCity` take its first-pick branch,
                    // which adds a new region page.
                    city = null;
                    fragments.remove(pagerAdapter.getCount() - 1);
                    tabLayout.removeTabAt(pagerAdapter.getCount() - 1);
                    titles.remove(pagerAdapter.getCount() - 1);
                    pagerAdapter.notifyDataSetChanged();
                }
                setTabText(0, province, false);
                ((LocationListFragment) fragments.get(pagerAdapter.getCount() - 1)).search(province);
                viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
            // `DialogFragment` itself implements the cancel listener, so cancelling runs its usual
            // cancel handling.
            dialog.setOnCancelListener(this);
            // -1 and -2 are `MATCH_PARENT` width and `WRAP_CONTENT` height.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.DialogBottomStyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            // Offsets the window vertically by the full display height; together with the bottom
            // animation style this places the dialog at the bottom.
            wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // 设置显示位置
            dialog.onWindowAttributesChanged(wl);
        }
    }

    /**
     * The first pick renames tab 1 and adds a placeholder tab and a region page. A later pick
     * replaces the last page, the region page, with a new instance, because a region page reads
     * the city only when its view is created.
     */
    public void selectCity(String city) {
        if (TextUtils.isEmpty(this.city)) {
            this.city = city;
            setTabText(1, city, true);
            fragments.add(LocationListFragment.newInstance(3));
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        } else {
            this.city = city;
            setTabText(1, city, false);
            fragments.remove(pagerAdapter.getCount() - 1);
            fragments.add(LocationListFragment.newInstance(3));
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is only set between `onStart` and this point, and `confirmRegion` uses it to
        // dismiss.
        dialog = null;
    }

    /**
     * Renames tab 2 without adding a page. The dialog is dismissed only when a listener is set;
     * without one it stays open.
     */
    public void confirmRegion(String region) {
        setTabText(2, region, false);
        if (listener != null) {
            listener.onAddressSelected(province, city, region);
            dialog.dismiss();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return false;
    }
}
