/*
 * Builds the object graph behind every screen. One Factory reads the ApiService from the
 * ComponentProvider, service and model providers wrap it, presenter providers wrap those, and
 * per-screen MembersInjectors wrap the presenter providers. The constructor runs initialize, which
 * wires services, models and presenters, before initialize2, which wires the screen injectors that
 * read those fields. Each inject overload passes the given screen to its stored injector. Java
 * picks the overload from the argument's compile-time type. The fields are the only state; all are
 * set once in the constructor and only read after that.
 */
package com.jaldavex.android.component;

import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.api.AccountService;
import com.jaldavex.android.ui.api.AccountServiceMembersInjector;
import com.jaldavex.android.ui.api.AccountServiceProvider;
import com.jaldavex.android.ui.api.AddressService;
import com.jaldavex.android.ui.api.AddressServiceMembersInjector;
import com.jaldavex.android.ui.api.AddressServiceProvider;
import com.jaldavex.android.ui.api.ApiMembersInjector;
import com.jaldavex.android.ui.api.BannerService;
import com.jaldavex.android.ui.api.BannerServiceMembersInjector;
import com.jaldavex.android.ui.api.BannerServiceProvider;
import com.jaldavex.android.ui.api.HomeService;
import com.jaldavex.android.ui.api.HomeServiceMembersInjector;
import com.jaldavex.android.ui.api.HomeServiceProvider;
import com.jaldavex.android.ui.api.InjectableServiceMembersInjector;
import com.jaldavex.android.ui.api.InjectableServiceProvider;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.api.NewsService;
import com.jaldavex.android.ui.api.NewsServiceMembersInjector;
import com.jaldavex.android.ui.api.NewsServiceProvider;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.api.ScoreServiceMembersInjector;
import com.jaldavex.android.ui.api.ScoreServiceProvider;
import com.jaldavex.android.ui.api.ShopService;
import com.jaldavex.android.ui.api.ShopServiceMembersInjector;
import com.jaldavex.android.ui.api.ShopServiceProvider;
import com.jaldavex.android.ui.api.UserService;
import com.jaldavex.android.ui.api.UserServiceMembersInjector;
import com.jaldavex.android.ui.api.UserServiceProvider;
import com.jaldavex.android.ui.api.VideoService;
import com.jaldavex.android.ui.api.VideoServiceMembersInjector;
import com.jaldavex.android.ui.api.VideoServiceProvider;
import com.jaldavex.android.ui.api.WalletService;
import com.jaldavex.android.ui.api.WalletServiceProvider;
import com.jaldavex.android.ui.comment.fragment.CommentFragment;
import com.jaldavex.android.ui.comment.fragment.CommentFragment_MembersInjector;
import com.jaldavex.android.ui.comment.fragment.CommentHotFragment;
import com.jaldavex.android.ui.comment.fragment.CommentHotFragment_MembersInjector;
import com.jaldavex.android.ui.comment.model.CommentModel;
import com.jaldavex.android.ui.comment.model.CommentModel_Factory;
import com.jaldavex.android.ui.comment.model.CommentModel_MembersInjector;
import com.jaldavex.android.ui.comment.presenter.CommentPresenter;
import com.jaldavex.android.ui.comment.presenter.CommentPresenterProvider;
import com.jaldavex.android.ui.discover.fragment.DiscoverBannerFragment;
import com.jaldavex.android.ui.discover.fragment.DiscoverBannerFragment_MembersInjector;
import com.jaldavex.android.ui.discover.fragment.MatchFixtureListFragment;
import com.jaldavex.android.ui.discover.fragment.MatchFixtureListFragment_MembersInjector;
import com.jaldavex.android.ui.discover.fragment.MatchIntegralItemFragment;
import com.jaldavex.android.ui.discover.fragment.MatchIntegralItemFragment_MembersInjector;
import com.jaldavex.android.ui.discover.fragment.MatchIntegralListFragment;
import com.jaldavex.android.ui.discover.fragment.MatchIntegralListFragment_MembersInjector;
import com.jaldavex.android.ui.discover.fragment.MatchScoreBoardFragment;
import com.jaldavex.android.ui.discover.fragment.MatchScoreBoardFragment_MembersInjector;
import com.jaldavex.android.ui.discover.fragment.PaymentFragment;
import com.jaldavex.android.ui.discover.fragment.PaymentFragment_MembersInjector;
import com.jaldavex.android.ui.discover.fragment.ShopDetailFragment;
import com.jaldavex.android.ui.discover.fragment.ShopDetailFragment_MembersInjector;
import com.jaldavex.android.ui.discover.fragment.ShopFragment;
import com.jaldavex.android.ui.discover.fragment.ShopFragment_MembersInjector;
import com.jaldavex.android.ui.discover.presenter.BannerPresenter;
import com.jaldavex.android.ui.discover.presenter.BannerPresenterFactory;
import com.jaldavex.android.ui.discover.presenter.DiscoverPresenterFactory;
import com.jaldavex.android.ui.discover.presenter.LeagueSeasonPresenter;
import com.jaldavex.android.ui.discover.presenter.LeagueSeasonPresenterFactory;
import com.jaldavex.android.ui.discover.presenter.LeagueTitlePresenter;
import com.jaldavex.android.ui.discover.presenter.LeagueTitlePresenterFactory;
import com.jaldavex.android.ui.discover.presenter.PayPresenter;
import com.jaldavex.android.ui.discover.presenter.PayPresenterFactory;
import com.jaldavex.android.ui.discover.presenter.ShopDetailPresenter;
import com.jaldavex.android.ui.discover.presenter.ShopDetailPresenterFactory;
import com.jaldavex.android.ui.discover.presenter.ShopPresenter;
import com.jaldavex.android.ui.home.fragment.HomeAiDetailFragment;
import com.jaldavex.android.ui.home.fragment.HomeAiDetailFragmentMembersInjector;
import com.jaldavex.android.ui.home.fragment.HomeCupFocusFragment;
import com.jaldavex.android.ui.home.fragment.HomeCupFocusFragmentMembersInjector;
import com.jaldavex.android.ui.home.fragment.AiHistoryFragment;
import com.jaldavex.android.ui.home.fragment.AiHistoryFragmentMembersInjector;
import com.jaldavex.android.ui.home.fragment.HomeHotFragment;
import com.jaldavex.android.ui.home.fragment.HomeHotFragmentMembersInjector;
import com.jaldavex.android.ui.home.fragment.HomeLeagueFragment;
import com.jaldavex.android.ui.home.fragment.HomeLeagueFragmentMembersInjector;
import com.jaldavex.android.ui.home.fragment.HomeMainFragment;
import com.jaldavex.android.ui.home.fragment.HomeMainFragmentMembersInjector;
import com.jaldavex.android.ui.home.fragment.HomeNewsFragment;
import com.jaldavex.android.ui.home.fragment.HomeNewsFragmentMembersInjector;
import com.jaldavex.android.ui.home.fragment.MatchIntegralFragment;
import com.jaldavex.android.ui.home.fragment.MatchIntegralFragmentMembersInjector;
import com.jaldavex.android.ui.home.fragment.MatchScheduleFragment;
import com.jaldavex.android.ui.home.fragment.MatchScheduleFragmentMembersInjector;
import com.jaldavex.android.ui.home.fragment.NewsDetailFragment;
import com.jaldavex.android.ui.home.fragment.NewsDetailFragmentMembersInjector;
import com.jaldavex.android.ui.home.model.HomeModel;
import com.jaldavex.android.ui.home.model.HomeModelFactory;
import com.jaldavex.android.ui.home.model.HomeModelMembersInjector;
import com.jaldavex.android.ui.home.presenter.AiPresenter;
import com.jaldavex.android.ui.home.presenter.AiPresenterFactory;
import com.jaldavex.android.ui.home.presenter.AiPresenterMembersInjector;
import com.jaldavex.android.ui.home.presenter.AiViewMembersInjector;
import com.jaldavex.android.ui.home.presenter.HomeBannerPresenterFactory;
import com.jaldavex.android.ui.home.presenter.HomeBannerPresenterMembersInjector;
import com.jaldavex.android.ui.home.presenter.HomeIntegralPresenter;
import com.jaldavex.android.ui.home.presenter.HomeIntegralPresenterFactory;
import com.jaldavex.android.ui.home.presenter.HomeIntegralPresenterMembersInjector;
import com.jaldavex.android.ui.home.presenter.HomeNewsForesightPresenter;
import com.jaldavex.android.ui.home.presenter.HomeNewsForesightPresenterFactory;
import com.jaldavex.android.ui.home.presenter.HomeNewsForesightPresenterMembersInjector;
import com.jaldavex.android.ui.home.presenter.HomePresenter;
import com.jaldavex.android.ui.home.presenter.HomePresenterFactory;
import com.jaldavex.android.ui.home.presenter.HomePresenterMembersInjector;
import com.jaldavex.android.ui.home.presenter.HomeRoundPresenter;
import com.jaldavex.android.ui.home.presenter.HomeRoundPresenterFactory;
import com.jaldavex.android.ui.home.presenter.LeaguePresenter;
import com.jaldavex.android.ui.home.presenter.LeaguePresenterFactory;
import com.jaldavex.android.ui.home.presenter.LeaguePresenterMembersInjector;
import com.jaldavex.android.ui.home.presenter.MatchPresenterMembersInjector;
import com.jaldavex.android.ui.home.presenter.NewsPresenter;
import com.jaldavex.android.ui.home.presenter.NewsPresenterFactory;
import com.jaldavex.android.ui.home.presenter.NewsPresenterMembersInjector;
import com.jaldavex.android.ui.home.presenter.TagPresenter;
import com.jaldavex.android.ui.library.fragment.LibraryChartFragment;
import com.jaldavex.android.ui.library.fragment.LibraryChartFragment_MembersInjector;
import com.jaldavex.android.ui.library.fragment.LibraryChartMainFragment;
import com.jaldavex.android.ui.library.fragment.LibraryChartMainFragment_MembersInjector;
import com.jaldavex.android.ui.library.fragment.LibraryCountryFragment;
import com.jaldavex.android.ui.library.fragment.LibraryCountryFragmentMembersInjector;
import com.jaldavex.android.ui.library.fragment.LibraryDetailFragment;
import com.jaldavex.android.ui.library.fragment.LibraryDetailFragmentMembersInjector;
import com.jaldavex.android.ui.library.fragment.LibraryEventFragment;
import com.jaldavex.android.ui.library.fragment.LibraryEventFragmentMembersInjector;
import com.jaldavex.android.ui.library.fragment.LibraryEventFragment_MembersInjector;
import com.jaldavex.android.ui.library.fragment.LibraryFragment;
import com.jaldavex.android.ui.library.fragment.LibraryFragmentMembersInjector;
import com.jaldavex.android.ui.library.fragment.LibraryHotFragment;
import com.jaldavex.android.ui.library.fragment.LibraryHotFragmentMembersInjector;
import com.jaldavex.android.ui.library.fragment.LibraryIntegralFragment;
import com.jaldavex.android.ui.library.fragment.LibraryListFragment;
import com.jaldavex.android.ui.library.fragment.LibraryScheduleFragment;
import com.jaldavex.android.ui.library.fragment.LibraryScheduleFragmentMembersInjector;
import com.jaldavex.android.ui.library.fragment.LibrarySearchFragment;
import com.jaldavex.android.ui.library.fragment.LibrarySearchFragmentMembersInjector;
import com.jaldavex.android.ui.library.fragment.LibrarySeasonListFragment;
import com.jaldavex.android.ui.library.fragment.LibrarySeasonListFragmentMembersInjector;
import com.jaldavex.android.ui.library.presenter.EventByNamePresenter;
import com.jaldavex.android.ui.library.presenter.EventByNamePresenterFactory;
import com.jaldavex.android.ui.library.presenter.EventByNamePresenterMembersInjector;
import com.jaldavex.android.ui.library.presenter.EventDatabasePresenter;
import com.jaldavex.android.ui.library.presenter.EventDatabasePresenterFactory;
import com.jaldavex.android.ui.library.presenter.EventDatabasePresenterMembersInjector;
import com.jaldavex.android.ui.library.presenter.EventSeasonListPresenter;
import com.jaldavex.android.ui.library.presenter.EventSeasonListPresenterFactory;
import com.jaldavex.android.ui.library.presenter.EventSeasonListPresenterMembersInjector;
import com.jaldavex.android.ui.library.presenter.EventSeasonPresenter;
import com.jaldavex.android.ui.library.presenter.EventSeasonPresenterFactory;
import com.jaldavex.android.ui.library.presenter.EventSeasonPresenterMembersInjector;
import com.jaldavex.android.ui.library.presenter.LibraryCountryPresenter;
import com.jaldavex.android.ui.library.presenter.LibraryCountryPresenterFactory;
import com.jaldavex.android.ui.library.presenter.LibraryEventPresenter;
import com.jaldavex.android.ui.library.presenter.LibraryEventPresenterFactory;
import com.jaldavex.android.ui.library.presenter.LibraryEventSecondaryPresenter;
import com.jaldavex.android.ui.library.presenter.LibraryEventSecondaryPresenterFactory;
import com.jaldavex.android.ui.library.presenter.LibraryHomePresenter;
import com.jaldavex.android.ui.library.presenter.LibraryHomePresenterFactory;
import com.jaldavex.android.ui.library.presenter.LibraryMatchPresenter;
import com.jaldavex.android.ui.library.presenter.LibraryMatchPresenterFactory;
import com.jaldavex.android.ui.library.presenter.LibraryTabPresenter;
import com.jaldavex.android.ui.library.presenter.LibraryTabPresenterFactory;
import com.jaldavex.android.ui.library.presenter.RoundListPresenter;
import com.jaldavex.android.ui.library.presenter.RoundListPresenterFactory;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenterFactory;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenterMembersInjector;
import com.jaldavex.android.ui.live.fragment.VideoCollectionFragment;
import com.jaldavex.android.ui.live.fragment.VideoCollectionFragment_MembersInjector;
import com.jaldavex.android.ui.live.fragment.VideoListFragment;
import com.jaldavex.android.ui.live.fragment.VideoListFragment_MembersInjector;
import com.jaldavex.android.ui.live.presenter.VideoCollectionPresenter;
import com.jaldavex.android.ui.live.presenter.VideoCollectionPresenterFactory;
import com.jaldavex.android.ui.live.presenter.VideoListPresenter;
import com.jaldavex.android.ui.live.presenter.VideoListPresenterFactory;
import com.jaldavex.android.ui.discover.activity.PaymentActivity;
import com.jaldavex.android.ui.discover.activity.PaymentActivity_MembersInjector;
import com.jaldavex.android.ui.discover.activity.ShopActivity;
import com.jaldavex.android.ui.discover.activity.ShopActivity_MembersInjector;
import com.jaldavex.android.ui.discover.activity.ShopDetailActivity;
import com.jaldavex.android.ui.discover.activity.ShopDetailActivity_MembersInjector;
import com.jaldavex.android.ui.home.activity.NewsDetailActivity;
import com.jaldavex.android.ui.home.activity.NewsDetailActivity_MembersInjector;
import com.jaldavex.android.ui.live.activity.VideoCollectionActivity;
import com.jaldavex.android.ui.live.activity.VideoCollectionActivity_MembersInjector;
import com.jaldavex.android.ui.mine.activity.QuizOrderDetailActivity;
import com.jaldavex.android.ui.mine.activity.QuizOrderDetailActivity_MembersInjector;
import com.jaldavex.android.ui.mine.activity.ShopOrderDetailActivity;
import com.jaldavex.android.ui.mine.activity.ShopOrderDetailActivity_MembersInjector;
import com.jaldavex.android.ui.mine.activity.UserActivity;
import com.jaldavex.android.ui.mine.activity.UserActivity_MembersInjector;
import com.jaldavex.android.ui.live.fragment.LiveFragment;
import com.jaldavex.android.ui.live.fragment.LiveFragment_MembersInjector;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.main.activity.LoginActivity_MembersInjector;
import com.jaldavex.android.ui.main.activity.MainActivity;
import com.jaldavex.android.ui.main.activity.MainActivity_MembersInjector;
import com.jaldavex.android.ui.main.activity.SplashActivity;
import com.jaldavex.android.ui.main.activity.SplashActivity_MembersInjector;
import com.jaldavex.android.ui.main.presenter.AdvertPresenter;
import com.jaldavex.android.ui.main.presenter.AdvertPresenterFactory;
import com.jaldavex.android.ui.main.presenter.LoginPresenter;
import com.jaldavex.android.ui.main.presenter.LoginPresenterFactory;
import com.jaldavex.android.ui.main.presenter.MainPresenter;
import com.jaldavex.android.ui.main.presenter.MainPresenterFactory;
import com.jaldavex.android.ui.main.presenter.MainPresenterMembersInjector;
import com.jaldavex.android.ui.match.fragment.MatchAnalysisFragment;
import com.jaldavex.android.ui.match.fragment.MatchAnalysisFragment_MembersInjector;
import com.jaldavex.android.ui.match.fragment.MatchInformationFragment;
import com.jaldavex.android.ui.match.fragment.MatchInformationFragment_MembersInjector;
import com.jaldavex.android.ui.match.presenter.MatchAnalysisPresenter;
import com.jaldavex.android.ui.match.presenter.MatchAnalysisPresenterFactory;
import com.jaldavex.android.ui.match.presenter.MatchInformationPresenter;
import com.jaldavex.android.ui.match.presenter.MatchInformationPresenterFactory;
import com.jaldavex.android.ui.mine.fragment.AddressAddFragment;
import com.jaldavex.android.ui.mine.fragment.AddressAddFragmentMembersInjector;
import com.jaldavex.android.ui.mine.fragment.AddressManageFragment;
import com.jaldavex.android.ui.mine.fragment.AddressManageFragmentMembersInjector;
import com.jaldavex.android.ui.mine.fragment.BindPhoneFragment;
import com.jaldavex.android.ui.mine.fragment.BindPhoneFragmentMembersInjector;
import com.jaldavex.android.ui.mine.fragment.FeedbackFragment;
import com.jaldavex.android.ui.mine.fragment.FeedbackFragmentMembersInjector;
import com.jaldavex.android.ui.mine.fragment.IncomeExpendDetailFragment;
import com.jaldavex.android.ui.mine.fragment.IncomeExpendDetailFragmentMembersInjector;
import com.jaldavex.android.ui.mine.fragment.LogisticsFragment;
import com.jaldavex.android.ui.mine.fragment.LogisticsFragmentMembersInjector;
import com.jaldavex.android.ui.mine.fragment.MineFragment;
import com.jaldavex.android.ui.mine.fragment.MineFragmentMembersInjector;
import com.jaldavex.android.ui.mine.fragment.MiniAppGiftFragment;
import com.jaldavex.android.ui.mine.fragment.MiniAppGiftFragmentMembersInjector;
import com.jaldavex.android.ui.mine.fragment.NoticeFragment;
import com.jaldavex.android.ui.mine.fragment.NoticeFragmentInjector;
import com.jaldavex.android.ui.mine.fragment.PortraitFragment;
import com.jaldavex.android.ui.mine.fragment.PortraitFragmentInjector;
import com.jaldavex.android.ui.mine.fragment.QuizOrderDetailFragment;
import com.jaldavex.android.ui.mine.fragment.QuizOrderDetailFragmentInjector;
import com.jaldavex.android.ui.mine.fragment.QuizOrderFragment;
import com.jaldavex.android.ui.mine.fragment.QuizOrderFragmentInjector;
import com.jaldavex.android.ui.mine.fragment.RechargeFragment;
import com.jaldavex.android.ui.mine.fragment.RechargeFragmentInjector;
import com.jaldavex.android.ui.mine.fragment.SettingFragment;
import com.jaldavex.android.ui.mine.fragment.SettingFragmentInjector;
import com.jaldavex.android.ui.mine.fragment.ShopOrderDetailFragment;
import com.jaldavex.android.ui.mine.fragment.ShopOrderDetailFragmentInjector;
import com.jaldavex.android.ui.mine.fragment.ShopOrderFragment;
import com.jaldavex.android.ui.mine.fragment.ShopOrderFragmentInjector;
import com.jaldavex.android.ui.mine.fragment.UserFragment;
import com.jaldavex.android.ui.mine.fragment.UserFragmentInjector;
import com.jaldavex.android.ui.mine.fragment.UserTaskFragment;
import com.jaldavex.android.ui.mine.fragment.UserTaskFragmentInjector;
import com.jaldavex.android.ui.mine.presenter.AccountPresenter;
import com.jaldavex.android.ui.mine.presenter.AccountPresenter_Factory;
import com.jaldavex.android.ui.mine.presenter.AddressPresenter;
import com.jaldavex.android.ui.mine.presenter.AddressPresenter_Factory;
import com.jaldavex.android.ui.mine.presenter.ImagePresenter;
import com.jaldavex.android.ui.mine.presenter.ImagePresenterProvider;
import com.jaldavex.android.ui.mine.presenter.IncomeDetailPresenter;
import com.jaldavex.android.ui.mine.presenter.IncomeDetailPresenter_Factory;
import com.jaldavex.android.ui.mine.presenter.MinePresenter;
import com.jaldavex.android.ui.mine.presenter.MinePresenterProvider;
import com.jaldavex.android.ui.mine.presenter.MinePresenter_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.MultipleItemPresenter;
import com.jaldavex.android.ui.mine.presenter.MultipleItemPresenterProvider;
import com.jaldavex.android.ui.mine.presenter.PasswordPresenter;
import com.jaldavex.android.ui.mine.presenter.PasswordPresenterProvider;
import com.jaldavex.android.ui.mine.presenter.PhoneBindPresenter;
import com.jaldavex.android.ui.mine.presenter.PhoneBindPresenter_Factory;
import com.jaldavex.android.ui.mine.presenter.PhoneBindPresenter_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.QuizOrderDetailPresenter;
import com.jaldavex.android.ui.mine.presenter.QuizOrderDetailPresenterProvider;
import com.jaldavex.android.ui.mine.presenter.QuizOrderPresenter;
import com.jaldavex.android.ui.mine.presenter.QuizOrderPresenterProvider;
import com.jaldavex.android.ui.mine.presenter.RechargePresenter;
import com.jaldavex.android.ui.mine.presenter.RechargePresenterProvider;
import com.jaldavex.android.ui.mine.presenter.SettingPresenter;
import com.jaldavex.android.ui.mine.presenter.SettingPresenterProvider;
import com.jaldavex.android.ui.mine.presenter.ShopOrderPresenter;
import com.jaldavex.android.ui.mine.presenter.ShopOrderPresenter_Factory;
import com.jaldavex.android.ui.mine.presenter.UserRepositoryProvider_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.UserTaskPresenter;
import com.jaldavex.android.ui.mine.presenter.UserTaskPresenter_Factory;
import com.jaldavex.android.ui.mine.presenter.WithdrawPresenter;
import com.jaldavex.android.ui.mine.presenter.WithdrawPresenter_Factory;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchBetDetailFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchBetDetailFragment_MembersInjector;
import com.jaldavex.android.ui.quiz.fragment.MatchChatFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchDetailFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchDetailFragment_MembersInjector;
import com.jaldavex.android.ui.quiz.fragment.MatchGrounderFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchGrounderFragment_MembersInjector;
import com.jaldavex.android.ui.quiz.fragment.MatchLiveFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchLiveFragmentInjector;
import com.jaldavex.android.ui.quiz.fragment.MatchOddsFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchOddsFragmentInjector;
import com.jaldavex.android.ui.quiz.fragment.MatchResultFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchResultFragmentInjector;
import com.jaldavex.android.ui.quiz.fragment.OddsHistoryFragment;
import com.jaldavex.android.ui.quiz.fragment.OddsHistoryFragmentInjector;
import com.jaldavex.android.ui.quiz.fragment.QuizFragment;
import com.jaldavex.android.ui.quiz.fragment.QuizListFragment;
import com.jaldavex.android.ui.quiz.fragment.QuizListFragmentInjector;
import com.jaldavex.android.ui.quiz.fragment.QuizViewPagerFragment;
import com.jaldavex.android.ui.quiz.fragment.QuizViewPagerFragmentInjector;
import com.jaldavex.android.ui.quiz.presenter.LiveStatPresenter;
import com.jaldavex.android.ui.quiz.presenter.LiveStatPresenterFactory;
import com.jaldavex.android.ui.quiz.presenter.LotteryOrderPresenter;
import com.jaldavex.android.ui.quiz.presenter.LotteryOrderPresenterFactory;
import com.jaldavex.android.ui.quiz.presenter.MatchDetailPresenter;
import com.jaldavex.android.ui.quiz.presenter.MatchDetailPresenterFactory;
import com.jaldavex.android.ui.quiz.presenter.MatchListPresenter;
import com.jaldavex.android.ui.quiz.presenter.MatchListPresenterFactory;
import com.jaldavex.android.ui.quiz.presenter.MatchOddsChangesPresenter;
import com.jaldavex.android.ui.quiz.presenter.MatchOddsChangesPresenterFactory;
import com.jaldavex.android.ui.quiz.presenter.MatchOddsHistoryPresenter;
import com.jaldavex.android.ui.quiz.presenter.MatchOddsHistoryPresenterFactory;
import com.jaldavex.android.ui.quiz.presenter.MatchProgramPresenter;
import com.jaldavex.android.ui.quiz.presenter.MatchProgramPresenterFactory;
import com.jaldavex.android.ui.quiz.presenter.QuizResultPresenter;
import com.jaldavex.android.ui.quiz.presenter.QuizResultPresenterFactory;
import com.jaldavex.android.ui.score.fragment.FiltrateFragment;
import com.jaldavex.android.ui.score.fragment.FiltrateFragment_MembersInjector;
import com.jaldavex.android.ui.score.fragment.FiltrateMainFragment;
import com.jaldavex.android.ui.score.fragment.FiltrateMainFragment_MembersInjector;
import com.jaldavex.android.ui.score.fragment.FocusMatchFragment;
import com.jaldavex.android.ui.score.fragment.FocusMatchFragment_MembersInjector;
import com.jaldavex.android.ui.score.fragment.PkDetailFragment;
import com.jaldavex.android.ui.score.fragment.PkDetailFragment_MembersInjector;
import com.jaldavex.android.ui.score.fragment.PkMatchCalendarFragment;
import com.jaldavex.android.ui.score.fragment.PkMatchCalendarFragment_MembersInjector;
import com.jaldavex.android.ui.score.fragment.PkMatchFavoriteFragment;
import com.jaldavex.android.ui.score.fragment.PkMatchFavoriteFragment_MembersInjector;
import com.jaldavex.android.ui.score.fragment.PkMatchFragment;
import com.jaldavex.android.ui.score.fragment.PkMatchFragment_MembersInjector;
import com.jaldavex.android.ui.score.fragment.ScoreFragment;
import com.jaldavex.android.ui.score.fragment.ScoreFragment_MembersInjector;
import com.jaldavex.android.ui.score.presenter.FiltratePresenter;
import com.jaldavex.android.ui.score.presenter.FiltratePresenterFactory;
import com.jaldavex.android.ui.score.presenter.LivePresenter;
import com.jaldavex.android.ui.score.presenter.LivePresenterFactory;
import com.jaldavex.android.ui.score.presenter.LivePresenterMembersInjector;
import com.jaldavex.android.ui.score.presenter.PkDetailPresenter;
import com.jaldavex.android.ui.score.presenter.PkDetailPresenterFactory;
import com.jaldavex.android.ui.score.presenter.PkDetailPresenterMembersInjector;
import com.jaldavex.android.ui.score.presenter.PkFavoritePresenter;
import com.jaldavex.android.ui.score.presenter.PkFavoritePresenterFactory;
import com.jaldavex.android.ui.score.presenter.PkFavoritePresenterMembersInjector;
import com.jaldavex.android.ui.score.presenter.PkMatchPresenter;
import com.jaldavex.android.ui.score.presenter.PkMatchPresenterFactory;
import com.jaldavex.android.ui.score.presenter.PkMatchPresenterMembersInjector;
import com.jaldavex.android.ui.score.presenter.ScoreMatchPresenter;
import com.jaldavex.android.ui.score.presenter.ScoreMatchPresenterFactory;
import com.jaldavex.android.ui.score.presenter.ScoreMatchPresenterMembersInjector;
import com.jaldavex.android.ui.score.presenter.ScorePresenter;
import com.jaldavex.android.ui.score.presenter.ScorePresenterFactory;
import com.jaldavex.android.ui.score.presenter.ScorePresenterMembersInjector;
import com.jaldavex.android.ui.seek.fragment.SeekBallDetailFragment;
import com.jaldavex.android.ui.seek.fragment.SeekBallDetailFragment_MembersInjector;
import com.jaldavex.android.ui.seek.fragment.SeekBallFragment;
import com.jaldavex.android.ui.seek.fragment.SeekBallFragment_MembersInjector;
import com.jaldavex.android.ui.seek.fragment.SeekBallHistoryFragment;
import com.jaldavex.android.ui.seek.fragment.SeekBallHistoryFragment_MembersInjector;
import com.jaldavex.android.ui.seek.fragment.SeekBallResultFragment;
import com.jaldavex.android.ui.seek.fragment.SeekBallResultFragment_MembersInjector;
import com.jaldavex.android.ui.seek.presenter.DetailPresenter;
import com.jaldavex.android.ui.seek.presenter.DetailPresenterFactory;
import com.jaldavex.android.ui.seek.presenter.DetailPresenterMembersInjector;
import com.jaldavex.android.ui.seek.presenter.HistoryPresenter;
import com.jaldavex.android.ui.seek.presenter.HistoryPresenterFactory;
import com.jaldavex.android.ui.seek.presenter.HistoryPresenterMembersInjector;
import com.jaldavex.android.ui.seek.presenter.ListPresenter;
import com.jaldavex.android.ui.seek.presenter.ListPresenterFactory;
import com.jaldavex.android.ui.seek.presenter.ListPresenterMembersInjector;
import com.jaldavex.android.ui.seek.presenter.SeekBallPresenter;
import com.jaldavex.android.ui.seek.presenter.SeekBallPresenterFactory;
import com.jaldavex.android.ui.seek.presenter.SeekBallPresenterMembersInjector;
import com.jaldavex.android.ui.seek.repository.SeekRepository;
import com.jaldavex.android.ui.seek.repository.SeekRepositoryFactory;
import com.jaldavex.android.ui.seek.repository.SeekRepositoryMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Screen-level component: takes the ApiService from the app component (ComponentProvider) and
 * chains the services, models, presenters and screen injectors on top of it, then hands each
 * activity or fragment to its own injector. Nothing here is scoped: every injection builds a new
 * presenter with new services.
 */
