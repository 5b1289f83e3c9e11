/*
 * Wraps the UserBean given to the constructor in a public field, together with an isAcive flag
 * that starts false and changes only through setAcive.
 */
package com.jaldavex.android.bean.eventbus;

import com.jaldavex.android.bean.login.UserBean;

public class LoginSuccessEvent {

    public UserBean loginBean;
    private boolean isAcive = false;

    public LoginSuccessEvent(UserBean loginBean) {
        this.loginBean = loginBean;
    }

    public boolean isAcive() {
        return isAcive;
    }

    public void setAcive(boolean acive) {
        isAcive = acive;
    }
}
