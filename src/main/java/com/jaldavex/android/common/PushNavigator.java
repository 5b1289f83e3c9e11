/*
 * Sends the user to a screen from one of three sources: a pending push held on RunxApplication, a
 * BannerBean, or a HomeHotBannerBean. handlePush reads the shared pushBean and pushPending fields
 * and picks a target from the numeric push type. It clears both fields after each listed type.
 * Banners and inner-link pushes go through navigate, which maps an integer link type to a
 * fragment, an activity, an EventBus tab event or a WeChat mini program launch. Login-gated
 * targets go through checkLogin, which opens LoginActivity when no session key is stored.
 */
package com.jaldavex.android.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.bean.PushBean;
import com.jaldavex.android.bean.eventbus.MainTabEvent;
import com.jaldavex.android.bean.home.HomeHotBannerBean;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.discover.fragment.MatchIntegralListFragment;
import com.jaldavex.android.ui.discover.fragment.ShopDetailFragment;
import com.jaldavex.android.ui.discover.fragment.ShopFragment;
import com.jaldavex.android.ui.home.fragment.NewsDetailFragment;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.mine.fragment.BindPhoneFragment;
import com.jaldavex.android.ui.mine.fragment.QuizOrderDetailFragment;
import com.jaldavex.android.ui.mine.fragment.RechargeFragment;
import com.jaldavex.android.ui.mine.fragment.ShopOrderDetailFragment;
import com.jaldavex.android.ui.mine.fragment.UserFragment;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.ui.quiz.fragment.MatchResultContentFragment;
import com.jaldavex.android.ui.quiz.fragment.QuizFragment;
import com.jaldavex.android.ui.score.fragment.PkMatchFragment;
import com.jaldavex.android.ui.seek.fragment.SeekBallFragment;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送跳转
 */
public class PushNavigator{

    /**
     * Returns at once unless pushPending is set and pushBean exists. The type string must parse as
     * an integer, or Integer.parseInt throws NumberFormatException. The same holds for detailId
     * wherever it is parsed as a long. Example: type "2" with detailId "15" opens
     * QuizOrderDetailFragment for order 15 with the JCZQ lottery code, then clears the pending
     * push.
     */
    public static void handlePush(Context context) {
        PushBean pushBean = RunxApplication.getInstance().pushBean;
        if (!RunxApplication.getInstance().pushPending || pushBean == null){
            return;
        }
        String type = pushBean.getType();
        // An empty type returns without clearing, so the push stays pending for a later call.
        if (TextUtils.isEmpty(type)){
            return;
        }
        switch (Integer.parseInt(type)){
            case 0:
                // Type 0 is a link push. "O" opens BaseHtmlFragment with detailId from the
                // application context. "I" hands the inner link type and link to navigate with the
                // caller's context. Any other link type opens nothing but is still cleared below.
                if ("O".equals(pushBean.getLinkType())){
                    FragmentLauncher.startFragment(context.getApplicationContext(),BaseHtmlFragment.newInstance(pushBean.getDetailId()));
                } else if ("I".equals(pushBean.getLinkType())) {
                    navigate(context, pushBean.getInnerLinkType(), pushBean.getInnerLink());
                }
                clearPendingPush();
                break;
            case 1:
                FragmentLauncher.startFragment(context.getApplicationContext(), ShopOrderDetailFragment.newInstance(Long.parseLong(pushBean.getDetailId())));
                clearPendingPush();
                break;
            case 2:
                FragmentLauncher.startFragment(context.getApplicationContext(), QuizOrderDetailFragment.newInstance(Long.parseLong(pushBean.getDetailId()), LotterCode.JCZQ.type()));
                clearPendingPush();
                break;
            // Types 3 and 9 start MatchDetailActivity with detailId under the "id" key. Every
            // other listed type starts a fragment instead.
            case 3:
            case 9:
                Bundle bundle = new Bundle();
                bundle.putLong("id", Long.parseLong(pushBean.getDetailId()));
                FragmentLauncher.startActivity(context, MatchDetailActivity.class, bundle);
                clearPendingPush();
                break;
            // Types 6 and 7 use the JCLQ lottery code. Types 2 and 8 use JCZQ for the same order
            // detail screen.
            case 6:
            case 7:
                FragmentLauncher.startFragment(context.getApplicationContext(), QuizOrderDetailFragment.newInstance(Long.parseLong(pushBean.getDetailId()), LotterCode.JCLQ.type()));
                clearPendingPush();
                break;
            case 8:
                FragmentLauncher.startFragment(context.getApplicationContext(), QuizOrderDetailFragment.newInstance(Long.parseLong(pushBean.getDetailId()), LotterCode.JCZQ.type()));
                clearPendingPush();
                break;
            // Unlisted types leave pushBean and pushPending as they were.
            default:
                break;
        }
    }

    /**
     * Resetting both shared fields stops a later handlePush call from opening the same target
     * again.
     */
    private static void clearPendingPush(){
        RunxApplication.getInstance().pushBean = null;
        RunxApplication.getInstance().pushPending = false;
    }

    /**
     * A null banner is ignored. Otherwise its link type and link go straight to navigate, as
     * openHomeBanner does for the home-page banner type.
     */
    public static void openBanner(Context context, BannerBean bannerBean) {
        if (bannerBean == null) return;
        navigate(context, bannerBean.getLinkType(), bannerBean.getLink());
    }

