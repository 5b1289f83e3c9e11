/*
 * Builds the odds detail screen for one match and odds type. The header labels and title are
 * chosen by oddsType, and the company list and the odds history are placed side by side as child
 * fragments. The company at the given position becomes the history's initial company id, and the
 * company list starts with that same index checked.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.match.MatchOddsItemBean;

import java.util.ArrayList;
import java.util.List;

public class OddsFragment extends BaseFragment {

    @BindView(R.id.match_tie)
    TextView matchTie;
    @BindView(R.id.match_win)
    TextView matchWin;
    @BindView(R.id.match_lost)
    TextView matchLost;

    private List<MatchOddsItemBean> items;
    /**
     * Id of the company whose history is shown first; it is null when position is outside the
     * list.
     */
    private String companyId;
    private long matchId;
    private int oddsType;
    private int position;

    public static OddsFragment newInstance(long matchId, ArrayList<MatchOddsItemBean> items, int oddsType, int position) {
        OddsFragment fragment = new OddsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", matchId);
        bundle.putInt("type", oddsType);
        bundle.putInt("position", position);
        bundle.putSerializable("list", items);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_odds_detail;
    }


    @Override
    public void initView() {
        // The Asian odds title is the default, so type 0 and any unknown type other than 1 to 3
        // use it.
        int title = R.string.odds_asia1;
        // For type 3 and unknown types, only the tie label is set here; the win and loss labels
        // keep the text from the layout.
        matchTie.setText(R.string.match_tie);
        if (oddsType == 0) {
            matchWin.setText(R.string.adds_home_win);
            matchTie.setText(R.string.index);
            matchLost.setText(R.string.adds_away_win);
        } else if (oddsType == 1) {
            title = R.string.odds_europe;
            matchWin.setText(R.string.home_win);
            matchTie.setText(R.string.match_tie1);
            matchLost.setText(R.string.visit_win);
        } else if (oddsType == 2) {
            title = R.string.big_sm;
            matchWin.setText(R.string.adds_big);
            matchTie.setText(R.string.index);
            matchLost.setText(R.string.adds_small);
        } else if (oddsType == 3) {
            title = R.string.corner;
        }
        // The chosen odds name is put into the odds_detail format string.
        setTitle(toolbar, toolbarTitle, String.format(getString(R.string.odds_detail), getString(title)));
        if (items != null && position < items.size()) companyId = items.get(position).getId();
        // The two child fragments are added in separate transactions, and each is tagged by its
        // class name.
        getChildFragmentManager().beginTransaction().add(R.id.fragment_company, OddsCompanyFragment.newInstance(items, position),
                OddsCompanyFragment.class.getName()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.fragment_detail, OddsHistoryFragment.newInstance(matchId, oddsType, companyId),
                OddsHistoryFragment.class.getName()).commit();
    }

    @Override
    public void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            matchId = getArguments().getLong("id");
            // The list arrives as an ArrayList from newInstance, and it is passed on to the
            // company list unchanged.
            items = (List<MatchOddsItemBean>) getArguments().getSerializable("list");
            oddsType = getArguments().getInt("type");
            position = getArguments().getInt("position");
        }
    }
}
