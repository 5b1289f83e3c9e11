/*
 * Binds a league table made of a header row, group title rows and one row per team. The two teams
 * of the current match get a different row background. setHighlightTeams supplies those two names
 * before the rows are bound.
 */
package com.jaldavex.android.ui.match.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.analysis.AnaLeagueRankBean;
import com.jaldavex.android.bean.match.analysis.TeamBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class AnaRankAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {


    /**
     * Both names stay null until setHighlightTeams is called; equals against null is false, so
     * nothing is highlighted before then.
     */
    private String highlightTeamA, highlightTeamB;

    public AnaRankAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(0, R.layout.item_match_analysis_rank_header);
        addItemType(7, R.layout.item_match_analysis_rank_group);
        addItemType(1, R.layout.item_match_analysis_rank_content);
    }

    protected void convertItem(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 0: {
                // Header data must be a non-null Boolean, because the cast unboxes it. The
                // header's rank column follows this flag just as each team row's follows
                // isShowRank, which keeps the header and rows aligned.
                helper.setGone(R.id.tv_rank, (boolean) item.getData());
                break;
            }
            case 7: {
                // The group's data is joined with a fixed suffix to form the title.
                helper.setText(R.id.tv_name, item.getData() + "组");
                break;
            }
            case 1: {
                AnaLeagueRankBean bean = (AnaLeagueRankBean) item.getData();
                if (bean != null) {
                    TeamBean teamBean = bean.getTeam();
                    if (teamBean != null) {
                        ImageLoader.loadImage(mContext, teamBean.getLogo(), (ImageView) helper.getView(R.id.iv_team_logo));
                        helper.setText(R.id.tv_team_name, teamBean.getName());
                        //高亮显示本场对阵的两支球队
                        if ((teamBean.getName().equals(highlightTeamA) || teamBean.getName().equals(highlightTeamB)) && !bean.isShowRank()) {
                            // The highlight applies only when the team name matches one of the two
                            // names and isShowRank is false. Every other row gets the plain
                            // background, so a recycled row loses an old highlight. getName must
                            // not return null.
                            helper.setBackgroundColor(R.id.ll_root, 0xb7ffead3);
                        } else {
                            helper.setBackgroundColor(R.id.ll_root, 0xfffefefc);
                        }
                    }

                    helper.setText(R.id.tv_total, bean.getTotal())
                            .setText(R.id.tv_win, bean.getWin())
                            .setText(R.id.tv_flat, bean.getFlat())
                            .setText(R.id.tv_lose, bean.getLose())
                            .setText(R.id.tv_got_lost, bean.getGot() + "/" + bean.getLost())
                            .setText(R.id.tv_integral, bean.getIntegral())
                            .setText(R.id.tv_rank, bean.getRanking())
                            .setGone(R.id.tv_rank, bean.isShowRank());
                }
                break;
            }
        }
    }

    public void setHighlightTeams(String teamA, String teamB) {
        highlightTeamA = teamA;
        highlightTeamB = teamB;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        convertItem(helper, item);
    }
}
