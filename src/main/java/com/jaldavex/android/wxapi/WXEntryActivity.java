/*
 * Receives the answer WeChat sends back, passes it to the shared IWXAPI from RunxApplication, and
 * acts in the SDK callbacks that the API then makes into this activity. onCreate and onNewIntent
 * both go through handleIntent, so an answer delivered to an instance that is already running is
 * handled just like the first one. Every path ends in finish: an intent the SDK cannot read, any
 * request, and each response of any type or outcome.
 */
package com.jaldavex.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.eventbus.WXCodeEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens with its answer to a request of this app. A granted login
 * ({@link SendAuth.Resp}) posts a {@link WXCodeEvent} with the auth code, for LoginActivity and
 * UserFragment; a cancelled or failed login shows a toast. Answers to shares and mini-program
 * launches need nothing here. The screen shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest answer; without it getIntent would
        // still return the intent the activity was first started with.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Hands the intent to the SDK, which calls onReq or onResp; an intent it cannot read closes
     * the screen.
     */
    private void handleIntent(Intent intent) {
        IWXAPI api = RunxApplication.getInstance().getWxApi();
        // With no API object, or an intent the SDK does not accept, no callback will follow, so
        // the screen closes here instead of waiting for one.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started from WeChat are not served; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only login answers are acted on; every other command type falls through to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast holds because the type check above matched COMMAND_SENDAUTH; the post
                // is not sticky, so only subscribers registered at this moment receive the code.
                EventBus.getDefault().post(new WXCodeEvent(((SendAuth.Resp) resp).code));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, R.string.authorization_cancel, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.authorization_error, Toast.LENGTH_SHORT).show();
            }
        }
        // Reached on every outcome, including unknown types, so the screen never stays open.
        finish();
    }
}
