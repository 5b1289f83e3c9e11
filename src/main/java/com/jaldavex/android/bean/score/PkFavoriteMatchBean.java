/*
 * Groups PkMatchBean entries under one day string; the day and the list are kept and returned as
 * given, with no null fallback.
 */
package com.jaldavex.android.bean.score;

import java.util.List;

public class PkFavoriteMatchBean {
    private String day;
    private List<PkMatchBean> list;

    public String getDay() {
        return day;
    }

    public List<PkMatchBean> getList() {
        return list;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setList(List<PkMatchBean> list) {
        this.list = list;
    }
}
