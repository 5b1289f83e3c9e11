/*
 * Extends QuizCheckBallEvent with a refresh flag, a refreshList int, three match beans and a
 * LotterCode. The refresh-only and bean constructors go through the seven-argument constructor,
 * which calls the parent's positional constructor and so leaves close false. The no-argument,
 * refreshList and (refresh, refreshList) forms use the parent's default constructor instead, so
 * close is true and position is -1.
 */
package com.jaldavex.android.bean.eventbus;

import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;

public class QuizCheckFballEvent extends QuizCheckBallEvent {
    private boolean refresh = false;
    /**
     * Defaults to 0. The seven-argument path never assigns it, so events built from beans always
     * carry 0.
     */
    private int refreshList = 0;
    private MatchLotteryBean matchLotteryBean;
    private MatchLotteryListBean matchLotteryListBean;
    private MatchListBean matchListBean;
    private LotterCode lotterCode;

    public QuizCheckFballEvent() {

    }
    public QuizCheckFballEvent(boolean refresh,int refreshList){
        this.refresh = refresh;
        this.refreshList = refreshList;
    }
    public QuizCheckFballEvent(int refreshList){
        this();
        this.refreshList = refreshList;
    }
    /**
     * Passes position -1, unselected, hash 0 and null beans, so the position matches the default
     * but close stays false.
     */
    public QuizCheckFballEvent(boolean refresh) {
        this(refresh, -1, false, 0, null, null,null);
    }

    public QuizCheckFballEvent(int postion, boolean isHitted, int hashCode, MatchLotteryBean bean, MatchLotteryListBean listBean, MatchListBean matchListBean) {
        this(false, postion, isHitted, hashCode, bean, listBean,matchListBean);
    }

    public QuizCheckFballEvent(boolean refresh, int postion, boolean isHitted, int hashCode, MatchLotteryBean bean, MatchLotteryListBean listBean, MatchListBean matchListBean) {
        super(postion, isHitted, hashCode);
        this.matchLotteryBean = bean;
        this.matchLotteryListBean = listBean;
        this.matchListBean = matchListBean;
        this.refresh = refresh;
    }

    /**
     * Falls back lazily to LotterCode.JCZQ. The first read with no code set stores JCZQ, so later
     * reads return it too, and a setLotterCode(null) is undone on the next read.
     */
    public LotterCode getLotterCode() {
        if (lotterCode == null) {
            return lotterCode = LotterCode.JCZQ;
        }
        return lotterCode;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public int getRefreshList() {
        return refreshList;
    }

    public MatchListBean getMatchListBean() {
        return matchListBean;
    }

    public MatchLotteryBean getMatchLotteryBean() {
        return matchLotteryBean;
    }

    public MatchLotteryListBean getMatchLotteryListBean() {
        return matchLotteryListBean;
    }

    /**
     * Returns this, so a caller can chain it onto a constructor call.
     */
    public QuizCheckFballEvent setLotterCode(LotterCode lotterCode) {
        this.lotterCode = lotterCode;
        return this;
    }
}
