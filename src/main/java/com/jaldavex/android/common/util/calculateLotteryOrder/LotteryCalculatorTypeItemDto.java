/*
 * Extends LotteryTypeItem with calculation fields: an int bonus rate, a type number, a used flag,
 * and a separate reference to another LotteryTypeItem together with its id. It has plain getters
 * and setters and no logic.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder;

/**
 * 计算比赛项实体类
 */
public class LotteryCalculatorTypeItemDto extends LotteryTypeItem {
	private static final long serialVersionUID = 1L;
	private int ibonusRate;
	private long lotteryType;
	private LotteryTypeItem lotteryTypeItem;
	private Long lotteryTypeItemId;
	/**
	 * This is a boxed Boolean that starts false. If setUsed(null) is called, unboxing getUsed()
	 * will throw a NullPointerException.
	 */
	private Boolean used = false;

	public int getIbonusRate() {
		return ibonusRate;
	}

	public long getLotteryType() {
		return lotteryType;
	}

	public LotteryTypeItem getLotteryTypeItem() {
		return lotteryTypeItem;
	}

	public Long getLotteryTypeItemId() {
		return lotteryTypeItemId;
	}

	public Boolean getUsed() {
		return used;
	}

	public void setIbonusRate(int ibonusRate) {
		this.ibonusRate = ibonusRate;
	}

	public void setLotteryType(long lotteryType) {
		this.lotteryType = lotteryType;
	}

	public void setLotteryTypeItem(LotteryTypeItem lotteryTypeItem) {
		this.lotteryTypeItem = lotteryTypeItem;
	}

	public void setLotteryTypeItemId(Long lotteryTypeItemId) {
		this.lotteryTypeItemId = lotteryTypeItemId;
	}

	public void setUsed(Boolean used) {
		this.used = used;
	}

}
