/*
 * compareVersion compares dot-separated parts as numbers, so 1.10 beats 1.9, and a missing part
 * counts as zero (1.0 equals 1.0.0, and 2.0.1 beats 2).
 */
package com.lorlerio.financialapp.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The update check's version comparison (MainActivity offers an update only on 1). */
@RunWith(RobolectricTestRunner.class)
public class UiUtilsVersionTest {

    @Test
    public void dottedVersionsCompareNumberByNumber() {
        assertEquals(1, UiUtils.compareVersion("1.1.0", "1.0.0"));
        assertEquals(1, UiUtils.compareVersion("1.10", "1.9"));
        assertEquals(-1, UiUtils.compareVersion("1.0.0", "1.0.1"));
        assertEquals(0, UiUtils.compareVersion("1.0", "1.0.0"));
        assertEquals(1, UiUtils.compareVersion("2.0.1", "2"));
    }
}
