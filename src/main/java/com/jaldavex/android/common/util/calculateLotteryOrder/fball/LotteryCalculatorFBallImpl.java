/*
 * Estimates the lowest and highest payout of a football lottery order from the odds picked on each
 * match. For the maximum, each selected option becomes a child of the match root. Under it go the
 * options of later play categories that the fixed score tables and rules allow with it; the
 * categories run handicap, win/draw/lose, score, total goals, then half/full time. buildTree then
 * grows these pairs into chains of mutually allowed options, and the weight the root reports
 * becomes the match's maximum rate. For the minimum, the match's selected odds are scanned for the
 * lowest. calculateLotteryAward multiplies stake, multiple and each match's rate, applies an
 * optional bonus percentage and rounds both results up to whole units.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder.fball;

import com.jaldavex.android.bean.CalculateLotteryOrderBean;
import com.jaldavex.android.common.exception.LotteryOrderException;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorMatchDto;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorTypeItemDto;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryTypeItem;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryTypeItemNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 足彩赔率计算类
 */
public class LotteryCalculatorFBallImpl {

    /**
     * Score rate value to the match's total goals. The keys are 7–18, 20–23 and 25–36 only. Every
     * caller unboxes the lookup at once, so a score value outside these keys yields null and a
     * NullPointerException. Keys 18 and 36 give 7, the largest total listed.
     */
    private static final Map<Integer, Integer> sumScoreMap = new HashMap<Integer, Integer>();
    /**
     * Score rate value to home goals minus away goals, over the same keys as sumScoreMap. Together
     * the two maps fix both teams' goals: key 9 has total 3 and difference 1, so (3+1)/2 = 2 home
     * and 1 away. Differences are positive for 7–18, zero for 20–23 and negative for 25–36, and
     * the rule methods test exactly these signs.
     */
    private static final Map<Integer, Integer> differenceScoreMap = new HashMap<Integer, Integer>();

    static {
        //比分玩法值 -> 总进球数
        sumScoreMap.put(7, 1);
        sumScoreMap.put(8, 2);
        sumScoreMap.put(9, 3);
        sumScoreMap.put(10, 3);
        sumScoreMap.put(11, 4);
        sumScoreMap.put(12, 5);
        sumScoreMap.put(13, 4);
        sumScoreMap.put(14, 5);
        sumScoreMap.put(15, 6);
        sumScoreMap.put(16, 5);
        sumScoreMap.put(17, 6);
        sumScoreMap.put(18, 7);
        // Keys 20–23 carry totals 0, 2, 4 and 6. Keys 19 and 24 are skipped in both maps.
        sumScoreMap.put(20, 0);
        sumScoreMap.put(21, 2);
        sumScoreMap.put(22, 4);
        sumScoreMap.put(23, 6);
        // Keys 25–36 repeat the totals of keys 7–18 in the same order.
        sumScoreMap.put(25, 1);
        sumScoreMap.put(26, 2);
        sumScoreMap.put(27, 3);
        sumScoreMap.put(28, 3);
        sumScoreMap.put(29, 4);
        sumScoreMap.put(30, 5);
        sumScoreMap.put(31, 4);
        sumScoreMap.put(32, 5);
        sumScoreMap.put(33, 6);
        sumScoreMap.put(34, 5);
        sumScoreMap.put(35, 6);
        sumScoreMap.put(36, 7);
        //比分玩法值 -> 主队进球减客队进球
        differenceScoreMap.put(7, 1);
        differenceScoreMap.put(8, 2);
        differenceScoreMap.put(9, 1);
        differenceScoreMap.put(10, 3);
        differenceScoreMap.put(11, 2);
        differenceScoreMap.put(12, 1);
        differenceScoreMap.put(13, 4);
        differenceScoreMap.put(14, 3);
        differenceScoreMap.put(15, 2);
        differenceScoreMap.put(16, 5);
        differenceScoreMap.put(17, 4);
        differenceScoreMap.put(18, 3);
        differenceScoreMap.put(20, 0);
        differenceScoreMap.put(21, 0);
        differenceScoreMap.put(22, 0);
        differenceScoreMap.put(23, 0);
        // Each key from 25 up has the negated difference of the key 18 below it: 25 pairs with 7
        // (−1 and 1), 28 with 10 (−3 and 3).
        differenceScoreMap.put(25, -1);
        differenceScoreMap.put(26, -2);
        differenceScoreMap.put(27, -1);
        differenceScoreMap.put(28, -3);
        differenceScoreMap.put(29, -2);
        differenceScoreMap.put(30, -1);
        differenceScoreMap.put(31, -4);
        differenceScoreMap.put(32, -3);
        differenceScoreMap.put(33, -2);
        differenceScoreMap.put(34, -5);
        differenceScoreMap.put(35, -4);
        differenceScoreMap.put(36, -3);
    }

    /**
     * Creates one node for item, handing it the match root and the parent it belongs under. Most
     * callers drop the result. buildTree later finds these nodes only through the parents'
     * getChildren() lists. The rule methods keep the returned node only when it becomes the parent
     * of further nodes.
     */
    private static LotteryTypeItemNode buildNode(LotteryTypeItemNode root, LotteryTypeItemNode father, LotteryTypeItem item) {
        return new LotteryTypeItemNode(root, father, item);
    }

