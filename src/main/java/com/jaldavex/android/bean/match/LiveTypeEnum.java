/*
 * Lists the three stream kinds a LiveSourceBean type can take.
 */
package com.jaldavex.android.bean.match;

public enum LiveTypeEnum {

    RTMP,

    M3U8,

    FLV
}
