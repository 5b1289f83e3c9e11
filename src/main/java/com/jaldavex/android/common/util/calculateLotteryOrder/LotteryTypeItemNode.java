/*
 * Builds a tree of betting items in which each node's line weight is the sum of item rates from
 * the root down to it. The three-argument constructor links a new node to its father and raises
 * the root's maxLineWeight when needed, so fathers must be built first.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 投注项树
 */
public class LotteryTypeItemNode {
	/**
	 * 投注项编号
	 */
	private Long lotteryTypeItemId;
	/**
	 * 投注项
	 */
	private LotteryTypeItem lotteryTypeItem;
	/**
	 * 投注项赔率
	 */
	private BigDecimal weight = BigDecimal.ZERO;

	private BigDecimal lineWeight = BigDecimal.ZERO;
	/**
	 * 父节点
	 */
	private LotteryTypeItemNode father;
	/**
	 * 子节点列表
	 */
	private List<LotteryTypeItemNode> children = new ArrayList<LotteryTypeItemNode>();

	/**
	 * 节点路径
	 */
	private List<LotteryTypeItemNode> path = new ArrayList<LotteryTypeItemNode>();

	private BigDecimal maxLineWeight = BigDecimal.ZERO;

	public LotteryTypeItemNode() {

	}

	/**
	 * 建立节点关系，并更新根节点的最大路径赔率
	 * 
	 * @param lotteryTypeItem
	 *            投注项
	 */
	public LotteryTypeItemNode(LotteryTypeItemNode root, LotteryTypeItemNode father, LotteryTypeItem lotteryTypeItem) {
		this.lotteryTypeItem = lotteryTypeItem;
		this.father = father;
		this.weight = BigDecimal.valueOf(this.lotteryTypeItem.getRate());
		// The weights add up: with the root at 0, a child of rate 1.5 gets 1.5, and that child's
		// own child of rate 2.0 gets 3.5.
		this.lineWeight = this.weight.add(father.getLineWeight());
		this.lotteryTypeItemId = lotteryTypeItem.getId();
		// The comparison is strict, so an equal sum leaves the maximum unchanged, and only the
		// node passed as root is updated.
		if (root.maxLineWeight.compareTo(this.lineWeight) < 0) {
			root.maxLineWeight = this.lineWeight;
		}
		father.getChildren().add(this);

	}

	public List<LotteryTypeItemNode> getChildren() {
		return children;
	}

	public LotteryTypeItemNode getFather() {
		return father;
	}

	public BigDecimal getLineWeight() {
		return lineWeight;
	}

	public LotteryTypeItem getLotteryTypeItem() {
		return lotteryTypeItem;
	}

	public BigDecimal getMaxLineWeight() {
		return maxLineWeight;
	}

	/**
	 * This list is never filled here and stays empty until setPath is called.
	 */
	public List<LotteryTypeItemNode> getPath() {
		return path;
	}

	public void setPath(List<LotteryTypeItemNode> path) {
		this.path = path;
	}

}
