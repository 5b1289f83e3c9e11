/*
 * Carries one LotterCode, given to the constructor and replaceable through a setter that returns
 * this. Its getter applies no default, so a null code stays null.
 */
package com.jaldavex.android.bean.eventbus;

import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;

public class QuizResultEvent {
    private LotterCode lotterCode;

    public QuizResultEvent(LotterCode lotterCode) {
        this.lotterCode = lotterCode;
    }

    public LotterCode getLotterCode() {
        return lotterCode;
    }

    public QuizResultEvent setLotterCode(LotterCode lotterCode) {
        this.lotterCode = lotterCode;
        return this;
    }
}
