/*
 * Groups result data as three MatchResultDetailBean objects named visit, home and vs, plus two
 * lists of MatchLeagueRankBean for the home and visit sides. The accessors store and return the
 * same references, so a caller that changes a returned list changes this bean's list as well.
 * Unlike MatchOddsItemBean, this class does not implement Serializable.
 */
package com.jaldavex.android.bean.match;

import java.util.List;

public class MatchResultBean {
    private MatchResultDetailBean visit;
    private MatchResultDetailBean home;
    private MatchResultDetailBean vs;
    private List<MatchLeagueRankBean> homeUnity;
    private List<MatchLeagueRankBean> visitUnity;

    public MatchResultDetailBean getHome() {
        return home;
    }

    public List<MatchLeagueRankBean> getHomeUnity() {
        return homeUnity;
    }

    public MatchResultDetailBean getVisit() {
        return visit;
    }

    public List<MatchLeagueRankBean> getVisitUnity() {
        return visitUnity;
    }

    public MatchResultDetailBean getVs() {
        return vs;
    }

    public void setHome(MatchResultDetailBean home) {
        this.home = home;
    }

    public void setHomeUnity(List<MatchLeagueRankBean> homeUnity) {
        this.homeUnity = homeUnity;
    }

    public void setVisit(MatchResultDetailBean visit) {
        this.visit = visit;
    }

    public void setVisitUnity(List<MatchLeagueRankBean> visitUnity) {
        this.visitUnity = visitUnity;
    }

    public void setVs(MatchResultDetailBean vs) {
        this.vs = vs;
    }
}
