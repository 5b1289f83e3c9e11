/*
 * Reports whether a replay succeeded as client event code 2009.
 */
package com.aliyun.report;

import com.aliyun.clientinforeport.AlivcEventPublicParam;
import com.aliyun.clientinforeport.AlivcEventReporter;

import java.util.HashMap;
import java.util.Map;

public class ReplayReport {


    private static Map<String, String> buildReplayParams(boolean replaySuccess) {
        Map<String, String> map = new HashMap<String, String>();
        // true is sent as "1" and false as "0", under the key spelled replay_sucess, which a
        // receiver matching on it must use exactly.
        map.put("replay_sucess", replaySuccess? "1" : "0");
        return map;
    }

    /**
     * 上报
     */
    public static void reportReplay(AlivcEventPublicParam infoPacket, boolean replaySuccess) {
        AlivcEventReporter.report(infoPacket, 2009,
                buildReplayParams(replaySuccess));
    }
}
