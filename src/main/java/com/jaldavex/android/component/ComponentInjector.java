/*
 * Declares one inject entry point per screen class, each taking an activity or fragment of that
 * exact type. Every method is named inject, so the compiler picks the overload from the static
 * type of the argument at the call site. Any class that implements this interface must supply a
 * body for each overload. What a call actually does is defined only by that implementing class.
 */
package com.jaldavex.android.component;

import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.comment.fragment.CommentFragment;
import com.jaldavex.android.ui.comment.fragment.CommentHotFragment;
import com.jaldavex.android.ui.discover.fragment.DiscoverBannerFragment;
import com.jaldavex.android.ui.discover.fragment.MatchFixtureListFragment;
import com.jaldavex.android.ui.discover.fragment.MatchIntegralItemFragment;
import com.jaldavex.android.ui.discover.fragment.MatchIntegralListFragment;
import com.jaldavex.android.ui.discover.fragment.MatchScoreBoardFragment;
import com.jaldavex.android.ui.discover.fragment.PaymentFragment;
import com.jaldavex.android.ui.discover.fragment.ShopDetailFragment;
import com.jaldavex.android.ui.discover.fragment.ShopFragment;
import com.jaldavex.android.ui.home.fragment.AiHistoryFragment;
import com.jaldavex.android.ui.home.fragment.HomeAiDetailFragment;
import com.jaldavex.android.ui.home.fragment.HomeCupFocusFragment;
import com.jaldavex.android.ui.home.fragment.HomeHotFragment;
import com.jaldavex.android.ui.home.fragment.HomeLeagueFragment;
import com.jaldavex.android.ui.home.fragment.HomeMainFragment;
import com.jaldavex.android.ui.home.fragment.HomeNewsFragment;
import com.jaldavex.android.ui.home.fragment.MatchIntegralFragment;
import com.jaldavex.android.ui.home.fragment.MatchScheduleFragment;
import com.jaldavex.android.ui.home.fragment.NewsDetailFragment;
import com.jaldavex.android.ui.library.fragment.LibraryChartFragment;
import com.jaldavex.android.ui.library.fragment.LibraryChartMainFragment;
import com.jaldavex.android.ui.library.fragment.LibraryCountryFragment;
import com.jaldavex.android.ui.library.fragment.LibraryDetailFragment;
import com.jaldavex.android.ui.library.fragment.LibraryEventFragment;
import com.jaldavex.android.ui.library.fragment.LibraryFragment;
import com.jaldavex.android.ui.library.fragment.LibraryHotFragment;
import com.jaldavex.android.ui.library.fragment.LibraryIntegralFragment;
import com.jaldavex.android.ui.library.fragment.LibraryListFragment;
import com.jaldavex.android.ui.library.fragment.LibraryScheduleFragment;
import com.jaldavex.android.ui.library.fragment.LibrarySearchFragment;
import com.jaldavex.android.ui.library.fragment.LibrarySeasonListFragment;
import com.jaldavex.android.ui.live.fragment.VideoCollectionFragment;
import com.jaldavex.android.ui.live.fragment.VideoListFragment;
import com.jaldavex.android.ui.discover.activity.PaymentActivity;
import com.jaldavex.android.ui.discover.activity.ShopActivity;
import com.jaldavex.android.ui.discover.activity.ShopDetailActivity;
import com.jaldavex.android.ui.home.activity.NewsDetailActivity;
import com.jaldavex.android.ui.live.activity.VideoCollectionActivity;
import com.jaldavex.android.ui.mine.activity.QuizOrderDetailActivity;
import com.jaldavex.android.ui.mine.activity.ShopOrderDetailActivity;
import com.jaldavex.android.ui.mine.activity.UserActivity;
import com.jaldavex.android.ui.live.fragment.LiveFragment;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.main.activity.MainActivity;
import com.jaldavex.android.ui.main.activity.SplashActivity;
import com.jaldavex.android.ui.match.fragment.MatchAnalysisFragment;
import com.jaldavex.android.ui.match.fragment.MatchInformationFragment;
import com.jaldavex.android.ui.mine.fragment.AddressAddFragment;
import com.jaldavex.android.ui.mine.fragment.AddressManageFragment;
import com.jaldavex.android.ui.mine.fragment.BindPhoneFragment;
import com.jaldavex.android.ui.mine.fragment.FeedbackFragment;
import com.jaldavex.android.ui.mine.fragment.IncomeExpendDetailFragment;
import com.jaldavex.android.ui.mine.fragment.LogisticsFragment;
import com.jaldavex.android.ui.mine.fragment.MineFragment;
import com.jaldavex.android.ui.mine.fragment.MiniAppGiftFragment;
import com.jaldavex.android.ui.mine.fragment.NoticeFragment;
import com.jaldavex.android.ui.mine.fragment.PortraitFragment;
import com.jaldavex.android.ui.mine.fragment.QuizOrderDetailFragment;
import com.jaldavex.android.ui.mine.fragment.QuizOrderFragment;
import com.jaldavex.android.ui.mine.fragment.RechargeFragment;
import com.jaldavex.android.ui.mine.fragment.SettingFragment;
import com.jaldavex.android.ui.mine.fragment.ShopOrderDetailFragment;
import com.jaldavex.android.ui.mine.fragment.ShopOrderFragment;
import com.jaldavex.android.ui.mine.fragment.UserFragment;
import com.jaldavex.android.ui.mine.fragment.UserTaskFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchBetDetailFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchChatFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchDetailFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchGrounderFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchLiveFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchOddsFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchResultFragment;
import com.jaldavex.android.ui.quiz.fragment.OddsHistoryFragment;
import com.jaldavex.android.ui.quiz.fragment.QuizFragment;
import com.jaldavex.android.ui.quiz.fragment.QuizListFragment;
import com.jaldavex.android.ui.quiz.fragment.QuizViewPagerFragment;
import com.jaldavex.android.ui.score.fragment.FiltrateFragment;
import com.jaldavex.android.ui.score.fragment.FiltrateMainFragment;
import com.jaldavex.android.ui.score.fragment.FocusMatchFragment;
import com.jaldavex.android.ui.score.fragment.PkDetailFragment;
import com.jaldavex.android.ui.score.fragment.PkMatchCalendarFragment;
import com.jaldavex.android.ui.score.fragment.PkMatchFavoriteFragment;
import com.jaldavex.android.ui.score.fragment.PkMatchFragment;
import com.jaldavex.android.ui.score.fragment.ScoreFragment;
import com.jaldavex.android.ui.seek.fragment.SeekBallDetailFragment;
import com.jaldavex.android.ui.seek.fragment.SeekBallFragment;
import com.jaldavex.android.ui.seek.fragment.SeekBallHistoryFragment;
import com.jaldavex.android.ui.seek.fragment.SeekBallResultFragment;

