/*
 * Carries one match: home and visit names, a long id, date, day and startTime strings, a long
 * time, a typeName and an int isLevel1. It also has three booleans: canToAdd, canToPk and an
 * isChecked selection flag that callers can change. It does nothing beyond storing fields and is
 * Serializable, so a whole instance can be passed on.
 */
package com.jaldavex.android.bean.score;

import java.io.Serializable;

public class PkMatchBean implements Serializable {
    private boolean canToAdd;
    private boolean canToPk;
    private String date;
    private String day;
    private String home;
    private long id;
    /**
     * The field is named isChecked, but its accessors are isChecked and setChecked, so bean
     * introspection sees the property as checked rather than isChecked.
     */
    private boolean isChecked;
    private int isLevel1;
    private String startTime;
    /**
     * Kept apart from the date, day and startTime strings; nothing here keeps these values
     * consistent with each other.
     */
    private long time;
    private String typeName;
    private String visit;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getHome() {
        return home;
    }

    public long getId() {
        return id;
    }

    public boolean isCanToAdd() {
        return canToAdd;
    }

    public boolean isCanToPk() {
        return canToPk;
    }

    public boolean isChecked() {
        return isChecked;
    }
    
    public int getIsLevel1() {
        return isLevel1;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getTime() {
        return time;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVisit() {
        return visit;
    }

    public void setCanToAdd(boolean canToAdd) {
        this.canToAdd = canToAdd;
    }

    public void setCanToPk(boolean canToPk) {
        this.canToPk = canToPk;
    }

    /**
     * No this. is needed because the parameter name checked differs from the field name isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsLevel1(int isLevel1) {
        this.isLevel1 = isLevel1;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }
}
