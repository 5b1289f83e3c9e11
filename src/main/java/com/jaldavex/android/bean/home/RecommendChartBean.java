/*
 * Describes one chart of round-by-round results: title, scope and round labels, a list of type
 * labels, and two series of Pack points, one for full and one for half records.
 * RecommendChartNewBean groups several such charts under one event. The series getters and
 * getCharts replace a null field with a new empty list and store it, so later reads and additions
 * share that same list.
 */
package com.jaldavex.android.bean.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendChartBean implements Serializable{

    private String comment;
    private List<Pack> fullRecords;
    private List<Pack> halfRecords;
    private String round;
    private String scope;
    private String title;
    private List<String> types;

    public String getComment() {
        return comment;
    }

    public List<Pack> getFullRecords() {
        // On a null field an empty ArrayList is created and kept, so an item added to the returned
        // list is still there on the next getFullRecords call.
        if (fullRecords == null){
            fullRecords = new ArrayList<>();
        }
        return fullRecords;
    }

    public List<Pack> getHalfRecords() {
        // Same lazy creation as getFullRecords, applied to the half series.
        if (halfRecords == null) {
            halfRecords = new ArrayList<>();
        }
        return halfRecords;
    }

    public String getRound() {
        return round;
    }

    public String getScope() {
        return scope;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTypes() {
        // getTypes, by contrast, returns null when types was never set.
        return types;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFullRecords(List<Pack> fullRecords) {
        this.fullRecords = fullRecords;
    }

    public void setHalfRecords(List<Pack> halfRecords) {
        this.halfRecords = halfRecords;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    /**
     * One data point; bout and gain are both strings, so any numeric use needs parsing by the
     * caller.
     */
    public static class Pack implements Serializable {
        private String bout;
        private String gain;

        public String getBout() {
            return bout;
        }

        public String getGain() {
            return gain;
        }

        public void setBout(String bout) {
            this.bout = bout;
        }

        public void setGain(String gain) {
            this.gain = gain;
        }
    }

    /**
     * This holder does not implement Serializable, unlike the chart beans it contains.
     */
    public static class RecommendChartNewBean {
        private String eventId;

        private String eventName;

        private String eventLogo;
        private List<RecommendChartBean> charts;

        public List<RecommendChartBean> getCharts() {
            // Creates and stores an empty list on first read after a null field, so a holder built
            // with either constructor never returns null here.
            if (charts == null) {
                charts = new ArrayList<>();
            }
            return charts;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventLogo() {
            return eventLogo;
        }

        public String getEventName() {
            return eventName;
        }

        public void setCharts(List<RecommendChartBean> charts) {
            this.charts = charts;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventLogo(String eventLogo) {
            this.eventLogo = eventLogo;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public RecommendChartNewBean() {

        }

        /**
         * The given list is stored by reference; null is accepted and later turned into an empty
         * list by getCharts.
         */
        public RecommendChartNewBean(List<RecommendChartBean> charts) {
            this.charts = charts;
        }
    }
}
