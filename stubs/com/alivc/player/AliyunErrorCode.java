package com.alivc.player;

import android.content.Context;

/**
 * Stand-in for the Aliyun player SDK's AliyunErrorCode, with no real service behind it. Only the
 * codes the project uses are here; their numbers and texts are the stand-in's own, not the
 * SDK's.
 */
public enum AliyunErrorCode {
    ALIVC_SUCCESS(0, "success"),
    ALIVC_ERROR_NO_INPUTFILE(4001, "no input file: no play source was set"),
    ALIVC_ERR_AUTH_EXPIRED(4002, "play auth expired"),
    ALIVC_ERR_DATA_ERROR(4003, "the server returned data that cannot be read"),
    ALIVC_ERR_NO_NETWORK(4004, "no network: the VOD service cannot be reached"),
    ALIVC_ERR_QEQUEST_SAAS_SERVER_ERROR(4005, "the VOD service returned an error");

    private final int code;
    private final String description;

    AliyunErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    /**
     * The same text for any context; {@code context} may be null.
     */
    public String getDescription(Context context) {
        return description;
    }
}
