/*
 * Base screen for the app. onCreate uses the layout from getLayoutId, or the shared container
 * layout when it returns -1. It then binds views, registers on EventBus, runs injection and
 * attachPresenter, and finally builds the fragment named in the intent. Every toolbar helper ends
 * in applyToolbar. Back presses can be vetoed by a registered LaunchableFragment, and activity
 * results are forwarded to the current fragment. A floating pop layout shows on resume and on
 * PopEvent, and hides on pause or before another activity starts. A matching VersionEvent opens
 * the unknown-sources settings screen, and its result installs the APK from the stored uri.
 */
package com.jaldavex.android.base.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.chat.event.PopEvent;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.bean.eventbus.VersionEvent;
import com.jaldavex.android.base.fragment.launcher.LaunchableFragment;
import com.jaldavex.android.base.view.helper.LoadingView;
import com.jaldavex.android.base.view.helper.ToolbarView;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.component.DaggerAppComponent;
import com.jaldavex.android.service.jpush.ActivityLifecycleTracker;
import com.jaldavex.android.service.version.VersionUpdater;
import com.jaldavex.android.ui.dialog.LoadingDialog;
import com.jaldavex.android.ui.home.view.PopAnimLinearLayout;
import com.jaldavex.android.ui.main.activity.ChatManager;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通用Activity
 */

