/*
 * Fetches a shop item by id from ShopService and shows the first element of the returned list
 * through showShopDetail. Failures are dropped without telling the view.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.ui.api.ShopService;
import com.jaldavex.android.ui.discover.contract.ShopDetailContract;

import java.util.List;

public class ShopDetailPresenter extends BasePresenter<ShopDetailContract.View2> implements ShopDetailContract.Presenter {

    private ShopService api;

    public ShopDetailPresenter(ShopService api) {
        this.api = api;
    }

    public void loadShopDetail(long shopId){
        addSubscription(api.getShopsById(shopId)
                .subscribeWith(new ResponseCallback<List<ShopBean>>() {
                    @Override
                    public void onSuccess(List<ShopBean> shopBeans) {
                        // The service answers with a list even for one id. A null or empty list is
                        // skipped without notifying the view, and if several come back, only
                        // element 0 is shown.
                        if(shopBeans != null && shopBeans.size() > 0){
                            view.showShopDetail(shopBeans.get(0));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                }));
    }
}
