/*
 * Models one page of product listings: page totals, an error code and message, and a list of
 * RowsBean entries. Each entry gives one product's investment limits, expected-return texts,
 * duration, volumes, purchase count, state codes and labels. Every accessor stores or returns its
 * field unchanged, with no validation. The representation is mixed: some limits and volumes are
 * doubles, others strings, and unknown values are Objects, so callers convert per field before
 * comparing values.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Unlike the debt-order page bean, totalCount here is an int. In the sample both total and
 * totalCount are 0 while rows holds one entry, so neither gives the row count.
 */
public class HighlyRecommentedBean {
    /**
     * total : 0
     * totalCount : 0
     * totalAmount : null
     * errorCode : 0
     * errorMessage : null
     * rows : [{"productOid":"A0007b","name":"机构类口行宝(365天)","type":"1000001","investMin":"10,000.00","investMax":100000,"expAror":"5.00","expArorSec":"4.0","expArrorDisp":"5.00","rewardInterest":1,"durationPeriodDays":"365","maxSaleVolume":null,"raisedTotalNumber":30000,"collectedVolume":2260970000,"lockCollectedVolume":0,"stateOrder":"20","state":"20","stateDisp":null,"showType":"4","tenThousandIncome":null,"purchaseNum":4932,"rewardYieldRange":null,"maxLevelRatio":null,"incomeCalcBasis":null,"maxHold":null,"labelList":[],"visiableList":"1,2","productType":"30"}]
     */

    private int total;
    private int totalCount;
    private Object totalAmount;
    private int errorCode;
    private Object errorMessage;
    /**
     * Null until setRows runs; getRows returns this same list, not a copy.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One product entry, static so it can be created without an outer instance; the block below
     * shows the keys one sample row carried.
     */
    public static class RowsBean {
        /**
         * productOid : A0007b
         * name : 机构类口行宝(365天)
         * type : 1000001
         * investMin : 10,000.00
         * investMax : 100000.0
         * expAror : 5.00
         * expArorSec : 4.0
         * expArrorDisp : 5.00
         * rewardInterest : 1.0
         * durationPeriodDays : 365
         * maxSaleVolume : null
         * raisedTotalNumber : 30000.0
         * collectedVolume : 2.26097E9
         * lockCollectedVolume : 0.0
         * stateOrder : 20
         * state : 20
         * stateDisp : null
         * showType : 4
         * tenThousandIncome : null
         * purchaseNum : 4932
         * rewardYieldRange : null
         * maxLevelRatio : null
         * incomeCalcBasis : null
         * maxHold : null
         * labelList : []
         * visiableList : 1,2
         * productType : 30
         */

        private String productOid;
        private String name;
        private String type;
        /**
         * Text with a thousands separator ("10,000.00" in the sample), so Double.parseDouble
         * throws NumberFormatException on it. Strip the commas first, giving 10000.00, before
         * comparing with investMax.
         */
        private String investMin;
        /**
         * A double while investMin is text: the sample's 100000 becomes 100000.0, and comparing it
         * with investMin needs that minimum parsed first.
         */
        private double investMax;
        /**
         * Three expected-return texts with differing decimal places ("5.00", "4.0", "5.00" in the
         * sample). Compare them as numbers, since as strings "4.0" and "4.00" are unequal.
         */
        private String expAror;
        private String expArorSec;
        private String expArrorDisp;
        /**
         * A numeric double (1.0 in the sample) while the return texts above are strings, so mixing
         * them needs parsing first.
         */
        private double rewardInterest;
        /**
         * Text here ("365"), so Integer.parseInt is needed for day arithmetic; it throws
         * NumberFormatException on null or non-digits.
         */
        private String durationPeriodDays;
        private Object maxSaleVolume;
        /**
         * Whole counts such as 30000 are held as doubles and print as 30000.0; cast to long or
         * format them before display.
         */
        private double raisedTotalNumber;
        /**
         * A double because the sample value 2260970000 exceeds Integer.MAX_VALUE (2147483647) and
         * would overflow an int. Double.toString prints it as 2.26097E9, so format it, for example
         * with BigDecimal.valueOf(...).toPlainString(), before showing it.
         */
        private double collectedVolume;
        private double lockCollectedVolume;
        /**
         * stateOrder and state both carry "20" in the sample but are separate fields; stateDisp,
         * the Object next to them, is null there.
         */
        private String stateOrder;
        private String state;
        private Object stateDisp;
        private String showType;
        private Object tenThousandIncome;
        /**
         * A plain int, so it reads 0 when unset rather than null.
         */
        private int purchaseNum;
        private Object rewardYieldRange;
        private Object maxLevelRatio;
        private Object incomeCalcBasis;
        private Object maxHold;
        /**
         * Comma-separated text ("1,2" in the sample); split(",") yields the entries "1" and "2".
         */
        private String visiableList;
        private String productType;
        /**
         * The element type is unknown (List<?>), so elements read as Object and nothing but null
         * can be added. The sample sends an empty list, which differs from the null the field
         * holds before setLabelList runs.
         */
        private List<?> labelList;

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
        public String getVisiableList() {
            return visiableList;
        }

