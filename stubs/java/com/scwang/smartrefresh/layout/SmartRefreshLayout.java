// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): holds one content view; pulling the
// content down past the header's height (or autoRefresh) refreshes, and scrolling a RecyclerView content to its
// end loads more. The header is a line of text built in code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private View mContent;
    private final TextView mHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadmoreFinished;
    private final int mTouchSlop;
    private float mDownY, mDownX;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mHeader.setPadding(0, padding, 0, padding);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Load-more fires here only when a RecyclerView content scrolls to its end, and no footer
        // is drawn; the library also loads more when a footer is pulled up, and it does so for
        // other scrolling contents too.
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null && adapter.getItemCount() > 0 && !recyclerView.canScrollVertically(1)) {
                        loadmore();
                    }
                }
            });
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    /** Starts a refresh as if pulled: the listener runs on the next turn of the main loop (it may be set after this call). */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        startRefresh();
        return true;
    }

    private void startRefresh() {
        mRefreshing = true;
        mHeader.setText("正在刷新...");
        offset(mHeader.getHeight());
        post(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        });
    }

    @Override
    public void finishRefresh() {
        // Here the content jumps back to its place at once; the library animates the header
        // closed.
        mRefreshing = false;
        offset(0);
    }

    private void loadmore() {
        if (mLoadmoreListener == null || mLoadmoreFinished || mLoading || mRefreshing) {
            return;
        }
        mLoading = true;
        post(() -> mLoadmoreListener.onLoadmore(this));
    }

    @Override
    public void finishLoadmore() {
        mLoading = false;
    }

    /** True: no more to load, the content's end asks for nothing until this is set false again. */
    @Override
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
    }

    /** Moves the content down by offset, with the header in the gap above it. */
    private void offset(float offset) {
        mContent.setTranslationY(offset);
        mHeader.setTranslationY(offset - mHeader.getHeight());
        mHeader.setVisibility(offset > 0 || mRefreshing ? VISIBLE : INVISIBLE);
    }

    /** A pull down, past the touch slop, on content that is at its top and while nothing loads. */
    private boolean pullsDown(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        return !mRefreshing && !mLoading && dy > mTouchSlop && dy > Math.abs(ev.getX() - mDownX)
                && !mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            mDragging = pullsDown(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = Math.max(0, (ev.getY() - mDownY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = pullsDown(ev);
                }
                if (mDragging) {
                    mHeader.setText(pulled >= mHeader.getHeight() ? "释放立即刷新" : "下拉可以刷新");
                    offset(Math.min(pulled, getHeight() / 3f));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging && ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= mHeader.getHeight()) {
                    startRefresh();
                } else if (!mRefreshing) {
                    offset(0);
                }
                mDragging = false;
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(mContent.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        mHeader.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        mHeader.layout(left, top, left + mHeader.getMeasuredWidth(), top + mHeader.getMeasuredHeight());
        offset(mRefreshing ? mHeader.getHeight() : mContent.getTranslationY());
    }
}
