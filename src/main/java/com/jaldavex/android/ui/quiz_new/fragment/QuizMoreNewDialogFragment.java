/*
 * Shows one match's extra betting options as grids of selectable odds cells and collects the
 * user's picks into the bets map, capped at five picks in total. setMatch must be called before
 * the view is built, because initView reads the match, seeds bets from
 * MatchBetNewFragment.BetCache when that cache holds picks for the match id, and then builds one
 * combined grid for the first two lottery types plus one grid per qualifying extra type. Every
 * grid's check listener sends taps through onCellSelected, which adds or removes a pick by id and
 * has the cell flipped back when the cap is exceeded. Pressing commit writes the map back into the
 * cache under the match and posts a QuizCheckFballEvent, and every bound click dismisses the
 * dialog.
 */
package com.jaldavex.android.ui.quiz_new.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.eventbus.QuizCheckFballEvent;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.common.utils.DensityUtils;
import com.jaldavex.android.common.utils.ScreenUtils;
import com.jaldavex.android.common.utils.ToastUtils;
import com.jaldavex.android.ui.dialog.BaseDialogFragment;
import com.jaldavex.android.ui.quiz_new.adapter.ExcelBetAdapter;
import com.jaldavex.android.ui.quiz_new.adapter.ExcelListAdapter;
import com.jaldavex.android.ui.quiz_new.excel.ExcelAdapter;
import com.jaldavex.android.ui.quiz_new.excel.MatchExcelView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizMoreNewDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    @BindView(R.id.ll_quizmoreroot)
    LinearLayout llQuizmoreroot;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Match whose lottery types drive every grid; set through setMatch before the view is built,
     * and initView builds nothing while it is null.
     */
    private MatchListBean match;

    /**
     * Picks per lottery type. Keys are always looked up by getId() rather than by map equality, so
     * a key instance loaded from the cache and one taken from match count as the same type;
     * removeBet can leave an empty list under a key.
     */
    HashMap<MatchLotteryListBean, List<MatchLotteryBean>> bets = new HashMap<>();

    private MatchLotteryBean createConcedeBean(int concede) {
        MatchLotteryBean bean = new MatchLotteryBean();
        bean.setConcede(concede);
        return bean;
    }

    /**
     * Header cell for a side grid: the label goes in name and the colour string is carried in the
     * description field.
     */
    private MatchLotteryBean createHeaderBean(String name, String color) {
        MatchLotteryBean bean = new MatchLotteryBean();
        bean.setName(name);
        bean.setDescription(color);
        return bean;
    }

    /**
     * Returns a new list holding the picks of the first key whose id equals lotteryType's id, or
     * an empty list when none does, so callers can change the result without touching the map.
     */
    private List<MatchLotteryBean> getSelectedBets(MatchLotteryListBean lotteryType) {
        List<MatchLotteryBean> arrayList = new ArrayList<>();

        for (MatchLotteryListBean key : bets.keySet()) {
            if (key.getId() == lotteryType.getId()) {
                arrayList.addAll(bets.get(key));
                break;
            }
        }
        return arrayList;
    }

    /**
     * Sets the type's IsSinglable flag on each item, changing the items themselves, and returns
     * them in order; a null or empty list becomes three null cells, so a type without items still
     * takes three slots in the grid.
     */
    private List<MatchLotteryBean> applySinglable(List<MatchLotteryBean> oddBetList, int IsSinglable) {
        List<MatchLotteryBean> ret = new ArrayList<>();
        if (oddBetList == null || oddBetList.size() == 0) {
            ret.add(null);
            ret.add(null);
            ret.add(null);
        } else {
            for (MatchLotteryBean oddBet : oddBetList) {
                oddBet.setIsSinglable(IsSinglable);
                ret.add(oddBet);
            }
        }
        return ret;
    }

    /**
     * Replaces any pick with the same id by oddBet at the end of the list, then swaps the map
     * entry so only one key per type id remains; putting under lotteryType without removeBetsFor
     * would leave an older key instance for the same id holding stale picks.
     */
    private void addBet(MatchLotteryListBean lotteryType, MatchLotteryBean oddBet) {
        List<MatchLotteryBean> currentOddBets = new ArrayList<>();
        currentOddBets.addAll(getSelectedBets(lotteryType));

        // The break right after remove ends the loop before the list's iterator could detect the
        // change.
        for (MatchLotteryBean obd : currentOddBets) {
            if (obd.getId() == oddBet.getId()) {
                currentOddBets.remove(obd);
                break;
            }
        }
        currentOddBets.add(oddBet);
        removeBetsFor(lotteryType);
        bets.put(lotteryType, currentOddBets);
    }

    /**
     * Removes only the first key whose id matches; the break stops iteration over keySet straight
     * after the removal.
     */
    private void removeBetsFor(MatchLotteryListBean lotteryType) {
        for (MatchLotteryListBean key : bets.keySet()) {
            if (key.getId() == lotteryType.getId()) {
                bets.remove(key);
                break;
            }
        }
    }

    /**
     * Works like addBet without appending: the type keeps an entry, possibly an empty list, which
     * countBets counts as zero.
     */
    private void removeBet(MatchLotteryListBean lotteryType, MatchLotteryBean oddBet) {
        List<MatchLotteryBean> currentOddBets = new ArrayList<>();
        currentOddBets.addAll(getSelectedBets(lotteryType));

        for (MatchLotteryBean obd : currentOddBets) {
            if (obd.getId() == oddBet.getId()) {
                currentOddBets.remove(obd);
                break;
            }
        }
        removeBetsFor(lotteryType);
        bets.put(lotteryType, currentOddBets);
    }

    /**
     * Builds the grid for a type of kind 5 (chosen in initView): a header cell, then the type's
     * items, with picks already in bets preselected, appended to ll_content and rendered.
     */
    private void addHalfFullTimeGrid(final MatchLotteryListBean lotteryType) {
        List<MatchLotteryBean> cells = new ArrayList<>();
        cells.add(createHeaderBean("半\n全\n场", "#9E5BEC"));
        cells.addAll(applySinglable(lotteryType.getLotteryTypeItemList(),lotteryType.getIsSinglable()));

        MatchExcelView excelView = new MatchExcelView(getContext());

        ExcelBetAdapter excelAdapter = new ExcelBetAdapter(cells, 4,null);
        // Each tap is recorded through onCellSelected against this grid's own type; on refusal the
        // view and its text views take the flipped selected state and the adapter restyles them.
        excelAdapter.setCheckListener(new ExcelAdapter.CheckListener<MatchLotteryBean>() {
            @Override
            public void onCheck(boolean SinHpale, MatchLotteryBean element, View view, TextView[] textViews, ExcelAdapter<MatchLotteryBean> adapter) {
                if (!onCellSelected(lotteryType, SinHpale, element, adapter)) {
                    // selection rejected: flip the cell state
                    view.setSelected(!view.isSelected());
                    for (TextView tv :
                            textViews) {
                        if (tv != null) {
                            tv.setSelected(view.isSelected());
                        }
                    }
                    adapter.updateCellStyle(view, textViews);
                }
            }
        });
        // Preselection reads bets, which initView may have filled from the cache before any grid
        // was built.
        excelAdapter.setSelectedItems(getSelectedBets(lotteryType));

        excelView.setAdapter(excelAdapter);;

        ll_content.addView(excelView);
        excelView.render();
    }


    /**
     * Same layout and listener as the kind 5 grid, for a type of kind 4, with its own header text
     * and colour.
     */
    private void addGoalsGrid(final MatchLotteryListBean lotteryType) {
        List<MatchLotteryBean> cells = new ArrayList<>();
        cells.add(createHeaderBean("总\n进\n球", "#6096EE"));
        cells.addAll(applySinglable(lotteryType.getLotteryTypeItemList(),lotteryType.getIsSinglable()));

        MatchExcelView excelView = new MatchExcelView(getContext());

        ExcelBetAdapter excelAdapter = new ExcelBetAdapter(cells, 4,null);
        excelAdapter.setCheckListener(new ExcelAdapter.CheckListener<MatchLotteryBean>() {
            @Override
            public void onCheck(boolean SinHpale, MatchLotteryBean element, View view, TextView[] textViews, ExcelAdapter<MatchLotteryBean> adapter) {
                if (!onCellSelected(lotteryType, SinHpale, element, adapter)) {
                    // selection rejected: flip the cell state
                    view.setSelected(!view.isSelected());
                    for (TextView tv :
                            textViews) {
                        if (tv != null) {
                            tv.setSelected(view.isSelected());
                        }
                    }
                    adapter.updateCellStyle(view, textViews);
                }
            }
        });
        excelAdapter.setSelectedItems(getSelectedBets(lotteryType));

        excelView.setAdapter(excelAdapter);;

        ll_content.addView(excelView);
        excelView.render();
    }

    public static QuizMoreNewDialogFragment newInstance() {
        return new QuizMoreNewDialogFragment();
    }

    /**
     * Grid for a type of kind 3; unlike the other side grids it passes 7 and an explicit int[][]
     * table to ExcelBetAdapter instead of 4 and null.
     */
    private void addScoreGrid(final MatchLotteryListBean lotteryType) {

        List<MatchLotteryBean> cells = new ArrayList<>();
        cells.add(createHeaderBean("比\n分", "#7BA640"));
        cells.addAll(applySinglable(lotteryType.getLotteryTypeItemList(),lotteryType.getIsSinglable()));

        MatchExcelView excelView = new MatchExcelView(getContext());

        ExcelBetAdapter excelAdapter = new ExcelBetAdapter(cells, 7,new int[][]{
                {2, 6},
                {3, 5},
                {5, 6}
        });
        excelAdapter.setCheckListener(new ExcelAdapter.CheckListener<MatchLotteryBean>() {
            @Override
            public void onCheck(boolean SinHpale, MatchLotteryBean element, View view, TextView[] textViews, ExcelAdapter<MatchLotteryBean> adapter) {
                if (!onCellSelected(lotteryType, SinHpale, element, adapter)) {
                    // selection rejected: flip the cell state
                    view.setSelected(!view.isSelected());
                    for (TextView tv :
                            textViews) {
                        if (tv != null) {
                            tv.setSelected(view.isSelected());
                        }
                    }
                    adapter.updateCellStyle(view, textViews);
                }
            }
        });
        excelAdapter.setSelectedItems(getSelectedBets(lotteryType));

        excelView.setAdapter(excelAdapter);

        ll_content.addView(excelView);
        excelView.render();
    }


    /**
     * Total picks across all types, skipping null lists; onCellSelected compares it with 5.
     */
    private int countBets() {
        int ret = 0;
        for (List<MatchLotteryBean> list : bets.values()) {
            if (list != null) {
                ret += list.size();
            }
        }
        return ret;
    }

    /**
     * Gap view 10dp high, converted to pixels for the current display, placed after each grid.
     */
    private View createSpacer() {
        View view = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(),10.0F));
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Combines the first two lottery types into one grid. Cells run: concede of type 0, concede of
     * type 1, type 0's items (or three nulls), then type 1's items. With three items each, indices
     * 2-4 belong to type 0 and 5-7 to type 1, which is what the listener's index-below-5 test
     * relies on, so type 0 must fill exactly three slots.
     */
    private void addMainGrids() {
        final List<MatchLotteryBean> cells = new ArrayList<>();


        cells.add(createConcedeBean(match.getLotteryTypeList().get(0).getConcede()));
        cells.add(createConcedeBean(match.getLotteryTypeList().get(1).getConcede()));

        cells.addAll(applySinglable(match.getLotteryTypeList().get(0).getLotteryTypeItemList(),  match.getLotteryTypeList().get(0).getIsSinglable()));
        cells.addAll(applySinglable(match.getLotteryTypeList().get(1).getLotteryTypeItemList(),match.getLotteryTypeList().get(1).getIsSinglable()));

        MatchExcelView excelView = new MatchExcelView(getContext());

        ExcelAdapter excelAdapter = new ExcelListAdapter(cells);
        excelAdapter.setCheckListener(new ExcelAdapter.CheckListener<MatchLotteryBean>() {
            @Override
            public void onCheck(boolean SinHpale, MatchLotteryBean element, View view, TextView[] textViews, ExcelAdapter<MatchLotteryBean> adapter) {
                // cells before index 5 belong to the first lottery type, the rest to the second
                if (!onCellSelected(cells.indexOf(element) < 5 ? match.getLotteryTypeList().get(0) : match.getLotteryTypeList().get(1), SinHpale, element, adapter)) {
                    // selection rejected: flip the cell state
                    view.setSelected(!view.isSelected());
                    for (TextView tv :
                            textViews) {
                        if (tv != null) {
                            tv.setSelected(view.isSelected());
                        }
                    }
                    adapter.updateCellStyle(view, textViews);
                }
            }
        });


        // Local list shadowing the field: the saved picks of both types merged so this one grid
        // preselects them together.
        List<MatchLotteryBean> bets = new ArrayList<>();
        bets.addAll(getSelectedBets(match.getLotteryTypeList().get(0)));
        bets.addAll(getSelectedBets(match.getLotteryTypeList().get(1)));

        excelAdapter.setSelectedItems(bets);


        excelView.setAdapter(excelAdapter);

        ll_content.addView(excelView);
        excelView.render();
    }
    /**
     * Needs at least two lottery types; with fewer, only the space height and name are set and
     * ll_content is left as it was.
     */
    @Override
    protected void initView(View view) {
        if (match != null){
            // The top space view takes a tenth of the screen height, e.g. 192px on a 1920px-high
            // screen.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 10);
            space.setLayoutParams(layoutParams);
            tv_name.setText(match.getName());
            if (match.getLotteryTypeList().size() >= 2) {
                // Cached entries are added to bets before any grid is built, so every grid's
                // setSelectedItems sees them.
                if (MatchBetNewFragment.BetCache.getInstance().hasBets(match.getId())) {
                    bets.putAll(MatchBetNewFragment.BetCache.getInstance().getMatchMap(match.getId()));
                }
                // Clearing first keeps a repeated call from stacking a second set of grids.
                ll_content.removeAllViews();
                addMainGrids();

                // spacer
                ll_content.addView(createSpacer());

                if (match.getLotteryTypeList().size() >= 3) {
                    for (int i = 2; i < match.getLotteryTypeList().size(); i++) {
                        // Types from index 2 on get a grid only when non-null, with at least one
                        // item and status 1: kind 3 goes to addScoreGrid, 4 to addGoalsGrid, 5 to
                        // addHalfFullTimeGrid, and any other kind adds only the spacer.
                        if (match.getLotteryTypeList().get(i) != null && match.getLotteryTypeList().get(i).getLotteryTypeItemList().size() > 0 && match.getLotteryTypeList().get(i).getStatus() == 1) {
                            switch (match.getLotteryTypeList().get(i).getType()) {
                                case 3:
                                    addScoreGrid(match.getLotteryTypeList().get(i));
                                    break;
                                case 4:
                                    addGoalsGrid(match.getLotteryTypeList().get(i));
                                    break;
                                case 5:
                                    addHalfFullTimeGrid(match.getLotteryTypeList().get(i));
                                    break;
                            }
                            // spacer
                            ll_content.addView(createSpacer());
                        }
                    }
                }

            }
        }
    }

    public void setMatch(MatchListBean match) {
        this.match = match;
    }

    /**
     * Records a tap: SinHpale true adds the element to the type's picks, false removes it. If the
     * total then exceeds 5, the element is removed again, a toast is shown and false is returned
     * so the listener flips the cell. Example: with 5 picks stored, a sixth tap raises the count
     * to 6, which is undone, leaving 5.
     */
    public boolean onCellSelected(MatchLotteryListBean lotteryType, boolean SinHpale, MatchLotteryBean element, ExcelAdapter<MatchLotteryBean> adapter) {
        boolean ret = true;
        if (SinHpale) {
            addBet(lotteryType, element);
        } else {
            removeBet(lotteryType, element);
        }

        if (countBets() > 5) {
            removeBet(lotteryType, element);
            ToastUtils.show(getContext(), getContext().getResources().getString(R.string.max_lott));
            ret = false;
        }

        return ret;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quiz_more_new;
    }

    /**
     * Bound to space, cancel and commit by the binding class; only commit saves, and each of them
     * dismisses.
     */
    @Override
    @OnClick
    public void onClick(View v) {
        if (v.getId() == R.id.commit){
            // Clears the cached picks for this match id, then stores the current map under the
            // match object; the event is posted after that write, so a subscriber reading the
            // cache sees the new picks.
            MatchBetNewFragment.BetCache.getInstance().removeMatch(match.getId());
            MatchBetNewFragment.BetCache.getInstance().getBetMap().put(match,bets);
            EventBus.getDefault().post(new QuizCheckFballEvent(true));
        }
        dismiss();
    }

}
