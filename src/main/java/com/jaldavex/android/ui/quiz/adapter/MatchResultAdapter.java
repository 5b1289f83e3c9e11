/*
 * Binds a mixed list of match results into two kinds of row. Type 15 rows hold a "yyyy-MM-dd" date
 * string and render a day header. Type 16 rows hold a QuizResultBean and render one match. The
 * base multi-item adapter picks the layout from each item's type. convert casts every item to
 * MultipleItem, so the list may hold only MultipleItem objects whose data matches their type.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.QuizResultBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DateUtil;

import java.util.List;

public class MatchResultAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Type 15 maps to the date header layout and type 16 to the match content layout; no other
     * type has a layout registered here.
     */
    public MatchResultAdapter(List data) {
        super(data);
        addItemType(15, R.layout.item_match_result_date);
        addItemType(16, R.layout.item_match_result_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        MultipleItem multipleItem = (MultipleItem) item;
        bindResultItem(holder, multipleItem);
    }

    /**
     * Types other than 15 and 16 fall through the switch and leave the view as it is.
     */
    protected void bindResultItem(BaseViewHolder holder, MultipleItem item) {
        switch (item.getItemType()) {
            case 15:
                String date = (String) item.getData();
                // The header hides the divider. tv_date ends up with the second setText:
                // DateUtil.parseDate turns the date into its weekday, and that weekday is folded
                // into the output pattern after the month and day.
                holder.setVisible(R.id.ll_date, true)
                        .setVisible(R.id.view_line, false)
                        .setText(R.id.tv_date, date)
                        .setText(R.id.tv_date, DateUtil.convertDateFormat(date, "yyyy-MM-dd",
                                "MM月dd日 " + DateUtil.getWeekday(DateUtil.parseDate(date,
                                "yyyy-MM-dd"))));
                break;
            case 16:
                // A null bean skips all binding for the row.
                QuizResultBean matchResultBean = (QuizResultBean) item.getData();
                if (matchResultBean != null) {
                    // The round slot shows the stage name when the category equals the world_cup
                    // string, and otherwise the round number formatted into the round string. Both
                    // scores stay blank while status is below 2. Status also indexes match_status,
                    // so it must lie within that array.
                    holder.setText(R.id.tv_match_category, matchResultBean.getTypeName())
                            .setText(R.id.tv_match_round, RunxApplication.getInstance().getString(R.string
                                    .world_cup).equals(matchResultBean.getTypeName())
                                    ? matchResultBean.getStageName() : String.format(RunxApplication
                                    .getInstance().getString(R.string.round), matchResultBean.getRound()))
                            .setText(R.id.tv_match_time, DateUtil.convertDateFormat(matchResultBean.getStartTime(),
                                    "yyyy-MM-dd HH:mm:ss", "HH:mm"))
                            .setText(R.id.tv_match_home_name, matchResultBean.getHomeName())
                            .setText(R.id.tv_match_home_score, matchResultBean.getStatus() < 2 ? "" :
                                    String.valueOf(matchResultBean.getHomeAllScore()))
                            .setText(R.id.tv_match_visit_name, matchResultBean.getVisitName())
                            .setText(R.id.tv_match_visit_score, matchResultBean.getStatus() < 2 ? "" :
                                    String.valueOf(matchResultBean.getVisitAllScore()))
                            .setText(R.id.tv_match_result, mContext.getResources().getStringArray(
                                    R.array.match_status)[matchResultBean.getStatus()]);
                    ImageLoader.loadImage(mContext, ImageLoader.resizeUrlWH(matchResultBean.getHomeLogo(),
                            200, 200), (ImageView) holder.getView(R.id.iv_match_home));
                    ImageLoader.loadImage(mContext, ImageLoader.resizeUrlWH(matchResultBean.getVisitLogo(),
                            200, 200), (ImageView) holder.getView(R.id.iv_match_visit));
                    // Statuses 2 through 7 take color_match_result_doing; for example, status 8 or
                    // status 1 is drawn in color_match_result_other.
                    if (matchResultBean.getStatus() < 8 && matchResultBean.getStatus() >= 2) {
                        holder.setTextColor(R.id.tv_match_result, ContextCompat.getColor(mContext,
                                R.color.color_match_result_doing));
                    } else {
                        holder.setTextColor(R.id.tv_match_result, ContextCompat.getColor(mContext,
                                R.color.color_match_result_other));
                    }
                }
                break;
        }
    }
}
