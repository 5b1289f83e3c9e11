/*
 * Builds the event library's data streams from the injected api: continents, countries, events,
 * seasons, rounds, standings, schedules, hot events and name search. Each remote query follows one
 * chain: the api call, a flatMap through ResponseCheckFunction that yields the payload type, an
 * optional map that turns it into rows, and then SchedulerTransformer. Several of the maps flatten
 * nested beans into MultipleItem rows whose int tag marks the kind of row. getLibraryItems is the
 * one synchronous method; it builds the fixed top of the library page from locally saved follows.
 */
package com.jaldavex.android.ui.library.presenter2;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.EventSeasonBean;
import com.jaldavex.android.bean.EventSeasonListRequestBody;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.MatchScheduleBean;
import com.jaldavex.android.bean.home.RoundBean;
import com.jaldavex.android.bean.home.RoundItemBean;
import com.jaldavex.android.bean.library.EventByNameBean;
import com.jaldavex.android.bean.library.EventDatabaseBean;
import com.jaldavex.android.bean.library.EventIntegralBean;
import com.jaldavex.android.bean.library.LibraryCountryBean;
import com.jaldavex.android.bean.library.LibraryEventBean;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.bean.library.LibraryTabBean;
import com.jaldavex.android.bean.library.LibraryTitleBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.ui.api.BaseService;

import java.util.ArrayList;
import java.util.List;

