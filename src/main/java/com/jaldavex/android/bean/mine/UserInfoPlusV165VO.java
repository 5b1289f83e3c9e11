/*
 * Carries a user's level progress: current and next level numbers and names, the current
 * experience value and the next level's value, plus int-coded flags for assignments and automatic
 * payment. Fields pass straight through the accessors, and nothing is derived here.
 */
package com.jaldavex.android.bean.mine;

public class UserInfoPlusV165VO {

    /**
     * Both experience values are ints, so a progress ratio needs a cast: 30 / 100 in int
     * arithmetic gives 0, while 30.0 / 100 gives 0.3. A blank instance from UserInfoBean has
     * nextLevelEmpiricalValue 0, and int division by it throws ArithmeticException.
     */
    private int currentEmpiricalValue;
    private int currentLevel;
    private String currentLevelName;
    private int hasAssignment;
    private int isAutomaticPay;
    private int nextLevel;
    private int nextLevelEmpiricalValue;
    private String nextLevelName;

    public int getCurrentEmpiricalValue() {
        return currentEmpiricalValue;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public int getHasAssignment() {
        return hasAssignment;
    }

    public int getIsAutomaticPay() {
        return isAutomaticPay;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public int getNextLevelEmpiricalValue() {
        return nextLevelEmpiricalValue;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setCurrentEmpiricalValue(int currentEmpiricalValue) {
        this.currentEmpiricalValue = currentEmpiricalValue;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public void setHasAssignment(int hasAssignment) {
        this.hasAssignment = hasAssignment;
    }

    public void setIsAutomaticPay(int isAutomaticPay) {
        this.isAutomaticPay = isAutomaticPay;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNextLevelEmpiricalValue(int nextLevelEmpiricalValue) {
        this.nextLevelEmpiricalValue = nextLevelEmpiricalValue;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

}
