/*
 * Holds trend data for a pairing of a home name and an away name. A TrendBean carries the two
 * names, a type name, a round and a list of RecomTrend entries; each RecomTrend carries labels,
 * two int codes and lists, and its stat list holds TrendData pairs of integer lists. Every list
 * getter replaces a null field with a new ArrayList and stores it. Callers therefore always
 * receive a non-null list, and changes made to that list stay in the bean.
 */
package com.jaldavex.android.bean.home;

import java.util.ArrayList;
import java.util.List;

public class TrendBean {

    private String homeName;
    private String awayName;
    private String typeName;
    private String round;
    private List<RecomTrend> trendList;

    public TrendBean() {
    }

    /**
     * Leaves round null, so it can only be filled later through setRound. The list reference is
     * stored as given, so later changes the caller makes to that list show through getTrendList.
     */
    public TrendBean(String homeName, String awayName, String typeName, List<RecomTrend> trendList) {
        this.homeName = homeName;
        this.awayName = awayName;
        this.typeName = typeName;
        this.trendList = trendList;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getRound() {
        return round;
    }

    /**
     * On the first call with trendList null, this stores an empty ArrayList; later calls return
     * that same instance. After setTrendList(null), the next call creates a fresh empty list.
     */
    public List<RecomTrend> getTrendList() {
        if (null == trendList) {
            trendList = new ArrayList<>();
        }
        return trendList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setTrendList(List<RecomTrend> trendList) {
        this.trendList = trendList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static class RecomTrend {
        /**
         * isHome and type are ints, so a RecomTrend whose setters were never called reads 0 for
         * both.
         */
        private int isHome;
        private String playName;
        private String recTitle;
        private String size;
        private int type;
        private List<String> types;
        private List<TrendData> stat;
        private List<Integer> winDrawnLost;

        public int getIsHome() {
            return isHome;
        }

        public String getPlayName() {
            return playName;
        }

        public String getRecTitle() {
            return recTitle;
        }

        public String getSize() {
            return size;
        }

        /**
         * Uses the same lazy pattern as getTrendList, so adding TrendData to the returned list
         * changes this RecomTrend.
         */
        public List<TrendData> getStat() {
            if (null == stat) {
                stat = new ArrayList<>();
            }
            return stat;
        }

        public int getType() {
            return type;
        }

        public List<String> getTypes() {
            if (null == types) {
                types = new ArrayList<>();
            }
            return types;
        }

        public List<Integer> getWinDrawnLost() {
            if (null == winDrawnLost) {
                winDrawnLost = new ArrayList<>();
            }
            return winDrawnLost;
        }

        public void setIsHome(int isHome) {
            this.isHome = isHome;
        }

        public void setPlayName(String playName) {
            this.playName = playName;
        }

        public void setRecTitle(String recTitle) {
            this.recTitle = recTitle;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStat(List<TrendData> stat) {
            this.stat = stat;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }

        public void setWinDrawnLost(List<Integer> winDrawnLost) {
            this.winDrawnLost = winDrawnLost;
        }
    }

    public static class TrendData {

        private List<Integer> awayStat;
        private List<Integer> homeStat;

        public TrendData() {
        }

        /**
         * Sets only homeStat. awayStat stays null until getAwayStat replaces it with an empty
         * list, so callers see zero away entries rather than null.
         */
        public TrendData(List<Integer> homeStat) {
            this.homeStat = homeStat;
        }

        public TrendData(List<Integer> awayStat, List<Integer> homeStat) {
            this.awayStat = awayStat;
            this.homeStat = homeStat;
        }

        public List<Integer> getAwayStat() {
            if (null == awayStat) {
                awayStat = new ArrayList<>();
            }
            return awayStat;
        }

        public List<Integer> getHomeStat() {
            if (null == homeStat) {
                homeStat = new ArrayList<>();
            }
            return homeStat;
        }

        public void setAwayStat(List<Integer> awayStat) {
            this.awayStat = awayStat;
        }

        public void setHomeStat(List<Integer> homeStat) {
            this.homeStat = homeStat;
        }
    }
}
