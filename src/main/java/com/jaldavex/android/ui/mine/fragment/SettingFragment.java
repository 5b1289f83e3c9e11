/*
 * Settings screen: shows the app version name and the cache size, clears the cache after a confirm
 * dialog, checks for a new version, opens the about-us page and toggles automatic coin payment.
 * The auto-pay switch starts disabled and becomes enabled only through setAutoPayChecked, which
 * runs with the stored LevelStore value at start, after a login event and from showFailure.
 * autoPayChange acts only while the switch is enabled. Because setAutoPayChecked sets the checked
 * state before it enables the switch, a sync made while the switch is disabled sends no request.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.config.AppConfig;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.VersionBean;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.util.AppInfoUtil;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.service.version.UpdateManager;
import com.jaldavex.android.ui.dialog.DeleteDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.main.activity.ChatManager;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.mine.contract.VersionContract;
import com.jaldavex.android.ui.mine.presenter.SettingPresenter;

import org.greenrobot.eventbus.Subscribe;

public class SettingFragment extends BasePresenterFragment<SettingPresenter> implements VersionContract.View2 {
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindArray(R.array.font_size_tabs)
    String[] fontTabs;
    @BindView(R.id.sh_auto_pay_coin)
    Switch autoPaySwitch;
    private String[] environments = new String[]{"PROD", "TEST", "DEV", "CUSTOM"};

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.setting));
        tvCurrentVersion.setText(AppInfoUtil.getVersionName(getActivity()));
        presenter.loadCacheSize();
        showEnvironment();
        // Disabling the switch before the first sync keeps autoPayChange from treating the stored
        // value as a user toggle.
        autoPaySwitch.setEnabled(false);
        //同步一次状态
        setAutoPayChecked(LevelStore.getInstance().isAutomaticPay());
    }

    private void showEnvironment() {
        if (!"PROD".equals("PROD")) {
            String environment = SpUtil.get(getContext(), "environment", "PROD");
            if (environment.equals("CUSTOM")) {
                environment = SpUtil.get(getContext(), "environment_custom", "CUSTOM(未设置IP)");
            }
            tvUrl.append(String.format(" (%s)", environment));
            tvUrl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Acts only while the switch is enabled. Without a session key, it turns the switch off and
     * opens the login screen. With a session key, it sends the new state to the presenter and
     * disables the switch, which blocks further toggles until setAutoPayChecked enables it again.
     */
    @OnCheckedChanged({R.id.sh_auto_pay_coin})
    public void autoPayChange(final CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isEnabled()) {
            if (TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
                buttonView.setChecked(false);
                startActivity(LoginActivity.class, null);
            } else {
                // Maps checked to 1 and unchecked to 0 for the presenter call.
                presenter.loadUnreadCount(isChecked ? 1 : 0);
                buttonView.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.ll_clean_cache, R.id.ll_version, R.id.tv_about_us, R.id.tv_url})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clean_cache:
                // presenter.clearCache runs on any onResult callback from the dialog, whatever
                // state it reports.
                DeleteDialogFragment dialogFragment = DeleteDialogFragment.newInstance(getString(R.string.is_clean_cache), getString(R.string.clean_cache));
                dialogFragment.show(getFragmentManager(), null);
                dialogFragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int state, Object result) {
                        presenter.clearCache();
                    }
                });
                break;
            case R.id.ll_version:
                // The loading indicator shown here is hidden in showVersion or hideLoading4.
                showLoading();
                presenter.checkVersion();
                break;
            case R.id.tv_about_us:
                startFragment(BaseHtmlFragment.newInstance(AppConfig.getInstance().getAboutUsUrl()));
                break;
            case R.id.tv_url:
                showEnvironmentDialog();
                break;
        }
    }

    private void showEnvironmentDialog() {
        if (!"PROD".equals("PROD")) {
            new AlertDialog.Builder(getContext()).setTitle(getString(R.string.environment)).setItems(environments, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == environments.length - 1) {
                        View view = View.inflate(getActivity(), R.layout.dialog_environment, null);
                        final EditText editText = view.findViewById(R.id.et);
                        editText.setText(SpUtil.get(RunxApplication.getInstance(), "environment_custom", "192.168.1."));
                        editText.setSelection(editText.getText().toString().length());
                        new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.input_ip)).setView(view).setPositiveButton(getString(R.string.confirm1), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SpUtil.put(getContext(), "environment", environments[environments.length - 1]);
                                SpUtil.put(getActivity(), "environment_custom", editText.getText().toString());
                                dialog.dismiss();
                                restartApp();
                            }
                        }).setNegativeButton(getString(R.string.cancel), null).create().show();
                    } else {
                        SpUtil.put(getContext(), "environment", environments[which]);
                        restartApp();
                    }
                }
            }).create().show();
        }
    }

    private void restartApp() {
        presenter.clearCache();
        ToastUtil.show(getContext(), "设置完成,重启APP后生效");
        ChatManager.getInstance().destroy();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getActivity().finishAffinity();
                System.exit(0);
            }
        }, 500);
    }

    /**
     * A null bean means there is no newer version, and only a toast appears. Otherwise the
     * installed version code and the new version's number, notes and download URL go to
     * UpdateManager's dialog.
     */
    @Override
    public void showVersion(VersionBean versionBean) {
        hideLoading();
        if (versionBean == null) {
            ToastUtil.show(getContext(), getString(R.string.new_version_now));
        } else {
            UpdateManager.getInstance().showUpdateDialog(getActivity(),
                    AppInfoUtil.getVersionCode(getActivity()),
                    versionBean.getNewVersionNo(), versionBean.getUpdateInfo(), versionBean.getDownloadUrl());
        }
    }

    /**
     * Shows the message. A non-null status resets the switch to status == 1 and enables it again.
     * A null status leaves the switch as it is, which can mean still disabled.
     */
    @Override
    public void showFailure(Integer status, String msg) {
        showMessage(msg);
        if (DataUtil.isNotNull(status)) {
            setAutoPayChecked(status == 1);
        }
    }

    /**
     * Writes the received string into the cache-size text view.
     */
    @Override
    public void showDownloadUrl(String downloadUrl) {
        tvCache.setText(downloadUrl);
    }

    /**
     * Syncs the switch with LevelStore after a login.
     */
    @Subscribe
    public void login(LoginSuccessEvent event) {
        setAutoPayChecked(LevelStore.getInstance().isAutomaticPay());
    }

    /**
     * The checked state is set before the switch is enabled, so when the switch starts disabled,
     * autoPayChange ignores this change.
     */
    public void setAutoPayChecked(boolean automaticPay) {
        autoPaySwitch.setChecked(automaticPay);
        autoPaySwitch.setEnabled(true);
    }

    /**
     * Hides the loading indicator for presenter paths that end without calling showVersion.
     */
    @Override
    public void hideLoading4() {
        hideLoading();
    }
}
