/*
 * Wraps each home-screen endpoint of the inherited api in an RxJava Observable for the presenters.
 * Every method follows the same chain: call api, flatMap through a new ResponseCheckFunction, then
 * compose a new SchedulerTransformer, so callers get the checked payload with scheduling already
 * applied. Only loadMatchSchedule and loadEventIntegral add a map between those two steps,
 * flattening a nested bean into a flat list of MultipleItem rows tagged by an int type.
 * HomeModelFactory builds instances and runs HomeModelMembersInjector on them, which fills the api
 * inherited from BaseService.
 */
package com.jaldavex.android.ui.home.model;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.AiDetailBean;
import com.jaldavex.android.bean.home.AiHistoryBean;
import com.jaldavex.android.bean.home.AiHistoryListBean;
import com.jaldavex.android.bean.home.BallGoBean;
import com.jaldavex.android.bean.home.ForesightBean;
import com.jaldavex.android.bean.home.HomeHotAIBean;
import com.jaldavex.android.bean.home.HomeHotBannerBean;
import com.jaldavex.android.bean.home.HomeLeagueMatchBean;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.bean.home.MatchScheduleBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.home.RecommendMatchBean;
import com.jaldavex.android.bean.home.RoundBean;
import com.jaldavex.android.bean.home.ShareBean;
import com.jaldavex.android.bean.library.EventIntegralBean;
import com.jaldavex.android.ui.api.BaseService;

import java.util.ArrayList;
import java.util.List;

public class HomeModel extends BaseService {

