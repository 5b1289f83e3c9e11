/*
 * Exposes the match-score endpoints of the injected api as observables. Each method forwards its
 * arguments unchanged to one api call, flatMaps the reply through a ResponseCheckFunction typed to
 * the payload, and composes a SchedulerTransformer over the stream. The class declares no fields
 * of its own; the only member it uses is the inherited api field, which
 * ScoreServiceMembersInjector sets.
 */
package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.live.LiveBean;
import com.jaldavex.android.bean.score.FiltrateBean;
import com.jaldavex.android.bean.score.PkDetailBean;
import com.jaldavex.android.bean.score.PkFavoriteMatchBean;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.bean.score.ScoreAllStateBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

/**
 * 比分
 */
public class ScoreService extends BaseService {

    /**
     * 获取收藏的 比分信息
     */
    public Observable<List<PkFavoriteMatchBean>> getFavoriteMatches() {
        // Takes no arguments, so which favourites are returned is decided by the api call alone.
        return api
                .getFocusPkMatches()
                .flatMap(new ResponseCheckFunction<List<PkFavoriteMatchBean>>())
                .compose(new SchedulerTransformer<List<PkFavoriteMatchBean>>());
    }

    /**
     * 获取筛选项
     */
    public Observable<FiltrateBean> getFiltrate(int type, String date) {
        // type and date go to getScoreFilter without any checks here.
        return api
                .getScoreFilter(type, date)
                .flatMap(new ResponseCheckFunction<FiltrateBean>())
                .compose(new SchedulerTransformer<FiltrateBean>());
    }


    /**
     * 获取 比分信息
     *
     * @param date 日期
     */
    public Observable<List<PkMatchBean>> getPkMatches(String date) {
        return api
                .getPkMatchesByDate(date)
                .flatMap(new ResponseCheckFunction<List<PkMatchBean>>())
                .compose(new SchedulerTransformer<List<PkMatchBean>>());
    }

    /**
     * 竞猜详情
     *
     * @param id       比赛id
     * @param playType 玩法
     */
    public Observable<List<PkDetailBean>> getPkDetails(String id, int playType) {
        return api
                .getPkDetails(id, playType)
                .flatMap(new ResponseCheckFunction<List<PkDetailBean>>())
                .compose(new SchedulerTransformer<List<PkDetailBean>>());
    }

    /**
     * 比分-全部
     *
     * @param day      日期
     * @param leagueId 联赛id
     * @param status   比赛状态
     */
    public Observable<ScoreAllStateBean> getScoreAllState(String day, String leagueId, int status) {
        // day, leagueId and status are forwarded to queryScore in that order.
        return api
                .queryScore(day, leagueId, status)
                .flatMap(new ResponseCheckFunction<ScoreAllStateBean>())
                .compose(new SchedulerTransformer<ScoreAllStateBean>());
    }

    /**
     * 比分-收藏
     *
     * @param ids 收藏的id数组
     */
    public Observable<Set<String>> getFavoriteIds(String[] ids) {
        // Sends the ids to batchSaveFocus and emits the reply as a Set, so each id string appears
        // at most once in the result, whatever duplicates the input array holds.
        return api
                .batchSaveFocus(ids)
                .flatMap(new ResponseCheckFunction<Set<String>>())
                .compose(new SchedulerTransformer<Set<String>>());
    }

    /**
     * 比分-收藏（直播）
     *
     * @param ids 收藏的id数组
     */
    public Observable<List<LiveBean>> getLives(String[] ids) {
        // Takes the same ids array as getFavoriteIds, but calls getFocusAndNotLoginMatches and
        // emits a list of LiveBean.
        return api
                .getFocusAndNotLoginMatches(ids)
                .flatMap(new ResponseCheckFunction<List<LiveBean>>())
                .compose(new SchedulerTransformer<List<LiveBean>>());
    }

}
