package com.alivc.player.logreport;

import com.aliyun.clientinforeport.AlivcEventPublicParam;

/**
 * Stand-in for the Aliyun player SDK's error log report, with no real service behind it:
 * {@link #sendEvent} sends and records nothing.
 */
public class ErrorEvent {

    private ErrorEvent() {
    }

    public static void sendEvent(ErrorEventArgs args, AlivcEventPublicParam param) {
    }

    public static class ErrorEventArgs {
        public int error_code;
        public String error_msg;
        public String servier_requestID;
        public long videoTimeStampMs;
    }
}
