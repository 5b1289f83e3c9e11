/*
 * Holds one company's entry for a match: company id and name, an int line-type code and the match
 * id, passed through plain accessors with no checks; unset strings read null and numbers 0.
 */
package com.jaldavex.android.bean.match.realtime;

import java.io.Serializable;

public class GroundBean implements Serializable {

    private String companyId;//公司id
    private String companyName;//公司名称
    private int detailsType;//盘口类型
    /**
     * Stored as a long here, while other match beans keep match ids as strings, so values need
     * converting when passed between them.
     */
    private long matchId;//比赛id

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getDetailsType() {
        return detailsType;
    }

    public long getMatchId() {
        return matchId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDetailsType(int detailsType) {
        this.detailsType = detailsType;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

}
