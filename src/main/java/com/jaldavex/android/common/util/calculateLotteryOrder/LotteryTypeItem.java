package com.jaldavex.android.common.util.calculateLotteryOrder;

import com.jaldavex.android.bean.match.MatchLotteryBean;

/**
 * 计算的比赛信息
 */
public class LotteryTypeItem extends MatchLotteryBean {
}