public final class DaggerAppComponent implements ComponentInjector {
    /**
     * The single source of the ApiService; every service, model and repository provider below is
     * built on it.
     */
    private Provider<ApiService> provideAppComponentProvider;

    /**
     * Service pairs: each injector is made from the ApiService provider, and the provider next to
     * it is made from that injector. Asking the provider for a service therefore goes back to the
     * ApiService.
     */
    private MembersInjector<AccountService> accountServiceMembersInjector;

    private Provider<AccountService> accountServiceProvider;

    private MembersInjector<AddressService> addressServiceMembersInjector;

    private Provider<AddressService> addressServiceProvider;

    private MembersInjector<BannerService> bannerServiceMembersInjector;

    private Provider<BannerService> bannerServiceProvider;

    private MembersInjector<HomeService> homeServiceMembersInjector;

    private Provider<HomeService> homeServiceProvider;

    private MembersInjector<NewsService> newsServiceMembersInjector;

    private Provider<NewsService> newsServiceProvider;

    private MembersInjector<ScoreService> scoreServiceMembersInjector;

    private Provider<ScoreService> scoreServiceProvider;

    private MembersInjector<ShopService> shopServiceMembersInjector;

    private Provider<ShopService> shopServiceProvider;

    private MembersInjector<UserService> userServiceMembersInjector;

