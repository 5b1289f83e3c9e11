/*
 * Shows a two-image guide banner with a depth page transition, and when the user taps its jump
 * control it records in shared preferences that the guide was seen, opens MainActivity and closes
 * itself. attachPresenter uses guideBanner directly, so that field must already be bound when it
 * runs.
 */
package com.jaldavex.android.ui.main.activity;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.widget.banner.GuideBanner;

import java.util.Arrays;

public class GuideActivity extends BaseActivity {

    /**
     * Drawable ids that the banner shows in array order; Arrays.asList wraps this array as the
     * banner's source list.
     */
    private Integer[] bannerImages = {
            R.drawable.bg_guide_img1,
            R.drawable.bg_guide_img3};

    @BindView(R.id.sgb)
    GuideBanner guideBanner;

    @Override
    public void attachPresenter() {
        // Both StatusBarUtil calls run before the banner is set up, so they apply to this
        // activity's window before any content changes.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        ((GuideBanner) guideBanner.setTransformerClass(com.flyco.banner.transform.DepthTransformer.class).barPadding(0.0F, 10.0F, 0.0F, 10.0F))
                .setSource(Arrays.asList(bannerImages)).startScroll();
        guideBanner.setOnJumpClickL(new GuideBanner.OnJumpClickListener() {
            @Override
            public void onJumpClick() {
                // The boolean under "guide_statue" is written before navigation, so it is stored
                // even though this activity finishes two lines later.
                SpUtil.put(GuideActivity.this, "guide_statue",true);
                MainActivity.start(GuideActivity.this);
                GuideActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }
}
