/*
 * MVP contract for payment: the view receives the outcome of a payment request and, separately,
 * the user's receiving address.
 */
package com.jaldavex.android.ui.discover.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.bean.shop.PayBean;

public interface PayContract {

    interface View2 extends MvpView{

        void showPayResult(PayBean payBean);

        void showAddress(ReceiveAddressBean addressBean);

    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{

    }
}
