/*
 * Read-only holder of the QQ access token and openid. With no setters or constructor arguments,
 * the fields can only be filled by reflection-based parsing.
 */
package com.jaldavex.android.bean.login;

/**
 * QQ登录结果: the part of the QQ login response the app sends to its server.
 */
public class TencentBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
