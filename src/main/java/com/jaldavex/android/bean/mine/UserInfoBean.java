/*
 * Aggregates a user's data: sign-in state, login user, account balances, level details and an
 * unread message count. Its four object getters replace a missing part with a newly built empty
 * one, so they never return null. The count is an int that defaults to 0.
 */
package com.jaldavex.android.bean.mine;

import com.jaldavex.android.bean.login.UserBean;

public class UserInfoBean {

    private IsSignBean isUserSignVo;
    private UserBean loginVo;
    private int unReadMessageNum;
    private UserCoinBean userAccountVo;
    private UserInfoPlusV165VO userInfoPlusV165VO;

    public IsSignBean getIsUserSignVo() {
        // The fallback object is never stored, so each call makes another one and changes to it
        // are lost; use the matching setter to attach a real value. Example: with no account data,
        // getUserAccountVo().getUseBalance() returns 0.0.
        return isUserSignVo==null?new IsSignBean():isUserSignVo;
    }

    public UserBean getLoginVo() {
        return loginVo==null?new UserBean():loginVo;
    }

    public int getUnReadMessageNum() {
        return unReadMessageNum;
    }

    public UserCoinBean getUserAccountVo() {
        return userAccountVo==null?new UserCoinBean():userAccountVo;
    }

    public UserInfoPlusV165VO getUserInfoPlusV165VO() {
        return userInfoPlusV165VO==null?new UserInfoPlusV165VO():userInfoPlusV165VO;
    }

    public void setIsUserSignVo(IsSignBean isUserSignVo) {
        this.isUserSignVo = isUserSignVo;
    }

    public void setLoginVo(UserBean loginVo) {
        this.loginVo = loginVo;
    }

    public void setUnReadMessageNum(int unReadMessageNum) {
        this.unReadMessageNum = unReadMessageNum;
    }

    public void setUserAccountVo(UserCoinBean userAccountVo) {
        this.userAccountVo = userAccountVo;
    }

    public void setUserInfoPlusV165VO(UserInfoPlusV165VO userInfoPlusV165VO) {
        this.userInfoPlusV165VO = userInfoPlusV165VO;
    }

}
