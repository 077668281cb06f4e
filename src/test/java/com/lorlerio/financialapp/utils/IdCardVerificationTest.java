/*
 * Checks IdCardVerification.IDCardValidate on 18-character numbers. The last character, which may
 * be X, must match the check value of the first seventeen digits, and the embedded birth date must
 * be a real date in range. A wrong length, a letter elsewhere or null gives false.
 */
package com.lorlerio.financialapp.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The identity-number rule of real-name verification (VerifiedActivity). */
public class IdCardVerificationTest {

    @Test
    public void validNumbers() {
        assertTrue(IdCardVerification.IDCardValidate("11010519491231002X"));
        assertTrue(IdCardVerification.IDCardValidate("440301199001011234"));
        // 20000229 is a leap day, so a number carrying it must pass, while 1990-02-30 below must
        // fail.
        assertTrue(IdCardVerification.IDCardValidate("440301200002291237"));
    }

    @Test
    public void wrongCheckCharacter() {
        assertFalse(IdCardVerification.IDCardValidate("110105194912310021"));
        assertFalse(IdCardVerification.IDCardValidate("440301199001011235"));
    }

    @Test
    public void impossibleOrFutureBirthDate() {
        // Right check characters; the dates are 1990-02-30, 1899-12-31 and 2999-01-01.
        assertFalse(IdCardVerification.IDCardValidate("440301199002301233"));
        assertFalse(IdCardVerification.IDCardValidate("440301189912311239"));
        assertFalse(IdCardVerification.IDCardValidate("440301299901011238"));
    }

    @Test
    public void wrongLengthOrCharacters() {
        assertFalse(IdCardVerification.IDCardValidate("44030119900101123"));
        assertFalse(IdCardVerification.IDCardValidate("4403011990010112340"));
        assertFalse(IdCardVerification.IDCardValidate("44030119900101123A"));
        assertFalse(IdCardVerification.IDCardValidate(null));
    }
}
