/*
 * Lets the user pick one odds option in a dialog. initView walks the whole view tree under the
 * root layout and keeps each OddsTextViewRelativeLayout, registering the fragment as its click
 * listener and giving it a new id. A click resets every odds view to its unselected colors, then
 * highlights the one whose id matches the tapped view.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.OddsTextViewRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class QuizMoreDialogFragment extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.ll_quizmoreroot)
    LinearLayout llQuizmoreroot;

    private List<View> allViews = new ArrayList<>();
    private List<OddsTextViewRelativeLayout> oddsViews = new ArrayList<>();

    private void resetOddsStyle(List<OddsTextViewRelativeLayout> oddsViews) {
        for (int i = 0; i < oddsViews.size(); i++) {
            int colorPrimary = getResources().getColor(R.color.color_scoretext);
            int white = getResources().getColor(R.color.color_oddstext);
            QuizMoreDialogFragment.this.oddsViews.get(i).setTextColorsAlt(colorPrimary, white);
            QuizMoreDialogFragment.this.oddsViews.get(i).setSelected(false);

        }
    }

    /**
     * Depth-first walk that lists each child before its descendants and leaves out v itself; a
     * view that is not a group returns an empty list. Example: a root holding group A (with child
     * B) and then C gives [A, B, C].
     */
    private List<View> collectChildViews(View v) {
            List<View> viewLists = new ArrayList<>();
            if (v instanceof ViewGroup) {
                ViewGroup vp = (ViewGroup) v;
                for (int i = 0; i < vp.getChildCount(); i++) {
                    View child = vp.getChildAt(i);
                    viewLists.add(child);
                    viewLists.addAll(collectChildViews(child));
                }
            }
            return viewLists;

    }

    public static QuizMoreDialogFragment newInstance() {
        return new QuizMoreDialogFragment();
    }




    @Override
    protected void initView(View view) {
        allViews = collectChildViews(llQuizmoreroot);
        for (int i = 0; i < allViews.size(); i++) {
            if (allViews.get(i) instanceof OddsTextViewRelativeLayout) {
                oddsViews.add(((OddsTextViewRelativeLayout) allViews.get(i)));
                allViews.get(i).setOnClickListener(this);
                // Replaces the layout id with the view's index in the flattened list. That index
                // is unique per view and is what onClick compares against.
                allViews.get(i).setId(i);
            }
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quiz_more;
    }

    @Override
    public void onClick(View view) {
        // Resetting first makes the selection exclusive, so only the tapped view ends up selected.
        resetOddsStyle(oddsViews);
        for (int i = 0; i < oddsViews.size(); i++) {
            if (oddsViews.get(i).getId() == view.getId()) {
                int white = getResources().getColor(R.color.white);
                oddsViews.get(i).setTextColors(white, white);
                oddsViews.get(i).setSelected(true);
            }
        }
    }
}
