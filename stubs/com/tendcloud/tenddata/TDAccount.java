package com.tendcloud.tenddata;

/**
 * Stand-in for the TalkingData SDK's TDAccount, with no real service behind it. Only the account
 * types passed to {@link TCAgent#onRegister} and {@link TCAgent#onLogin} are here.
 */
public class TDAccount {

    public enum AccountType {
        REGISTERED,
        QQ,
        WEIXIN
    }
}
