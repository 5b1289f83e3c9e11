/*
 * Renders the signed-in user's profile screen: avatar and name, sign-in state, two coin balances,
 * unread-message badge and an animated level progress bar. onResume fills it from the
 * application's cached session, user, coin and sign data and from LevelStore, and showUserInfo
 * fills it again from a presenter result. Every update method first checks loginToken, so
 * loginToken has to be set before those methods run. Clicks open sub-fragments behind login or
 * phone-binding checks, and EventBus subscribers react to session loss, login and coin changes.
 * The sign-in button is disabled while a request is in flight and re-enabled by the presenter
 * callbacks.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.bean.mine.IsSignBean;
import com.jaldavex.android.bean.mine.SignBean;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.bean.mine.UserInfoBean;
import com.jaldavex.android.bean.mine.UserInfoPlusV165VO;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.SignDialogFragment;
import com.jaldavex.android.ui.dialog.UserUpGradeDialog;
import com.jaldavex.android.ui.discover.fragment.ShopFragment;
import com.jaldavex.android.ui.mine.contract.UserSignContract;
import com.jaldavex.android.ui.mine.presenter.MinePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BasePresenterFragment<MinePresenter>
        implements UserSignContract.View2 {
    /**
     * Level from the last updateLevelProgress call; showSignedDates passes it to the upgrade
     * dialog.
     */
    private int currentLevel;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.iv_current_live)
    ImageView ivCurrentLive;
    @BindView(R.id.iv_to_live)
    ImageView ivToLive;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sign_text)
    TextView tvSignText;
    @BindView(R.id.tv_sign_icon)
    ImageView tvSignIcon;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.ll_coin)
    RelativeLayout llCoin;
    @BindView(R.id.tv_hi_coin)
    TextView tvHiCoin;
    @BindView(R.id.ll_quiz_order)
    LinearLayout llQuizOrder;
    @BindView(R.id.ll_shop_order)
    LinearLayout llShopOrder;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_sign_red)
    ImageView tvSignRed;
    @BindView(R.id.tv_sign_arrow)
    ImageView tvSignArrow;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.pb_live)
    ProgressBar pbLive;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_current_level_twenty)
    ImageView ivCurrentLevelTwenty;
    @BindView(R.id.ll_mini_app_gift)
    LinearLayout llMiniAppGift;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ll_quiz_coin)
    RelativeLayout llQuizCoin;
    @BindView(R.id.tv_quiz_coin)
    TextView tvQuizCoin;
    @BindView(R.id.tv_user_describe)
    TextView tvUserDescribe;
    @BindView(R.id.v_point)
    View vPoint;
    @BindView(R.id.iv_top)
    ImageView ivTop;


    /**
     * Icon array shared with UserTaskFragment and indexed by level minus one, so level 1 reads
     * index 0 and level 20 reads index 19.
     */
    int[] levelIcons = UserTaskFragment.levelIcons;
    /**
     * Session key copied from the application; an empty or null value makes every update method
     * draw the logged-out state.
     */
    private String loginToken;
    /**
     * Target of the last progress animation, used as the next animation's start so the bar grows
     * from where it stopped.
     */
    private int lastProgress;
    /**
     * Holds only the most recent animator; onDestroyView cancels this one instance.
     */
    private ValueAnimator progressAnimator;

    /**
     * Zero or negative counts also reset the application's shared unread counter to 0. Counts
     * above 99 are capped in the text, so 150 shows "99+" and 7 shows "7".
     */
    private void showMessageCount(int unReadMessageCount) {
        if (unReadMessageCount <= 0) {
            RunxApplication.getInstance().unreadMessageCount = 0;
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(unReadMessageCount > 99 ? "99+" : (unReadMessageCount + ""));
        }
    }

    /***
     * 根据splash信息控制view是否显示
     */
    private void updateEntryVisibility(View ll, String value) {
        // When the store reports the given key as allowed, the view is set to GONE; otherwise it
        // is set to VISIBLE.
        ll.setVisibility(SplashConfigStore.getInstance().isModuleAllowed(value) ? View.GONE : View.VISIBLE);
    }

    /***
     * 展示进度
     */
    private void animateProgress(final ProgressBar progressBar, final TextView tvProgress, int value, final int max, final int currentLevel) {
        // Restarts from 0 when the new value is lower than the last target, or when the stored
        // level is below the level passed in. After a level-up, 120 out of a new maximum animates
        // 0→120 instead of sliding back down from, for example, 300.
        if (value < lastProgress || LevelStore.getInstance().isLevelBelow(currentLevel)) {
            lastProgress = 0;
        }
        // Animates over 500 ms from the chosen start to the new value. Each frame writes both the
        // bar and the formatted "value / max" HTML text.
        progressAnimator = ValueAnimator.ofInt(lastProgress, value).setDuration(500);
        progressBar.setMax(max);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                progressBar.setProgress(value);
                String progress = String.format(getString(R.string.progressbar_of_mine),
                        value, max);
                CharSequence charSequence = Html.fromHtml(progress);
                tvProgress.setText(charSequence);
            }
        });
        progressAnimator.start();
        // Recorded as soon as the animation starts, not when it ends, so a call made mid-animation
        // starts from this target.
        lastProgress = value;
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(UserBean user) {
        // An empty token selects the logged-out look: default avatar, a prompt line, and all level
        // widgets hidden, including the level-20 icon.
        if (TextUtils.isEmpty(loginToken)) {
            ivPortrait.setImageResource(R.drawable.runx_mine_default_avatar);
            tvUserName.setText("");
            tvUserDescribe.setText("更多精彩内容，等你发现");
            tvUserDescribe.setVisibility(View.VISIBLE);
            pbLive.setVisibility(View.GONE);
            ivCurrentLive.setVisibility(View.GONE);
            ivToLive.setVisibility(View.GONE);
            tvProgress.setVisibility(View.GONE);
            ivCurrentLevelTwenty.setVisibility(View.GONE);
        } else {
            // With a token but a null user, nothing is changed and the previous contents stay on
            // screen.
            if (user != null) {
                tvUserName.setText(user.getNickName());
                tvUserDescribe.setVisibility(View.GONE);
                pbLive.setVisibility(View.VISIBLE);
                ivCurrentLive.setVisibility(View.VISIBLE);
                ivToLive.setVisibility(View.VISIBLE);
                tvProgress.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleImage(getActivity(), user.getAvatarAddress(), ivPortrait);
            }
        }
    }

    /**
     * 更新签到状态
     */
    private void updateSignState(IsSignBean isSignBean) {
        // Counts as signed only when a token exists, the bean is non-null and its state is exactly
        // 1. A null bean therefore shows the unsigned icon, red dot and arrow, which
        // sessionInvalid relies on.
        boolean isSign = !TextUtils.isEmpty(loginToken) && isSignBean != null && isSignBean.getState() == 1;
        tvSignIcon.setImageResource(isSign ? R.drawable.runx_mine_sign_done : R.drawable.runx_mine_sign_none);
        tvSignText.setText(isSign ? R.string.already_sign_in : R.string.un_sign_in);
        tvSignRed.setVisibility(isSign ? View.GONE : View.VISIBLE);
        tvSignArrow.setVisibility(isSign ? View.GONE : View.VISIBLE);
    }


    /**
     * 更新账户余额
     */
    private void updateCoinBalance(UserCoinBean userCoin) {
        // Both balances fall back to "0" when logged out or when no account data is available.
        if (TextUtils.isEmpty(loginToken) || userCoin == null) {
            tvQuizCoin.setText("0");
            tvHiCoin.setText("0");
        } else {
            //竞猜币
            tvQuizCoin.setText(MoneyFormatter.formatMoney(String.valueOf((long) userCoin.getUseBalance())));
            //Hi币
            tvHiCoin.setText(MoneyFormatter.formatMoney(String.valueOf((long) (userCoin.getMatchBalance() + userCoin.getExpertBalance()))));
        }
    }

    /***
     * 更新进度条
     */
    private void updateLevelProgress(UserInfoPlusV165VO userInfo) {
        // Returns without touching any view when logged out or when no level info is stored, so
        // earlier level widgets stay as they were.
        if (TextUtils.isEmpty(loginToken) || userInfo == null) {
            return;
        }
        // Level 20 hides the bar and text and shows only the current-level icon. Levels 1–19 show
        // the current icon, the next-level icon and the bar.
        if (userInfo.getCurrentLevel() == 20) {//20级
            tvProgress.setVisibility(View.GONE);
            pbLive.setVisibility(View.INVISIBLE);
            ivCurrentLevelTwenty.setVisibility(View.VISIBLE);

            Drawable levelIconDrawable = ContextCompat.getDrawable(getActivity(),
                    levelIcons[userInfo.getCurrentLevel() - 1]);
            setLevelIconSize(ivCurrentLevelTwenty, userInfo.getCurrentLevel());
            ivCurrentLevelTwenty.setImageDrawable(tintDrawable(levelIconDrawable,
                    0xFFFFC92B));
            ivCurrentLive.setVisibility(View.INVISIBLE);
            ivToLive.setVisibility(View.INVISIBLE);
        } else {
            ivCurrentLevelTwenty.setVisibility(View.GONE);
            tvProgress.setVisibility(View.VISIBLE);
            pbLive.setVisibility(View.VISIBLE);
            ivToLive.setVisibility(View.VISIBLE);

            // The icon lookup uses level minus one, so the current and next levels must be at
            // least 1 and within the length of levelIcons.
            Drawable levelIconDrawable = ContextCompat.getDrawable(getActivity(),
                    levelIcons[userInfo.getCurrentLevel() - 1]);
            setLevelIconSize(ivCurrentLive, userInfo.getCurrentLevel());
            ivCurrentLive.setImageDrawable(tintDrawable(levelIconDrawable,
                    0xFFFFC92B));


            Drawable nextLevelIconDrawable = ContextCompat.getDrawable(getActivity(),
                    levelIcons[userInfo.getNextLevel() - 1]);
            setLevelIconSize(ivToLive, userInfo.getNextLevel());
            ivToLive.setImageDrawable(tintDrawable(nextLevelIconDrawable,
                    0xFF888888));
            // Animates only when the stored level is lower than the new one or the bar differs
            // from the current experience value. Repeated resumes with unchanged data therefore do
            // not replay the animation.
            if (LevelStore.getInstance().isLevelBelow(userInfo.getCurrentLevel())
                    || pbLive.getProgress() != userInfo.getCurrentEmpiricalValue()) {
                animateProgress(pbLive, tvProgress, userInfo.getCurrentEmpiricalValue(),
                        userInfo.getNextLevelEmpiricalValue(), userInfo.getCurrentLevel());
            }
        }

        // The dot is shown when hasAssignment is 0 and hidden for any other value.
        if (userInfo.getHasAssignment() == 0) {
            vPoint.setVisibility(View.VISIBLE);
        } else {
            vPoint.setVisibility(View.GONE);
        }
        // This runs after the isLevelBelow checks above and before setLevelNumber below. Those
        // checks compare against the previously saved level, and saving earlier would make them
        // always false.
        currentLevel = userInfo.getCurrentLevel();
        //满级不再显示
        if (!LevelStore.getInstance().isMaxLevel() && LevelStore.getInstance().isLevelBelow(currentLevel)) {
            // Loads the string list only when the stored state is not at max level and the saved
            // level is below the new one.
            presenter.loadStringList();
        }
        //保存用户级别
        LevelStore.getInstance().setLevelNumber(currentLevel);
    }

    /**
     * 是否显示入口
     */
    private void updateMenuVisibility() {
        // Each menu row is hidden or shown from a string key checked against SplashConfigStore.
        updateEntryVisibility(llSign, "4");
        updateEntryVisibility(llMessage, "3");
        updateEntryVisibility(llQuizOrder, "7");
        updateEntryVisibility(llShopOrder, "13");
        updateEntryVisibility(llMiniAppGift, "9");
        boolean hideCoin = SplashConfigStore.getInstance().isModuleAllowed("5");
        boolean hideQuizCoin = SplashConfigStore.getInstance().isModuleAllowed("6");
        // Both flags true hides the whole balance block. Exactly one true hides one of the two
        // balance rows, and neither true leaves the layout untouched. No branch sets these views
        // back to VISIBLE.
        if (hideCoin && hideQuizCoin) {
            llMine.setVisibility(View.GONE);
        } else if (!hideCoin && hideQuizCoin) {
            llCoin.setVisibility(View.GONE);
        } else if (hideCoin && !hideQuizCoin) {
            llQuizCoin.setVisibility(View.GONE);
        }
    }

    /***
     * 滑动至TOP
     */
    private void scrollToTop() {
        // Posted so the scroll runs after the pending layout pass. An immediate call could act on
        // stale content height.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }

    /**
     * Overridden with an empty body and no super call, so nothing is written to the bundle from
     * here.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Runs on both hide and show, so returning to this tab always starts at the top.
     */
    @Override
    public void onHiddenChanged(boolean isVisible) {
        super.onHiddenChanged(isVisible);
        scrollToTop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Marks the fragment as visible to the user before the base class handles activity
        // creation.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithBack(toolbar, toolbarTitle, "", false);
        updateMenuVisibility();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enabled here as well, in case a sign-in request never reported back before the
        // fragment left the screen.
        llSign.setEnabled(true);
        // Read first because the update calls below branch on loginToken.
        loginToken = RunxApplication.getInstance().getSessionKey();
        updateUserInfo(RunxApplication.getInstance().getUser());
        updateCoinBalance(RunxApplication.getInstance().getUserCoin());
        updateSignState(RunxApplication.getInstance().getSignInfo());
        showMessageCount(RunxApplication.getInstance().unreadMessageCount);
        updateLevelProgress(LevelStore.getInstance().getLevelInfo());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    @OnClick({R.id.iv_portrait, R.id.tv_user_name, R.id.tv_user_describe, R.id.ll_sign, R.id.ll_coin,
            R.id.ll_quiz_order, R.id.ll_shop_order, R.id.ll_setting, R.id.ll_message,
            R.id.ll_quiz_coin, R.id.ll_mini_app_gift, R.id.ll_feedback, R.id.rl_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_portrait:
            case R.id.tv_user_name:
            case R.id.tv_user_describe:
                if (PushNavigator.checkLogin(getActivity())) {
                    startFragment(UserFragment.newInstance());
                }
                break;
            case R.id.ll_sign:
                // Signing requires a login and a bound phone. It then sends a request only if
                // cached sign info exists and is not already in state 1.
                if (!PushNavigator.checkLogin(getActivity())) {
                    break;
                }
                if (!PushNavigator.checkBindPhone(requireFragmentManager())) {
                    break;
                }
                IsSignBean signInfo = RunxApplication.getInstance().getSignInfo();
                if (signInfo != null && signInfo.getState() != 1) {
                    // Disabled to block repeated taps. showSignResult or showMessage turns it back
                    // on.
                    llSign.setEnabled(false);
                    presenter.signIn();
                }
                break;
            case R.id.ll_coin:
                if (PushNavigator.checkLogin(getActivity())) {
                    startFragment(new ShopFragment());
                }
                break;
            case R.id.ll_quiz_order:
                if (PushNavigator.checkLogin(getActivity())) {
                    startFragment(QuizOrderFragment.setupContent());
                }
                break;
            case R.id.ll_shop_order:
                if (PushNavigator.checkLogin(getActivity())) {
                    startFragment(ShopOrderContentFragment.newInstance());
                }
                break;
            case R.id.ll_setting:
                startFragment(SettingFragment.newInstance());
                break;
            case R.id.ll_feedback:
                if (PushNavigator.checkLogin(getActivity())) {
                    startFragment(FeedbackFragment.newInstance());
                }
                break;
            // Clears the badge and the shared counter as soon as the notice screen opens, without
            // waiting for any server confirmation.
            case R.id.ll_message:
                if (PushNavigator.checkLogin(getActivity())) {
                    startFragment(NoticeFragment.setupContent());
                    tvMessageCount.setVisibility(View.GONE);
                    RunxApplication.getInstance().unreadMessageCount = 0;
                }
                break;
            case R.id.ll_quiz_coin:
                if (PushNavigator.checkLogin(getActivity())) {
                    startFragment(RechargeFragment.newInstance());
                }
                break;
            case R.id.ll_mini_app_gift:
                if (PushNavigator.checkLogin(getActivity())) {
                    if (PushNavigator.checkBindPhone(getChildFragmentManager())) {
                        startFragment(MiniAppGiftFragment.newInstance());
                    }
                }
                break;
            case R.id.rl_task:
                if (PushNavigator.checkLogin(getActivity())) {
                    startFragment(UserTaskFragment.newInstance());
                }
                break;
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * The message itself is not displayed; this callback only re-enables the sign button after a
     * request ends.
     */
    @Override
    public void showMessage(String msg) {
        llSign.setEnabled(true);
    }

    /**
     * Takes the session key, user, balances, sign state and message count from the presenter
     * result, while level data still comes from LevelStore.
     */
    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        loginToken = RunxApplication.getInstance().getSessionKey();
        updateUserInfo(userInfoBean.getLoginVo());
        updateCoinBalance(userInfoBean.getUserAccountVo());
        updateSignState(userInfoBean.getIsUserSignVo());
        showMessageCount(userInfoBean.getUnReadMessageNum());
        updateLevelProgress(LevelStore.getInstance().getLevelInfo());
    }

    @Override
    public void showSignResult(SignBean result) {
        llSign.setEnabled(true);
        // Shows the earned reward as an integer; the cast drops any fraction.
        SignDialogFragment.showDialog(getChildFragmentManager(), String.valueOf((int) result.getTaskBalance()));
        IsSignBean isSignBean = RunxApplication.getInstance().getSignInfo();
        // Marks the cached sign info as signed and saves it, so later resumes show the signed
        // state without a new request.
        isSignBean.setState(1);
        RunxApplication.getInstance().saveSignInfo(isSignBean);
        // Posts with isRequest true. setUserAccount ignores such events, so other subscribers
        // handle the refresh while this fragment does not redraw balances from its own post.
        EventBus.getDefault().post(new CoinUpdateEvent(true));

        updateSignState(isSignBean);
    }

    @Override
    public void showSignedDates(List<String> result) {
        // The list is cast to ArrayList for the dialog; currentLevel comes from the latest
        // updateLevelProgress.
        UserUpGradeDialog.show(getFragmentManager(), (ArrayList<String>) result, currentLevel);
    }

    @Subscribe
    public void sessionInvalid(SessionInvalidEvent event) {
        if (event != null) {
            // Clearing the token makes the updates below draw the logged-out profile and the
            // unsigned state. Balances are left unchanged until another update.
            loginToken = null;
            updateUserInfo(null);
            updateSignState(null);
        }
    }

    @Subscribe
    public void LoginSuccess(LoginSuccessEvent event) {
        scrollToTop();
    }

    @Subscribe
    public void setUserAccount(CoinUpdateEvent event) {
        // Only events without the request flag redraw balances, taken from the application's
        // cached account data.
        if (event != null && !event.isRequest()) {
            updateCoinBalance(RunxApplication.getInstance().getUserCoin());
        }
    }

    /***
     * 给图标着色
     */
    public Drawable tintDrawable(Drawable drawable, int color) {
        // Wraps the drawable so the tint goes through the compat layer, and returns the wrapped
        // object, which the callers set on the ImageView.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /***
     * 等级icon size
     */
    public void setLevelIconSize(ImageView levelIcon, int level) {
        ViewGroup.LayoutParams layoutParams = levelIcon.getLayoutParams();
        // Icons are 9 dp tall. Width is 23 dp below level 10 and 30 dp from level 10 up, so level
        // 9 gets 23 dp and level 10 gets 30 dp.
        layoutParams.height = DensityUtil.dp2px(getActivity(), 9);
        layoutParams.width = DensityUtil.dp2px(getActivity(), level < 10 ? 23 : 30);
        levelIcon.setLayoutParams(layoutParams);
        levelIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void refreshPresenter() {
        // Does nothing while no presenter has been set; otherwise asks it to reload user info.
        if (presenter != null) {
            presenter.loadUserInfo();
        }
    }


}
