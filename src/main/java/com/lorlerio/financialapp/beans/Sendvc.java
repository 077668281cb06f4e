/*
 * Carries an SMS request's phone, type and values as plain settable fields.
 */
package com.lorlerio.financialapp.beans;

/**
 * JSON body of sms/sendvc.
 */
public class Sendvc {
    private String phone;
    private String smsType;
    /**
     * values is stored and returned as the same array, so later writes to the array the caller
     * passed in also change this object.
     */
    private String[] values;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
