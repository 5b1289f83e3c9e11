/*
 * Shows the details of one quiz order. newInstance packs an order id and a type code into the
 * arguments, and readArguments turns them into orderId and lotterCode. initView uses that code to
 * add a header view, show loading and ask the presenter for one of three detail kinds. The
 * presenter answers through showOrderDetail, showGjOrderDetail or showGyjOrderDetail. Each of
 * these hides loading, fills the shared bound views, passes the status codes to updateOrderStatus
 * and gives the list its own adapter. initTitleView, initView and showOrderDetail all read
 * lotterCode, so readArguments must run before them.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.QuizOrderDetailBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGJBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGYJBean;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.adapter.QuizOrderDetailAdapter;
import com.jaldavex.android.ui.mine.adapter.QuizOrderDetailGJAdapter;
import com.jaldavex.android.ui.mine.adapter.QuizOrderDetailGYJAdapter;
import com.jaldavex.android.ui.mine.contract.QuizOrderDetailContract;
import com.jaldavex.android.ui.mine.presenter.QuizOrderDetailPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

public class QuizOrderDetailFragment extends BasePresenterFragment<QuizOrderDetailPresenter> implements QuizOrderDetailContract.View2 {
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
    @BindView(R.id.tv_predict_result_time)
    TextView tvPredictResultTime;
    @BindView(R.id.tv_predict_time)
    TextView tvPredictTime;
    /**
     * Row shown only for paymentStatus 2 with orderStatus 0; every other status hides it through
     * setStatusPredictVisibility.
     */
    @BindView(R.id.ll_status_predict)
    LinearLayout llStatusPredict;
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
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Bound to the football ids, yet initTitleView also writes the basketball and JCSJBGJ/JCSJBGYJ
     * titles into it.
     */
    @BindView(R.id.iv_football)
    ImageView ivTitle;
    @BindView(R.id.tv_football)
    TextView tvTitle;

    /**
     * Read from the "id" argument; 0 when the argument is absent.
     */
    private long orderId;
    /**
     * Decides the header, which request initView sends and which item layout showOrderDetail uses.
     */
    private LotterCode lotterCode;

    /**
     * Stores the id under "id" and the type under "type"; readArguments reads these same keys, so
     * a change here must be made there as well.
     */
    public static QuizOrderDetailFragment newInstance(long id, String type) {
        QuizOrderDetailFragment fragment = new QuizOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    //订单状态
    private void updateOrderStatus(int paymentStatus, int orderStatus, long winAmount, long totalAmount) {
        // Only paymentStatus 2 looks at orderStatus: 0 shows the expected result and the
        // prediction row, 1 shows winAmount, 2 hides the result area and 3 shows totalAmount as
        // the returned sum. Any other orderStatus changes nothing. Every other paymentStatus sets
        // only a status text and hides both areas.
        if (paymentStatus == 2) {
            // tvResultCoin is not touched here, so it keeps the bonus range the show methods write
            // before calling this method.
            if (orderStatus == 0) {
                tvStatue.setText(getString(R.string.not_lottery));
                tvStatue.setTextColor(0xFF333333);

                tvResultInfo.setText(getString(R.string.predict_wages));
                tvResultInfo.setTextColor(0xFFF2883D);
                ivResult.setImageResource(R.drawable.icon_quiz_detail_expect);
                setResultVisibility(true);
                setStatusPredictVisibility(true);
            } else if (orderStatus == 1) {
                tvStatue.setText(getString(R.string.win_prize));
                tvStatue.setTextColor(0xFFC90E22);
                // ivStatus gets a background only for orderStatus 1 and 2; the other branches
                // leave whatever it already held.
                ivStatus.setBackgroundResource(R.drawable.icon_match_order_detail_win);

                // Overwrites any range written earlier; e.g. winAmount 1500 reaches MoneyFormatter
                // as the string "1500".
                tvResultCoin.setText(MoneyFormatter.format(String.valueOf(winAmount)));
                tvResultInfo.setText(getString(R.string.wages_money));
                tvResultInfo.setTextColor(0xFFC90E22);
                ivResult.setImageResource(R.drawable.icon_quiz_detail_win);
                setResultVisibility(true);
                setStatusPredictVisibility(false);
            } else if (orderStatus == 2) {
                tvStatue.setText(getString(R.string.no_win_prize));
                tvStatue.setTextColor(0xFF333333);
                ivStatus.setBackgroundResource(R.drawable.icon_match_order_detail_lose);
                setResultVisibility(false);
                setStatusPredictVisibility(false);
            } else if (orderStatus == 3) {
                tvStatue.setText(getString(R.string.cancel));
                tvStatue.setTextColor(0xFF333333);

                tvResultCoin.setText(MoneyFormatter.format(String.valueOf(totalAmount)));
                tvResultInfo.setText(getString(R.string.back_money));
                tvResultInfo.setTextColor(0xFFC90E22);
                ivResult.setImageResource(R.drawable.icon_quiz_detail_back);
                setResultVisibility(true);
                setStatusPredictVisibility(false);
            }
        } else {
            //支付状态
            switch (paymentStatus) {
                case 0:
                    // orderStatus 8 picks its own unpaid text, but only when paymentStatus is 0.
                    tvStatue.setText(orderStatus == 8 ? getString(R.string.no_payment_8) : getString(R.string.no_payment));
                    break;
                case 1:
                    tvStatue.setText(getString(R.string.portion_payment));
                    break;
                case 3:
                    tvStatue.setText(getString(R.string.portion_refund));
                    break;
                case 4:
                    tvStatue.setText(getString(R.string.all_refund));
                    break;
                // Any payment code not listed, negative ones included, falls back to the plain
                // unpaid text.
                default:
                    tvStatue.setText(getString(R.string.no_payment));
                    break;
            }
            tvStatue.setTextColor(0xFF333333);

            // The expected-result style is restored even though the area is hidden just below, so
            // texts from an earlier status do not remain.
            tvResultInfo.setText(getString(R.string.predict_wages));
            tvResultInfo.setTextColor(0xFFF2883D);
            ivResult.setImageResource(R.drawable.icon_quiz_detail_expect);
            setResultVisibility(false);
            setStatusPredictVisibility(false);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the coin, text and icon, so the layout does
     * not shift between statuses.
     */
    private void setResultVisibility(boolean visibility) {
        tvResultCoin.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        tvResultInfo.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        ivResult.setVisibility(!visibility ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Picks a header layout and title by lotterCode. JCZQ and JCLQ each get their own layout and
     * icon, while JCSJBGJ and JCSJBGYJ share one icon. Any other code adds no header and leaves
     * the title views unchanged.
     */
    private void initTitleView() {
        View view = null;
        switch (lotterCode) {
            case JCZQ:
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_quiz_football_order_detail_title, null);
                ivTitle.setImageResource(R.drawable.icon_football_notice);
                tvTitle.setText(getString(R.string.guess_football));
                break;
            case JCLQ:
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_quiz_basketball_order_detail_title, null);
                ivTitle.setImageResource(R.drawable.icon_basketball_notice);
                tvTitle.setText(getString(R.string.guess_basketball));
                break;
            case JCSJBGJ:
                ivTitle.setImageResource(R.drawable.icon_live_4);
                tvTitle.setText(getString(R.string.guess_champion));
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_quiz_order_detail_gj_title, null);
                break;
            case JCSJBGYJ:
                ivTitle.setImageResource(R.drawable.icon_live_4);
                tvTitle.setText(getString(R.string.guess_finals));
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_quiz_order_detail_gyj_title, null);
                break;
            default:
                break;
        }

        if (view != null) {
            // The view was inflated with no parent, so its root layout params are lost; full width
            // and wrap-content height are set here before it is appended to llTitle.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            llTitle.addView(view);
        }
    }

    /**
     * Uses INVISIBLE for the same space-keeping reason as setResultVisibility.
     */
    private void setStatusPredictVisibility(boolean visibility) {
        llStatusPredict.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void inject(ComponentInjector injector) {
        // The base class is injected first, then this fragment itself.
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showOrderDetail(QuizOrderDetailBean quizOrderDetailBean) {
        // Loading is hidden even for a null bean, so a null answer leaves the screen unfilled but
        // not stuck on loading.
        hideLoading();
        if (quizOrderDetailBean != null) {
            // The range is written before updateOrderStatus so that orderStatus 0 keeps it; for
            // orderStatus 1 or 3 it is overwritten. Example: min 10 and max 50 become the two
            // formatted values joined by "~".
            if (quizOrderDetailBean.getOrderStatus() == 0) {
                // Only this path fills the prediction time; the GJ and GYJ paths leave it unset.
                tvPredictTime.setText(quizOrderDetailBean.getPredictionTime());
                tvResultCoin.setText(MoneyFormatter.format("" + quizOrderDetailBean.getBonusIntervalMin()) + "~" + MoneyFormatter.format("" + quizOrderDetailBean.getBonusIntervalMax()));
            }
            updateOrderStatus(quizOrderDetailBean.getPaymentStatus(), quizOrderDetailBean.getOrderStatus(), quizOrderDetailBean.getWinAmount(), quizOrderDetailBean.getTotalAmount());
            tvBetCoin.setText(MoneyFormatter.format(String.valueOf(quizOrderDetailBean.getTotalAmount())));
            tvPayTime.setText(getString(R.string.quiz_order_time) + quizOrderDetailBean.getCreateDate());
            // customsType holds numbers joined by "#". Exactly "1#1" gets a fixed label, while any
            // other value such as "3#1" is shown with each "#" replaced, giving "3串1". Both are
            // followed by the multiple.
            if (quizOrderDetailBean.getCustomsType().equals("1#1")) {
                tvBetInfo.setText(getString(R.string.quiz_info) + "单关，投注" + quizOrderDetailBean.getMultiple() + getString(R.string.bei));
            } else {
                tvBetInfo.setText(getString(R.string.quiz_info) + quizOrderDetailBean.getCustomsType().replace("#", "串") + "，投注" + quizOrderDetailBean.getMultiple() + getString(R.string.bei));
            }
            tvOrderNumber.setText(getString(R.string.quiz_order_num) + quizOrderDetailBean.getOrderNo());

            List<QuizOrderDetailBean.OrderItemsBean> list = quizOrderDetailBean.getOrderItems();
            // The list is set up only when there are items, so a null or empty list leaves the
            // RecyclerView without an adapter.
            if (list != null && list.size() > 0) {
                // JCZQ gets the football item layout; every other code, JCLQ included, gets the
                // basketball one.
                mRecyclerView.setAdapter(new QuizOrderDetailAdapter(lotterCode.equals(LotterCode.JCZQ) ? R.layout.item_football_quiz_order_detail : R.layout.item_basketball_quiz_order_detail, list));
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.addItemDecoration(new DrawableDividerDecoration(1, ContextCompat.getDrawable(getContext(), R.drawable.recycle_divider_quiz_detail)));
                // Nested scrolling is turned off for the list.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }
    }

    @Override
    public void showGjOrderDetail(QuizOrderDetailGJBean quizOrderDetailBean) {
        // Same flow as showOrderDetail, but with no prediction time, no combination type and no
        // empty-list check; the list goes straight to the GJ adapter.
        hideLoading();
        if (quizOrderDetailBean != null) {
            if (quizOrderDetailBean.getOrderStatus() == 0) {
                tvResultCoin.setText(MoneyFormatter.format("" + quizOrderDetailBean.getBonusIntervalMin()) + "~" + MoneyFormatter.format("" + quizOrderDetailBean.getBonusIntervalMax()));
            }
            updateOrderStatus(quizOrderDetailBean.getPaymentStatus(), quizOrderDetailBean.getOrderStatus(), quizOrderDetailBean.getWinAmount(), quizOrderDetailBean.getTotalAmount());
            tvBetCoin.setText(MoneyFormatter.format(String.valueOf(quizOrderDetailBean.getTotalAmount())));
            tvPayTime.setText(getString(R.string.quiz_order_time) + quizOrderDetailBean.getCreateDate());

            // Bet info carries only the multiple, with no combination type.
            tvBetInfo.setText(getString(R.string.quiz_info) + quizOrderDetailBean.getMultiple() + getString(R.string.bei));
            tvOrderNumber.setText(getString(R.string.quiz_order_num) + quizOrderDetailBean.getOrderNo());

            List<QuizOrderDetailGJBean.OrderItemsBean> list = quizOrderDetailBean.getOrderItems();
            mRecyclerView.setAdapter(new QuizOrderDetailGJAdapter(R.layout.item_world_cup_champion_quiz_order_detail, list));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.addItemDecoration(new DrawableDividerDecoration(1, ContextCompat.getDrawable(getContext(), R.drawable.recycle_divider_quiz_detail)));
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void showGyjOrderDetail(QuizOrderDetailGYJBean quizOrderDetailBean) {
        // Mirrors showGjOrderDetail, using the GYJ bean, adapter and item layout.
        hideLoading();
        if (quizOrderDetailBean != null) {
            if (quizOrderDetailBean.getOrderStatus() == 0) {
                tvResultCoin.setText(MoneyFormatter.format("" + quizOrderDetailBean.getBonusIntervalMin()) + "~" + MoneyFormatter.format("" + quizOrderDetailBean.getBonusIntervalMax()));
            }
            updateOrderStatus(quizOrderDetailBean.getPaymentStatus(), quizOrderDetailBean.getOrderStatus(), quizOrderDetailBean.getWinAmount(), quizOrderDetailBean.getTotalAmount());
            tvBetCoin.setText(MoneyFormatter.format(String.valueOf(quizOrderDetailBean.getTotalAmount())));
            tvPayTime.setText(getString(R.string.quiz_order_time) + quizOrderDetailBean.getCreateDate());

            tvBetInfo.setText(getString(R.string.quiz_info) + quizOrderDetailBean.getMultiple() + getString(R.string.bei));
            tvOrderNumber.setText(getString(R.string.quiz_order_num) + quizOrderDetailBean.getOrderNo());

            List<QuizOrderDetailGYJBean.OrderItemsBean> list = quizOrderDetailBean.getOrderItems();
            mRecyclerView.setAdapter(new QuizOrderDetailGYJAdapter(R.layout.item_world_cup_finals_quiz_order_detail, list));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.addItemDecoration(new DrawableDividerDecoration(1, ContextCompat.getDrawable(getContext(), R.drawable.recycle_divider_quiz_detail)));
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // Loading is hidden first, so an error message also ends the loading state.
        hideLoading();
        super.showMessage(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiz_order_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // The header is added and loading shown before the request; the answer arrives in one of
        // the show methods.
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.guess_order_detail), true);
        initTitleView();
        showLoading();
        // JCZQ and JCLQ share the plain detail request. Any other code sends no request, so
        // loading stays on, since no show method will call hideLoading.
        switch (lotterCode) {
            case JCZQ:
            case JCLQ:
                // The id is sent as its decimal string, e.g. 12345 becomes "12345".
                presenter.loadQuizOrderDetail(String.valueOf(orderId));
                break;
            case JCSJBGJ:
                presenter.loadQuizOrderDetailGJ(String.valueOf(orderId));
                break;
            case JCSJBGYJ:
                presenter.loadQuizOrderDetailGYJ(String.valueOf(orderId));
                break;
            default:
                break;
        }
    }

    @Override
    public void readArguments() {
        super.readArguments();
        // getLong gives 0 when "id" is absent, and the type falls back to an empty string before
        // LotterCode.find.
        orderId = getArguments().getLong("id");
        lotterCode = LotterCode.find(getArguments().getString("type", ""));
    }
}
