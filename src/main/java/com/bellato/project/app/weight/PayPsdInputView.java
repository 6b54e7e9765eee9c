/*
 * Renders numeric code entry as a row of boxes. The constructor sets up the paints and limits
 * input. onDraw splits the padded width into one cell per allowed digit and fills a dot for each
 * typed one, and it never calls the parent's drawing. The EditText still holds the typed text, and
 * callers read it through getPasswordString.
 */
package com.bellato.project.app.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Code input of the phone-change screens: an EditText limited to {@link #MAX_COUNT} digits that
 * draws one box per digit and a dot in each box that is filled, instead of the plain text.
 */
public class PayPsdInputView extends AppCompatEditText {

    public static final int MAX_COUNT = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        // editTextStyle keeps the theme's EditText defaults, such as focus and the keyboard, when
        // the view is inflated from a layout.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp wide, for example 3 px at density 3.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.GRAY);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops text past MAX_COUNT, so onDraw never has more dots than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        // The cursor is hidden because the text itself is never drawn.
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * The digits typed so far ("" when none).
     */
    public String getPasswordString() {
        // Trimmed, so blank characters do not count toward the dots.
        return getText() == null ? "" : getText().toString().trim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / MAX_COUNT;
        // Each box is inset by twice the stroke on every side, which leaves a gap between
        // neighbouring borders and keeps the stroke inside the cell.
        float inset = borderPaint.getStrokeWidth() * 2;
        int filled = getPasswordString().length();
        for (int i = 0; i < MAX_COUNT; i++) {
            float left = getPaddingLeft() + i * cell;
            // With 300 px of content width, 60 px of height and density 2, each cell is 50 px and
            // the inset is 4, so box i spans left+4 to left+46 across and 4 to 56 below the top
            // padding.
            box.set(left + inset, getPaddingTop() + inset, left + cell - inset, getPaddingTop() + height - inset);
            canvas.drawRect(box, borderPaint);
            if (i < filled) {
                // The dot radius is an eighth of the smaller cell side, so a 50 by 60 cell gives
                // 6.25 px.
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(cell, height) / 8, dotPaint);
            }
        }
    }
}