/**
 * A reference of this type accepts any screen class listed below through the single name inject.
 * Adding a screen here forces every implementing class to add a matching method before it compiles
 * again.
 */
public interface ComponentInjector {

    /**
     * This is the most general activity overload. If a class listed below extends BaseActivity and
     * is passed through a BaseActivity-typed reference, Java chooses this overload, not the
     * class's own, because overloads are resolved by static type and not by runtime type.
     */
    void inject(BaseActivity baseActivity);

    /**
     * A bare null literal matches every overload, so it compiles only if one parameter type is a
     * subtype of all the others. A cast such as (CommentFragment) null picks the intended method.
     */
    void inject(CommentFragment commentFragment);

    void inject(CommentHotFragment commentHotFragment);

    void inject(MatchIntegralItemFragment matchIntegralItemFragment);

    void inject(MatchIntegralListFragment matchIntegralListFragment);

    /**
     * The parameter name differs from its type. Only PaymentFragment takes part in choosing the
     * overload, so renaming parameters never changes which method a call reaches.
     */
    void inject(PaymentFragment ticketPaymentFragment);

    void inject(ShopDetailFragment shopDetailFragment);

    void inject(DiscoverBannerFragment discoverBannerFragment);

    void inject(MatchFixtureListFragment matchFixtureListFragment);

    void inject(MatchScoreBoardFragment matchScoreBoardFragment);

    /**
     * ShopFragment and ShopDetailFragment are separate overloads. If one class ever extended the
     * other, a call with the subclass would go to the more specific overload.
     */
    void inject(ShopFragment discoverShopFragment);

    void inject(HomeAiDetailFragment homeAiDetailFragment);

    void inject(HomeHotFragment homeHotFragment);

    void inject(HomeMainFragment homeMainFragment);

    void inject(MatchScheduleFragment matchScheduleFragment);

    void inject(NewsDetailFragment newsDetailFragment);

    void inject(AiHistoryFragment aiHistoryFragment);

    void inject(HomeCupFocusFragment homeCupFocusFragment);

    void inject(HomeLeagueFragment homeLeagueFragment);

    void inject(HomeNewsFragment homeNewsFragment);

    /**
     * MatchIntegralFragment from the home package is a different type from
     * MatchIntegralItemFragment and MatchIntegralListFragment in the discover package, so each
     * needs its own overload. Two imported classes with the same simple name from different
     * packages would not compile in this file.
     */
    void inject(MatchIntegralFragment matchIntegralFragment);

