/*
 * Holds one product record as plain mutable state: descriptive text, date strings, investment
 * limits and volumes, status strings, an error code and message, and three lists of file entries.
 * Each private field is reached only through its own getter and setter pair. These read or assign
 * the field with no conversion, validation or side effect, so a value comes back exactly as it was
 * set. Three static nested classes describe the entries of the files, investFiles and serviceFiles
 * lists; they carry the same eight fields and differ only in the type of size. No constructor is
 * declared, so a new instance starts with every int at 0, currentVolume at 0.0 and every
 * reference, the lists included, at null.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Neither equals, hashCode nor toString is overridden, so two instances holding identical values
 * are unequal under equals and print as the class name plus an identity hash.
 */
public class InstructionManualBean {

    /**
     * Each nested file entry has its own oid field; nothing in this class links that value to this
     * one.
     */
    private String oid;
    private String type;
    private String state;
    private String productCode;
    private String productName;
    private String productFullName;
    private String annualInterestSec;
    private String tenThsPerDayProfit;
    /**
     * Typed as Object, so any value can be stored. A reader must test the runtime type before
     * casting, since a mismatched cast throws ClassCastException at the caller.
     */
    private Object rewardYieldRange;
    private Object rewardTenThsProfit;
    private String revealComment;
    private String incomeCalcBasis;
    /**
     * Stored apart from raiseStartDate and raiseEndDate; no setter derives one from the others, so
     * the day count and the two dates can disagree.
     */
    private int raisePeriodDays;
    /**
     * Dates and times in this class are Strings that are never parsed or checked here. Their
     * format is whatever the setter received, and they stay null until set.
     */
    private String raiseStartDate;
    private String raiseEndDate;
    private int interestsFirstDays;
    private int durationPeriod;
    private String interestsStartDate;
    private String setupDate;
    private String interestsEndDate;
    private int accrualDateDays;
    private String repayDate;
    /**
     * The three limits are independent ints. Nothing here enforces investMin <= investMax,
     * non-negative values, or that an amount steps by investAdditional; any such check belongs to
     * the caller.
     */
    private int investMin;
    private int investAdditional;
    private int investMax;
    /**
     * The only floating-point field in the class. Mixing it with the int volumes promotes to
     * double, e.g. 1500 - 0.5 gives 1499.5, while int-only arithmetic truncates, e.g. 7 / 2 gives
     * 3.
     */
    private double currentVolume;
    private int raisedTotalNumber;
    /**
     * An int holds at most 2147483647. Int arithmetic that passes this wraps before it reaches a
     * setter, e.g. 2147483647 + 1 gives -2147483648, and the setter stores whatever arrives.
     */
    private int maxSaleVolume;
    private int collectedVolume;
    private int lockCollectedVolume;
    private int netUnitShare;
    private String investComment;
    private String instruction;

    /**
     * Both levels are plain strings; the bean neither compares nor ranks them.
     */
    private String riskLevel;
    private String investorLevel;
    /**
     * These key strings are kept separately from the files, investFiles and serviceFiles lists at
     * the end of the field list. Setting one does not update the other, so they can disagree.
     */
    private String fileKeys;
    private String investFileKey;
    private String serviceFileKey;
    /**
     * A String rather than a boolean, so it may be null or any text. A test such as a literal
     * placed on the left of equals avoids a NullPointerException when it is unset.
     */
    private String isOpenPurchase;
    /**
     * Unset counts read as 0, the same value as a real count of zero.
     */
    private int purchasePeopleNum;
    private String dealStartTime;
    private String dealEndTime;
    /**
     * Object-typed like the reward fields above, so the element type of any labels it carries is
     * unknown to this class.
     */
    private Object productLabels;
    private int purchaseNum;
    private int rewardInterest;
    /**
     * Unlike the String deal times above, this time is an Object and may hold any type.
     */
    private Object investTime;
    private String repaymentMethods;
    private Object hasOtherMsg;
    /**
     * An Object, not a List, so iterating it needs an instanceof check and a cast first.
     */
    private Object otherMsgList;
    /**
     * The status strings from here to partnerStatus are free text; the bean does not restrict them
     * to any set of values.
     */
    private String prepaymentStatus;
    private String prepaymentInstructions;
    private String agentActivityStatus;
    private String sceneStatus;
    private String sceneIntroduce;
    private String earningsMsg;
    private String partnerStatus;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int errorCode;
    private Object errorMessage;
    /**
     * The three lists start as null, not empty. Code that iterates an unset list without a null
     * check gets a NullPointerException.
     */
    private List<FilesBean> files;
    private List<InvestFilesBean> investFiles;
    private List<ServiceFilesBean> serviceFiles;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductFullName() {
        return productFullName;
    }

