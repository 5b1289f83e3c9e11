/*
 * Mutable record of one playback's source id, URL, state, error text, extra data and named
 * durations, filled through setters and read through getters. String fields start empty and state
 * starts at 0, so unset values read as "" or 0 rather than null.
 */
package com.aliyun.player2;

import java.util.HashMap;
import java.util.Map;

public class PlayerStats {
    private String sourceId = "";
    private String playUrl = "";
    private Map<String, Long> durations = new HashMap<>();
    private int state = 0;
    private String errorMessage = "";
    private String extra = "";

    public String getPlayUrl() {
        return playUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * Putting a key again overwrites its earlier duration.
     */
    public void putDuration(String key, long value) {
        durations.put(key, value);
    }

    public int getState() {
        return state;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Unboxes the stored Long. A key never passed to putDuration gives null here, and the unboxing
     * throws NullPointerException, so callers may only ask for keys already put.
     */
    public long getDuration(String key) {
        return durations.get(key);
    }
}
