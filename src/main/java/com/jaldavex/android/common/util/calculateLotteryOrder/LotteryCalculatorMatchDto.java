/*
 * Holds one match's selectable items, sorted into separate lists by play type, along with a float
 * rate, max and min rates, and the root of a LotteryTypeItemNode tree. Every list and the root are
 * created at construction and the rates start at zero, so getters return non-null values unless a
 * setter has been passed null. Getters hand out the live lists and setters store the caller's
 * list, so code that fills or reads a match works on the same objects this DTO holds.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 计算比赛信息实体类
 */
public class LotteryCalculatorMatchDto {
	private static final long serialVersionUID = 1L;
	private float ibonus_rate;
	private Long matchId;

	private List<LotteryCalculatorTypeItemDto> normal = new ArrayList<LotteryCalculatorTypeItemDto>();

	/**
	 * 让球胜平负
	 */
	private List<LotteryCalculatorTypeItemDto> concede = new ArrayList<>();

	/**
	 * 比分
	 */
	private List<LotteryCalculatorTypeItemDto> score = new ArrayList<>();

	/**
	 * 总进球数
	 */
	private List<LotteryCalculatorTypeItemDto> goals = new ArrayList<>();

	/**
	 * 半场胜平负
	 */
	private List<LotteryCalculatorTypeItemDto> half = new ArrayList<>();

	/**
	 * 冠军
	 */
	private List<LotteryCalculatorTypeItemDto> gj = new ArrayList<>();

	/**
	 * 冠亚军
	 */
	private List<LotteryCalculatorTypeItemDto> gyj = new ArrayList<>();

	private List<LotteryCalculatorTypeItemDto> bmScrore = new ArrayList<>();

	private List<LotteryCalculatorTypeItemDto> scoreH = new ArrayList<>();

	private List<LotteryCalculatorTypeItemDto> scoreV = new ArrayList<>();

	/**
	 * Both rates start at zero and nothing in this class updates them, so callers must set them.
	 */
	private BigDecimal maxRate = BigDecimal.ZERO;
	private BigDecimal minRate = BigDecimal.ZERO;
	/**
	 * This is an empty node with zero line weight. When it is passed as both root and father to
	 * LotteryTypeItemNode's three-argument constructor, a first-level node's line weight equals
	 * its own rate, and this node's maxLineWeight gathers the largest path sum.
	 */
	private LotteryTypeItemNode root = new LotteryTypeItemNode();

	/**
	 * Returns the stored list itself, so adding to it changes this match.
	 */
	public List<LotteryCalculatorTypeItemDto> getBmScrore() {
		return bmScrore;
	}

	public List<LotteryCalculatorTypeItemDto> getConcede() {
		return concede;
	}

	public List<LotteryCalculatorTypeItemDto> getGj() {
		return gj;
	}

	public List<LotteryCalculatorTypeItemDto> getGoals() {
		return goals;
	}

	public List<LotteryCalculatorTypeItemDto> getGyj() {
		return gyj;
	}

	public List<LotteryCalculatorTypeItemDto> getHalf() {
		return half;
	}

	public float getIbonus_rate() {
		return ibonus_rate;
	}

	public Long getMatchId() {
		return matchId;
	}

	public BigDecimal getMaxRate() {
		return maxRate;
	}

	public BigDecimal getMinRate() {
		return minRate;
	}

	public List<LotteryCalculatorTypeItemDto> getNormal() {
		return normal;
	}

	public LotteryTypeItemNode getRoot() {
		return root;
	}

	public List<LotteryCalculatorTypeItemDto> getScore() {
		return score;
	}

	public List<LotteryCalculatorTypeItemDto> getScoreH() {
		return scoreH;
	}

	public List<LotteryCalculatorTypeItemDto> getScoreV() {
		return scoreV;
	}

	/**
	 * Setters store the given reference without copying, so later changes to the caller's list
	 * show up here.
	 */
	public void setBmScrore(List<LotteryCalculatorTypeItemDto> bmScrore) {
		this.bmScrore = bmScrore;
	}

	public void setConcede(List<LotteryCalculatorTypeItemDto> concede) {
		this.concede = concede;
	}

	public void setGj(List<LotteryCalculatorTypeItemDto> gj) {
		this.gj = gj;
	}

	public void setGoals(List<LotteryCalculatorTypeItemDto> goals) {
		this.goals = goals;
	}

	public void setGyj(List<LotteryCalculatorTypeItemDto> gyj) {
		this.gyj = gyj;
	}

	public void setHalf(List<LotteryCalculatorTypeItemDto> half) {
		this.half = half;
	}

	public void setIbonus_rate(float ibonus_rate) {
		this.ibonus_rate = ibonus_rate;
	}

	public void setMatchId(Long matchId) {
		this.matchId = matchId;
	}

	public void setMaxRate(BigDecimal maxRate) {
		this.maxRate = maxRate;
	}

	public void setMinRate(BigDecimal minRate) {
		this.minRate = minRate;
	}

	public void setNormal(List<LotteryCalculatorTypeItemDto> normal) {
		this.normal = normal;
	}

	/**
	 * Replacing the root discards any tree built under the old one.
	 */
	public void setRoot(LotteryTypeItemNode root) {
		this.root = root;
	}

	public void setScore(List<LotteryCalculatorTypeItemDto> score) {
		this.score = score;
	}

	public void setScoreH(List<LotteryCalculatorTypeItemDto> scoreH) {
		this.scoreH = scoreH;
	}

	public void setScoreV(List<LotteryCalculatorTypeItemDto> scoreV) {
		this.scoreV = scoreV;
	}

}
