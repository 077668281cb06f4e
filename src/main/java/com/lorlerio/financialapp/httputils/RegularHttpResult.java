/*
 * Holds one server response for a financial app: an error code and message, five amount or income
 * figures kept as strings, and three nested groups of product records labelled holding, to-confirm
 * and closed. Each group pairs an int total with a list of row objects, and every row type carries
 * product id, name, status, display status and rate-increase fields. The holding and closed groups
 * and all three row types implement Android's Parcelable, so they can be written to a Parcel and
 * rebuilt from it. Each of those types writes fields in one fixed order and reads them back in the
 * same order in its Parcel constructor. The to-confirm group and the outer result class are not
 * Parcelable.
 */
package com.lorlerio.financialapp.httputils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plain mutable holder with a getter and setter for every field and no validation; any field not
 * set stays at its Java default, so errorCode is 0 and every reference field is null.
 */
public class RegularHttpResult<T> {

    /**
     * Each of the three detail groups is optional as far as this class goes; callers must
     * null-check before reading total or rows.
     */
    private HoldingTnDetailsBean holdingTnDetails;
    private ToConfirmTnDetailsBean toConfirmTnDetails;
    /**
     * Int error status from the response; no values are interpreted here, so the meaning of 0 or
     * any other code is decided by the caller.
     */
    private int errorCode;
    private ClosedTnDetailsBean closedTnDetails;
    private String errorMessage;
    /**
     * The income and capital figures are kept as raw strings, never parsed or summed here, so
     * formatting and numeric conversion are left to whoever reads them.
     */
    private String tnPriodIncome;
    private String tnPaymentIncome;
    private String tnCapitalAmount;
    private String tnYesterdayIncome;
    private String totalIncomeAmount;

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

    public String getTnPriodIncome() {
        return tnPriodIncome;
    }

    public void setTnPriodIncome(String tnPriodIncome) {
        this.tnPriodIncome = tnPriodIncome;
    }

    public String getTnPaymentIncome() {
        return tnPaymentIncome;
    }

    public void setTnPaymentIncome(String tnPaymentIncome) {
        this.tnPaymentIncome = tnPaymentIncome;
    }

    public String getTnCapitalAmount() {
        return tnCapitalAmount;
    }

    public void setTnCapitalAmount(String tnCapitalAmount) {
        this.tnCapitalAmount = tnCapitalAmount;
    }

    public String getTnYesterdayIncome() {
        return tnYesterdayIncome;
    }

    public void setTnYesterdayIncome(String tnYesterdayIncome) {
        this.tnYesterdayIncome = tnYesterdayIncome;
    }

    public String getTotalIncomeAmount() {
        return totalIncomeAmount;
    }

    public void setTotalIncomeAmount(String totalIncomeAmount) {
        this.totalIncomeAmount = totalIncomeAmount;
    }

    public HoldingTnDetailsBean getHoldingTnDetails() {
        return holdingTnDetails;
    }

    public void setHoldingTnDetails(HoldingTnDetailsBean holdingTnDetails) {
        this.holdingTnDetails = holdingTnDetails;
    }

    public ToConfirmTnDetailsBean getToConfirmTnDetails() {
        return toConfirmTnDetails;
    }

    public void setToConfirmTnDetails(ToConfirmTnDetailsBean toConfirmTnDetails) {
        this.toConfirmTnDetails = toConfirmTnDetails;
    }


    public ClosedTnDetailsBean getClosedTnDetails() {
        return closedTnDetails;
    }

    public void setClosedTnDetails(ClosedTnDetailsBean closedTnDetails) {
        this.closedTnDetails = closedTnDetails;
    }

    /**
     * Group of held products: a count plus a list of rows, where total is stored separately and is
     * not derived from or checked against rows.size().
     */
    public static class HoldingTnDetailsBean implements Parcelable {

        /**
         * May differ from the number of rows actually in the list, since nothing keeps the two in
         * step.
         */
        private int total;
        private List<RowsBean> rows;

        // Only the total is parcelled; rows are not.
        protected HoldingTnDetailsBean(Parcel in) {
            // Reads exactly one int, matching the single writeInt in writeToParcel; after
            // unparcelling, rows is null.
            total = in.readInt();
        }

        /**
         * Android locates a Parcelable's factory through this public static field named CREATOR,
         * so renaming or removing it breaks unmarshalling of this type.
         */
        public static final Creator<HoldingTnDetailsBean> CREATOR = new Creator<HoldingTnDetailsBean>() {
            @Override
            public HoldingTnDetailsBean createFromParcel(Parcel in) {
                return new HoldingTnDetailsBean(in);
            }

            @Override
            public HoldingTnDetailsBean[] newArray(int size) {
                // Returns an array of the requested length filled with nulls; it does not create
                // any beans.
                return new HoldingTnDetailsBean[size];
            }
        };

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        @Override
        public int describeContents() {
            // Zero means the parcelled content holds no file descriptors or other special objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the int total; any change here must be mirrored in the Parcel
            // constructor above, or reads will fall out of step with writes.
            dest.writeInt(total);
        }