public class LibraryPresenter extends BaseService {
    /**
     * 查询大类
     */
    public Observable<List<LibraryTabBean>> getTabs() {
        return api.getContinents()
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 查询某个赛事的积分榜
     */
    public Observable<List<MultipleItem>> getStandings(EventSeasonListRequestBody body) {
        return api.getEventIntegral(body)
                .flatMap(new ResponseCheckFunction<>())
                .map(new io.reactivex.functions.Function<EventIntegralBean, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(EventIntegralBean bean) {
                        // Only the first stage is read. For each group it adds a type 4 separator
                        // if the group is named and not at index 0, then a type 1 row if the name
                        // is non-empty, then always a type 2 row with the name, then one type 3
                        // row per record. Example: named groups A and B give 1:A, 2:A, A's
                        // records, 4, 1:B, 2:B, B's records. An unnamed group gives only its type
                        // 2 row and its records. A null bean or an empty stage list gives an empty
                        // list.
                        List<MultipleItem> standings = new ArrayList<>();
                        if (bean != null) {
                            List<EventIntegralBean.StageBean> stages = bean.getStages();
                            if (!stages.isEmpty()) {
                                EventIntegralBean.StageBean stageBean = stages.get(0);
                                if (stageBean != null) {
                                    List<EventIntegralBean.GroupBean> groups = stageBean.getGroups();
                                    for (int i = 0; i < groups.size(); i++) {
                                        EventIntegralBean.GroupBean groupBean = groups.get(i);
                                        if (!TextUtils.isEmpty(groupBean.getName())) {
                                            if (i != 0) {
                                                standings.add(new MultipleItem(4, null));
                                            }
                                            standings.add(new MultipleItem(1, groupBean.getName()));
                                        }
                                        standings.add(new MultipleItem(2, groupBean.getName()));
                                        for (EventIntegralBean.RecordBean record : groupBean.getRecords()) {
                                            standings.add(new MultipleItem(3, record));
                                        }
                                    }
                                }
                            }
                        }
                        return standings;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 查询国家列表
     */
    public Observable<List<LibraryCountryBean>> getCountries(String continentId) {
        // Passes the continent id straight through and returns the country list unchanged.
        return api.getCountries(continentId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取轮次信息
     */
    public Observable<List<RoundItemBean>> getRounds(String seasonId, String eventId) {
        // The parameters arrive season first, but the request body takes the event id first.
        return api.getEventRounds(new EventSeasonListRequestBody(eventId, seasonId))
                .flatMap(new ResponseCheckFunction<>())
                .map(new io.reactivex.functions.Function<RoundBean, List<RoundItemBean>>() {
                    @Override
                    public List<RoundItemBean> apply(RoundBean roundBean) throws Exception {
                        // Flattens every stage's rounds into one list in the order received. An
                        // item is marked in progress when its stage id equals the bean's current
                        // stage id and its round number equals the current round; e.g. current
                        // stage S2, round 3 marks only S2's round 3. A null bean gives an empty
                        // list.
                        List<RoundItemBean> rounds = new ArrayList<>();
                        if (roundBean != null) {
                            for (RoundBean.StagesBean stagesBean : roundBean.getStages()) {
                                for (RoundBean.RoundsBean roundsBean : stagesBean.getRounds()) {
                                    RoundItemBean itemBean = new RoundItemBean(stagesBean.getName(),
                                            stagesBean.getId(), roundsBean.getGroup(), roundsBean.getId(), roundsBean.getRound());
                                    if (stagesBean.getId().equals(roundBean.getStageId()) && roundsBean.getRound() == roundBean.getRound()) {
                                        itemBean.setDoing(true);
                                    } else {
                                        itemBean.setDoing(false);
                                    }
                                    rounds.add(itemBean);
                                }
                            }
                        }
                        return rounds;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 查询赛事库的一个条目
     */
    public Observable<EventDatabaseBean> getEventDatabase(String eventId, String stageId, String seasonId, String roundId) {
        // Returns the single bean for one event, stage, season and round, without reshaping it.
        return api.getEventDatabase(eventId, stageId, seasonId, roundId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 查询热门赛事
     */
    public Observable<List<MultipleItem>> getHotEvents() {
        return api.getPopularEvents()
                .flatMap(new ResponseCheckFunction<>())
                .map(new io.reactivex.functions.Function<List<LibraryHotEventBean>, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(List<LibraryHotEventBean> eventBeans) throws Exception {
                        List<MultipleItem> items = new ArrayList<>();
                        // Null and empty input both give an empty list; otherwise each event
                        // becomes a type 1 row.
                        if (eventBeans == null || eventBeans.isEmpty()) {
                            return items;
                        }
                        for (LibraryHotEventBean eventBean : eventBeans) {
                            items.add(new MultipleItem(1, eventBean));
                        }
                        return items;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 赛程页面
     */
    public Observable<List<MultipleItem>> getSchedule(EventSeasonListRequestBody body) {
        return api.getEventPlan(body)
                .flatMap(new ResponseCheckFunction<>())
                .map(new io.reactivex.functions.Function<MatchScheduleBean, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(MatchScheduleBean bean) throws Exception {
                        // A named group adds a type 1 header with its name, then one type 2 row
                        // per record. An unnamed group adds only its records, so they follow the
                        // previous group's rows with no header between.
                        List<MultipleItem> multipleItemArray = new ArrayList<>();
                        if (bean != null) {
                            for (MatchScheduleBean.GroupBean groupBean : bean.getGroups()) {//小组循环
                                if (!TextUtils.isEmpty(groupBean.getName())) {
                                    multipleItemArray.add(new MultipleItem(1, groupBean.getName()));
                                }
                                for (MatchScheduleBean.RecordBean record : groupBean.getRecords()) { // 赛事循环
                                    multipleItemArray.add(new MultipleItem(2, record));
                                }
                            }
                        }
                        return multipleItemArray;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 查询某个大类赛事
     */
    public Observable<List<LibraryEventBean>> getEvents(String continentId) {
        return api.getContinentEvents(continentId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取阶段及轮次信息
     */
    public Observable<List<RoundItemBean>> getStageRounds(String seasonId, String eventId) {
        // As in getRounds, the season comes first in the parameters but second in the request
        // body.
        return api.getEventRounds(new EventSeasonListRequestBody(eventId, seasonId))
                .flatMap(new ResponseCheckFunction<>())
                .map(new io.reactivex.functions.Function<RoundBean, List<RoundItemBean>>() {
                    @Override
                    public List<RoundItemBean> apply(RoundBean roundBean) throws Exception {
                        // An unnamed stage expands into one item per round, marked in progress as
                        // in getRounds. A named stage collapses into one item holding only its
                        // name and id, in progress when its id matches the current stage, whatever
                        // the round. Example: an unnamed stage with 3 rounds plus a named stage
                        // gives 4 items.
                        List<RoundItemBean> stages = new ArrayList<>();
                        if (roundBean != null) {
                            for (RoundBean.StagesBean stagesBean : roundBean.getStages()) {
                                if (TextUtils.isEmpty(stagesBean.getName())) {
                                    for (RoundBean.RoundsBean roundsBean : stagesBean.getRounds()) {
                                        RoundItemBean itemBean = new RoundItemBean(stagesBean.getName(),
                                                stagesBean.getId(), roundsBean.getGroup(), roundsBean.getId(), roundsBean.getRound());
                                        if (stagesBean.getId().equals(roundBean.getStageId()) && roundsBean.getRound() == roundBean.getRound()) {
                                            itemBean.setDoing(true);
                                        } else {
                                            itemBean.setDoing(false);
                                        }
                                        stages.add(itemBean);
                                    }
                                } else {
                                    RoundItemBean stageItem = new RoundItemBean(stagesBean.getName(), stagesBean.getId());
                                    if (stagesBean.getId().equals(roundBean.getStageId())) {
                                        stageItem.setDoing(true);
                                    } else {
                                        stageItem.setDoing(false);

                                    }
                                    stages.add(stageItem);
                                }
                            }
                        }

                        return stages;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 查询某个国家的赛事信息
     */
    public Observable<List<LibraryEventBean>> getEventsByContinent(String countryId) {
        // Queries by country id through getCountryEvents and returns the list unchanged.
        return api.getCountryEvents(countryId)
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取我的关注和热门推荐
     */
    public List<MultipleItem> getLibraryItems() {
        // Row layout: a type 0 title for follows, then one type 1 row per saved event or a single
        // type 3 placeholder, then a type 2 row, then a type 0 title for hot events. For example,
        // two saved events give 5 rows and none gives 4. The hot events themselves come from
        // getHotEvents.
        List<MultipleItem> items = new ArrayList<>();
        //我的关注
        MultipleItem focusTitleItem = new MultipleItem(0, new LibraryTitleBean
                (RunxApplication.getInstance().getResources().getString(com.jaldavex.android.R.string.my_focus),
                        com.jaldavex.android.R.drawable.runx_library_focus));
        items.add(focusTitleItem);
        //取出本地数据首先判断是否有缓存在本地关注数据
        List<LibraryHotEventBean> localEvents = JsonUtil.jsonToList(SpUtil.getString(RunxApplication.getInstance(), "library_focus"), LibraryHotEventBean.class);
        if (localEvents != null && !localEvents.isEmpty()) {
            for (LibraryHotEventBean eventBean : localEvents) {
                MultipleItem focusItem = new MultipleItem(1, eventBean);
                items.add(focusItem);
            }
        } else {
            //需要显示没有关注的赛事
            MultipleItem noFocusItem = new MultipleItem(3, null);
            items.add(noFocusItem);
        }
        //添加特殊项
        MultipleItem moreItem = new MultipleItem(2, null);
        items.add(moreItem);


        MultipleItem hotTitleItem = new MultipleItem(0, new LibraryTitleBean
                (RunxApplication.getInstance().getResources().getString(com.jaldavex.android.R.string.hot_recommend),
                        com.jaldavex.android.R.drawable.runx_library_hot));
        items.add(hotTitleItem);
        return items;
    }


    /**
     * 获取该赛事下的赛季表
     */
    public Observable<List<EventSeasonBean>> getSeasons(String eventId) {
        // Seasons are queried with a request body that holds only the event id.
        return api.getEventSeasonList(new EventSeasonListRequestBody(eventId))
                .flatMap(new ResponseCheckFunction<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 搜索赛事
     */
    public Observable<List<EventByNameBean>> searchEvents(final String name) {
        return api.searchEventsByName(name)
                .flatMap(new ResponseCheckFunction<>())
                .map(new io.reactivex.functions.Function<List<EventByNameBean>, List<EventByNameBean>>() {
                    @Override
                    public List<EventByNameBean> apply(List<EventByNameBean> eventByNameBeans) throws Exception {
                        // A null result becomes an empty list, so the caller always receives a
                        // list.
                        if (eventByNameBeans == null) {
                            eventByNameBeans = new ArrayList<>();
                        }
                        // Every result is stamped with the query text; name is final so that the
                        // inner class can read it.
                        for (EventByNameBean bean : eventByNameBeans) {
                            bean.setCurrentSearchName(name);
                        }
                        return eventByNameBeans;
                    }
                })
                .compose(new SchedulerTransformer<>());
    }

}
