package com.aliyun.clientinforeport;

import java.util.Map;

/**
 * Stand-in for the Aliyun client info report SDK's AlivcEventReporter, with no real service
 * behind it: {@link #report} sends and records nothing.
 */
public class AlivcEventReporter {

    private AlivcEventReporter() {
    }

    public static void report(AlivcEventPublicParam param, int eventId, Map<String, String> args) {
    }
}