        /**
         * One held product as a flat set of eleven string fields. All of them are written to and
         * read from a Parcel, so a round trip restores every field, including nulls, because
         * writeString and readString carry null through.
         */
        public static class RowsBean implements Parcelable {

            private String productOid;
            private String productName;
            private String investAmount;
            private String expYearRate;
            private String durationPeriodEndDate;
            private String status;
            private String statusDisp;
            private String repaymentMethods;
            private String additionalInterestRate;
            private String rateIncreaseAmount;
            private String whetherRaiseRate;

            /**
             * Reads the eleven strings in the same sequence writeToParcel writes them: productOid,
             * productName, investAmount, expYearRate, durationPeriodEndDate, status, statusDisp,
             * repaymentMethods, additionalInterestRate, rateIncreaseAmount, whetherRaiseRate.
             */
            protected RowsBean(Parcel in) {
                productOid = in.readString();
                productName = in.readString();
                investAmount = in.readString();
                expYearRate = in.readString();
                durationPeriodEndDate = in.readString();
                status = in.readString();
                statusDisp = in.readString();
                repaymentMethods = in.readString();
                additionalInterestRate = in.readString();
                rateIncreaseAmount = in.readString();
                whetherRaiseRate = in.readString();
            }

            /**
             * Factory used by the Parcel machinery to rebuild RowsBean instances and arrays of
             * them.
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };

            public String getProductOid() {
                return productOid;
            }

            public void setProductOid(String productOid) {
                this.productOid = productOid;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getExpYearRate() {
                return expYearRate;
            }

            public void setExpYearRate(String expYearRate) {
                this.expYearRate = expYearRate;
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

            public String getRepaymentMethods() {
                return repaymentMethods;
            }

            public void setRepaymentMethods(String repaymentMethods) {
                this.repaymentMethods = repaymentMethods;
            }

            public String getAdditionalInterestRate() {
                return additionalInterestRate;
            }

            public void setAdditionalInterestRate(String additionalInterestRate) {
                this.additionalInterestRate = additionalInterestRate;
            }

            public String getInvestAmount() {
                return investAmount;
            }

            public void setInvestAmount(String investAmount) {
                this.investAmount = investAmount;
            }

            public String getRateIncreaseAmount() {
                return rateIncreaseAmount;
            }

            public void setRateIncreaseAmount(String rateIncreaseAmount) {
                this.rateIncreaseAmount = rateIncreaseAmount;
            }

            /**
             * Static accessor that returns the same CREATOR instance as the public field.
             */
            public static Creator<RowsBean> getCREATOR() {
                return CREATOR;
            }

            /**
             * whetherRaiseRate is a string flag; no values for it are checked or compared in this
             * class.
             */
            public String getWhetherRaiseRate() {
                return whetherRaiseRate;
            }

            public void setWhetherRaiseRate(String whetherRaiseRate) {
                this.whetherRaiseRate = whetherRaiseRate;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order must match the constructor exactly because Parcel is positional and every
                // field has the same type. For example, swapping the writes of status and
                // statusDisp would not fail; the rebuilt object would just hold each value in the
                // other field.
                dest.writeString(productOid);
                dest.writeString(productName);
                dest.writeString(investAmount);
                dest.writeString(expYearRate);
                dest.writeString(durationPeriodEndDate);
                dest.writeString(status);
                dest.writeString(statusDisp);
                dest.writeString(repaymentMethods);
                dest.writeString(additionalInterestRate);
                dest.writeString(rateIncreaseAmount);
                dest.writeString(whetherRaiseRate);
            }
        }
    }

    /**
     * Group of products awaiting confirmation. Unlike the holding and closed groups it does not
     * implement Parcelable, so the group itself cannot be written to a Parcel, though each of its
     * rows can.
     */
    public static class ToConfirmTnDetailsBean {

        private int total;
        private List<RowsBeanX> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBeanX> getRows() {
            return rows;
        }

        public void setRows(List<RowsBeanX> rows) {
            this.rows = rows;
        }

        /**
         * One product awaiting confirmation. Ten of its eleven fields are parcelled; refundAmount
         * is the one left out.
         */
        public static class RowsBeanX implements Parcelable {

