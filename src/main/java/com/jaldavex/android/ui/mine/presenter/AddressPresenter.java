/*
 * Wraps the address service for the receive-address screen. List, add, delete and edit requests
 * are each subscribed with a ResponseCallback, registered through addSubscription, and their
 * results passed to the view. Each call is independent and shares only the repository and the
 * attached view.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.ui.api.AddressService;
import com.jaldavex.android.ui.mine.contract.ReceiveAddressContract;

import java.util.List;
import java.util.Map;

public class AddressPresenter extends BasePresenter<ReceiveAddressContract.View2> implements ReceiveAddressContract.Presenter {

    private AddressService repository;

    public AddressPresenter(AddressService repository) {
        this.repository = repository;
    }

    /**
     * The session key is forwarded without the emptiness check that AccountPresenter applies
     * before its requests.
     */
    public void loadAddresses(String sessionKey) {

        addSubscription(repository.getAddresses(sessionKey).subscribeWith(new ResponseCallback<List<ReceiveAddressBean>>() {
            @Override
            public void onSuccess(List<ReceiveAddressBean> response) {
                view.showAddressList(response);
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }

    /**
     * The map is sent as given; a successful add is signalled through showEmpty, and the returned
     * string is ignored.
     */
    public void saveAddress(Map<String, Object> map) {
        addSubscription(repository.addAddress(map).subscribeWith(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                view.showEmpty();
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }

    /**
     * tip is handed back untouched to showErrorTip on success, so the caller chooses what the view
     * displays; being final lets the anonymous callback capture it.
     */
    public void deleteAddress(long addressId, String sessionKey, final int tip) {
        addSubscription(repository.deleteAddress(addressId,sessionKey).subscribeWith(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                view.showErrorTip(tip);
            }
            @Override
            public void onError(String msg) {

            }
        }));
    }

    /**
     * Success triggers showRefreshComplete, and the response string is not used.
     */
    public void editAddress(Map<String, Object> map) {
        addSubscription(repository.editAddress(map).subscribeWith(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                view.showRefreshComplete();
            }
            @Override
            public void onError(String msg) {

            }
        }));
    }
}
