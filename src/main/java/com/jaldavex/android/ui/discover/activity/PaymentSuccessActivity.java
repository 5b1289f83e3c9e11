/*
 * Payment-success screen that receives the PayBean from its intent, titles the toolbar and offers
 * two actions. Going home posts an ExitEvent and finishes this screen. Order detail opens the
 * order screen with the payment's id, which needs payBean to have been loaded by initData
 * beforehand.
 */
package com.jaldavex.android.ui.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.bean.eventbus.ExitEvent;
import com.jaldavex.android.bean.shop.PayBean;
import com.jaldavex.android.ui.mine.activity.ShopOrderDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class PaymentSuccessActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the Serializable "bean" extra that start puts into the intent.
     */
    private PayBean payBean;

    public static void start(Context context, PayBean payBean) {
        Intent intent = new Intent(context, PaymentSuccessActivity.class);
        intent.putExtra("bean", payBean);
        context.startActivity(intent);
    }

    @Override
    public void attachPresenter() {
        super.attachPresenter();
        initData();
        initViews();
    }

    public void initData() {
        payBean = (PayBean) getIntent().getExtras().getSerializable("bean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_success;
    }

    public void initViews() {
        setTitle(toolbar, toolbarTitle, getString(R.string.pay_success));
    }

    @OnClick({R.id.tv_go_home, R.id.tv_order_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_home:
                // Other subscribers to ExitEvent are notified before this screen finishes.
                EventBus.getDefault().post(new ExitEvent());
                finish();
                break;
            case R.id.tv_order_detail:
                // This screen is not finished here, so it stays underneath the order detail
                // screen.
                ShopOrderDetailActivity.start(this, payBean.getId());
                break;
            default:
                break;
        }
    }
}
