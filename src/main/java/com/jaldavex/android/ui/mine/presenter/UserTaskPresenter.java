/*
 * Loads task, privilege and tag data for the user-task screen through the user service. Each
 * method subscribes independently and forwards its bean to a matching view method. Task and
 * privilege failures use dedicated view callbacks that drop the error text, while the tag load
 * shows the message.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.mine.UserPrivilegeInfoBean;
import com.jaldavex.android.bean.mine.UserTaskBean;
import com.jaldavex.android.ui.api.UserService;
import com.jaldavex.android.ui.mine.contract.UserTaskContract;

import java.util.List;

public class UserTaskPresenter extends BasePresenter<UserTaskContract.View2> implements UserTaskContract.Presenter {

    private UserService userRepository;

    public UserTaskPresenter(UserService userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * On failure onTaskRequestFailed is called and msg is dropped, so the view decides what to
     * display.
     */
    public void loadUserTasks() {
        addSubscription(userRepository.getUserTask().subscribeWith(new ResponseCallback<UserTaskBean>() {
            @Override
            public void onSuccess(UserTaskBean response) {
                view.showTask(response);
            }
            @Override
            public void onError(String msg) {
                view.onTaskRequestFailed();
            }
        }));
    }

    public void loadPrivileges() {
        addSubscription(userRepository.getUserPrivilege().subscribeWith(new ResponseCallback<UserPrivilegeInfoBean>() {
            @Override
            public void onSuccess(UserPrivilegeInfoBean response) {
                view.showPrivilege(response);
            }
            @Override
            public void onError(String msg) {
                view.onPrivilegeRequestFailed();
            }
        }));
    }

    /**
     * Calls getUserRoles and passes the resulting string list to showTags.
     */
    public void loadTaskNames() {
        addSubscription(userRepository.getUserRoles().subscribeWith(new ResponseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> response) {
                view.showTags(response);
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }
}
