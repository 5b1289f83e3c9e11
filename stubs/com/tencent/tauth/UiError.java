package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK's UiError, with no real service behind it: the error the
 * stand-in {@link Tencent} reports through {@link IUiListener#onError} for every request.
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
