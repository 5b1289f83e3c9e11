/*
 * Shows the signed-in user's messages as a paged list and opens a detail screen for the tapped
 * message. Each request passes the application's current session key with the base list's pageSize
 * and pageIndex to MultipleItemPresenter. A first load is sent from initView, and loadData and
 * refreshData send the same request. Results arrive through showItemList and go to the base
 * showList. The item type and message type pick which fragment a tap opens, and a session-invalid
 * event closes the host activity.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.bean.message.MessageBean;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.adapter.NoticeAdapter;
import com.jaldavex.android.ui.mine.contract.MultipleItemContract;
import com.jaldavex.android.ui.mine.presenter.MultipleItemPresenter;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class NoticeFragment extends BaseListFragment<MultipleItemPresenter> implements MultipleItemContract.View2 {

    /**
     * Takes no arguments; everything the fragment needs comes from injection and the application
     * session.
     */
    public static NoticeFragment setupContent() {
        return new NoticeFragment();
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        // The base class is injected first, then this fragment's own members, so the presenter is
        // set before initView or loadData use it.
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void loadData() {
        // Sends the page that pageSize and pageIndex currently point at, together with the session
        // key.
        presenter.loadMultipleItems(RunxApplication.getInstance().getSessionKey(), pageSize, pageIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_list_has_title;
    }

    @Override
    public void showItemList(List<MultipleItem> messageList) {
        showList(messageList);
    }

    @Override
    public void initView() {
        super.initView();
        //设置标题
        setTitle(toolbar, toolbarTitle, getString(R.string.mine_message));
        mRecyclerView.setBackgroundResource(R.color.color_line);
        //获取所有通知
        presenter.loadMultipleItems(RunxApplication.getInstance().getSessionKey(), pageSize, pageIndex);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with no data and is stored in the inherited adapter field as well as
        // returned.
        adapter = new NoticeAdapter(null);
        return adapter;
    }

    @Override
    public void refreshData() {
        presenter.loadMultipleItems(RunxApplication.getInstance().getSessionKey(), pageSize, pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's payload is cast to MessageBean whatever its item type, so each item type must
        // carry a MessageBean.
        MultipleItem multipleItem = (MultipleItem) adapter.getData().get(position);
        MessageBean messageBean = (MessageBean) multipleItem.getData();
        // Item types other than 0, 1 and 2 fall through and open nothing.
        switch (multipleItem.getItemType()) {
            case 0:
                // The lottery code depends on the message type. For example, 4 gives JCSJBGJ, 5
                // gives JCSJBGYJ, 6 or 7 gives JCLQ, and any other value, such as 1, gives JCZQ.
                startFragment(QuizOrderDetailFragment.newInstance(messageBean.getDetailId(),
                        (messageBean.getType() == 4) ? LotterCode.JCSJBGJ.type() : (
                                (messageBean.getType() == 5) ? LotterCode.JCSJBGYJ.type() : (
                                        (messageBean.getType() == 6 || messageBean.getType() == 7) ? LotterCode.JCLQ.type() : LotterCode.JCZQ.type()))));
                break;
            case 2:
                startFragment(ShopOrderDetailFragment.newInstance(messageBean.getDetailId()));
                break;
            case 1:
                // Only message type 10 opens a screen for item type 1. Other types are ignored.
                switch (messageBean.getType()) {
                    case 10:
                        // 禁言提醒
                        startFragment(BannedToPostFragment.newInstance(messageBean.getNoteJson()));
                        break;
                }
                break;
        }
    }

    /**
     * 监听会话失效事件
     */
    @Subscribe
    public void sessionInvalid(SessionInvalidEvent event) {
        // A null event is ignored. Any delivered event finishes the activity that holds this
        // fragment.
        if (event != null)
            getActivity().finish();
    }
}