    /**
     * Extends the one-level lists of allowed items into chains. Take a childless node X under
     * parent P. The method finds the root child with X's id and reads its children, the items
     * allowed with X. Each of those that is also among P's children is added under X, and then X
     * is grown the same way. P's children were narrowed like this already, so a new child fits X
     * and every node above it. Example: handicap H holds result R and score S, and R's root entry
     * also holds S. S is then added under R, giving H→R→S.
     */
    private static void buildTree(LotteryTypeItemNode root, LotteryCalculatorMatchDto matchDto) {
        for (LotteryTypeItemNode nodeLeaf : root.getChildren()) {
            // Nodes that already have children are only walked into; growth happens only at
            // childless nodes.
            if (nodeLeaf.getChildren().size() != 0) {
                buildTree(nodeLeaf, matchDto);
                continue;
            }
            // When nodeLeaf is itself a root child, such as a half item, the lookup can return
            // nodeLeaf, whose child list is empty, and nothing is added.
            LotteryTypeItemNode rootLeafMatch = null;
            // The first root child whose item id matches serves as this item's list of allowed
            // items.
            for (LotteryTypeItemNode nodeLeafMatch : matchDto.getRoot().getChildren()) {
                if (nodeLeafMatch.getLotteryTypeItem().getId() == nodeLeaf.getLotteryTypeItem().getId()) {
                    rootLeafMatch = nodeLeafMatch;
                    break;
                }
            }
            // No root entry carries this id, so the node stays a leaf and its chain ends here.
            if (rootLeafMatch == null) {
                continue;
            }
            // Keeps only items that are allowed with nodeLeaf and are also its siblings, and so
            // also fit every ancestor. The new children follow the order of the root entry's
            // children.
            for (LotteryTypeItemNode rootLeaf : rootLeafMatch.getChildren()) {
                // The break stops at the first sibling with the same id, so each child of the root
                // entry is added at most once here.
                for (LotteryTypeItemNode fatherLeaf : nodeLeaf.getFather().getChildren()) {
                    if (fatherLeaf.getLotteryTypeItem().getId() == rootLeaf.getLotteryTypeItem().getId()) {
                        buildNode(matchDto.getRoot(), nodeLeaf, fatherLeaf.getLotteryTypeItem());
                        break;
                    }
                }
            }
            // Recurses only when something was added. Each new child is childless, and its
            // siblings are now the narrowed set.
            if (nodeLeaf.getChildren().size() > 0) {
                buildTree(nodeLeaf, matchDto);
            }
        }
    }

    /**
     * Returns a bean holding the minimum and maximum award as whole-unit longs. The base is
     * singletonMoney × multiple. The maximum multiplies the base by each match's maxRate, the
     * minimum by each minRate. Example: stake 2, multiple 3 and two matches with max rates 1.5 and
     * 2.0 give 2 × 3 × 1.5 × 2.0 = 18. findMinRate adds onto each match's current minRate and
     * marks items used, so a second call on the same request starts from the first call's values.
     */
    public static CalculateLotteryOrderBean calculateLotteryAward(LotteryCalculatorBaseDto requestDto) throws LotteryOrderException {
        // getData() is read again below, so whatever formatDataList places there is what gets
        // priced.
        if (requestDto.getData().isEmpty()) {
            requestDto.formatDataList();
        }
        // multiple is unboxed by new BigDecimal(multiple) below, so it must not be null.
        Integer multiple = requestDto.getMultiple();
        //1.单个的投注内容
        List<LotteryCalculatorMatchDto> matchList = requestDto.getData();
        List<LotteryCalculatorTypeItemDto> itemList = requestDto.getItemList();
        // An order with no items is rejected with error code 1 before any per-match work.
        if (itemList.isEmpty()) {
            throw new LotteryOrderException(1, "下单数据有误");
        }
        // Wraps each item's id, rate, rateValue and concede in a LotteryTypeItem attached to the
        // item. The rule methods read getLotteryTypeItem() from the match's category lists, so
        // this has to run before the per-match loop.
        for (LotteryCalculatorTypeItemDto item : itemList) {
            LotteryTypeItem lotteryTypeItem = new LotteryTypeItem();
            lotteryTypeItem.setId(item.getLotteryTypeItemId());
            lotteryTypeItem.setRate(item.getRate());
            lotteryTypeItem.setRateValue(item.getRateValue());
            lotteryTypeItem.setConcede(item.getConcede());
            item.setLotteryTypeItem(lotteryTypeItem);
        }
        // Both totals start from the same base, stake × multiple, e.g. 2 × 3 = 6.
        BigDecimal awardMaxAmount = new BigDecimal(requestDto.getSingletonMoney()).multiply(new BigDecimal(multiple));
        BigDecimal awardMinAmount = new BigDecimal(requestDto.getSingletonMoney()).multiply(new BigDecimal(multiple));
        // Each match multiplies in its own rates, so the totals are products across matches. A
        // match whose rate is 0 makes that total 0.
        for (LotteryCalculatorMatchDto match : matchList) {
            findMaxRate(match);
            findMinRate(match);
            awardMaxAmount = awardMaxAmount.multiply(match.getMaxRate());
            awardMinAmount = awardMinAmount.multiply(match.getMinRate());
        }
        //加上奖金加成
        BigDecimal ibonusRate = BigDecimal.valueOf(requestDto.getIbonusRate()).divide(new BigDecimal("100"));
        // Only a positive bonus is applied; zero or negative leaves both totals unchanged. With
        // 0.05 the factor is 1.05, so 18 becomes 18.9.
        if (ibonusRate.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal ibonus = ibonusRate.add(new BigDecimal("1"));
            awardMinAmount = awardMinAmount.multiply(ibonus);
            awardMaxAmount = awardMaxAmount.multiply(ibonus);
        }
        // ROUND_UP moves any fraction away from zero, so 18.9 and 18.01 both give 19. longValue
        // then returns that whole number.
        return new CalculateLotteryOrderBean(awardMinAmount.setScale(0,
                BigDecimal.ROUND_UP).longValue(), awardMaxAmount
                .setScale(0, BigDecimal.ROUND_UP).longValue());
    }

