/*
 * Serializable match-data container with two lists, live items and stat items, where LiveItem
 * extends Item with a change type, a player name and a time. Both list getters create and store an
 * empty ArrayList in place of null. Several getters reshape raw values when they are read: away
 * falls back to visit, hash goes through DataUtil.defaultIfNull, and type and time drop everything
 * from the first dot on.
 */
package com.jaldavex.android.bean;

import android.text.TextUtils;

import com.jaldavex.android.common.util.DataUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchOutsBean implements Serializable {

    private List<LiveItem> live;
    private List<Item> stat;

    public List<LiveItem> getLive() {
        if (live == null) {
            live = new ArrayList<>();
        }
        return live;
    }

    public List<Item> getStat() {
        if (stat == null) {
            stat = new ArrayList<>();
        }
        return stat;
    }

    public void setLive(List<LiveItem> live) {
        this.live = live;
    }

    public void setStat(List<Item> stat) {
        this.stat = stat;
    }


    public static class Item implements Serializable {

        private int away;
        private boolean del;
        private String hash;
        private int home;
        private int position;
        private String type;
        private int visit;

        public int getAway() {
            // A zero away value is treated as unset, so visit is returned instead. For example,
            // away 0 with visit 3 gives 3, and away 2 gives 2. An away value that really is 0
            // therefore also yields visit.
            if (away == 0) {
                return visit;
            }
            return away;
        }

        public String getHash() {
            return DataUtil.defaultIfNull(hash, "");
        }

        public int getHome() {
            return home;
        }

        public int getPosition() {
            return position;
        }

        public String getType() {
            // Null or empty types are returned as they are. Otherwise only the text before the
            // first dot is kept, so "12.5" becomes "12" and "3.1.4" becomes "3".
            return !TextUtils.isEmpty(type) && type.contains(".") ? type.substring(0, type.indexOf(".")) : type;
        }

        public int getVisit() {
            return visit;
        }

        public boolean isDel() {
            return del;
        }

        public void setAway(int away) {
            this.away = away;
        }

        public void setDel(boolean del) {
            this.del = del;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setHome(int home) {
            this.home = home;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVisit(int visit) {
            this.visit = visit;
        }
    }


    public static class LiveItem extends Item {
        private int changeType;
        private String playerName;
        private String time;

        public int getChangeType() {
            return changeType;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getTime() {
            // Trims the same way as getType: "45.7" becomes "45", and a null or empty time is
            // returned unchanged.
            return !TextUtils.isEmpty(time) && time.contains(".") ? time.substring(0, time.indexOf(".")) : time;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
