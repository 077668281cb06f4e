/*
 * Masks a bank card number for display. Spaces are removed first, then the first four characters
 * are kept, each middle character becomes *, and the tail comes from UiUtils.getCardTailNum.
 */
package com.lorlerio.financialapp.utils;

public class HideDataUtil {

    /**
     * 隐藏卡号中间部分：保留前4位和后4位，其余用*代替，如 "6222021234567890" -> "6222********7890"。
     * Eight characters or fewer come back unchanged.
     */
    public static String hideCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String card = cardNo.replace(" ", "");
        if (card.length() <= 8) {
            return card;
        }
        StringBuilder builder = new StringBuilder(card.substring(0, 4));
        for (int i = 4; i < card.length() - 4; i++) {
            builder.append('*');
        }
        builder.append(UiUtils.getCardTailNum(card));
        return builder.toString();
    }
}