            private String productOid;
            private String productName;
            private String toConfirmInvestAmount;
            private String setupDate;
            private String acceptedAmount;
            /**
             * Typed Object, so its runtime type depends on how the object was filled in, and
             * callers must check or cast it before use.
             */
            private Object refundAmount;
            private String status;
            private String statusDisp;
            private String additionalInterestRate;
            private String rateIncreaseAmount;
            private String whetherRaiseRate;

            /**
             * Reads ten strings in writeToParcel's order; refundAmount is neither read nor
             * written, so after a Parcel round trip it is null whatever it held before.
             */
            protected RowsBeanX(Parcel in) {
                productOid = in.readString();
                productName = in.readString();
                toConfirmInvestAmount = in.readString();
                setupDate = in.readString();
                acceptedAmount = in.readString();
                status = in.readString();
                statusDisp = in.readString();
                additionalInterestRate = in.readString();
                rateIncreaseAmount = in.readString();
                whetherRaiseRate = in.readString();
            }

            public static final Creator<RowsBeanX> CREATOR = new Creator<RowsBeanX>() {
                @Override
                public RowsBeanX createFromParcel(Parcel in) {
                    return new RowsBeanX(in);
                }

                @Override
                public RowsBeanX[] newArray(int size) {
                    return new RowsBeanX[size];
                }
            };

            public String getProductOid() {
                return productOid;
            }

            public void setProductOid(String productOid) {
                this.productOid = productOid;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSetupDate() {
                return setupDate;
            }

            public void setSetupDate(String setupDate) {
                this.setupDate = setupDate;
            }

            /**
             * Returns the untyped value as it was set; after unparcelling this is always null.
             */
            public Object getRefundAmount() {
                return refundAmount;
            }

            public void setRefundAmount(Object refundAmount) {
                this.refundAmount = refundAmount;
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

            /**
             * The to-confirm and accepted amounts are both kept as strings and are not compared or
             * reconciled here.
             */
            public String getToConfirmInvestAmount() {
                return toConfirmInvestAmount;
            }

            public void setToConfirmInvestAmount(String toConfirmInvestAmount) {
                this.toConfirmInvestAmount = toConfirmInvestAmount;
            }

            public String getAcceptedAmount() {
                return acceptedAmount;
            }

            public void setAcceptedAmount(String acceptedAmount) {
                this.acceptedAmount = acceptedAmount;
            }

            public String getAdditionalInterestRate() {
                return additionalInterestRate;
            }

            public void setAdditionalInterestRate(String additionalInterestRate) {
                this.additionalInterestRate = additionalInterestRate;
            }

            public String getRateIncreaseAmount() {
                return rateIncreaseAmount;
            }

            public void setRateIncreaseAmount(String rateIncreaseAmount) {
                this.rateIncreaseAmount = rateIncreaseAmount;
            }

            public String getWhetherRaiseRate() {
                return whetherRaiseRate;
            }

            public void setWhetherRaiseRate(String whetherRaiseRate) {
                this.whetherRaiseRate = whetherRaiseRate;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the ten string fields in the constructor's order: productOid,
                // productName, toConfirmInvestAmount, setupDate, acceptedAmount, status,
                // statusDisp, additionalInterestRate, rateIncreaseAmount, whetherRaiseRate.
                dest.writeString(productOid);
                dest.writeString(productName);
                dest.writeString(toConfirmInvestAmount);
                dest.writeString(setupDate);
                dest.writeString(acceptedAmount);
                dest.writeString(status);
                dest.writeString(statusDisp);
                dest.writeString(additionalInterestRate);
                dest.writeString(rateIncreaseAmount);
                dest.writeString(whetherRaiseRate);
            }
        }
    }

    /**
     * Group of closed products, parcelled the same way as the holding group: the count goes into
     * the Parcel and the row list does not.
     */
    public static class ClosedTnDetailsBean implements Parcelable{

        private int total;
        /**
         * Like the other groups, total and rows are set independently, so an empty or null rows
         * list can sit next to a non-zero total.
         */
        private List<RowsBeanXX> rows;

        // Only the total is parcelled; rows are not.
        protected ClosedTnDetailsBean(Parcel in) {
            // Reads the single int written by writeToParcel; rows is left null after rebuilding.
            total = in.readInt();
        }

        /**
         * Required static factory through which Android rebuilds ClosedTnDetailsBean objects from
         * a Parcel.
         */
        public static final Creator<ClosedTnDetailsBean> CREATOR = new Creator<ClosedTnDetailsBean>() {
            @Override
            public ClosedTnDetailsBean createFromParcel(Parcel in) {
                return new ClosedTnDetailsBean(in);
            }

            @Override
            public ClosedTnDetailsBean[] newArray(int size) {
                return new ClosedTnDetailsBean[size];
            }
        };

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBeanXX> getRows() {
            return rows;
        }

