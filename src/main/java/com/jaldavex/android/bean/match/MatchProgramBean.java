/*
 * Holds one quiz schedule page as a long id and a name, both writable; a missing id reads 0 and a
 * missing name null.
 */
package com.jaldavex.android.bean.match;

/**
 * 竞猜赛程: one page of the quiz pager, its name is the page title.
 */
public class MatchProgramBean {

    private long id;//赛程(期)id
    private String name;//名称

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