  /**
   * No conversion follows the check, so the banner list reaches the subscriber exactly as
   * ResponseCheckFunction emitted it.
   */
  public Observable<List<HomeHotBannerBean>> loadHotBanners() {
    return api.getHomeBanners()
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 首页加载推荐赛事
   */
  public Observable<List<RecommendMatchBean>> loadRecommendMatches(
      int nextId, int enterType, long locationId) {
    return api.getRecommendMatches(nextId, enterType, locationId)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 加载赛事AI详情
   */
  public Observable<AiDetailBean>  loadAiDetail(long matchId) {
    return api.getAiDetail(matchId)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 加载赛事的AI推荐信息
   */
  public Observable<List<AiHistoryListBean>>  loadAiHistoryList(long matchId, int index, int size) {
    return api.getAiStatistics(matchId, index, size)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 杯赛赛程
   */
  public Observable<List<MultipleItem>> loadMatchSchedule(long eventId, String round, String group) {
    // The map sits after the check and before the scheduler step, so it receives what
    // ResponseCheckFunction emitted, not the raw api response.
    return api.getMatchSchedule(eventId, round, group)
        .flatMap(new ResponseCheckFunction<>())
        .map(new io.reactivex.functions.Function<MatchScheduleBean, List<MultipleItem>>() {
          // Flattens groups into rows: a type 1 row carrying the group name, then one type 2 row
          // per record. Example: a group A with records r1 and r2, followed by an unnamed group
          // with r3, gives [1:A, 2:r1, 2:r2, 2:r3], four rows; the unnamed group adds no header,
          // so r3 follows A's records directly.
          @Override public List<MultipleItem> apply(MatchScheduleBean data) throws Exception {
            List<MultipleItem> items = new ArrayList<>();
            // A null payload yields an empty list rather than an error.
            if (data != null) {
              List<MatchScheduleBean.GroupBean> groupBeans = data.getGroups();
              for (MatchScheduleBean.GroupBean groupBean : groupBeans) {
                // TextUtils.isEmpty treats null and empty names alike; either skips the header
                // row, but the group's records are still emitted.
                if(!TextUtils.isEmpty(groupBean.getName())) {
                  items.add(new MultipleItem(1, groupBean.getName()));
                }
                List<MatchScheduleBean.RecordBean> records = groupBean.getRecords();
                for (MatchScheduleBean.RecordBean record : records) {
                  items.add(new MultipleItem(2, record));
                }
              }
            }
            return items;
          }
        })//转换结束
        .compose(new SchedulerTransformer<>());
  }

  /**
   * The payload comes through untyped as Object, with no conversion step, so callers receive it as
   * is.
   */
  public Observable<Object>  loadConfig() {
    return api.getFirstAddEventAssignment()
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 加载赛事AI分享
   */
  public Observable<ShareBean>  loadShare(long matchId) {
    return api.getAiShare(matchId)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 加载体育新闻
   */
  public Observable<List<HomeNewsBean>>  loadNews(long nextId, int enterType, int pageSize) {
    return api.getRecommendNews(nextId, enterType, pageSize)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  public Observable<HomeHotAIBean>  loadHotAi() {
    return api.getRecommendAi()
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 加载赛事AI历史数据
   */
  public Observable<AiHistoryBean> loadAiHistory(long matchId) {
    return api.getAiHistory(matchId)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 加载预见新闻
   */
  public Observable<List<ForesightBean>> loadForesight(long nextId, int enterType, int pageSize) {
    return api.getForesightNews(nextId, enterType, pageSize)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 更多界面加载热门标签
   */
  public Observable<List<HomeTagBean>>  loadHotTags() {
    // This requests getFixedTags, while loadTags below requests getMoreTags; the two share the
    // same doc text but call different endpoints.
    return api.getFixedTags()
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 杯赛积分
   */
  public Observable<List<MultipleItem>> loadEventIntegral(long eventId) {
    return api.getCupPoints(eventId)
        .flatMap(new ResponseCheckFunction<>())
        .map(new io.reactivex.functions.Function<EventIntegralBean, List<MultipleItem>>() {
          // Builds rows from the first stage only; any later stages are ignored. For each group it
          // emits an optional type 4 separator and type 1 header, then a type 2 row with the name,
          // then one type 3 row per record. Example: groups A(r1, r2) and B(r3) give [1:A, 2:A,
          // 3:r1, 3:r2, 4:null, 1:B, 2:B, 3:r3], eight rows.
          @Override public List<MultipleItem> apply(EventIntegralBean data) {
            List<MultipleItem> items = new ArrayList<>();
            if (data != null) {
              List<EventIntegralBean.StageBean> stageBeans = data.getStages();
              // An empty stage list, a null first stage or a null payload all produce an empty
              // list.
              if (!stageBeans.isEmpty()) {
                EventIntegralBean.StageBean stageBean = stageBeans.get(0);
                if (stageBean != null) {
                  List<EventIntegralBean.GroupBean> groups = stageBean.getGroups();
                  int index = 0;
                  for (EventIntegralBean.GroupBean group: groups) {
                    if(!TextUtils.isEmpty(group.getName())) {
                      // The type 4 row, with a null payload, comes before every named group except
                      // the first. Because index counts every group, named or not, a named group
                      // that follows an unnamed first group still gets the separator.
                      if (index != 0) {
                        items.add(new MultipleItem(4, null));
                      }
                      items.add(new MultipleItem(1, group.getName()));
                    }
                    // Unlike the type 1 row, this row is added even when the name is null or
                    // empty.
                    items.add(new MultipleItem(2, group.getName()));
                    List<EventIntegralBean.RecordBean> records = group.getRecords();
                    for (EventIntegralBean.RecordBean record: records) {
                      items.add(new MultipleItem(3, record));
                    }
                    index++;
                  }
                }
              }
            }
            return items;
          }
        })//转换结束
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 更多界面加载热门标签
   */
  public Observable<List<HomeTagBean>>  loadTags() {
    return api.getMoreTags()
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 加载赛事AI图表
   */
  public Observable<RecommendChartBean.RecommendChartNewBean>  loadRecommendChart(long matchId) {
    return api.getRecommendChart(matchId)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  public Observable<List<BallGoBean>> loadBallGo() {
    return api.getBallGoGoods()
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 首页联赛赛事
   */
  public Observable<List<HomeLeagueMatchBean>> loadLeagueMatches(long locationId) {
    return api.getHomeLeagueSeasons(locationId)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }

  /**
   * 首页加载杯赛对阵
   */
  public Observable<RoundBean>  loadRound(long eventId) {
    return api.getCupBouts(eventId)
        .flatMap(new ResponseCheckFunction<>())
        .compose(new SchedulerTransformer<>());
  }
}
