/*
 * MVP contract for user tasks and privileges. View2 has its own success and failure callbacks for
 * each of the two requests, so one can fail without touching the other, plus a list of string
 * tags.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.mine.UserPrivilegeInfoBean;
import com.jaldavex.android.bean.mine.UserTaskBean;

import java.util.List;

public interface UserTaskContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showPrivilege(UserPrivilegeInfoBean userPrivilegeInfoBean);

        void showTask(UserTaskBean userTaskBean);

        void showTags(List<String> stringList);

        void onPrivilegeRequestFailed();

        void onTaskRequestFailed();
    }
}
