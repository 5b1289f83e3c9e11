package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK's IUiListener, with no real service behind it. The stand-in
 * {@link Tencent} completes every request, so it only ever calls {@link #onComplete}.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
