/*
 * Holds one row of odds for a single bookmaker entry: a name, six odds values kept as strings, an
 * open marker and an id, plus an isCheck selection flag that starts false. It implements
 * Serializable, so it can be written through Java serialization, and every field it has is either
 * a String or a boolean. Setters store values without checks, and getters return them unchanged.
 */
package com.jaldavex.android.bean.match;

import java.io.Serializable;

public class MatchOddsFormatBean implements Serializable {

    private String companyName;//盘口
    /**
     * The six odds stay as text, so parse them before doing arithmetic and expect null for any
     * that were never set.
     */
    private String odd1;
    private String odd2;
    private String odd3;
    private String odd4;
    private String odd5;
    private String odd6;
    private String isOpen;
    private String id;
    private boolean isCheck = false;

    public String getCompanyName() {
        return companyName;
    }

    public String getId() {
        return id;
    }

    public String getOdd1() {
        return odd1;
    }

    public String getOdd2() {
        return odd2;
    }

    public String getOdd3() {
        return odd3;
    }

    public String getOdd4() {
        return odd4;
    }

    public String getOdd5() {
        return odd5;
    }

    public String getOdd6() {
        return odd6;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Returns the stored text despite the is- prefix, so callers compare it as a string; it is
     * null if setOpen was never called.
     */
    public String isOpen() {
        return isOpen;
    }

    /**
     * Only this setter changes the selection flag, which otherwise stays at its initial false.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOdd1(String odd1) {
        this.odd1 = odd1;
    }

    public void setOdd2(String odd2) {
        this.odd2 = odd2;
    }

    public void setOdd3(String odd3) {
        this.odd3 = odd3;
    }

    public void setOdd4(String odd4) {
        this.odd4 = odd4;
    }

    public void setOdd5(String odd5) {
        this.odd5 = odd5;
    }

    public void setOdd6(String odd6) {
        this.odd6 = odd6;
    }

    public void setOpen(String open) {
        isOpen = open;
    }
}
