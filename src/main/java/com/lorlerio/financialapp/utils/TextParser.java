package com.lorlerio.financialapp.utils;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 拼接不同字号、颜色的文字，可带点击事件，最后设置到 TextView 上
 */
public class TextParser {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    /**
     * @param size  text size in pixels
     * @param color text colour
     */
    public TextParser append(String text, int size, int color) {
        return append(text, size, color, null);
    }

    /**
     * Like {@link #append(String, int, int)}; a tap on this text calls listener.
     */
    public TextParser append(String text, int size, final int color, final View.OnClickListener listener) {
        if (text == null || text.length() == 0) {
            return this;
        }
        int start = mBuilder.length();
        mBuilder.append(text);
        int end = mBuilder.length();
        mBuilder.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (listener != null) {
            mBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Keeps the given colour, without the link underline.
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Sets the text on textView and makes its links clickable.
     */
    public void parse(TextView textView) {
        textView.setText(mBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
