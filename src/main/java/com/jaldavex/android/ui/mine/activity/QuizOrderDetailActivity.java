/*
 * Shows the detail of one prediction order, picked by the id and type passed in the launching
 * intent. Once the presenter is attached, the activity reads the extras, sets the toolbar and a
 * header for the order type, shows a loading state and asks the presenter for one of three order
 * kinds. The presenter answers through showOrderDetail, showGjOrderDetail or showGyjOrderDetail,
 * or through showMessage when a request fails. Each show method fills the shared summary views,
 * hands status and amounts to updateResultStatus for the result block, and installs a matching
 * adapter on the item list. The orderType field drives both the header choice and the request
 * choice, so it must be set before init runs.
 */
package com.jaldavex.android.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.bean.QuizOrderDetailBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGJBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGYJBean;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.adapter.QuizOrderDetailAdapter;
import com.jaldavex.android.ui.mine.adapter.QuizOrderDetailGJAdapter;
import com.jaldavex.android.ui.mine.adapter.QuizOrderDetailGYJAdapter;
import com.jaldavex.android.ui.mine.contract.QuizOrderDetailContract;
import com.jaldavex.android.ui.mine.presenter.QuizOrderDetailPresenter;
import com.jaldavex.android.widget.decoration.DividerItemDecoration;

import java.util.List;

