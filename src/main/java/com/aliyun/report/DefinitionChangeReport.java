/*
 * Sends one client event, code 2008, describing a switch between two definitions and how long it
 * took. It passes a string map to AlivcEventReporter together with the shared public parameters.
 */
package com.aliyun.report;

import com.aliyun.clientinforeport.AlivcEventPublicParam;
import com.aliyun.clientinforeport.AlivcEventReporter;

import java.util.HashMap;
import java.util.Map;

public class DefinitionChangeReport {

    /**
     * Concatenating with "" turns a null definition into the text "null" instead of storing a null
     * value, and writes costTime in decimal; for example, 1500 becomes "1500".
     */
    private static Map<String, String> buildDefinitionParams(String beforeDefinition, String afterDefinition, long costTime) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("before_definition", beforeDefinition + "");
        map.put("after_definition", afterDefinition + "");
        map.put("dct", costTime + "");
        return map;
    }

    /**
     * 上报
     */
    public static void reportDefinitionChange(AlivcEventPublicParam infoPacket, String beforeDefinition, String afterDefinition, long costTime) {
        AlivcEventReporter.report(infoPacket, 2008,
                buildDefinitionParams(beforeDefinition, afterDefinition, costTime));
    }
}
