/*
 * Holds one live stream choice: id, name, the checked flag and its list of play sources.
 * Everything is read-only because no setters exist, so the checked state is whatever was parsed.
 */
package com.jaldavex.android.bean.match;

import java.util.List;

/**
 * 比赛直播帧 (one selectable live stream of a match) with its play sources; sources may be
 * null.
 */
public class LiveFramesBean {

    private boolean checked;//是否为当前选中的直播帧
    private long id;//直播帧id
    private String name;//直播帧名称
    private List<LiveSourceBean> sources;//播放源列表

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<LiveSourceBean> getSources() {
        return sources;
    }

    public boolean isChecked() {
        return checked;
    }
}
