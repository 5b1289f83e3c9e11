/*
 * Serializable result carrying a list of RatesChange entries and an int array of stops. Each
 * RatesChange ties a double rate to an entry id, a lottery type id and a match id, all longs. Both
 * top-level getters replace a null field with an empty list or a zero-length array and store it,
 * so callers can iterate without a null check.
 */
package com.jaldavex.android.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SavelotteryorderV2Bean implements Serializable {

    private List<RatesChange> ratesChange;
    private int[] stops;

    public List<RatesChange> getRatesChange() {
        // The new list is stored, so items added through it stay in the bean. After
        // setRatesChange(null), the next call creates a fresh empty list.
        if (ratesChange == null) {
            ratesChange = new ArrayList<>();
        }
        return ratesChange;
    }

    public int[] getStops() {
        if (stops == null) {
            stops = new int[0];
        }
        return stops;
    }

    public void setRatesChange(List<RatesChange> ratesChange) {
        this.ratesChange = ratesChange;
    }

    public void setStops(int[] stops) {
        this.stops = stops;
    }

    public static class RatesChange implements Serializable {

        private long id;
        private long lotteryTypeId;
        private long matchId;
        private double rate;

        public long getId() {
            return id;
        }

        public long getLotteryTypeId() {
            return lotteryTypeId;
        }

        public long getMatchId() {
            return matchId;
        }

        public double getRate() {
            return rate;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLotteryTypeId(long lotteryTypeId) {
            this.lotteryTypeId = lotteryTypeId;
        }

        public void setMatchId(long matchId) {
            this.matchId = matchId;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }
}
