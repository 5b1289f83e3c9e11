/*
 * Carries one history page for an issue: count, day and issue strings, a Matchs block, and a
 * todays list of SeekBallResultBean.MatchsBean rows. Matchs holds the concede filter, an
 * EventFilter and the SeekBallHistoryItemBean items. Filters are LinkedHashMaps from a key to a
 * list of strings, so they iterate in insertion order. EventFilter groups several such maps with a
 * list of AllMatch, and each AllMatch pairs a firstWord with its own filter map.
 */
package com.jaldavex.android.bean.match;

import com.jaldavex.android.bean.match.seek.SeekBallResultBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Java serialization of this bean succeeds only if the list instances and element types actually
 * assigned are serializable at runtime. The declared List type does not guarantee this.
 */
public class HistoryDetailBean implements Serializable {

    /**
     * count is a string, so any arithmetic on it needs the caller to parse it first.
     */
    private String count;

    private String day;

    private String issue;

    private Matchs matchs;

    /**
     * Its element type differs from Matchs.list, which holds SeekBallHistoryItemBean, so the two
     * lists cannot be mixed.
     */
    private List<SeekBallResultBean.MatchsBean> todays;

    public String getCount() {
        return count;
    }

    public String getDay() {
        return day;
    }

    public String getIssue() {
        return issue;
    }

    public Matchs getMatchs() {
        return matchs;
    }

    public List<SeekBallResultBean.MatchsBean> getTodays() {
        return todays;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setMatchs(Matchs matchs) {
        this.matchs = matchs;
    }

    public void setTodays(List<SeekBallResultBean.MatchsBean> todays) {
        this.todays = todays;
    }

    public static class Matchs implements Serializable {

        /**
         * Being a LinkedHashMap, entries come back in the order they were put, which a plain
         * HashMap would not preserve.
         */
        private LinkedHashMap<String, List<String>> concedeFilter;

        private EventFilter eventFilter;

        private List<SeekBallHistoryItemBean> list;

        public LinkedHashMap<String, List<String>> getConcedeFilter() {
            return concedeFilter;
        }

        public EventFilter getEventFilter() {
            return eventFilter;
        }

        public List<SeekBallHistoryItemBean> getList() {
            return list;
        }

        public void setConcedeFilter(LinkedHashMap<String, List<String>> concedeFilter) {
            this.concedeFilter = concedeFilter;
        }

        public void setEventFilter(EventFilter eventFilter) {
            this.eventFilter = eventFilter;
        }

        public void setList(List<SeekBallHistoryItemBean> list) {
            this.list = list;
        }
    }

    /**
     * One group of filter entries, headed by firstWord, whose map keeps its keys in insertion
     * order.
     */
    public static class AllMatch implements Serializable {

        private LinkedHashMap<String, List<String>> filter;

        private String firstWord;

        public LinkedHashMap<String, List<String>> getFilter() {
            return filter;
        }

        public String getFirstWord() {
            return firstWord;
        }

        public void setFilter(LinkedHashMap<String, List<String>> filter) {
            this.filter = filter;
        }

        public void setFirstWord(String firstWord) {
            this.firstWord = firstWord;
        }
    }

    /**
     * Several filter sources side by side. first is a separate string list, and nothing here links
     * it to the firstWord values in allMatch.
     */
    public static class EventFilter implements Serializable {

        private List<AllMatch> allMatch;

        private List<String> first;

        private LinkedHashMap<String, List<String>> footballMatch;

        private LinkedHashMap<String, List<String>> lotteryMatch;

        private LinkedHashMap<String, List<String>> northMatch;

        public List<AllMatch> getAllMatch() {
            return allMatch;
        }

        public List<String> getFirst() {
            return first;
        }

        public LinkedHashMap<String, List<String>> getFootballMatch() {
            return footballMatch;
        }

        public LinkedHashMap<String, List<String>> getLotteryMatch() {
            return lotteryMatch;
        }

        public LinkedHashMap<String, List<String>> getNorthMatch() {
            return northMatch;
        }

        public void setAllMatch(List<AllMatch> allMatch) {
            this.allMatch = allMatch;
        }

        public void setFirst(List<String> first) {
            this.first = first;
        }

        public void setFootballMatch(LinkedHashMap<String, List<String>> footballMatch) {
            this.footballMatch = footballMatch;
        }

        public void setLotteryMatch(LinkedHashMap<String, List<String>> lotteryMatch) {
            this.lotteryMatch = lotteryMatch;
        }

        public void setNorthMatch(LinkedHashMap<String, List<String>> northMatch) {
            this.northMatch = northMatch;
        }
    }
}
