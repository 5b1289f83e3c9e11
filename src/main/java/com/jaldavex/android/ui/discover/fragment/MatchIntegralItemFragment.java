/*
 * Shows one league's page with two tabs, a standings table and a per-round fixture list. Each tab
 * is shown by rebuilding a child fragment inside fl_content. readArguments stores the league type,
 * the starting round and the season, and initView asks the presenter for seasons and then selects
 * tab 0. The presenter replies through showLeagueSeasons, which fills the season picker's names,
 * and showSeasonDetails, which fills the round labels, clamps roundId and redraws. The pickers and
 * the previous/next buttons change season or roundId and then call showContent, so those fields
 * are the state that every redraw reads.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.discover.LeagueSeasonBean;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.MonthDialogFragment;
import com.jaldavex.android.ui.discover.contract.LeagueSeasonContract;
import com.jaldavex.android.ui.discover.presenter.LeagueSeasonPresenter;

import java.util.List;

public class MatchIntegralItemFragment extends BasePresenterFragment<LeagueSeasonPresenter> implements OnTabSelectListener,
        LeagueSeasonContract.View2 {

    @BindView(R.id.st_select)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;
    @BindArray(R.array.match_score_board_or_fixture_list_choise)
    String[] sTitles;
    @BindView(R.id.ll_date_choise)
    LinearLayout dateChoise;
    @BindView(R.id.tv_date_choise)
    TextView dateText;
    /**
     * Filled from the type argument, which the list screen sets to each league's id. It keys every
     * presenter call and every child fragment.
     */
    private int type = 0;
    private int tabIndex = 0;
    private String season;
    /**
     * A 1-based round number. showContent compares it with 1 and with roundNames.length to decide
     * which arrows to show.
     */
    private int roundId;
    private FragmentTransaction transaction;
    private MatchScoreBoardFragment integralFragment;
    private MatchFixtureListFragment roundFragment;
    @BindView(R.id.cl_round_choice)
    ConstraintLayout clRoundChoice;
    @BindView(R.id.tv_round_num)
    TextView tvRoundNum;
    @BindView(R.id.ll_last)
    LinearLayout llLast;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    /**
     * Both arrays stay null until the presenter replies with a non-empty list. Until then the
     * click handlers show a failure toast instead of opening a picker.
     */
    private String[] seasonNames;
    private String[] roundNames;


    public MatchIntegralItemFragment() {
    }

    public static MatchIntegralItemFragment newInstance(int position, int type, int id, String season) {
        MatchIntegralItemFragment fragment = new MatchIntegralItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        bundle.putString("season", season);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_integral_item;
    }

    @Override
    protected void initView() {
        super.initView();
        segmentTabLayout.setTabData(sTitles);
        // Seasons arrive later through showLeagueSeasons, so a tap on the season chooser before
        // that reply shows the failure toast.
        presenter.loadLeagueSeasons(type);
        dateText.setText(season);
        segmentTabLayout.setOnTabSelectListener(this);
        // Calling onTabSelect(0) directly builds the standings fragment for the first tab.
        onTabSelect(0);
    }

    /**
     * 导入依赖
     */
    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void readArguments() {
        super.readArguments();
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        type = getArguments().getInt("type");
        roundId = getArguments().getInt("id");
        season = getArguments().getString("season");
    }


    @Override
    public void onTabSelect(int position) {
        tabIndex = position;
        // Switching to the round tab also requests round data. The reply in showSeasonDetails
        // redraws again with a clamped roundId, so the round tab can be built twice.
        if (tabIndex == 1) {
            presenter.loadSeasonDetails(type, season);
        }
        showContent(tabIndex, season, roundId);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 显示表格内容
     *
     * @param position 位置
     */
    private void showContent(int position, String season, int round) {
        // Each call opens a new transaction. The chosen tab's old child is removed and a fresh one
        // is added with the current season and round, while the other tab's child is only hidden
        // and kept.
        transaction = getChildFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                clRoundChoice.setVisibility(View.GONE);
                if (integralFragment != null) {
                    transaction.remove(integralFragment);
                }
                integralFragment = MatchScoreBoardFragment.newInstance(type, season);
                transaction.add(R.id.fl_content, integralFragment, MatchScoreBoardFragment.class.getName());
                break;

            case 1:
                clRoundChoice.setVisibility(View.VISIBLE);
                llNext.setVisibility(View.VISIBLE);
                llLast.setVisibility(View.VISIBLE);
                // The arrows are reset on each call. Round 1 hides previous, and a round equal to
                // roundNames.length hides next, so with 38 rounds, round 38 shows only previous.
                // Before roundNames arrives, both arrows stay visible.
                if (round == 1) {
                    llLast.setVisibility(View.GONE);
                }
                if (roundNames != null && round == roundNames.length) {
                    llNext.setVisibility(View.GONE);
                }
                tvRoundNum.setText(String.format(RunxApplication.getInstance()
                        .getString(R.string.round), String.valueOf(round)));

                if (roundFragment != null) {
                    transaction.remove(roundFragment);
                }
                roundFragment = MatchFixtureListFragment.newInstance(type, season, round);
                transaction.add(R.id.fl_content, roundFragment, MatchScoreBoardFragment.class.getName());
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * 隐藏所有的Fragment
     *
     * @param transaction transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides whichever children exist, so only the fragment added later in the same transaction
        // is visible.
        if (integralFragment != null) {
            transaction.hide(integralFragment);
        }
        if (roundFragment != null) {
            transaction.hide(roundFragment);
        }
    }

    @OnClick(value = {R.id.ll_date_choise, R.id.ll_last, R.id.ll_next,
            R.id.ll_round_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date_choise:
                if (seasonNames == null) {
                    ToastUtil.show(getActivity(), getString(R.string.request_season_fail));
                    return;
                }
                // Opens the picker in mode 0 with the current season preselected. The callback's
                // result is the chosen season string.
                MonthDialogFragment fragment = MonthDialogFragment.newInstance(seasonNames, 0, season);
                fragment.show(getFragmentManager(), null);
                fragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int position, Object result) {
                        season = (String) result;
                        // On the round tab, the redraw and the dateText update wait for
                        // showSeasonDetails. On the standings tab they happen immediately.
                        if (tabIndex == 1) {
                            presenter.loadSeasonDetails(type, season);
                        } else {
                            showContent(tabIndex, season, roundId);
                            dateText.setText(season);
                        }
                    }
                });
                break;
            case R.id.ll_last:
                if (roundNames == null) {
                    ToastUtil.show(getActivity(), getString(R.string.request_round_fail));
                    return;
                }
                // The step is kept in range by showContent hiding the arrow at round 1 and at the
                // last round, not by a check here.
                roundId--;
                showContent(tabIndex, season, roundId);
                break;
            case R.id.ll_next:
                if (roundNames == null) {
                    ToastUtil.show(getActivity(), getString(R.string.request_round_fail));
                    return;
                }
                roundId++;
                showContent(tabIndex, season, roundId);
                break;

            case R.id.ll_round_num:

                if (roundNames == null) {
                    ToastUtil.show(getActivity(), getString(R.string.request_round_fail));
                    return;
                }
                // Opens the picker in mode 1 over the round labels, with the current round's label
                // preselected. Its result is cast to int and becomes the new roundId.
                MonthDialogFragment monthDialog = MonthDialogFragment.newInstance(roundNames, 1,
                        String.format(RunxApplication.getInstance()
                                .getString(R.string.round), String.valueOf(roundId)));
                monthDialog.show(getFragmentManager(), null);
                monthDialog.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int position, Object result) {
                        roundId = (int) result;
                        showContent(tabIndex, season, roundId);
                        tvRoundNum.setText(String.format(RunxApplication.getInstance()
                                .getString(R.string.round), String.valueOf(roundId)));
                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    public void showLeagueSeasons(List<LeagueSeasonBean> leagueSeasonBeans) {
        // An empty reply leaves seasonNames null, so the season chooser keeps showing the failure
        // toast.
        seasonNames = null;
        if (!leagueSeasonBeans.isEmpty()) {
            seasonNames = new String[leagueSeasonBeans.size()];
            for (int i = 0; i < leagueSeasonBeans.size(); i++) {
                seasonNames[i] = leagueSeasonBeans.get(i).getSeason();
            }
        }
    }

    @Override
    public void showSeasonDetails(List<LeagueSeasonBean> leagueSeasonBeans) {
        // Reset first, so an empty reply leaves the round controls answering with the failure
        // toast instead of reusing the previous season's labels.
        roundNames = null;
        if (!leagueSeasonBeans.isEmpty()) {
            roundNames = new String[leagueSeasonBeans.size()];
            for (int i = 0; i < leagueSeasonBeans.size(); i++) {
                roundNames[i] = String.format(RunxApplication.getInstance()
                                .getString(R.string.round),
                        leagueSeasonBeans.get(i).getRoundNum());
            }
            // A round beyond the new season's last round is pulled back before redrawing: roundId
            // 38 in a season of 34 rounds becomes 34.
            if (roundId > roundNames.length) {
                roundId = roundNames.length;
            }
            showContent(tabIndex, season, roundId);
            dateText.setText(season);
        }
    }
}
