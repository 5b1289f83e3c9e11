/*
 * Season entry that can appear in RoundDialogFragment's wheel: it implements WheelItem, and
 * convertValue returns the years string as the shown label. Besides years it holds an id, a
 * current-round string and an int type, all plain fields with getters and setters.
 */
package com.jaldavex.android.bean;

import com.jaldavex.android.ui.dialog.RoundDialogFragment;

public class EventSeasonBean implements RoundDialogFragment.WheelItem {

    private String curRound;
    private String id;
    private int type;
    private String years;

    @Override
    public String convertValue() {
        return getYears();
    }

    public String getCurRound() {
        return curRound;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getYears() {
        return years;
    }

    public void setCurRound(String curRound) {
        this.curRound = curRound;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYears(String years) {
        this.years = years;
    }
}
