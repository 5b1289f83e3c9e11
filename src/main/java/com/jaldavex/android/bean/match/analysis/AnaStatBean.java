/*
 * Accumulates counts over a set of matches. Each addX method increments one int counter by one,
 * and the three sum getters add counters into group totals. Callers can tally match by match with
 * the add methods or load finished counts through the setters. The rate fields are strings that
 * nothing here computes from the counters, and total is its own counter, not a sum of the groups,
 * so keeping these in step is the caller's job.
 */
package com.jaldavex.android.bean.match.analysis;

import com.jaldavex.android.bean.home.TrendBean;

import java.io.Serializable;

public class AnaStatBean implements Serializable {

    private int big;
    private int both;
    private int cornerBig;
    private int cornerMiddle;
    private int cornerSmall;
    private boolean hasChart;
    /**
     * Read through isHome() and written through setHome(boolean), not through accessors that
     * repeat the field name.
     */
    private boolean isHome;
    private int lose;
    private int lost;
    private int pad;
    private String rateConcede;
    private String rateSingle;
    private String rateSize;
    private String rateWin;
    private int single;
    private int small;
    private int tie;
    private int total;
    private int track;
    private TrendBean trend;
    private int win;
    private int won;

    /**
     * Counters start at 0, and each add call raises its counter by exactly one with no upper
     * bound.
     */
    public void addBig() {
        big++;
    }

    public void addBoth() {
        both++;
    }

    public void addCornerBig() {
        cornerBig++;
    }

    public void addCornerMiddle() {
        cornerMiddle++;
    }

    public void addCornerSmall() {
        cornerSmall++;
    }

    public void addLose() {
        lose++;
    }

    public void addLost() {
        lost++;
    }

    public void addPad() {
        pad++;
    }

    public void addSingle() {
        single++;
    }

    public void addSmall() {
        small++;
    }

    public void addTie() {
        tie++;
    }

    public void addTotal() {
        total++;
    }

    public void addTrack() {
        track++;
    }

    public void addWin() {
        win++;
    }

    public void addWon() {
        won++;
    }

    public int getBig() {
        return big;
    }

    public int getBoth() {
        return both;
    }

    /** 让球统计 */
    public int getConcedeTotal() {
        // Sums won, lose and track; note that lose belongs to this group, while lost belongs to
        // the win group below. Example: won 4, lose 3 and track 1 give 8.
        return won + lose + track;
    }

    public int getCornerBig() {
        return cornerBig;
    }

    public int getCornerMiddle() {
        return cornerMiddle;
    }

    public int getCornerSmall() {
        return cornerSmall;
    }

    public int getLose() {
        return lose;
    }

    public int getLost() {
        return lost;
    }

    public int getPad() {
        return pad;
    }

    /**
     * The rate strings are stored as given. No code here derives them from the counters, so they
     * can disagree with the sums if they are set separately.
     */
    public String getRateConcede() {
        return rateConcede;
    }

    public String getRateSingle() {
        return rateSingle;
    }

    public String getRateSize() {
        return rateSize;
    }

    public String getRateWin() {
        return rateWin;
    }

    public int getSingle() {
        return single;
    }

    /** 单双统计 */
    public int getSingleTotal() {
        // Example: single 5 and both 6 give 11.
        return single + both;
    }

    /**
     * Sums big, pad and small. Example: big 6, pad 1 and small 3 give 10.
     */
    public int getSizeTotal() {
        return big + pad + small;
    }

    public int getSmall() {
        return small;
    }

    public int getTie() {
        return tie;
    }

    public int getTotal() {
        return total;
    }

    public int getTrack() {
        return track;
    }

    public TrendBean getTrend() {
        return trend;
    }

    public int getWin() {
        return win;
    }

    /** 胜负统计 */
    public int getWinTotal() {
        // Sums win, tie and lost; lose is left out because it is counted in getConcedeTotal.
        // Example: win 5, tie 2 and lost 3 give 10.
        return win + tie + lost;
    }

    public int getWon() {
        return won;
    }

    public boolean isHasChart() {
        return hasChart;
    }

    public boolean isHome() {
        return isHome;
    }

    /**
     * Setters overwrite a counter outright, and a later add call continues counting from the value
     * that was set.
     */
    public void setBig(int big) {
        this.big = big;
    }

    public void setBoth(int both) {
        this.both = both;
    }

    public void setCornerBig(int cornerBig) {
        this.cornerBig = cornerBig;
    }

    public void setCornerMiddle(int cornerMiddle) {
        this.cornerMiddle = cornerMiddle;
    }

    public void setCornerSmall(int cornerSmall) {
        this.cornerSmall = cornerSmall;
    }

    public void setHasChart(boolean hasChart) {
        this.hasChart = hasChart;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public void setLose(int lose) {
        this.lose = lose;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public void setPad(int pad) {
        this.pad = pad;
    }

    public void setRateConcede(String rateConcede) {
        this.rateConcede = rateConcede;
    }

    public void setRateSingle(String rateSingle) {
        this.rateSingle = rateSingle;
    }

    public void setRateSize(String rateSize) {
        this.rateSize = rateSize;
    }

    public void setRateWin(String rateWin) {
        this.rateWin = rateWin;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    public void setSmall(int small) {
        this.small = small;
    }

    public void setTie(int tie) {
        this.tie = tie;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTrack(int track) {
        this.track = track;
    }

    public void setTrend(TrendBean trend) {
        this.trend = trend;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public void setWon(int won) {
        this.won = won;
    }
}
