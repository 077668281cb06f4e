/*
 * Holds one response of account-level bond data: three amount figures kept as strings, an error
 * code and message, and three lists of per-product entries for held, applied and closed products.
 * The outer class is a plain getter and setter container and does not itself implement Parcelable,
 * while each nested entry class does, so single entries can travel through Android parcels. In
 * each nested class the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Only the fields named in those two methods survive that trip; every other field
 * comes back null after unparceling. Nothing here parses, validates or sums the amounts.
 */
package com.lorlerio.financialapp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 通用债权的所有数据
 */

public class GeneralBondBean {

    /**
     * The three amounts are strings, so whatever formatting was received is kept unchanged, and
     * any arithmetic needs the caller to parse them first.
     */
    private String yesterdayIncomeAmount;
    private String totalAssetsAmount;
    private String totalIncomeAmount;
    /**
     * errorCode is a primitive int, so it reads 0 when never set, while errorMessage stays null in
     * that case.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * The list setters store the given reference itself, so later changes to the caller's list
     * show through these getters, and each list is null until set.
     */
    private List<HoldListBean> holdList;
    private List<ApplyListBean> applyList;
    private List<CloseListBean> closeList;

    public String getYesterdayIncomeAmount() {
        return yesterdayIncomeAmount;
    }

    public void setYesterdayIncomeAmount(String yesterdayIncomeAmount) {
        this.yesterdayIncomeAmount = yesterdayIncomeAmount;
    }

    public String getTotalAssetsAmount() {
        return totalAssetsAmount;
    }

    public void setTotalAssetsAmount(String totalAssetsAmount) {
        this.totalAssetsAmount = totalAssetsAmount;
    }

    public String getTotalIncomeAmount() {
        return totalIncomeAmount;
    }

    public void setTotalIncomeAmount(String totalIncomeAmount) {
        this.totalIncomeAmount = totalIncomeAmount;
    }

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

    public List<HoldListBean> getHoldList() {
        return holdList;
    }

    public void setHoldList(List<HoldListBean> holdList) {
        this.holdList = holdList;
    }

