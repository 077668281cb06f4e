/*
 * Keeps a clear icon in the right-hand compound drawable slot while the field is enabled and holds
 * text, and empties the field when a finger is lifted over that icon. init picks and sizes the
 * icon once. onTextChanged and onFocusChanged both call updateClearIcon, which swaps the right
 * drawable only when the shown state has to change. onTouchEvent tests the lift position against a
 * strip at the right end.
 */
package com.lorlerio.financialapp.widgets.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear icon at the right end. The icon shows while the field holds text and
 * a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * The icon reused for every show; while it is null, updateClearIcon does nothing and
     * isClearIconShown reports false.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A drawable set at the right end in the layout is used as the clear icon.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so an unsized icon would not
        // appear; it gets 20 dp square, e.g. 40 px at density 2.
        if (mClearDrawable != null && mClearDrawable.getBounds().isEmpty()) {
            int size = (int) (getResources().getDisplayMetrics().density * 20);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // Matches the icon to any text the layout already set, which onTextChanged skipped while
        // the icon was still null.
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the TextView constructor too, before init has run.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lift is tested, so down and move still reach the EditText. The hit strip starts
        // one icon width plus the drawable padding left of the right padding and runs to the right
        // edge, e.g. width 400, padding 10, icon 40, drawable padding 8 gives x from 342 to 400.
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            int right = getWidth() - getPaddingRight();
            int left = right - mClearDrawable.getBounds().width() - getCompoundDrawablePadding();
            if (event.getX() >= left && event.getX() <= getWidth()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearIconShown() {
        // Compares by identity, so the icon counts as shown only while this exact drawable sits in
        // the right slot.
        return mClearDrawable != null && getCompoundDrawables()[2] == mClearDrawable;
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        boolean show = isEnabled() && getText() != null && getText().length() > 0;
        // Returns early when nothing changes, so typing does not reset the drawables on every
        // character.
        if (show == isClearIconShown()) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }
}