    public void setProductFullName(String productFullName) {
        this.productFullName = productFullName;
    }

    public String getAnnualInterestSec() {
        return annualInterestSec;
    }

    public void setAnnualInterestSec(String annualInterestSec) {
        this.annualInterestSec = annualInterestSec;
    }

    public String getTenThsPerDayProfit() {
        return tenThsPerDayProfit;
    }

    public void setTenThsPerDayProfit(String tenThsPerDayProfit) {
        this.tenThsPerDayProfit = tenThsPerDayProfit;
    }

    public Object getRewardYieldRange() {
        return rewardYieldRange;
    }

    public void setRewardYieldRange(Object rewardYieldRange) {
        this.rewardYieldRange = rewardYieldRange;
    }

    public Object getRewardTenThsProfit() {
        return rewardTenThsProfit;
    }

    public void setRewardTenThsProfit(Object rewardTenThsProfit) {
        this.rewardTenThsProfit = rewardTenThsProfit;
    }

    public String getRevealComment() {
        return revealComment;
    }

    public void setRevealComment(String revealComment) {
        this.revealComment = revealComment;
    }

    public String getIncomeCalcBasis() {
        return incomeCalcBasis;
    }

    public void setIncomeCalcBasis(String incomeCalcBasis) {
        this.incomeCalcBasis = incomeCalcBasis;
    }

    public int getRaisePeriodDays() {
        return raisePeriodDays;
    }

    public void setRaisePeriodDays(int raisePeriodDays) {
        this.raisePeriodDays = raisePeriodDays;
    }

    public String getRaiseStartDate() {
        return raiseStartDate;
    }

    public void setRaiseStartDate(String raiseStartDate) {
        this.raiseStartDate = raiseStartDate;
    }

    public String getRaiseEndDate() {
        return raiseEndDate;
    }

    public void setRaiseEndDate(String raiseEndDate) {
        this.raiseEndDate = raiseEndDate;
    }

    public int getInterestsFirstDays() {
        return interestsFirstDays;
    }

    public void setInterestsFirstDays(int interestsFirstDays) {
        this.interestsFirstDays = interestsFirstDays;
    }

    public int getDurationPeriod() {
        return durationPeriod;
    }

    public void setDurationPeriod(int durationPeriod) {
        this.durationPeriod = durationPeriod;
    }

    public String getInterestsStartDate() {
        return interestsStartDate;
    }

    public void setInterestsStartDate(String interestsStartDate) {
        this.interestsStartDate = interestsStartDate;
    }

    public String getSetupDate() {
        return setupDate;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
    }

    public String getInterestsEndDate() {
        return interestsEndDate;
    }

    public void setInterestsEndDate(String interestsEndDate) {
        this.interestsEndDate = interestsEndDate;
    }

    public int getAccrualDateDays() {
        return accrualDateDays;
    }