public class QuizOrderDetailActivity extends BasePresenterActivity<QuizOrderDetailPresenter> implements QuizOrderDetailContract.View2 {
    /**
     * Order id taken from the "id" extra; Bundle.getLong yields 0 when that extra is absent.
     */
    private long orderId;
    /**
     * Chooses both the header and the request; only "JCZQ", "JCSJBGJ" and "JCSJBGYJ" lead to
     * content, and a null or empty extra becomes "JCZQ".
     */
    private String orderType;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.tv_bet_coin)
    TextView tvBetCoin;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result_coin)
    TextView tvResultCoin;
    @BindView(R.id.tv_result_info)
    TextView tvResultInfo;
    @BindView(R.id.tv_predict_time)
    TextView tvPredictTime;
    @BindView(R.id.tv_bet_info)
    TextView tvBetInfo;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_football)
    ImageView ivTitle;
    @BindView(R.id.tv_football)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiz_order_detail;
    }

    /**
     * The extra keys "id" and "type" must match the ones read in readExtras; the id travels as a
     * long and is later sent to the presenter as its decimal string.
     */
    public static void start(Context context,long orderId,String orderType) {
        Intent starter = new Intent(context, QuizOrderDetailActivity.class);
        starter.putExtra("id",orderId);
        starter.putExtra("type",orderType);
        context.startActivity(starter);
    }

    @Override
    public void attachPresenter() {
        // The superclass attaches the presenter first because init calls into it; readExtras must
        // come before init since addTitleView and the request dispatch both branch on orderType.
        super.attachPresenter();
        readExtras();
        init();
    }

    public void readExtras() {
        // getExtras() is used without a null check, so the activity expects to be launched with
        // extras, as start provides.
        orderId = getIntent().getExtras().getLong("id");
        orderType = getIntent().getExtras().getString("type");
        if (TextUtils.isEmpty(orderType)) {
            orderType = "JCZQ";
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        injector.inject(this);
    }

    public void init() {
        setTitleWithBack(toolbar, toolbarTitle, "竞猜订单详情", true);
        addTitleView();
        showLoading();
        // At most one load is requested; for any other type value no request is made and the
        // loading state shown above stays in place.
        if (orderType.equals("JCZQ")){
            presenter.loadQuizOrderDetail(String.valueOf(orderId));
        }else if (orderType.equals("JCSJBGJ")){
            presenter.loadQuizOrderDetailGJ(String.valueOf(orderId));
        }else if (orderType.equals("JCSJBGYJ")){
            presenter.loadQuizOrderDetailGYJ(String.valueOf(orderId));
        }
    }

    @Override
    public void showOrderDetail(QuizOrderDetailBean quizOrderDetailBean) {
        hideLoading();
        if (quizOrderDetailBean != null) {
            // Only status 0 sets the status icon, the predicted draw time and the bonus range
            // here; for example a min of 10 and a max of 50 become the two formatted amounts
            // joined by "~".
            if (quizOrderDetailBean.getOrderStatus() == 0) {
                //等待开奖
                ivStatus.setImageResource(R.drawable.icon_match_order_detail_predict);
                tvPredictTime.setText(String.format(getString(R.string.predict_draw_time), quizOrderDetailBean.getPredictionTime()));
                tvResultCoin.setText(MoneyFormatter.format("" +quizOrderDetailBean.getBonusIntervalMin())+ "~"+ MoneyFormatter.format(""+quizOrderDetailBean.getBonusIntervalMax()));
            }

            // Runs after the status-0 block, so the range text set there stays for status 0, while
            // the other statuses overwrite the result text or hide the result views.
            updateResultStatus(quizOrderDetailBean.getOrderStatus(),quizOrderDetailBean.getWinAmount(),quizOrderDetailBean.getTotalAmount());
            tvBetCoin.setText(MoneyFormatter.format(String.valueOf(quizOrderDetailBean.getTotalAmount())));
            tvPayTime.setText("下单时间："+quizOrderDetailBean.getCreateDate());
            // A customs type of "1#1" is shown as a single bet; any other value has every "#"
            // replaced by "串", so "3#4" becomes "3串4", followed by the multiple.
            if(quizOrderDetailBean.getCustomsType().equals("1#1")){
                tvBetInfo.setText("投注信息：单关，投注"+quizOrderDetailBean.getMultiple()+"倍");
            }else{
                tvBetInfo.setText("投注信息："+quizOrderDetailBean.getCustomsType().replace("#","串")+"，投注"+quizOrderDetailBean.getMultiple()+"倍");
            }

            tvOrderNumber.setText("订单编号："+quizOrderDetailBean.getOrderNo());
            List<QuizOrderDetailBean.OrderItemsBean> orderItemsBeans = quizOrderDetailBean.getOrderItems();
            // The list is set up only when there are items, so a null or empty list leaves the
            // RecyclerView without an adapter. Nested scrolling is turned off so the list does not
            // take part in nested scrolling with its parent.
            if(orderItemsBeans!=null&&orderItemsBeans.size()>0){
                QuizOrderDetailAdapter quizOrderDetailAdapter = new QuizOrderDetailAdapter(R.layout.item_quiz_order_detail, orderItemsBeans);
                mRecyclerView.setAdapter(quizOrderDetailAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.addItemDecoration(new DividerItemDecoration(1, ContextCompat.getDrawable(this, R.drawable.recycle_divider_quiz_detail)));
                mRecyclerView.setNestedScrollingEnabled(false);
            }

        }
    }

    @Override
    public void showGjOrderDetail(QuizOrderDetailGJBean quizOrderDetailGJBean) {
        // Same flow as showOrderDetail, except that status 0 sets neither the status icon nor the
        // predicted time, and the bet info shows only the multiple.
        hideLoading();
        if (quizOrderDetailGJBean != null) {
            if (quizOrderDetailGJBean.getOrderStatus() == 0) {
                tvResultCoin.setText(MoneyFormatter.format("" +quizOrderDetailGJBean.getBonusIntervalMin())+ "~"+ MoneyFormatter.format(""+quizOrderDetailGJBean.getBonusIntervalMax()));
            }
            updateResultStatus(quizOrderDetailGJBean.getOrderStatus(),quizOrderDetailGJBean.getWinAmount(),quizOrderDetailGJBean.getTotalAmount());
            tvBetCoin.setText(MoneyFormatter.format(String.valueOf(quizOrderDetailGJBean.getTotalAmount())));

            tvPayTime.setText("下单时间："+quizOrderDetailGJBean.getCreateDate());
            tvBetInfo.setText("投注信息："+quizOrderDetailGJBean.getMultiple()+"倍");

            tvOrderNumber.setText("订单编号："+quizOrderDetailGJBean.getOrderNo());
            // Unlike the main order type, the adapter is installed without checking whether the
            // item list is null or empty.
            List<QuizOrderDetailGJBean.OrderItemsBean> orderItemsBeans = quizOrderDetailGJBean.getOrderItems();
            QuizOrderDetailGJAdapter quizOrderDetailAdapter = new QuizOrderDetailGJAdapter(R.layout.item_world_cup_champion_quiz_order_detail, orderItemsBeans);
            mRecyclerView.setAdapter(quizOrderDetailAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(1, ContextCompat.getDrawable(this, R.drawable.recycle_divider_quiz_detail)));
            mRecyclerView.setNestedScrollingEnabled(false);

        }
    }

    @Override
    public void showGyjOrderDetail(QuizOrderDetailGYJBean quizOrderDetailGYJBean) {
        // Mirrors showGjOrderDetail and differs only in bean type, adapter and item layout.
        hideLoading();
        if (quizOrderDetailGYJBean != null) {
            if (quizOrderDetailGYJBean.getOrderStatus() == 0) {
                tvResultCoin.setText(MoneyFormatter.format("" +quizOrderDetailGYJBean.getBonusIntervalMin())+ "~"+ MoneyFormatter.format(""+quizOrderDetailGYJBean.getBonusIntervalMax()));
            }
            updateResultStatus(quizOrderDetailGYJBean.getOrderStatus(),quizOrderDetailGYJBean.getWinAmount(),quizOrderDetailGYJBean.getTotalAmount());
            tvBetCoin.setText(MoneyFormatter.format(String.valueOf(quizOrderDetailGYJBean.getTotalAmount())));

            tvPayTime.setText("下单时间："+quizOrderDetailGYJBean.getCreateDate());
            tvBetInfo.setText("投注信息："+quizOrderDetailGYJBean.getMultiple()+"倍");

            tvOrderNumber.setText("订单编号："+quizOrderDetailGYJBean.getOrderNo());
            List<QuizOrderDetailGYJBean.OrderItemsBean> orderItems = quizOrderDetailGYJBean.getOrderItems();
            QuizOrderDetailGYJAdapter quizOrderDetailAdapter = new QuizOrderDetailGYJAdapter(R.layout.item_world_cup_finals_quiz_order_detail, orderItems);
            mRecyclerView.setAdapter(quizOrderDetailAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(1, ContextCompat.getDrawable(this, R.drawable.recycle_divider_quiz_detail)));
            mRecyclerView.setNestedScrollingEnabled(false);

        }
    }

    /**
     * Maps the order status to the label text, its colour and the result block. winPrize is shown
     * only for status 1 and refundAmount only for status 3; every caller passes the order's total
     * amount as refundAmount. Status values outside 0 to 3 change nothing.
     */
    private void updateResultStatus(int orderStatus,int winPrize,int refundAmount) {
            /*
     * （0=等待开奖 1=中奖  2=未中奖 3=取消）
     */
        if (orderStatus==0) {
            tvStatue.setText("未开奖");
            tvStatue.setTextColor(0xff333333);
            tvResultInfo.setText("预计奖金");
            tvResultInfo.setTextColor(0xff999999);
            // Status 0 does not set ivStatus. For the main order type, showOrderDetail sets it before
            // this call; champion and runner-up orders keep the layout's default icon.
            ivResult.setImageResource(R.drawable.icon_quiz_detail_expect);
            setResultVisible(true);
        } else if (orderStatus == 1){
            tvStatue.setText("中奖");
            tvStatue.setTextColor(0xffc90e22);
            ivStatus.setImageResource(R.drawable.icon_match_order_detail_win);
            // Hides the predicted draw time, which only status 0 fills in; GONE also frees its
            // layout space.
            tvPredictTime.setVisibility(View.GONE);
            tvResultCoin.setText(MoneyFormatter.format(String.valueOf(winPrize)));
            tvResultInfo.setText("中奖金额");
            tvResultInfo.setTextColor(0xffc90e22);
            ivResult.setImageResource(R.drawable.icon_quiz_detail_win);
            setResultVisible(true);
        }else if(orderStatus==2){
            tvStatue.setText("未中奖");
            tvStatue.setTextColor(0xff333333);
            ivStatus.setImageResource(R.drawable.icon_match_order_detail_lose);
            tvPredictTime.setVisibility(View.GONE);
            // Status 2 leaves the result amount untouched and hides the whole result block
            // instead.
            setResultVisible(false);
        }else if(orderStatus==3){
            tvStatue.setText("取消");
            tvStatue.setTextColor(0xff333333);
            ivStatus.setImageResource(R.drawable.icon_match_order_detail_lose);
            tvPredictTime.setVisibility(View.GONE);
            tvResultCoin.setText(MoneyFormatter.format(String.valueOf(refundAmount)));
            tvResultInfo.setText("返还金额");
            tvResultInfo.setTextColor(0xffc90e22);
            ivResult.setImageResource(R.drawable.icon_quiz_detail_back);
            setResultVisible(true);
        }
    }

    /**
     * Toggles the three result views together. INVISIBLE rather than GONE keeps their space, so
     * the surrounding layout does not shift between statuses.
     */
    private void setResultVisible(boolean b) {
        tvResultCoin.setVisibility(b?View.VISIBLE:View.INVISIBLE);
        tvResultInfo.setVisibility(b?View.VISIBLE:View.INVISIBLE);
        ivResult.setVisibility(b?View.VISIBLE:View.INVISIBLE);
    }

    private void addTitleView() {
        // Each recognised type inflates its own header layout. The two types other than "JCZQ"
        // also replace the title icon and text, while "JCZQ" keeps the layout's defaults.
        View notifyView = null;
        if("JCZQ".equals(orderType)){
            notifyView = LayoutInflater.from(this).inflate(R.layout.view_quiz_order_detail_title,null);
        }else if("JCSJBGJ".equals(orderType)){
            ivTitle.setImageResource(R.drawable.icon_live_4);
            tvTitle.setText("猜冠军");
            notifyView = LayoutInflater.from(this).inflate(R.layout.view_quiz_order_detail_gj_title,null);
        }else if("JCSJBGYJ".equals(orderType)){
            ivTitle.setImageResource(R.drawable.icon_live_4);
            tvTitle.setText("猜冠亚军");
            notifyView = LayoutInflater.from(this).inflate(R.layout.view_quiz_order_detail_gyj_title,null);
        }
        // The header is inflated without a parent, so it carries no layout params; full-width,
        // wrap-content params are set before it is appended to llTitle. An unknown type adds
        // nothing.
        if(notifyView != null) {
            notifyView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            llTitle.addView(notifyView);
        }
    }


    @Override
    public void showMessage(String msg) {
        // Hides the loading state started in init so a failed request does not leave it on screen,
        // then passes the message on for display.
        hideLoading();
        super.showMessage(msg);
    }
}
