/*
 * Submits a payment through ShopService and loads the user's receiving address through
 * AddressService, reporting each result to its own view method. Both requests are registered with
 * addSubscription and run independently of each other. Only the payment failure is reported to the
 * view.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.bean.shop.PayBean;
import com.jaldavex.android.ui.api.AddressService;
import com.jaldavex.android.ui.api.ShopService;
import com.jaldavex.android.ui.discover.contract.PayContract;

import java.util.HashMap;

public class PayPresenter extends BasePresenter<PayContract.View2> implements PayContract.Presenter {

    private ShopService userApi;
    private AddressService addressApi;

    public PayPresenter(ShopService userApi, AddressService addressApi) {
        this.userApi = userApi;
        this.addressApi = addressApi;
    }

    public void loadAddress(String userId){
        addSubscription(addressApi.getAddress(userId)
                .subscribeWith(new ResponseCallback<ReceiveAddressBean>() {
                    @Override
                    public void onSuccess(ReceiveAddressBean receiveAddressBean) {
                        view.showAddress(receiveAddressBean);
                    }

                    // A failed address lookup is swallowed: no message is shown and showAddress is
                    // not called, so the view keeps whatever address it already had.
                    @Override
                    public void onFailure(String message) {
                    }
                }));
    }

    public void submitPay(HashMap<String, Object> parameters){
        // The parameter map goes to getPayInfo unchanged; which keys it needs is defined by that
        // service, not checked here.
        addSubscription(userApi.getPayInfo(parameters)
                .subscribeWith(new ResponseCallback<PayBean>() {
                    @Override
                    public void onSuccess(PayBean payBean) {
                        view.showPayResult(payBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                }));
    }
}