    /**
     * Adds each handicap item as a root child and hangs under it the result, score, goal and half
     * items that the handicap rules allow. con is the absolute value of the concede cast to int. A
     * concede of −1 gives con 1 and the home-side rules. A concede of 2 gives con 2 and the
     * away-side rules, and 0 also takes the away-side path with con 0.
     */
    private static void findCommonItemByConcedeRule(LotteryCalculatorMatchDto matchDto) {
        for (LotteryCalculatorTypeItemDto concedeItem : matchDto.getConcede()) {
            LotteryTypeItem concede = concedeItem.getLotteryTypeItem();
            Integer con = Math.abs((int) concede.getConcede());
            LotteryTypeItemNode father = buildNode(matchDto.getRoot(), matchDto.getRoot(), concede);
            // A negative concede chooses the home-side rules.
            if (concede.getConcede() < 0) {
                //让球方是主场
                findCommonItemByConcedeRuleMaster(matchDto, father, con);
            } else {
                //让球方是客场
                findCommonItemByConcedeRuleGuest(matchDto, father, con);
            }
        }
    }

    /**
     * 根据让球来进行玩法的组合,让球方是客场队时的组合
     *
     * @param matchDto 比赛数据
     * @param father   让球玩法节点
     * @param con      让球数的绝对值
     */
    private static void findCommonItemByConcedeRuleGuest(LotteryCalculatorMatchDto matchDto,
                                                         LotteryTypeItemNode father, Integer con) {
        // Handicap rate values 4, 5 and 6 each have their own rule set. Any other value leaves the
        // handicap node without children.
        switch (father.getLotteryTypeItem().getRateValue()) {
            case 4:
                // con 1 has its own filters. The else branch covers con 0 and con 2 and above.
                if (con == 1) {
                    //让一球
                    for (LotteryCalculatorTypeItemDto winOrLoseItem : matchDto.getNormal()) {
                        LotteryTypeItem winOrLose = winOrLoseItem.getLotteryTypeItem();
                        // NORMAL_0 and NORMAL_3 are both attached; there is no break.
                        if (winOrLose.getRateValue() == LotteryType.NORMAL_0.val() || winOrLose.getRateValue() == LotteryType.NORMAL_3.val()) {
                            buildNode(matchDto.getRoot(), father, winOrLose);
                        }
                    }
                    for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                        LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                        // SCRORE_90 and SCRORE_91 are attached outright. SCRORE_92 is left out and
                        // never reaches the lookup.
                        if (score.getRateValue() == LotteryType.SCRORE_90.val() || score.getRateValue() == LotteryType.SCRORE_91.val()) {
                            buildNode(matchDto.getRoot(), father, score);
                        } else {
                            //其它比分只要差值不是负数,都可以算进去
                            if (score.getRateValue() != LotteryType.SCRORE_92.val()) {
                                // Keeps scores whose difference is at least 0. Key 20 (0) and key
                                // 7 (1) are added; key 25 (−1) is not.
                                Integer val = differenceScoreMap.get(score.getRateValue());
                                if (val >= 0) {
                                    buildNode(matchDto.getRoot(), father, score);
                                }
                            }
                        }
                    }
                    // Every goal item is accepted here, and only the six listed half items.
                    for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                        LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                        buildNode(matchDto.getRoot(), father, goal);
                    }
                    for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                        LotteryTypeItem half = halfItem.getLotteryTypeItem();
                        if (half.getRateValue() == LotteryType.HALF_31.val() ||
                                half.getRateValue() == LotteryType.HALF_01.val() ||
                                half.getRateValue() == LotteryType.HALF_11.val() ||
                                half.getRateValue() == LotteryType.HALF_33.val() ||
                                half.getRateValue() == LotteryType.HALF_13.val() ||
                                half.getRateValue() == LotteryType.HALF_03.val()) {
                            buildNode(matchDto.getRoot(), father, half);
                        }
                    }
                } else {
                    // With con other than 1, every result, goal and half item is attached; only
                    // scores are filtered.
                    for (LotteryCalculatorTypeItemDto winOrLoseItem : matchDto.getNormal()) {
                        LotteryTypeItem winOrLose = winOrLoseItem.getLotteryTypeItem();
                        buildNode(matchDto.getRoot(), father, winOrLose);
                    }
                    for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                        LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                        if (score.getRateValue() == LotteryType.SCRORE_90.val() ||
                                score.getRateValue() == LotteryType.SCRORE_91.val() ||
                                score.getRateValue() == LotteryType.SCRORE_92.val()) {
                            buildNode(matchDto.getRoot(), father, score);
                        } else {
                            //客队领先且差值不小于让球数的比分不能算进去
                            Integer val = differenceScoreMap.get(score.getRateValue());
                            // Keeps scores where home is level or ahead, or behind by less than
                            // con. With con 2, key 25 (−1) passes and key 26 (−2) does not. With
                            // con 0 only differences of 0 or more pass.
                            if (val >= 0 || Math.abs(val) < con) {
                                buildNode(matchDto.getRoot(), father, score);
                            }
                        }
                    }
                    for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                        LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                        buildNode(matchDto.getRoot(), father, goal);
                    }
                    for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                        LotteryTypeItem half = halfItem.getLotteryTypeItem();
                        buildNode(matchDto.getRoot(), father, half);
                    }
                }
                break;
            case 5:
                // Only the first result item whose raw rate value is 3 is attached, then the loop
                // stops.
                for (LotteryCalculatorTypeItemDto winOrLoseItem : matchDto.getNormal()) {
                    LotteryTypeItem winOrLose = winOrLoseItem.getLotteryTypeItem();
                    if (winOrLose.getRateValue() == 3) {
                        buildNode(matchDto.getRoot(), father, winOrLose);
                        break;
                    }
                }
                for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                    LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                    // Scores outside the SCRORE_01..SCRORE_92 range are ignored; inside it
                    // SCRORE_92 is attached outright.
                    if (score.getRateValue() >= LotteryType.SCRORE_01.val() && score.getRateValue() <= LotteryType.SCRORE_92.val()) {
                        if (score.getRateValue() == LotteryType.SCRORE_92.val()) {
                            buildNode(matchDto.getRoot(), father, score);
                        } else {
                            //客队领先且差值等于让球数
                            Integer val = differenceScoreMap.get(score.getRateValue());
                            // The away side must lead by exactly con. With con 1 keys 25, 27 and
                            // 30 qualify; with con 2 keys 26, 29 and 33.
                            if (val < 0 && Math.abs(val) == con) {
                                buildNode(matchDto.getRoot(), father, score);
                            }
                        }
                    }
                }
                for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                    LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                    // val is the goal item's rate value minus that of GOALS_0. GOALS_7 is accepted
                    // whatever its val.
                    Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                    if (goal.getRateValue() == LotteryType.GOALS_7.val()) {
                        //7球可以算
                        buildNode(matchDto.getRoot(), father, goal);
                    } else if (con % 2 == 1) {
                        //让球数是奇数,进球数也要是奇数且不小于让球数
                        if (val % 2 == 1 && val >= con) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    } else if (con % 2 == 0) {
                        //让球数是偶数,进球数也要是偶数且不小于让球数
                        if (val % 2 == 0 && val >= con) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    }
                }
                for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                    LotteryTypeItem half = halfItem.getLotteryTypeItem();
                    // Only HALF_30, HALF_10 and HALF_00 are accepted here.
                    if (half.getRateValue() == LotteryType.HALF_30.val() ||
                            half.getRateValue() == LotteryType.HALF_10.val() ||
                            half.getRateValue() == LotteryType.HALF_00.val()) {
                        buildNode(matchDto.getRoot(), father, half);
                    }
                }
                break;
            case 6:
                for (LotteryCalculatorTypeItemDto winOrLoseItem : matchDto.getNormal()) {
                    LotteryTypeItem winOrLose = winOrLoseItem.getLotteryTypeItem();
                    // Only the first NORMAL_1 result item is attached.
                    if (winOrLose.getRateValue() == LotteryType.NORMAL_1.val()) {
                        buildNode(matchDto.getRoot(), father, winOrLose);
                        break;
                    }
                }
                for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                    LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                    if (score.getRateValue() >= LotteryType.SCRORE_01.val() && score.getRateValue() <= LotteryType.SCRORE_92.val()) {
                        if (score.getRateValue() == LotteryType.SCRORE_92.val()) {
                            buildNode(matchDto.getRoot(), father, score);
                        } else {
                            //客队领先且差值大于让球数
                            Integer val = differenceScoreMap.get(score.getRateValue());
                            // The away side must lead by more than con. With con 1 every key from
                            // 25 to 36 passes except 25, 27 and 30, the ones with difference −1.
                            if (val < 0 && Math.abs(val) > con) {
                                buildNode(matchDto.getRoot(), father, score);
                            }
                        }
                    }
                }
                for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                    LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                    Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                    // A goal item is accepted when val exceeds con, or when it is GOALS_7. With
                    // con 1 that means val 2 and up.
                    if (goal.getRateValue() == LotteryType.GOALS_7.val() || val > con) {
                        buildNode(matchDto.getRoot(), father, goal);
                    }
                }
                for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                    LotteryTypeItem half = halfItem.getLotteryTypeItem();
                    if (half.getRateValue() == LotteryType.HALF_30.val() ||
                            half.getRateValue() == LotteryType.HALF_10.val() ||
                            half.getRateValue() == LotteryType.HALF_00.val()) {
                        buildNode(matchDto.getRoot(), father, half);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据让球来进行玩法的组合,让球方是主场队时的组合
     *
     * @param matchDto 比赛数据
     * @param father   让球玩法节点
     * @param con      让球数的绝对值
     */
    private static void findCommonItemByConcedeRuleMaster(LotteryCalculatorMatchDto matchDto,
                                                          LotteryTypeItemNode father, Integer con) {
        // Uses the same three handicap rate values as the away-side method, with the lead tested
        // on the home side. Any other value leaves the node childless.
        switch (father.getLotteryTypeItem().getRateValue()) {
            case 4:
                for (LotteryCalculatorTypeItemDto winOrLoseItem : matchDto.getNormal()) {
                    LotteryTypeItem winOrLose = winOrLoseItem.getLotteryTypeItem();
                    // Only the first NORMAL_3 result item is attached.
                    if (winOrLose.getRateValue() == LotteryType.NORMAL_3.val()) {
                        buildNode(matchDto.getRoot(), father, winOrLose);
                        break;
                    }
                }
                for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                    LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                    // Only scores in the SCRORE_10..SCRORE_90 range count; SCRORE_90 is attached
                    // outright.
                    if (score.getRateValue() >= LotteryType.SCRORE_10.val() && score.getRateValue() <= LotteryType.SCRORE_90.val()) {
                        if (score.getRateValue() == LotteryType.SCRORE_90.val()) {
                            buildNode(matchDto.getRoot(), father, score);
                        } else {
                            //差值必然要大于让球点数
                            Integer val = differenceScoreMap.get(score.getRateValue());
                            // The home lead must exceed con. With con 1 the keys with difference 2
                            // or more qualify, which leaves out 7, 9 and 12.
                            if (val > 0 && val > con) {
                                buildNode(matchDto.getRoot(), father, score);
                            }
                        }
                    }
                }
                // GOALS_7 is always accepted; any other goal item needs val above con.
                for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                    LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                    Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                    if (goal.getRateValue() == LotteryType.GOALS_7.val()) {
                        //7球可以算
                        buildNode(matchDto.getRoot(), father, goal);
                    } else if (val > con) {
                        //进球数大于让球数
                        buildNode(matchDto.getRoot(), father, goal);
                    }
                }
                for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                    LotteryTypeItem half = halfItem.getLotteryTypeItem();
                    // Cases 4 and 5 both limit half items to HALF_33, HALF_13 and HALF_03.
                    if (half.getRateValue() == LotteryType.HALF_33.val() ||
                            half.getRateValue() == LotteryType.HALF_13.val() ||
                            half.getRateValue() == LotteryType.HALF_03.val()) {
                        buildNode(matchDto.getRoot(), father, half);
                    }
                }
                break;
            case 5:
                for (LotteryCalculatorTypeItemDto winOrLoseItem : matchDto.getNormal()) {
                    LotteryTypeItem winOrLose = winOrLoseItem.getLotteryTypeItem();
                    if (winOrLose.getRateValue() == LotteryType.NORMAL_3.val()) {
                        buildNode(matchDto.getRoot(), father, winOrLose);
                        break;
                    }
                }
                for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                    LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                    if (score.getRateValue() >= LotteryType.SCRORE_10.val() && score.getRateValue() <= LotteryType.SCRORE_90.val()) {
                        if (score.getRateValue() == LotteryType.SCRORE_90.val()) {
                            buildNode(matchDto.getRoot(), father, score);
                        } else {
                            //差值必须等于让球数
                            Integer val = differenceScoreMap.get(score.getRateValue());
                            // Both sides are Integer, so equals compares values and the home lead
                            // must equal con exactly. con 2 gives keys 8, 11 and 15.
                            if (val.equals(con)) {
                                buildNode(matchDto.getRoot(), father, score);
                            }
                        }
                    }
                }
                for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                    LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                    // Same parity rule as case 5 of the away-side method: val must share con's
                    // parity and be at least con.
                    Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                    if (goal.getRateValue() == LotteryType.GOALS_7.val()) {
                        //7球可以算
                        buildNode(matchDto.getRoot(), father, goal);
                    } else if (con % 2 == 1) {
                        //让球数是奇数,进球数也要是奇数且不小于让球数
                        if (val % 2 == 1 && val >= con) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    } else if (con % 2 == 0) {
                        //让球数是偶数,进球数也要是偶数且不小于让球数
                        if (val % 2 == 0 && val >= con) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    }
                }
                for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                    LotteryTypeItem half = halfItem.getLotteryTypeItem();
                    if (half.getRateValue() == LotteryType.HALF_33.val() ||
                            half.getRateValue() == LotteryType.HALF_13.val() ||
                            half.getRateValue() == LotteryType.HALF_03.val()) {
                        buildNode(matchDto.getRoot(), father, half);
                    }
                }
                break;
            case 6:
                // con 1 has its own filters. The else branch covers con 0 and con 2 and above.
                if (con == 1) {
                    //让一球
                    for (LotteryCalculatorTypeItemDto winOrLoseItem : matchDto.getNormal()) {
                        LotteryTypeItem winOrLose = winOrLoseItem.getLotteryTypeItem();
                        // NORMAL_0 and NORMAL_1 are both attached; there is no break.
                        if (winOrLose.getRateValue() == LotteryType.NORMAL_0.val() || winOrLose.getRateValue() == LotteryType.NORMAL_1.val()) {
                            buildNode(matchDto.getRoot(), father, winOrLose);
                        }
                    }
                    for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                        LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                        if (score.getRateValue() == LotteryType.SCRORE_90.val() ||
                                score.getRateValue() == LotteryType.SCRORE_91.val() ||
                                score.getRateValue() == LotteryType.SCRORE_92.val()) {
                            buildNode(matchDto.getRoot(), father, score);
                        } else {
                            //主队领先且差值不小于让球数的比分不能算进去
                            Integer val = differenceScoreMap.get(score.getRateValue());
                            // With con 1, val < con already means val ≤ 0, so only scores where
                            // home does not lead pass. Key 7 is dropped; keys 20 and 25 are kept.
                            if (val <= 0 || val < con) {
                                buildNode(matchDto.getRoot(), father, score);
                            }
                        }
                    }
                    for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                        LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                        buildNode(matchDto.getRoot(), father, goal);
                    }
                    for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                        LotteryTypeItem half = halfItem.getLotteryTypeItem();
                        // Only the six listed half items are attached; HALF_33, HALF_13 and
                        // HALF_03 are not among them.
                        if (half.getRateValue() == LotteryType.HALF_31.val() ||
                                half.getRateValue() == LotteryType.HALF_30.val() ||
                                half.getRateValue() == LotteryType.HALF_11.val() ||
                                half.getRateValue() == LotteryType.HALF_10.val() ||
                                half.getRateValue() == LotteryType.HALF_01.val() ||
                                half.getRateValue() == LotteryType.HALF_00.val()) {
                            buildNode(matchDto.getRoot(), father, half);
                        }
                    }
                } else {
                    for (LotteryCalculatorTypeItemDto winOrLoseItem : matchDto.getNormal()) {
                        LotteryTypeItem winOrLose = winOrLoseItem.getLotteryTypeItem();
                        buildNode(matchDto.getRoot(), father, winOrLose);
                    }
                    for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                        LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                        if (score.getRateValue() == LotteryType.SCRORE_90.val() ||
                                score.getRateValue() == LotteryType.SCRORE_91.val() ||
                                score.getRateValue() == LotteryType.SCRORE_92.val()) {
                            buildNode(matchDto.getRoot(), father, score);
                        } else {
                            //主队领先且差值不小于让球数的比分不能算进去
                            Integer val = differenceScoreMap.get(score.getRateValue());
                            // Keeps scores where home trails, is level or leads by less than con.
                            // With con 2, key 7 (1) is kept and key 8 (2) dropped. With con 0 only
                            // differences of 0 or below pass.
                            if (val <= 0 || val < con) {
                                buildNode(matchDto.getRoot(), father, score);
                            }
                        }
                    }
                    // Every goal item and every half item is attached for this case.
                    for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                        LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                        buildNode(matchDto.getRoot(), father, goal);
                    }
                    for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                        LotteryTypeItem half = halfItem.getLotteryTypeItem();
                        buildNode(matchDto.getRoot(), father, half);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 关联含有进球玩法的matchItems
     *
     * @param matchDto matchDto
     */
    private static void findCommonItemByGoalsRule(LotteryCalculatorMatchDto matchDto) {
        // Each goal item becomes a root child whose only children are the half items its goal
        // count allows.
        for (LotteryCalculatorTypeItemDto goalsItem : matchDto.getGoals()) {
            LotteryTypeItem goal = goalsItem.getLotteryTypeItem();
            LotteryTypeItemNode father = buildNode(matchDto.getRoot(), matchDto.getRoot(), goal);
            // GOALS_7 accepts every half item.
            if (goal.getRateValue() == LotteryType.GOALS_7.val()) {
                //7球及以上,所有半场玩法都可以关联
                for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                    LotteryTypeItem half = halfItem.getLotteryTypeItem();
                    buildNode(matchDto.getRoot(), father, half);
                }
            } else {
                Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                // val 0 accepts only HALF_11.
                if (val == 0) {
                    //0球只能是半场平平
                    for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                        LotteryTypeItem half = halfItem.getLotteryTypeItem();
                        if (half.getRateValue() == LotteryType.HALF_11.val()) {
                            buildNode(matchDto.getRoot(), father, half);
                        }
                    }
                } else {
                    // Even counts take every half item except HALF_30 and HALF_03, and those two
                    // need val ≥ 3. val 2 skips them; val 4 and 6 take them.
                    boolean bol = val % 2 == 0;
                    if (bol) {
                        for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                            LotteryTypeItem half = halfItem.getLotteryTypeItem();
                            if (half.getRateValue() != LotteryType.HALF_30.val() && half.getRateValue() != LotteryType.HALF_03.val()) {
                                buildNode(matchDto.getRoot(), father, half);
                            } else if (val >= 3) {
                                buildNode(matchDto.getRoot(), father, half);
                            }
                        }
                    } else {
                        // val % 1 is 0 for any integer, so every odd val reaches the loop below.
                        bol = val % 1 == 0;
                        //必须为奇数
                        if (bol) {
                            for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                                LotteryTypeItem half = halfItem.getLotteryTypeItem();
                                // Odd counts take HALF_33, HALF_13, HALF_10 and HALF_00, plus
                                // HALF_30 and HALF_03 from val 3 up. HALF_31, HALF_11 and HALF_01
                                // are never attached for an odd count. For example, val 1 gets
                                // four half items and val 3 gets six.
                                if (half.getRateValue() == LotteryType.HALF_33.val() ||
                                        half.getRateValue() == LotteryType.HALF_13.val() ||
                                        half.getRateValue() == LotteryType.HALF_10.val() ||
                                        half.getRateValue() == LotteryType.HALF_00.val()) {
                                    buildNode(matchDto.getRoot(), father, half);
                                } else if ((half.getRateValue() == LotteryType.HALF_30.val() ||
                                        half.getRateValue() == LotteryType.HALF_03.val()) && val >= 3) {
                                    buildNode(matchDto.getRoot(), father, half);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 关联含有半场玩法的matchItems
     *
     * @param matchDto matchDto
     */
    private static void findCommonItemByHalfRule(LotteryCalculatorMatchDto matchDto) {
        // Half items become childless root children. They end every chain, and buildTree reaches
        // these entries when it meets a half item deeper in a tree.
        for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
            LotteryTypeItem half = halfItem.getLotteryTypeItem();
            buildNode(matchDto.getRoot(), matchDto.getRoot(), half);
        }
    }

    /**
     * 关联含有胜平负玩法的matchItem
     *
     * @param matchDto matchDto
     */
    private static void findCommonItemByNormalRule(LotteryCalculatorMatchDto matchDto) {
        // Each result item becomes a root child. Its raw rate value 1, 2 or 3 decides which score,
        // goal and half items join it; any other value leaves it childless.
        for (LotteryCalculatorTypeItemDto normalItem : matchDto.getNormal()) {
            LotteryTypeItem normal = normalItem.getLotteryTypeItem();
            LotteryTypeItemNode father = buildNode(matchDto.getRoot(), matchDto.getRoot(), normal);
            switch (normal.getRateValue()) {
                case 1:
                    //主胜
                    for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                        LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                        // Only scores in the SCRORE_10..SCRORE_90 range count. SCRORE_90 is
                        // attached outright; the rest need a positive difference.
                        if (score.getRateValue() >= LotteryType.SCRORE_10.val() && score.getRateValue() <= LotteryType.SCRORE_90.val()) {
                            if (score.getRateValue() == LotteryType.SCRORE_90.val()) {
                                buildNode(matchDto.getRoot(), father, score);
                            } else {
                                //差值大于0
                                Integer val = differenceScoreMap.get(score.getRateValue());
                                if (val > 0) {
                                    buildNode(matchDto.getRoot(), father, score);
                                }
                            }
                        }
                    }
                    for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                        LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                        Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                        // Accepts any goal item with val above zero, or GOALS_7.
                        if (goal.getRateValue() == LotteryType.GOALS_7.val() || val > 0) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    }
                    for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                        LotteryTypeItem half = halfItem.getLotteryTypeItem();
                        if (half.getRateValue() == LotteryType.HALF_33.val() ||
                                half.getRateValue() == LotteryType.HALF_13.val() ||
                                half.getRateValue() == LotteryType.HALF_03.val()) {
                            buildNode(matchDto.getRoot(), father, half);
                        }
                    }
                    break;
                case 2:
                    //主平
                    for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                        LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                        // Only the SCRORE_00..SCRORE_91 range counts. SCRORE_91 is attached
                        // outright; the rest need difference 0, i.e. keys 20–23.
                        if (score.getRateValue() >= LotteryType.SCRORE_00.val() && score.getRateValue() <= LotteryType.SCRORE_91.val()) {
                            if (score.getRateValue() == LotteryType.SCRORE_91.val()) {
                                buildNode(matchDto.getRoot(), father, score);
                            } else {
                                //只有差值为0的比分才能关联
                                Integer val = differenceScoreMap.get(score.getRateValue());
                                if (val == 0) {
                                    buildNode(matchDto.getRoot(), father, score);
                                }
                            }
                        }
                    }
                    for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                        LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                        Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                        //平局的总进球数只能是偶数
                        if (goal.getRateValue() == LotteryType.GOALS_7.val() || val % 2 == 0) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    }
                    for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                        LotteryTypeItem half = halfItem.getLotteryTypeItem();
                        if (half.getRateValue() == LotteryType.HALF_31.val() ||
                                half.getRateValue() == LotteryType.HALF_11.val() ||
                                half.getRateValue() == LotteryType.HALF_01.val()) {
                            buildNode(matchDto.getRoot(), father, half);
                        }
                    }
                    break;
                case 3:
                    //主负
                    for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
                        LotteryTypeItem score = scoreItem.getLotteryTypeItem();
                        // Only the SCRORE_01..SCRORE_92 range counts. SCRORE_92 is attached
                        // outright; the rest need a negative difference, i.e. keys 25–36.
                        if (score.getRateValue() >= LotteryType.SCRORE_01.val() && score.getRateValue() <= LotteryType.SCRORE_92.val()) {
                            if (score.getRateValue() == LotteryType.SCRORE_92.val()) {
                                buildNode(matchDto.getRoot(), father, score);
                            } else {
                                //差值小于0
                                Integer val = differenceScoreMap.get(score.getRateValue());
                                if (val < 0) {
                                    buildNode(matchDto.getRoot(), father, score);
                                }
                            }
                        }
                    }
                    for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                        LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                        Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                        // Same goal filter as case 1: val above 0, or GOALS_7.
                        if (goal.getRateValue() == LotteryType.GOALS_7.val() || val > 0) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    }
                    for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                        LotteryTypeItem half = halfItem.getLotteryTypeItem();
                        // Only HALF_30, HALF_10 and HALF_00 are accepted here.
                        if (half.getRateValue() == LotteryType.HALF_30.val() ||
                                half.getRateValue() == LotteryType.HALF_10.val() ||
                                half.getRateValue() == LotteryType.HALF_00.val()) {
                            buildNode(matchDto.getRoot(), father, half);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 关联含有比分玩法的matchItems
     *
     * @param matchDto matchDto
     */
    private static void findCommonItemByScoreRule(LotteryCalculatorMatchDto matchDto) {
        // Each score item becomes a root child. It takes the goal item that matches its total and
        // the half items its range allows. The three range tests run in order and the first that
        // holds decides.
        for (LotteryCalculatorTypeItemDto scoreItem : matchDto.getScore()) {
            LotteryTypeItem score = scoreItem.getLotteryTypeItem();
            LotteryTypeItemNode father = buildNode(matchDto.getRoot(), matchDto.getRoot(), score);
            //主胜比分
            if (score.getRateValue() >= LotteryType.SCRORE_10.val() &&
                    score.getRateValue() <= LotteryType.SCRORE_90.val()) {
                for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                    LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                    // sc is the score's total: 7 for SCRORE_90, otherwise taken from sumScoreMap.
                    // Key 10 gives 3, so only the goal item with val 3 matches.
                    Integer sc = 0;
                    if (score.getRateValue() == LotteryType.SCRORE_90.val()) {
                        sc = 7;
                    } else {
                        sc = sumScoreMap.get(score.getRateValue());
                    }
                    Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                    // GOALS_7 matches when sc is 7 or more, as for key 18 or SCRORE_90. Otherwise
                    // sc.equals(val) needs an exact count.
                    if (goal.getRateValue() == LotteryType.GOALS_7.val() && sc >= 7) {
                        buildNode(matchDto.getRoot(), father, goal);
                    } else {
                        if (sc.equals(val)) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    }
                }
                for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                    LotteryTypeItem half = halfItem.getLotteryTypeItem();
                    // HALF_33 and HALF_13 go with every score in this range; HALF_03 only with the
                    // scores listed below.
                    if (half.getRateValue() == LotteryType.HALF_33.val() ||
                            half.getRateValue() == LotteryType.HALF_13.val()) {
                        buildNode(matchDto.getRoot(), father, half);
                    } else if (half.getRateValue() == LotteryType.HALF_03.val()) {
                        if (score.getRateValue() == LotteryType.SCRORE_21.val() ||
                                score.getRateValue() == LotteryType.SCRORE_31.val() ||
                                score.getRateValue() == LotteryType.SCRORE_32.val() ||
                                score.getRateValue() == LotteryType.SCRORE_41.val() ||
                                score.getRateValue() == LotteryType.SCRORE_42.val() ||
                                score.getRateValue() == LotteryType.SCRORE_51.val() ||
                                score.getRateValue() == LotteryType.SCRORE_52.val() ||
                                score.getRateValue() == LotteryType.SCRORE_90.val()) {
                            buildNode(matchDto.getRoot(), father, half);
                        }
                    }
                }
            } else if (score.getRateValue() >= LotteryType.SCRORE_00.val() &&
                    score.getRateValue() <= LotteryType.SCRORE_91.val()) {
                //平局比分
                for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                    LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                    Integer sc;
                    // SCRORE_91 counts as total 7; other draw scores take their total from
                    // sumScoreMap, e.g. key 21 gives 2.
                    if (score.getRateValue() == LotteryType.SCRORE_91.val()) {
                        sc = 7;
                    } else {
                        sc = sumScoreMap.get(score.getRateValue());
                    }
                    Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                    if (goal.getRateValue() == LotteryType.GOALS_7.val() && sc >= 7) {
                        buildNode(matchDto.getRoot(), father, goal);
                    } else {
                        if (sc.equals(val)) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    }
                }
                for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                    LotteryTypeItem half = halfItem.getLotteryTypeItem();
                    // HALF_11 goes with every draw score. HALF_31 and HALF_01 go only with scores
                    // whose rate value is above SCRORE_00.
                    if (half.getRateValue() == LotteryType.HALF_11.val()) {
                        buildNode(matchDto.getRoot(), father, half);
                    } else if (half.getRateValue() == LotteryType.HALF_31.val() ||
                            half.getRateValue() == LotteryType.HALF_01.val()) {
                        //0:0之外的平局比分
                        if(score.getRateValue() > LotteryType.SCRORE_00.val()){
                            buildNode(matchDto.getRoot(), father, half);
                        }
                    }
                }
            } else if (score.getRateValue() >= LotteryType.SCRORE_01.val() &&
                    score.getRateValue() <= LotteryType.SCRORE_92.val()) {
                //主负比分
                for (LotteryCalculatorTypeItemDto goalItem : matchDto.getGoals()) {
                    LotteryTypeItem goal = goalItem.getLotteryTypeItem();
                    Integer sc;
                    // SCRORE_92 counts as total 7; other scores here take their total from
                    // sumScoreMap, e.g. key 28 gives 3.
                    if (score.getRateValue() == LotteryType.SCRORE_92.val()) {
                        sc = 7;
                    } else {
                        sc = sumScoreMap.get(score.getRateValue());
                    }
                    Integer val = goal.getRateValue() - LotteryType.GOALS_0.val();
                    if (goal.getRateValue() == LotteryType.GOALS_7.val() && sc >= 7) {
                        buildNode(matchDto.getRoot(), father, goal);
                    } else {
                        if (sc.equals(val)) {
                            buildNode(matchDto.getRoot(), father, goal);
                        }
                    }
                }
                for (LotteryCalculatorTypeItemDto halfItem : matchDto.getHalf()) {
                    LotteryTypeItem half = halfItem.getLotteryTypeItem();
                    // HALF_10 and HALF_00 go with every score in this range; HALF_30 only with the
                    // scores listed below.
                    if (half.getRateValue() == LotteryType.HALF_10.val() ||
                            half.getRateValue() == LotteryType.HALF_00.val()) {
                        buildNode(matchDto.getRoot(), father, half);
                    } else if (half.getRateValue() == LotteryType.HALF_30.val()) {
                        if (score.getRateValue() == LotteryType.SCRORE_12.val() ||
                                score.getRateValue() == LotteryType.SCRORE_13.val() ||
                                score.getRateValue() == LotteryType.SCRORE_23.val() ||
                                score.getRateValue() == LotteryType.SCRORE_14.val() ||
                                score.getRateValue() == LotteryType.SCRORE_24.val() ||
                                score.getRateValue() == LotteryType.SCRORE_15.val() ||
                                score.getRateValue() == LotteryType.SCRORE_25.val() ||
                                score.getRateValue() == LotteryType.SCRORE_92.val()) {
                            buildNode(matchDto.getRoot(), father, half);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the match's tree and stores its weight as maxRate. The five rule calls must create
     * every root child before buildTree runs, because buildTree looks items up among the root's
     * children. Children come only from later categories: handicap, result, score, goals, then
     * half. So along each chain the category only moves forward.
     */
    private static void findMaxRate(LotteryCalculatorMatchDto matchDto) {
        findCommonItemByConcedeRule(matchDto);
        findCommonItemByNormalRule(matchDto);
        findCommonItemByScoreRule(matchDto);
        findCommonItemByGoalsRule(matchDto);
        findCommonItemByHalfRule(matchDto);
        buildTree(matchDto.getRoot(), matchDto);
        // The weight the root returns from getMaxLineWeight becomes the match's maximum rate.
        matchDto.setMaxRate(matchDto.getRoot().getMaxLineWeight());
    }

    /**
     * Gathers every selected item of the match into one list, in category order. Items whose
     * rateValue equals SCRORE_00's or GOALS_0's value have their rates added onto minRate and are
     * marked used. minRate is read before it is set, so it must start non-null; starting at zero,
     * two such items at 8.0 and 9.5 give 17.5.
     */
    private static void findMinRate(LotteryCalculatorMatchDto matchDto) {
        List<LotteryCalculatorTypeItemDto> rateList = new ArrayList<LotteryCalculatorTypeItemDto>();
        rateList.addAll(matchDto.getConcede());
        rateList.addAll(matchDto.getNormal());
        rateList.addAll(matchDto.getScore());
        rateList.addAll(matchDto.getGoals());
        rateList.addAll(matchDto.getHalf());
        for (LotteryCalculatorTypeItemDto typeItem : rateList) {
            // Only rateValue is tested, whichever category list the item came from.
            if (typeItem.getRateValue() == LotteryType.SCRORE_00.val() ||
                    typeItem.getRateValue() == LotteryType.GOALS_0.val()) {
                matchDto.setMinRate(matchDto.getMinRate().add(BigDecimal.valueOf(typeItem.getRate())));
                typeItem.setUsed(true);
            }
        }
        // Leaves the lowest rate among the unused items in minRate, or the starting sum if that is
        // lower.
        findMinRateByType(matchDto, rateList);
    }

    /**
     * Finds the lowest rate among items not marked used. A minRate of zero counts as unset, so the
     * first unused rate replaces it; after that only a smaller rate does. Example: a starting 17.5
     * and unused rates 2.1 and 1.8 give 1.8. With no used items, rates 3.2 then 1.9 give 1.9.
     */
    private static void findMinRateByType(LotteryCalculatorMatchDto matchDto, List<LotteryCalculatorTypeItemDto> rateList) {
        for (LotteryCalculatorTypeItemDto item : rateList) {
            if (!item.getUsed()) {
                // Zero means nothing is set yet, so this rate is taken directly.
                if (matchDto.getMinRate().compareTo(BigDecimal.ZERO) == 0) {
                    matchDto.setMinRate(BigDecimal.valueOf(item.getRate()));
                } else if (matchDto.getMinRate().compareTo(BigDecimal.valueOf(item.getRate())) > 0) {
                    matchDto.setMinRate(BigDecimal.valueOf(item.getRate()));
                }
            }
        }
    }

}
