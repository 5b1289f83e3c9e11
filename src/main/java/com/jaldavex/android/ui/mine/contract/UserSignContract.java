/*
 * MVP contract for signing in. View2 receives the dates already signed as strings, the user's
 * info, and the result of a sign action as SignBean.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.mine.SignBean;
import com.jaldavex.android.bean.mine.UserInfoBean;

import java.util.List;

public interface UserSignContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showSignedDates(List<String> list);

        void showUserInfo(UserInfoBean userInfoBean);

        void showSignResult(SignBean signBean);
    }
}
