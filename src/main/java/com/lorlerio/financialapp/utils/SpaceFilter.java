/*
 * Removes whitespace from text entered into a field. filter scans the inserted range and starts a
 * copy only when it meets the first whitespace character. After that it appends every
 * non-whitespace character.
 */
package com.lorlerio.financialapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入空格
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                if (builder == null) {
                    // The copy starts with the characters before the first whitespace; e.g.
                    // inserting "ab c" gives "abc".
                    builder = new StringBuilder(source.subSequence(start, i));
                }
            } else if (builder != null) {
                builder.append(c);
            }
        }
        // Null keeps the input as typed.
        return builder == null ? null : builder.toString();
    }
}
