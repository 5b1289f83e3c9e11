/*
 * Shows the user's level, the experience toward the next level, the privileges of the current and
 * next level, and a task list whose rows open other screens. onResume, pull-to-refresh and the
 * error view's retry each ask the presenter for both privileges and tasks, and the view methods
 * showPrivilege and showTask take the results, while onPrivilegeRequestFailed and
 * onTaskRequestFailed take failures. Four flags shared by these methods decide whether the loading
 * layout shows content, empty or error. showPrivilege also stores the level in LevelStore and may
 * call loadTaskNames, and showTags opens an upgrade dialog with the tags it receives.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.mine.UserInfoPlusV165VO;
import com.jaldavex.android.bean.mine.UserPrivilegeInfoBean;
import com.jaldavex.android.bean.mine.UserTaskBean;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.UserUpGradeDialog;
import com.jaldavex.android.ui.home.fragment.HomeAiDetailFragment;
import com.jaldavex.android.ui.home.fragment.HomeHotFragment;
import com.jaldavex.android.ui.main.activity.MainActivity;
import com.jaldavex.android.ui.mine.adapter.UserTaskAdapter;
import com.jaldavex.android.ui.mine.contract.UserTaskContract;
import com.jaldavex.android.ui.mine.presenter.UserTaskPresenter;
import com.jaldavex.android.ui.score.fragment.PkMatchFragment;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment：用户等级任务
 */

public class UserTaskFragment extends BasePresenterFragment<UserTaskPresenter> implements com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        UserTaskContract.View2 {

