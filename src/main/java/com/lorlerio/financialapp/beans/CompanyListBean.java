/*
 * Wraps a shareholder list reply: a numeric status and message at the top and a list of Resps
 * entries, one per holder. Resps is a static nested class, so entries are created without an outer
 * instance. The list getter returns the stored list itself, so changes made through it show in
 * this object.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Shareholders of a company from my/hold/stocks.
 */
public class CompanyListBean {
    /**
     * errorCode is a primitive int, so it reads 0 until set, and code that tests it for success
     * can't tell a missing status from 0.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * resps stays null until set; callers iterating it must check for null first, since an empty
     * list and null are distinct states.
     */
    private List<Resps> resps;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<Resps> getResps() {
        return resps;
    }

    public void setResps(List<Resps> resps) {
        this.resps = resps;
    }

    /**
     * holderType is "1" to "4"; holderRate is a fraction.
     */
    public static class Resps {
        private String oid;
        private String holderName;
        private String name;
        /**
         * holderType is a String, so its values must be compared as text, e.g.
         * "1".equals(getHolderType()), never as numbers.
         */
        private String holderType;
        private String holderNum;
        private double holderRate;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getHolderName() {
            return holderName;
        }

        public void setHolderName(String holderName) {
            this.holderName = holderName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHolderType() {
            return holderType;
        }

        public void setHolderType(String holderType) {
            this.holderType = holderType;
        }

        public String getHolderNum() {
            return holderNum;
        }

        public void setHolderNum(String holderNum) {
            this.holderNum = holderNum;
        }

        public double getHolderRate() {
            return holderRate;
        }

        public void setHolderRate(double holderRate) {
            this.holderRate = holderRate;
        }
    }
}
