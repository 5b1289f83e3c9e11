/*
 * Presenter that sends a password change through HomeService.postRequest. The server's result
 * object goes unchanged to showResult, and a failure message goes to showMessage.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.ui.api.HomeService;
import com.jaldavex.android.ui.mine.contract.OperationResultContract;

public class PasswordPresenter extends BasePresenter<OperationResultContract.View2> implements OperationResultContract.Presenter {

    private HomeService model;

    public PasswordPresenter(HomeService model) {
        this.model = model;
    }

    /**
     * Both strings go to postRequest in the order received. Nothing here checks that they match or
     * are non-empty.
     */
    public void changePassword(String newPassword, String confirmPassword) {
        addSubscription(this.model.postRequest(newPassword, confirmPassword).subscribeWith(new ResponseCallback<Object>() {

            @Override
            public void onSuccess(Object result) {
                PasswordPresenter.this.view.showResult(result);
            }

            @Override
            public void onFailure(String message) {
                PasswordPresenter.this.view.showMessage(message);
            }

        }));
    }
}
