/*
 * Binds ShopDetailFragment's status view, pay-info text, use-coin text and pay button from the
 * inflated layout. It also routes clicks on the use-coin, pay and service views to the fragment's
 * single onViewClicked handler. The constructor runs the parent HTML fragment binding first and
 * then its own lookups. unbind clears these fields and detaches the listeners before calling the
 * parent unbind, and it can run only once per binding.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseHtmlFragment_ViewBinding;

public class ShopDetailFragment_ViewBinding extends BaseHtmlFragment_ViewBinding {
    private ShopDetailFragment target;
    private View viewBtnPay;
    private View viewTvService;
    private View viewTvUseCoin;

    public ShopDetailFragment_ViewBinding(final ShopDetailFragment shopDetailFragment, View view) {
        super(shopDetailFragment, view);
        this.target = shopDetailFragment;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the field in that error.
        shopDetailFragment.viewStatue = Utils.findRequiredView(view, R.id.view_statue, "field 'viewStatue'");
        shopDetailFragment.tvPayInfo = Utils.findRequiredViewAsType(view, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
        // This view is both a field and a click source, so it is looked up once and also kept in
        // viewTvUseCoin for unbind.
        View useCoinView = Utils.findRequiredView(view, R.id.tv_use_coin, "field 'tvUseCoin' and method 'onViewClicked'");
        shopDetailFragment.tvUseCoin = Utils.castView(useCoinView, R.id.tv_use_coin, "field 'tvUseCoin'", TextView.class);
        this.viewTvUseCoin = useCoinView;
        // DebouncingOnClickListener ignores rapid repeated taps. All three views share
        // onViewClicked, which receives the tapped view.
        useCoinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailFragment.onViewClicked(v);
            }
        });
        View payView = Utils.findRequiredView(view, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        shopDetailFragment.btnPay = Utils.castView(payView, R.id.btn_pay, "field 'btnPay'", Button.class);
        this.viewBtnPay = payView;
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailFragment.onViewClicked(v);
            }
        });
        // The service view gets a listener but no field in the fragment, so the only reference to
        // it is kept in this binding.
        View serviceView = Utils.findRequiredView(view, R.id.tv_service, "method 'onViewClicked'");
        this.viewTvService = serviceView;
        serviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailFragment.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShopDetailFragment shopDetailFragment = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (shopDetailFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shopDetailFragment.viewStatue = null;
        shopDetailFragment.tvPayInfo = null;
        shopDetailFragment.tvUseCoin = null;
        shopDetailFragment.btnPay = null;
        // The listeners are removed so the views no longer reach the fragment through the
        // anonymous listener classes.
        this.viewTvUseCoin.setOnClickListener(null);
        this.viewTvUseCoin = null;
        this.viewBtnPay.setOnClickListener(null);
        this.viewBtnPay = null;
        this.viewTvService.setOnClickListener(null);
        this.viewTvService = null;
        // The parent's bindings are cleared last, after this class has cleared its own.
        super.unbind();
    }
}
