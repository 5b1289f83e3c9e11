/*
 * Holds a filter request made of a day, an int type and search text; the setters let any of them
 * change after creation.
 */
package com.jaldavex.android.bean.score;

public class ScoreFiltrateBean {
    private  String day;
    private int type;
    private String search;

    /**
     * Declaring this constructor removes the default no-argument one, so every instance must be
     * built with all three values.
     */
    public ScoreFiltrateBean(String day, int type, String search) {
        this.day = day;
        this.type = type;
        this.search = search;
    }

    public String getDay() {
        return day;
    }

    public String getSearch() {
        return search;
    }

    public int getType() {
        return type;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setType(int type) {
        this.type = type;
    }
}
