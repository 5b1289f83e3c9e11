package com.jaldavex.android.ui.api;

import c.a.f_2;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.live.LiveBean;
import com.jaldavex.android.bean.score.FiltrateBean;
import com.jaldavex.android.bean.score.PkDetailBean;
import com.jaldavex.android.bean.score.PkFavoriteMatchBean;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.bean.score.ScoreAllStateBean;

import java.util.List;
import java.util.Set;

/**
 * 比分
 */
public class ScoreService extends BaseService {

    /**
     * 获取收藏的 比分信息
     */
    public f_2<List<PkFavoriteMatchBean>> getFavoriteMatches() {
        // Each call checks the response first, then applies the scheduler transformer, so a failed
        // check reaches the subscriber through the same scheduling.
        return api
                .getFocusPkMatches()
                .a(new ResponseCheckFunction<List<PkFavoriteMatchBean>>())
                .a(new SchedulerTransformer<List<PkFavoriteMatchBean>>());
    }

    /**
     * 获取筛选项
     */
    public f_2<FiltrateBean> getFiltrate(int type, String date) {
        // Same check-then-schedule chain as the other score calls; type and date go to the server
        // unchanged.
        return api
                .getScoreFilter(type, date)
                .a(new ResponseCheckFunction<FiltrateBean>())
                .a(new SchedulerTransformer<FiltrateBean>());
    }


    /**
     * 获取 比分信息
     *
     * @param date 日期
     */
    public f_2<List<PkMatchBean>> getPkMatches(String date) {
        // The date string goes to the server as given; no format is checked here.
        return api
                .getPkMatchesByDate(date)
                .a(new ResponseCheckFunction<List<PkMatchBean>>())
                .a(new SchedulerTransformer<List<PkMatchBean>>());
    }

    /**
     * 竞猜详情
     *
     * @param id       比赛id
     * @param playType 玩法
     */
    public f_2<List<PkDetailBean>> getPkDetails(String id, int playType) {
        // playType selects the play whose details are fetched for match id.
        return api
                .getPkDetails(id, playType)
                .a(new ResponseCheckFunction<List<PkDetailBean>>())
                .a(new SchedulerTransformer<List<PkDetailBean>>());
    }

    /**
     * 比分-全部
     *
     * @param day      日期
     * @param leagueId 联赛id
     * @param status   比赛状态
     */
    public f_2<ScoreAllStateBean> getScoreAllState(String day, String leagueId, int status) {
        // leagueId and status are passed through untouched, so filtering is done by the server.
        return api
                .queryScore(day, leagueId, status)
                .a(new ResponseCheckFunction<ScoreAllStateBean>())
                .a(new SchedulerTransformer<ScoreAllStateBean>());
    }

    /**
     * 比分-收藏
     *
     * @param ids 收藏的id数组
     */
    public f_2<Set<String>> getFavoriteIds(String[] ids) {
        // Although named as a getter, this calls batchSaveFocus with the given ids and returns the
        // set of ids from the checked response.
        return api
                .batchSaveFocus(ids)
                .a(new ResponseCheckFunction<Set<String>>())
                .a(new SchedulerTransformer<Set<String>>());
    }

    /**
     * 比分-收藏（直播）
     *
     * @param ids 收藏的id数组
     */
    public f_2<List<LiveBean>> getLives(String[] ids) {
        // Fetches live data for the given favourite match ids through the same check and
        // scheduling chain.
        return api
                .getFocusMatchesLive(ids)
                .a(new ResponseCheckFunction<List<LiveBean>>())
                .a(new SchedulerTransformer<List<LiveBean>>());
    }

}
