/*
 * The state is kept in one field and applied by updateViews, which every show method reaches
 * through setState. Content means every child except stateLayout, the layout's own child holding
 * the spinner and the two texts, of which only the current state's view is visible. hiddenContent
 * records exactly which children this layout made invisible. onViewAdded and onViewRemoved keep
 * that record in step as children come and go.
 */
package com.jaldavex.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A container that shows either its content (the children given in the layout, or added later)
 * or one of three states over it: loading (a spinner), empty (a text) or error (a text; a tap
 * calls the listener set with setErrorClickListener). It starts by showing the content. While a
 * state is shown the visible content children are made invisible (they keep their size) and
 * showContent() makes them visible again; children the screen had hidden itself stay hidden.
 */
public class LoadingLayout extends FrameLayout {
    /**
     * Which of the three views in stateLayout is shown; STATE_CONTENT hides stateLayout itself.
     */
    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    private FrameLayout stateLayout;
    private ProgressBar loadingView;
    private TextView emptyText;
    private TextView errorText;
    private OnClickListener errorClickListener;
    private int state = STATE_CONTENT;
    /**
     * Only the children this layout turned from VISIBLE to INVISIBLE, so showContent restores
     * those and no others.
     */
    private final List<View> hiddenContent = new ArrayList<>();

    public LoadingLayout(Context context) {
        super(context);
        init();
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        stateLayout = new FrameLayout(getContext());

        loadingView = new ProgressBar(getContext());
        stateLayout.addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        emptyText = createText("暂无数据");
        stateLayout.addView(emptyText, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorText = createText("加载失败，点击重试");
        errorText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorClickListener != null) {
                    errorClickListener.onClick(LoadingLayout.this);
                }
            }
        });
        // The error text fills the whole state area, so a tap anywhere in it reaches the text's
        // listener.
        stateLayout.addView(errorText, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));

        // Added before the layout's own children. It is shown only while the content is hidden, so
        // it does not have to be drawn on top.
        addView(stateLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.TOP));
        // The state is still STATE_CONTENT here, so the layout starts with stateLayout gone and
        // the content as inflated.
        updateViews();
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Content added while a state is shown is hidden too.
        if (child != stateLayout && stateLayout != null && state != STATE_CONTENT) {
            hideContent(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // This keeps a removed child from being held here or made visible again by a later
        // showContent.
        hiddenContent.remove(child);
    }

    private void hideContent(View child) {
        // A child that is already INVISIBLE or GONE is left alone and not recorded, so it stays
        // hidden after showContent.
        if (child.getVisibility() == VISIBLE) {
            child.setVisibility(INVISIBLE);
            hiddenContent.add(child);
        }
    }

    public void showLoading() {
        setState(STATE_LOADING);
    }

    public void showContent() {
        setState(STATE_CONTENT);
    }

    public void showEmpty() {
        setState(STATE_EMPTY);
    }

    public void showError() {
        setState(STATE_ERROR);
    }

    /**
     * Called with this layout as the view when the error text is tapped; the listener usually calls
     * showLoading() and loads again.
     */
    public void setErrorClickListener(OnClickListener listener) {
        errorClickListener = listener;
    }

    public void setEmptyText(CharSequence text) {
        emptyText.setText(text);
    }

    /**
     * The text view of the empty state, for screens that restyle it.
     */
    public TextView getEmptyText() {
        return emptyText;
    }

    /**
     * For a layout taller than the part of it on screen (in a collapsing page): the loading, empty
     * and error views are centred in the top height pixels of the layout, at most screenHeight,
     * instead of in the whole layout. A height of 0 or less centres them in the whole layout again.
     */
    public void adjustHeight(int screenHeight, int height) {
        // The cast holds because init() added stateLayout with FrameLayout params, and their TOP
        // gravity keeps a shortened area at the top. With screenHeight 1600 and height 2400 the
        // area is 1600 tall. A screenHeight of 0 or less uses height as it is.
        LayoutParams params = (LayoutParams) stateLayout.getLayoutParams();
        if (height <= 0) {
            params.height = LayoutParams.MATCH_PARENT;
        } else {
            params.height = screenHeight > 0 ? Math.min(height, screenHeight) : height;
        }
        stateLayout.setLayoutParams(params);
    }

    /**
     * The same as adjustHeight(screenHeight, height).
     */
    public void resize(int screenHeight, int height) {
        adjustHeight(screenHeight, height);
    }

    /**
     * The same as adjustHeight(screenHeight, height).
     */
    public void setHeight(int screenHeight, int height) {
        adjustHeight(screenHeight, height);
    }

    private void setState(int newState) {
        // Setting the state already shown still runs updateViews, which hides content made visible
        // in the meantime.
        state = newState;
        updateViews();
    }

    private void updateViews() {
        if (state == STATE_CONTENT) {
            for (View child : hiddenContent) {
                // A child the screen has changed meanwhile is left as it is now.
                if (child.getVisibility() == INVISIBLE) {
                    child.setVisibility(VISIBLE);
                }
            }
            hiddenContent.clear();
        } else {
            // Every content child is checked again, so children added or made visible since the
            // last call are hidden too.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != stateLayout) {
                    hideContent(child);
                }
            }
        }
        stateLayout.setVisibility(state == STATE_CONTENT ? GONE : VISIBLE);
        loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        emptyText.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        errorText.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
    }
}
