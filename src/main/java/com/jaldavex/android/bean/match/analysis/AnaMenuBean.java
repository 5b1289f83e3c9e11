/*
 * Holds one quick-menu entry as a name and an int position, set together in the constructor and
 * changeable through setters.
 */
package com.jaldavex.android.bean.match.analysis;

/**
 * 分析页快捷菜单条目: the position indexes the section title views and orders the menu.
 */
public class AnaMenuBean {

    private String name;//菜单名称
    /**
     * Changing it points the entry at another section's index, so it must stay within the range of
     * those views.
     */
    private int position;//对应分析模块的序号

    public AnaMenuBean(int position, String name) {
        this.position = position;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
