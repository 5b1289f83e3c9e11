/*
 * Describes one home channel tab and maps a tab type to the string resource of its label.
 * convertTypeName works only on the int type, so it can be called without an instance. Its default
 * branch means an unknown type never fails and always gets the foresight label.
 */
package com.jaldavex.android.bean.home;

import com.jaldavex.android.R;

import java.io.Serializable;

/**
 * 首页频道标签
 * <p>
 * Serializable: passed whole in fragment arguments and stored as JSON under the home tab keys.
 * The type decides the page of the tab: 10 hot, 20 cup, 40 league, anything else a news list
 * (30 news, other types the foresight list).
 */
public class HomeTagBean implements Serializable {

    /**
     * Stored as text; turning it into a color is left to the caller.
     */
    private String colorValue;//标签文字颜色, 如 #FFFFFF
    private long eventId;//联赛id
    private String eventName;//联赛名称
    private String icon;//图标
    private long id;//标签id
    private String name;//标签名称
    private int type;//标签类型 10:热门 20:杯赛 30:资讯 40:联赛

    public String getColorValue() {
        return colorValue;
    }

    public long getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * The label shown for a tab type, also used for the content type of the hot-info wheel items.
     * Types other than 10, 20, 30 and 40 are news lists of the foresight kind.
     */
    public static int convertTypeName(int type) {
        // Example: type 40 returns R.string.home_tag_league, while type 50 or 0 falls to the
        // default and returns R.string.home_tag_foresight.
        switch (type) {
            case 10:
                return R.string.home_tag_hot;
            case 20:
                return R.string.home_tag_cup;
            case 30:
                return R.string.home_tag_news;
            case 40:
                return R.string.home_tag_league;
            default:
                return R.string.home_tag_foresight;
        }
    }
}
