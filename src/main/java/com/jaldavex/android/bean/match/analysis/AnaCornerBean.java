/*
 * Holds the corner counts of both sides as two nested holders, each wrapping a list of ints, all
 * Serializable. The two nested classes are identical but separate types, so home and away values
 * cannot be swapped by mistake.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Corner counts of the recent matches of each side; one entry per match, an entry may be null.
 */
public class AnaCornerBean implements Serializable {

    private AwayBean away;
    private HomeBean home;

    public AwayBean getAway() {
        return away;
    }

    public HomeBean getHome() {
        return home;
    }

    public void setAway(AwayBean away) {
        this.away = away;
    }

    public void setHome(HomeBean home) {
        this.home = home;
    }

    public static class HomeBean implements Serializable {

        private List<Integer> full;//全场角球数

        /**
         * Never returns null: a missing list yields a new empty list.
         */
        public List<Integer> getFull() {
            // The fallback list is not stored, so adding to it leaves the bean unchanged, and each
            // call with full null returns a different empty list.
            return null == full ? new ArrayList<>() : full;
        }

        public void setFull(List<Integer> full) {
            this.full = full;
        }
    }

    public static class AwayBean implements Serializable {

        private List<Integer> full;//全场角球数

        /**
         * Never returns null: a missing list yields a new empty list.
         */
        public List<Integer> getFull() {
            return null == full ? new ArrayList<>() : full;
        }

        public void setFull(List<Integer> full) {
            this.full = full;
        }
    }
}
