/*
 * Receives the pay result, passes it to the shared IWXAPI and forwards only the raw result code
 * over the default EventBus before closing. Nothing is interpreted here: turning the code into
 * paid, cancelled or failed is left to the subscribers. onCreate and onNewIntent both run
 * handleIntent, and every path ends in finish.
 */
package com.jaldavex.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.eventbus.WXPayCodeEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens with the result of a WeChat Pay order. It posts a
 * {@link WXPayCodeEvent} with the result code (0 paid, -2 cancelled, other failed), which
 * RechargeFragment shows, and closes at once without showing anything.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the newest result when the running screen is reused.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI api = RunxApplication.getInstance().getWxApi();
        // No API object, or an intent the SDK does not accept, means no callback will follow, so
        // the screen closes here.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not served here.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only errCode travels, unchanged; responses of any other type are ignored and the
            // screen just closes.
            EventBus.getDefault().post(new WXPayCodeEvent(resp.errCode));
        }
        finish();
    }
}
