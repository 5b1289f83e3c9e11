/*
 * Holds filter data as plain lists with no logic of its own. The all and asia fields keep flat
 * lists of FiltrateMatchBean entries. The other five keep lists of FiltrateFirstWordBean groups,
 * each of which wraps its own FiltrateMatchBean list under a firstWord. Each getter returns the
 * stored list itself, which is null if never set. The class is Serializable, and so are both
 * element types, so a whole instance can go through Java serialization.
 */
package com.jaldavex.android.bean.score;

import java.io.Serializable;
import java.util.List;

public class FiltrateBean implements Serializable{
    /**
     * A flat list, unlike allMatch, which groups its entries by first word.
     */
    private List<FiltrateMatchBean> all;
    private  List<FiltrateFirstWordBean> allMatch;
    private  List<FiltrateMatchBean> asia;
    private  List<FiltrateFirstWordBean> countryMatch;
    private  List<FiltrateFirstWordBean> footballMatch;
    private  List<FiltrateFirstWordBean> lotteryMatch;
    private  List<FiltrateFirstWordBean> northMatch;

    public List<FiltrateMatchBean> getAll() {
        return all;
    }

    public List<FiltrateFirstWordBean> getAllMatch() {
        return allMatch;
    }

    public List<FiltrateMatchBean> getAsia() {
        return asia;
    }

    public List<FiltrateFirstWordBean> getCountryMatch() {
        return countryMatch;
    }

    public List<FiltrateFirstWordBean> getFootballMatch() {
        return footballMatch;
    }

    public List<FiltrateFirstWordBean> getLotteryMatch() {
        return lotteryMatch;
    }

    public List<FiltrateFirstWordBean> getNorthMatch() {
        return northMatch;
    }

    /**
     * Setters store the reference without copying, so later changes to the caller's list show
     * through the getter.
     */
    public void setAll(List<FiltrateMatchBean> all) {
        this.all = all;
    }

    public void setAllMatch(List<FiltrateFirstWordBean> allMatch) {
        this.allMatch = allMatch;
    }

    public void setAsia(List<FiltrateMatchBean> asia) {
        this.asia = asia;
    }

    public void setCountryMatch(List<FiltrateFirstWordBean> countryMatch) {
        this.countryMatch = countryMatch;
    }

    public void setFootballMatch(List<FiltrateFirstWordBean> footballMatch) {
        this.footballMatch = footballMatch;
    }

    public void setLotteryMatch(List<FiltrateFirstWordBean> lotteryMatch) {
        this.lotteryMatch = lotteryMatch;
    }

    public void setNorthMatch(List<FiltrateFirstWordBean> northMatch) {
        this.northMatch = northMatch;
    }
}