    /**
     * These views are filled by UserTaskFragment_ViewBinding and set back to null when it unbinds,
     * so they are usable only while the view exists.
     */
    @BindView(R.id.tv_current_not_all)
    TextView tvCurrentNotAllTitle;
    @BindView(R.id.tv_current_not_all_content)
    TextView tvCurrentNotAllContent;
    @BindView(R.id.tv_new_not_all_title)
    TextView tvNewNotAllTitle;
    @BindView(R.id.tv_new_not_all_content)
    TextView tvNewNotAllContent;
    @BindView(R.id.pb_live_progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.rv_task_list)
    RecyclerView rv_TaskList;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.iv_cur_live)
    ImageView ivCurLive;
    @BindView(R.id.iv_new_live)
    ImageView ivNewLive;
    @BindView(R.id.cl_user_levels_not)
    ConstraintLayout clUserLevelsNot;
    @BindView(R.id.cl_user_levels_all)
    ConstraintLayout clUserLevelsAll;
    @BindView(R.id.tv_live_all)
    TextView tvLiveAll;
    @BindView(R.id.tv_live_bellow_all)
    TextView tvLiveBellowAll;
    @BindView(R.id.tv_cur_content_all)
    TextView tvCurContentAll;
    @BindView(R.id.v_line)
    View vLine;
    private ValueAnimator animator;
    private UserTaskAdapter taskAdapter;
    //页面各数据是否都请求完毕
    private boolean privilegeDataMissing;
    /**
     * Set when showTask receives null; with privilegeDataMissing also set, the loading layout
     * shows empty. Only resetLoadingState clears both missing flags, not onResume or onRefresh.
     */
    private boolean taskDataMissing;
    /**
     * Set by onPrivilegeRequestFailed; while this flag or taskRequestFailed is true, a successful
     * result does not switch the layout to content, so the error view stays. onResume, onRefresh
     * and resetLoadingState clear both.
     */
    private boolean privilegeRequestFailed;
    private boolean taskRequestFailed;
    //当前等级
    private int currentLevel;
    // One badge for each of the 20 levels; the level's own icons are not in this tree, so each
    // level shows the same placeholder, tinted by the caller.
    static int[] levelIcons = {
            R.drawable.runx_mine_level, R.drawable.runx_mine_level, R.drawable.runx_mine_level,
            R.drawable.runx_mine_level, R.drawable.runx_mine_level, R.drawable.runx_mine_level,
            R.drawable.runx_mine_level, R.drawable.runx_mine_level, R.drawable.runx_mine_level,
            R.drawable.runx_mine_level, R.drawable.runx_mine_level, R.drawable.runx_mine_level,
            R.drawable.runx_mine_level, R.drawable.runx_mine_level, R.drawable.runx_mine_level,
            R.drawable.runx_mine_level, R.drawable.runx_mine_level, R.drawable.runx_mine_level,
            R.drawable.runx_mine_level, R.drawable.runx_mine_level
    };
    /**
     * Switches among loading, content, empty and error states; initView shows loading first.
     */
    @BindView(R.id.view_loading)
    LoadingLayout vLoading;
    /**
     * Pull-to-refresh container with this fragment as its listener; it is disabled once content is
     * shown.
     */
    @BindView(R.id.swipe_layout)
    AutoCloseSwipeLayout swipeLayout;


    public static UserTaskFragment newInstance() {
        UserTaskFragment fragment = new UserTaskFragment();
        return fragment;
    }


    /**
     * Maps a task's assignment item code to a screen: 1 and 2 open UserFragment, 4 and 9 open
     * HomeAiDetailFragment with HomeHotFragment.aiId, 6 opens PkMatchFragment, and 3 and 8 finish
     * the hosting activity and start MainActivity with type 10 or 60. Any other code, such as 5 or
     * 7, does nothing.
     */
    private void navigateByType(int type) {
        switch (type) {
            case 4:
            case 9://4 AI预测，9跟4一个意义
                startFragment(HomeAiDetailFragment.newInstance(HomeHotFragment.aiId, false));
                break;
            case 1:
            case 2:
                startFragment(UserFragment.newInstance());
                break;
            case 3:
                getActivity().finish();
                MainActivity.startWithType(getContext(), 10);
                break;
            case 6:
                startFragment(PkMatchFragment.newInstance());
                break;
            case 8:
                getActivity().finish();
                MainActivity.startWithType(getContext(), 60);
                break;
            default:
                break;
        }
    }

    /**
     * 格式化进度（0/10）
     */
    private void animateProgress(final ProgressBar progress, final TextView text, int targetValue, final int
            max) {
        // Counts from 0 up to targetValue over 500 ms against the given max, writing each step to
        // the bar and to the label; for target 30 and max 100 the label ends on the formatted pair
        // 30 and 100. The animator is kept in the field so onDestroyView can stop it.
        animator = ValueAnimator.ofInt(0, targetValue).setDuration(500);
        // 设置最大值
        progress.setMax(max);
        // 添加数值变化监听器
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int value = (int) animator.getAnimatedValue();
                //用于改变进度条
                progress.setProgress(value);
                // The string resource takes the current value and max as its two format arguments
                // and is parsed as HTML; getString needs the fragment to be attached.
                String htmlText = String.format(getString(R.string.progressbar_of_mine), value, max);
                text.setText(Html.fromHtml(htmlText));
            }
        });
        // 开始执行动画
        animator.start();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_task;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The visibility hint is set before super.onCreate so it is already true while the base
        // class's creation code runs.
        setUserVisibleHint(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.mine_task), true);
        rv_TaskList.setNestedScrollingEnabled(false);
        vLoading.showLoading();
        swipeLayout.setOnRefreshListener(this);
        vLoading.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry also clears the missing flags, so an earlier empty result no longer
                // forces the empty view.
                resetLoadingState();
                presenter.loadPrivileges();
                presenter.loadUserTasks();
            }
        });
    }

    /**
     * 重置首次加载状态(页面各数据是否都请求完毕)
     */
    private void resetLoadingState() {
        vLoading.showLoading();
        privilegeDataMissing = false;
        taskDataMissing = false;
        privilegeRequestFailed = false;
        taskRequestFailed = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads both parts and clears only the failure flags; missing flags from
        // earlier null results stay set.
        privilegeRequestFailed = false;
        taskRequestFailed = false;
        presenter.loadPrivileges();
        presenter.loadUserTasks();
    }

    /**
     * 修改icon的颜色
     */
    public Drawable tintDrawable(Drawable drawable, int color) {
        // The drawable is wrapped so the tint works through DrawableCompat on older platforms too;
        // callers must use the returned wrapper, not the drawable they passed in.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    public void setLevelIconSize(ImageView imageView, int level) {
        // Height is fixed at 9 dp, and width is 23 dp for levels below 10 and 30 dp from 10 up:
        // level 9 gets 23 dp, level 10 gets 30 dp. The view must already have layout params.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = DensityUtil.dp2px(getActivity(), 9f);
        params.width = DensityUtil.dp2px(getActivity(), level < 10 ? 23f : 30f);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void inject(ComponentInjector component) {
        super.inject(component);
        component.inject(this);
    }


    @Override
    public void showPrivilege(UserPrivilegeInfoBean privilegeInfoBean) {
        swipeLayout.setRefreshing(false);
        // A null result marks privilege data as missing and shows empty only if the task data is
        // missing too; it returns before any view or LevelStore is touched.
        if (privilegeInfoBean == null) {
            privilegeDataMissing = true;
            if (taskDataMissing) {
                vLoading.showEmpty();
            }
            return;
        }
        // For real data, empty still wins when both missing flags are set; otherwise content
        // appears only if neither request has failed, and showing it also turns off
        // pull-to-refresh.
        if (privilegeDataMissing && taskDataMissing) {
            vLoading.showEmpty();
        } else {
            if (!privilegeRequestFailed && !taskRequestFailed) {
                vLoading.showContent();
                swipeLayout.setEnabled(false);
            }
        }
        // Level 20 uses the second layout, which shows the level and the current privileges only,
        // with no next-level icons or progress bar.
        if (privilegeInfoBean.getCurrentLevel() == 20) {
            clUserLevelsNot.setVisibility(View.GONE);
            clUserLevelsAll.setVisibility(View.VISIBLE);
            tvLiveAll.setText(String.valueOf(privilegeInfoBean.getCurrentLevel()));
            tvLiveBellowAll.setText("" + privilegeInfoBean.getCurrentLevel());
            if (!privilegeInfoBean.getCurrentPrivileges().isEmpty()) {
                String curPrivilege = null;
                // Each privilege is followed by a newline, so [A, B] becomes "A\nB\n"; an empty
                // list leaves the old text in place.
                for (String str : privilegeInfoBean.getCurrentPrivileges()) {
                    curPrivilege = (curPrivilege == null) ? ("" + str + "\n") :
                            (curPrivilege + "" + str + "\n");
                }
                tvCurContentAll.setText(curPrivilege);
            }
        } else {
            clUserLevelsNot.setVisibility(View.VISIBLE);
            clUserLevelsAll.setVisibility(View.GONE);
            tvLive.setText(String.valueOf(privilegeInfoBean.getCurrentLevel()));
            // Icons are looked up at level minus 1, so the current and next level must both lie in
            // 1 to 20: level 3 with next level 4 reads indices 2 and 3, while a level of 0 would
            // throw ArrayIndexOutOfBoundsException. The current icon is tinted 0xFFFFC92B and the
            // next one white.
            Drawable currentDrawable = ContextCompat.getDrawable(getActivity(), levelIcons[privilegeInfoBean
                    .getCurrentLevel() - 1]);
            setLevelIconSize(ivCurLive, privilegeInfoBean.getCurrentLevel());
            ivCurLive.setImageDrawable(tintDrawable(currentDrawable, 0xFFFFC92B));
            Drawable newDrawable = ContextCompat.getDrawable(getActivity(), levelIcons[privilegeInfoBean.getNextLevel() - 1]);
            setLevelIconSize(ivNewLive, privilegeInfoBean.getNextLevel());
            ivNewLive.setImageDrawable(tintDrawable(newDrawable, 0xFFFFFFFF));

            // The bar animates only when its progress differs from the new experience value; with
            // progress already at 30 and a value of 30, nothing replays.
            if (progressBar.getProgress() != privilegeInfoBean.getCurrentEmpiricalValue()) {
                animateProgress(progressBar, tvPercent, privilegeInfoBean
                        .getCurrentEmpiricalValue(), privilegeInfoBean.getEmpiricalValue());
            }

            if (!privilegeInfoBean.getCurrentPrivileges().isEmpty()) {
                String curPrivilege = null;
                for (String str : privilegeInfoBean.getCurrentPrivileges()) {
                    curPrivilege = (curPrivilege == null) ? ("" + str + "\n") :
                            (curPrivilege + "" + str + "\n");
                }
                tvCurrentNotAllContent.setText(curPrivilege);
            }
            if (!privilegeInfoBean.getNextPrivileges().isEmpty()) {
                String newPrivilege = null;
                for (String str : privilegeInfoBean.getNextPrivileges()) {
                    newPrivilege = (newPrivilege == null) ? ("" + str + "\n") :
                            (newPrivilege + "" + str + "\n");
                }
                tvNewNotAllContent.setText(newPrivilege);
            }
        }
        // Both branches store the received level data in LevelStore as a UserInfoPlusV165VO copy.
        UserInfoPlusV165VO userInfo = new UserInfoPlusV165VO();
        userInfo.setCurrentLevel(privilegeInfoBean.getCurrentLevel());
        userInfo.setCurrentEmpiricalValue(privilegeInfoBean.getCurrentEmpiricalValue());
        userInfo.setNextLevel(privilegeInfoBean.getNextLevel());
        userInfo.setNextLevelEmpiricalValue(privilegeInfoBean.getEmpiricalValue());
        userInfo.setHasAssignment(privilegeInfoBean.getHasAssignment());
        userInfo.setIsAutomaticPay(privilegeInfoBean.getIsAutoPay());

        LevelStore.getInstance().setLevelInfo(userInfo);
        currentLevel = privilegeInfoBean.getCurrentLevel();
        // This check runs before setLevelNumber stores the new level below, so isLevelBelow sees
        // the number LevelStore held beforehand.
        if (!LevelStore.getInstance().isLevelHidden() && LevelStore.getInstance()
                .isLevelBelow(currentLevel)) {
            presenter.loadTaskNames();
        }
        LevelStore.getInstance().setLevelNumber(currentLevel);
    }

    @Override
    public void showTask(UserTaskBean userTaskBean) {
        swipeLayout.setRefreshing(false);
        // A null result is handled as in showPrivilege, with the roles of the two missing flags
        // swapped.
        if (userTaskBean == null) {
            taskDataMissing = true;
            if (privilegeDataMissing) {
                vLoading.showEmpty();
            }
            return;
        }
        if (privilegeDataMissing && taskDataMissing) {
            vLoading.showEmpty();
        } else {
            if (!privilegeRequestFailed && !taskRequestFailed) {
                swipeLayout.setEnabled(false);
                vLoading.showContent();
            }
        }
        // 条目类型：0 日常任务分组头，1 新任务分组头，2 单个任务，3 列表末尾项
        List<MultipleItem> items = new ArrayList<>();
        // A group header is added only when its list is not empty, while the footer is always
        // last: two daily tasks and no new ones give types 0, 2, 2, 3.
        if (!userTaskBean.getDayAssignment().isEmpty()) {
            items.add(new MultipleItem(0, null));
            for (UserTaskBean.AssignmentBean assignmentBean : userTaskBean.getDayAssignment()) {
                items.add(new MultipleItem(2, assignmentBean));
            }

        }

        if (!userTaskBean.getNewAssignment().isEmpty()) {
            items.add(new MultipleItem(1, null));
            for (UserTaskBean.AssignmentBean assignmentBean : userTaskBean.getNewAssignment()) {
                items.add(new MultipleItem(2, assignmentBean));
            }

        }

        items.add(new MultipleItem(3, null));
        // Each result builds a new layout manager and adapter, replacing the whole list rather
        // than updating it.
        rv_TaskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskAdapter = new UserTaskAdapter(items);
        rv_TaskList.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only type 2 rows carry an AssignmentBean; headers and the footer hold null data,
                // so the type is checked before the cast.
                MultipleItem multipleItem = (MultipleItem) adapter.getItem(position);
                int itemType = multipleItem.getItemType();
                if (itemType == 2) {
                    UserTaskBean.AssignmentBean assignment = (UserTaskBean.AssignmentBean)
                            multipleItem.getData();
                    int assignmentItem = assignment.getAssignmentItem();
                    navigateByType(assignmentItem);
                }

            }
        });
    }

    @Override
    public void showTags(List<String> tags) {
        // tags must be an ArrayList at run time because of the raw cast; the dialog gets the level
        // saved by showPrivilege.
        UserUpGradeDialog.show(getFragmentManager(), (ArrayList) tags, currentLevel);

    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Like onResume, a pull clears only the failure flags before reloading both parts.
        privilegeRequestFailed = false;
        taskRequestFailed = false;
        presenter.loadPrivileges();
        presenter.loadUserTasks();
    }

    @Override
    public void onPrivilegeRequestFailed() {
        // A failed privilege request shows the error view, whose click retries both parts; the
        // flag keeps a later task success from replacing the error with content.
        swipeLayout.setRefreshing(false);
        privilegeRequestFailed = true;
        vLoading.showError();
    }

    @Override
    public void onTaskRequestFailed() {
        swipeLayout.setRefreshing(false);
        taskRequestFailed = true;
        vLoading.showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a running progress animation so its listener no longer updates views or calls
        // getString after the view is gone.
        if (animator != null) {
            animator.cancel();
        }
    }
}
