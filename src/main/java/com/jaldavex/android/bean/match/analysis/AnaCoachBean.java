/*
 * Holds two lists of CoachBean records, one for the away side and one for the home side, each with
 * a coach id string. Both list getters return a fresh empty ArrayList when the field is null, so
 * callers can iterate without null checks.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnaCoachBean implements Serializable {

    private List<CoachBean> awayCoach;
    private String awayCoachId;
    private List<CoachBean> homeCoach;
    private String homeCoachId;

    /**
     * The empty list given for a null field is new on each call and is not stored, so adding to it
     * leaves the bean unchanged; use setAwayCoach or setHomeCoach to attach data.
     */
    public List<CoachBean> getAwayCoach() {
        return null == awayCoach ? new ArrayList<>() : awayCoach;
    }

    public String getAwayCoachId() {
        return awayCoachId;
    }

    public List<CoachBean> getHomeCoach() {
        return null == homeCoach ? new ArrayList<>() : homeCoach;
    }

    public String getHomeCoachId() {
        return homeCoachId;
    }

    public void setAwayCoach(List<CoachBean> awayCoach) {
        this.awayCoach = awayCoach;
    }

    public void setAwayCoachId(String awayCoachId) {
        this.awayCoachId = awayCoachId;
    }

    public void setHomeCoach(List<CoachBean> homeCoach) {
        this.homeCoach = homeCoach;
    }

    public void setHomeCoachId(String homeCoachId) {
        this.homeCoachId = homeCoachId;
    }
}