        public void setRows(List<RowsBeanXX> rows) {
            this.rows = rows;
        }

        /**
         * Zero flags mean no file descriptors are written for this group.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the one readInt in the Parcel constructor.
            dest.writeInt(total);
        }

        /**
         * One closed product. Eleven string fields are parcelled; raiseFailDate, typed Object, is
         * left out.
         */
        public static class RowsBeanXX implements Parcelable {

            private String productOid;
            private String productName;
            private String repayDate;
            private String setupDate;
            /**
             * Untyped value that never goes into a Parcel, so it is null on any instance rebuilt
             * through CREATOR.
             */
            private Object raiseFailDate;
            private String orderAmount;
            private String status;
            private String statusDisp;
            private String durationPeriodEndDate;
            private String additionalInterestRate;
            private String rateIncreaseAmount;
            private String whetherRaiseRate;

            /**
             * The read order does not follow field declaration order: orderAmount is read third,
             * before repayDate and setupDate. It matches writeToParcel, and both methods must be
             * changed together if a field is added or moved.
             */
            protected RowsBeanXX(Parcel in) {
                productOid = in.readString();
                productName = in.readString();
                orderAmount = in.readString();
                repayDate = in.readString();
                setupDate = in.readString();
                status = in.readString();
                statusDisp = in.readString();
                durationPeriodEndDate = in.readString();
                additionalInterestRate = in.readString();
                rateIncreaseAmount = in.readString();
                whetherRaiseRate = in.readString();
            }

            public static final Creator<RowsBeanXX> CREATOR = new Creator<RowsBeanXX>() {
                @Override
                public RowsBeanXX createFromParcel(Parcel in) {
                    return new RowsBeanXX(in);
                }

                @Override
                public RowsBeanXX[] newArray(int size) {
                    return new RowsBeanXX[size];
                }
            };

            public String getProductOid() {
                return productOid;
            }

            public void setProductOid(String productOid) {
                this.productOid = productOid;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            /**
             * Repay, setup and duration-end dates are kept as unparsed strings; no date format is
             * checked here.
             */
            public String getRepayDate() {
                return repayDate;
            }

            public void setRepayDate(String repayDate) {
                this.repayDate = repayDate;
            }

            public String getSetupDate() {
                return setupDate;
            }

            public void setSetupDate(String setupDate) {
                this.setupDate = setupDate;
            }

            public Object getRaiseFailDate() {
                return raiseFailDate;
            }

            /**
             * Accepts any object; nothing here checks its type, and the value is not preserved
             * through parcelling.
             */
            public void setRaiseFailDate(Object raiseFailDate) {
                this.raiseFailDate = raiseFailDate;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getAdditionalInterestRate() {
                return additionalInterestRate;
            }

            public void setAdditionalInterestRate(String additionalInterestRate) {
                this.additionalInterestRate = additionalInterestRate;
            }

            public String getRateIncreaseAmount() {
                return rateIncreaseAmount;
            }

            public void setRateIncreaseAmount(String rateIncreaseAmount) {
                this.rateIncreaseAmount = rateIncreaseAmount;
            }

            /**
             * Static accessor returning the same factory held in the public CREATOR field.
             */
            public static Creator<RowsBeanXX> getCREATOR() {
                return CREATOR;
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

            public String getDurationPeriodEndDate() {
                return durationPeriodEndDate;
            }

            public void setDurationPeriodEndDate(String durationPeriodEndDate) {
                this.durationPeriodEndDate = durationPeriodEndDate;
            }

            /**
             * whetherRaiseRate is passed through as a string; the row types here attach no meaning
             * to its values.
             */
            public String getWhetherRaiseRate() {
                return whetherRaiseRate;
            }

            public void setWhetherRaiseRate(String whetherRaiseRate) {
                this.whetherRaiseRate = whetherRaiseRate;
            }

            /**
             * Returns 0 because the row writes only strings and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Eleven writeString calls in the exact order the constructor reads them; since
                // every field is a String, a wrong order is not caught at run time and only shows
                // up as values sitting in the wrong fields.
                dest.writeString(productOid);
                dest.writeString(productName);
                dest.writeString(orderAmount);
                dest.writeString(repayDate);
                dest.writeString(setupDate);
                dest.writeString(status);
                dest.writeString(statusDisp);
                dest.writeString(durationPeriodEndDate);
                dest.writeString(additionalInterestRate);
                dest.writeString(rateIncreaseAmount);
                dest.writeString(whetherRaiseRate);
            }
        }
    }

}
