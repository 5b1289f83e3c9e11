/*
 * Carries one public companyId string, which the constructor sets.
 */
package com.jaldavex.android.bean.eventbus;

/**
 * 赔率切换公司
 */
public class OddsCompanySwitchEvent {
    public String companyId;

    public OddsCompanySwitchEvent(String companyId) {
        this.companyId = companyId;
    }
}
