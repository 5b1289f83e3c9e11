/*
 * Supplies one entry of RoundDialogFragment's WheelItem type, whose contract asks for a display
 * string through convertValue. The label is built from the stage name, an optional group letter
 * and an optional round number, with 0 meaning absent for either number. One constructor makes a
 * stage-only entry, the other a full stage, group and round entry; isDoing is a separate flag left
 * to callers.
 */
package com.jaldavex.android.bean.home;

import android.text.TextUtils;

import com.jaldavex.android.ui.dialog.RoundDialogFragment;

import java.io.Serializable;

public class RoundItemBean implements RoundDialogFragment.WheelItem, Serializable {

    private String stageName;
    private String stageId;

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    @Override
    public String convertValue() {
        // A null, empty or literal "null" stage name is replaced by "" and written back to the
        // field, so getStageName returns "" afterwards.
        if (TextUtils.isEmpty(stageName) || stageName.equals("null")) {
            stageName = "";
        }
        // group number 1, 2, ... is shown as letter A, B, ...
        if (groupId != 0 && round != 0) {
            // 64 + groupId maps 1 to 26 onto uppercase ASCII letters, 3 giving 'C'; stage "X",
            // group 2, round 5 yields "XB组 第5轮".
            char c = (char) (64 + groupId);
            return stageName + c + "组 第" + round + "轮";
        } else if (groupId != 0 && round == 0) {
            char c = (char) (64 + groupId);
            return stageName + c + "组";
        } else if (groupId == 0 && round != 0) {
            // With no group the round follows a space: stage "X" with round 3 gives "X 第3轮".
            return stageName + " 第" + round + "轮";
        } else {
            // When both numbers are 0 only the stage name is shown, which may be "".
            return stageName;
        }
    }

    private int groupId;
    /**
     * roundId is only stored and returned; it has no effect on the label.
     */
    private String roundId;
    private int round;
    /**
     * isDoing starts false and is changed only through setDoing.
     */
    private boolean isDoing;

    public RoundItemBean(String stageName, String stageId) {
        this.stageName = stageName;
        this.stageId = stageId;
    }


    public RoundItemBean(String stageName, String stageId, int groupId, String roundId, int round) {
        this.stageName = stageName;
        this.stageId = stageId;
        this.groupId = groupId;
        this.roundId = roundId;
        this.round = round;
    }

    public boolean isDoing() {
        return isDoing;
    }

    public void setDoing(boolean doing) {
        isDoing = doing;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }
}
