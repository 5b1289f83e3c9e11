package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small replacement for BaseRecyclerViewAdapterHelper (com.chad.library, 2.9 API), written for
 * this project.
 * <p>
 * A RecyclerView adapter over a list of items: each item is inflated from the layout given to the
 * constructor (or the one chosen by {@link #onCreateDefViewHolder}) and bound by {@link #convert}.
 * Besides the items it can show, in this order: one row holding the header views, the items, and a
 * load-more row; when the list is empty and an empty view is set, the empty view takes the place
 * of the items. Those extra rows have the view types {@link #HEADER_VIEW}, {@link #LOADING_VIEW}
 * and {@link #EMPTY_VIEW}. Positions given to listeners and to {@link #getItem} are data positions
 * (the header row not counted).
 * <p>
 * Load more: with a {@link RequestLoadMoreListener} set and load more enabled, binding the
 * load-more row (the user scrolled to the end) asks the listener for the next page; the caller
 * answers with {@link #loadMoreComplete()}, {@link #loadMoreEnd()} or {@link #loadMoreFail()}.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x111;
    public static final int LOADING_VIEW = 0x222;
    /**
     * Unlike the library, where addFooterView adds a footer row after the items, this stub has no
     * footer views, so getItemViewType never returns this type.
     */
    public static final int FOOTER_VIEW = 0x333;
    public static final int EMPTY_VIEW = 0x555;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its view holder. */
    protected abstract void convert(K helper, T item);

    // ----------------------------------------------------------------------------------------
    // Data

    /** The list the adapter shows (never null; changes to it need a notify call). */
    public List<T> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    /** The item at a data position, or null outside the list. */
    public T getItem(int position) {
        List<T> data = getData();
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Replaces the whole list (null means empty) and makes load more ready to ask again. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Unlike the library, whose setNewData also turns load more back on, this stub leaves an
        // earlier setEnableLoadMore(false) in force across new data.
        if (mRequestLoadMoreListener != null) {
            mLoadMoreStatus = STATUS_DEFAULT;
            mLoadMoreEndGone = false;
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        addData(getData().size(), data);
    }

    public void addData(int position, T data) {
        int oldCount = getItemCount();
        getData().add(position, data);
        notifyInserted(position + getHeaderLayoutCount(), 1, oldCount);
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int oldCount = getItemCount();
        int start = getData().size();
        getData().addAll(newData);
        notifyInserted(start + getHeaderLayoutCount(), newData.size(), oldCount);
    }

    /** Removes the item at a data position. */
    public void remove(int position) {
        List<T> data = getData();
        if (position < 0 || position >= data.size()) {
            return;
        }
        int oldCount = getItemCount();
        data.remove(position);
        if (getItemCount() == oldCount - 1) {
            notifyItemRemoved(position + getHeaderLayoutCount());
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Notifies an insertion, or the whole data set when the extra rows (empty view, load more)
     * changed with it.
     */
    private void notifyInserted(int adapterPosition, int count, int oldCount) {
        if (getItemCount() == oldCount + count) {
            notifyItemRangeInserted(adapterPosition, count);
        } else {
            notifyDataSetChanged();
        }
    }

    // ----------------------------------------------------------------------------------------
    // Header and empty view

    /** Adds a view to the header row shown above the items. */
    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(header);
        int index = mHeaderLayout.getChildCount();
        mHeaderLayout.addView(header, index);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return index;
    }

    /** 1 when the adapter has a header row, else 0. */
    int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Sets the view shown in place of the items while the list is empty. */
    public void setEmptyView(View emptyView) {
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            insert = true;
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        int height = lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        if (insert || getData().isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /** Inflates the empty view from a layout, with parent supplying its layout parameters. */
    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        setEmptyView(view);
    }

    private int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        return getData().isEmpty() ? 1 : 0;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    // ----------------------------------------------------------------------------------------
    // Load more

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** Sets the listener asked for the next page, and enables load more. */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        if (recyclerView != null) {
            mRecyclerView = recyclerView;
        }
        int oldCount = getItemCount();
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        mLoadMoreEndGone = false;
        notifyLoadMoreRowChange(oldCount);
    }

    /** Shows or hides the load-more row; while hidden no page is asked for. */
    public void setEnableLoadMore(boolean enable) {
        int oldCount = getItemCount();
        mLoadMoreEnable = enable;
        notifyLoadMoreRowChange(oldCount);
    }

    /** The page arrived; the next scroll to the end may ask for another. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            mLoadMoreStatus = STATUS_DEFAULT;
            return;
        }
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** There are no more pages; the load-more row stays as an end marker. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** There are no more pages; with gone the load-more row is removed. */
    public void loadMoreEnd(boolean gone) {
        int oldCount = getItemCount();
        mLoadMoreStatus = STATUS_END;
        mLoadMoreEndGone = gone;
        if (getItemCount() != oldCount) {
            notifyLoadMoreRowChange(oldCount);
        } else if (getLoadMoreViewCount() != 0) {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /** The page failed; the load-more row shows a retry button. */
    public void loadMoreFail() {
        mLoadMoreStatus = STATUS_FAIL;
        if (getLoadMoreViewCount() != 0) {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (getData().isEmpty() || getEmptyViewCount() != 0) {
            return 0;
        }
        if (mLoadMoreStatus == STATUS_END && mLoadMoreEndGone) {
            return 0;
        }
        return 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + getData().size();
    }

    private void notifyLoadMoreRowChange(int oldCount) {
        int newCount = getItemCount();
        if (newCount == oldCount + 1) {
            notifyItemInserted(getLoadMoreViewPosition());
        } else if (newCount == oldCount - 1) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (newCount != oldCount) {
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike the library's default load-more view, which shows loading, failed and end texts, this
     * row is built in code with only a 24dp spinner and a retry icon inside 12dp padding. At
     * STATUS_END both are GONE, so the end marker left by loadMoreEnd() is an empty padded row.
     */
    private View createLoadMoreView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout layout = new FrameLayout(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        ImageView retry = new ImageView(context);
        retry.setImageResource(android.R.drawable.ic_menu_rotate);
        layout.addView(retry, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return layout;
    }

    private void bindLoadMoreView(BaseViewHolder holder) {
        FrameLayout layout = (FrameLayout) holder.itemView;
        View progress = layout.getChildAt(0);
        View retry = layout.getChildAt(1);
        progress.setVisibility(mLoadMoreStatus == STATUS_DEFAULT || mLoadMoreStatus == STATUS_LOADING
                ? View.VISIBLE : View.GONE);
        retry.setVisibility(mLoadMoreStatus == STATUS_FAIL ? View.VISIBLE : View.GONE);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadMoreStatus == STATUS_FAIL) {
                    mLoadMoreStatus = STATUS_DEFAULT;
                    notifyItemChanged(getLoadMoreViewPosition());
                }
            }
        });
        if (mLoadMoreStatus == STATUS_DEFAULT && mLoadMoreEnable && mRequestLoadMoreListener != null) {
            mLoadMoreStatus = STATUS_LOADING;
            // Asked after the current layout pass: the listener usually changes the data.
            View poster = mRecyclerView != null ? mRecyclerView : holder.itemView;
            poster.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoadMoreStatus == STATUS_LOADING && mRequestLoadMoreListener != null) {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        }
    }

    // ----------------------------------------------------------------------------------------
    // Clicks

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    private void bindItemClick(final K holder) {
        if (mOnItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (position == RecyclerView.NO_POSITION || mOnItemClickListener == null) {
                    return;
                }
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            }
        });
    }

    // ----------------------------------------------------------------------------------------
    // RecyclerView.Adapter

    @Override
    public int getItemCount() {
        // Unlike the library, which hides the header row while the empty view shows unless
        // setHeaderAndEmpty(true) was called, this stub always keeps the header above the empty
        // view. An empty list with one header view therefore counts 2 rows: the header at 0 and
        // the empty view at 1.
        if (getEmptyViewCount() == 1) {
            return getHeaderLayoutCount() + 1;
        }
        return getHeaderLayoutCount() + getData().size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int index = position - headerCount;
        if (index < getData().size()) {
            return getDefItemViewType(index);
        }
        return LOADING_VIEW;
    }

    /** View type of the item at a data position; 0 unless a subclass knows better. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                detach(mHeaderLayout);
                holder = createBaseViewHolder(mHeaderLayout);
                break;
            case EMPTY_VIEW:
                detach(mEmptyLayout);
                holder = createBaseViewHolder(mEmptyLayout);
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(createLoadMoreView(parent));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    /** Creates the holder of an item row; the default inflates the constructor's layout. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    /**
     * Unlike the library, which builds an instance of the adapter's own K class by reflection,
     * this stub always makes a plain BaseViewHolder. An adapter whose K is a subclass must
     * override this method, or the unchecked cast fails with ClassCastException where the holder
     * is used as K.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
            case FOOTER_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            default:
                bindItemClick(holder);
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    /**
     * Unlike the library, this stub installs no GridLayoutManager span lookup here, so in a grid
     * the header, empty and load-more rows take one cell instead of the full row width.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

}
