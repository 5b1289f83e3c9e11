/*
 * Pairs an aleph string with a list of MatchVosBean entries, each carrying its own aleph and a
 * league name. Neither class has logic, and the list is returned as stored, so it can be null.
 */
package com.jaldavex.android.bean.score;

import java.util.List;

public class MatchBean {

    private String aleph;
    private List<MatchVosBean> matchVosBeanList;

    public String getAleph() {
        return aleph;
    }

    public List<MatchVosBean> getMatchVosBeanList() {
        return matchVosBeanList;
    }

    public void setAleph(String aleph) {
        this.aleph = aleph;
    }

    public void setMatchVosBeanList(List<MatchVosBean> matchVosBeanList) {
        this.matchVosBeanList = matchVosBeanList;
    }

    /**
     * Static nested, so an instance can be created without an outer MatchBean.
     */
    public static class MatchVosBean {

        private String aleph;
        private String league;

        public String getAleph() {
            return aleph;
        }

        public String getLeague() {
            return league;
        }

        public void setAleph(String aleph) {
            this.aleph = aleph;
        }

        public void setLeague(String league) {
            this.league = league;
        }
    }
}
