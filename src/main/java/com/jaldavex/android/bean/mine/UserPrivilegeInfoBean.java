/*
 * Holds a user's level state: current level and experience, the experience needed for the next
 * level, both privilege lists and two int flags. Only getters exist, so every value comes from
 * parsing, and the two list getters shield callers from a missing list.
 */
package com.jaldavex.android.bean.mine;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户等级特权信息
 * <p>
 * The int flags (hasAssignment, isAutoPay) are not booleans, as in UserInfoPlusV165VO.
 */
public class UserPrivilegeInfoBean {

    private int currentEmpiricalValue;//当前经验值
    private int currentLevel;//当前等级
    private List<String> currentPrivileges;//当前等级特权
    /**
     * An int; a missing value reads 0, and nothing in this class divides by it.
     */
    private int empiricalValue;//升到下一级所需经验值
    private int hasAssignment;//是否有未完成任务
    private int isAutoPay;//是否自动支付
    private int nextLevel;//下一等级
    private List<String> nextPrivileges;//下一等级特权

    public int getCurrentEmpiricalValue() {
        return currentEmpiricalValue;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Never returns null: a missing list yields a new empty list.
     */
    public List<String> getCurrentPrivileges() {
        // The fallback list is new on each call and not stored, so adding to it leaves the bean
        // unchanged.
        return null == currentPrivileges ? new ArrayList<>() : currentPrivileges;
    }

    public int getEmpiricalValue() {
        return empiricalValue;
    }

    public int getHasAssignment() {
        return hasAssignment;
    }

    public int getIsAutoPay() {
        return isAutoPay;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    /**
     * Never returns null: a missing list yields a new empty list.
     */
    public List<String> getNextPrivileges() {
        return null == nextPrivileges ? new ArrayList<>() : nextPrivileges;
    }
}
