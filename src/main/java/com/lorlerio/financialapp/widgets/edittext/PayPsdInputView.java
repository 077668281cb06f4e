package com.lorlerio.financialapp.widgets.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Six-digit transaction password box. The digits are drawn as dots in six cells. When the sixth
 * digit is typed the listener hears inputFinished if no comparison password is set, otherwise
 * onEqual or onDifference against it.
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int MAX_COUNT = 6;

    private Paint mBorderPaint;
    private Paint mDotPaint;
    private final RectF mRect = new RectF();

    private String mComparePassword = "";
    private onPasswordListener mListener;

    public PayPsdInputView(Context context) {
        super(context);
        init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#333333"));

        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before init has run.
        if (mDotPaint == null) {
            return;
        }
        invalidate();
        if (text.length() == MAX_COUNT && lengthAfter > 0 && mListener != null) {
            String psd = text.toString();
            if (TextUtils.isEmpty(mComparePassword)) {
                mListener.inputFinished(psd);
            } else if (TextUtils.equals(mComparePassword, psd)) {
                mListener.onEqual(psd);
            } else {
                mListener.onDifference(mComparePassword, psd);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are only added or removed at the end.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text and cursor are not drawn, only the cells and one dot per digit.
        float stroke = mBorderPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - stroke;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - stroke;
        if (width <= 0 || height <= 0) {
            return;
        }
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        float cell = width / MAX_COUNT;
        mRect.set(left, top, left + width, top + height);
        float radius = 4 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(mRect, radius, radius, mBorderPaint);
        for (int i = 1; i < MAX_COUNT; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, top + height, mBorderPaint);
        }
        int count = getText() == null ? 0 : getText().length();
        float dotRadius = Math.min(cell, height) / 8;
        for (int i = 0; i < count && i < MAX_COUNT; i++) {
            canvas.drawCircle(left + cell * i + cell / 2, top + height / 2, dotRadius, mDotPaint);
        }
    }

    /**
     * Sets the listener that hears about a complete entry.
     */
    public void setComparePassword(onPasswordListener listener) {
        mListener = listener;
    }

    /**
     * Sets the value the next complete entry is compared with; empty means no comparison.
     */
    public void setComparePassword(String psd) {
        mComparePassword = psd == null ? "" : psd;
    }

    /**
     * Empties the box.
     */
    public void cleanPsd() {
        setText("");
    }

    public interface onPasswordListener {

        /**
         * The entry differs from the comparison password.
         */
        void onDifference(String oldPsd, String newPsd);

        /**
         * The entry equals the comparison password.
         */
        void onEqual(String psd);

        /**
         * Six digits were entered and no comparison password is set.
         */
        void inputFinished(String inputPsd);
    }
}