    void inject(LibraryChartMainFragment libraryChartMainFragment);

    void inject(LibraryDetailFragment libraryDetailFragment);

    void inject(LibraryFragment libraryFragment);

    void inject(LibraryIntegralFragment libraryIntegralFragment);

    void inject(LibraryScheduleFragment libraryScheduleFragment);

    void inject(LibrarySearchFragment librarySearchFragment);

    void inject(LibraryChartFragment libraryChartFragment);

    void inject(LibraryListFragment libraryListFragment);

    void inject(LibraryEventFragment libraryEventFragment);

    void inject(LibraryCountryFragment libraryCountryFragment);

    void inject(LibraryHotFragment libraryHotFragment);

    void inject(LibrarySeasonListFragment librarySeasonListFragment);

    void inject(VideoCollectionFragment videoCollectionFragment);

    void inject(VideoListFragment videoListFragment);

    void inject(LoginActivity loginActivity);

    void inject(PaymentActivity paymentActivity);

    void inject(ShopActivity shopActivity);

    void inject(ShopDetailActivity shopDetailActivity);

    void inject(NewsDetailActivity newsDetailActivity);

    void inject(VideoCollectionActivity videoCollectionActivity);

    void inject(QuizOrderDetailActivity quizOrderDetailActivity);

    void inject(ShopOrderDetailActivity shopOrderDetailActivity);

    void inject(UserActivity userActivity);

    void inject(LiveFragment liveFragment);

    void inject(MainActivity mainActivity);

    void inject(SplashActivity splashActivity);

    void inject(MatchAnalysisFragment matchAnalysisFragment);

    void inject(MatchInformationFragment matchInformationFragment);

    void inject(AddressAddFragment addressAddFragment);

    void inject(AddressManageFragment addressManageFragment);

    void inject(BindPhoneFragment bindPhoneFragment);

    void inject(FeedbackFragment feedbackFragment);

    void inject(LogisticsFragment logisticsFragment);

    void inject(MineFragment mineFragment);

    void inject(MiniAppGiftFragment miniAppGiftFragment);

    void inject(PortraitFragment portraitFragment);

    void inject(QuizOrderDetailFragment quizOrderDetailFragment);

    void inject(RechargeFragment rechargeFragment);

    void inject(SettingFragment settingsFragment);

    void inject(ShopOrderDetailFragment shopOrderDetailFragment);

    void inject(UserFragment userFragment);

    void inject(UserTaskFragment taskFragment);

    /**
     * The parameter is named just fragment; the type IncomeExpendDetailFragment alone keeps this
     * overload distinct from the others.
     */
    void inject(IncomeExpendDetailFragment fragment);

    void inject(NoticeFragment noticeFragment);

    void inject(QuizOrderFragment quizOrderFragment);

    void inject(ShopOrderFragment shopOrderFragment);

    void inject(MatchBetBottomFragment matchBetBottomFragment);

    void inject(MatchBetDetailFragment matchBetDetailFragment);

    void inject(MatchChatFragment matchChatFragment);

    void inject(MatchDetailFragment matchDetailFragment);

    void inject(MatchGrounderFragment matchGrounderFragment);

    void inject(MatchLiveFragment matchLiveFragment);

    void inject(MatchOddsFragment matchOddsFragment);

    void inject(MatchResultFragment matchResultFragment);

    void inject(QuizFragment quizFragment);

    void inject(QuizListFragment quizListFragment);

    void inject(QuizViewPagerFragment quizViewPagerFragment);

    void inject(OddsHistoryFragment oddsHistoryFragment);

    void inject(FiltrateFragment filtrateFragment);

    void inject(FiltrateMainFragment filtrateMainFragment);

    void inject(FocusMatchFragment focusMatchFragment);

    void inject(PkDetailFragment pkDetailFragment);

    void inject(PkMatchCalendarFragment pkMatchCalendarFragment);

    void inject(PkMatchFavoriteFragment pkMatchFavoriteFragment);

    void inject(PkMatchFragment pkMatchFragment);

    void inject(ScoreFragment scoreFragment);

    void inject(SeekBallDetailFragment seekBallDetailFragment);

    void inject(SeekBallFragment seekBallFragment);

    void inject(SeekBallHistoryFragment seekBallHistoryFragment);

    /**
     * A new screen class with no overload here, and no superclass that has one, cannot be passed
     * to inject at all. The call fails at compile time rather than at run time.
     */
    void inject(SeekBallResultFragment seekBallResultFragment);
}
