/*
 * MVP contract for the address list. View2 is given the address list, an empty state, an error tip
 * keyed by an int response code, and a signal that a refresh has finished, so a view can stop its
 * refresh indicator.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.address.ReceiveAddressBean;

import java.util.List;

/**
 * 收货地址
 */
public interface ReceiveAddressContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showAddressList(List<ReceiveAddressBean> addressBeanList);

        void showEmpty();

        void showErrorTip(int responseCode);

        void showRefreshComplete();
    }

}
