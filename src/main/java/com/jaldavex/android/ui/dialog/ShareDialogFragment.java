/*
 * Lets the user share a piece of content to a WeChat chat, WeChat Moments, QQ or Qzone, or cancel.
 * newInstance packs the title, description, image URL, target URL, an id and a mini-program flag
 * into arguments, and onCreate copies them into fields. WeChat sharing loads a thumbnail bitmap on
 * an IO thread, compresses it under a size limit and sends a web page or mini-program message on
 * the main thread. QQ sharing hands the image URL to the QQ SDK, which needs onActivityResult
 * forwarded. Apart from the WeChat-not-installed case, every path ends in finishShare, which
 * reports 1 to the callback and dismisses.
 */
package com.jaldavex.android.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.eventbus.ShareEvent;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;

public class ShareDialogFragment extends BaseDialog {
    private String title;
    private String imageUrl;
    private String targetUrl;
    private String description;
    /**
     * Used both in the mini-program page path and as the payload of the ShareEvent posted after
     * the WeChat bitmap stream completes.
     */
    private long contentId;
    /**
     * Matters only for the WeChat chat target (platform 1). There it selects a mini-program card
     * with a sized thumbnail instead of a web page.
     */
    private boolean miniApp;

    /**
     * Created lazily on the first QQ share and kept so that onActivityResult can hand results back
     * to it.
     */
    private Tencent qqShareApi;

    /**
     * Same as the full factory with the mini-program flag set to false.
     */
    public static ShareDialogFragment newInstance(String title, String content, String imageUrl, String targetUrl, long newsId) {
        return newInstance(title, content, imageUrl, targetUrl, newsId, false);
    }

