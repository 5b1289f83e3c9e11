/*
 * Prices basketball orders the way the quiz screen builds them. Each test fills a
 * SaveLotteryOrderBean with the JCLQ code, a per-bet stake given as a string, a multiple and its
 * picks, then passes it to LotteryCalculatorBBallImpl.calculateLotteryAward and checks the minimum
 * and maximum award. Picks on the same match are combined into that match's best and worst rate,
 * and these are multiplied across the matches of the parlay. An order with no picks throws
 * LotteryOrderException with code 1.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder.bball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jaldavex.android.bean.CalculateLotteryOrderBean;
import com.jaldavex.android.bean.SaveLotteryOrderBean;
import com.jaldavex.android.common.exception.LotteryOrderException;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorTypeItemDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The quiz screen's "compute bonus" for basketball (JCLQ) orders. Robolectric because the
 * calculator logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryCalculatorBBallImplTest {

    /**
     * Gives each pick its own item id. The counter is never reset, so ids keep rising across all
     * tests in the class.
     */
    private static long nextItemId = 1;

    /**
     * Builds one pick. The play and the chosen option are stored as their LotteryType values, the
     * option going into rateValue and the odds into rate.
     */
    private static LotteryCalculatorTypeItemDto pick(long matchId, LotteryType play, LotteryType option,
                                                     double rate) {
        LotteryCalculatorTypeItemDto item = new LotteryCalculatorTypeItemDto();
        item.setMatchId(matchId);
        item.setLotteryType(play.val());
        item.setLotteryTypeItemId(nextItemId++);
        item.setRateValue(option.val());
        item.setRate(rate);
        return item;
    }

    /**
     * A handicap pick is always on match 1. concede is the home side's line: negative when home
     * gives points (-7.5) and positive when it gets them (5.5).
     */
    private static LotteryCalculatorTypeItemDto handicap(LotteryType option, double rate, double concede) {
        LotteryCalculatorTypeItemDto item = pick(1, LotteryType.CONCEDE, option, rate);
        item.setConcede(concede);
        return item;
    }

    /**
     * The bet is money times multiple, so award("2", 2, ...) stakes 4 and award("1", 10, ...)
     * stakes 10.
     */
    private static CalculateLotteryOrderBean award(String money, int multiple,
                                                   LotteryCalculatorTypeItemDto... picks)
            throws LotteryOrderException {
        SaveLotteryOrderBean order = new SaveLotteryOrderBean();
        order.setLotteryCode(LotterCode.JCLQ.type());
        order.setSingletonMoney(money);
        order.setMultiple(multiple);
        order.setItemList(new ArrayList<>(Arrays.asList(picks)));
        return LotteryCalculatorBBallImpl.calculateLotteryAward(order);
    }

    /**
     * Labels each assertion so a failure names the bound that differs.
     */
    private static void assertAward(long min, long max, CalculateLotteryOrderBean award) {
        assertEquals("min", min, award.getMinAwardAmount());
        assertEquals("max", max, award.getMaxAwardAmount());
    }

    @Test
    public void parlayAwardIsStakeTimesEachMatchRateWithBonusRoundedUp() throws Exception {
        // Match 1: home win 1.6 and over 1.8 (best 3.4, worst 1.6); match 2: away win 2.5. Stake
        // 2 x 2 = 4: best 4 x 3.4 x 2.5 = 34, worst 16; a 5% bonus gives 35.7 and 16.8, rounded up.
        LotteryCalculatorTypeItemDto homeWin = pick(1, LotteryType.NORMAL, LotteryType.NORMAL_3, 1.6);
        // The bonus rate is set on one pick only, yet it raises both bounds of the whole order.
        homeWin.setIbonusRate(5);
        assertAward(17, 36, award("2", 2, homeWin,
                pick(1, LotteryType.BM_SCORE, LotteryType.BM_SCORE_3, 1.8),
                pick(2, LotteryType.NORMAL, LotteryType.NORMAL_1, 2.5)));
    }

    @Test
    public void orderWithoutPicksIsRejectedWithCode1() {
        try {
            // With no picks, the order is sent with an empty item list.
            award("2", 1);
            fail("an order with no picks was priced");
        } catch (LotteryOrderException e) {
            assertEquals(1, e.getCode());
        }
    }

    /**
     * With a stake of 10, the best case 5.2 gives 52. The worst winning case is the handicap pick
     * alone at 1.7, for example a home win by more than 10, which gives 17. The mirrored away case
     * has the same numbers.
     */
    @Test
    public void handicapPickCombinesOnlyWithMarginBandsPastTheLine() throws Exception {
        // Home gives 7.5: covering it means winning by 8 or more, so it goes with the 6-10 band
        // (1.7 + 3.5 = 5.2) and not with 1-5 (1.7 + 4.0 would be 5.7; 4.0 alone if 6-10 were lost).
        assertAward(17, 52, award("1", 10,
                handicap(LotteryType.CONCEDE_3, 1.7, -7.5),
                pick(1, LotteryType.SCORE_H, LotteryType.SCORE_H_15, 4.0),
                pick(1, LotteryType.SCORE_H, LotteryType.SCORE_H_610, 3.5)));
        // Home gets 5.5: the away side covers only by winning by 6 or more.
        assertAward(17, 52, award("1", 10,
                handicap(LotteryType.CONCEDE_1, 1.7, 5.5),
                pick(1, LotteryType.SCORE_V, LotteryType.SCORE_V_15, 4.0),
                pick(1, LotteryType.SCORE_V, LotteryType.SCORE_V_610, 3.5)));
    }
}
