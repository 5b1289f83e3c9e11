/*
 * Event carrying a selection or refresh signal for one entry: a WorldCupChampionBean, its position
 * and two flags, with position set to -1 when no index is given.
 */
package com.jaldavex.android.bean.eventbus;

import com.jaldavex.android.bean.WorldCupChampionBean;

public class WorldCupCheckedEvent {

    private int position;// 球队index
    private WorldCupChampionBean bean;
    private boolean refresh;
    private boolean selected;

    public WorldCupCheckedEvent() {
        // -1 marks "no position", since an int field would otherwise default to 0 and be
        // indistinguishable from index 0.
        this.position = -1;
    }

    /**
     * Chains to this(), so a pure refresh event reports getPosition() as -1.
     */
    public WorldCupCheckedEvent(boolean refresh) {
        this();
        this.refresh = refresh;
    }

    /**
     * Does not chain to this(); position is always the given value and bean may be null.
     */
    public WorldCupCheckedEvent(WorldCupChampionBean bean, boolean selected, int position) {
        this.bean = bean;
        this.position = position;
        this.selected = selected;
    }

    /**
     * Sets position directly without the -1 default; bean stays null and selected stays false.
     */
    public WorldCupCheckedEvent(boolean refresh, int position) {
        this.refresh = refresh;
        this.position = position;
    }

    public WorldCupChampionBean getBean() {
        return bean;
    }

    public int getPosition() {
        return position;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBean(WorldCupChampionBean bean) {
        this.bean = bean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