        public void setVisiableList(String visiableList) {
            this.visiableList = visiableList;
        }

        public String getProductOid() {
            return productOid;
        }

        public void setProductOid(String productOid) {
            this.productOid = productOid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getInvestMin() {
            return investMin;
        }

        public void setInvestMin(String investMin) {
            this.investMin = investMin;
        }

        public double getInvestMax() {
            return investMax;
        }

        public void setInvestMax(double investMax) {
            this.investMax = investMax;
        }

        public String getExpAror() {
            return expAror;
        }

        public void setExpAror(String expAror) {
            this.expAror = expAror;
        }

        public String getExpArorSec() {
            return expArorSec;
        }

        public void setExpArorSec(String expArorSec) {
            this.expArorSec = expArorSec;
        }

        public String getExpArrorDisp() {
            return expArrorDisp;
        }

        public void setExpArrorDisp(String expArrorDisp) {
            this.expArrorDisp = expArrorDisp;
        }

        public double getRewardInterest() {
            return rewardInterest;
        }

        public void setRewardInterest(double rewardInterest) {
            this.rewardInterest = rewardInterest;
        }

        public String getDurationPeriodDays() {
            return durationPeriodDays;
        }

        public void setDurationPeriodDays(String durationPeriodDays) {
            this.durationPeriodDays = durationPeriodDays;
        }

        public Object getMaxSaleVolume() {
            return maxSaleVolume;
        }

        public void setMaxSaleVolume(Object maxSaleVolume) {
            this.maxSaleVolume = maxSaleVolume;
        }

        public double getRaisedTotalNumber() {
            return raisedTotalNumber;
        }

        public void setRaisedTotalNumber(double raisedTotalNumber) {
            this.raisedTotalNumber = raisedTotalNumber;
        }

        public double getCollectedVolume() {
            return collectedVolume;
        }

        public void setCollectedVolume(double collectedVolume) {
            this.collectedVolume = collectedVolume;
        }

        public double getLockCollectedVolume() {
            return lockCollectedVolume;
        }

        public void setLockCollectedVolume(double lockCollectedVolume) {
            this.lockCollectedVolume = lockCollectedVolume;
        }

        public String getStateOrder() {
            return stateOrder;
        }

        public void setStateOrder(String stateOrder) {
            this.stateOrder = stateOrder;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Object getStateDisp() {
            return stateDisp;
        }

        public void setStateDisp(Object stateDisp) {
            this.stateDisp = stateDisp;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public Object getTenThousandIncome() {
            return tenThousandIncome;
        }

        public void setTenThousandIncome(Object tenThousandIncome) {
            this.tenThousandIncome = tenThousandIncome;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public Object getRewardYieldRange() {
            return rewardYieldRange;
        }

        public void setRewardYieldRange(Object rewardYieldRange) {
            this.rewardYieldRange = rewardYieldRange;
        }

        public Object getMaxLevelRatio() {
            return maxLevelRatio;
        }

        public void setMaxLevelRatio(Object maxLevelRatio) {
            this.maxLevelRatio = maxLevelRatio;
        }

        public Object getIncomeCalcBasis() {
            return incomeCalcBasis;
        }

        public void setIncomeCalcBasis(Object incomeCalcBasis) {
            this.incomeCalcBasis = incomeCalcBasis;
        }

        public Object getMaxHold() {
            return maxHold;
        }

        public void setMaxHold(Object maxHold) {
            this.maxHold = maxHold;
        }

        /**
         * Returns the stored list itself, so a caller cannot add to it through this wildcard type
         * but can still remove or clear entries.
         */
        public List<?> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<?> labelList) {
            this.labelList = labelList;
        }
    }
}
