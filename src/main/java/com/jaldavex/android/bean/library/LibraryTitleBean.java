/*
 * Holds a section title and the int id of its icon, set together in the constructor and changeable
 * through setters.
 */
package com.jaldavex.android.bean.library;

/**
 * 资料库分组标题: a section title with its icon, built on the client.
 */
public class LibraryTitleBean {

    /**
     * A resource id, not a URL, so it must be a valid drawable id in this app.
     */
    private int icon;//图标(drawable资源id)
    private String name;//标题

    public LibraryTitleBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
