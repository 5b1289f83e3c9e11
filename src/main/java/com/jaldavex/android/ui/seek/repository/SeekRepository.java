/*
 * Wraps six ApiService calls, each in the same pipeline: the raw response is flat-mapped through a
 * ResponseCheckFunction into its payload type, then composed with a SchedulerTransformer. The api
 * field comes from BaseService and is set by SeekRepositoryMembersInjector, so none of these
 * methods can work before injection. The presenters subscribe to each returned Observable with a
 * ResponseCallback, and those callbacks decide how success and failure reach the view.
 */
package com.jaldavex.android.ui.seek.repository;

import io.reactivex.Observable;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.match.HistoryConcedeBean;
import com.jaldavex.android.bean.match.HistoryDetailBean;
import com.jaldavex.android.bean.match.HistoryWdlBean;
import com.jaldavex.android.bean.match.seek.SeekBallResultBean;
import com.jaldavex.android.ui.api.BaseService;

import java.util.HashMap;
import java.util.List;

public class SeekRepository extends BaseService {

    /**
     * Takes the schedule id as a long, while fetchDetail takes it as a String, and both hand it to
     * the api unchanged.
     */
    public Observable<List<HistoryConcedeBean>> fetchConcedeList(long scheduleId) {
        // ResponseCheckFunction comes before the transformer, so the scheduler setting covers the
        // whole chain, including the check.
        return api.getConcedeHistory(scheduleId)
                .flatMap(new ResponseCheckFunction<List<HistoryConcedeBean>>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * All five strings go to getHistoryDetail in the same order they arrive, with no checks here.
     */
    public Observable<HistoryDetailBean> fetchDetail(String scheduleId, String compId, String asia, String ou, String eu) {
        return api.getHistoryDetail(scheduleId, compId, asia, ou, eu)
                .flatMap(new ResponseCheckFunction<HistoryDetailBean>())
                .compose(new SchedulerTransformer<>());
    }

    public Observable<List<HistoryWdlBean>> fetchWdlList(long scheduleId) {
        return api.getWdlHistory(scheduleId)
                .flatMap(new ResponseCheckFunction<List<HistoryWdlBean>>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The payload type is String, and the only caller shown uses just whether the call succeeded.
     */
    public Observable<String> fetchByName(String seekName) {
        return api.confirmSeekBallSearch(seekName)
                .flatMap(new ResponseCheckFunction<String>())
                .compose((new SchedulerTransformer<>()));
    }

    /**
     * The caller's map is handed to searchIntegralResult as is, with its Object values untouched.
     */
    public Observable<List<String>> fetchList(HashMap<String, Object> map) {
        return api.searchIntegralResult(map)
                .flatMap(new ResponseCheckFunction<List<String>>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The map's Integer values are passed through unchanged, and SeekBallPresenter never calls
     * this with an empty map.
     */
    public Observable<SeekBallResultBean> fetchSeekBall(HashMap<String, Integer> map) {
        return api.searchSeekBall(map)
                .flatMap(new ResponseCheckFunction<SeekBallResultBean>())
                .compose(new SchedulerTransformer<>());
    }
}
