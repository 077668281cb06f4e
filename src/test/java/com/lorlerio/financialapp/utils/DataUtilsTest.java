/*
 * Checks the display text DataUtils makes from numeric strings. Amounts get two decimals, counts
 * keep the decimals they already have, and both get comma grouping.
 */
package com.lorlerio.financialapp.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The amount formats the screens show. */
@RunWith(RobolectricTestRunner.class)
public class DataUtilsTest {

    @Test
    public void amountsGetThousandsSeparatorsAndTwoDecimalsRoundedHalfUp() {
        assertEquals("1,000.00", DataUtils.addCommaDots("1000"));
        assertEquals("356,789,012.50", DataUtils.addCommaDots("356789012.5"));
        // Input that already has commas is accepted, and a third decimal of 5 rounds up (1,234.565
        // gives 1,234.57, 0.005 gives 0.01). Null reads as zero, and "--" comes back unchanged.
        assertEquals("1,234.57", DataUtils.addCommaDots("1,234.565"));
        assertEquals("0.01", DataUtils.addCommaDots("0.005"));
        assertEquals("-2,500.00", DataUtils.addCommaDots("-2500"));
        assertEquals("0.00", DataUtils.addCommaDots(null));
        assertEquals("--", DataUtils.addCommaDots("--"));
        assertEquals("25.00", DataUtils.dataFormat("25"));
    }

    @Test
    public void countsGetThousandsSeparatorsWithoutAddedDecimals() {
        // The home page's member count: trailing zeros dropped, then grouped.
        assertEquals("128,562", DataUtils.addComma(DataUtils.subZeroAndDot("128562.00")));
        // addComma groups only the integer part, so 1234.5 keeps its one decimal. subZeroAndDot
        // drops trailing fraction zeros but keeps the zeros of 100, and turns null into an empty
        // string.
        assertEquals("50,000", DataUtils.addComma("50000"));
        assertEquals("1,234.5", DataUtils.addComma("1234.5"));
        assertEquals("-0.5", DataUtils.addComma("-0.5"));
        assertEquals("1.5", DataUtils.subZeroAndDot("1.500"));
        assertEquals("100", DataUtils.subZeroAndDot("100"));
        assertEquals("", DataUtils.subZeroAndDot(null));
        assertEquals("不限", DataUtils.addComma("不限"));
    }
}
