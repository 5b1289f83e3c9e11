/*
 * Shows the splash animation, starts the presenter's startup loads, and then either goes straight
 * to MainActivity or shows an advert with a skip countdown. The advert image URL is cached under
 * the "advert" preference key: showAdverts writes it from the presenter's result, the launch shows
 * the image cached last time, and the end of the animation reads the key to decide whether to show
 * the advert. If the activity is not the task root, it only updates MainActivity.isExiting, may
 * hand off to PushNavigator, and finishes.
 */
package com.jaldavex.android.ui.main.activity;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.bean.AdvertBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.main.contract.AdvertContract;
import com.jaldavex.android.ui.main.presenter.AdvertPresenter;
import com.jaldavex.android.widget.SplashAnimationView;

import java.util.List;

public class SplashActivity extends BasePresenterActivity<AdvertPresenter> implements AdvertContract.View2 {


    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.ll_advert)
    ConstraintLayout llAdvert;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.ll_logo)
    ImageView llLogo;
    @BindView(R.id.ll_anim)
    SplashAnimationView llAnim;

    @Override
    public void inject(ComponentInjector component) {
        component.inject(this);
    }

    @Override
    public void attachPresenter() {
        // The base class attaches the presenter first, so the presenter calls below have a target.
        super.attachPresenter();
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // Not being the task root means the activity was started on top of an existing task; it
        // does no splash work there and finishes at once.
        if (!isTaskRoot()) {
            if (MainActivity.isExiting) {
                PushNavigator.handlePush(this);
            }
            MainActivity.isExiting = true;
            finish();
            return;
        }
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);

        gotoUnknownSourceSettings();
        // These presenter calls are started here; their results, such as showAdverts, may arrive
        // before or after the animation ends.
        presenter.loadSplashConfig();
        presenter.loadAdverts();
        presenter.saveFixedTags();
        presenter.saveAllLeagueTabs();

        llAnim.setmOnAnimationEndListener(new SplashAnimationView.OnAnimationProgressListener() {
            @Override
            public void onProgress(float progress) {
                // Runs once, at the end of the animation. Whether an advert is shown depends on
                // what is cached at that moment. For example, if showAdverts already stored an
                // empty string, the app goes straight to MainActivity.
                if (progress == 1) {
                    String advertUrl = SpUtil.getString(SplashActivity.this, "advert", null);
                    boolean skipAdvert = RunxApplication.getInstance().skipAdvert;

                    if (TextUtils.isEmpty(advertUrl) || skipAdvert) {
                        getMobile();
                    } else {

                        // The skip countdown is handed to the presenter along with the skip text
                        // view. The advert container replaces the logo and animation views.
                        presenter.startSkipCountdown(tvSkip);
                        llAdvert.setVisibility(View.VISIBLE);
                        llLogo.setVisibility(View.GONE);
                        llAnim.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void getMobile() {
        MainActivity.start(this);
        finish();
    }

    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        getMobile();
    }


    @Override
    public void showAdverts(List<AdvertBean> apiAdverts) {
        if (apiAdverts != null && !apiAdverts.isEmpty()) {
            AdvertBean advert = apiAdverts.get(0);
            if (advert == null) {
                SpUtil.putString(this, "advert", "");
            } else {
                ivAdvert.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this, advert.getImageUrl(), ivAdvert);
                SpUtil.putString(this, "advert", advert.getImageUrl());
            }
        } else {
            SpUtil.putString(this, "advert", "");
        }
    }

    /**
     * Shows the advert image cached from the previous launch, if any.
     */
    private void gotoUnknownSourceSettings() {
        String advertUrl = SpUtil.getString(this, "advert", null);
        if (!TextUtils.isEmpty(advertUrl)) {
            ivAdvert.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, advertUrl, ivAdvert);
        }
    }


}
