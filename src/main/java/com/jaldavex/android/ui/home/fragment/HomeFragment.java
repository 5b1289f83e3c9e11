/*
 * Drives the home screen list through the presenter. On creation it shows a loading view and asks
 * for a refresh, which the presenter answers through showHome; showHome rebuilds the banner and
 * video header rows and then requests the first page of rows. Each page arrives in appendItems,
 * which adds it to the items list the adapter displays. Pull-to-refresh resets pageIndex to 0,
 * while load-more raises it, and finishRefresh and showError use it to decide which spinner to
 * stop. A bet button on item type 7 rows checks login and the cached coin balance, places a bet,
 * and on success deducts the stake.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.BaseFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.eventbus.MainTabEvent;
import com.jaldavex.android.bean.eventbus.MatchBetSuccessEvent;
import com.jaldavex.android.bean.home.CmsMatchBean;
import com.jaldavex.android.bean.home.HomeBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.common.LoginChecker;
import com.jaldavex.android.common.utils.PreferenceUtils;
import com.jaldavex.android.common.utils.ToastUtils;
import com.jaldavex.android.di.component.FragmentComponent;
import com.jaldavex.android.ui.dialog.LoadingDialog;
import com.jaldavex.android.ui.dialog.ToastDialog;
import com.jaldavex.android.ui.home.adapter.HomeAdapter;
import com.jaldavex.android.ui.home.mvp.contract.HomeContract;
import com.jaldavex.android.ui.home.mvp.presenter.HomePresenter;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.android.widget.decoration.DividerDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.view_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.view_statue)
    View viewStatue;
    /**
     * Zero-based page number: 0 means the next response belongs to the first load or a
     * pull-to-refresh, and any higher value means a load-more.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    private HomeAdapter adapter;
    private String sessionKey;
    private List<CmsMatchBean> matches;
    /**
     * Backing list handed to the adapter by setNewData; appendItems adds to it in place, so
     * clearing it in showHome drops every earlier page.
     */
    private List<MultipleItem> items = new ArrayList<>();
    /**
     * Created lazily on the first bet and discarded on hide, so each bet gets a fresh dialog.
     */
    private LoadingDialog betDialog;

     @Override
     protected void initData() {
         super.initData();
         toolbarTitle.setText(R.string.app_name);
         setStatusBarView(viewStatue);
         initViews();
         loadingLayout.showLoading();
         presenter.refresh();

     }

    private void initViews() {
        adapter = new HomeAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // Load more stays off until appendItems receives a non-empty page, so the footer cannot
        // fire before the first page exists.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载下一页
                pageIndex++;
                // pageIndex is raised before the request, and showError lowers it again if this
                // load fails, so the same page is asked for next time.
                presenter.loadHome(pageSize, pageIndex);
            }
        }, mRecyclerView);
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes finishRefresh stop the swipe spinner, and showHome asks for
                // page 0 again after rebuilding the headers.
                pageIndex = 0;
                presenter.refresh();
            }
        });
        // 添加分割线
        DividerDecoration divider = new DividerDecoration(1,
                ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
        mRecyclerView.addItemDecoration(divider);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItem item = (MultipleItem) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_quiz_more:
                        EventBus.getDefault().post(new MainTabEvent(1));
                        break;
                    case R.id.tv_video_more:
                        EventBus.getDefault().post(new MainTabEvent(2));
                        break;
                    case R.id.btn_bet:
                        // The session key is read on every tap, so a login made after the fragment
                        // was created is picked up.
                        sessionKey = PreferenceUtils.getString(getActivity(), "session_key");
                        if (!LoginChecker.checkLogin(getActivity())) {
                            break;
                        }
                        UserCoinBean userCoinBean = RunxApplication.getInstance().getUserCoin();
                        // Only item type 7 rows are cast to CmsMatchBean. The bet uses the match's
                        // first lottery list and the play type at the match's stored position.
                        // Nothing happens when no coin data is cached.
                        if (userCoinBean != null && item.getItemType() == 7) {
                            CmsMatchBean cmsMatchBean = (CmsMatchBean) item.getData();
                            MatchLotteryListBean matchLotteryListBean = cmsMatchBean.getLotteryTypeList().get(0);
                            MatchLotteryBean playType = matchLotteryListBean.getLotteryTypeItemList().get(cmsMatchBean.getPosition());
                            // With a usable balance of 50 and a stake of 100 the bet is refused
                            // with a toast; with a balance of 100 it goes ahead, since equal
                            // amounts pass.
                            if (userCoinBean.getUseBalance() < cmsMatchBean.getCoin()) {
                                ToastUtils.show(getActivity(), "可用金币余额不足");
                            } else {
                                // The dialog is closed by whichever callback answers:
                                // onBetSuccess, showToast or showError.
                                showBetLoading();
                                //下注
                                presenter.placeBet(sessionKey,
                                        playType.getMatchId(),
                                        playType.getLotteryTypeId(),
                                        playType.getId(),
                                        playType.getId(),
                                        playType.getRate(),
                                        cmsMatchBean.getCoin(),
                                        1);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        loadingLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry on the error view repeats the first load from the same pageIndex.
                loadingLayout.showLoading();
                presenter.refresh();
            }
        });
    }

    // 结束下拉刷新或者加载更多
    private void finishRefresh() {
        // A response at page 0 came from the first load or a refresh, so the swipe spinner is
        // stopped; otherwise the load-more footer is completed.
        if (pageIndex == 0) {
            mSwipeLayout.setRefreshing(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The body is empty and does not call super, so nothing is written to outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBetSuccess(double useBalance) {
        hideBetLoading();
        UserCoinBean userCoinBean = RunxApplication.getInstance().getUserCoin();
        if (userCoinBean != null) {
            // The reported amount is subtracted from the cached balance before the object is
            // stored back and other screens are notified. For example, 100 minus 20 leaves 80.
            userCoinBean.setUseBalance(userCoinBean.getUseBalance() - useBalance);
            RunxApplication.getInstance().setUserCoin(userCoinBean);
            EventBus.getDefault().post(new MatchBetSuccessEvent(false));
        }
        ToastDialog.show(getActivity(), R.layout.toast_bet_success);
    }

    @Override
    public void inject(FragmentComponent component) {
        super.inject(component);
        component.inject(this);
    }

    @Override
    public void showHome(HomeBean homeBean) {
        loadingLayout.showContent();
        // Stops the swipe spinner directly, because the page request below reaches appendItems and
        // finishRefresh only later.
        mSwipeLayout.setRefreshing(false);
        if (homeBean != null) {
            // Rows are cleared only for a non-null response, so a null result keeps the previous
            // rows on screen.
            items.clear();
            matches = homeBean.getCmsMatch();
            List bannerBeans = homeBean.getCmsBanner();
            if (bannerBeans != null && bannerBeans.size() > 0) {
                items.add(new MultipleItem(1, bannerBeans));
            }

            List indexVideos = homeBean.getIndexCmsVideoSource();
            if (indexVideos != null && indexVideos.size() > 0) {
                // Video rows sit between two type 0 rows. A single video is passed on its own as
                // type 3, and two videos are passed as a list as type 4. Any other count adds only
                // the two type 0 rows.
                items.add(new MultipleItem(0, null));
                if (indexVideos.size() == 1) {
                    items.add(new MultipleItem(3, indexVideos.get(0)));
                } else if (indexVideos.size() == 2) {
                    items.add(new MultipleItem(4, indexVideos));
                }
                items.add(new MultipleItem(0, null));
            }
            adapter.setNewData(items);
        }
        // Requested even when homeBean is null, using the current pageIndex, which is 0 after a
        // refresh.
        presenter.loadHome(pageSize, pageIndex);
    }

    @Override
    public void showError(String errorMsg) {
        hideBetLoading();
        // Read before finishRefresh, because loadMoreComplete clears the adapter's loading state.
        boolean loadMoreFailed = pageIndex > 0 && adapter.isLoading();
        finishRefresh();
        if (loadMoreFailed) {
            // The page was not loaded, so the next load-more asks for it again.
            pageIndex--;
        }
        // With no rows on screen, the full error view and its retry are shown. Otherwise the list
        // stays and only a toast appears.
        if (items == null || items.size() == 0) {
            loadingLayout.showError();
        } else {
            ToastUtils.show(getActivity(), errorMsg);
        }
    }

    @Override
    public void showToast(String errorMsg) {
        hideBetLoading();
        ToastUtils.show(getActivity(), errorMsg);
    }

    @Override
    public void appendItems(List<MultipleItem> listBeans) {
        finishRefresh();
        if (listBeans == null || listBeans.size() == 0) {
            // An empty page ends the list, so the footer stops asking for more.
            adapter.loadMoreEnd();
        } else {
            adapter.setEnableLoadMore(true);
            items.addAll(listBeans);
            // The adapter holds this same list, so adding to it and notifying is enough to show
            // the new rows.
            adapter.notifyDataSetChanged();
        }
        loadingLayout.showContent();
        // Content is shown first and is replaced by the empty view when neither headers nor pages
        // produced a row.
        if (items == null || items.size() == 0) {
            loadingLayout.showEmpty();
        }
    }

    @Override
    public void setMatches(List<CmsMatchBean> matches) {
        this.matches = matches;
    }

    @Override
    public List<CmsMatchBean> getMatches() {
        return matches;
    }

    protected void showBetLoading() {
        if (betDialog == null) {
            betDialog = new LoadingDialog(getActivity());
        }
        betDialog.show();
    }

    protected void hideBetLoading() {
        if (betDialog != null) {
            betDialog.dismiss();
            // Dropping the reference makes the next showBetLoading build a new dialog, and a
            // second hide does nothing.
            betDialog = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The hint is set before the base class runs its own activity-created handling.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }
}
