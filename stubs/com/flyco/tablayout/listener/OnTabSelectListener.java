package com.flyco.tablayout.listener;

/**
 * Small replacement for FlycoTabLayout (com.flyco.tablayout, 2.1 API), written for this project:
 * told when the user taps a tab.
 */
public interface OnTabSelectListener {

    /** The user tapped a tab other than the current one; it is now current. */
    void onTabSelect(int position);

    /** The user tapped the tab that was already current. */
    void onTabReselect(int position);
}
