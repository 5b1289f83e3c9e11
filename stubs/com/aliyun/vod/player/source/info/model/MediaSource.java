package com.aliyun.vod.player.source.info.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Aliyun VOD player SDK's MediaSource (the streams of one video), with no real
 * service behind it: it holds the list the stand-in flows put in.
 */
public class MediaSource {

    private List<PlayInfo> playInfoList = new ArrayList<PlayInfo>();

    public List<PlayInfo> getPlayInfoList() {
        return playInfoList;
    }
}
