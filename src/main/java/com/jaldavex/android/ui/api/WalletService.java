/*
 * Wraps wallet ApiService endpoints: paged income and expense records, recharge choices and
 * creating a recharge. Each one is checked by ResponseCheckFunction and composed with
 * SchedulerTransformer.
 */
package com.jaldavex.android.ui.api;

import io.reactivex.Observable;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.mine.IncomeExpendDetailBean;
import com.jaldavex.android.bean.mine.RechargeBean;
import com.jaldavex.android.bean.mine.RechargeCoinBean;

import java.util.List;

public class WalletService extends BaseService {

    /**
     * Neither pageNum nor pageCount is checked here; both go unchanged to
     * api.getIncomeExpenseDetails.
     */
    public Observable<List<IncomeExpendDetailBean>> getIncomeExpendDetails(int pageNum,
                                                                           int pageCount) {
        return api.getIncomeExpenseDetails(pageNum, pageCount)
                .flatMap(new ResponseCheckFunction<List<IncomeExpendDetailBean>>())
                .compose(new SchedulerTransformer<List<IncomeExpendDetailBean>>());
    }


    public Observable<RechargeCoinBean> getRechargeCoin(String sessionKey) {
        return api.getRechargeChoices(sessionKey)
                .flatMap(new ResponseCheckFunction<RechargeCoinBean>())
                .compose(new SchedulerTransformer<RechargeCoinBean>());
    }


    /**
     * sessionKey, payType, userId and productId go to api.payRecharge in that order, and the
     * checked RechargeBean is emitted.
     */
    public Observable<RechargeBean> postRecharge(String sessionKey, String payType, long userId, String productId) {
        return api.payRecharge(sessionKey, payType, userId, productId)
                .flatMap(new ResponseCheckFunction<RechargeBean>())
                .compose(new SchedulerTransformer<RechargeBean>());
    }
}
