/*
 * Holds two task lists, daily and newbie, each read through a getter that never returns null. The
 * nested AssignmentBean is read-only: a task's name, description, rewards, finished flag, type and
 * jump type come only from parsing, so the client cannot mark a task done in place.
 */
package com.jaldavex.android.bean.mine;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务: the daily and the newbie task lists.
 */
public class UserTaskBean {

    private List<AssignmentBean> dayAssignment;//日常任务
    private List<AssignmentBean> newAssignment;//新手任务

    /**
     * Never returns null: a missing list yields a new empty list.
     */
    public List<AssignmentBean> getDayAssignment() {
        // The empty fallback is a fresh list that is not kept, so items added to it are lost.
        return null == dayAssignment ? new ArrayList<>() : dayAssignment;
    }

    /**
     * Never returns null: a missing list yields a new empty list.
     */
    public List<AssignmentBean> getNewAssignment() {
        return null == newAssignment ? new ArrayList<>() : newAssignment;
    }

    /**
     * One task; assignmentItem picks the screen a tap opens.
     */
    public static class AssignmentBean {

        private String assignmentDesc;//任务描述
        private int assignmentItem;//任务跳转类型
        private String assignmentName;//任务名称
        private int coinValue;//奖励金币
        private int empiricalValue;//奖励经验
        /**
         * An int flag: test it against 1, since a missing value reads 0, the same as not finished.
         */
        private int isFinished;//是否完成 0:未完成 1:已完成
        private int type;//任务类型 0:日常任务

        public String getAssignmentDesc() {
            return assignmentDesc;
        }

        public int getAssignmentItem() {
            return assignmentItem;
        }

        public String getAssignmentName() {
            return assignmentName;
        }

        public int getCoinValue() {
            return coinValue;
        }

        public int getEmpiricalValue() {
            return empiricalValue;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public int getType() {
            return type;
        }
    }
}
