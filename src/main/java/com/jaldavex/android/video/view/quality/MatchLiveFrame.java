/*
 * Plain mutable holder without checks: any id and any name, null included, is stored as given and
 * returned unchanged by the getters.
 */
package com.jaldavex.android.video.view.quality;

/**
 * One live frame offered in the player's quality list: the frame id and the name shown.
 */
public class MatchLiveFrame {

    private long id;
    private String name;

    public MatchLiveFrame(long id, String name) {
        this.id = id;
        this.name = name;
    }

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