    public List<ApplyListBean> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<ApplyListBean> applyList) {
        this.applyList = applyList;
    }

    public List<CloseListBean> getCloseList() {
        return closeList;
    }

    public void setCloseList(List<CloseListBean> closeList) {
        this.closeList = closeList;
    }

    /**
     * Parcel layout for one held entry: nine strings, then one double, then one int; the
     * Object-typed fields are not part of it.
     */
    public static class HoldListBean implements Parcelable{

        private String productId;
        private String productName;
        private String expectRate;
        private String incomeWay;
        private String principalInterestTotal;
        /**
         * Object-typed fields such as this one carry whatever value was assigned, with no fixed
         * type, and none of them is written to or read from the parcel.
         */
        private Object setupDate;
        private String durationPeriodEndDate;
        private String status;
        private String statusDisp;
        private Object investDate;
        private String investAmount;
        private Object income;
        private Object toAllocateAmount;
        private Object allocatedAmount;
        private Object latestOrderTime;
        /**
         * A primitive double that is 0.0 when unset; apart from errorCode it is the only
         * non-string value carried through the parcel.
         */
        private double discountRate;
        private Object orderCode;
        private int errorCode;
        private Object errorMessage;

        /**
         * Reads mirror writeToParcel one for one: the nine strings from productId to investAmount,
         * then discountRate, then errorCode. If readInt ran before readDouble, errorCode would
         * take bytes belonging to discountRate and every later read would be shifted. Declaring
         * this constructor also means the class has no no-argument constructor.
         */
        protected HoldListBean(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            expectRate = in.readString();
            incomeWay = in.readString();
            principalInterestTotal = in.readString();
            durationPeriodEndDate = in.readString();
            status = in.readString();
            statusDisp = in.readString();
            investAmount = in.readString();
            discountRate = in.readDouble();
            errorCode = in.readInt();
        }

        /**
         * flags is ignored, so the same bytes are written whether or not the entry is a return
         * value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(expectRate);
            dest.writeString(incomeWay);
            dest.writeString(principalInterestTotal);
            dest.writeString(durationPeriodEndDate);
            dest.writeString(status);
            dest.writeString(statusDisp);
            dest.writeString(investAmount);
            dest.writeDouble(discountRate);
            dest.writeInt(errorCode);
        }

        /**
         * Zero tells the parcel system that no file descriptors are contained in the written data.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Android unparcels a Parcelable through a public static final field with this exact name,
         * so renaming it breaks reading HoldListBean back from a parcel or bundle.
         */
        public static final Creator<HoldListBean> CREATOR = new Creator<HoldListBean>() {
            @Override
            public HoldListBean createFromParcel(Parcel in) {
                return new HoldListBean(in);
            }

            @Override
            public HoldListBean[] newArray(int size) {
                // Returns an array of the requested length filled with nulls; for size 3 that is
                // three empty slots the caller fills.
                return new HoldListBean[size];
            }
        };

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getExpectRate() {
            return expectRate;
        }

        public void setExpectRate(String expectRate) {
            this.expectRate = expectRate;
        }

        public String getIncomeWay() {
            return incomeWay;
        }

        public void setIncomeWay(String incomeWay) {
            this.incomeWay = incomeWay;
        }

        public String getPrincipalInterestTotal() {
            return principalInterestTotal;
        }

        public void setPrincipalInterestTotal(String principalInterestTotal) {
            this.principalInterestTotal = principalInterestTotal;
        }

        public Object getSetupDate() {
            return setupDate;
        }

        public void setSetupDate(Object setupDate) {
            this.setupDate = setupDate;
        }

        public String getDurationPeriodEndDate() {
            return durationPeriodEndDate;
        }

        public void setDurationPeriodEndDate(String durationPeriodEndDate) {
            this.durationPeriodEndDate = durationPeriodEndDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusDisp() {
            return statusDisp;
        }

        public void setStatusDisp(String statusDisp) {
            this.statusDisp = statusDisp;
        }

        public Object getInvestDate() {
            return investDate;
        }

        public void setInvestDate(Object investDate) {
            this.investDate = investDate;
        }

        public String getInvestAmount() {
            return investAmount;
        }

        public void setInvestAmount(String investAmount) {
            this.investAmount = investAmount;
        }

        public Object getIncome() {
            return income;
        }

        public void setIncome(Object income) {
            this.income = income;
        }

        public Object getToAllocateAmount() {
            return toAllocateAmount;
        }

        public void setToAllocateAmount(Object toAllocateAmount) {
            this.toAllocateAmount = toAllocateAmount;
        }

        public Object getAllocatedAmount() {
            return allocatedAmount;
        }

        public void setAllocatedAmount(Object allocatedAmount) {
            this.allocatedAmount = allocatedAmount;
        }

        public Object getLatestOrderTime() {
            return latestOrderTime;
        }

        public void setLatestOrderTime(Object latestOrderTime) {
            this.latestOrderTime = latestOrderTime;
        }

        public double getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(double discountRate) {
            this.discountRate = discountRate;
        }

        public Object getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(Object orderCode) {
            this.orderCode = orderCode;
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
    }

    /**
     * Parcel layout for one applied entry: seven strings from productId to statusDisp, then
     * errorCode as an int.
     */
    public static class ApplyListBean implements Parcelable {

        private String productId;
        private String productName;
        private String confirmAmount;
        private String acceptedAmount;
        private String setupDate;
        private String status;
        private String statusDisp;
        private int errorCode;
        private Object errorMessage;

        /**
         * principalInterestTotal appears in neither writeToParcel nor the Parcel constructor, so
         * it is null on any ApplyListBean rebuilt from a parcel, even if it was set before
         * writing.
         */
        private String principalInterestTotal;



        /**
         * Reads productId, productName, confirmAmount, acceptedAmount, setupDate, status and
         * statusDisp, then errorCode, matching the write order exactly; errorMessage and
         * principalInterestTotal stay null.
         */
        protected ApplyListBean(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            confirmAmount = in.readString();
            acceptedAmount = in.readString();
            setupDate = in.readString();
            status = in.readString();
            statusDisp = in.readString();
            errorCode = in.readInt();
        }

        /**
         * Any string field added here must be read in the same position in the constructor, or
         * every value after it lands in the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(confirmAmount);
            dest.writeString(acceptedAmount);
            dest.writeString(setupDate);
            dest.writeString(status);
            dest.writeString(statusDisp);
            dest.writeInt(errorCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must keep this exact public static final name so the framework can rebuild ApplyListBean
         * from a parcel.
         */
        public static final Creator<ApplyListBean> CREATOR = new Creator<ApplyListBean>() {
            @Override
            public ApplyListBean createFromParcel(Parcel in) {
                return new ApplyListBean(in);
            }

            @Override
            public ApplyListBean[] newArray(int size) {
                return new ApplyListBean[size];
            }
        };

        /**
         * Returns the same single static CREATOR instance held in the field above, not a new one
         * per call.
         */
        public static Creator<ApplyListBean> getCREATOR() {
            return CREATOR;
        }

        public String getPrincipalInterestTotal() {
            return principalInterestTotal;
        }

        public void setPrincipalInterestTotal(String principalInterestTotal) {
            this.principalInterestTotal = principalInterestTotal;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getConfirmAmount() {
            return confirmAmount;
        }

        public void setConfirmAmount(String confirmAmount) {
            this.confirmAmount = confirmAmount;
        }

        public String getAcceptedAmount() {
            return acceptedAmount;
        }

        public void setAcceptedAmount(String acceptedAmount) {
            this.acceptedAmount = acceptedAmount;
        }

        public String getSetupDate() {
            return setupDate;
        }

        public void setSetupDate(String setupDate) {
            this.setupDate = setupDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusDisp() {
            return statusDisp;
        }

        public void setStatusDisp(String statusDisp) {
            this.statusDisp = statusDisp;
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
    }

    /**
     * Parcel layout for one closed entry: eight strings, then errorCode as an int, then refundDate
     * as a final string.
     */
    public static class CloseListBean implements Parcelable {

        private String productId;
        private String productName;
        private String principalInterestTotal;
        private String setupDate;
        private String durationPeriodEndDate;
        private String repayDate;
        private String refundDate;
        /**
         * These three Object fields, like errorMessage, are not written to the parcel and come
         * back null after unparceling.
         */
        private Object additionalInterestRate;
        private Object rateIncreaseAmount;
        private Object whetherRaiseRate;
        private String status;
        private String statusDisp;
        private int errorCode;
        private Object errorMessage;

        /**
         * refundDate is read last, after errorCode, because writeToParcel writes it last; moving
         * it next to repayDate in only one of the two methods would make errorCode read string
         * bytes and misalign refundDate.
         */
        protected CloseListBean(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            principalInterestTotal = in.readString();
            setupDate = in.readString();
            durationPeriodEndDate = in.readString();
            repayDate = in.readString();
            status = in.readString();
            statusDisp = in.readString();
            errorCode = in.readInt();
            refundDate = in.readString();
        }

        /**
         * Eight strings from productId to statusDisp are written first, then errorCode, then
         * refundDate, and the constructor above depends on that exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(principalInterestTotal);
            dest.writeString(setupDate);
            dest.writeString(durationPeriodEndDate);
            dest.writeString(repayDate);
            dest.writeString(status);
            dest.writeString(statusDisp);
            dest.writeInt(errorCode);
            dest.writeString(refundDate);
        }

        /**
         * Returns 0 because none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required public static final name through which Android reconstructs CloseListBean
         * instances from a parcel.
         */
        public static final Creator<CloseListBean> CREATOR = new Creator<CloseListBean>() {
            @Override
            public CloseListBean createFromParcel(Parcel in) {
                return new CloseListBean(in);
            }

            @Override
            public CloseListBean[] newArray(int size) {
                // Produces a null-filled array of the given length for the framework to populate
                // when reading an array of entries.
                return new CloseListBean[size];
            }
        };

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPrincipalInterestTotal() {
            return principalInterestTotal;
        }

        public void setPrincipalInterestTotal(String principalInterestTotal) {
            this.principalInterestTotal = principalInterestTotal;
        }

        public String getSetupDate() {
            return setupDate;
        }

        public void setSetupDate(String setupDate) {
            this.setupDate = setupDate;
        }

        public String getDurationPeriodEndDate() {
            return durationPeriodEndDate;
        }

        public void setDurationPeriodEndDate(String durationPeriodEndDate) {
            this.durationPeriodEndDate = durationPeriodEndDate;
        }

        /**
         * repayDate and refundDate are separate plain strings, so no date format or ordering
         * between them is checked here.
         */
        public String getRepayDate() {
            return repayDate;
        }

        public void setRepayDate(String repayDate) {
            this.repayDate = repayDate;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public void setRefundDate(String refundDate) {
            this.refundDate = refundDate;
        }

        public Object getAdditionalInterestRate() {
            return additionalInterestRate;
        }

        public void setAdditionalInterestRate(Object additionalInterestRate) {
            this.additionalInterestRate = additionalInterestRate;
        }

        public Object getRateIncreaseAmount() {
            return rateIncreaseAmount;
        }

        public void setRateIncreaseAmount(Object rateIncreaseAmount) {
            this.rateIncreaseAmount = rateIncreaseAmount;
        }

        public Object getWhetherRaiseRate() {
            return whetherRaiseRate;
        }

        public void setWhetherRaiseRate(Object whetherRaiseRate) {
            this.whetherRaiseRate = whetherRaiseRate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusDisp() {
            return statusDisp;
        }

        public void setStatusDisp(String statusDisp) {
            this.statusDisp = statusDisp;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * errorMessage is typed Object in the nested entries but String in the outer class, so
         * callers reading it from an entry must check its type before treating it as text.
         */
        public Object getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(Object errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
