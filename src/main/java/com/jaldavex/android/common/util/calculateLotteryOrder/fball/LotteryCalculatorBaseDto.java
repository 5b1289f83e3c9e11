/*
 * Holds one lottery calculator order: amounts, counts, multiple, bonus range and a flat list of
 * selected options, `itemList`. `formatDataList` regroups that list into one
 * `LotteryCalculatorMatchDto` per match, stored in `data`. It also records the distinct match ids
 * in `matchSet` and the last positive bonus rate found. `formatDataList` reads `lotteryCode` and
 * `itemList` when it runs. Both must therefore be set before it is called, and `data` stays stale
 * until it is called again after either one changes.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder.fball;

import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorMatchDto;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorTypeItemDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LotteryCalculatorBaseDto { 
    private static final long serialVersionUID = 1L;
    private Long bonusIntervalMax;
    private Long bonusIntervalMin;
     
    private long countNumb;
    private long countNumbTotal;
    private String customsType;
    /**
     * Replaced with a new list on every `formatDataList` call, so a list obtained earlier from
     * `getData` no longer reflects later formatting.
     */
    private List<LotteryCalculatorMatchDto> data = new ArrayList<LotteryCalculatorMatchDto>();
    private int confrimFlag;
    private float ibonusRate;
    private Long ibonusRatematchId;

    /**
     * Raw input for `formatDataList`; for the championship lottery codes that method also changes
     * each item's lottery type in place.
     */
    private List<LotteryCalculatorTypeItemDto> itemList = new ArrayList<LotteryCalculatorTypeItemDto>();
    private int matchTotal;
    /**
     * Stays null until `formatDataList` first runs, so `getMatchSet` returns null before then.
     */
    private Set<Long> matchSet;
    private String money;
    private String singletonMoney;// 单关投注金额
    private String lotteryCode;
    private String orderNo;
    private String orderType;
    private Integer multiple;
    private int playType;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * 
     * 整理itemList数据：
     * 收集所有场次ID到matchSet中，再按场次和玩法类型拆分，最后保存在data中。
     * 
     */
    public void formatDataList() {
        // Both collections are rebuilt rather than cleared, so calling `formatDataList` twice does
        // not duplicate matches; an empty `itemList` leaves both empty.
        matchSet = new HashSet<Long>();
        data = new ArrayList<>();
        Map<String, LotteryCalculatorTypeItemDto> allMapDetail = new HashMap<String, LotteryCalculatorTypeItemDto>();
        // 取得所有的场次ID
        for (LotteryCalculatorTypeItemDto item : itemList) {
            matchSet.add(item.getMatchId());
            if (!allMapDetail.containsKey(String.valueOf(item.getLotteryTypeId()))) {
                allMapDetail.put(String.valueOf(item.getLotteryTypeId()), item);
            }
            // When several items carry a positive rate, the last one in list order wins, and the
            // rate and its match id are always stored together. Items with a rate of zero or less
            // never reset values left by an earlier call.
            if (item.getIbonusRate() > 0) {
                this.setIbonusRate(item.getIbonusRate());
                this.setIbonusRatematchId(item.getMatchId());
            }
            // The type rewrite happens in this first pass so that the grouping loop below already
            // sees the new type. Such items only reach the `gj` or `gyj` lists if the code equals
            // 11 or 12.
            if (LotterCode.JCSJBGJ.type().equals(this.lotteryCode)) {
                // 竞彩世界杯冠军：玩法类型设为该彩种编码
                item.setLotteryType(LotterCode.JCSJBGJ.code().intValue());
            } else if (LotterCode.JCSJBGYJ.type().equals(this.lotteryCode)) {
                // 竞彩世界杯冠亚军：玩法类型设为该彩种编码
                item.setLotteryType(LotterCode.JCSJBGYJ.code().intValue());
            }
        }
        // One match DTO is built per distinct match id; `HashSet` order means `data` need not
        // follow `itemList` order. Example: items (match 7, type 1), (7, type 2), (9, type 3) give
        // two entries. Match 7 has one item in `normal` and one in `concede`; match 9 has one in
        // `score`.
        for (Long key : matchSet) {
            LotteryCalculatorMatchDto matchDto = new LotteryCalculatorMatchDto();
            matchDto.setMatchId(key);

            // Fresh lists per match, so no match shares a list with another.
            List<LotteryCalculatorTypeItemDto> normal = new ArrayList<LotteryCalculatorTypeItemDto>();
            List<LotteryCalculatorTypeItemDto> concede = new ArrayList<LotteryCalculatorTypeItemDto>();
            List<LotteryCalculatorTypeItemDto> score = new ArrayList<LotteryCalculatorTypeItemDto>();
            List<LotteryCalculatorTypeItemDto> goals = new ArrayList<LotteryCalculatorTypeItemDto>();
            List<LotteryCalculatorTypeItemDto> half = new ArrayList<LotteryCalculatorTypeItemDto>();
            List<LotteryCalculatorTypeItemDto> gj = new ArrayList<LotteryCalculatorTypeItemDto>();
            List<LotteryCalculatorTypeItemDto> gyj = new ArrayList<LotteryCalculatorTypeItemDto>();
            // 按玩法类型把该场次的选项放入相应组
            for (LotteryCalculatorTypeItemDto _item : itemList) {
                if (key.intValue() == _item.getMatchId()) {
                    // Types 1 to 5 map to normal, concede, score, goals and half; 11 and 12 map to
                    // the two championship lists. An item with any other type is left out of every
                    // list.
                    if (_item.getLotteryType() == 1L) {
                        normal.add(_item);
                    } else if (_item.getLotteryType() == 2L) {
                        concede.add(_item);
                    } else if (_item.getLotteryType() == 3L) {
                        score.add(_item);
                    } else if (_item.getLotteryType() == 4L) {
                        goals.add(_item);
                    } else if (_item.getLotteryType() == 5L) {
                        half.add(_item);
                    } else if (_item.getLotteryType() == 11L) {
                        gj.add(_item);
                    } else if (_item.getLotteryType() == 12L) {
                        gyj.add(_item);
                    }
                }
            }
            // 竞彩世界杯冠军、竞彩世界杯冠亚军独立处理
            if (LotterCode.JCSJBGJ.type().equals(this.lotteryCode) || LotterCode.JCSJBGYJ.type().equals(this.lotteryCode)) {
                matchDto.setGj(gj);
                matchDto.setGyj(gyj);
            } else {
                matchDto.setNormal(normal);
                matchDto.setConcede(concede);
                matchDto.setScore(score);
                matchDto.setGoals(goals);
                matchDto.setHalf(half);
            }
            data.add(matchDto);
        }

    }

    public Long getBonusIntervalMax() {
        return bonusIntervalMax;
    }

    public Long getBonusIntervalMin() {
        return bonusIntervalMin;
    }

    public int getConfrimFlag() {
        return confrimFlag;
    }

    public long getCountNumb() {
        return countNumb;
    }

    public long getCountNumbTotal() {
        return countNumbTotal;
    }

    public String getCustomsType() {
        return customsType;
    }

    public List<LotteryCalculatorMatchDto> getData() {
        return data;
    }

    public float getIbonusRate() {
        return ibonusRate;
    }

    public Long getIbonusRatematchId() {
        return ibonusRatematchId;
    }

    public List<LotteryCalculatorTypeItemDto> getItemList() {
        return this.itemList;
    }

    public String getLotteryCode() {
        return lotteryCode;
    }

    /**
     * Null until `formatDataList` has run.
     */
    public Set<Long> getMatchSet() {
        return matchSet;
    }

    public int getMatchTotal() {
        return matchTotal;
    }

    public String getMoney() {
        return money;
    }

    public Integer getMultiple() {
        return multiple;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getPlayType() {
        return playType;
    }

    public String getSingletonMoney() {
        return singletonMoney;
    }

    public void setBonusIntervalMax(Long bonusIntervalMax) {
        this.bonusIntervalMax = bonusIntervalMax;
    }

    public void setBonusIntervalMin(Long bonusIntervalMin) {
        this.bonusIntervalMin = bonusIntervalMin;
    }

    public void setConfrimFlag(int confrimFlag) {
        this.confrimFlag = confrimFlag;
    }

    public void setCountNumb(long countNumb) {
        this.countNumb = countNumb;
    }

    public void setCountNumbTotal(long countNumbTotal) {
        this.countNumbTotal = countNumbTotal;
    }

    public void setCustomsType(String customsType) {
        this.customsType = customsType;
    }

    /**
     * Replaces the formatted result directly; the next `formatDataList` call overwrites it again.
     */
    public void setData(List<LotteryCalculatorMatchDto> data) {
        this.data = data;
    }

    public void setIbonusRate(float ibonusRate) {
        this.ibonusRate = ibonusRate;
    }

    public void setIbonusRatematchId(Long ibonusRatematchId) {
        this.ibonusRatematchId = ibonusRatematchId;
    }

    /**
     * Does not regroup anything; call `formatDataList` afterwards to refresh `data` and
     * `matchSet`.
     */
    public void setItemList(List<LotteryCalculatorTypeItemDto> itemList) {
        this.itemList = itemList;
    }

    /**
     * Read by `formatDataList`, so set it before that call for the championship handling to apply.
     */
    public void setLotteryCode(String lotteryCode) {
        this.lotteryCode = lotteryCode;
    }

    public void setMatchSet(Set<Long> matchSet) {
        this.matchSet = matchSet;
    }

    public void setMatchTotal(int matchTotal) {
        this.matchTotal = matchTotal;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setSingletonMoney(String singletonMoney) {
        this.singletonMoney = singletonMoney;
    }
}
