// Stand-in for QMUI's QMUIFloatLayout: lays its children out left to right in rows, breaking a row when the next
// child does not fit or the row holds maxNumber children, for at most maxLines rows (children past them are not
// shown); rows are placed by the gravity.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class QMUIFloatLayout extends ViewGroup {
    private int mGravity = Gravity.START | Gravity.TOP;
    private int mMaxNumber = Integer.MAX_VALUE;
    private int mMaxLines = Integer.MAX_VALUE;
    /** Per row: the index after its last child, its width and its height (from the last measure). */
    private final List<int[]> mRows = new ArrayList<>();

    public QMUIFloatLayout(Context context) {
        super(context);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        requestLayout();
    }

    /** At most this many children in one row. */
    public void setMaxNumber(int maxNumber) {
        mMaxNumber = maxNumber;
        requestLayout();
    }

    /** At most this many rows. */
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        mRows.clear();
        int rowWidth = 0, rowHeight = 0, rowCount = 0, maxRowWidth = 0, totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            boolean full = rowCount >= mMaxNumber || (widthMode != MeasureSpec.UNSPECIFIED && rowCount > 0 && rowWidth + w > available);
            if (full) {
                mRows.add(new int[]{i, rowWidth, rowHeight});
                maxRowWidth = Math.max(maxRowWidth, rowWidth);
                totalHeight += rowHeight;
                rowWidth = rowHeight = rowCount = 0;
                if (mRows.size() >= mMaxLines) {
                    break;
                }
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            rowCount++;
        }
        if (rowCount > 0 && mRows.size() < mMaxLines) {
            mRows.add(new int[]{getChildCount(), rowWidth, rowHeight});
            maxRowWidth = Math.max(maxRowWidth, rowWidth);
            totalHeight += rowHeight;
        }
        setMeasuredDimension(resolveSize(maxRowWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        int totalHeight = 0;
        for (int[] row : mRows) {
            totalHeight += row[2];
        }
        int top = getPaddingTop() + offset(mGravity & Gravity.VERTICAL_GRAVITY_MASK, Gravity.CENTER_VERTICAL, Gravity.BOTTOM, height - totalHeight);
        int start = 0;
        for (int[] row : mRows) {
            int left = getPaddingLeft() + offset(Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK,
                    Gravity.CENTER_HORIZONTAL, Gravity.RIGHT, width - row[1]);
            for (int i = start; i < row[0]; i++) {
                View child = getChildAt(i);
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
            top += row[2];
            start = row[0];
        }
        // children past the last row are not shown
        for (int i = start; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
    }

    private static int offset(int gravity, int center, int end, int free) {
        return gravity == center ? free / 2 : gravity == end ? free : 0;
    }
}