    private Provider<UserService> userServiceProvider;

    private MembersInjector<VideoService> videoServiceMembersInjector;

    private Provider<VideoService> videoServiceProvider;

    private MembersInjector<WalletService> walletServiceMembersInjector;

    private Provider<WalletService> walletServiceProvider;

    private MembersInjector<MatchApi> matchApiMembersInjector;

    private Provider<MatchApi> matchApiProvider;

    /**
     * Models and repositories are built on the ApiService like the services, but presenters use
     * them, not screens.
     */
    private MembersInjector<HomeModel> homeModelMembersInjector;

    private Provider<HomeModel> homeModelProvider;

    private MembersInjector<CommentModel> commentModelMembersInjector;

    private Provider<CommentModel> commentModelProvider;

    private MembersInjector<SeekRepository> seekRepositoryMembersInjector;

    private Provider<SeekRepository> seekRepositoryProvider;

    /**
     * Typed as a presenter, but wired like the models: straight from the ApiService, and consumed
     * by the library presenters.
     */
    private MembersInjector<LibraryPresenter> libraryPresenterMembersInjector;

    private Provider<LibraryPresenter> libraryPresenterProvider;

    /**
     * Screen presenters from here on. Those with only a Provider field get a no-op member injector
     * and receive their dependencies as factory arguments.
     */
    private Provider<CommentPresenter> commentPresenterProvider;

    private Provider<BannerPresenter> bannerPresenterProvider;

    private Provider<ShopPresenter> shopPresenterProvider;

    private Provider<LeagueSeasonPresenter> leagueSeasonPresenterProvider;

    private Provider<LeagueTitlePresenter> leagueTitlePresenterProvider;

    /**
     * Written with the full name because home.presenter also has a MatchPresenter, held in
     * homeMatchPresenterProvider.
     */
    private Provider<com.jaldavex.android.ui.discover.presenter.MatchPresenter>
            discoverMatchPresenterProvider;

    private Provider<PayPresenter> payPresenterProvider;

    private Provider<ShopDetailPresenter> shopDetailPresenterProvider;

    /**
     * A presenter that has both fields gets its dependencies as injected members, through its
     * injector.
     */
    private MembersInjector<AiPresenter> aiPresenterMembersInjector;

    private Provider<AiPresenter> aiPresenterProvider;

    private MembersInjector<TagPresenter> tagPresenterMembersInjector;

    private Provider<TagPresenter> tagPresenterProvider;

    private MembersInjector<HomeIntegralPresenter> homeIntegralPresenterMembersInjector;

    private Provider<HomeIntegralPresenter> homeIntegralPresenterProvider;

    private MembersInjector<HomeNewsForesightPresenter> homeNewsForesightPresenterMembersInjector;

    private Provider<HomeNewsForesightPresenter> homeNewsForesightPresenterProvider;

    private MembersInjector<HomePresenter> homePresenterMembersInjector;

    private Provider<HomePresenter> homePresenterProvider;

    private MembersInjector<HomeRoundPresenter> homeRoundPresenterMembersInjector;

    private Provider<HomeRoundPresenter> homeRoundPresenterProvider;

    private MembersInjector<LeaguePresenter> leaguePresenterMembersInjector;

    private Provider<LeaguePresenter> leaguePresenterProvider;

    /**
     * The home package's MatchPresenter, kept apart from discoverMatchPresenterProvider.
     */
    private MembersInjector<com.jaldavex.android.ui.home.presenter.MatchPresenter>
            homeMatchPresenterMembersInjector;

    private Provider<com.jaldavex.android.ui.home.presenter.MatchPresenter>
            homeMatchPresenterProvider;

    private MembersInjector<NewsPresenter> newsPresenterMembersInjector;

    private Provider<NewsPresenter> newsPresenterProvider;

    private MembersInjector<EventByNamePresenter> eventByNamePresenterMembersInjector;

    private Provider<EventByNamePresenter> eventByNamePresenterProvider;

    private MembersInjector<EventDatabasePresenter> eventDatabasePresenterMembersInjector;

    private Provider<EventDatabasePresenter> eventDatabasePresenterProvider;

    private MembersInjector<EventSeasonListPresenter> eventSeasonListPresenterMembersInjector;

    private Provider<EventSeasonListPresenter> eventSeasonListPresenterProvider;

    private MembersInjector<EventSeasonPresenter> eventSeasonPresenterMembersInjector;

    private Provider<EventSeasonPresenter> eventSeasonPresenterProvider;

    /**
     * Library presenters with no member injection; each takes LibraryPresenter as its factory
     * argument.
     */
    private Provider<LibraryCountryPresenter> libraryCountryPresenterProvider;

    private Provider<LibraryEventPresenter> libraryEventPresenterProvider;

    private Provider<LibraryEventSecondaryPresenter> libraryEventSecondaryPresenterProvider;

    private Provider<LibraryHomePresenter> libraryHomePresenterProvider;

    private Provider<LibraryMatchPresenter> libraryMatchPresenterProvider;

    private Provider<LibraryTabPresenter> libraryTabPresenterProvider;

    private Provider<RoundListPresenter> roundListPresenterProvider;

    private Provider<VideoCollectionPresenter> videoCollectionPresenterProvider;

    private Provider<VideoListPresenter> videoListPresenterProvider;

    private Provider<AdvertPresenter> advertPresenterProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * MainPresenter's injector carries four services: user, home, score and news.
     */
    private MembersInjector<MainPresenter> mainPresenterMembersInjector;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<MatchAnalysisPresenter> matchAnalysisPresenterProvider;

    private Provider<MatchInformationPresenter> matchInformationPresenterProvider;

    private Provider<AccountPresenter> accountPresenterProvider;

    private Provider<AddressPresenter> addressPresenterProvider;

    private Provider<ImagePresenter> imagePresenterProvider;

    private Provider<IncomeDetailPresenter> incomeDetailPresenterProvider;

    private MembersInjector<MinePresenter> minePresenterMembersInjector;

    private Provider<MinePresenter> minePresenterProvider;

    private Provider<MultipleItemPresenter> multipleItemPresenterProvider;

    private Provider<PasswordPresenter> passwordPresenterProvider;

    /**
     * PhoneBindPresenter's injector carries the account and user services.
     */
    private MembersInjector<PhoneBindPresenter> phoneBindPresenterMembersInjector;

    private Provider<PhoneBindPresenter> phoneBindPresenterProvider;

    private Provider<QuizOrderDetailPresenter> quizOrderDetailPresenterProvider;

    private Provider<QuizOrderPresenter> quizOrderPresenterProvider;

    private Provider<RechargePresenter> rechargePresenterProvider;

    /**
     * SettingPresenter gets the user service as a member and the home service through its factory.
     */
    private MembersInjector<SettingPresenter> settingPresenterMembersInjector;

    private Provider<SettingPresenter> settingPresenterProvider;

    private Provider<ShopOrderPresenter> shopOrderPresenterProvider;

    private Provider<UserTaskPresenter> userTaskPresenterProvider;

    private Provider<WithdrawPresenter> withdrawPresenterProvider;

    private Provider<LiveStatPresenter> liveStatPresenterProvider;

    private Provider<LotteryOrderPresenter> lotteryOrderPresenterProvider;

    private Provider<MatchDetailPresenter> matchDetailPresenterProvider;

    private Provider<MatchListPresenter> matchListPresenterProvider;

    private Provider<MatchOddsChangesPresenter> matchOddsChangesPresenterProvider;

    private Provider<MatchOddsHistoryPresenter> matchOddsHistoryPresenterProvider;

    private Provider<MatchProgramPresenter> matchProgramPresenterProvider;

    private Provider<QuizResultPresenter> quizResultPresenterProvider;

    private Provider<FiltratePresenter> filtratePresenterProvider;

    /**
     * Score presenters: the live and score-match ones also take MatchApi, while the Pk and score
     * ones take only ScoreService.
     */
    private MembersInjector<LivePresenter> livePresenterMembersInjector;

    private Provider<LivePresenter> livePresenterProvider;

    private MembersInjector<PkDetailPresenter> pkDetailPresenterMembersInjector;

    private Provider<PkDetailPresenter> pkDetailPresenterProvider;

    private MembersInjector<PkFavoritePresenter> pkFavoritePresenterMembersInjector;

    private Provider<PkFavoritePresenter> pkFavoritePresenterProvider;

    private MembersInjector<PkMatchPresenter> pkMatchPresenterMembersInjector;

    private Provider<PkMatchPresenter> pkMatchPresenterProvider;

    private MembersInjector<ScoreMatchPresenter> scoreMatchPresenterMembersInjector;

    private Provider<ScoreMatchPresenter> scoreMatchPresenterProvider;

    private MembersInjector<ScorePresenter> scorePresenterMembersInjector;

    private Provider<ScorePresenter> scorePresenterProvider;

