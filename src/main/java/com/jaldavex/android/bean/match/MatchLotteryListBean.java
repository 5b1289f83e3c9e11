/*
 * Holds one bet market of a match: its id, name, type, handicap, sale status, single-bet flag and
 * its list of selectable odds items. Every field has a setter, so the client may build or adjust
 * an instance. Changing a field does not affect where the instance sits as a map key, because only
 * its identity counts there.
 */
package com.jaldavex.android.bean.match;

import java.util.List;

/**
 * One lottery type (bet market) of a match with its selectable items.
 * <p>
 * Used as a key of the bet maps by identity (no equals/hashCode), so the same instance must be
 * used to find its bets again. Flags are ints, as in MatchLotteryBean.
 */
public class MatchLotteryListBean {

    /**
     * A double handicap such as -1.5 or 0.5; a missing value reads 0.0, the same as no handicap.
     */
    private double concede;//让球数
    private long id;//玩法id
    private int isSinglable;//是否可单关 1:是
    /**
     * May be null when the server sends no items; there is no empty-list fallback here as in some
     * other beans.
     */
    private List<MatchLotteryBean> lotteryTypeItemList;//玩法选项(赔率)列表
    private long matchId;//比赛id
    private String name;//玩法名称
    private int status;//状态 1:在售 2:停售/未开售
    private int type;//玩法类型

    public double getConcede() {
        return concede;
    }

    public long getId() {
        return id;
    }

    public int getIsSinglable() {
        return isSinglable;
    }

    public List<MatchLotteryBean> getLotteryTypeItemList() {
        return lotteryTypeItemList;
    }

    public long getMatchId() {
        return matchId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setConcede(double concede) {
        this.concede = concede;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSinglable(int isSinglable) {
        this.isSinglable = isSinglable;
    }

    public void setLotteryTypeItemList(List<MatchLotteryBean> lotteryTypeItemList) {
        this.lotteryTypeItemList = lotteryTypeItemList;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
