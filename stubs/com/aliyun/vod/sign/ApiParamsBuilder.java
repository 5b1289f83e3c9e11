package com.aliyun.vod.sign;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Aliyun VOD SDK's ApiParamsBuilder (the common parameters of an API call), with
 * no real service behind it: the only parameter is AccessKeyId.
 */
public class ApiParamsBuilder {

    private final String accessKeyId;

    public ApiParamsBuilder(String accessKeyId, String accessKeySecret) {
        // Secret unused; Alibaba Cloud's common parameters also add Timestamp, SignatureNonce,
        // Version.
        this.accessKeyId = accessKeyId;
    }

    /**
     * @return a new map the caller may change
     */
    public Map<String, String> build() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("AccessKeyId", accessKeyId == null ? "" : accessKeyId);
        return params;
    }
}
