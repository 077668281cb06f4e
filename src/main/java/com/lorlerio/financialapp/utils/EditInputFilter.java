/*
 * Limits an amount field as the user types. Android calls filter for each edit, and filter builds
 * the text the field would then hold. It drops the edit unless UiUtils.isOnlyPointNumber accepts
 * that text, and also drops it, with a toast, when the value exceeds maxValue. Returning null
 * keeps the edit; returning "" discards the typed characters.
 */
package com.lorlerio.financialapp.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * 金额输入限制：只能输入数字和小数点，最多两位小数，且不能超过最大值
 */
public class EditInputFilter implements InputFilter {

    private final Double maxValue;
    private final Context mContext;

    /**
     * @param maxValue the largest amount allowed; null for no limit
     */
    public EditInputFilter(Double maxValue, Context context) {
        this.maxValue = maxValue;
        this.mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deleting is always allowed.
        if (end <= start) {
            return null;
        }
        // Joins the text before the replaced range, the new characters and the text after it; e.g.
        // dest "12.3" with "4" typed at the end gives "12.34".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!UiUtils.isOnlyPointNumber(result)) {
            return "";
        }
        // Compared as BigDecimal; with maxValue 5000.0, typing "50001" is refused and the toast
        // shows 5000, since stripTrailingZeros drops the ".0".
        if (maxValue != null && new BigDecimal(result).compareTo(BigDecimal.valueOf(maxValue)) > 0) {
            ToastUtils.showOnceToast(mContext, "输入值不能超过"
                    + BigDecimal.valueOf(maxValue).stripTrailingZeros().toPlainString());
            return "";
        }
        return null;
    }
}
