/*
 * Prices football orders built as the quiz screen builds them. A JCZQ SaveLotteryOrderBean with a
 * stake string, a multiple and picks goes to LotteryCalculatorFBallImpl.calculateLotteryAward, and
 * each test checks the minimum and maximum award. Within a match, picks add up only where one
 * final score wins them all: a score with its goal total and its half-time/full-time result, or a
 * handicap with the results that clear the line. The best and worst such sums for each match are
 * multiplied across matches and by the stake.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder.fball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jaldavex.android.bean.CalculateLotteryOrderBean;
import com.jaldavex.android.bean.SaveLotteryOrderBean;
import com.jaldavex.android.common.exception.LotteryOrderException;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorTypeItemDto;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The quiz screen's "compute bonus" for football (JCZQ) orders: the order the screen builds
 * (SaveLotteryOrderBean) goes to the calculator, which groups the picks by match and multiplies
 * each match's best and worst combined rate into the stake.
 */
public class LotteryCalculatorFBallImplTest {

    /**
     * Play types are passed to setLotteryType as plain ints, while the chosen options come from
     * LotteryType.
     */
    private static final int NORMAL = 1, CONCEDE = 2, SCORE = 3, GOALS = 4, HALF = 5;

    /**
     * Gives every pick its own item id. The counter never resets, so ids keep rising across tests.
     */
    private static long nextItemId = 1;

    private static LotteryCalculatorTypeItemDto pick(long matchId, int playType, LotteryType option,
                                                     double rate) {
        LotteryCalculatorTypeItemDto item = new LotteryCalculatorTypeItemDto();
        item.setMatchId(matchId);
        item.setLotteryType(playType);
        item.setLotteryTypeItemId(nextItemId++);
        item.setRateValue(option.val());
        item.setRate(rate);
        return item;
    }

    /**
     * The match id is a parameter here. concede -1 means home gives a goal, and +1 means home gets
     * one.
     */
    private static LotteryCalculatorTypeItemDto handicap(long matchId, LotteryType option, double rate,
                                                         double concede) {
        LotteryCalculatorTypeItemDto item = pick(matchId, CONCEDE, option, rate);
        item.setConcede(concede);
        return item;
    }

    /**
     * The bet is money times multiple, so award("2", 3, ...) stakes 6 and award("1", 10, ...)
     * stakes 10.
     */
    private static CalculateLotteryOrderBean award(String money, int multiple,
                                                   LotteryCalculatorTypeItemDto... picks)
            throws LotteryOrderException {
        SaveLotteryOrderBean order = new SaveLotteryOrderBean();
        order.setLotteryCode(LotterCode.JCZQ.type());
        order.setSingletonMoney(money);
        order.setMultiple(multiple);
        order.setItemList(new ArrayList<>(Arrays.asList(picks)));
        return LotteryCalculatorFBallImpl.calculateLotteryAward(order);
    }

    private static void assertAward(long min, long max, CalculateLotteryOrderBean award) {
        assertEquals("min", min, award.getMinAwardAmount());
        assertEquals("max", max, award.getMaxAwardAmount());
    }

    @Test
    public void parlayAwardIsStakeTimesEachMatchRateWithBonusRoundedUp() throws Exception {
        // Match 1: home win 1.5 and two goals 3.0 can both win (best 4.5, worst 1.5); match 2: draw
        // 2.0. Stake 2 x 3 = 6; best 6 x 4.5 x 2.0 = 54, worst 6 x 1.5 x 2.0 = 18; a 10% bonus
        // gives 59.4 and 19.8, rounded up.
        LotteryCalculatorTypeItemDto homeWin = pick(1, NORMAL, LotteryType.NORMAL_3, 1.5);
        // Rounding up acts on both bounds: 19.8 becomes 20, where truncation would give 19.
        homeWin.setIbonusRate(10);
        assertAward(20, 60, award("2", 3, homeWin, pick(1, GOALS, LotteryType.GOALS_2, 3.0),
                pick(2, NORMAL, LotteryType.NORMAL_0, 2.0)));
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
     * Stake 10 in both orders. In the first, a home win by one at a score other than 1:0 (2:1,
     * say) leaves only the plain home win, 1.5, so the minimum is 15 and the maximum 11.5 gives
     * 115. In the second, a home win leaves only the handicap pick, 1.8, giving 18, and the best
     * case 4.8 gives 48.
     */
    @Test
    public void handicapPickCombinesOnlyWithResultsThatAlsoWinTheHandicap() throws Exception {
        // Home gives one goal (-1): a handicap home win needs a win by two, so it goes with a home
        // win and 2:0 (2 + 1.5 + 8 = 11.5) but not with 1:0 (best without it: 1.5 + 9 = 10.5).
        assertAward(15, 115, award("1", 10,
                handicap(1, LotteryType.CONCEDE_3, 2.0, -1),
                pick(1, NORMAL, LotteryType.NORMAL_3, 1.5),
                pick(1, SCORE, LotteryType.SCRORE_10, 9.0),
                pick(1, SCORE, LotteryType.SCRORE_20, 8.0)));
        // Home gets one goal (+1): a handicap home win also covers a draw (1.8 + 3.0 = 4.8) but
        // never an away win (1.8 + 4.0 would be 5.8).
        assertAward(18, 48, award("1", 10,
                handicap(1, LotteryType.CONCEDE_3, 1.8, 1),
                pick(1, NORMAL, LotteryType.NORMAL_1, 4.0),
                pick(1, NORMAL, LotteryType.NORMAL_0, 3.0)));
    }

    /**
     * The stake is 2, so the best case 8.5 gives 17. The worst is three goals with neither other
     * pick, for example 3:0: 1.5 x 2 = 3.
     */
    @Test
    public void scorePickCombinesOnlyWithItsGoalTotalAndHalfTimeResults() throws Exception {
        // 2:1 means three goals and allows a comeback (away lead at half time, home win): 4.5 +
        // 1.5 + 2.5 = 8.5. Two goals 6.5 goes with neither 2:1 (11) nor the comeback (9).
        assertAward(3, 17, award("2", 1,
                pick(1, SCORE, LotteryType.SCRORE_21, 4.5),
                pick(1, GOALS, LotteryType.GOALS_3, 1.5),
                pick(1, HALF, LotteryType.HALF_03, 2.5),
                pick(1, GOALS, LotteryType.GOALS_2, 6.5)));
    }

    /**
     * In the first order the stake is 2, so 9.0 + 8.5 = 17.5 gives 35 for both bounds. In the
     * second, a 1:0 win keeps only the one-goal pick: 3.0 x 1 = 3.
     */
    @Test
    public void aScoreWinsWithItsGoalTotal() throws Exception {
        // Nil-nil is sure to bring "no goals" along, so its worst case is their sum too.
        assertAward(35, 35, award("2", 1,
                pick(1, SCORE, LotteryType.SCRORE_00, 9.0),
                pick(1, GOALS, LotteryType.GOALS_0, 8.5)));
        // 0:1 is one goal: best 7.0 + 3.0; worst the one-goal pick alone.
        assertAward(3, 10, award("1", 1,
                pick(1, SCORE, LotteryType.SCRORE_01, 7.0),
                pick(1, GOALS, LotteryType.GOALS_1, 3.0)));
    }
}
