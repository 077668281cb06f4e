package com.lorlerio.financialapp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额格式化
 * Every method takes the amount as text. Text that is not a number comes back unchanged.
 */
public class DataUtils {

    /**
     * 千分位，保留两位小数："1000" -> "1,000.00"，"12.5" -> "12.50"。
     * Existing commas are ignored, rounding is half up, null gives "0.00".
     */
    public static String addCommaDots(String amount) {
        if (amount == null) {
            return "0.00";
        }
        BigDecimal value = toNumber(amount);
        if (value == null) {
            return amount;
        }
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * 千分位，不补小数："50000" -> "50,000"。A fraction that is given is kept as it is.
     */
    public static String addComma(String amount) {
        if (amount == null) {
            return "";
        }
        BigDecimal value = toNumber(amount);
        if (value == null) {
            return amount;
        }
        String plain = value.toPlainString();
        int dot = plain.indexOf('.');
        String fraction = dot >= 0 ? plain.substring(dot) : "";
        BigDecimal integer = value.setScale(0, RoundingMode.DOWN);
        String grouped = new DecimalFormat("#,##0").format(integer);
        if (value.signum() < 0 && integer.signum() == 0) {
            grouped = "-" + grouped;
        }
        return grouped + fraction;
    }

    /**
     * 去掉小数末尾的0和小数点："1.500" -> "1.5"，"2.00" -> "2"。Null gives "".
     */
    public static String subZeroAndDot(String s) {
        if (s == null) {
            return "";
        }
        return UiUtils.subZeroAndDot(s);
    }

    /**
     * 列表中的带符号金额（符号由调用方加上），格式同 addCommaDots。
     */
    public static String dataFormat(String amount) {
        return addCommaDots(amount);
    }

    private static BigDecimal toNumber(String text) {
        String s = text.replace(",", "").trim();
        if (s.length() == 0) {
            return null;
        }
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
