/*
 * Holds counts, average rates, team names, logos and a list of MatchResultDetailListBean for one
 * result summary, all as plain stored values. Nothing is derived or cross-checked, because each
 * setter keeps whatever it is given. Home and visit counts are never compared with the overall
 * counts. Until a setter runs, ints and doubles read 0 and references read null.
 */
package com.jaldavex.android.bean.match;

import java.util.List;

public class MatchResultDetailBean {
    private int homeTieNum;
    private int homeWinNum;
    /**
     * The three average rates are doubles stored as given. The class does not round them, hold
     * them to any range or compute them from the counts.
     */
    private double avgTieRate;
    private double avgWinRate;
    private double avgLostRate;
    private String visitLogo;
    private int tieNum;
    private String homeName;
    private String homeLogo;
    private int visitLostNum;
    /**
     * getList returns this reference and setList keeps the caller's list, so both share one list
     * object. The field stays null until setList is called, so a caller that iterates it must
     * handle null.
     */
    private List<MatchResultDetailListBean> list;
    private int lostNum;
    private int visitTieNum;
    private int homeLostNum;
    private int visitWinNum;
    private String visitName;
    private int winNum;
    /**
     * totalNum is kept apart from winNum, tieNum and lostNum. For example, the values 3, 1 and 2
     * with a totalNum of 10 are stored exactly as they are, with no error.
     */
    private int totalNum;

    public double getAvgLostRate() {
        return avgLostRate;
    }

    public double getAvgTieRate() {
        return avgTieRate;
    }

    public double getAvgWinRate() {
        return avgWinRate;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public int getHomeLostNum() {
        return homeLostNum;
    }

    public String getHomeName() {
        return homeName;
    }

    public int getHomeTieNum() {
        return homeTieNum;
    }

    public int getHomeWinNum() {
        return homeWinNum;
    }

    public List<MatchResultDetailListBean> getList() {
        return list;
    }

    public int getLostNum() {
        return lostNum;
    }

    public int getTieNum() {
        return tieNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getVisitLogo() {
        return visitLogo;
    }

    public int getVisitLostNum() {
        return visitLostNum;
    }

    public String getVisitName() {
        return visitName;
    }

    public int getVisitTieNum() {
        return visitTieNum;
    }

    public int getVisitWinNum() {
        return visitWinNum;
    }

    public int getWinNum() {
        return winNum;
    }

    public void setAvgLostRate(double avgLostRate) {
        this.avgLostRate = avgLostRate;
    }

    public void setAvgTieRate(double avgTieRate) {
        this.avgTieRate = avgTieRate;
    }

    public void setAvgWinRate(double avgWinRate) {
        this.avgWinRate = avgWinRate;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeLostNum(int homeLostNum) {
        this.homeLostNum = homeLostNum;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomeTieNum(int homeTieNum) {
        this.homeTieNum = homeTieNum;
    }

    public void setHomeWinNum(int homeWinNum) {
        this.homeWinNum = homeWinNum;
    }

    public void setList(List<MatchResultDetailListBean> list) {
        this.list = list;
    }

    public void setLostNum(int lostNum) {
        this.lostNum = lostNum;
    }

    public void setTieNum(int tieNum) {
        this.tieNum = tieNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setVisitLogo(String visitLogo) {
        this.visitLogo = visitLogo;
    }

    public void setVisitLostNum(int visitLostNum) {
        this.visitLostNum = visitLostNum;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public void setVisitTieNum(int visitTieNum) {
        this.visitTieNum = visitTieNum;
    }

    public void setVisitWinNum(int visitWinNum) {
        this.visitWinNum = visitWinNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }
}
