/*
 * Lists the user's quiz orders one page at a time and opens an order's detail screen on tap.
 * initView sets the title and background and requests the first page from QuizOrderPresenter using
 * the base list's pageSize and pageIndex. loadData and refreshData send the same request, and the
 * results come back through showOrderList. A session-invalid event finishes the host activity.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.bean.QuizOrderBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.adapter.QuizOrderAdapter;
import com.jaldavex.android.ui.mine.contract.QuizOrderListContract;
import com.jaldavex.android.ui.mine.presenter.QuizOrderPresenter;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class QuizOrderFragment extends BaseListFragment<QuizOrderPresenter> implements QuizOrderListContract.View2 {

    /**
     * Creates the fragment with no arguments.
     */
    public static QuizOrderFragment setupContent() {
        return new QuizOrderFragment();
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        // The base class is injected first, then this fragment's own members, so the presenter is
        // ready before initView runs.
        super.inject(componentInjector);
        // Runs after the base injection so the presenter field is set by the time initView
        // requests orders.
        componentInjector.inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Defers entirely to the base implementation.
        super.showMessage(message);
    }

    @Override
    public void loadData() {
        presenter.loadQuizOrders(pageSize, pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_list_has_title;
    }

    @Override
    public void showOrderList(List<QuizOrderBean> quizOrderList) {
        super.showList(quizOrderList);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.quiz_order_manage));
        mRecyclerView.setBackgroundResource(R.color.color_line);
        presenter.loadQuizOrders(pageSize, pageIndex);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Each row uses the item_quiz_order_new layout. The data starts out null and is filled by
        // showList.
        return new QuizOrderAdapter(R.layout.item_quiz_order_new, null);
    }

    @Override
    public void refreshData() {
        presenter.loadQuizOrders(pageSize, pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuizOrderBean item = (QuizOrderBean) adapter.getData().get(position);
        // The detail screen gets the row's order id and its type unchanged.
        startFragment(QuizOrderDetailFragment.newInstance(item.getOrderId(), item.getType()));
    }

    /**
     * 监听会话失效事件
     */
    @Subscribe
    public void sessionInvalid(SessionInvalidEvent event) {
        // Only a non-null event finishes the activity.
        if (event != null)
            getActivity().finish();
    }
}
