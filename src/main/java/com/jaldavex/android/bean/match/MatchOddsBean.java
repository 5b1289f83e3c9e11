/*
 * Holds an odds response: a company list, two lists of odds strings, a three-level nested map of
 * OddsBean entries, and two string-to-string type tables. A lookup walks the nested map from its
 * outer key down to an OddsBean, whose odd list holds the values as strings. Each HashMap get on
 * the way returns null for a missing key, so a reader checks every level before going deeper. The
 * fields use the concrete HashMap type, so the setters accept only HashMap instances.
 */
package com.jaldavex.android.bean.match;

import java.util.HashMap;
import java.util.List;

/**
 * 欧赔/亚盘  单公司API返回实体类
 */

public class MatchOddsBean {


    private List<CompanyBean> company; //参与公司列表
    /**
     * eourc and eourj share the element type OddsDataBean, whose only field holds the odds as a
     * single string.
     */
    private List<OddsDataBean> eourc;
    private List<OddsDataBean> eourj;
    private HashMap<String, HashMap<String, HashMap<String, OddsBean>>> odds; //赔率内容 odds=>companyId=>oddsId=>OddsInfo
    private HashMap<String, String> subType;// 子盘类别
    private HashMap<String, String> type;// 盘类别

    public List<CompanyBean> getCompany() {
        return company;
    }

    public List<OddsDataBean> getEourc() {
        return eourc;
    }

    public List<OddsDataBean> getEourj() {
        return eourj;
    }

    public HashMap<String, HashMap<String, HashMap<String, OddsBean>>> getOdds() {
        return odds;
    }

    public HashMap<String, String> getSubType() {
        return subType;
    }

    public HashMap<String, String> getType() {
        return type;
    }

    public void setCompany(List<CompanyBean> company) {
        this.company = company;
    }

    public void setEourc(List<OddsDataBean> eourc) {
        this.eourc = eourc;
    }

    public void setEourj(List<OddsDataBean> eourj) {
        this.eourj = eourj;
    }

    public void setOdds(HashMap<String, HashMap<String, HashMap<String, OddsBean>>> odds) {
        this.odds = odds;
    }

    public void setSubType(HashMap<String, String> subType) {
        this.subType = subType;
    }

    public void setType(HashMap<String, String> type) {
        this.type = type;
    }

    /**
     * CompanyBean, OddsDataBean and OddsBean are inner, not static, classes, so creating one in
     * code needs an enclosing MatchOddsBean instance, as in outer.new CompanyBean().
     */
    public class CompanyBean {
        private String companyId; //公司Id
        private String companyName; //公司名称

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }

    public class OddsDataBean {
        private String odds;

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }
    }


    public class OddsBean {
        /**
         * Values are strings, so any numeric use needs parsing by the reader, and a malformed
         * entry fails there, not here.
         */
        private List<String> odd; //赔率数据
        private String updateDate;  //更新日期

        public List<String> getOdd() {
            return odd;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setOdd(List<String> odd) {
            this.odd = odd;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }

}