    public static ShareDialogFragment newInstance(String title, String content, String imageUrl, String targetUrl, long newsId, boolean miniApp) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("image", imageUrl);
        args.putString("target", targetUrl);
        args.putLong("id", newsId);
        args.putBoolean("mini_app", miniApp);
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Platform 1 means a WeChat chat, and any other value means Moments. When WeChat is missing,
     * this returns with a toast and never calls finishShare, so the dialog stays open.
     */
    @SuppressLint("CheckResult")
    private void shareToPlatform(int platform) {
        // 通过编程动态注册微信
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(getActivity(), R.string.share_not_installed_we_chat);
            return;
        }
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // With no image URL, this falls back to the launcher icon. The mini-program chat
                // case asks ImageLoader for a bitmap sized 500, and the other cases load the image
                // as is. Doing the load inside subscribe runs it on the IO scheduler chosen below
                // instead of the main thread.
                emitter.onNext(TextUtils.isEmpty(imageUrl) ? BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)
                        : miniApp && platform == 1 ? ImageLoader.loadBitmapSized(RunxApplication.getInstance(), imageUrl, 500) :
                        ImageLoader.loadBitmap(RunxApplication.getInstance(), imageUrl));

                // Completing after the single onNext is what triggers the ShareEvent post in the
                // observer.
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(Bitmap data) {
                if (miniApp && platform == 1) {
                    WXMiniProgramObject object = new WXMiniProgramObject();
                    object.webpageUrl = targetUrl;
                    object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                    object.userName = "YOUR_MINI_PROGRAM_ID";
                    // The mini-program path carries contentId as the newsId query parameter, so
                    // the card opens the matching item.
                    object.path = "/packageNews/pages/newsDetail/newsDetail?newsId=" + contentId;
                    WXMediaMessage msg = new WXMediaMessage(object);
                    msg.title = title;
                    msg.description = description;

                    // The mini-program thumbnail may be up to 127 KB and the web page thumbnail
                    // below up to 31 KB. compressBitmap also recycles the bitmap, so data must not
                    // be used after this call.
                    msg.thumbData = compressBitmap(data, true, 127);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);

                } else {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = targetUrl;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = description;
                    msg.thumbData = compressBitmap(data, true, 31);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    // Only the chat target (1) uses the session scene; 0 posts to the timeline.
                    req.scene = platform == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    api.sendReq(req);
                }
                // This runs right after sendReq, before WeChat reports anything back, so the
                // callback's 1 means a request was sent, not that the share succeeded.
                finishShare();
            }

            @Override
            public void onComplete() {
                // Posts the id as a string once the stream completes. onError never reaches here,
                // so a failed thumbnail load produces no ShareEvent.
                EventBus.getDefault().post(new ShareEvent(contentId + ""));
            }

            @Override
            public void onError(Throwable e) {
                // A failed bitmap load still closes the dialog, and nothing is sent to WeChat.
                finishShare();
            }
        });
    }

    /**
     * Prefixes the current time in milliseconds with the type, so each request gets a distinct
     * transaction string: type "webpage" at 12345 ms gives "webpage12345", and a null type gives
     * just "12345".
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    // 完成分享，关闭弹框
    private void finishShare() {
        // The callback receives 1 whichever platform or cancel path led here, so this value alone
        // cannot tell them apart.
        if (callback != null)
            callback.onResult(1, null);
        if (dialog != null)
            dialog.dismiss();
    }

    // if useQzone is true, qzone, else qq
    private void shareToQQ(final boolean useQzone) {
        if (qqShareApi == null)
            qqShareApi = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());

        // A valid session without an open id is treated as QQ not being installed and aborts with
        // a toast. The click handler still runs finishShare afterwards.
        if (qqShareApi.isSessionValid() && qqShareApi.getOpenId() == null) {
            ToastUtil.show(getActivity(), R.string.share_not_installed_qq);
            return;
        }

        // QQ sharing needs a target link; without one this shows a toast and returns before
        // building any parameters.
        if (TextUtils.isEmpty(targetUrl)) {
            ToastUtil.show(getActivity(), R.string.share_not_target_link);
            return;
        }

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", getResources().getString(R.string.app_name));
        // The cflag entry is added only for the Qzone variant, and every other parameter is the
        // same for both.
        if (useQzone)
            params.putInt("cflag", 1);

        qqShareApi.shareToQQ(getActivity(), params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // These toasts use the application context because the caller dismisses the dialog
                // right after shareToQQ returns, so the dialog may be gone when these callbacks
                // fire.
                ToastUtil.show(RunxApplication.getInstance(), R.string.share_success);
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtil.show(RunxApplication.getInstance(), R.string.share_fail);
            }

            @Override
            public void onCancel() {
                ToastUtil.show(RunxApplication.getInstance(), R.string.share_cancel);
            }
        });
    }
    // 处理分享结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only once a QQ share has created qqShareApi, and otherwise this only runs the
        // default handling.
        if (qqShareApi != null)
            qqShareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments is assumed non-null here, so the fragment must be created through
        // newInstance.
        title = getArguments().getString("title");
        imageUrl = getArguments().getString("image");
        targetUrl = getArguments().getString("target");
        description = getArguments().getString("content");
        contentId = getArguments().getLong("id");
        miniApp = getArguments().getBoolean("mini_app");
    }

    @OnClick({R.id.tv_share_wechat, R.id.tv_share_moments, R.id.tv_share_qq,
            R.id.tv_share_qzone, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // The WeChat cases close the dialog later, from the Rx observer, once the bitmap is ready.
        // The QQ cases close it at once, after handing off to the SDK.
        switch (view.getId()) {
            case R.id.tv_share_wechat:
                shareToPlatform(1);
                break;
            case R.id.tv_share_moments:
                shareToPlatform(0);
                break;
            case R.id.tv_share_qq:
                shareToQQ(false);
                finishShare();
                break;
            case R.id.tv_share_qzone:
                shareToQQ(true);
                finishShare();
                break;
            case R.id.tv_cancel:
                finishShare();
                break;
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100, then lowers the quality by 10 while the size in
     * whole KB exceeds maxSize. For example, with maxSize 31, a 40 KB result is retried at 90, 80
     * and so on until it fits or the quality reaches 0. Because length/1024 truncates, up to
     * maxSize*1024+1023 bytes passes. An already recycled bitmap yields an empty array.
     */
    public byte[] compressBitmap(Bitmap bitmap, boolean recycleSource, int maxSize) {

        ByteArrayOutputStream os = new ByteArrayOutputStream();

        if (!bitmap.isRecycled()) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            int options = 100;
            while (os.toByteArray().length / 1024 > maxSize && options > 0) { // 循环判断如果压缩后图片是否大于maxSize,大于继续压缩
                os.reset(); // 重置os即清空os
                options -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, os); // 这里压缩options%，把压缩后的数据存放到os中
            }
            // Recycling frees the pixels once compression is done, so callers that pass true must
            // not draw this bitmap again.
            if (recycleSource)
                bitmap.recycle();
        }

        byte[] bytes = os.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so this catch at most logs a
            // non-empty message.
            os.close();
        } catch (Exception e) {
            String tag = e.getMessage();
            if (!TextUtils.isEmpty(tag))
                Log.e("Share", tag);
        }
        return bytes;
    }
}
