/*
 * Base for the API wrappers. It holds the injected ApiService, and handleResult unwraps a
 * ResultBean stream through ResponseCheckFunction and then composes SchedulerTransformer.
 */
package com.jaldavex.android.ui.api;

import io.reactivex.Observable;

import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.ResultBean;

public class BaseService {

    protected ApiService api;

    public <T> Observable<T> handleResult(Observable<ResultBean<T>> observable) {

        return observable.flatMap(new ResponseCheckFunction<T>())
                         .compose(new SchedulerTransformer<T>());
    }
}
