/*
 * Enumerates every option of the football play types, each with a number and a display label. The
 * numbers run without gaps from 1 to 54 across the groups. 1 to 3 are match result and 4 to 6
 * handicap result; 7 to 37 are exact scores, 38 to 45 total goals and 46 to 54 half-time/full-time
 * pairs.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder.fball;

/** 竞彩足球[SPORT]玩法 */
public enum LotteryType {

	/**
	 * Labels repeat across groups (for example "主胜" for 1 and 4), so only `val` identifies an
	 * option uniquely.
	 */
	NORMAL_3(1, "主胜"), 
	NORMAL_0(2, "平"), 
	NORMAL_1(3, "客胜"), 
	CONCEDE_3(4, "主胜"),
	CONCEDE_0(5, "平"), 
	CONCEDE_1(6, "客胜"), 
	SCRORE_10(7, "1:0"), 
	SCRORE_20(8, "2:0"), 
	SCRORE_21(9, "2:1"), 
	SCRORE_30(10, "3:0"),
	SCRORE_31(11, "3:1"), 
	SCRORE_32(12, "3:2"), 
	SCRORE_40(13, "4:0"), 
	SCRORE_41(14, "4:1"), 
	SCRORE_42(15, "4:2"), 
	SCRORE_50(16, "5:0"),
	SCRORE_51(17, "5:1"), 
	SCRORE_52(18, "5:2"), 
	/**
	 * Catch-all score options close each part of the score group: wins here, draws at 24 and
	 * losses at 37.
	 */
	SCRORE_90(19, "胜其他"), 
	SCRORE_00(20, "0:0"), 
	SCRORE_11(21, "1:1"),
	SCRORE_22(22, "2:2"), 
	SCRORE_33(23, "3:3"), 
	SCRORE_91(24, "平其他"), 
	SCRORE_01(25, "0:1"), 
	SCRORE_02(26, "0:2"),
	SCRORE_12(27, "1:2"), 
	SCRORE_03(28, "0:3"), 
	SCRORE_13(29, "1:3"), 
	SCRORE_23(30, "2:3"), 
	SCRORE_04(31, "0:4"),
	SCRORE_14(32, "1:4"), 
	SCRORE_24(33, "2:4"), 
	SCRORE_05(34, "0:5"), 
	SCRORE_15(35, "1:5"), 
	SCRORE_25(36, "2:5"),
	SCRORE_92(37, "负其他"), 
	GOALS_0(38, "0球"), 
	GOALS_1(39, "1球"), 
	GOALS_2(40, "2球"), 
	GOALS_3(41, "3球"), 
	GOALS_4(42, "4球"),
	GOALS_5(43, "5球"), 
	GOALS_6(44, "6球"), 
	/**
	 * Last total-goals option, covering seven or more goals.
	 */
	GOALS_7(45, "7+球"), 
	
	HALF_33(46, "胜胜"), 
	HALF_31(47, "胜平"), 
	HALF_30(48, "胜负"), 
	HALF_13(49, "平胜"), 
	HALF_11(50, "平平"), 
	HALF_10(51, "平负"),
	HALF_03(52, "负胜"), 
	HALF_01(53, "负平"), 
	HALF_00(54, "负负");

	private Integer value;
	private String memo;

	LotteryType(Integer value, String memo) {
		this.value = value;
		this.memo = memo;
	}

	public String memo() {
		return this.memo;
	}

	/**
	 * Returns the boxed number given in the constant's declaration.
	 */
	public Integer val() {
		return this.value;
	}
}
