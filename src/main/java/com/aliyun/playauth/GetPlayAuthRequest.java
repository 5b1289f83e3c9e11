/*
 * Fetches a play credential for one video from the VOD service. requestPlayAuth builds a signed
 * GET request from the stored keys and token, runs it through HttpClientHelper, and reports the
 * parsed result through the inherited onSuccess or onFailed. Signing combines the common
 * parameters from ApiParamsBuilder with the action parameters from PlayAuthParams. The inherited
 * wantStop flag is checked once before the network call. stopInner aborts a call already under way
 * through the HttpClientHelper kept in a field, so it can only do that once requestPlayAuth has
 * created the helper.
 */
package com.aliyun.playauth;

import android.content.Context;
import android.text.TextUtils;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.VcPlayerLog;
import com.aliyun.vod.sign.ApiParamsBuilder;
import com.aliyun.vod.sign.RequestSigner;
import com.aliyun.vod.http.BaseAuthRequest;
import com.aliyun.vod.http.HttpClientHelper;
import com.aliyun.vod.http.JsonHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the credentials and video id given at construction. Each requestPlayAuth call signs with
 * them as they are, and no field is checked here for null or empty values.
 */
public class GetPlayAuthRequest extends BaseAuthRequest {
    private static final String TAG = GetPlayAuthRequest.class.getSimpleName();
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String videoId;
    /**
     * Held weakly so this request does not keep the Context alive. get() may return null, and that
     * null is then what the error descriptions receive.
     */
    private WeakReference<Context> contextRef;
    /**
     * Assigned only inside requestPlayAuth, just before execute, and read by stopInner. It stays
     * null until a request reaches the network step, so a stop before that relies on wantStop
     * alone.
     */
    private HttpClientHelper httpHelper = null;



    public GetPlayAuthRequest(Context context, String videoId, String accessKeyId, String accessKeySecret, String securityToken,
                              AuthCallback callback) {
        // The base class gets the same Context and the callback that onSuccess and onFailed report
        // to.
        super(context, callback);
        this.contextRef = new WeakReference<Context>(context);
        this.videoId = videoId;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    @Override
    public void requestPlayAuth() {

        // ApiParamsBuilder supplies the common parameters and PlayAuthParams the action
        // parameters. RequestSigner joins both maps with the key pair into one signed URL.
        ApiParamsBuilder apiParamsBuilder = new ApiParamsBuilder(accessKeyId, accessKeySecret);
        PlayAuthParams apiParams = new PlayAuthParams(videoId, securityToken);
        RequestSigner requestSigner = new RequestSigner(accessKeyId, accessKeySecret);

        Map<String, String> publicParams = apiParamsBuilder.build();
        // 设置API版本
        publicParams.put("Version", "2017-03-21");
        // The URL is signed here for the fixed Shanghai endpoint with method GET, so the signature
        // covers the Version added just above. Parameters put into the map after this line would
        // not appear in the URL string.
        String url = requestSigner.sign("https://vod.cn-shanghai.aliyuncs.com/", "GET", publicParams, apiParams.buildParams());
        VcPlayerLog.d(TAG, "GetPlayAuthRequest url created");
        VcPlayerLog.e("debug0417_2", "GetPlayAuthRequest runInBackground().... wantStop = " + wantStop);
        // Stop is checked after signing but before any network traffic. A stop reports code -1
        // with an empty message and request id instead of returning silently, so the callback
        // still gets a result.
        if (wantStop) {
            VcPlayerLog.e(TAG, " fail : stop..");
            onFailed(-1, "", "");
            VcPlayerLog.e("debug0417_2", "GetPlayAuthRequest runInBackground().... return! ");
            return;
        }

        String response = null;
        JSONObject object = null;
        try {
            // Stored in the field before execute so that stopInner can reach the call while
            // execute is running.
            httpHelper = new HttpClientHelper(url);
            response = httpHelper.execute();
            VcPlayerLog.d(TAG, "GetPlayAuthRequest response received");
            // A null or empty body counts as a data error with no request id, because there is
            // nothing to parse.
            if (TextUtils.isEmpty(response)) {
                onFailed(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription(contextRef.get()), "");
                return;
            }

            object = new JSONObject(response);
            // A StatusCode key marks an error reply. In that case the service's own body arrives
            // as a string under ResponseStr, and that body holds the RequestId.
            if (object.has("StatusCode")) {
                String responseStr = JsonHelper.getString(object, "ResponseStr");
                VcPlayerLog.e(TAG, "GetMediaInfo response error: " + responseStr);
                // If ResponseStr is not valid JSON, the JSONException from this line is caught
                // below and reported as a data error rather than a server error.
                JSONObject res = new JSONObject(responseStr);
                String requestId = JsonHelper.getString(res,"RequestId");
                // The raw error text is matched by substring. Text such as "TokenExpired" contains
                // "Expire", so it maps to the auth-expired code, and every other error reply maps
                // to the SaaS server error code. Both carry the RequestId.
                if (responseStr.contains("Expire") || responseStr.contains("expire")) {
                    onFailed(AliyunErrorCode.ALIVC_ERR_AUTH_EXPIRED.getCode(), AliyunErrorCode.ALIVC_ERR_AUTH_EXPIRED.getDescription(contextRef.get()), requestId);
                } else {
                    onFailed(AliyunErrorCode.ALIVC_ERR_QEQUEST_SAAS_SERVER_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_QEQUEST_SAAS_SERVER_ERROR.getDescription(contextRef.get()), requestId);
                }
            } else {
                // A reply without StatusCode counts as success, and PlayAuth is passed on as
                // returned, with no check that it is present or non-empty.
                String requestId = JsonHelper.getString(object,"RequestId");
                String playAuth = JsonHelper.getString(object, "PlayAuth");
                onSuccess(playAuth, requestId);
            }

        } catch (JSONException e) {
            // This catch must stay before the general one because JSONException is an Exception.
            // It covers malformed top-level or nested JSON and reports a data error.
            VcPlayerLog.e(TAG, "e : " + e.getMessage());
            onFailed(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription(contextRef.get()), "");
        } catch (Exception e) {
            // Every other failure, including those from creating or executing the HTTP call, is
            // reported as no network, whatever its real cause.
            VcPlayerLog.e(TAG, "e : " + e.getMessage());
            onFailed(AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getCode(), AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getDescription(contextRef.get()), "");
        }

    }




    /**
     * Can only abort an HTTP call that has already been created. Before that point, the wantStop
     * check in requestPlayAuth is what ends the request.
     */
    @Override
    public void stopInner() {
            VcPlayerLog.e("debug0417_2", "GetPlayAuthRequest stopInner().... httpClientHelper = " + httpHelper);
        if (httpHelper != null) {
            httpHelper.stop();
        }
    }

}
