package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK's UiError, with no real service behind it: the error that
 * {@link IUiListener#onError} takes. The stand-in {@link Tencent} completes every request and
 * reports none.
 */
public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
