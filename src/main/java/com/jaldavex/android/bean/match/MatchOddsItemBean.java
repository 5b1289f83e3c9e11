/*
 * Holds one row of odds as plain strings in three win/tie/lose triples named grounder, instant and
 * primary, together with an id, a company string, an isOpen string, an int subType and a boolean
 * check flag. Every accessor stores or returns its field with no conversion, so numeric odds
 * arrive and leave as text. hasEmpty is the only method with logic, and it reads just the primary
 * and instant triples. The class implements Serializable, so a whole row can be written and
 * restored with Java serialization.
 */
package com.jaldavex.android.bean.match;

import android.text.TextUtils;

import java.io.Serializable;

public class MatchOddsItemBean implements Serializable{
    private int subType;
    private String id;
    private String company;
    private String grounder_win;
    private String grounder_tie;
    private String grounder_lose;
    private String instant_win;
    private String instant_tie;
    private String instant_lose;
    private String isOpen;
    private String primary_win;
    private String primary_tie;
    private String primary_lose;
    /**
     * Starts false with either constructor and changes only through setCheck; it is kept apart
     * from the odds strings and plays no part in hasEmpty.
     */
    private boolean isCheck;


    public MatchOddsItemBean() {
    }

    /**
     * Leaves every odds string and isOpen null and subType at 0, so a row built this way makes
     * hasEmpty return true until a primary or instant value is set.
     */
    public MatchOddsItemBean(String id, String company) {
        this.id = id;
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

    public String getGrounder_lose() {
        return grounder_lose;
    }

    public String getGrounder_tie() {
        return grounder_tie;
    }

    public String getGrounder_win() {
        return grounder_win;
    }

    public String getId() {
        return id;
    }

    public String getInstant_lose() {
        return instant_lose;
    }

    public String getInstant_tie() {
        return instant_tie;
    }

    public String getInstant_win() {
        return instant_win;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getPrimary_lose() {
        return primary_lose;
    }

    public String getPrimary_tie() {
        return primary_tie;
    }

    public String getPrimary_win() {
        return primary_win;
    }

    public int getSubType() {
        return subType;
    }

    /**
     * Joins six TextUtils.isEmpty checks with &&, so the result is true only when all six primary
     * and instant strings are null or zero length. For example, primary_win "1.85" with the other
     * five null gives false. The grounder strings and isOpen are never read here.
     */
    public boolean hasEmpty(){
        return TextUtils.isEmpty(primary_win)&&
                TextUtils.isEmpty(primary_tie)&&
                TextUtils.isEmpty(primary_lose)&&
                TextUtils.isEmpty(instant_win)&&
                TextUtils.isEmpty(instant_tie)&&
                TextUtils.isEmpty(instant_lose);
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setGrounder_lose(String grounder_lose) {
        this.grounder_lose = grounder_lose;
    }

    public void setGrounder_tie(String grounder_tie) {
        this.grounder_tie = grounder_tie;
    }

    public void setGrounder_win(String grounder_win) {
        this.grounder_win = grounder_win;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstant_lose(String instant_lose) {
        this.instant_lose = instant_lose;
    }

    public void setInstant_tie(String instant_tie) {
        this.instant_tie = instant_tie;
    }

    public void setInstant_win(String instant_win) {
        this.instant_win = instant_win;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setPrimary_lose(String primary_lose) {
        this.primary_lose = primary_lose;
    }

    public void setPrimary_tie(String primary_tie) {
        this.primary_tie = primary_tie;
    }

    public void setPrimary_win(String primary_win) {
        this.primary_win = primary_win;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