    /**
     * Seek presenters, each injected with SeekRepository.
     */
    private MembersInjector<DetailPresenter> detailPresenterMembersInjector;

    private Provider<DetailPresenter> detailPresenterProvider;

    private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

    private Provider<HistoryPresenter> historyPresenterProvider;

    private MembersInjector<ListPresenter> listPresenterMembersInjector;

    private Provider<ListPresenter> listPresenterProvider;

    private MembersInjector<SeekBallPresenter> seekBallPresenterMembersInjector;

    private Provider<SeekBallPresenter> seekBallPresenterProvider;

    /**
     * Screen injectors from here on. Each is set in initialize2 and used by exactly one inject
     * overload.
     */
    private MembersInjector<CommentFragment> commentFragmentMembersInjector;

    private MembersInjector<CommentHotFragment> commentHotFragmentMembersInjector;

    private MembersInjector<MatchIntegralItemFragment> matchIntegralItemFragmentMembersInjector;

    private MembersInjector<MatchIntegralListFragment> matchIntegralListFragmentMembersInjector;

    private MembersInjector<PaymentFragment> paymentFragmentMembersInjector;

    private MembersInjector<ShopDetailFragment> shopDetailFragmentMembersInjector;

    private MembersInjector<DiscoverBannerFragment> discoverBannerFragmentMembersInjector;

    private MembersInjector<MatchFixtureListFragment> matchFixtureListFragmentMembersInjector;

    private MembersInjector<MatchScoreBoardFragment> matchScoreBoardFragmentMembersInjector;

    private MembersInjector<ShopFragment> shopFragmentMembersInjector;

    private MembersInjector<HomeAiDetailFragment> homeAiDetailFragmentMembersInjector;

    private MembersInjector<HomeHotFragment> homeHotFragmentMembersInjector;

    private MembersInjector<HomeMainFragment> homeMainFragmentMembersInjector;

    private MembersInjector<MatchScheduleFragment> matchScheduleFragmentMembersInjector;

    private MembersInjector<NewsDetailFragment> newsDetailFragmentMembersInjector;

    private MembersInjector<HomeCupFocusFragment> homeCupFocusFragmentMembersInjector;

    private MembersInjector<AiHistoryFragment> aiHistoryFragmentMembersInjector;

    private MembersInjector<HomeLeagueFragment> homeLeagueFragmentMembersInjector;

    private MembersInjector<HomeNewsFragment> homeNewsFragmentMembersInjector;

    private MembersInjector<MatchIntegralFragment> matchIntegralFragmentMembersInjector;

    private MembersInjector<LibraryChartMainFragment> libraryChartMainFragmentMembersInjector;

    private MembersInjector<LibraryDetailFragment> libraryDetailFragmentMembersInjector;

    private MembersInjector<LibraryFragment> libraryFragmentMembersInjector;

    private MembersInjector<LibraryScheduleFragment> libraryScheduleFragmentMembersInjector;

    private MembersInjector<LibrarySearchFragment> librarySearchFragmentMembersInjector;

    private MembersInjector<LibraryChartFragment> libraryChartFragmentMembersInjector;

    /**
     * Not the same as libraryEventFragmentMembersInjector below, even though the classes the two
     * are made from differ only by an underscore.
     */
    private MembersInjector<LibraryListFragment> libraryListFragmentMembersInjector;

    private MembersInjector<LibraryEventFragment> libraryEventFragmentMembersInjector;

    private MembersInjector<LibraryCountryFragment> libraryCountryFragmentMembersInjector;

    private MembersInjector<LibraryHotFragment> libraryHotFragmentMembersInjector;

    private MembersInjector<LibrarySeasonListFragment> librarySeasonListFragmentMembersInjector;

    private MembersInjector<VideoCollectionFragment> videoCollectionFragmentMembersInjector;

    private MembersInjector<VideoListFragment> videoListFragmentMembersInjector;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    /**
     * Activity screens that share presenters with fragments: PaymentActivity with PaymentFragment,
     * ShopActivity with ShopFragment, ShopDetailActivity with ShopDetailFragment.
     */
    private MembersInjector<PaymentActivity> paymentActivityMembersInjector;

    private MembersInjector<ShopActivity> shopActivityMembersInjector;

    private MembersInjector<ShopDetailActivity> shopDetailActivityMembersInjector;

    /**
     * NewsDetailActivity and VideoCollectionActivity each get two presenters, the second of them a
     * CommentPresenter.
     */
    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<VideoCollectionActivity> videoCollectionActivityMembersInjector;

    private MembersInjector<QuizOrderDetailActivity> quizOrderDetailActivityMembersInjector;

    private MembersInjector<ShopOrderDetailActivity> shopOrderDetailActivityMembersInjector;

    private MembersInjector<UserActivity> userActivityMembersInjector;

    /**
     * A fragment whose injector sits among the activities; it gets the video list presenter.
     */
    private MembersInjector<LiveFragment> liveFragmentMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<MatchAnalysisFragment> matchAnalysisFragmentMembersInjector;

    private MembersInjector<MatchInformationFragment> matchInformationFragmentMembersInjector;

    /**
     * Mine screen injectors. AddressAdd and AddressManage share the address presenter. Logistics,
     * ShopOrder and ShopOrderDetail share the shop order presenter.
     */
    private MembersInjector<AddressAddFragment> addressAddFragmentMembersInjector;

    private MembersInjector<AddressManageFragment> addressManageFragmentMembersInjector;

    private MembersInjector<BindPhoneFragment> bindPhoneFragmentMembersInjector;

    private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;

    private MembersInjector<LogisticsFragment> logisticsFragmentMembersInjector;

    private MembersInjector<MineFragment> mineFragmentMembersInjector;

    private MembersInjector<MiniAppGiftFragment> miniAppGiftFragmentMembersInjector;

    private MembersInjector<PortraitFragment> portraitFragmentMembersInjector;

    private MembersInjector<QuizOrderDetailFragment> quizOrderDetailFragmentMembersInjector;

    private MembersInjector<RechargeFragment> rechargeFragmentMembersInjector;

    private MembersInjector<SettingFragment> settingFragmentMembersInjector;

    private MembersInjector<ShopOrderDetailFragment> shopOrderDetailFragmentMembersInjector;

    private MembersInjector<UserFragment> userFragmentMembersInjector;

    private MembersInjector<UserTaskFragment> userTaskFragmentMembersInjector;

    private MembersInjector<IncomeExpendDetailFragment> incomeExpendDetailFragmentMembersInjector;

    private MembersInjector<NoticeFragment> noticeFragmentMembersInjector;

    private MembersInjector<QuizOrderFragment> quizOrderFragmentMembersInjector;

    private MembersInjector<ShopOrderFragment> shopOrderFragmentMembersInjector;

    /**
     * Quiz screen injectors; MatchOdds and OddsHistory share the odds history presenter.
     */
    private MembersInjector<MatchBetDetailFragment> matchBetDetailFragmentMembersInjector;

    private MembersInjector<MatchDetailFragment> matchDetailFragmentMembersInjector;

    private MembersInjector<MatchGrounderFragment> matchGrounderFragmentMembersInjector;

    private MembersInjector<MatchLiveFragment> matchLiveFragmentMembersInjector;

    private MembersInjector<MatchOddsFragment> matchOddsFragmentMembersInjector;

    private MembersInjector<MatchResultFragment> matchResultFragmentMembersInjector;

    private MembersInjector<QuizListFragment> quizListFragmentMembersInjector;

    private MembersInjector<QuizViewPagerFragment> quizViewPagerFragmentMembersInjector;

    private MembersInjector<OddsHistoryFragment> oddsHistoryFragmentMembersInjector;

    /**
     * Score screen injectors; Filtrate and FiltrateMain share the filtrate presenter.
     */
    private MembersInjector<FiltrateFragment> filtrateFragmentMembersInjector;

    private MembersInjector<FiltrateMainFragment> filtrateMainFragmentMembersInjector;

    private MembersInjector<FocusMatchFragment> focusMatchFragmentMembersInjector;

    private MembersInjector<PkDetailFragment> pkDetailFragmentMembersInjector;

    private MembersInjector<PkMatchCalendarFragment> pkMatchCalendarFragmentMembersInjector;

    private MembersInjector<PkMatchFavoriteFragment> pkMatchFavoriteFragmentMembersInjector;

    private MembersInjector<PkMatchFragment> pkMatchFragmentMembersInjector;

    private MembersInjector<ScoreFragment> scoreFragmentMembersInjector;

    /**
     * Seek screen injectors, one for each seek presenter.
     */
    private MembersInjector<SeekBallDetailFragment> seekBallDetailFragmentMembersInjector;

    private MembersInjector<SeekBallFragment> seekBallFragmentMembersInjector;

    private MembersInjector<SeekBallHistoryFragment> seekBallHistoryFragmentMembersInjector;

    private MembersInjector<SeekBallResultFragment> seekBallResultFragmentMembersInjector;

