/*
 * Describes either a selection change (a position, a selected flag and an int hash code) or, when
 * built with no arguments, a close signal with the close flag set to true.
 */
package com.jaldavex.android.bean.eventbus;

public class QuizCheckBallEvent {
    private boolean isSelected;
    /**
     * A plain field: it does not override Object.hashCode, because the getter here is named
     * getHashCode.
     */
    private int hashCode;
    private boolean close;
    /**
     * Stays -1 unless a caller sets it, so -1 marks an event that carries no position, such as one
     * from the no-argument constructor.
     */
    private int postion = -1;

    public QuizCheckBallEvent() {
        this.close = true;
    }

    /**
     * Leaves close false, so a receiver can tell a selection event from a close event by isClose.
     */
    public QuizCheckBallEvent(int postion, boolean isSelected, int hashCode) {
        this.isSelected = isSelected;
        this.hashCode = hashCode;
        this.postion = postion;
    }

    public int getHashCode() {
        return hashCode;
    }

    public boolean isClose() {
        return close;
    }

    public int getPostion() {
        return postion;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