    public void setAccrualDateDays(int accrualDateDays) {
        this.accrualDateDays = accrualDateDays;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public int getInvestMin() {
        return investMin;
    }

    public void setInvestMin(int investMin) {
        this.investMin = investMin;
    }

    public int getInvestAdditional() {
        return investAdditional;
    }

    public void setInvestAdditional(int investAdditional) {
        this.investAdditional = investAdditional;
    }

    public int getInvestMax() {
        return investMax;
    }

    public void setInvestMax(int investMax) {
        this.investMax = investMax;
    }

    /**
     * Returns the double exactly as stored. Binary floating point makes sums such as 0.1 + 0.2
     * read back as 0.30000000000000004, so display code needs formatting.
     */
    public double getCurrentVolume() {
        return currentVolume;
    }

    public void setCurrentVolume(double currentVolume) {
        this.currentVolume = currentVolume;
    }

    public int getRaisedTotalNumber() {
        return raisedTotalNumber;
    }

    public void setRaisedTotalNumber(int raisedTotalNumber) {
        this.raisedTotalNumber = raisedTotalNumber;
    }

    public int getMaxSaleVolume() {
        return maxSaleVolume;
    }

    public void setMaxSaleVolume(int maxSaleVolume) {
        this.maxSaleVolume = maxSaleVolume;
    }

    public int getCollectedVolume() {
        return collectedVolume;
    }

    public void setCollectedVolume(int collectedVolume) {
        this.collectedVolume = collectedVolume;
    }

    public int getLockCollectedVolume() {
        return lockCollectedVolume;
    }

    public void setLockCollectedVolume(int lockCollectedVolume) {
        this.lockCollectedVolume = lockCollectedVolume;
    }

    public int getNetUnitShare() {
        return netUnitShare;
    }

    public void setNetUnitShare(int netUnitShare) {
        this.netUnitShare = netUnitShare;
    }

    public String getInvestComment() {
        return investComment;
    }

    public void setInvestComment(String investComment) {
        this.investComment = investComment;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getInvestorLevel() {
        return investorLevel;
    }

    public void setInvestorLevel(String investorLevel) {
        this.investorLevel = investorLevel;
    }

    public String getFileKeys() {
        return fileKeys;
    }

    public void setFileKeys(String fileKeys) {
        this.fileKeys = fileKeys;
    }

    public String getInvestFileKey() {
        return investFileKey;
    }

    public void setInvestFileKey(String investFileKey) {
        this.investFileKey = investFileKey;
    }

    public String getServiceFileKey() {
        return serviceFileKey;
    }

    public void setServiceFileKey(String serviceFileKey) {
        this.serviceFileKey = serviceFileKey;
    }

    public String getIsOpenPurchase() {
        return isOpenPurchase;
    }

    public void setIsOpenPurchase(String isOpenPurchase) {
        this.isOpenPurchase = isOpenPurchase;
    }

    public int getPurchasePeopleNum() {
        return purchasePeopleNum;
    }

    public void setPurchasePeopleNum(int purchasePeopleNum) {
        this.purchasePeopleNum = purchasePeopleNum;
    }

    public String getDealStartTime() {
        return dealStartTime;
    }

    public void setDealStartTime(String dealStartTime) {
        this.dealStartTime = dealStartTime;
    }

    public String getDealEndTime() {
        return dealEndTime;
    }

    public void setDealEndTime(String dealEndTime) {
        this.dealEndTime = dealEndTime;
    }

    public Object getProductLabels() {
        return productLabels;
    }

    public void setProductLabels(Object productLabels) {
        this.productLabels = productLabels;
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public int getRewardInterest() {
        return rewardInterest;
    }

    public void setRewardInterest(int rewardInterest) {
        this.rewardInterest = rewardInterest;
    }

    public Object getInvestTime() {
        return investTime;
    }

    public void setInvestTime(Object investTime) {
        this.investTime = investTime;
    }

    public String getRepaymentMethods() {
        return repaymentMethods;
    }

    public void setRepaymentMethods(String repaymentMethods) {
        this.repaymentMethods = repaymentMethods;
    }

    public Object getHasOtherMsg() {
        return hasOtherMsg;
    }

    public void setHasOtherMsg(Object hasOtherMsg) {
        this.hasOtherMsg = hasOtherMsg;
    }

    public Object getOtherMsgList() {
        return otherMsgList;
    }

    public void setOtherMsgList(Object otherMsgList) {
        this.otherMsgList = otherMsgList;
    }

    public String getPrepaymentStatus() {
        return prepaymentStatus;
    }

    public void setPrepaymentStatus(String prepaymentStatus) {
        this.prepaymentStatus = prepaymentStatus;
    }

    public String getPrepaymentInstructions() {
        return prepaymentInstructions;
    }

    public void setPrepaymentInstructions(String prepaymentInstructions) {
        this.prepaymentInstructions = prepaymentInstructions;
    }

    public String getAgentActivityStatus() {
        return agentActivityStatus;
    }

    public void setAgentActivityStatus(String agentActivityStatus) {
        this.agentActivityStatus = agentActivityStatus;
    }

    public String getSceneStatus() {
        return sceneStatus;
    }

    public void setSceneStatus(String sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    public String getSceneIntroduce() {
        return sceneIntroduce;
    }

    public void setSceneIntroduce(String sceneIntroduce) {
        this.sceneIntroduce = sceneIntroduce;
    }

    public String getEarningsMsg() {
        return earningsMsg;
    }

    public void setEarningsMsg(String earningsMsg) {
        this.earningsMsg = earningsMsg;
    }

    public String getPartnerStatus() {
        return partnerStatus;
    }

    public void setPartnerStatus(String partnerStatus) {
        this.partnerStatus = partnerStatus;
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

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it change
     * this bean's contents.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show through
     * getFiles.
     */
    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public List<InvestFilesBean> getInvestFiles() {
        return investFiles;
    }

    /**
     * Accepts only a list of InvestFilesBean. The three entry classes share no type besides
     * Object, so a list of another entry type cannot be passed.
     */
    public void setInvestFiles(List<InvestFilesBean> investFiles) {
        this.investFiles = investFiles;
    }

    public List<ServiceFilesBean> getServiceFiles() {
        return serviceFiles;
    }

    /**
     * Same reference handling as setFiles: the given list is kept, not copied.
     */
    public void setServiceFiles(List<ServiceFilesBean> serviceFiles) {
        this.serviceFiles = serviceFiles;
    }

    /**
     * Being static, it can be created without an outer instance and holds no reference to the bean
     * whose list contains it.
     */
    public static class FilesBean {

        private String oid;
        private String name;
        private String furl;
        /**
         * A String here but an int in the other two entry classes. Converting with
         * Integer.parseInt throws NumberFormatException for null or non-numeric text.
         */
        private String size;
        /**
         * Held independently of size; neither is derived from the other.
         */
        private String sizeh;
        private String operator;
        private String createTime;
        /**
         * Object-typed in all three entry classes, so any value fits and callers must check its
         * type before casting.
         */
        private Object fversion;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFurl() {
            return furl;
        }

        public void setFurl(String furl) {
            this.furl = furl;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSizeh() {
            return sizeh;
        }

        public void setSizeh(String sizeh) {
            this.sizeh = sizeh;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getFversion() {
            return fversion;
        }

        public void setFversion(Object fversion) {
            this.fversion = fversion;
        }
    }

    /**
     * Field for field the same as ServiceFilesBean, yet a distinct type. An entry of one cannot be
     * added to a list of the other without copying each field across.
     */
    public static class InvestFilesBean {

        private String oid;
        private String name;
        private String furl;
        /**
         * An unset size reads as 0, indistinguishable from a real zero size.
         */
        private int size;
        private String sizeh;
        private String operator;
        private String createTime;
        private Object fversion;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFurl() {
            return furl;
        }

        public void setFurl(String furl) {
            this.furl = furl;
        }

        /**
         * Returns the primitive int directly, so unlike FilesBean.getSize it never yields null.
         */
        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getSizeh() {
            return sizeh;
        }

        public void setSizeh(String sizeh) {
            this.sizeh = sizeh;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getFversion() {
            return fversion;
        }

        public void setFversion(Object fversion) {
            this.fversion = fversion;
        }
    }

    /**
     * Static and separate from the outer bean, like the other two entry classes; it holds only its
     * own eight fields.
     */
    public static class ServiceFilesBean {

        private String oid;
        private String name;
        private String furl;
        /**
         * The same int type as in InvestFilesBean, so sizes copy between these two classes without
         * parsing.
         */
        private int size;
        private String sizeh;
        private String operator;
        private String createTime;
        private Object fversion;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFurl() {
            return furl;
        }

        public void setFurl(String furl) {
            this.furl = furl;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getSizeh() {
            return sizeh;
        }

        public void setSizeh(String sizeh) {
            this.sizeh = sizeh;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getFversion() {
            return fversion;
        }

        public void setFversion(Object fversion) {
            this.fversion = fversion;
        }
    }
}
