/*
 * Describes the round structure of one season stage: the current round number and total bout
 * count, plus a list of stages, each holding its rounds with group and round numbers. The stages
 * and rounds getters return a new empty list when the field is null without storing it, so
 * iteration needs no null check but items added to that returned list are not kept.
 */
package com.jaldavex.android.bean.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoundBean implements Serializable{

    private int round;
    private String seasonId;
    private String stageId;
    private int totalBouts;
    private List<StagesBean> stages;

    public int getRound() {
        return round;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getStageId() {
        return stageId;
    }

    public List<StagesBean> getStages() {
        // Returns the stored list when set; a null field gives a throwaway empty ArrayList.
        return stages == null ? new ArrayList<>() : stages;
    }

    public int getTotalBouts() {
        return totalBouts;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setStages(List<StagesBean> stages) {
        this.stages = stages;
    }

    public void setTotalBouts(int totalBouts) {
        this.totalBouts = totalBouts;
    }

    /**
     * One stage with a String id and name; its rounds list follows the same empty-list rule as
     * getStages.
     */
    public static class StagesBean implements Serializable {

        private String id;
        private String name;
        private List<RoundsBean> rounds;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<RoundsBean> getRounds() {
            return rounds == null ? new ArrayList<>() : rounds;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRounds(List<RoundsBean> rounds) {
            this.rounds = rounds;
        }
    }

    public static class RoundsBean implements Serializable {

        /**
         * group and round are ints that read as 0 when unset; id is the round's String identifier.
         */
        private int group;
        private String id;
        private int round;

        public int getGroup() {
            return group;
        }

        public String getId() {
            return id;
        }

        public int getRound() {
            return round;
        }

        public void setGroup(int group) {
            this.group = group;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRound(int round) {
            this.round = round;
        }
    }
}
