/*
 * Exposes the shipping-address endpoints of the injected api as observables. Every method follows
 * the same pipeline: call one api endpoint, flatMap the reply through a new ResponseCheckFunction
 * typed to the payload, then compose a new SchedulerTransformer over the result. The check comes
 * before the transformer, so the transformer's stream carries payloads rather than raw replies.
 * The api field is inherited from BaseService and is filled by AddressServiceMembersInjector, so
 * an instance needs injection before any call.
 */
package com.jaldavex.android.ui.api;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.address.ReceiveAddressBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AddressService extends BaseService {
    /**
     * 删除个人收货地址
     *
     * @param id           收货地址id
     * @param authorization 加密串
     * @return Observable<String>
     */
    public Observable<String> deleteAddress(long id, String authorization) {
        // Authorization is sent along with the id.
        return api.deleteAddress(id, authorization)
                .flatMap(new ResponseCheckFunction<String>())
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * 获得我的收货地址列表
     *
     * @return Observable<List<ReceiveAddressBean>>
     */
    public Observable<List<ReceiveAddressBean>> getAddresses(String authorization) {
        return api.getAddresses(authorization)
                .flatMap(new ResponseCheckFunction<List<ReceiveAddressBean>>())
                .compose(new SchedulerTransformer<List<ReceiveAddressBean>>());
    }

    /**
     * 添加收货地址
     *
     * @return Observable<String>
     */
    public Observable<String> addAddress(Map<String, Object> map) {
        // The caller's map goes to insertAddress as is; no keys are added or checked here.
        return api.insertAddress(map)
                .flatMap(new ResponseCheckFunction<String>())
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * 获得默认的收货地址
     *
     * @return Observable<ReceiveAddressBean>
     */
    public Observable<ReceiveAddressBean> getAddress(String authorization) {
        return api.getDefaultAddress(authorization)
                .flatMap(new ResponseCheckFunction<ReceiveAddressBean>())
                .compose(new SchedulerTransformer<ReceiveAddressBean>());
    }

    /**
     * 修改收货地址
     *
     * @return Observable<String>
     */
    public Observable<String> editAddress(Map<String, Object> map) {
        // Takes no separate authorization argument, so anything updateAddress needs comes only
        // through the map.
        return api.updateAddress(map)
                .flatMap(new ResponseCheckFunction<String>())
                .compose(new SchedulerTransformer<String>());
    }
}