    /**
     * Private, so a component can only come from Builder.build, which has already checked for a
     * ComponentProvider.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
        // initialize2 reads the presenter providers that initialize sets, so these two calls
        // cannot swap places. Swapped, the screen injectors would be built on null providers.
        initialize2(builder);
    }

    public static Builder builder() {
        // The only way to get a Builder, since its constructor is private.
        return new Builder();
    }

    /**
     * Services, models and presenters. Every provider is built from the ones above it, so the
     * order of these lines matters: a provider used before it is assigned is passed as null.
     */
    private void initialize(final Builder builder) {

        // Stores nothing itself: get asks the ComponentProvider again each time a service is made.
        this.provideAppComponentProvider = new Factory<ApiService>() {
            // Copied from the builder when the factory is created, so later changes to the builder
            // do not reach this component.
            private final ComponentProvider appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                // A null from provideAppComponent fails here with a NullPointerException carrying
                // this message. That happens when a service is made, not when the component is
                // built.
                return Preconditions.checkNotNull(appComponent.provideAppComponent(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Every service injector has to come after provideAppComponentProvider, which it wraps.
        this.accountServiceMembersInjector =
                AccountServiceMembersInjector.create(provideAppComponentProvider);
        // Each service provider has to follow its own injector, which it takes as its argument.
        // AccountService goes to the login, account and phone bind presenters.
        this.accountServiceProvider = AccountServiceProvider.create(accountServiceMembersInjector);

        this.addressServiceMembersInjector =
                AddressServiceMembersInjector.create(provideAppComponentProvider);
        // AddressService goes to the pay and address presenters.
        this.addressServiceProvider = AddressServiceProvider.create(addressServiceMembersInjector);

        this.bannerServiceMembersInjector =
                BannerServiceMembersInjector.create(provideAppComponentProvider);
        // BannerService goes to BannerPresenter and ShopPresenter.
        this.bannerServiceProvider = BannerServiceProvider.create(bannerServiceMembersInjector);

        this.homeServiceMembersInjector =
                HomeServiceMembersInjector.create(provideAppComponentProvider);
        // HomeService goes to the advert, main, multiple item, password, setting and withdraw
        // presenters.
        this.homeServiceProvider = HomeServiceProvider.create(homeServiceMembersInjector);

        this.newsServiceMembersInjector =
                NewsServiceMembersInjector.create(provideAppComponentProvider);
        // NewsService goes to NewsPresenter and to MainPresenter's injector.
        this.newsServiceProvider = NewsServiceProvider.create(newsServiceMembersInjector);

        this.scoreServiceMembersInjector =
                ScoreServiceMembersInjector.create(provideAppComponentProvider);
        // ScoreService goes to the main, filtrate, live, Pk, score match and score presenters.
        this.scoreServiceProvider = ScoreServiceProvider.create(scoreServiceMembersInjector);

        this.shopServiceMembersInjector =
                ShopServiceMembersInjector.create(provideAppComponentProvider);
        // ShopService goes to the shop, pay, shop detail and shop order presenters.
        this.shopServiceProvider = ShopServiceProvider.create(shopServiceMembersInjector);

        this.userServiceMembersInjector =
                UserServiceMembersInjector.create(provideAppComponentProvider);
        // UserService goes to the main, account, image, mine, phone bind, setting and user task
        // presenters.
        this.userServiceProvider = UserServiceProvider.create(userServiceMembersInjector);

        this.videoServiceMembersInjector =
                VideoServiceMembersInjector.create(provideAppComponentProvider);
        // VideoService goes to the video collection, video list and match detail presenters.
        this.videoServiceProvider = VideoServiceProvider.create(videoServiceMembersInjector);

        // WalletService's injector is the one named ApiMembersInjector.
        this.walletServiceMembersInjector = ApiMembersInjector.create(provideAppComponentProvider);
        // WalletService goes to the income detail and recharge presenters only.
        this.walletServiceProvider = WalletServiceProvider.create(walletServiceMembersInjector);

        // MatchApi is built through the InjectableService pair.
        this.matchApiMembersInjector =
                InjectableServiceMembersInjector.create(provideAppComponentProvider);
        // Has to stay before every presenter line that names matchApiProvider. MatchApi feeds the
        // discover league and match presenters, match analysis and information, the quiz and quiz
        // order presenters, and the live and score match presenters.
        this.matchApiProvider = InjectableServiceProvider.create(matchApiMembersInjector);

        this.homeModelMembersInjector = HomeModelMembersInjector.create(provideAppComponentProvider);
        // homeModelProvider has to be set before the home presenters, before AdvertPresenter, and
        // before initialize2, where the AI history presenter is built on it.
        this.homeModelProvider = HomeModelFactory.create(homeModelMembersInjector);

        this.commentModelMembersInjector =
                CommentModel_MembersInjector.create(provideAppComponentProvider);
        // CommentPresenter is the only presenter that takes this model.
        this.commentModelProvider = CommentModel_Factory.create(commentModelMembersInjector);

        this.seekRepositoryMembersInjector =
                SeekRepositoryMembersInjector.create(provideAppComponentProvider);
        // Feeds the four seek presenters at the end of this method.
        this.seekRepositoryProvider = SeekRepositoryFactory.create(seekRepositoryMembersInjector);

        // presenter2.LibraryPresenter is the library screens' repository, not a screen presenter.
        this.libraryPresenterMembersInjector =
                LibraryPresenterMembersInjector.create(provideAppComponentProvider);
        // Has to come before the library block, where every presenter takes it either as an
        // injected member or as a factory argument.
        this.libraryPresenterProvider = LibraryPresenterFactory.create(libraryPresenterMembersInjector);

        // comment
        this.commentPresenterProvider = CommentPresenterProvider.create(
                MembersInjectors.<CommentPresenter>noOp(), commentModelProvider);

        // discover
        this.bannerPresenterProvider = BannerPresenterFactory.create(
                MembersInjectors.<BannerPresenter>noOp(), bannerServiceProvider);

        // ShopPresenter's factory is the one named DiscoverPresenterFactory.
        this.shopPresenterProvider = DiscoverPresenterFactory.create(
                MembersInjectors.<ShopPresenter>noOp(), shopServiceProvider, bannerServiceProvider);

        // Like the other no-op presenters, LeagueSeasonPresenter gets nothing by member injection;
        // MatchApi arrives through its factory. It goes to MatchIntegralItemFragment.
        this.leagueSeasonPresenterProvider = LeagueSeasonPresenterFactory.create(
                MembersInjectors.<LeagueSeasonPresenter>noOp(), matchApiProvider);

        // Goes only to MatchIntegralListFragment.
        this.leagueTitlePresenterProvider = LeagueTitlePresenterFactory.create(
                MembersInjectors.<LeagueTitlePresenter>noOp(), matchApiProvider);

        // Shared by MatchFixtureListFragment and MatchScoreBoardFragment.
        this.discoverMatchPresenterProvider =
                com.jaldavex.android.ui.discover.presenter.MatchPresenterFactory.create(
                        MembersInjectors.<com.jaldavex.android.ui.discover.presenter.MatchPresenter>noOp(),
                        matchApiProvider);

        // Takes two services, shop first and address second; goes to PaymentFragment and
        // PaymentActivity.
        this.payPresenterProvider = PayPresenterFactory.create(
                MembersInjectors.<PayPresenter>noOp(), shopServiceProvider, addressServiceProvider);

        // Goes to ShopDetailFragment and ShopDetailActivity.
        this.shopDetailPresenterProvider = ShopDetailPresenterFactory.create(
                MembersInjectors.<ShopDetailPresenter>noOp(), shopServiceProvider);

        // home
        this.aiPresenterMembersInjector = AiPresenterMembersInjector.create(homeModelProvider);
        // Takes HomeModel twice, as an injected member and as a factory argument; goes to
        // HomeAiDetailFragment.
        this.aiPresenterProvider =
                AiPresenterFactory.create(aiPresenterMembersInjector, homeModelProvider);

        // TagPresenter's factory and injector are the ones named HomeBannerPresenter*.
        this.tagPresenterMembersInjector = HomeBannerPresenterMembersInjector.create(homeModelProvider);
        // Built from the injector alone, so its HomeModel arrives as a member; goes to
        // HomeMainFragment.
        this.tagPresenterProvider = HomeBannerPresenterFactory.create(tagPresenterMembersInjector);

        this.homeIntegralPresenterMembersInjector =
                HomeIntegralPresenterMembersInjector.create(homeModelProvider);
        // Goes to the home package's MatchIntegralFragment.
        this.homeIntegralPresenterProvider =
                HomeIntegralPresenterFactory.create(homeIntegralPresenterMembersInjector);

        this.homeNewsForesightPresenterMembersInjector =
                HomeNewsForesightPresenterMembersInjector.create(homeModelProvider);
        // Goes to HomeNewsFragment.
        this.homeNewsForesightPresenterProvider =
                HomeNewsForesightPresenterFactory.create(homeNewsForesightPresenterMembersInjector);

        this.homePresenterMembersInjector = HomePresenterMembersInjector.create(homeModelProvider);
        // Goes to HomeHotFragment.
        this.homePresenterProvider = HomePresenterFactory.create(homePresenterMembersInjector);

        // HomeRoundPresenter's injector is the one named AiViewMembersInjector.
        this.homeRoundPresenterMembersInjector = AiViewMembersInjector.create(homeModelProvider);
        // Goes to MatchScheduleFragment.
        this.homeRoundPresenterProvider =
                HomeRoundPresenterFactory.create(homeRoundPresenterMembersInjector);

        this.leaguePresenterMembersInjector = LeaguePresenterMembersInjector.create(homeModelProvider);
        // Goes to HomeLeagueFragment.
        this.leaguePresenterProvider = LeaguePresenterFactory.create(leaguePresenterMembersInjector);

        this.homeMatchPresenterMembersInjector =
                MatchPresenterMembersInjector.create(homeModelProvider);
        // Goes to HomeCupFocusFragment.
        this.homeMatchPresenterProvider =
                com.jaldavex.android.ui.home.presenter.MatchPresenterFactory.create(
                        homeMatchPresenterMembersInjector);

        // Unlike the other home presenters, NewsPresenter is built on NewsService, not HomeModel.
        this.newsPresenterMembersInjector = NewsPresenterMembersInjector.create(newsServiceProvider);
        // Goes to NewsDetailFragment and, as its first presenter, to NewsDetailActivity.
        this.newsPresenterProvider = NewsPresenterFactory.create(newsPresenterMembersInjector);

        // library
        this.eventByNamePresenterMembersInjector =
                EventByNamePresenterMembersInjector.create(libraryPresenterProvider);
        // The library Event presenters are made with newInstance, not create, and get
        // LibraryPresenter as a member. This one goes to LibrarySearchFragment.
        this.eventByNamePresenterProvider =
                EventByNamePresenterFactory.newInstance(eventByNamePresenterMembersInjector);

        this.eventDatabasePresenterMembersInjector =
                EventDatabasePresenterMembersInjector.create(libraryPresenterProvider);
        // Goes to LibraryChartFragment.
        this.eventDatabasePresenterProvider =
                EventDatabasePresenterFactory.newInstance(eventDatabasePresenterMembersInjector);

        this.eventSeasonListPresenterMembersInjector =
                EventSeasonListPresenterMembersInjector.create(libraryPresenterProvider);
        // Goes to LibrarySeasonListFragment.
        this.eventSeasonListPresenterProvider =
                EventSeasonListPresenterFactory.newInstance(eventSeasonListPresenterMembersInjector);

        this.eventSeasonPresenterMembersInjector =
                EventSeasonPresenterMembersInjector.create(libraryPresenterProvider);
        // Goes to LibraryDetailFragment.
        this.eventSeasonPresenterProvider =
                EventSeasonPresenterFactory.newInstance(eventSeasonPresenterMembersInjector);

        // The remaining library presenters get LibraryPresenter as newInstance's second argument;
        // this one goes to LibraryCountryFragment.
        this.libraryCountryPresenterProvider = LibraryCountryPresenterFactory.newInstance(
                MembersInjectors.<LibraryCountryPresenter>noOp(), libraryPresenterProvider);

        // Goes to LibraryListFragment.
        this.libraryEventPresenterProvider = LibraryEventPresenterFactory.newInstance(
                MembersInjectors.<LibraryEventPresenter>noOp(), libraryPresenterProvider);

        // Goes to LibraryEventFragment.
        this.libraryEventSecondaryPresenterProvider =
                LibraryEventSecondaryPresenterFactory.newInstance(
                        MembersInjectors.<LibraryEventSecondaryPresenter>noOp(),
                        libraryPresenterProvider);

        // Goes to LibraryHotFragment.
        this.libraryHomePresenterProvider = LibraryHomePresenterFactory.newInstance(
                MembersInjectors.<LibraryHomePresenter>noOp(), libraryPresenterProvider);

        // Goes to LibraryScheduleFragment.
        this.libraryMatchPresenterProvider = LibraryMatchPresenterFactory.newInstance(
                MembersInjectors.<LibraryMatchPresenter>noOp(), libraryPresenterProvider);

        // Goes to LibraryFragment.
        this.libraryTabPresenterProvider = LibraryTabPresenterFactory.newInstance(
                MembersInjectors.<LibraryTabPresenter>noOp(), libraryPresenterProvider);

        // Goes to LibraryChartMainFragment.
        this.roundListPresenterProvider = RoundListPresenterFactory.newInstance(
                MembersInjectors.<RoundListPresenter>noOp(), libraryPresenterProvider);

        // live
        this.videoCollectionPresenterProvider = VideoCollectionPresenterFactory.create(
                MembersInjectors.<VideoCollectionPresenter>noOp(), videoServiceProvider);

        // Goes to VideoListFragment and LiveFragment. The video collection presenter above goes to
        // VideoCollectionFragment and VideoCollectionActivity.
        this.videoListPresenterProvider = VideoListPresenterFactory.create(
                MembersInjectors.<VideoListPresenter>noOp(), videoServiceProvider);

        // main
        this.advertPresenterProvider = AdvertPresenterFactory.create(
                MembersInjectors.<AdvertPresenter>noOp(), homeServiceProvider, homeModelProvider);

        // Goes to LoginActivity. The advert presenter above, built on HomeService and HomeModel,
        // goes to SplashActivity.
        this.loginPresenterProvider = LoginPresenterFactory.create(
                MembersInjectors.<LoginPresenter>noOp(), accountServiceProvider);

        // MainPresenter takes its four services as members in this order: user, home, score, news.
        this.mainPresenterMembersInjector = MainPresenterMembersInjector.create(
                userServiceProvider, homeServiceProvider, scoreServiceProvider, newsServiceProvider);
        // Goes to MainActivity.
        this.mainPresenterProvider = MainPresenterFactory.create(mainPresenterMembersInjector);

        // match
        this.matchAnalysisPresenterProvider = MatchAnalysisPresenterFactory.create(
                MembersInjectors.<MatchAnalysisPresenter>noOp(), matchApiProvider);

        // Goes to MatchInformationFragment; the analysis presenter above goes to
        // MatchAnalysisFragment.
        this.matchInformationPresenterProvider = MatchInformationPresenterFactory.create(
                MembersInjectors.<MatchInformationPresenter>noOp(), matchApiProvider);

        // mine
        this.accountPresenterProvider = AccountPresenter_Factory.create(
                MembersInjectors.<AccountPresenter>noOp(), userServiceProvider, accountServiceProvider);

        // Shared by AddressAddFragment and AddressManageFragment. The account presenter above,
        // built on the user and account services, goes to UserActivity and UserFragment.
        this.addressPresenterProvider = AddressPresenter_Factory.create(
                MembersInjectors.<AddressPresenter>noOp(), addressServiceProvider);

        // Goes to PortraitFragment.
        this.imagePresenterProvider = ImagePresenterProvider.create(
                MembersInjectors.<ImagePresenter>noOp(), userServiceProvider);

        // Goes to IncomeExpendDetailFragment.
        this.incomeDetailPresenterProvider = IncomeDetailPresenter_Factory.create(
                MembersInjectors.<IncomeDetailPresenter>noOp(), walletServiceProvider);

        // MinePresenter gets UserService by member injection only.
        this.minePresenterMembersInjector = MinePresenter_MembersInjector.create(userServiceProvider);
        // Goes to MineFragment.
        this.minePresenterProvider = MinePresenterProvider.create(minePresenterMembersInjector);

        // Goes to NoticeFragment.
        this.multipleItemPresenterProvider = MultipleItemPresenterProvider.create(
                MembersInjectors.<MultipleItemPresenter>noOp(), homeServiceProvider);

        // Goes to MiniAppGiftFragment.
        this.passwordPresenterProvider = PasswordPresenterProvider.create(
                MembersInjectors.<PasswordPresenter>noOp(), homeServiceProvider);

        // Account service first, user service second.
        this.phoneBindPresenterMembersInjector = PhoneBindPresenter_MembersInjector.create(
                accountServiceProvider, userServiceProvider);
        // Goes to BindPhoneFragment.
        this.phoneBindPresenterProvider =
                PhoneBindPresenter_Factory.create(phoneBindPresenterMembersInjector);

        // Goes to QuizOrderDetailFragment and QuizOrderDetailActivity.
        this.quizOrderDetailPresenterProvider = QuizOrderDetailPresenterProvider.create(
                MembersInjectors.<QuizOrderDetailPresenter>noOp(), matchApiProvider);

        // Goes to QuizOrderFragment.
        this.quizOrderPresenterProvider = QuizOrderPresenterProvider.create(
                MembersInjectors.<QuizOrderPresenter>noOp(), matchApiProvider);

        // Goes to RechargeFragment.
        this.rechargePresenterProvider = RechargePresenterProvider.create(
                MembersInjectors.<RechargePresenter>noOp(), walletServiceProvider);

        // SettingPresenter's injector is the one named UserRepositoryProvider_MembersInjector.
        this.settingPresenterMembersInjector =
                UserRepositoryProvider_MembersInjector.create(userServiceProvider);
        // Gets UserService as a member and HomeService through the factory; goes to
        // SettingFragment.
        this.settingPresenterProvider =
                SettingPresenterProvider.create(settingPresenterMembersInjector, homeServiceProvider);

        // Goes to four screens: ShopOrderDetailActivity, LogisticsFragment,
        // ShopOrderDetailFragment and ShopOrderFragment.
        this.shopOrderPresenterProvider = ShopOrderPresenter_Factory.create(
                MembersInjectors.<ShopOrderPresenter>noOp(), shopServiceProvider);

        // Goes to UserTaskFragment.
        this.userTaskPresenterProvider = UserTaskPresenter_Factory.create(
                MembersInjectors.<UserTaskPresenter>noOp(), userServiceProvider);

        // Built on HomeService; goes to FeedbackFragment.
        this.withdrawPresenterProvider = WithdrawPresenter_Factory.create(
                MembersInjectors.<WithdrawPresenter>noOp(), homeServiceProvider);

        // quiz
        this.liveStatPresenterProvider = LiveStatPresenterFactory.create(
                MembersInjectors.<LiveStatPresenter>noOp(), matchApiProvider);

        // Goes to MatchBetDetailFragment; the live stat presenter above goes to MatchLiveFragment.
        this.lotteryOrderPresenterProvider = LotteryOrderPresenterFactory.create(
                MembersInjectors.<LotteryOrderPresenter>noOp(), matchApiProvider);

        // The only quiz presenter with a second service, VideoService; goes to
        // MatchDetailFragment.
        this.matchDetailPresenterProvider = MatchDetailPresenterFactory.create(
                MembersInjectors.<MatchDetailPresenter>noOp(), matchApiProvider, videoServiceProvider);

        // Goes to QuizListFragment.
        this.matchListPresenterProvider = MatchListPresenterFactory.create(
                MembersInjectors.<MatchListPresenter>noOp(), matchApiProvider);

        // Goes to MatchGrounderFragment.
        this.matchOddsChangesPresenterProvider = MatchOddsChangesPresenterFactory.create(
                MembersInjectors.<MatchOddsChangesPresenter>noOp(), matchApiProvider);

        // Shared by MatchOddsFragment and OddsHistoryFragment.
        this.matchOddsHistoryPresenterProvider = MatchOddsHistoryPresenterFactory.create(
                MembersInjectors.<MatchOddsHistoryPresenter>noOp(), matchApiProvider);

        // Goes to QuizViewPagerFragment.
        this.matchProgramPresenterProvider = MatchProgramPresenterFactory.create(
                MembersInjectors.<MatchProgramPresenter>noOp(), matchApiProvider);

        // Goes to MatchResultFragment.
        this.quizResultPresenterProvider = QuizResultPresenterFactory.create(
                MembersInjectors.<QuizResultPresenter>noOp(), matchApiProvider);

        // score
        this.filtratePresenterProvider = FiltratePresenterFactory.create(
                MembersInjectors.<FiltratePresenter>noOp(), scoreServiceProvider);

        // ScoreService first, MatchApi second. The filtrate presenter above goes to
        // FiltrateFragment and FiltrateMainFragment.
        this.livePresenterMembersInjector =
                LivePresenterMembersInjector.create(scoreServiceProvider, matchApiProvider);
        // Goes to FocusMatchFragment.
        this.livePresenterProvider = LivePresenterFactory.create(livePresenterMembersInjector);

        this.pkDetailPresenterMembersInjector =
                PkDetailPresenterMembersInjector.create(scoreServiceProvider);
        // Goes to PkDetailFragment.
        this.pkDetailPresenterProvider =
                PkDetailPresenterFactory.create(pkDetailPresenterMembersInjector);

        this.pkFavoritePresenterMembersInjector =
                PkFavoritePresenterMembersInjector.create(scoreServiceProvider);
        // Goes to PkMatchFavoriteFragment.
        this.pkFavoritePresenterProvider =
                PkFavoritePresenterFactory.create(pkFavoritePresenterMembersInjector);

        this.pkMatchPresenterMembersInjector =
                PkMatchPresenterMembersInjector.create(scoreServiceProvider);
        // Goes to PkMatchCalendarFragment.
        this.pkMatchPresenterProvider = PkMatchPresenterFactory.create(pkMatchPresenterMembersInjector);

        // Same two sources as the live presenter, in the same order.
        this.scoreMatchPresenterMembersInjector =
                ScoreMatchPresenterMembersInjector.create(scoreServiceProvider, matchApiProvider);
        // Goes to ScoreFragment.
        this.scoreMatchPresenterProvider =
                ScoreMatchPresenterFactory.create(scoreMatchPresenterMembersInjector);

        this.scorePresenterMembersInjector = ScorePresenterMembersInjector.create(scoreServiceProvider);
        // Goes to PkMatchFragment, not ScoreFragment, which takes the score match presenter.
        this.scorePresenterProvider = ScorePresenterFactory.create(scorePresenterMembersInjector);

        // seek
        this.detailPresenterMembersInjector =
                DetailPresenterMembersInjector.create(seekRepositoryProvider);
        // Goes to SeekBallDetailFragment.
        this.detailPresenterProvider = DetailPresenterFactory.create(detailPresenterMembersInjector);

        this.historyPresenterMembersInjector =
                HistoryPresenterMembersInjector.create(seekRepositoryProvider);
        // Goes to SeekBallHistoryFragment.
        this.historyPresenterProvider = HistoryPresenterFactory.create(historyPresenterMembersInjector);

        this.listPresenterMembersInjector = ListPresenterMembersInjector.create(seekRepositoryProvider);
        // Goes to SeekBallResultFragment.
        this.listPresenterProvider = ListPresenterFactory.create(listPresenterMembersInjector);

        this.seekBallPresenterMembersInjector =
                SeekBallPresenterMembersInjector.create(seekRepositoryProvider);
        // Goes to SeekBallFragment.
        this.seekBallPresenterProvider =
                SeekBallPresenterFactory.create(seekBallPresenterMembersInjector);
    }

    /**
     * One injector per activity or fragment, each holding the provider of its presenter.
     */
    private void initialize2(final Builder builder) {

        // Creating these injectors only passes providers along; presenters are asked for when
        // inject runs. CommentFragment and CommentHotFragment share commentPresenterProvider.
        this.commentFragmentMembersInjector =
                CommentFragment_MembersInjector.create(commentPresenterProvider);

        this.commentHotFragmentMembersInjector =
                CommentHotFragment_MembersInjector.create(commentPresenterProvider);

        // The season presenter goes to the item fragment, and the title presenter to the list
        // fragment below.
        this.matchIntegralItemFragmentMembersInjector =
                MatchIntegralItemFragment_MembersInjector.create(leagueSeasonPresenterProvider);

        this.matchIntegralListFragmentMembersInjector =
                MatchIntegralListFragment_MembersInjector.create(leagueTitlePresenterProvider);

        // Same provider as paymentActivityMembersInjector further down.
        this.paymentFragmentMembersInjector =
                PaymentFragment_MembersInjector.create(payPresenterProvider);

        // Same provider as shopDetailActivityMembersInjector.
        this.shopDetailFragmentMembersInjector =
                ShopDetailFragment_MembersInjector.create(shopDetailPresenterProvider);

        this.discoverBannerFragmentMembersInjector =
                DiscoverBannerFragment_MembersInjector.create(bannerPresenterProvider);

        // The fixture list and the score board both take the discover MatchPresenter.
        this.matchFixtureListFragmentMembersInjector =
                MatchFixtureListFragment_MembersInjector.create(discoverMatchPresenterProvider);

        this.matchScoreBoardFragmentMembersInjector =
                MatchScoreBoardFragment_MembersInjector.create(discoverMatchPresenterProvider);

        // Same provider as shopActivityMembersInjector.
        this.shopFragmentMembersInjector = ShopFragment_MembersInjector.create(shopPresenterProvider);

        this.homeAiDetailFragmentMembersInjector =
                HomeAiDetailFragmentMembersInjector.create(aiPresenterProvider);

        this.homeHotFragmentMembersInjector =
                HomeHotFragmentMembersInjector.create(homePresenterProvider);

        this.homeMainFragmentMembersInjector =
                HomeMainFragmentMembersInjector.create(tagPresenterProvider);

        this.matchScheduleFragmentMembersInjector =
                MatchScheduleFragmentMembersInjector.create(homeRoundPresenterProvider);

        // Same provider as the first argument of newsDetailActivityMembersInjector.
        this.newsDetailFragmentMembersInjector =
                NewsDetailFragmentMembersInjector.create(newsPresenterProvider);

        // The only screen whose presenter provider is not kept in a field. A home HistoryPresenter
        // factory is built here from a new injector on homeModelProvider and exists only inside
        // this injector.
        this.aiHistoryFragmentMembersInjector = AiHistoryFragmentMembersInjector.create(
                com.jaldavex.android.ui.home.presenter.HistoryPresenterFactory.create(
                        com.jaldavex.android.ui.home.presenter.HistoryPresenterMembersInjector.create(
                                homeModelProvider)));
        this.homeCupFocusFragmentMembersInjector =
                HomeCupFocusFragmentMembersInjector.create(homeMatchPresenterProvider);

        this.homeLeagueFragmentMembersInjector =
                HomeLeagueFragmentMembersInjector.create(leaguePresenterProvider);

        this.homeNewsFragmentMembersInjector =
                HomeNewsFragmentMembersInjector.create(homeNewsForesightPresenterProvider);

        this.matchIntegralFragmentMembersInjector =
                MatchIntegralFragmentMembersInjector.create(homeIntegralPresenterProvider);

        // The round list presenter goes to the chart main screen; the chart fragment below takes
        // the event database presenter instead.
        this.libraryChartMainFragmentMembersInjector =
                LibraryChartMainFragment_MembersInjector.create(roundListPresenterProvider);

        this.libraryDetailFragmentMembersInjector =
                LibraryDetailFragmentMembersInjector.create(eventSeasonPresenterProvider);

        this.libraryFragmentMembersInjector =
                LibraryFragmentMembersInjector.create(libraryTabPresenterProvider);

        this.libraryScheduleFragmentMembersInjector =
                LibraryScheduleFragmentMembersInjector.create(libraryMatchPresenterProvider);

        this.librarySearchFragmentMembersInjector =
                LibrarySearchFragmentMembersInjector.create(eventByNamePresenterProvider);

        this.libraryChartFragmentMembersInjector =
                LibraryChartFragment_MembersInjector.create(eventDatabasePresenterProvider);

        // LibraryListFragment's injector is the one named LibraryEventFragment_MembersInjector.
        this.libraryListFragmentMembersInjector =
                LibraryEventFragment_MembersInjector.create(libraryEventPresenterProvider);

        // Takes libraryEventSecondaryPresenterProvider, not libraryEventPresenterProvider, which
        // the list fragment above takes.
        this.libraryEventFragmentMembersInjector =
                LibraryEventFragmentMembersInjector.create(libraryEventSecondaryPresenterProvider);

        this.libraryCountryFragmentMembersInjector =
                LibraryCountryFragmentMembersInjector.create(libraryCountryPresenterProvider);

        this.libraryHotFragmentMembersInjector =
                LibraryHotFragmentMembersInjector.create(libraryHomePresenterProvider);

        this.librarySeasonListFragmentMembersInjector =
                LibrarySeasonListFragmentMembersInjector.create(eventSeasonListPresenterProvider);

        this.videoCollectionFragmentMembersInjector =
                VideoCollectionFragment_MembersInjector.create(videoCollectionPresenterProvider);

        this.videoListFragmentMembersInjector =
                VideoListFragment_MembersInjector.create(videoListPresenterProvider);

        // LoginActivity has its own LoginPresenter; no fragment shares it.
        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
        // screens of the older activity-based version, ported onto the main bases
        this.paymentActivityMembersInjector =
                PaymentActivity_MembersInjector.create(payPresenterProvider);
        // ShopActivity and ShopFragment share shopPresenterProvider.
        this.shopActivityMembersInjector =
                ShopActivity_MembersInjector.create(shopPresenterProvider);
        this.shopDetailActivityMembersInjector =
                ShopDetailActivity_MembersInjector.create(shopDetailPresenterProvider);
        // Two providers: the news presenter first, the comment presenter second.
        this.newsDetailActivityMembersInjector =
                NewsDetailActivity_MembersInjector.create(newsPresenterProvider, commentPresenterProvider);
        // The video collection presenter first, the comment presenter second.
        this.videoCollectionActivityMembersInjector =
                VideoCollectionActivity_MembersInjector.create(videoCollectionPresenterProvider, commentPresenterProvider);
        this.quizOrderDetailActivityMembersInjector =
                QuizOrderDetailActivity_MembersInjector.create(quizOrderDetailPresenterProvider);
        // ShopOrderDetailActivity shares shopOrderPresenterProvider with three mine fragments.
        this.shopOrderDetailActivityMembersInjector =
                ShopOrderDetailActivity_MembersInjector.create(shopOrderPresenterProvider);
        // Same provider as userFragmentMembersInjector.
        this.userActivityMembersInjector =
                UserActivity_MembersInjector.create(accountPresenterProvider);
        // LiveFragment and VideoListFragment share videoListPresenterProvider.
        this.liveFragmentMembersInjector =
                LiveFragment_MembersInjector.create(videoListPresenterProvider);

        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);

        // SplashActivity is the only screen on advertPresenterProvider.
        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(advertPresenterProvider);

        this.matchAnalysisFragmentMembersInjector =
                MatchAnalysisFragment_MembersInjector.create(matchAnalysisPresenterProvider);

        this.matchInformationFragmentMembersInjector =
                MatchInformationFragment_MembersInjector.create(matchInformationPresenterProvider);

        this.addressAddFragmentMembersInjector =
                AddressAddFragmentMembersInjector.create(addressPresenterProvider);

        this.addressManageFragmentMembersInjector =
                AddressManageFragmentMembersInjector.create(addressPresenterProvider);

        this.bindPhoneFragmentMembersInjector =
                BindPhoneFragmentMembersInjector.create(phoneBindPresenterProvider);

        this.feedbackFragmentMembersInjector =
                FeedbackFragmentMembersInjector.create(withdrawPresenterProvider);

        // The logistics, shop order detail and shop order fragments all take
        // shopOrderPresenterProvider.
        this.logisticsFragmentMembersInjector =
                LogisticsFragmentMembersInjector.create(shopOrderPresenterProvider);

        this.mineFragmentMembersInjector = MineFragmentMembersInjector.create(minePresenterProvider);

        this.miniAppGiftFragmentMembersInjector =
                MiniAppGiftFragmentMembersInjector.create(passwordPresenterProvider);

        // From here on, the mine injectors come from classes named *Injector instead of
        // *MembersInjector; they are used the same way.
        this.portraitFragmentMembersInjector =
                PortraitFragmentInjector.create(imagePresenterProvider);

        this.quizOrderDetailFragmentMembersInjector =
                QuizOrderDetailFragmentInjector.create(quizOrderDetailPresenterProvider);

        this.rechargeFragmentMembersInjector =
                RechargeFragmentInjector.create(rechargePresenterProvider);

        this.settingFragmentMembersInjector =
                SettingFragmentInjector.create(settingPresenterProvider);

        this.shopOrderDetailFragmentMembersInjector =
                ShopOrderDetailFragmentInjector.create(shopOrderPresenterProvider);

        this.userFragmentMembersInjector = UserFragmentInjector.create(accountPresenterProvider);

        this.userTaskFragmentMembersInjector =
                UserTaskFragmentInjector.create(userTaskPresenterProvider);

        this.incomeExpendDetailFragmentMembersInjector =
                IncomeExpendDetailFragmentMembersInjector.create(incomeDetailPresenterProvider);

        this.noticeFragmentMembersInjector =
                NoticeFragmentInjector.create(multipleItemPresenterProvider);

        this.quizOrderFragmentMembersInjector =
                QuizOrderFragmentInjector.create(quizOrderPresenterProvider);

        this.shopOrderFragmentMembersInjector =
                ShopOrderFragmentInjector.create(shopOrderPresenterProvider);

        this.matchBetDetailFragmentMembersInjector =
                MatchBetDetailFragment_MembersInjector.create(lotteryOrderPresenterProvider);

        this.matchDetailFragmentMembersInjector =
                MatchDetailFragment_MembersInjector.create(matchDetailPresenterProvider);

        this.matchGrounderFragmentMembersInjector =
                MatchGrounderFragment_MembersInjector.create(matchOddsChangesPresenterProvider);

        this.matchLiveFragmentMembersInjector =
                MatchLiveFragmentInjector.create(liveStatPresenterProvider);

        // Same provider as oddsHistoryFragmentMembersInjector below.
        this.matchOddsFragmentMembersInjector =
                MatchOddsFragmentInjector.create(matchOddsHistoryPresenterProvider);

        this.matchResultFragmentMembersInjector =
                MatchResultFragmentInjector.create(quizResultPresenterProvider);

        this.quizListFragmentMembersInjector =
                QuizListFragmentInjector.create(matchListPresenterProvider);

        this.quizViewPagerFragmentMembersInjector =
                QuizViewPagerFragmentInjector.create(matchProgramPresenterProvider);

        this.oddsHistoryFragmentMembersInjector =
                OddsHistoryFragmentInjector.create(matchOddsHistoryPresenterProvider);

        this.filtrateFragmentMembersInjector =
                FiltrateFragment_MembersInjector.create(filtratePresenterProvider);

        // Same provider as filtrateFragmentMembersInjector above.
        this.filtrateMainFragmentMembersInjector =
                FiltrateMainFragment_MembersInjector.create(filtratePresenterProvider);

        this.focusMatchFragmentMembersInjector =
                FocusMatchFragment_MembersInjector.create(livePresenterProvider);

        this.pkDetailFragmentMembersInjector =
                PkDetailFragment_MembersInjector.create(pkDetailPresenterProvider);

        this.pkMatchCalendarFragmentMembersInjector =
                PkMatchCalendarFragment_MembersInjector.create(pkMatchPresenterProvider);

        this.pkMatchFavoriteFragmentMembersInjector =
                PkMatchFavoriteFragment_MembersInjector.create(pkFavoritePresenterProvider);

        // PkMatchFragment takes scorePresenterProvider, while ScoreFragment, next, takes
        // scoreMatchPresenterProvider.
        this.pkMatchFragmentMembersInjector =
                PkMatchFragment_MembersInjector.create(scorePresenterProvider);

        this.scoreFragmentMembersInjector =
                ScoreFragment_MembersInjector.create(scoreMatchPresenterProvider);

        this.seekBallDetailFragmentMembersInjector =
                SeekBallDetailFragment_MembersInjector.create(detailPresenterProvider);

        this.seekBallFragmentMembersInjector =
                SeekBallFragment_MembersInjector.create(seekBallPresenterProvider);

        this.seekBallHistoryFragmentMembersInjector =
                SeekBallHistoryFragment_MembersInjector.create(historyPresenterProvider);

        this.seekBallResultFragmentMembersInjector =
                SeekBallResultFragment_MembersInjector.create(listPresenterProvider);
    }

    /**
     * Java picks the overload from the argument's compile-time type. A call whose argument is
     * typed as BaseActivity lands here and injects nothing, even when the object is a subclass
     * that has its own overload below.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        // BaseActivity has no injected members.
    }

    /**
     * CommentPresenter, built from CommentModel on the ApiService.
     */
    @Override
    public void inject(CommentFragment commentFragment) {
        commentFragmentMembersInjector.injectMembers(commentFragment);
    }

    /**
     * The same comment presenter chain as CommentFragment.
     */
    @Override
    public void inject(CommentHotFragment commentHotFragment) {
        commentHotFragmentMembersInjector.injectMembers(commentHotFragment);
    }

    /**
     * LeagueSeasonPresenter, built with MatchApi through its factory.
     */
    @Override
    public void inject(MatchIntegralItemFragment matchIntegralItemFragment) {
        matchIntegralItemFragmentMembersInjector.injectMembers(matchIntegralItemFragment);
    }

    /**
     * LeagueTitlePresenter, built with MatchApi through its factory.
     */
    @Override
    public void inject(MatchIntegralListFragment matchIntegralListFragment) {
        matchIntegralListFragmentMembersInjector.injectMembers(matchIntegralListFragment);
    }

    /**
     * PayPresenter, built from the shop and address services; PaymentActivity gets the same kind
     * of presenter.
     */
    @Override
    public void inject(PaymentFragment ticketPaymentFragment) {
        paymentFragmentMembersInjector.injectMembers(ticketPaymentFragment);
    }

    /**
     * ShopDetailPresenter, built from ShopService.
     */
    @Override
    public void inject(ShopDetailFragment shopDetailFragment) {
        shopDetailFragmentMembersInjector.injectMembers(shopDetailFragment);
    }

    /**
     * BannerPresenter, built from BannerService.
     */
    @Override
    public void inject(DiscoverBannerFragment discoverBannerFragment) {
        discoverBannerFragmentMembersInjector.injectMembers(discoverBannerFragment);
    }

    /**
     * The discover MatchPresenter, built with MatchApi.
     */
    @Override
    public void inject(MatchFixtureListFragment matchFixtureListFragment) {
        matchFixtureListFragmentMembersInjector.injectMembers(matchFixtureListFragment);
    }

    /**
     * The same discover MatchPresenter chain as MatchFixtureListFragment.
     */
    @Override
    public void inject(MatchScoreBoardFragment matchScoreBoardFragment) {
        matchScoreBoardFragmentMembersInjector.injectMembers(matchScoreBoardFragment);
    }

    /**
     * ShopPresenter, built from the shop and banner services.
     */
    @Override
    public void inject(ShopFragment discoverShopFragment) {
        shopFragmentMembersInjector.injectMembers(discoverShopFragment);
    }

    /**
     * AiPresenter, which gets HomeModel both as a member and through its factory.
     */
    @Override
    public void inject(HomeAiDetailFragment homeAiDetailFragment) {
        homeAiDetailFragmentMembersInjector.injectMembers(homeAiDetailFragment);
    }

    /**
     * HomePresenter, with HomeModel injected as a member.
     */
    @Override
    public void inject(HomeHotFragment homeHotFragment) {
        homeHotFragmentMembersInjector.injectMembers(homeHotFragment);
    }

    /**
     * TagPresenter, with HomeModel injected as a member.
     */
    @Override
    public void inject(HomeMainFragment homeMainFragment) {
        homeMainFragmentMembersInjector.injectMembers(homeMainFragment);
    }

    /**
     * HomeRoundPresenter, with HomeModel injected as a member.
     */
    @Override
    public void inject(MatchScheduleFragment matchScheduleFragment) {
        matchScheduleFragmentMembersInjector.injectMembers(matchScheduleFragment);
    }

    /**
     * NewsPresenter, with NewsService injected as a member.
     */
    @Override
    public void inject(NewsDetailFragment newsDetailFragment) {
        newsDetailFragmentMembersInjector.injectMembers(newsDetailFragment);
    }

    /**
     * The home HistoryPresenter that initialize2 builds inline on HomeModel.
     */
    @Override
    public void inject(AiHistoryFragment aiHistoryFragment) {
        aiHistoryFragmentMembersInjector.injectMembers(aiHistoryFragment);
    }

    /**
     * The home package's MatchPresenter, with HomeModel injected as a member.
     */
    @Override
    public void inject(HomeCupFocusFragment homeCupFocusFragment) {
        homeCupFocusFragmentMembersInjector.injectMembers(homeCupFocusFragment);
    }

    /**
     * LeaguePresenter, with HomeModel injected as a member.
     */
    @Override
    public void inject(HomeLeagueFragment homeLeagueFragment) {
        homeLeagueFragmentMembersInjector.injectMembers(homeLeagueFragment);
    }

    /**
     * HomeNewsForesightPresenter, with HomeModel injected as a member.
     */
    @Override
    public void inject(HomeNewsFragment homeNewsFragment) {
        homeNewsFragmentMembersInjector.injectMembers(homeNewsFragment);
    }

    /**
     * HomeIntegralPresenter, with HomeModel injected as a member.
     */
    @Override
    public void inject(MatchIntegralFragment matchIntegralFragment) {
        matchIntegralFragmentMembersInjector.injectMembers(matchIntegralFragment);
    }

    /**
     * RoundListPresenter, which takes LibraryPresenter through its factory.
     */
    @Override
    public void inject(LibraryChartMainFragment libraryChartMainFragment) {
        libraryChartMainFragmentMembersInjector.injectMembers(libraryChartMainFragment);
    }

    /**
     * EventSeasonPresenter, which gets LibraryPresenter as a member.
     */
    @Override
    public void inject(LibraryDetailFragment libraryDetailFragment) {
        libraryDetailFragmentMembersInjector.injectMembers(libraryDetailFragment);
    }

    /**
     * LibraryTabPresenter, which takes LibraryPresenter through its factory.
     */
    @Override
    public void inject(LibraryFragment libraryFragment) {
        libraryFragmentMembersInjector.injectMembers(libraryFragment);
    }

    @Override
    public void inject(LibraryIntegralFragment libraryIntegralFragment) {
        // LibraryIntegralFragment is a plain BaseFragment with no injected members.
    }

    /**
     * LibraryMatchPresenter, which takes LibraryPresenter through its factory.
     */
    @Override
    public void inject(LibraryScheduleFragment libraryScheduleFragment) {
        libraryScheduleFragmentMembersInjector.injectMembers(libraryScheduleFragment);
    }

    /**
     * EventByNamePresenter, which gets LibraryPresenter as a member.
     */
    @Override
    public void inject(LibrarySearchFragment librarySearchFragment) {
        librarySearchFragmentMembersInjector.injectMembers(librarySearchFragment);
    }

    /**
     * EventDatabasePresenter, which gets LibraryPresenter as a member.
     */
    @Override
    public void inject(LibraryChartFragment libraryChartFragment) {
        libraryChartFragmentMembersInjector.injectMembers(libraryChartFragment);
    }

    /**
     * LibraryEventPresenter, which takes LibraryPresenter through its factory.
     */
    @Override
    public void inject(LibraryListFragment libraryListFragment) {
        libraryListFragmentMembersInjector.injectMembers(libraryListFragment);
    }

    /**
     * LibraryEventSecondaryPresenter, not the LibraryEventPresenter that its name suggests.
     */
    @Override
    public void inject(LibraryEventFragment libraryEventFragment) {
        libraryEventFragmentMembersInjector.injectMembers(libraryEventFragment);
    }

    /**
     * LibraryCountryPresenter, which takes LibraryPresenter through its factory.
     */
    @Override
    public void inject(LibraryCountryFragment libraryCountryFragment) {
        libraryCountryFragmentMembersInjector.injectMembers(libraryCountryFragment);
    }

    /**
     * LibraryHomePresenter, which takes LibraryPresenter through its factory.
     */
    @Override
    public void inject(LibraryHotFragment libraryHotFragment) {
        libraryHotFragmentMembersInjector.injectMembers(libraryHotFragment);
    }

    /**
     * EventSeasonListPresenter, which gets LibraryPresenter as a member.
     */
    @Override
    public void inject(LibrarySeasonListFragment librarySeasonListFragment) {
        librarySeasonListFragmentMembersInjector.injectMembers(librarySeasonListFragment);
    }

    /**
     * VideoCollectionPresenter, built from VideoService.
     */
    @Override
    public void inject(VideoCollectionFragment videoCollectionFragment) {
        videoCollectionFragmentMembersInjector.injectMembers(videoCollectionFragment);
    }

    /**
     * VideoListPresenter, built from VideoService; LiveFragment gets the same kind of presenter.
     */
    @Override
    public void inject(VideoListFragment videoListFragment) {
        videoListFragmentMembersInjector.injectMembers(videoListFragment);
    }

    /**
     * LoginPresenter, built from AccountService.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    /**
     * MainPresenter, injected with the user, home, score and news services.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    /**
     * AdvertPresenter, built from HomeService and HomeModel.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
    }

    /**
     * MatchAnalysisPresenter, built with MatchApi.
     */
    @Override
    public void inject(MatchAnalysisFragment matchAnalysisFragment) {
        matchAnalysisFragmentMembersInjector.injectMembers(matchAnalysisFragment);
    }

    /**
     * MatchInformationPresenter, built with MatchApi.
     */
    @Override
    public void inject(MatchInformationFragment matchInformationFragment) {
        matchInformationFragmentMembersInjector.injectMembers(matchInformationFragment);
    }

    /**
     * AddressPresenter, built from AddressService.
     */
    @Override
    public void inject(AddressAddFragment addressAddFragment) {
        addressAddFragmentMembersInjector.injectMembers(addressAddFragment);
    }

    /**
     * The same address presenter chain as AddressAddFragment.
     */
    @Override
    public void inject(AddressManageFragment addressManageFragment) {
        addressManageFragmentMembersInjector.injectMembers(addressManageFragment);
    }

    /**
     * PhoneBindPresenter, injected with the account and user services.
     */
    @Override
    public void inject(BindPhoneFragment bindPhoneFragment) {
        bindPhoneFragmentMembersInjector.injectMembers(bindPhoneFragment);
    }

    /**
     * WithdrawPresenter, built from HomeService.
     */
    @Override
    public void inject(FeedbackFragment feedbackFragment) {
        feedbackFragmentMembersInjector.injectMembers(feedbackFragment);
    }

    /**
     * ShopOrderPresenter, built from ShopService.
     */
    @Override
    public void inject(LogisticsFragment logisticsFragment) {
        logisticsFragmentMembersInjector.injectMembers(logisticsFragment);
    }

    /**
     * MinePresenter, injected with UserService.
     */
    @Override
    public void inject(MineFragment mineFragment) {
        mineFragmentMembersInjector.injectMembers(mineFragment);
    }

    /**
     * PasswordPresenter, built from HomeService.
     */
    @Override
    public void inject(MiniAppGiftFragment miniAppGiftFragment) {
        miniAppGiftFragmentMembersInjector.injectMembers(miniAppGiftFragment);
    }

    /**
     * ImagePresenter, built from UserService.
     */
    @Override
    public void inject(PortraitFragment portraitFragment) {
        portraitFragmentMembersInjector.injectMembers(portraitFragment);
    }

    /**
     * QuizOrderDetailPresenter, built with MatchApi; QuizOrderDetailActivity gets the same kind of
     * presenter.
     */
    @Override
    public void inject(QuizOrderDetailFragment quizOrderDetailFragment) {
        quizOrderDetailFragmentMembersInjector.injectMembers(quizOrderDetailFragment);
    }

    /**
     * RechargePresenter, built from WalletService.
     */
    @Override
    public void inject(RechargeFragment rechargeFragment) {
        rechargeFragmentMembersInjector.injectMembers(rechargeFragment);
    }

    /**
     * SettingPresenter: UserService as a member, HomeService through the factory.
     */
    @Override
    public void inject(SettingFragment settingsFragment) {
        settingFragmentMembersInjector.injectMembers(settingsFragment);
    }

    /**
     * ShopOrderPresenter, built from ShopService.
     */
    @Override
    public void inject(ShopOrderDetailFragment shopOrderDetailFragment) {
        shopOrderDetailFragmentMembersInjector.injectMembers(shopOrderDetailFragment);
    }

    /**
     * AccountPresenter, built from the user and account services; UserActivity gets the same kind
     * of presenter.
     */
    @Override
    public void inject(UserFragment userFragment) {
        userFragmentMembersInjector.injectMembers(userFragment);
    }

    /**
     * UserTaskPresenter, built from UserService.
     */
    @Override
    public void inject(UserTaskFragment taskFragment) {
        userTaskFragmentMembersInjector.injectMembers(taskFragment);
    }

    /**
     * IncomeDetailPresenter, built from WalletService.
     */
    @Override
    public void inject(IncomeExpendDetailFragment fragment) {
        incomeExpendDetailFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * MultipleItemPresenter, built from HomeService.
     */
    @Override
    public void inject(NoticeFragment noticeFragment) {
        noticeFragmentMembersInjector.injectMembers(noticeFragment);
    }

    /**
     * QuizOrderPresenter, built with MatchApi.
     */
    @Override
    public void inject(QuizOrderFragment quizOrderFragment) {
        quizOrderFragmentMembersInjector.injectMembers(quizOrderFragment);
    }

    /**
     * ShopOrderPresenter, built from ShopService.
     */
    @Override
    public void inject(ShopOrderFragment shopOrderFragment) {
        shopOrderFragmentMembersInjector.injectMembers(shopOrderFragment);
    }

    @Override
    public void inject(MatchBetBottomFragment matchBetBottomFragment) {
        // MatchBetBottomFragment has no injected members.
    }

    /**
     * LotteryOrderPresenter, built with MatchApi.
     */
    @Override
    public void inject(MatchBetDetailFragment matchBetDetailFragment) {
        matchBetDetailFragmentMembersInjector.injectMembers(matchBetDetailFragment);
    }

    @Override
    public void inject(MatchChatFragment matchChatFragment) {
        // MatchChatFragment has no injected members.
    }

    /**
     * MatchDetailPresenter, built with MatchApi and VideoService.
     */
    @Override
    public void inject(MatchDetailFragment matchDetailFragment) {
        matchDetailFragmentMembersInjector.injectMembers(matchDetailFragment);
    }

    /**
     * MatchOddsChangesPresenter, built with MatchApi.
     */
    @Override
    public void inject(MatchGrounderFragment matchGrounderFragment) {
        matchGrounderFragmentMembersInjector.injectMembers(matchGrounderFragment);
    }

    /**
     * LiveStatPresenter, built with MatchApi.
     */
    @Override
    public void inject(MatchLiveFragment matchLiveFragment) {
        matchLiveFragmentMembersInjector.injectMembers(matchLiveFragment);
    }

    /**
     * MatchOddsHistoryPresenter, built with MatchApi.
     */
    @Override
    public void inject(MatchOddsFragment matchOddsFragment) {
        matchOddsFragmentMembersInjector.injectMembers(matchOddsFragment);
    }

    /**
     * QuizResultPresenter, built with MatchApi.
     */
    @Override
    public void inject(MatchResultFragment matchResultFragment) {
        matchResultFragmentMembersInjector.injectMembers(matchResultFragment);
    }

    @Override
    public void inject(QuizFragment quizFragment) {
        // QuizFragment has no injected members.
    }

    /**
     * MatchListPresenter, built with MatchApi.
     */
    @Override
    public void inject(QuizListFragment quizListFragment) {
        quizListFragmentMembersInjector.injectMembers(quizListFragment);
    }

    /**
     * MatchProgramPresenter, built with MatchApi.
     */
    @Override
    public void inject(QuizViewPagerFragment quizViewPagerFragment) {
        quizViewPagerFragmentMembersInjector.injectMembers(quizViewPagerFragment);
    }

    /**
     * MatchOddsHistoryPresenter, the same chain as MatchOddsFragment.
     */
    @Override
    public void inject(OddsHistoryFragment oddsHistoryFragment) {
        oddsHistoryFragmentMembersInjector.injectMembers(oddsHistoryFragment);
    }

    /**
     * FiltratePresenter, built from ScoreService.
     */
    @Override
    public void inject(FiltrateFragment filtrateFragment) {
        filtrateFragmentMembersInjector.injectMembers(filtrateFragment);
    }

    /**
     * The same filtrate presenter chain as FiltrateFragment.
     */
    @Override
    public void inject(FiltrateMainFragment filtrateMainFragment) {
        filtrateMainFragmentMembersInjector.injectMembers(filtrateMainFragment);
    }

    /**
     * LivePresenter, injected with ScoreService and MatchApi.
     */
    @Override
    public void inject(FocusMatchFragment focusMatchFragment) {
        focusMatchFragmentMembersInjector.injectMembers(focusMatchFragment);
    }

    /**
     * PkDetailPresenter, injected with ScoreService.
     */
    @Override
    public void inject(PkDetailFragment pkDetailFragment) {
        pkDetailFragmentMembersInjector.injectMembers(pkDetailFragment);
    }

    /**
     * PkMatchPresenter, injected with ScoreService.
     */
    @Override
    public void inject(PkMatchCalendarFragment pkMatchCalendarFragment) {
        pkMatchCalendarFragmentMembersInjector.injectMembers(pkMatchCalendarFragment);
    }

    /**
     * PkFavoritePresenter, injected with ScoreService.
     */
    @Override
    public void inject(PkMatchFavoriteFragment pkMatchFavoriteFragment) {
        pkMatchFavoriteFragmentMembersInjector.injectMembers(pkMatchFavoriteFragment);
    }

    /**
     * ScorePresenter, injected with ScoreService.
     */
    @Override
    public void inject(PkMatchFragment pkMatchFragment) {
        pkMatchFragmentMembersInjector.injectMembers(pkMatchFragment);
    }

    /**
     * ScoreMatchPresenter, injected with ScoreService and MatchApi.
     */
    @Override
    public void inject(ScoreFragment scoreFragment) {
        scoreFragmentMembersInjector.injectMembers(scoreFragment);
    }

    /**
     * The seek DetailPresenter, injected with SeekRepository.
     */
    @Override
    public void inject(SeekBallDetailFragment seekBallDetailFragment) {
        seekBallDetailFragmentMembersInjector.injectMembers(seekBallDetailFragment);
    }

    /**
     * SeekBallPresenter, injected with SeekRepository.
     */
    @Override
    public void inject(SeekBallFragment seekBallFragment) {
        seekBallFragmentMembersInjector.injectMembers(seekBallFragment);
    }

    /**
     * The seek HistoryPresenter, injected with SeekRepository.
     */
    @Override
    public void inject(SeekBallHistoryFragment seekBallHistoryFragment) {
        seekBallHistoryFragmentMembersInjector.injectMembers(seekBallHistoryFragment);
    }

    /**
     * The seek ListPresenter, injected with SeekRepository.
     */
    @Override
    public void inject(SeekBallResultFragment seekBallResultFragment) {
        seekBallResultFragmentMembersInjector.injectMembers(seekBallResultFragment);
    }

    /**
     * PayPresenter, the same chain as PaymentFragment.
     */
    @Override
    public void inject(PaymentActivity paymentActivity) {
        paymentActivityMembersInjector.injectMembers(paymentActivity);
    }

    /**
     * ShopPresenter, the same chain as ShopFragment.
     */
    @Override
    public void inject(ShopActivity shopActivity) {
        shopActivityMembersInjector.injectMembers(shopActivity);
    }

    /**
     * ShopDetailPresenter, the same chain as ShopDetailFragment.
     */
    @Override
    public void inject(ShopDetailActivity shopDetailActivity) {
        shopDetailActivityMembersInjector.injectMembers(shopDetailActivity);
    }

    /**
     * NewsPresenter and CommentPresenter, each through its own provider.
     */
    @Override
    public void inject(NewsDetailActivity newsDetailActivity) {
        newsDetailActivityMembersInjector.injectMembers(newsDetailActivity);
    }

    /**
     * VideoCollectionPresenter and CommentPresenter, each through its own provider.
     */
    @Override
    public void inject(VideoCollectionActivity videoCollectionActivity) {
        videoCollectionActivityMembersInjector.injectMembers(videoCollectionActivity);
    }

    /**
     * QuizOrderDetailPresenter, the same chain as QuizOrderDetailFragment.
     */
    @Override
    public void inject(QuizOrderDetailActivity quizOrderDetailActivity) {
        quizOrderDetailActivityMembersInjector.injectMembers(quizOrderDetailActivity);
    }

    /**
     * ShopOrderPresenter, the same chain as the shop order fragments.
     */
    @Override
    public void inject(ShopOrderDetailActivity shopOrderDetailActivity) {
        shopOrderDetailActivityMembersInjector.injectMembers(shopOrderDetailActivity);
    }

    /**
     * AccountPresenter, the same chain as UserFragment.
     */
    @Override
    public void inject(UserActivity userActivity) {
        userActivityMembersInjector.injectMembers(userActivity);
    }

    /**
     * VideoListPresenter, the same chain as VideoListFragment.
     */
    @Override
    public void inject(LiveFragment liveFragment) {
        liveFragmentMembersInjector.injectMembers(liveFragment);
    }

    /**
     * Collects the one ComponentProvider the component needs. A Builder can build more than one
     * component, and each gets its own set of providers.
     */
    public static final class Builder {
        /**
         * Null until appComponent or initializeDependencies is called; build refuses to run while
         * it is null.
         */
        private ComponentProvider appComponent;

        private Builder() {
        }

        /**
         * Returns the interface type, so callers only see the inject overloads.
         */
        public ComponentInjector build() {
            // Unlike the app component there is no default: without the ApiService source nothing
            // here could be built.
            if (appComponent == null) {
                throw new IllegalStateException(
                        ComponentProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Used by BaseFragment; sets the same dependency as initializeDependencies.
         */
        public Builder appComponent(ComponentProvider appComponent) {
            // A null argument throws here at once rather than at build; if both setters are
            // called, the last value wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Used by BaseActivity; sets the same dependency as appComponent.
         */
        public Builder initializeDependencies(ComponentProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
