/*
 * Loads match lists through MatchApi and hands them to the view. loadMatches converts the
 * basketball items with toMatchListMap, which maps each date group through toMatchListBean.
 * loadMatchResults passes the server map through unchanged. Both report failures to the view as a
 * message, and both register their requests through addSubscription from BasePresenter.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.match.MatchBballListBean;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.bean.match.MatchResultBean;
import com.jaldavex.android.bean.match.MatchResultDetailBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.quiz.contract.MatchListContract;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MatchListPresenter extends BasePresenter<MatchListContract.View> implements MatchListContract.Presenter {

    private MatchApi repository;

    public MatchListPresenter(MatchApi repository) {
        this.repository = repository;
    }

    /**
     * Maps one basketball item to a MatchListBean. Null input gives null, and every result gets
     * status 1 whatever the source holds.
     */
    public MatchListBean toMatchListBean(MatchBballListBean listBean) {
        if (listBean == null) return null;

        //基本信息转换
        MatchListBean bean = new MatchListBean();
        bean.setHomeName(listBean.getHomeName());
        bean.setId(listBean.getId());
        // The match time becomes the start time and the event name becomes the type name.
        bean.setStartTime(listBean.getMatchTime());
        bean.setStatus(1);
        bean.setTypeName(listBean.getEventName());

        //赛事结果
        MatchResultBean resultBean = new MatchResultBean();
        MatchResultDetailBean vs = new MatchResultDetailBean();
        // hisBattle and curRecord are read with no null checks, so the source item must carry
        // both, including their nested home and away records.
        vs.setTotalNum(listBean.getHisBattle().getTotal());
        vs.setWinNum(listBean.getHisBattle().getHome().getWin());
        vs.setLostNum(listBean.getHisBattle().getHome().getLose());
        resultBean.setVs(vs);

        MatchResultDetailBean home = new MatchResultDetailBean();
        home.setWinNum(listBean.getCurRecord().getHome().getWin());
        home.setLostNum(listBean.getCurRecord().getHome().getLose());
        resultBean.setHome(home);

        MatchResultDetailBean visit = new MatchResultDetailBean();
        visit.setWinNum(listBean.getCurRecord().getAway().getWin());
        visit.setLostNum(listBean.getCurRecord().getAway().getLose());
        resultBean.setVisit(visit);

        //各种投注
        List<MatchLotteryListBean> dataList = new ArrayList<>();

        MatchLotteryListBean lotteryListBean = toLotteryListBean(listBean, 1);
        dataList.add(lotteryListBean);

        lotteryListBean = toLotteryListBean(listBean, 2);
        dataList.add(lotteryListBean);

        lotteryListBean = toLotteryListBean(listBean, 3);
        dataList.add(lotteryListBean);

        //类型 4、5 只在状态为 1 且有赔率项时加入
        lotteryListBean = toLotteryListBean(listBean, 4);
        if (lotteryListBean.getStatus() == 1 && lotteryListBean.getLotteryTypeItemList().size() > 0) {
            dataList.add(lotteryListBean);
        }

        lotteryListBean = toLotteryListBean(listBean, 5);
        if (lotteryListBean.getStatus() == 1 && lotteryListBean.getLotteryTypeItemList().size() > 0) {
            dataList.add(lotteryListBean);
        }


        bean.setName(listBean.getTitle());

        return bean;
    }

    /**
     * Builds the betting group for one type from the item's lottery map, keyed by the type as a
     * string; for example, type 3 looks up "3". The group starts at status 2. Only a non-null
     * entry under that key fills in the name, ids and concede, sets status 1, and copies each rate
     * into a MatchLotteryBean.
     */
    public MatchLotteryListBean toLotteryListBean(MatchBballListBean bean, int type) {
        MatchLotteryListBean lotteryListBean = new MatchLotteryListBean();
        lotteryListBean.setType(type);
        lotteryListBean.setStatus(2);

        // getLotterys() must return a map, because containsKey is called on it directly.
        if (bean.getLotterys().containsKey(String.valueOf(type))) {
            MatchBballListBean.Lottery lottery = bean.getLotterys().get("" + type);
            if (lottery != null) {
                lotteryListBean.setName(lottery.getName());
                lotteryListBean.setId(lottery.getId());
                lotteryListBean.setMatchId(bean.getId());
                lotteryListBean.setConcede(lottery.getConcede());
                lotteryListBean.setStatus(1);
                lotteryListBean.setIsSinglable(lottery.getSingle());

                List<MatchLotteryBean> lotteryList = new ArrayList<>();
                List<MatchBballListBean.Rates> rates = lottery.getRates();
                // Null or empty rates still give status 1, with an empty item list.
                if (rates != null && rates.size() > 0) {
                    for (MatchBballListBean.Rates rate : rates) {
                        MatchLotteryBean lotteryBean = new MatchLotteryBean();
                        lotteryBean.setId(rate.getId());
                        // Each item carries the lottery's id as its type id and the match's id,
                        // tying it to its group and its match.
                        lotteryBean.setLotteryTypeId(lottery.getId());
                        lotteryBean.setMatchId(bean.getId());
                        lotteryBean.setRate(rate.getRate());
                        lotteryBean.setConcede(rate.getConcede());
                        lotteryBean.setRateKey(rate.getKey());
                        lotteryBean.setRateValue(rate.getValue());
                        lotteryBean.setStatus(1);
                        // The single flag comes from the lottery, so every item in a group shares
                        // it.
                        lotteryBean.setIsSinglable(lottery.getSingle());
                        lotteryList.add(lotteryBean);
                    }
                }
                // When the key is missing or maps to null, this setter is never reached and the
                // item list keeps MatchLotteryListBean's default.
                lotteryListBean.setLotteryTypeItemList(lotteryList);
            }
        }

        return lotteryListBean;
    }

    /**
     * Converts each date group in key order; null input gives null.
     */
    public TreeMap<String, List<MatchListBean>> toMatchListMap(TreeMap<String, List<MatchBballListBean>> treeMap) {
        if (treeMap == null) return null;

        // Using a TreeMap again keeps the groups in the natural string order of their date keys.
        TreeMap<String, List<MatchListBean>> groups = new TreeMap<>();
        for (String date : treeMap.keySet()) {
            List<MatchBballListBean> matches = treeMap.get(date);
            List<MatchListBean> listBeans = new ArrayList<>();
            // A null or empty group still gets an empty list, so every date key of the input
            // appears in the output. A null item inside a group becomes a null entry, since
            // toMatchListBean returns null for it.
            if (matches != null && matches.size() > 0) {
                for (MatchBballListBean listBean : matches) {
                    listBeans.add(toMatchListBean(listBean));
                }
            }
            groups.put(date, listBeans);
        }
        return groups;
    }

    @Override
    public void loadMatches(int catId, int areaId) {
        // catId and areaId go straight to the basketball request. The result is converted before
        // showMatchListGroups, so the view gets the same map type as from loadMatchResults.
        addSubscription(repository.getBasketballMatches(catId, areaId)
                .subscribeWith(new ResponseCallback<TreeMap<String, List<MatchBballListBean>>>() {
                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(TreeMap<String, List<MatchBballListBean>> result) {
                        view.showMatchListGroups(toMatchListMap(result));
                    }
                }));
    }

    @Override
    public void loadMatchResults(long id, String time, int type, int typeId) {
        // The server already returns MatchListBean groups here, so no conversion is needed.
        addSubscription(repository.getMatchList(id, time, type, typeId)
                .subscribeWith(new ResponseCallback<TreeMap<String, List<MatchListBean>>>() {
                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(TreeMap<String, List<MatchListBean>> result) {
                        view.showMatchListGroups(result);
                    }
                }));
    }
}