    public static void openHomeBanner(Context context, HomeHotBannerBean bannerBean) {
        if (bannerBean == null) return;
        navigate(context, bannerBean.getLinkType(), bannerBean.getLink());
    }

    /**
     * Maps a link type to a destination. Types with no case, such as 10, 11, 12 and 14, do
     * nothing. Types 7 and 9 need a link that parses as an int; 8, 17 and 18 need one that parses
     * as a long. Example: linkType 7 with link "42" opens NewsDetailFragment for id 42.
     */
    private static void navigate(Context context, int linkType, String link) {
        switch (linkType) {
            case 0:
                if (!TextUtils.isEmpty(link)) {
                    FragmentLauncher.startFragment(context, BaseHtmlFragment.newInstance(link));
                }
                break;
            case 1:
                FragmentLauncher.startFragment(context, QuizFragment.newInstance());
                break;
            case 2:
                FragmentLauncher.startFragment(context, MatchResultContentFragment.newInstance());
                break;
            case 3:
                // Type 3 opens no screen. It posts MainTabEvent(2) on the default EventBus, so the
                // tab change is left to whatever subscribes.
                EventBus.getDefault().post(new MainTabEvent(2));
                break;
            case 4:
                FragmentLauncher.startFragment(context, new ShopFragment());
                break;
            case 5:
                // Types 5 and 6 are login-gated. When no session exists, checkLogin starts
                // LoginActivity and the target screen is not opened.
                if (checkLogin(context)) {
                    FragmentLauncher.startFragment(context, RechargeFragment.newInstance());
                }
                break;
            case 6:
                if (checkLogin(context)) {
                    FragmentLauncher.startFragment(context,UserFragment.newInstance());
                }
                break;
            case 7:
                if (!TextUtils.isEmpty(link)) {
                    FragmentLauncher.startFragment(context, NewsDetailFragment.newInstance(Integer.parseInt(link),null));
                }
                break;
            case 9:
                if (!TextUtils.isEmpty(link)) {
                    FragmentLauncher.startFragment(context, ShopDetailFragment.newInstance((ShopBean) null, Integer.parseInt(link)));
                }
                break;
            // Types 8 and 17 fall through to 18. All three open MatchDetailActivity with the link
            // parsed as a long id.
            case 8:
            case 17:

            case 18:
                if (!TextUtils.isEmpty(link)) {
                    Bundle args = new Bundle();
                    args.putLong("id", Long.parseLong(link));
                    FragmentLauncher.startActivity(context, MatchDetailActivity.class, args);
                }
                break;
            case 13:
                FragmentLauncher.startFragment(context,MatchIntegralListFragment.newDefaultInstance());
                break;
            case 20:
                FragmentLauncher.startFragment(context,SeekBallFragment.newInstance());
                break;
            case 16:
                FragmentLauncher.startFragment(context,QuizFragment.newInstance());
                break;
            case 19:
                FragmentLauncher.startFragment(context, PkMatchFragment.setupContent());
                break;
            case 15:
                // Type 15 launches a WeChat mini program. Without WeChat installed, a toast is
                // shown and the method returns. An empty link falls back to the fixed string as
                // the mini program user name.
                if (!RunxApplication.getInstance().getWxApi().isWXAppInstalled()) {
                    ToastUtil.show(context, context.getString(R.string.share_not_installed_we_chat));
                    return;
                }
                IWXAPI api = RunxApplication.getInstance().getWxApi();
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = TextUtils.isEmpty(link) ? "MINI_PROGRAM_ORIGINAL_ID" : link; // 填小程序原始id
                req.miniprogramType = 0;
                api.sendReq(req);
                break;
        }
    }

    /**
     * Returns true at once when the stored user has a non-empty mobile number. A null user counts
     * as unbound. Otherwise it shows a confirm dialog with the cancel button hidden and returns
     * false right away, before the user responds.
     */
    public static boolean checkBindPhone(FragmentManager fragmentManager) {
        boolean isBindPhone;
        // The application instance is used here only to look up strings.
        Context context = RunxApplication.getInstance();
        UserBean userBean = RunxApplication.getInstance().getUser();
        if (userBean != null && !TextUtils.isEmpty(userBean.getMobileNo())) {
            isBindPhone = true;
        } else {
            isBindPhone = false;
            final ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
            confirmDialog.setMessage(context.getString(R.string.for_safety_to_bind_phone_num_notice));
            confirmDialog.setContent(context.getString(R.string.for_safety_to_bind_phone_num_describe));
            confirmDialog.setCancelVisible(false);
            confirmDialog.setCancelCallbackEnabled(false);
            confirmDialog.setConfirmText(context.getString(R.string.confirm));
            confirmDialog.setCallback(new DialogCallback() {
                @Override
                public void onResult(int which, Object object) {
                        // The which argument is ignored, so any result opens BindPhoneFragment
                        // from the dialog's activity and then dismisses the dialog.
                        FragmentLauncher.startFragment(confirmDialog.getActivity(), new BindPhoneFragment());
                        confirmDialog.dismiss();
                }
            });
            confirmDialog.show(fragmentManager, "BindPhone");
        }
        return isBindPhone;
    }

    /**
     * Besides returning false, starts LoginActivity as a side effect when nobody is logged in.
     */
    public static boolean checkLogin(Context context) {
        if (!isLoggedIn()) {
            LoginActivity.start(context);
            return false;
        }
        return true;
    }

    /**
     * Login is judged only by a non-empty session key. The user object is not consulted.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey());
    }


}
