/*
 * Splits a basketball order's flat item list into one LotteryCalculatorMatchDto per match. Each
 * match holds its items sorted into the five play lists, the shape calculateLotteryAward reads.
 * Orders whose lottery code is the JCZQ type are handed to the parent class instead.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder.bball;

import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorMatchDto;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorTypeItemDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 篮球 玩法组成
 *
 */
public class LotteryCalculatorBaseDto extends com.jaldavex.android.common.util.calculateLotteryOrder.fball.LotteryCalculatorBaseDto {
    @Override
    public void formatDataList() {
        if (getLotteryCode().equals(LotterCode.JCZQ.type())) {
            super.formatDataList();
        } else {
            // The match set and data are replaced rather than appended to, so a repeated call
            // starts over.
            setMatchSet(new HashSet<Long>());
            setData(new ArrayList<>());
            Map<String, LotteryCalculatorTypeItemDto> lotteryTypeIdMap = new HashMap<>();
            for (LotteryCalculatorTypeItemDto dbb : getItemList()) {
                getMatchSet().add(dbb.getMatchId());
                if (!lotteryTypeIdMap.containsKey(String.valueOf(dbb.getLotteryTypeId()))) {
                    lotteryTypeIdMap.put(String.valueOf(dbb.getLotteryTypeId()), dbb);
                }
                // When several items carry a positive bonus rate, the last one in list order sets
                // both the bonus rate and its match id.
                if (dbb.getIbonusRate() > 0) {
                    setIbonusRate(dbb.getIbonusRate());
                    setIbonusRatematchId(dbb.getMatchId());
                }
            }

            // HashSet order is unspecified, so matches come out in no fixed order; the award
            // products in calculateLotteryAward do not depend on it.
            for (Long matchId : getMatchSet()) {
                LotteryCalculatorMatchDto match = new LotteryCalculatorMatchDto();
                match.setMatchId(matchId);
                // All five lists are created even when empty, because the calculator iterates them
                // without null checks.
                match.setNormal(new ArrayList<>());
                match.setConcede(new ArrayList<>());
                match.setBmScrore(new ArrayList<>());
                match.setScoreH(new ArrayList<>());
                match.setScoreV(new ArrayList<>());

                for (LotteryCalculatorTypeItemDto dbb : getItemList()) {
                    // 一场比赛对应的玩法
                    if (matchId.intValue() == dbb.getMatchId()) {
                        // 玩法1：胜负
                        if (dbb.getLotteryType() == LotteryType.NORMAL.val()
                                .intValue()) {
                            match.getNormal().add(dbb);
                        }
                        // 玩法2：让分
                        else if (dbb.getLotteryType() == LotteryType.CONCEDE
                                .val().intValue()) {
                            match.getConcede().add(dbb);
                        }
                        // 玩法3：大小分
                        else if (dbb.getLotteryType() == LotteryType.BM_SCORE
                                .val().intValue()) {
                            match.getBmScrore().add(dbb);
                        }
                        // 玩法5：主队得分
                        else if (dbb.getLotteryType() == LotteryType.SCORE_H
                                .val().intValue()) {
                            match.getScoreH().add(dbb);
                        }
                        // 玩法4：客队得分
                        else if (dbb.getLotteryType() == LotteryType.SCORE_V
                                .val().intValue()) {
                            match.getScoreV().add(dbb);
                        }
                    }
                }
                getData().add(match);
            }
        }
    }

}
