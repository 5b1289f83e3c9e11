/*
 * Each constructor sets one field, either a Uri or an update flag, and leaves the other at null or
 * false.
 */
package com.jaldavex.android.bean.eventbus;

import android.net.Uri;

public class VersionEvent {
    public boolean update = false;
    public Uri uri;

    public VersionEvent(Uri uri) {
        this.uri = uri;
    }

    public VersionEvent(boolean update) {
        this.update = update;
    }
}
