package com.jaldavex.android.ui.seek.repository;

import c.a.f_2;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.match.HistoryConcedeBean;
import com.jaldavex.android.bean.match.HistoryDetailBean;
import com.jaldavex.android.bean.match.HistoryWdlBean;
import com.jaldavex.android.bean.match.seek.SeekBallResultBean;
import com.jaldavex.android.ui.api.BaseService;

import java.util.HashMap;
import java.util.List;

/**
 * Every fetch wraps an api call the same way: check the response first, then apply the scheduler
 * transformer, so callers receive only unwrapped data or a failure.
 */
public class SeekRepository extends BaseService {

    public f_2<List<HistoryConcedeBean>> fetchConcedeList(long scheduleId) {
        // Changing the order would run the response check under a different scheduler setup than
        // every other fetch here.
        return api.getConcedeHistory(scheduleId)
                .a(new ResponseCheckFunction<List<HistoryConcedeBean>>())
                .a(new SchedulerTransformer<>());
    }

    /**
     * All five values go to the api unchanged; no argument is validated here.
     */
    public f_2<HistoryDetailBean> fetchDetail(String scheduleId, String compId, String asia, String ou, String eu) {
        return api.getHistoryDetail(scheduleId, compId, asia, ou, eu)
                .a(new ResponseCheckFunction<HistoryDetailBean>())
                .a(new SchedulerTransformer<>());
    }

    public f_2<List<HistoryWdlBean>> fetchWdlList(long scheduleId) {
        return api.getWdlHistory(scheduleId)
                .a(new ResponseCheckFunction<List<HistoryWdlBean>>())
                .a(new SchedulerTransformer<>());
    }

    /**
     * The result is a bare string that SeekBallPresenter ignores on success.
     */
    public f_2<String> fetchByName(String seekName) {
        return api.confirmSeekBallSearch(seekName)
                .a(new ResponseCheckFunction<String>())
                .a((new SchedulerTransformer<>()));
    }

    /**
     * The map is passed to the api as given, so keys and values are the caller's choice.
     */
    public f_2<List<String>> fetchList(HashMap<String, Object> map) {
        return api.searchIntegralResult(map)
                .a(new ResponseCheckFunction<List<String>>())
                .a(new SchedulerTransformer<>());
    }

    /**
     * SeekBallPresenter never calls this with an empty map.
     */
    public f_2<SeekBallResultBean> fetchSeekBall(HashMap<String, Integer> map) {
        return api.searchSeekBall(map)
                .a(new ResponseCheckFunction<SeekBallResultBean>())
                .a(new SchedulerTransformer<>());
    }
}
