/*
 * Shows shipment tracking for a shop order. newInstance packs a post id, type, date and cover URL
 * into the arguments; readArguments unpacks them and builds the query URL, and initView shows the
 * cover and the date with the id, then asks ShopOrderPresenter to load that URL. showLogistics
 * fills the list and status line from the result, while the other order callbacks do nothing on
 * this screen.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.shop.LogisticsBean;
import com.jaldavex.android.bean.shop.ShopOrderBean;
import com.jaldavex.android.bean.shop.ShopOrderDetailBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.adapter.LogisticsAdapter;
import com.jaldavex.android.ui.mine.contract.ShopOrderContract;
import com.jaldavex.android.ui.mine.presenter.ShopOrderPresenter;

import java.util.List;

public class LogisticsFragment extends BasePresenterFragment<ShopOrderPresenter>
        implements ShopOrderContract.View2 {

    @BindView(R.id.iv_shop_cover)
    ImageView ivShopCover;
    @BindView(R.id.tv_shop_statue)
    TextView tvShopStatue;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_official_phone)
    TextView tvOfficialPhone;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * postId and date are shown together in tvLogisticsCompany; coverUrl and queryUrl are each
     * used once in initView.
     */
    private String postId;
    private String date;
    private String coverUrl;
    private String queryUrl;

    public static LogisticsFragment newInstance(String postId, String type, String date, String coverUrl) {
        LogisticsFragment fragment = new LogisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", postId);
        bundle.putString("type", type);
        bundle.putString("date", date);
        bundle.putString("url", coverUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A new adapter is created on each call, replacing any earlier list rather than adding to it.
     */
    private void setupRecyclerView(List<LogisticsBean.DataBean> list) {
        LogisticsAdapter adapter = new LogisticsAdapter(R.layout.item_logistics, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Left empty: this screen only reacts to showLogistics and the two message callbacks.
     */
    @Override
    public void showOrderList(List<ShopOrderBean> list) {

    }

    @Override
    public void showOrderDetail(ShopOrderDetailBean orderDetailBean) {

    }

    @Override
    public void showCancelResult(int code, String message) {

    }

    @Override
    public void showRefundResult(int code, String message) {

    }

    @Override
    public void showConfirmResult(int code, String message) {

    }

    @Override
    public void showLogistics(LogisticsBean logisticsBean) {
        hideLoading();
        // A null result or an empty list leaves the list and status text unchanged, with only the
        // loading indicator hidden.
        if(logisticsBean != null){
            List<LogisticsBean.DataBean> list = logisticsBean.getData();
            if(list != null && list.size() > 0){
                setupRecyclerView(list);
                // The status line shows the location of the entry at index 0.
                tvShopStatue.setText(list.get(0).getLocation());
            }
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void showMessage5(String message) {
        hideLoading();
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_logistics;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.search_logistics));

        ImageLoader.loadImage(getActivity(), coverUrl, ivShopCover);
        // Example: date "d" and postId "p" are shown as "d:p".
        tvLogisticsCompany.setText(date + ":" + postId);

        // Loading is hidden by showLogistics, showMessage or showMessage5.
        showLoading();
        presenter.loadLogistics(queryUrl);


    }

    @Override
    public void readArguments() {
        // getArguments is used without a null check, so this fragment must be created through
        // newInstance.
        postId = getArguments().getString("id");
        String type = getArguments().getString("type");
        date = getArguments().getString("date");
        coverUrl = getArguments().getString("url");

        // String concatenation turns a missing type or id into the text "null" in the query.
        queryUrl ="http://www.kuaidi100.com/query?type=" + type + "&postid=" + postId;

    }
}
