/*
 * Sends two client events through AlivcEventReporter. Code 1003 carries the video id and whether
 * live shift is on, and code 1004 carries a success flag.
 */
package com.aliyun.report;

import com.aliyun.clientinforeport.AlivcEventPublicParam;
import com.aliyun.clientinforeport.AlivcEventReporter;

import java.util.HashMap;
import java.util.Map;

public class LiveShiftReport {


    /**
     * 上报
     */
    public static void reportLiveShift(AlivcEventPublicParam param, String videoId, boolean liveShift) {
        Map<String, String> map = new HashMap<String, String>();
        // videoId is stored as given, so a null id becomes a null value in the map.
        map.put("it", videoId);
        // Booleans are sent as "1" or "0", the same encoding reportResult uses for suc.
        map.put("liveshift", liveShift?"1":"0");
        AlivcEventReporter.report(param, 1003, map);
    }
    public static void reportResult(AlivcEventPublicParam param, boolean isOk) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("suc", isOk? "1" : "0");
        AlivcEventReporter.report(param, 1004, map);
    }


}
