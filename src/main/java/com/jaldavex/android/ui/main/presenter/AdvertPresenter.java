/*
 * Drives the splash flow: a skip countdown that hands control back to the view, plus background
 * fetches of adverts, splash settings, fixed tags and the full league list. Each request is
 * registered through addSubscription. Results reach the view or are written into RunxApplication
 * fields and SpUtil preferences. The countdown's final tick calls view.getMobile(). The fetches
 * have no ordering between them.
 */
package com.jaldavex.android.ui.main.presenter;

import android.content.Context;
import android.widget.TextView;

import io.reactivex.Observable;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.AdvertBean;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.bean.splash.CastrateBean;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.ui.api.HomeService;
import com.jaldavex.android.ui.home.model.HomeModel;
import com.jaldavex.android.ui.main.contract.AdvertContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdvertPresenter extends BasePresenter<AdvertContract.View2> implements AdvertContract.Presenter {
    /**
     * Serves the advert and splash-config requests; the tag lists come from homeModel instead.
     */
    private HomeService advertModel;

    private HomeModel homeModel;

    /**
     * Countdown length, read once when the presenter is built: 1 second in review mode, otherwise
     * 4.
     */
    private int skipSeconds = RunxApplication.getInstance().reviewMode ? 1 : 4;

    public AdvertPresenter(HomeService advertModel, HomeModel homeModel) {
        this.advertModel = advertModel;
        this.homeModel = homeModel;
    }

    /**
     * 两个联赛列表的ID是否一致
     */
    private boolean isSameTagList(List<HomeTagBean> leagueTabs, List<HomeTagBean> allLeagueTabs) {
        // Lists match only when their sizes are equal and their ids agree index by index, so the
        // same ids in another order, say [1,2] against [2,1], count as changed.
        if (leagueTabs.size() == allLeagueTabs.size()) {
            for (int i = 0; i < leagueTabs.size(); i++) {
                HomeTagBean leagueTab = leagueTabs.get(i);
                HomeTagBean allLeagueTab = allLeagueTabs.get(i);
                if (leagueTab.getId() != allLeagueTab.getId()) {
                    //有新增联赛
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 倒计时
     */
    public void startSkipCountdown(final TextView textView) {
        // Ticks move to the main thread so the TextView can be updated. Interval ticks 0,1,2,3 map
        // to 4,3,2,1 with the default length, and take stops after that many items. The tick that
        // maps to 1 is the last one, where view.getMobile() is called. With review mode's length
        // of 1, the first tick at time zero is already that last one.
        addSubscription(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new io.reactivex.functions.Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return skipSeconds - aLong.intValue();
                    }
                })
                .take(skipSeconds)
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        unsubscribe();
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                    @Override
                    public void accept(Integer aLong) throws Exception {
                        // Shows the mapped value minus one, so 4 displays 3 and the final value 1
                        // displays 0.
                        textView.setText("跳过" + (aLong - 1) + "S");
                        if (aLong.intValue() == 1) {
                            view.getMobile();
                        }
                    }
                }));
    }

    /**
     * 获取启动页广告
     */
    public void loadAdverts() {
        // Requests adverts with argument 1 and passes the list to the view unchanged. On failure
        // the view is not told; the stored "advert" preference is overwritten instead.
        addSubscription(advertModel.getAdverts(1)
                .subscribeWith(new ResponseCallback<List<AdvertBean>>() {
                    @Override
                    public void onSuccess(List<AdvertBean> adverts) {
                        view.showAdverts(adverts);
                    }

                    @Override
                    public void onError(String msg) {
                        SpUtil.putString(RunxApplication.getInstance(), "advert", "");
                    }
                }));
    }

    /**
     * 获取启动页配置
     */
    public void loadSplashConfig() {
        addSubscription(advertModel.getSplash()
                .subscribeWith(new ResponseCallback<CastrateBean>() {
                    @Override
                    public void onSuccess(CastrateBean castrateBean) {
                        // A null body leaves both the saved config and the application fields
                        // untouched, and a failed request is ignored too.
                        if (castrateBean != null) {
                            //保存用户轮询时长及配置信息
                            SplashConfigStore.getInstance().saveConfig(castrateBean);
                            //优先获取轮询时长，否则默认60秒
                            RunxApplication.getInstance().refreshInterval = castrateBean.getRefreshInterval() > 0 ? castrateBean.getRefreshInterval() : 60;
                            // In the line above, an interval of 0 or less falls back to 60 while
                            // 30 is kept as 30; the limit level is copied with no such check.
                            RunxApplication.getInstance().limitLevel = castrateBean.getLimitLevel();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                }));
    }

    /**
     * 保存联赛固定标签
     */
    public void saveFixedTags() {
        addSubscription(homeModel.loadHotTags()
                .subscribeWith(new ResponseCallback<List<HomeTagBean>>() {
                    @Override
                    public void onSuccess(final List<HomeTagBean> tagBeans) {
                        // Only a non-empty list overwrites the stored fixed tabs; a null or empty
                        // one keeps whatever was stored before.
                        if (tagBeans != null && !tagBeans.isEmpty()) {
                            final Context context = RunxApplication.getInstance();
                            SpUtil.putString(context, "home_fixed_tab", JsonUtil.toJson(tagBeans));
                        }
                    }
                }));
    }

    /**
     * 保存全部联赛列表
     */
    public void saveAllLeagueTabs() {
        addSubscription(homeModel.loadTags()
                .subscribeWith(new ResponseCallback<List<HomeTagBean>>() {
                    @Override
                    public void onSuccess(List<HomeTagBean> tagBeans) {
                        if (tagBeans != null && !tagBeans.isEmpty()) {
                            Context context = RunxApplication.getInstance();
                            // The stored JSON is parsed back, and a null parse result becomes an
                            // empty list. On a first run with nothing stored, any non-empty
                            // response therefore differs in size, and hasNewChannel is set.
                            List<HomeTagBean> allLeagueTabs = JsonUtil.parseList(SpUtil.getString(context, "all_league_tab"), HomeTagBean.class);
                            if (allLeagueTabs == null) {
                                allLeagueTabs = new ArrayList<HomeTagBean>();
                            }
                            if (!isSameTagList(allLeagueTabs, tagBeans)) {
                                // The flag is raised here but never cleared anywhere in this
                                // class.
                                RunxApplication.getInstance().hasNewChannel = true;
                                //列表有变化时，替换本地联赛列表
                                SpUtil.putString(context, "all_league_tab", JsonUtil.toJson(tagBeans));
                            }
                        } else {
                            // A null or empty response blanks the stored list rather than keeping
                            // the old one.
                            SpUtil.putString(RunxApplication.getInstance(), "all_league_tab", "");
                        }
                    }
                }));
    }

}
