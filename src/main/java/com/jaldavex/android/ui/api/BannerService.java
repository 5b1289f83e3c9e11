/*
 * Wraps the two banner endpoints of ApiService, one without arguments and one filtered by an
 * integer type. Both are checked by ResponseCheckFunction and then composed with
 * SchedulerTransformer.
 */
package com.jaldavex.android.ui.api;

import io.reactivex.Observable;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.BannerBean;

import java.util.List;

public class BannerService extends BaseService {

    public Observable<List<BannerBean>> getBanners() {
        return api.getDiscoveryBanners()
                .flatMap(new ResponseCheckFunction<List<BannerBean>>())
                .compose(new SchedulerTransformer<List<BannerBean>>());
    }

    /**
     * type is handed unchanged to api.getBanners.
     */
    public Observable<List<BannerBean>> getBanners(int type) {
        return api.getBanners(type)
                .flatMap(new ResponseCheckFunction<List<BannerBean>>())
                .compose(new SchedulerTransformer<List<BannerBean>>());
    }
}