public class BaseActivity extends AppCompatActivity implements LoadingView,
        ToolbarView {
    /**
     * Receives every forwarded onActivityResult; set by loadIntentFragment or setCurrentFragment.
     */
    private Fragment currentFragment;

    /**
     * Only the first registered handler is kept and it is never cleared, so later setBackHandler
     * calls have no effect.
     */
    private LaunchableFragment backHandler;
    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Does anything only when getLayoutId returns -1, so the container base_activity_fl_root
     * exists. The extra INTENT_FRAGMENT must name a Fragment class by its full name and have a
     * public no-arg constructor. A missing extra, an unknown class or a non-Fragment class throws,
     * and the exception message is toasted before the activity finishes.
     */
    private void loadIntentFragment() {
        if (getLayoutId() == -1) {
            try {
                Fragment f = (Fragment) Class.forName(getIntent().
                        getStringExtra("INTENT_FRAGMENT")).newInstance();
                if (f != null) {
                    if (getIntent() != null) {
                        // All intent extras, including INTENT_FRAGMENT itself, become the
                        // fragment's arguments.
                        f.setArguments(getIntent().getExtras());
                    }
                    currentFragment = f;
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // Tagged with the simple class name, so the fragment can be found again by
                    // that tag.
                    ft.add(R.id.base_activity_fl_root, f, f.getClass().getSimpleName());
                    ft.commit();
                    // Sets the visible hint so fragments that read getUserVisibleHint treat
                    // themselves as shown.
                    f.setUserVisibleHint(true);
                    com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 1);
                }

            } catch (Exception e) {
                ToastUtil.show(RunxApplication.getInstance().getApplicationContext(), e.getMessage());
                finish();
            }
        }
    }

    /**
     * Stays null when the layout has no include_pop view, so every use checks for null.
     */
    private PopAnimLinearLayout popLayout;

    /**
     * Keeps the back button with a custom icon, sets no title and leaves the background unchanged,
     * since -1 skips the colour.
     */
    @Override
    public void setNavigationIconRes(Toolbar toolbar, int iconRes) {
        applyToolbar(toolbar, null, null, true, iconRes, -1);
    }

    /**
     * backgroundRes is read as a colour resource by applyToolbar.
     */
    public void initToolbarColors(Toolbar toolbar, int iconRes, int backgroundRes) {
        applyToolbar(toolbar, null, null, true, iconRes, backgroundRes);
    }

    @Override
    public void setTitle(Toolbar toolbar, TextView tvToolbarTitle, CharSequence title) {
        setTitleWithBack(toolbar, tvToolbarTitle, title, true);
    }

    @Override
    public void setTitleWithColors(Toolbar toolbar, TextView tvTitle, CharSequence title, int iconRes, int backgroundRes) {
        applyToolbar(toolbar, tvTitle, title, true, iconRes, backgroundRes);
    }

    @Override
    public void setTitleWithBack(Toolbar toolbar, TextView title, CharSequence c,
                                 boolean backEnable) {
        // Uses the default runx_back icon and no background change.
        applyToolbar(toolbar, title, c, backEnable, R.drawable.runx_back, -1);
    }

    /**
     * 标题栏属性设置
     *
     * @param toolbar
     * @param title
     * @param c
     * @param backEnable
     */
    public void applyToolbar(Toolbar toolbar, TextView title, CharSequence c,
                             boolean backEnable, int resId, int colorId) {
        // A null toolbar makes the whole call a no-op. If colorId is -1 the background stays;
        // otherwise it is resolved as a colour resource. When backEnable is false, resId is
        // ignored and home-as-up is turned off. A null title view is left alone. An empty c clears
        // the text; otherwise the text is set, with color_title and fake bold.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayOptions(0x06);
            if (colorId != -1) {
                toolbar.setBackgroundColor(getResources().getColor(colorId));
            }
            if (backEnable) {
                toolbar.setNavigationIcon(resId);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            if (title != null) {
                if (TextUtils.isEmpty(c)) {
                    title.setText("");
                } else {
                    title.setText(c);
                    title.setTextColor(ContextCompat.getColor(this, R.color
                            .color_title));
                    title.getPaint().setFakeBoldText(true);
                }
            }
        }
    }

    /**
     * Called from onCreate with a component built on the application component, before
     * attachPresenter. A subclass that overrides it can inject its own fields in time for the
     * presenter to be attached.
     */
    public void inject(ComponentInjector injector) {
        injector.inject(this);
    }

    /**
     * First call wins. Example: the fragment registered first keeps control of back presses even
     * if another fragment registers later.
     */
    public void setBackHandler(LaunchableFragment launchableFragment) {
        if (backHandler == null) {
            backHandler = launchableFragment;
        }
    }

    /**
     * Returns true only on API 23 and above when at least one permission is not yet granted, and
     * then asks only for the missing ones under request code 100. Example: CAMERA granted and
     * STORAGE denied leads to a request for STORAGE alone and returns true. Below API 23 it always
     * returns false.
     */
    protected boolean requestPermissions(String[] permissions) {
        boolean needRequest = false;
        List<String> secondRequestPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission :
                    permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager
                        .PERMISSION_GRANTED) {
                    secondRequestPermissions.add(permission);
                }
            }
            if (!secondRequestPermissions.isEmpty()) {
                needRequest = true;
                ActivityCompat.requestPermissions(this,
                        secondRequestPermissions.toArray(new String[secondRequestPermissions.size()]),
                        100);
            }
        }
        return needRequest;
    }

    /**
     * Empty hook, run in onCreate after inject and before loadIntentFragment.
     */
    public void attachPresenter() {
    }

    public void setCurrentFragment(Fragment f) {
        currentFragment = f;
    }

    @Override
    public void setDefaultTitle(Toolbar toolbar) {
        setTitle(toolbar, null, null);
    }

    /**
     * 默认布局
     *
     * @return 没有ActionBar的布局
     */
    public int getLayoutId() {
        // -1 selects activity_base plus the intent fragment in onCreate and loadIntentFragment.
        return -1;
    }

    /**
     * Created lazily and dropped on hide, so each showLoading after a hide builds a new dialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Subscribe
    public void nullEvent(SessionInvalidEvent sessionInvalidEvent) {
    }


    /**
     * The fragment receives every result, whatever the request code. Code 10011 comes from
     * gotoUnknownSourceSettings, and the install runs only on RESULT_OK with a uri already stored
     * by versionUpdate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 10011) {
            if (resultCode == RESULT_OK) {
                if (null != uri) {
                    VersionUpdater.installApk(this, uri);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the handler's canLaunch returns false, the back press is consumed. BaseHtmlFragment
        // uses this to step back through web history instead.
        if (backHandler != null) {
            if (backHandler.canLaunch()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than -1 is used as the layout, and loadIntentFragment then does nothing.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        } else {
            setContentView(R.layout.activity_base);
        }
        // Looked up before binding; may be null on layouts without the pop view.
        popLayout = (PopAnimLinearLayout) findViewById(R.id.include_pop);
        unbinder = ButterKnife.bind(this);
        // Unregistered in onDestroy; until then the subscribers below receive events even when
        // this activity is not in front.
        EventBus.getDefault().register(this);
        // Injection must come before attachPresenter so an injected presenter exists when it is
        // attached.
        inject(DaggerAppComponent.builder().initializeDependencies(RunxApplication.getInstance()
                .getAppComponent()).build());
        attachPresenter();
        // Runs last so the content view, and with it the fragment container, is already set.
        loadIntentFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreate, so this relies on onCreate having completed.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button goes through onBackPressed, so the backHandler veto applies to it
        // too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end events use the simple class name, matching the page-start calls in onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
        TCAgent.onPageEnd(this, getClass().getSimpleName());
        if (popLayout != null) {
            popLayout.hideAll();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 100 from requestPermissions. Only a denied CAMERA entry
        // triggers the toast; other permissions are ignored.
        if (requestCode == 100) {
            if (permissions.length > 0 && grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (Manifest.permission.CAMERA.equals(permissions[i])) {
                        if (grantResults.length >= i) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                ToastUtil.show(this, R.string.system_permission_limit);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
        TCAgent.onPageStart(this, getClass().getSimpleName());
        if (popLayout != null) {
            popLayout.show();
        }
    }

    /**
     * Writes nothing and skips the superclass call, so no view or fragment state goes into
     * outState.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    /**
     * Set by versionUpdate and read when the 10011 result arrives.
     */
    private Uri uri;

    /**
     * Each registered activity gets every PopEvent. The pop is shown only when ChatManager reports
     * foreground and the tracker's current name equals this instance's class name plus hashCode. A
     * null event or a background state hides the pop in every activity.
     */
    @Subscribe
    public void popEvent(PopEvent event) {
        if (null != event && ChatManager.getInstance().isForeground()) {
            if (ActivityLifecycleTracker.getCurrentActivityName().equals(getClass().getName() + hashCode())
                    && null != popLayout) {
                popLayout.show();
                popLayout.showPop(event.getPopBean());
            }
        } else {
            if (null != popLayout) {
                popLayout.hideAll();
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Hides the pop before leaving, so it does not stay visible over the next screen.
        if (null != popLayout) {
            popLayout.hideAll();
        }

        super.startActivityForResult(intent, requestCode);
    }

    private void gotoUnknownSourceSettings() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
        // Request code 10011 links back to the install branch of onActivityResult.
        startActivityForResult(intent, 10011);
    }

    @Subscribe
    public void versionUpdate(VersionEvent versionEvent) {
        if (null != versionEvent) {
            // Acts only when update is false and this exact instance is the tracked current
            // activity, so only one activity opens settings.
            if (!versionEvent.update && (getClass().getName() + hashCode())
                    .equals(ActivityLifecycleTracker.getCurrentActivityName())) {
                uri = versionEvent.uri;
                gotoUnknownSourceSettings();
            }
        }
    }
}
