/*
 * Computes the lowest and highest possible payout of a basketball bet order. calculateLotteryAward
 * groups the order's items into matches when needed and wraps each item in a LotteryTypeItem. For
 * each match it then gets a maximum rate from a tree of selections that can coexist, and a minimum
 * rate from the single lowest unused rate, and multiplies those into the stake. The tree is built
 * per match under match.getRoot(): the findCommonItemBy* methods first add one top-level node per
 * selected item, with the items it can coexist with as children, and only then does buildTree
 * deepen each leaf. The two static maps feed the handicap rules.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder.bball;

import android.util.Log;

import com.jaldavex.android.bean.CalculateLotteryOrderBean;
import com.jaldavex.android.common.exception.LotteryOrderException;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorMatchDto;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorTypeItemDto;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryTypeItem;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryTypeItemNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LotteryCalculatorBBallImpl {

    /**
     * Maps each home score-range rate value to the highest point total that range covers, with
     * Integer.MAX_VALUE for the open-ended 26+ range. A TreeMap iterates keys in ascending order,
     * and keys 13 to 18 rise with the ranges, so the first key whose bound reaches a handicap is
     * the narrowest range containing it.
     */
    private static final Map<Integer, Integer> scoreHMap = new TreeMap<>();
    /**
     * Same mapping for the away score ranges, whose rate values run from 7 to 12.
     */
    private static final Map<Integer, Integer> scoreVMap = new TreeMap<>();

    static {
        scoreHMap.put(LotteryType.SCORE_H_15.val(), 5);
        scoreHMap.put(LotteryType.SCORE_H_610.val(), 10);
        scoreHMap.put(LotteryType.SCORE_H_1115.val(), 15);
        scoreHMap.put(LotteryType.SCORE_H_1620.val(), 20);
        scoreHMap.put(LotteryType.SCORE_H_2125.val(), 25);
        scoreHMap.put(LotteryType.SCORE_H_26.val(), Integer.MAX_VALUE);

        scoreVMap.put(LotteryType.SCORE_V_15.val(), 5);
        scoreVMap.put(LotteryType.SCORE_V_610.val(), 10);
        scoreVMap.put(LotteryType.SCORE_V_1115.val(), 15);
        scoreVMap.put(LotteryType.SCORE_V_1620.val(), 20);
        scoreVMap.put(LotteryType.SCORE_V_2125.val(), 25);
        scoreVMap.put(LotteryType.SCORE_V_26.val(), Integer.MAX_VALUE);
    }

    /**
     * 形成树
     *
     * @param father
     * @param son
     * @param bbField
     * @return
     */
    private static LotteryTypeItemNode buildNode(LotteryTypeItemNode father,
                                                 LotteryTypeItemNode son, LotteryTypeItem bbField) {
        // Every call in this class passes the match root as the first argument. The second
        // argument is the node the new entry is placed under, which is the root itself for
        // top-level entries; buildTree relies on that second node gaining a child.
        return new LotteryTypeItemNode(father, son, bbField);
    }

    // 建立所有的结点
    private static void buildTree(LotteryTypeItemNode father,
                                  LotteryCalculatorMatchDto matchData) {
        // Depth-first walk: a node with children is simply descended into. A leaf is extended with
        // the items that are both children of its own top-level entry and siblings under its
        // current parent, so each new level keeps only items that agree with every item above it
        // on the path.
        for (LotteryTypeItemNode son : father.getChildren()) {
            if (son.getChildren().size() == 0) {
                /*
                 * 每一个son必定已经被存在于tree的某一层， 建立树的步骤就是查找这个结点，继而拆分找到下一层的结点添加进入树
                 */
                LotteryTypeItemNode root = null;
                // Finds the top-level entry for the leaf's item by id. Each item gets exactly one
                // top-level node, so the first hit is the only one; a leaf that is itself a
                // top-level node finds itself here.
                for (LotteryTypeItemNode child : matchData.getRoot()
                        .getChildren()) {
                    if (child.getLotteryTypeItem().getId() == son
                            .getLotteryTypeItem().getId()) {
                        root = child;
                        break;
                    }
                }
                if (root != null) {
                    LotteryTypeItemNode newParent = root;
                    // Intersects the top-level entry's children with the leaf's siblings. Example:
                    // leaf B sits under A, A's node holds B, C and D, and B's entry lists C, D and
                    // E, so C and D are added under B.
                    for (LotteryTypeItemNode newChild : newParent
                            .getChildren()) {
                        for (LotteryTypeItemNode newSon : son.getFather()
                                .getChildren()) {
                            if (newSon.getLotteryTypeItem().getId() == newChild
                                    .getLotteryTypeItem().getId()) {
                                buildNode(matchData.getRoot(), son,
                                        newSon.getLotteryTypeItem());
                                break;
                            }
                        }
                    }
                    // Recurses only when something was added; a leaf with no common items ends its
                    // path here.
                    if (son.getChildren().size() > 0) {
                        buildTree(son, matchData);
                    }
                }
            } else {
                buildTree(son, matchData);
            }
        }
    }

    /**
     * Returns the minimum and maximum award, each rounded up to a whole number. Throws
     * LotteryOrderException with code 1 when the order has no items.
     */
    public static CalculateLotteryOrderBean calculateLotteryAward(
            LotteryCalculatorBaseDto dto) throws LotteryOrderException {
        // 过滤出data
        if (dto.getData().isEmpty()) {
            // Groups the flat item list into per-match data only when no match data was supplied.
            dto.formatDataList();
        }

        // 倍数
        Integer multiple = dto.getMultiple();
        // 过关信息
        List<LotteryCalculatorMatchDto> data = dto.getData();
        // 所有赛事&玩法.
        List<LotteryCalculatorTypeItemDto> itemList = dto.getItemList();
        if (itemList.isEmpty()) {
            throw new LotteryOrderException(1, "下单数据有误");
        }
        // The tree and rule methods read the id, rate, rate value and concede through
        // getLotteryTypeItem(), so every item must be wrapped here before any match is processed.
        for (LotteryCalculatorTypeItemDto bb : itemList) {
            //把dto存到itemDao中，以识别玩法的主客队
            LotteryTypeItem lti = new LotteryTypeItem();
            lti.setId(bb.getLotteryTypeItemId());
            lti.setRate(bb.getRate());
            lti.setRateValue(bb.getRateValue());
            lti.setConcede(bb.getConcede());

            bb.setLotteryTypeItem(lti);
        }

        // 最小奖金
        BigDecimal minAward = new BigDecimal(dto.getSingletonMoney())
                .multiply(new BigDecimal(multiple));
        // 最大奖金
        BigDecimal maxAward = new BigDecimal(dto.getSingletonMoney())
                .multiply(new BigDecimal(multiple));

        // 计算最大赔率,最小赔率
        for (LotteryCalculatorMatchDto match : data) {
            // findMaxRate and findMinRate store their results on the match, and those results are
            // read back just below.
            findMaxRate(match);
            findMinRate(match);

            Log.e("tag", "最大赔率" + match.getMaxRate().doubleValue());
            Log.e("tag", "最小赔率" + match.getMinRate().doubleValue());
            maxAward = maxAward.multiply(match.getMaxRate());
            minAward = minAward.multiply(match.getMinRate());
        }

        // Dividing by exactly 100 always terminates, so this divide without a MathContext cannot
        // throw. A bonus rate of 5 becomes 0.05 and scales both awards by 1.05; a zero or negative
        // rate leaves them unchanged.
        BigDecimal rate = BigDecimal.valueOf(dto.getIbonusRate()).divide(
                new BigDecimal("100"));
        if (rate.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal temp = rate.add(new BigDecimal("1"));
            minAward = minAward.multiply(temp);
            maxAward = maxAward.multiply(temp);
        }
        // ROUND_UP rounds away from zero, so 18.2 becomes 19 before longValue is taken.
        CalculateLotteryOrderBean dbbb = new CalculateLotteryOrderBean(minAward
                .setScale(0, BigDecimal.ROUND_UP).longValue(), maxAward
                .setScale(0, BigDecimal.ROUND_UP).longValue());
        return dbbb;

    }

    /**
     * Each over/under selection becomes a top-level node, and every home and away score-range
     * selection is placed under it as combinable.
     */
    private static void findCommonItemByBMScore(LotteryCalculatorMatchDto match) {
        List<LotteryCalculatorTypeItemDto> bmScore = match.getBmScrore();
        for (LotteryCalculatorTypeItemDto dbb : bmScore) {
            LotteryTypeItem item = dbb.getLotteryTypeItem();
            LotteryTypeItemNode bmScoreNode = buildNode(match.getRoot(),
                    match.getRoot(), item);
            //主胜
            for (LotteryCalculatorTypeItemDto sh : match.getScoreH()) {
                buildNode(match.getRoot(), bmScoreNode, sh.getLotteryTypeItem());

            }

            //客胜
            for (LotteryCalculatorTypeItemDto sv : match.getScoreV()) {
                buildNode(match.getRoot(), bmScoreNode, sv.getLotteryTypeItem());
            }
        }
    }

    /**
     * Each handicap selection becomes a top-level node. A negative concede goes to the home
     * (Master) rule and a zero or positive one to the guest rule; both receive the absolute
     * handicap.
     */
    private static void findCommonItemByConcedeRule(
            LotteryCalculatorMatchDto match) {
        List<LotteryCalculatorTypeItemDto> concedeList = match.getConcede();
        for (LotteryCalculatorTypeItemDto dbb : concedeList) {
            LotteryTypeItem item = dbb.getLotteryTypeItem();
            double concedeNum = Math.abs(item.getConcede());
            LotteryTypeItemNode concedeNode = buildNode(match.getRoot(),
                    match.getRoot(), item);
            if (item.getConcede() < 0) {
                findCommonItemByConcedeRuleMaster(match, concedeNode, concedeNum);
            } else {
                findCommonItemByConcedeRuleGuest(match, concedeNode, concedeNum);
            }
        }
    }

    private static void findCommonItemByConcedeRuleGuest(
            LotteryCalculatorMatchDto match,
            LotteryTypeItemNode concedeNode, double concedeNum) {
        Integer scoreV;
        Integer currentConcedeItemRateValue = 0;

        // Picks the narrowest away range whose upper bound reaches the handicap. Example: 7.5
        // passes key 7 (bound 5) and stops at key 8 (bound 10). The 26+ bound is
        // Integer.MAX_VALUE, so a key is found for any finite handicap.
        for (Integer key : scoreVMap.keySet()) {
            if (scoreVMap.get(key) >= concedeNum) {
                currentConcedeItemRateValue = key;
                break;
            }
        }

        // Switches on the compile-time codes from LotteryTypeCode; handicap rate values other than
        // 3 and 4 add no children.
        switch (concedeNode.getLotteryTypeItem().getRateValue()) {
            // Outcome 3 adds only the first away-win (NORMAL_1) selection, all over/under
            // selections, and the away ranges from the computed one up to 26+ (key 12). No home
            // score range is added. In the 7.5 example, away ranges 8 through 12 qualify.
            case LotteryType.LotteryTypeCode.CONCEDE_1:
                for (LotteryCalculatorTypeItemDto nm : match.getNormal()) {
                    LotteryTypeItem i = nm.getLotteryTypeItem();
                    if (i.getRateValue() == LotteryType.NORMAL_1.val()
                            .intValue()) {
                        buildNode(match.getRoot(), concedeNode, i);
                        break;
                    }
                }
                for (LotteryCalculatorTypeItemDto bmScore : match.getBmScrore()) {
                    buildNode(match.getRoot(), concedeNode,
                            bmScore.getLotteryTypeItem());
                }
                for (LotteryCalculatorTypeItemDto scove : match.getScoreV()) {
                    LotteryTypeItem scoveItem = scove.getLotteryTypeItem();
                    scoreV = scoveItem.getRateValue();
                    if (scoreV >= currentConcedeItemRateValue
                            && scoreV <= LotteryType.SCORE_V_26.val()
                            .intValue()) {
                        buildNode(match.getRoot(), concedeNode, scoveItem);
                    }
                }
                break;
            // Outcome 4 adds all win/lose, all over/under and all home score selections, but only
            // the away ranges from 1-5 (key 7) up to the computed one. In the 7.5 example, that
            // means keys 7 and 8.
            case LotteryType.LotteryTypeCode.CONCEDE_3:
                for (LotteryCalculatorTypeItemDto nm : match.getNormal()) {
                    buildNode(match.getRoot(), concedeNode,
                            nm.getLotteryTypeItem());
                }
                for (LotteryCalculatorTypeItemDto bmScore : match.getBmScrore()) {
                    buildNode(match.getRoot(), concedeNode,
                            bmScore.getLotteryTypeItem());
                }
                for (LotteryCalculatorTypeItemDto scove : match.getScoreV()) {
                    LotteryTypeItem scoveItem = scove.getLotteryTypeItem();
                    scoreV = scoveItem.getRateValue();
                    if (scoreV <= currentConcedeItemRateValue
                            && scoreV >= LotteryType.SCORE_V_15.val()
                            .intValue()) {
                        Log.e("tag", "玩法区间" + scoreV);
                        buildNode(match.getRoot(), concedeNode, scoveItem);

                    }
                }
                for (LotteryCalculatorTypeItemDto sh : match.getScoreH()) {
                    buildNode(match.getRoot(), concedeNode,
                            sh.getLotteryTypeItem());
                }
                break;
        }
    }

    private static void findCommonItemByConcedeRuleMaster(
            LotteryCalculatorMatchDto match,
            LotteryTypeItemNode concedeNode, double concedeNum) {
        Integer scoreH;
        Integer currentConcedeItemRateValue = 0;
        // Same lookup on the home ranges. A concede of -3.5 arrives as 3.5 and stops at key 13
        // (bound 5).
        for (Integer key : scoreHMap.keySet()) {
            if (scoreHMap.get(key) >= concedeNum) {
                currentConcedeItemRateValue = key;
                break;
            }
        }

        switch (concedeNode.getLotteryTypeItem().getRateValue()) {
            // Outcome 3 adds all win/lose, over/under and away score selections, plus the home
            // ranges from 1-5 (key 13) up to the computed one. In the -3.5 example, that is only
            // key 13.
            case LotteryType.LotteryTypeCode.CONCEDE_1:
                for (LotteryCalculatorTypeItemDto nm : match.getNormal()) {
                    buildNode(match.getRoot(), concedeNode,
                            nm.getLotteryTypeItem());
                }
                for (LotteryCalculatorTypeItemDto bmScore : match.getBmScrore()) {
                    buildNode(match.getRoot(), concedeNode,
                            bmScore.getLotteryTypeItem());
                }
                for (LotteryCalculatorTypeItemDto scove : match.getScoreH()) {
                    LotteryTypeItem scoveItem = scove.getLotteryTypeItem();
                    scoreH = scoveItem.getRateValue();
                    if (scoreH <= currentConcedeItemRateValue
                            && scoreH >= LotteryType.SCORE_H_15.val()
                            .intValue()) {
                        buildNode(match.getRoot(), concedeNode, scoveItem);
                    }
                }
                for (LotteryCalculatorTypeItemDto sv : match.getScoreV()) {
                    buildNode(match.getRoot(), concedeNode,
                            sv.getLotteryTypeItem());
                }
                break;
            // Outcome 4 adds only the first home-win (NORMAL_3) selection, all over/under
            // selections, and the home ranges from the computed one up to 26+ (key 18). No away
            // score range is added.
            case LotteryType.LotteryTypeCode.CONCEDE_3:
                for (LotteryCalculatorTypeItemDto nm : match.getNormal()) {
                    LotteryTypeItem i = nm.getLotteryTypeItem();
                    if (i.getRateValue() == LotteryType.NORMAL_3.val()
                            .intValue()) {
                        buildNode(match.getRoot(), concedeNode, i);
                        break;
                    }
                }
                for (LotteryCalculatorTypeItemDto bmScore : match.getBmScrore()) {
                    buildNode(match.getRoot(), concedeNode,
                            bmScore.getLotteryTypeItem());
                }
                for (LotteryCalculatorTypeItemDto scove : match.getScoreH()) {
                    LotteryTypeItem scoveItem = scove.getLotteryTypeItem();
                    scoreH = scoveItem.getRateValue();
                    if (scoreH >= currentConcedeItemRateValue
                            && scoreH <= LotteryType.SCORE_H_26.val()
                            .intValue()) {
                        buildNode(match.getRoot(), concedeNode, scoveItem);
                    }
                }
                break;
        }
    }

    /**
     * Each win/lose selection becomes a top-level node with every over/under selection below it.
     * NORMAL_1 also gets every away range and NORMAL_3 every home range; any other rate value gets
     * only the over/under children.
     */
    private static void findCommonItemByNormalRule(
            LotteryCalculatorMatchDto match) {
        List<LotteryCalculatorTypeItemDto> normalList = match.getNormal();
        for (LotteryCalculatorTypeItemDto dbb : normalList) {
            LotteryTypeItem item = dbb.getLotteryTypeItem();
            LotteryTypeItemNode normalNode = buildNode(match.getRoot(),
                    match.getRoot(), item);
            //会影响到大小分，主比分，客比分
            for (LotteryCalculatorTypeItemDto bm : match.getBmScrore()) {
                buildNode(match.getRoot(), normalNode, bm.getLotteryTypeItem());
            }
            switch (item.getRateValue()) {
                case LotteryType.LotteryTypeCode.NORMAL_1: {
                    // 客胜的情况下，客得分
                    for (LotteryCalculatorTypeItemDto sv : match.getScoreV()) {
                        buildNode(match.getRoot(), normalNode, sv.getLotteryTypeItem());
                    }
                }
                break;
                case LotteryType.LotteryTypeCode.NORMAL_3: {
                    // 主胜的情况下，主得分
                    for (LotteryCalculatorTypeItemDto sh : match.getScoreH()) {
                        buildNode(match.getRoot(), normalNode, sh.getLotteryTypeItem());
                    }
                }
                break;
            }
        }

    }

    /**
     * Score-range selections are added as childless top-level nodes. buildTree uses them as the
     * lookup entries for score-range leaves, and since they have no children, such leaves gain no
     * further level.
     */
    private static void findCommonItemByScore(LotteryCalculatorMatchDto match) {
        List<LotteryCalculatorTypeItemDto> sh = match.getScoreH();// 主队得分
        List<LotteryCalculatorTypeItemDto> sv = match.getScoreV();// 客队得分

        for (LotteryCalculatorTypeItemDto dbb : sh) {
            buildNode(match.getRoot(), match.getRoot(),
                    dbb.getLotteryTypeItem());
        }

        for (LotteryCalculatorTypeItemDto dbb : sv) {
            buildNode(match.getRoot(), match.getRoot(),
                    dbb.getLotteryTypeItem());
        }
    }

    /**
     * Every top-level node must exist before buildTree looks entries up by id. The match's maximum
     * rate is whatever the root reports as its maximum line weight once the tree is complete.
     */
    private static void findMaxRate(LotteryCalculatorMatchDto match) {
        findCommonItemByConcedeRule(match); // 让分

        findCommonItemByNormalRule(match); // 胜负

        findCommonItemByBMScore(match); // 大小分

        findCommonItemByScore(match); // 主客队得分

        buildTree(match.getRoot(), match);

        match.setMaxRate(match.getRoot().getMaxLineWeight());
    }

    /**
     * 最小赔率
     *
     * @param match
     */
    private static void findMinRate(LotteryCalculatorMatchDto match) {
        // Candidates are gathered in a fixed order: handicap, win/lose, over/under, home score,
        // then away score.
        List<LotteryCalculatorTypeItemDto> typeDBBList = new ArrayList<>();
        typeDBBList.addAll(match.getConcede());
        typeDBBList.addAll(match.getNormal());
        typeDBBList.addAll(match.getBmScrore());
        typeDBBList.addAll(match.getScoreH());
        typeDBBList.addAll(match.getScoreV());

        findMinRateByType(match, typeDBBList);

    }

    /**
     * 筛选出最小赔率
     *
     * @param match
     * @param typeDBBList
     */
    private static void findMinRateByType(LotteryCalculatorMatchDto match,
                                          List<LotteryCalculatorTypeItemDto> typeDBBList) {
        // Linear scan for the smallest rate among items whose used flag is not set. A minimum rate
        // equal to zero counts as unset, so the first unused rate is taken as is. Example: unused
        // rates 2.1, 1.7 and 3.0 leave 1.7. If every item is used, the match's minimum rate stays
        // as it was.
        for (LotteryCalculatorTypeItemDto dbb : typeDBBList) {
            if (!dbb.getUsed()) {
                if (match.getMinRate().compareTo(BigDecimal.ZERO) == 0) {
                    match.setMinRate(BigDecimal.valueOf(dbb.getRate()));
                    continue;
                }
                if (match.getMinRate()
                        .compareTo(BigDecimal.valueOf(dbb.getRate())) > 0) {
                    match.setMinRate(BigDecimal.valueOf(dbb.getRate()));
                }
            }
        }
    }
}
