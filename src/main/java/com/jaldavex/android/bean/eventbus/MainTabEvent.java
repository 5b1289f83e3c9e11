package com.jaldavex.android.bean.eventbus;

/**
 * Carries one public int position, set by the constructor and still publicly writable.
 */
public class MainTabEvent {
    public int position;

    public MainTabEvent(int position) {
        this.position = position;
    }
}
