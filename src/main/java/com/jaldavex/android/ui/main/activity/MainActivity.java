/*
 * Hosts five bottom-navigation tabs in one container, creating each tab fragment on first use and
 * switching in one transaction that hides every tab and shows one. attachPresenter sets up the
 * navigation, shows tab 0, asks MainPresenter for user info, version and gold info, handles
 * pending pushes, requests permissions and registers the home-key listener. Event bus subscribers
 * and onNewIntent drive tab selection, version checks, chat group rejoins and user-info reloads;
 * the presenter's answers arrive through showUserInfo and showVersion. ChatManager joins the group
 * in onCreate, is told on each tab switch whether the score tab is showing, and is destroyed in
 * finish.
 */
package com.jaldavex.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import butterknife.BindView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.VersionBean;
import com.jaldavex.android.bean.chat.event.JoinGroupEvent;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.eventbus.MainTabEvent;
import com.jaldavex.android.bean.eventbus.MatchBetSuccessEvent;
import com.jaldavex.android.bean.eventbus.QuizCheckFballEvent;
import com.jaldavex.android.bean.eventbus.ShareEvent;
import com.jaldavex.android.bean.eventbus.ShopPaySuccessEvent;
import com.jaldavex.android.bean.eventbus.VersionEvent;
import com.jaldavex.android.bean.mine.UserInfoBean;
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.storage.FocusStore;
import com.jaldavex.android.common.util.AppInfoUtil;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.service.homekey.HomeKeyListener;
import com.jaldavex.android.service.homekey.ScreenReceiverManager;
import com.jaldavex.android.service.version.UpdateManager;
import com.jaldavex.android.ui.discover.fragment.DiscoverBannerFragment;
import com.jaldavex.android.ui.home.fragment.HomeMainFragment;
import com.jaldavex.android.ui.library.fragment.LibraryFragment;
import com.jaldavex.android.ui.main.contract.MainContract;
import com.jaldavex.android.ui.main.presenter.MainPresenter;
import com.jaldavex.android.ui.mine.fragment.MineFragment;
import com.jaldavex.android.ui.score.fragment.ScoreFragment;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BasePresenterActivity<MainPresenter> implements BottomNavigationView.OnNavigationItemSelectedListener,
        MainContract.View2 {

    /**
     * Chat group joined in onCreate and rejoined by joinEvent. joinEvent matches it with contains,
     * so any group id containing "101" counts.
     */
    private final String groupId = "101";

    /**
     * The tab fragment fields stay null until their tab is first shown. onRestoreInstanceState
     * keeps only these exact instances.
     */
    private HomeMainFragment homeFragment;

    private ScoreFragment scoreFragment;

    private LibraryFragment libraryFragment;

    private DiscoverBannerFragment discoverFragment;

    private MineFragment mineFragment;
    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press only
     * shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Last item selected through the navigation listener, used to ignore taps on the tab already
     * selected.
     */
    private MenuItem lastMenuItem;

    /**
     * Index 0 is home, 1 score, 2 library, 3 discover and 4 mine, matching
     * onNavigationItemSelected. A tab's first show adds it with its class name as tag; later shows
     * refresh home, score and mine. An index outside 0 to 4 commits a transaction that only hides
     * tabs.
     */
    private void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft);
        // True only for index 1, so ChatManager's foreground flag follows the score tab.
        ChatManager.getInstance().setForeground(index == 1);
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeMainFragment();
                    ft.add(R.id.fragment_content, homeFragment, HomeMainFragment.class.getName());
                } else {
                    ft.show(homeFragment);
                    homeFragment.refreshCurrentFragment();
                }
                break;
            case 1:
                if (scoreFragment == null) {
                    scoreFragment = new ScoreFragment();
                    ft.add(R.id.fragment_content, scoreFragment, ScoreFragment.class.getName());
                } else {
                    ft.show(scoreFragment);
                    scoreFragment.setupContent();
                }
                break;
            case 2:
                if (libraryFragment == null) {
                    libraryFragment = new LibraryFragment();
                    ft.add(R.id.fragment_content, libraryFragment, LibraryFragment.class.getName());
                } else {
                    ft.show(libraryFragment);
                }
                break;
            case 3:
                if (discoverFragment == null) {
                    discoverFragment = new DiscoverBannerFragment();
                    ft.add(R.id.fragment_content, discoverFragment, DiscoverBannerFragment.class.getName());
                } else {
                    ft.show(discoverFragment);
                }
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    ft.add(R.id.fragment_content, mineFragment, MineFragment.class.getName());
                } else {
                    mineFragment.refreshPresenter();
                    ft.show(mineFragment);
                }
                break;
        }
        // commit schedules the transaction; the fragments are added, shown and hidden when it
        // runs, not on this line.
        ft.commit();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    /**
     * The "position" extra selects a tab when onNewIntent receives this intent.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("position", index);
        context.startActivity(starter);
    }

    /**
     * Null checks skip tabs that were never created.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (scoreFragment != null) {
            ft.hide(scoreFragment);
        }
        if (libraryFragment != null) {
            ft.hide(libraryFragment);
        }
        if (discoverFragment != null) {
            ft.hide(discoverFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    /**
     * A nonzero "type" makes onNewIntent call selectTabByType on the home fragment, but only if
     * that fragment already exists.
     */
    public static void startWithType(Context context, int type) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("position", 0);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }


    @BindView(R.id.bottom_view)
    BottomNavigationViewEx bottomView;

    @Override
    public void inject(ComponentInjector injector) {
        injector.inject(this);
    }

    @Override
    public void showVersion(VersionBean versionBean) {
        // A null result is ignored; otherwise the update dialog gets the installed version name
        // next to the new version number, update text and download URL.
        if (versionBean != null) {
            UpdateManager.getInstance().showUpdateDialog(this,
                    AppInfoUtil.getVersionName(MainActivity.this), versionBean.getNewVersionNo(),
                    versionBean.getUpdateInfo(), versionBean.getDownloadUrl());
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // The user info is dropped when the Mine tab has not been created yet, since that fragment
        // is the only one given it.
        if (mineFragment != null && userInfoBean != null) {
            mineFragment.showUserInfo(userInfoBean);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Reselecting the current tab returns true without switching. lastMenuItem is null until
        // the first tap, so a first tap on home still re-shows and refreshes home.
        if (DataUtil.isNotNull(lastMenuItem) && lastMenuItem.getItemId() == item.getItemId()) {
            return true;
        }
        lastMenuItem = item;
        switch (item.getItemId()) {
            case R.id.navigation_home:
                showFragment(0);
                return true;
            case R.id.navigation_score:
                showFragment(1);
                return true;

            case R.id.navigation_library:
                showFragment(2);
                return true;
            case R.id.navigation_discover:
                showFragment(3);
                return true;
            case R.id.navigation_mine:
                showFragment(4);
                return true;
        }
        // Unknown items also return true, so the view marks them selected without any fragment
        // change.
        return true;
    }

    @Override
    public void attachPresenter() {
        super.attachPresenter();
        // Loads FocusStore before any tab is shown; releasePlayerIfNeeded later saves it when
        // dirty.
        FocusStore.getInstance().load();
        bottomView.enableAnimation(true);
        bottomView.enableShiftingMode(false);
        bottomView.enableItemShiftingMode(false);
        bottomView.setItemIconTintList(null);
        bottomView.setOnNavigationItemSelectedListener(this);
        // Calls showFragment directly rather than through the listener, so lastMenuItem stays
        // null.
        showFragment(0);
        presenter.loadUserInfo();
        presenter.loadVersion();
        presenter.loadGoldInfo();
        PushNavigator.handlePush(this);
        requestPermissions(new String[]{"android.permission.READ_PHONE_STATE",
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
        registerHomeKeyListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Subscribe
    public void checkVersion(final VersionEvent event) {
        // Only events with update set reload the version, whose result returns through
        // showVersion.
        if (event != null && event.update) {
            presenter.loadVersion();
        }
    }

    @Override
    public void finish() {
        // ChatManager is destroyed before the activity finishes, including the back-press exit
        // path.
        ChatManager.getInstance().destroy();
        super.finish();
    }

    @Subscribe
    public void joinEvent(JoinGroupEvent event) {
        if (event != null) {
            // Rejoins only after a failed join of a matching group whose code is not 10024. For
            // example, a failed event for "101" with code 500 rejoins, while a success or code
            // 10024 does nothing.
            if (event.getGroupId().contains(groupId) && !event.isSuccess()) {
                if (event.getCode() != 10024) {
                    ChatManager.getInstance().joinGroup(groupId);
                }
            }
        }
    }

    /**
     * Receiver manager created and registered in registerHomeKeyListener and unregistered in
     * onDestroy if it exists.
     */
    private ScreenReceiverManager updateService = null;

    @Override
    public void getMobile() {
        if (scoreFragment != null) {
            scoreFragment.setupContent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // A second press within two seconds exits
        long secondBackPressTime = System.currentTimeMillis();
        // Example: a press at 10000 ms stores the time and toasts. A press at 11500 ms differs by
        // 1500, which is under 2000, and exits. A press at 12500 ms instead toasts again and
        // restarts the window.
        if (secondBackPressTime - lastBackPressTime < 2000) {
            // Before leaving, pending FocusStore changes are saved and a QuizCheckFballEvent is
            // posted for JCLQ and then for JCZQ.
            releasePlayerIfNeeded();
            org.greenrobot.eventbus.EventBus.getDefault().post(new QuizCheckFballEvent().setLotterCode(LotterCode.JCLQ));
            org.greenrobot.eventbus.EventBus.getDefault().post(new QuizCheckFballEvent().setLotterCode(LotterCode.JCZQ));
            isExiting = false;
            super.onBackPressed();
        } else {
            ToastUtil.show(this, R.string.double_click_exit);
            lastBackPressTime = secondBackPressTime;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加入用户组，不管用户是否登录都加入
        ChatManager.getInstance().joinGroup(groupId);
    }

    @Override
    public void onDestroy() {
        if (updateService != null) {
            updateService.unregister();
        }
        super.onDestroy();
    }

    /**
     * A static flag shared by all instances; this class only sets it, to false, on the back-press
     * exit path.
     */
    public static boolean isExiting = false;

    @Subscribe
    public void onMainTabSelected(MainTabEvent event) {
        if (event != null) {
            // The event's position follows the navigation item order and is not range-checked
            // here.
            bottomView.setCurrentItem(event.position);
        }
    }

    @Subscribe
    public void onMatchBetSuccess(MatchBetSuccessEvent event) {
        // Bets and shop payments both reuse updateCoin with a requesting event, which reloads user
        // info.
        updateCoin(new CoinUpdateEvent(true));
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing "position" extra falls back to 0, so a new intent without it selects the
            // home tab.
            onMainTabSelected(new MainTabEvent(intent.getIntExtra("position", 0)));
            if (intent.getIntExtra("type", 0) != 0 && homeFragment != null) {
                homeFragment.selectTabByType(intent.getIntExtra("type", 0));
            }
            PushNavigator.handlePush(this);
        }
    }

    @Subscribe
    public void onPaySuccess(ShopPaySuccessEvent event) {
        updateCoin(new CoinUpdateEvent(true));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Below API 23 the permission result is not passed to super.
        if (Build.VERSION.SDK_INT >= 23) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Drop restored fragments that are not the current tab fragments
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Fragments are compared by identity, so a restored fragment is removed unless it is the
        // exact instance held in a tab field.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != homeFragment && fragment != scoreFragment && fragment != libraryFragment
                    && fragment != discoverFragment && fragment != mineFragment) {
                ft.remove(fragment);
            }
        }
        ft.commit();
    }

    @Subscribe
    public void shareTask(ShareEvent event) {
        if (event != null) {
            // Only logged-in users bind the event's content id through the presenter.
            if (PushNavigator.isLoggedIn()) {
                presenter.bindPushAlias(event.contentId);
            }
        }
    }

    @Subscribe
    public void updateCoin(CoinUpdateEvent event) {
        if (event != null) {
            // An event whose isRequest is false is ignored.
            if (event.isRequest()) {
                presenter.loadUserInfo();
            }
        }
    }

    private void registerHomeKeyListener() {
        // A repeated call reuses the existing manager, replaces its listener and calls register
        // again.
        if (updateService == null) {
            updateService = new ScreenReceiverManager(MainActivity.this);
        }
        // Both the home key and the recent-apps key save pending FocusStore changes.
        updateService.setListener(new HomeKeyListener() {
            @Override
            public void onHomeKeyPressed() {
                releasePlayerIfNeeded();
            }

            @Override
            public void onRecentAppsPressed() {
                releasePlayerIfNeeded();
            }
        });
        updateService.register();
    }

    private void releasePlayerIfNeeded() {
        // Saves only when the store is dirty, so an unchanged store is not written.
        if (FocusStore.getInstance().isDirty()) {
            FocusStore.getInstance().save();
        }
    }

    @Subscribe
    public void LoginSuccess(LoginSuccessEvent event) {
        // After a login, push tags are synced and user info is reloaded through updateCoin.
        presenter.syncPushTags();
        updateCoin(new CoinUpdateEvent(true));
    }
}
