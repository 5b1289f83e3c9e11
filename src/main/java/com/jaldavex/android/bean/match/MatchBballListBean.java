/*
 * Holds one match entry with two team ids and names, timing and title strings, two win/lose record
 * blocks, and a string-keyed map of Lottery entries, each carrying a list of Rates. The nested
 * types form two chains: this bean to CurRecord to LoseWin for home and away, and this bean to
 * Lottery to Rates. The getters for curRecord, hisBattle and lotterys, and CurRecord's getHome and
 * getAway, create an empty object on first read when the field is null. Callers can therefore
 * chain reads such as getCurRecord().getHome().getWin() and get 0 for missing data instead of a
 * NullPointerException. Every class here implements Serializable, so the tree can go through Java
 * serialization as long as the map and list objects passed to the setters are serializable too.
 */
package com.jaldavex.android.bean.match;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchBballListBean implements Serializable {

    private long id;
    private int single;
    private long awayId;
    private long homeId;
    private String eventName;
    private String awayName;
    private String homeName;
    private String createDate;
    private String matchTime;
    private int ibonus;
    private String issue;
    private String title;

    /**
     * Same type as hisBattle; both stay null until a getter creates them or a setter fills them.
     */
    private CurRecord curRecord;
    private CurRecord hisBattle;
    /**
     * Keyed by string; nothing here checks or normalises the keys, so their format is whatever the
     * code filling the map uses.
     */
    private Map<String, Lottery> lotterys;

    public long getAwayId() {
        return awayId;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the stored record, or stores and returns a new one whose total and win/lose counts
     * are all 0; later calls return that same instance, so changes made through it persist in this
     * bean.
     */
    public CurRecord getCurRecord() {
        if (curRecord == null) {
            curRecord = new CurRecord();
        }
        return curRecord;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Same lazy creation as getCurRecord but on its own field; the two records share one instance
     * only if a caller passes the same object to both setters.
     */
    public CurRecord getHisBattle() {
        if (hisBattle == null) {
            hisBattle = new CurRecord();
        }
        return hisBattle;
    }

    public long getHomeId() {
        return homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    public int getIbonus() {
        return ibonus;
    }

    public long getId() {
        return id;
    }

    public String getIssue() {
        return issue;
    }

    /**
     * Creates an empty HashMap on first read, so a bean built without lotterys still yields a map
     * that entries can be put into, and those entries stay in this bean.
     */
    public Map<String, Lottery> getLotterys() {
        if (lotterys == null) {
            lotterys = new HashMap<>();
        }
        return lotterys;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getSingle() {
        return single;
    }

    public String getTitle() {
        return title;
    }

    public void setAwayId(long awayId) {
        this.awayId = awayId;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Null is accepted; the next getCurRecord call then replaces it with a fresh empty record.
     */
    public void setCurRecord(CurRecord curRecord) {
        this.curRecord = curRecord;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setHisBattle(CurRecord hisBattle) {
        this.hisBattle = hisBattle;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setIbonus(int ibonus) {
        this.ibonus = ibonus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    /**
     * The map reference is stored as given, not copied, so later changes by the caller show
     * through getLotterys.
     */
    public void setLotterys(Map<String, Lottery> lotterys) {
        this.lotterys = lotterys;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Lottery implements Serializable {

        private double concede;
        private long id;
        private String name;
        private int single;
        private int type;
        private List<Rates> rates;

        public double getConcede() {
            return concede;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Unlike the outer getters, this one creates nothing and returns null when rates were
         * never set, so callers must check before iterating.
         */
        public List<Rates> getRates() {
            return rates;
        }

        public int getSingle() {
            return single;
        }

        public int getType() {
            return type;
        }

        public void setConcede(double concede) {
            this.concede = concede;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRates(List<Rates> rates) {
            this.rates = rates;
        }

        public void setSingle(int single) {
            this.single = single;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class Rates implements Serializable {

        private double concede;
        private long id;
        private String key;
        private double rate;
        private int value;

        public double getConcede() {
            return concede;
        }

        public long getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public double getRate() {
            return rate;
        }

        public int getValue() {
            return value;
        }

        public void setConcede(double concede) {
            this.concede = concede;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class CurRecord implements Serializable {

        private int total;
        private LoseWin away;
        private LoseWin home;

        /**
         * Lazily creates an empty LoseWin, so reading counts from a record with no away data gives
         * 0 wins and 0 losses.
         */
        public LoseWin getAway() {
            if (away == null) {
                away = new LoseWin();
            }
            return away;
        }

        public LoseWin getHome() {
            if (home == null) {
                home = new LoseWin();
            }
            return home;
        }

        public int getTotal() {
            return total;
        }

        public void setAway(LoseWin away) {
            this.away = away;
        }

        public void setHome(LoseWin home) {
            this.home = home;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Both counts default to 0 and accept any int; nothing ties their sum to CurRecord's total.
     */
    public static class LoseWin implements Serializable {

        private int lose;
        private int win;

        public int getLose() {
            return lose;
        }

        public int getWin() {
            return win;
        }

        public void setLose(int lose) {
            this.lose = lose;
        }

        public void setWin(int win) {
            this.win = win;
        }
    }
}
