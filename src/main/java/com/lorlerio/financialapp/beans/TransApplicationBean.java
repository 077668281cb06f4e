/*
 * Holds one record's values as plain mutable state. Each private field is read and written only
 * through its own getter and setter, which store and return the value exactly as given, with no
 * checks, conversion or copying. Nothing is derived from anything else, so no call order is needed
 * beyond setting a field before reading it. An unset String or Object field reads as null, and an
 * unset double or int reads as zero.
 */
package com.lorlerio.financialapp.beans;

/**
 * Declares no constructor, so the implicit no-argument one is used. Nothing is synchronized, so an
 * instance shared across threads that call setters needs outside locking.
 */
public class TransApplicationBean {

    private String oid;
    private String organOid;
    private String organName;
    private String name;
    private String phone;
    private String socialCode;
    /**
     * Kept as text and not linked to holdStockCan, so setting one leaves the other as it was. To
     * compare them, this string must be parsed first: Double.parseDouble("1500") gives 1500.0,
     * while a null value makes parseDouble throw NullPointerException.
     */
    private String holdStock;
    /**
     * Starts at 0.0, so an unset value cannot be told apart from a real zero. As a binary double
     * it can drift in sums, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double holdStockCan;
    private String firstDate;
    /**
     * A volume held as a String, while freezeVolume and waitFreezeVolume are doubles, so
     * arithmetic across them needs this value parsed first.
     */
    private String applyVolume;
    private String stockHolderTypeName;
    private String stockHolderType;
    private String createTime;
    private String updateTime;
    /**
     * Typed as Object, so any value can be stored here. A reader must check it with instanceof
     * before casting, or a ClassCastException follows.
     */
    private Object descriptFile;
    /**
     * Separate from firstDate: setFirstDate does not fill it, so each must be set on its own. The
     * same holds for createTime and createTimeStr.
     */
    private String firstDateStr;
    private String createTimeStr;
    private double transferableAmount;
    /**
     * Object-typed like descriptFile, while partnerShipName beside it is a String. The two are set
     * independently and nothing keeps them in step.
     */
    private Object partnerShip;
    private String partnerShipName;
    private Object agent;
    private Object agentCode;
    private Object managerAccount;
    private Object managerName;
    private Object code;
    private double freezeVolume;
    private double waitFreezeVolume;
    private String transOutVolume;
    private Object serviceType;
    private Object serviceCharge;
    private Object depositType;
    private Object depositCharge;
    /**
     * Defaults to 0 when setErrorCode is never called, so a fresh instance reports 0 without
     * anyone having set it.
     */
    private int errorCode;
    /**
     * Null until set; String.valueOf on it yields "null" in that case.
     */
    private String errorMessage;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOrganOid() {
        return organOid;
    }

    public void setOrganOid(String organOid) {
        this.organOid = organOid;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSocialCode() {
        return socialCode;
    }

    public void setSocialCode(String socialCode) {
        this.socialCode = socialCode;
    }

    public String getHoldStock() {
        return holdStock;
    }

    public void setHoldStock(String holdStock) {
        this.holdStock = holdStock;
    }

    public double getHoldStockCan() {
        return holdStockCan;
    }

    /**
     * Accepts any double, including negative values, NaN and infinity, and stores it unchanged;
     * the same holds for the other double setters.
     */
    public void setHoldStockCan(double holdStockCan) {
        this.holdStockCan = holdStockCan;
    }

    public String getFirstDate() {
        return firstDate;
    }

    public void setFirstDate(String firstDate) {
        this.firstDate = firstDate;
    }

    public String getApplyVolume() {
        return applyVolume;
    }

    public void setApplyVolume(String applyVolume) {
        this.applyVolume = applyVolume;
    }

    public String getStockHolderTypeName() {
        return stockHolderTypeName;
    }

    public void setStockHolderTypeName(String stockHolderTypeName) {
        this.stockHolderTypeName = stockHolderTypeName;
    }

    public String getStockHolderType() {
        return stockHolderType;
    }

    public void setStockHolderType(String stockHolderType) {
        this.stockHolderType = stockHolderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getDescriptFile() {
        return descriptFile;
    }

    public void setDescriptFile(Object descriptFile) {
        this.descriptFile = descriptFile;
    }

    public String getFirstDateStr() {
        return firstDateStr;
    }

    public void setFirstDateStr(String firstDateStr) {
        this.firstDateStr = firstDateStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public double getTransferableAmount() {
        return transferableAmount;
    }

    public void setTransferableAmount(double transferableAmount) {
        this.transferableAmount = transferableAmount;
    }

    public Object getPartnerShip() {
        return partnerShip;
    }

    public void setPartnerShip(Object partnerShip) {
        this.partnerShip = partnerShip;
    }

    public String getPartnerShipName() {
        return partnerShipName;
    }

    public void setPartnerShipName(String partnerShipName) {
        this.partnerShipName = partnerShipName;
    }

    public Object getAgent() {
        return agent;
    }

    public void setAgent(Object agent) {
        this.agent = agent;
    }

    public Object getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(Object agentCode) {
        this.agentCode = agentCode;
    }

    public Object getManagerAccount() {
        return managerAccount;
    }

    public void setManagerAccount(Object managerAccount) {
        this.managerAccount = managerAccount;
    }

    public Object getManagerName() {
        return managerName;
    }

    public void setManagerName(Object managerName) {
        this.managerName = managerName;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public double getFreezeVolume() {
        return freezeVolume;
    }

    public void setFreezeVolume(double freezeVolume) {
        this.freezeVolume = freezeVolume;
    }

    public double getWaitFreezeVolume() {
        return waitFreezeVolume;
    }

    public void setWaitFreezeVolume(double waitFreezeVolume) {
        this.waitFreezeVolume = waitFreezeVolume;
    }

    public String getTransOutVolume() {
        return transOutVolume;
    }

    public void setTransOutVolume(String transOutVolume) {
        this.transOutVolume = transOutVolume;
    }

    public Object getServiceType() {
        return serviceType;
    }

    public void setServiceType(Object serviceType) {
        this.serviceType = serviceType;
    }

    public Object getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Object serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public Object getDepositType() {
        return depositType;
    }

    public void setDepositType(Object depositType) {
        this.depositType = depositType;
    }

    public Object getDepositCharge() {
        return depositCharge;
    }

    public void setDepositCharge(Object depositCharge) {
        this.depositCharge = depositCharge;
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
}
