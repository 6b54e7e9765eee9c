// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter: a RecyclerView adapter over a list that
// inflates one layout per row and hands each row to convert(); it can show an empty view while the list is empty,
// footer views after the rows, and a load-more row that asks the listener for more when scrolled into view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x10000555;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int LOADING_VIEW = 0x10000222;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private FrameLayout mEmptyLayout;
    private LinearLayout mFooterLayout;
    private RequestLoadMoreListener mLoadMoreListener;
    /** False after loadMoreEnd, until new data is set. */
    private boolean mLoadMoreEnabled;
    private boolean mLoading;
    private TextView mLoadMoreView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** The view type of a data row. */
    int getItemType(int dataPosition) {
        return 0;
    }

    /** The layout a data row of this view type inflates. */
    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the list; a list that ended its load-more may load more again. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreEnabled = mLoadMoreListener != null;
        updateLoadMoreView();
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null) {
            return;
        }
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, newData.size());
        }
    }

    /** Shown as the only row while the list is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Adds a view to the row after the data rows; returns its index among the footer views. */
    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
        return mFooterLayout.indexOfChild(footer);
    }

    /**
     * Adds a load-more row after the rows (while there are rows): when recyclerView's scrolling or layout
     * brings it into view, the listener is asked for more, once, until loadMoreComplete or loadMoreEnd.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnabled = true;
        mLoading = false;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // while there are rows, the last one is the load-more row
                if (!mLoadMoreEnabled || mLoading || mData.isEmpty() || rv.getAdapter() != BaseQuickAdapter.this
                        || rv.findViewHolderForAdapterPosition(getItemCount() - 1) == null) {
                    return;
                }
                mLoading = true;
                updateLoadMoreView();
                rv.post(() -> mLoadMoreListener.onLoadMoreRequested());
            }
        });
        notifyDataSetChanged();
    }

    /** The requested page arrived (or failed): the next time the load-more row comes into view asks again. */
    public void loadMoreComplete() {
        mLoading = false;
        updateLoadMoreView();
    }

    /** There is no more to load until new data is set. */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadMoreEnabled = false;
        updateLoadMoreView();
    }

    private boolean showsEmptyView() {
        return mData.isEmpty() && mEmptyLayout != null;
    }

    private boolean hasFooter() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0;
    }

    @Override
    public int getItemCount() {
        return (showsEmptyView() ? 1 : mData.size()) + (hasFooter() ? 1 : 0)
                + (mLoadMoreListener != null && !mData.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            if (position == 0) {
                return EMPTY_VIEW;
            }
        } else if (position < mData.size()) {
            return getItemType(position);
        }
        int rest = position - (showsEmptyView() ? 1 : mData.size());
        return rest == 0 && hasFooter() ? FOOTER_VIEW : LOADING_VIEW;
    }

    private static boolean isSpecial(int viewType) {
        return viewType == EMPTY_VIEW || viewType == FOOTER_VIEW || viewType == LOADING_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
        fullSpanForSpecialRows(recyclerView);
    }

    /** In a grid, the empty, footer and load-more rows take the whole width. */
    private boolean fullSpanForSpecialRows(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return false;
        }
        final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
        if (grid.getSpanSizeLookup() instanceof FullSpanLookup && ((FullSpanLookup) grid.getSpanSizeLookup()).mAdapter == this) {
            return false;
        }
        grid.setSpanSizeLookup(new FullSpanLookup(this, grid));
        return true;
    }

    private static class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final BaseQuickAdapter<?, ?> mAdapter;
        private final GridLayoutManager mGrid;

        FullSpanLookup(BaseQuickAdapter<?, ?> adapter, GridLayoutManager grid) {
            mAdapter = adapter;
            mGrid = grid;
        }

        @Override
        public int getSpanSize(int position) {
            return isSpecial(mAdapter.getItemViewType(position)) ? mGrid.getSpanCount() : 1;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // the layout manager may have been set after the adapter
        if (parent instanceof RecyclerView && fullSpanForSpecialRows((RecyclerView) parent)) {
            parent.post(parent::requestLayout);
        }
        View view;
        if (viewType == EMPTY_VIEW) {
            view = mEmptyLayout;
        } else if (viewType == FOOTER_VIEW) {
            view = mFooterLayout;
        } else if (viewType == LOADING_VIEW) {
            if (mLoadMoreView == null) {
                mLoadMoreView = new TextView(mContext);
                mLoadMoreView.setGravity(Gravity.CENTER);
                int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
                mLoadMoreView.setPadding(0, padding, 0, padding);
                mLoadMoreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                updateLoadMoreView();
            }
            view = mLoadMoreView;
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        }
        return (K) new BaseViewHolder(view);
    }

    private void updateLoadMoreView() {
        if (mLoadMoreView != null) {
            mLoadMoreView.setText(mLoading ? "正在加载..." : mLoadMoreEnabled ? "上拉加载更多" : "没有更多数据了");
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (!isSpecial(holder.getItemViewType())) {
            convert(holder, mData.get(position));
        }
    }
}
