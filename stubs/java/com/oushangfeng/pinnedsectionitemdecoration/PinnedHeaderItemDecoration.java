// Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration (com.oushangfeng): draws, over the top of
// a vertical RecyclerView, the header row of the section the first visible row belongs to (the nearest row at or
// before it whose view type is pinned); the next header pushes it up. With header clicks on, a tap on the pinned
// header clicks the header's view under the finger instead of the row beneath.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int[] mPinnedTypes;
    private final boolean mHeaderClickDisabled;
    private RecyclerView mParent;
    private RecyclerView.ViewHolder mHeader;
    /** Where the pinned header was last drawn; empty when none is. */
    private final Rect mHeaderRect = new Rect();

    private PinnedHeaderItemDecoration(Builder builder) {
        mPinnedTypes = builder.mViewTypes;
        mHeaderClickDisabled = builder.mHeaderClickDisabled;
    }

    public static class Builder {
        private final int[] mViewTypes;
        private boolean mHeaderClickDisabled;

        /** The view types of the rows that head a section. */
        public Builder(int... viewTypes) {
            mViewTypes = viewTypes;
        }

        public Builder disableHeaderClick(boolean disabled) {
            mHeaderClickDisabled = disabled;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }

    private boolean isPinned(RecyclerView.Adapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        for (int pinned : mPinnedTypes) {
            if (pinned == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mParent != parent) {
            mParent = parent;
            if (!mHeaderClickDisabled) {
                parent.addOnItemTouchListener(new HeaderClick());
            }
        }
        mHeaderRect.setEmpty();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        int position = firstPosition;
        while (position >= 0 && !isPinned(adapter, position)) {
            position--;
        }
        // none above, or the header row itself is still fully in view
        if (position < 0 || (position == firstPosition && first.getTop() >= parent.getPaddingTop())) {
            return;
        }
        int type = adapter.getItemViewType(position);
        if (mHeader == null || mHeader.getItemViewType() != type) {
            mHeader = adapter.createViewHolder(parent, type);
        }
        // bound on every draw, so it follows changes of the adapter's data
        adapter.bindViewHolder(mHeader, position);
        View header = mHeader.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, width, header.getMeasuredHeight());

        // the next section's header, once it reaches the pinned one, pushes it up
        int top = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && isPinned(adapter, childPosition)) {
                top = Math.min(top, child.getTop() - header.getMeasuredHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), top);
        header.draw(c);
        c.restore();
        mHeaderRect.set(parent.getPaddingLeft(), top, parent.getPaddingLeft() + width, top + header.getMeasuredHeight());
    }

    /** Taps (down and up inside the pinned header) go to the header's clickable view under the finger. */
    private class HeaderClick extends RecyclerView.SimpleOnItemTouchListener {
        private boolean mDownInHeader;

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            int x = (int) e.getX(), y = (int) e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownInHeader = mHeaderRect.contains(x, y);
                    return false;
                case MotionEvent.ACTION_UP:
                    if (mDownInHeader && mHeaderRect.contains(x, y) && rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        View target = clickableAt(mHeader.itemView, x - mHeaderRect.left, y - mHeaderRect.top);
                        if (target != null) {
                            target.performClick();
                        }
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
    }

    /** The deepest clickable view of view at (x, y) in view's coordinates, or null. */
    private static View clickableAt(View view, int x, int y) {
        if (x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight() || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View found = clickableAt(child, x - child.getLeft(), y - child.getTop());
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }
}
