/*
 * Shows a bottom bar summarising the current bet slip, and through the nested BetStore also holds
 * that slip. BetStore keeps one instance for each lottery code type string, and each instance maps
 * a match to a map from lottery type to its chosen bets. refreshBet reads the store for the code
 * given to setLotterCode2, then sets whether the bar is visible, which mode applies and which
 * texts and button states to show. Commit opens the detail screen for that code once the user is
 * logged in and has a bound phone, and clear posts an event carrying the code. setLotterCode2 must
 * come before refreshBet or any click, because each store lookup calls lotterCode.type().
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.SaveLotteryOrderBean;
import com.jaldavex.android.bean.eventbus.QuizCheckFballEvent;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorTypeItemDto;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.main.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MatchBetBottomFragment extends BaseFragment {

    @BindView(R.id.tv_total_coin)
    TextView tv_total_coin;
    @BindView(R.id.tv_bonus_icon)
    TextView tv_bonus_icon;
    @BindView(R.id.tv_odds)
    TextView tv_odds;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Set from BetStore.isSingleOnly in refreshBet, so it is true when the slip has two or more
     * matches, or when a lone match holds any bet whose singlable flag is 0.
     */
    private boolean singleMode = true;
    /**
     * Written by the layout listener in onActivityCreated once the bar has a nonzero measured
     * height, and stays 0 until then.
     */
    public int rootHeight = 0;
    private LotterCode lotterCode;
    @SuppressLint("StringFormatMatches")
    private void updateOdds() {
        tv_odds.setVisibility(View.INVISIBLE);
        tv_commit.setEnabled(false);
        if (BetStore.getInstance(lotterCode).getBetCount() == 0) {
        } else {
            // pruneEmptyMatches changes the store: it drops matches with no bets and returns how
            // many matches remain, and that count is what is shown in red.
            tv_total_coin.setText(Html.fromHtml(String.format(getString(R.string.quiz_odds), "<font color='#C90E22'>" + BetStore.getInstance(lotterCode).pruneEmptyMatches() + "</font>")));
            // Worked cases: with one match and only singlable bets, singleMode is false, the
            // single text shows and commit is enabled. With one match holding a bet flagged 0,
            // singleMode is true but the count is 1, so commit stays disabled. With two matches
            // the count is 2, the multi text shows 2 and commit is enabled.
            if (singleMode) {
                if (BetStore.getInstance(lotterCode).pruneEmptyMatches() > 1) {
                    tv_odds.setVisibility(View.VISIBLE);
                    tv_odds.setText(String.format(getString(R.string.quiz_multi), BetStore.getInstance(lotterCode).pruneEmptyMatches()));
                    tv_commit.setEnabled(true);
                }
            } else {
                tv_odds.setVisibility(View.VISIBLE);
                tv_odds.setText(R.string.quiz_single);
                tv_commit.setEnabled(true);
            }
        }
    }
    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    public void setLotterCode2(LotterCode lotterCode){
        this.lotterCode=lotterCode;
    }

    public void refreshBet() {
        // INVISIBLE keeps the bar's layout space, so the measured height in onGlobalLayout can
        // still become nonzero while the slip is empty.
        ll_root.setVisibility(BetStore.getInstance(lotterCode).getBetCount() > 0 ? View.VISIBLE : View.INVISIBLE);

        // reset
        singleMode = BetStore.getInstance(lotterCode).isSingleOnly();

        updateOdds();
    }


    @Override
    protected void attachPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fball_bet_bottom;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The visible hint is set before the super call, so it is already true while the base
        // class handles onActivityCreated.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);

        // The listener keeps running on every layout pass until the bar has a real height, then
        // removes itself so later layouts do not overwrite rootHeight.
        ll_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The null check covers layout passes that arrive after the view fields have been
                // unbound.
                if (null != ll_root) {

                    rootHeight = ll_root.getMeasuredHeight();
                    if (rootHeight != 0) {
                        ll_root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_commit, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // An empty session key means no login, so the user is sent to the login screen
                // instead of the detail screen.
                if(!TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
                    if (PushNavigator.checkBindPhone(getChildFragmentManager())) {
                        MatchBetDetailFragment matchBetDetailFragment = MatchBetDetailFragment.newInstance(lotterCode);
                        FragmentLauncher.startFragment(getActivity(), matchBetDetailFragment);
                    }
                }else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.iv_clear:
                // Clear does not touch the store here; it only broadcasts the lottery code so that
                // subscribers can reset their selections.
                EventBus.getDefault().post(new QuizCheckFballEvent().setLotterCode(lotterCode));
                break;
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Holds the bet slip for one lottery code as match, then lottery type, then a list of bets.
     * Lookups scan the keys by id instead of using map lookups, so the key beans are compared by
     * id and not by their own equality. addBet, removeBet and removeMatch lock on the class, while
     * the read methods take no lock.
     */
    public static class BetStore {
        /**
         * Keyed by lotterCode.type(), so two LotterCode objects with the same type share one
         * store.
         */
        private static final Map<String, BetStore> instances = new ConcurrentHashMap<>();
        private LotterCode lotterCode;

        private HashMap<MatchListBean, HashMap<MatchLotteryListBean, List<MatchLotteryBean>>> bets = new HashMap<>();



        private BetStore(LotterCode lotterCode) {
            this.lotterCode = lotterCode;
        }

        /**
         * The fast path skips the lock when an instance exists, and the check is repeated inside
         * the lock so that two first callers cannot create two stores. The stored instance keeps
         * the first LotterCode it was built with.
         */
        public static BetStore getInstance(LotterCode lotterCode) {

            if (instances.containsKey(lotterCode.type())) {
                return instances.get(lotterCode.type());
            } else {
                synchronized (BetStore.class) {
                    if (!instances.containsKey(lotterCode.type()) || (null == instances.get(lotterCode.type()))) {
                        instances.put(lotterCode.type(), new BetStore(lotterCode));
                    }
                }
                return instances.get(lotterCode.type());
            }
        }

        /**
         * With fewer than 2 matches the order type is "0", otherwise "1". The customs type is the
         * match count followed by "#1", so 3 matches gives "3#1". One item is produced for each
         * chosen bet, carrying its match, lottery type and rate fields.
         */
        public SaveLotteryOrderBean buildSaveOrder() {
            SaveLotteryOrderBean order = new SaveLotteryOrderBean();
            order.setOrderType(pruneEmptyMatches() < 2 ? "0" : "1");
            order.setCustomsType(pruneEmptyMatches() + "#1");
            order.setMatchTotal(pruneEmptyMatches());

            List<LotteryCalculatorTypeItemDto> itemList = new ArrayList<>();

            order.setLotteryCode(lotterCode.type());

            for (MatchListBean m : getBets().keySet()) {
                for (MatchLotteryListBean lotteryType : getBets().get(m).keySet()) {
                    for (MatchLotteryBean amountBet : getBets().get(m).get(lotteryType)) {
                        LotteryCalculatorTypeItemDto item = new LotteryCalculatorTypeItemDto();
                        item.setMatchId(m.getId());
                        item.setRate(amountBet.getRate());
                        item.setLotteryType(lotteryType.getType());
                        item.setLotteryTypeId(lotteryType.getId());
                        item.setLotteryTypeItemId(amountBet.getId());
                        item.setRateValue(amountBet.getRateValue());
                        item.setConcede(amountBet.getConcede());
                        itemList.add(item);
                    }
                }
            }

            order.setItemList(itemList);
            return order;
        }
        /**
         * When no key has the given id, this inserts a placeholder match that carries only the id,
         * so it never returns null. Every lookup that goes through it can therefore leave an empty
         * match entry behind until pruneEmptyMatches removes it.
         */
        public HashMap<MatchLotteryListBean, List<MatchLotteryBean>> getOrCreateMatchBets(long matchId) {
            HashMap<MatchLotteryListBean, List<MatchLotteryBean>> matchBets = null;
            for (MatchListBean matchBean : getBets().keySet()) {
                if ((null != matchBean) && (matchBean.getId() == matchId)) {
                    matchBets = getBets().get(matchBean);
                    break;
                }
            }

            if (null == matchBets) {
                matchBets = new HashMap<>();
                MatchListBean match = new MatchListBean();
                match.setId(matchId);
                getBets().put(match, matchBets);
            }

            return matchBets;
        }

        public List<MatchLotteryBean> getLotteryBets(long matchId, long lotteryTypeId) {
            HashMap<MatchLotteryListBean, List<MatchLotteryBean>> matchBets = getOrCreateMatchBets(matchId);
            if (null == matchBets) {
                return null;
            }

            for (MatchLotteryListBean lotteryType : matchBets.keySet()) {
                if ((null != lotteryType) && (lotteryType.getId() == lotteryTypeId)) {
                    return matchBets.get(lotteryType);
                }
            }
            return null;
        }

        /**
         * The bet's own match id and lottery type id choose the list, while matchBean and
         * lotteryType become the new keys. The steps are: drop any bet with the same id, copy the
         * singlable flag, append the bet, then re-key both levels with the beans the caller
         * passed.
         */
        public void addBet(MatchListBean matchBean, MatchLotteryListBean lotteryType, MatchLotteryBean amountBet) {
            synchronized (BetStore.class) {
                List<MatchLotteryBean> lotteryBets = getLotteryBets(amountBet.getMatchId(), amountBet.getLotteryTypeId());
                if (null == lotteryBets) {
                    lotteryBets = new ArrayList<>();
                }
                // remove old if same
                for (MatchLotteryBean oldBet : lotteryBets) {
                    if (amountBet.getMatchId() == oldBet.getMatchId()
                            && amountBet.getLotteryTypeId() == oldBet.getLotteryTypeId()
                            && amountBet.getId() == oldBet.getId()) {
                        // The loop breaks right after removing, so the list is not iterated again
                        // after it has changed, which would throw ConcurrentModificationException.
                        lotteryBets.remove(oldBet);
                        break;
                    }
                }

                if (null != lotteryType) {


                    amountBet.setIsSinglable(lotteryType.getIsSinglable());
                }
                lotteryBets.add(amountBet);

                HashMap<MatchLotteryListBean, List<MatchLotteryBean>> matchBets = getOrCreateMatchBets(matchBean.getId());

                MatchLotteryListBean oldLotteryType = findLotteryType(amountBet.getMatchId(), amountBet.getLotteryTypeId());
                // The old lottery type key is removed first so that the map ends up with only one
                // key for this type id, the caller's lotteryType bean.
                matchBets.remove(oldLotteryType);
                // The match is taken out and put back under matchBean, so the stored key is the
                // caller's bean and no longer any placeholder created by getOrCreateMatchBets.
                getBets().remove(findMatch(matchBean.getId()));
                matchBets.put(lotteryType, lotteryBets);
                pruneEmptyMatches();
                getBets().put(matchBean, matchBets);
            }
        }

        /**
         * Removes the bet from its list in place and does not prune, so a match whose last bet
         * goes keeps an empty entry until pruneEmptyMatches runs. If no list exists, the loop runs
         * over a fresh empty list and nothing changes.
         */
        public void removeBet(MatchLotteryBean amountBet) {
            synchronized (BetStore.class) {
                List<MatchLotteryBean> lotteryBets = getLotteryBets(amountBet.getMatchId(), amountBet.getLotteryTypeId());
                if (null == lotteryBets) {
                    lotteryBets = new ArrayList<>();
                }
                //删除同一个matchId同一个lotteryTypeId的数据
                for (MatchLotteryBean oldBet : lotteryBets) {
                    if (amountBet.getMatchId() == oldBet.getMatchId()
                            && amountBet.getLotteryTypeId() == oldBet.getLotteryTypeId()
                            && amountBet.getId() == oldBet.getId()) {
                        lotteryBets.remove(oldBet);
                        break;
                    }
                }
            }
        }

        /**
         * getAllBets returns the stored bean references, so setting the rate here changes the
         * store. Only the first bet with a matching id is updated.
         */
        public boolean updateRate(long amountBetId, double rate) {
            for (MatchLotteryBean amountBet : getAllBets()) {
                if ((null != amountBet) && amountBet.getId() == amountBetId) {
                    amountBet.setRate(rate);
                    return true;
                }
            }

            return false;
        }

        public MatchListBean findMatch(long matchId) {
            for (MatchListBean match : getBets().keySet()) {
                if ((null != match) && (match.getId() == matchId)) {
                    return match;
                }
            }
            return null;
        }

        /**
         * Goes through getOrCreateMatchBets, so looking up an unknown match adds an empty
         * placeholder for it.
         */
        public MatchLotteryListBean findLotteryType(long matchId, long lotteryTypeId) {
            HashMap<MatchLotteryListBean, List<MatchLotteryBean>> matchBets = getOrCreateMatchBets(matchId);
            if (null == matchBets) {
                return null;
            }

            for (MatchLotteryListBean lotteryType : matchBets.keySet()) {
                if ((null != lotteryType) && (lotteryType.getId() == lotteryTypeId)) {
                    return lotteryType;
                }
            }
            return null;
        }


        //返回所有赔率
        public List<MatchLotteryBean> getAllBets() {
            List<MatchLotteryBean> result = new ArrayList<>();
            for (HashMap<MatchLotteryListBean, List<MatchLotteryBean>> lotteryTypeListHashMap : getBets().values()) {
                for (List<MatchLotteryBean> amountBetList : lotteryTypeListHashMap.values()) {
                    for (MatchLotteryBean MatchLotteryBean : amountBetList) {
                        result.add(MatchLotteryBean);
                    }
                }
            }
            return result;
        }


        /**
         * Recreates the map if it is ever null, so callers can always iterate the result.
         */
        public HashMap<MatchListBean, HashMap<MatchLotteryListBean, List<MatchLotteryBean>>> getBets() {
            if (bets == null) {
                bets = new HashMap<>();
            }

            return bets;
        }



        //返回某个比赛的所有投注
        public List<MatchLotteryBean> getMatchBets(long matchId) {
            List<MatchLotteryBean> matchBets = new ArrayList<>();
            for (MatchListBean match : getBets().keySet()) {
                if ((null == match) || (match.getId() != matchId)) {
                    continue;
                }
                HashMap<MatchLotteryListBean, List<MatchLotteryBean>> stringListHashMap = getBets().get(match);
                if (stringListHashMap != null) {
                    for (List<MatchLotteryBean> matchLotteryBeans : stringListHashMap.values()) {
                        if (matchLotteryBeans != null) {
                            matchBets.addAll(matchLotteryBeans);
                        }
                    }
                }

                break;
            }
            return matchBets;
        }

        //返回赔率数目
        public int getBetCount() {
            return getAllBets().size();
        }


        public void removeMatch(long matchId) {
            synchronized (BetStore.class) {
                if (hasBets(matchId)) {
                    getBets().remove(findMatch(matchId));
                    pruneEmptyMatches();
                }
            }
        }


        /**
         * The ids are collected first and the matches removed in a second loop, because removing
         * keys while iterating keySet would throw. The return value is the number of matches that
         * still have at least one bet.
         */
        public int pruneEmptyMatches() {
            List<Long> removing = new ArrayList<>();
            for (MatchListBean m : getBets().keySet()) {
                if (!hasBets(m.getId())) {
                    removing.add(m.getId());
                }
            }
            for (long m : removing) {
                getBets().remove(findMatch(m));
            }
            return getBets().size();
        }

        //返回某个比赛所有赔率
        public List<MatchLotteryBean> getBetsByMatchId(long matchId) {
            List<MatchLotteryBean> result = new ArrayList<>();
            for (HashMap<MatchLotteryListBean, List<MatchLotteryBean>> matchBets : getBets().values()) {
                for (List<MatchLotteryBean> bets : matchBets.values()) {
                    for (MatchLotteryBean amountBet : bets) {
                        if (amountBet.getMatchId() == matchId) {
                            result.add(amountBet);
                        }
                    }
                }
            }
            return result;
        }


        //返回 设置 赔率 选择的代表有几组
        public int getComboCount() {
            pruneEmptyMatches();
            int count = 1;
            if (getBets().size() > 1) {
                for (MatchListBean m : getBets().keySet()) {
                    // Each key here already exists, so countBets finds it and does not insert a
                    // placeholder.
                    int countBets = countBets(m.getId());
                    count = countBets > 0 ? (countBets * count) : count;
                }
            } else {
                if (isSingleOnly()) {
                    count = 1;
                } else {
                    count = getAllBets().size();
                }
            }
            return count;
        }

        /**
         * A match counts as having bets only when at least one of its lottery type lists is
         * non-null and non-empty.
         */
        public boolean hasBets(long matchId) {
            MatchListBean match = findMatch(matchId);
            if (null == match) {
                return false;
            }

            if (null == getBets().get(match)) {
                return false;
            }

            if (0 == getBets().get(match).size()) {
                return false;
            }

            for (List<MatchLotteryBean> currentBets : getBets().get(match).values()) {
                if ((null != currentBets) && (currentBets.size() > 0)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Creates an empty placeholder for an unknown match id and returns 0 for it.
         */
        public int countBets(long matchId) {
            int count = 0;
            HashMap<MatchLotteryListBean, List<MatchLotteryBean>> matchBets = getOrCreateMatchBets(matchId);

            for (List<MatchLotteryBean> currentBets : matchBets.values()) {
                count += currentBets.size();
            }

            return count;
        }


        /**
         * Empties only this lottery code's store; the other instances in the static map are not
         * touched.
         */
        public void clear2() {
            getBets().clear();
        }



        /**
         * Two or more matches always return true. With one match or none, the result is true only
         * if some bet has a singlable flag of 0, so an empty slip returns false.
         */
        public boolean isSingleOnly() {
            pruneEmptyMatches();
            if (getBets().size() < 2) {
                boolean findNoneSigle = false;
                for (MatchLotteryBean bean : getAllBets()) {
                    if (bean.getIsSinglable() == 0) {
                        findNoneSigle = true;
                        break;
                    }
                }
                return findNoneSigle;
            }
            return true;
        }
    }
}
