/*
 * Provides shared lifecycle behaviour for fragments. Dependency injection, presenter attachment
 * and initView are deferred until two flags are both set: onActivityCreated has run, and
 * setUserVisibleHint(true) has been called. Both flags are cleared after setup, so setup runs
 * again only when both are set again. Resume and pause report page start and end to two analytics
 * SDKs. Views are bound with ButterKnife and the fragment is registered with EventBus; both are
 * released in onDestroyView. Loading and toolbar calls go to the host activity when it implements
 * the matching interface, and launch helpers pass -1 as the request code to mean no result.
 */
package com.jaldavex.android.base.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.base.fragment.launcher.LaunchableFragment;
import com.jaldavex.android.base.view.helper.LoadingView;
import com.jaldavex.android.base.view.helper.ToolbarView;
import com.jaldavex.android.bean.eventbus.EmptyEvent;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.component.DaggerAppComponent;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment
    implements LoadingView, ToolbarView, LaunchableFragment {
    /**
     * Set in onActivityCreated and cleared once setup has run, so a later visibility change alone
     * does not inject again.
     */
    private boolean isActivityCreated;
    /**
     * Starts false, so setup waits until some caller passes true to setUserVisibleHint; a fragment
     * that never gets that call never runs initView.
     */
    private boolean isUserVisible;
    private Unbinder unbinder;
    public TextView toolbarTitle;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so subclasses must not touch bound views in readArguments or
        // initData.
        this.readArguments();
        this.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        TCAgent.onPageStart(this.getActivity().getApplicationContext(), this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        // TalkingData page end is skipped while isHidden() holds, but Umeng always gets its end call.
        if (!this.isHidden()) {
            TCAgent.onPageEnd(this.getActivity().getApplicationContext(), this.getClass().getSimpleName());
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Offers this fragment to the host as its back handler; the host keeps the first one, its
        // own page, and asks it before going back.
        if (this.getActivity() instanceof BaseActivity) {
            ((BaseActivity)this.getActivity()).setBackHandler(this);
        }

        // EventBus throws when registration fails, for example when the same object is registered
        // twice; the error is printed and ignored so the lifecycle continues.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The flag is set before the check, so setup runs here if the visible hint already
        // arrived, and otherwise runs later from setUserVisibleHint.
        this.isActivityCreated = true;
        this.initIfReady();
    }

    protected void readArguments() {
    }

    protected void initData() {
    }

    /**
     * Runs once the presenter is attached, so subclasses may start loading here.
     */
    protected void initView() {
    }

    // Injects dependencies and attaches the presenter once the activity is created and the fragment is visible.
    private void initIfReady() {
        if (this.isActivityCreated && this.isUserVisible) {
            // Builds a new component from the application's app component and passes it to inject,
            // which does nothing here; subclasses override inject to fill their fields, such as
            // the presenter, before attachPresenter reads them.
            this.inject(DaggerAppComponent.builder().appComponent(RunxApplication.getInstance().getAppComponent()).build());
            this.attachPresenter();
            this.initView();
            // Both flags are reset, so repeated visible hints after setup do not inject or attach
            // a second time.
            this.isActivityCreated = false;
            this.isUserVisible = false;
        }

    }

    protected abstract void attachPresenter();

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's layout_* attributes have no parent
        // to apply to, and the view is not attached here.
        View view = inflater.inflate(this.getLayoutId(), (ViewGroup)null);
        // Unbinder is kept so onDestroyView() can release bound views; it fails with a null pointer if this
        // method never ran.
        this.unbinder = ButterKnife.bind(this, view);
        // Both lookups return null when the layout has no toolbar or toolbar_title view.
        this.toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        this.toolbarTitle = (TextView)view.findViewById(R.id.toolbar_title);
        // Opts the fragment into the options menu so onCreateOptionsMenu(Menu, MenuInflater) is called.
        this.setHasOptionsMenu(true);
        return view;
    }

    public void inject(ComponentInjector componentModule) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.isUserVisible = true;
            this.initIfReady();
        } else {
            this.isUserVisible = false;
        }

    }

    /**
     * -1 is the request code that means no result is expected.
     */
    public void startFragment(BaseFragment fragment) {
        this.startFragmentForResult(fragment, -1);
    }

    public void startFragmentForResult(BaseFragment fragment, int requestCode) {
        this.launchFragment(fragment, BaseActivity.class, null, requestCode);
    }

    public void launchFragment(BaseFragment fragment, Class<?> activityClass, Bundle options, int requestCode) {
        // The host records this fragment as its current fragment only when a real request code is
        // given.
        if (requestCode != -1 && this.getActivity() instanceof BaseActivity) {
            ((BaseActivity)this.getActivity()).setCurrentFragment(this);
        }

        FragmentLauncher.launchFragment(this.getActivity(), fragment, activityClass, options, requestCode);
    }

    public void startActivity(Class<?> activityClass, Bundle options) {
        this.startActivityForResult(activityClass, options, -1);
    }

    public void startActivityForResult(Class<?> activityClass, Bundle options, int requestCode) {
        // A null fragment makes FragmentLauncher start activityClass on its own.
        this.launchFragment((BaseFragment)null, activityClass, options, requestCode);
    }

    @Override
    public Context getContext() {
        // Falls back to the application instance, so callers get a usable context instead of null
        // while the fragment is detached.
        return super.getContext() == null ? RunxApplication.getInstance() : super.getContext();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // isMenuEnabled is false by default, so subclasses must override it to have their menu
        // inflated and their item clicks routed to handleMenuItem.
        if (this.isMenuEnabled()) {
            this.handleMenuItem(item.getItemId());
        }

        // Returns super's result whether or not handleMenuItem acted on the item.
        return super.onOptionsItemSelected(item);
    }

    protected boolean isMenuEnabled() {
        return false;
    }

    protected int getMenuId() {
        return R.menu.menu_default;
    }

    protected void initMenu(Menu menu) {
        // findItem returns null when the menu from getMenuId has no item with this id, and that
        // null is passed on to initMenu(MenuItem).
        this.initMenu(menu.findItem(R.id.menu_id));
    }

    protected void initMenu(MenuItem menuItem) {
    }

    protected void handleMenuItem(int menuItemId) {
        if (menuItemId == R.id.menu_id) {
            this.onMenuClicked();
        }

    }

    protected void onMenuClicked() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (this.isMenuEnabled()) {
            inflater.inflate(this.getMenuId(), menu);
            this.initMenu(menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. The generated unbinder throws IllegalStateException if it is
        // called a second time.
        this.unbinder.unbind();

        try {
            // Unregistering an object that is not registered fails. The error is logged only when
            // it has a message, and is otherwise dropped.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.e("EventBus error", e.getMessage());
            }
        }

    }

    @Subscribe
    public void onEmpty(EmptyEvent event) {
    }

    @Override
    public void showLoading() {
        // Does nothing when the host activity does not implement LoadingView; hideLoading and the
        // toolbar methods below follow the same rule.
        if (this.getActivity() instanceof LoadingView) {
            ((LoadingView)this.getActivity()).showLoading();
        }

    }

    @Override
    public void hideLoading() {
        if (this.getActivity() instanceof LoadingView) {
            ((LoadingView)this.getActivity()).hideLoading();
        }

    }

    @Override
    public boolean canLaunch() {
        return true;
    }

    @Override
    public void setDefaultTitle(Toolbar toolbar) {
        if (this.getActivity() instanceof ToolbarView) {
            ((ToolbarView)this.getActivity()).setDefaultTitle(toolbar);
        }

    }

    @Override
    public void setNavigationIconRes(Toolbar toolbar, int iconResId) {
        if (this.getActivity() instanceof ToolbarView) {
            ((ToolbarView)this.getActivity()).setNavigationIconRes(toolbar, iconResId);
        }

    }

    @Override
    public void setTitle(Toolbar toolbar, TextView toolbarTitle, CharSequence title) {
        if (this.getActivity() instanceof ToolbarView) {
            ((ToolbarView)this.getActivity()).setTitle(toolbar, toolbarTitle, title);
        }

    }

    @Override
    public void setTitleWithColors(Toolbar toolbar, TextView toolbarTitle, CharSequence title, int startCor, int endColor) {
        if (this.getActivity() instanceof ToolbarView) {
            ((ToolbarView)this.getActivity()).setTitleWithColors(toolbar, toolbarTitle, title, startCor, endColor);
        }

    }

    @Override
    public void setTitleWithBack(Toolbar toolbar, TextView toolbarTitle, CharSequence title, boolean back) {
        if (this.getActivity() instanceof ToolbarView) {
            ((ToolbarView)this.getActivity()).setTitleWithBack(toolbar, toolbarTitle, title, back);
        }

    }

    protected void setStatusBarPadding(View view) {
        // From API 19, the view gets full parent width (-1 is MATCH_PARENT) and the height of the
        // status bar. Below 19 its height is 0. The new params are LinearLayout.LayoutParams in
        // both cases.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = ScreenUtil.getStatusBarHeight(this.getActivity());
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, statusBarHeight));
        } else {
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
        }

    }
}
