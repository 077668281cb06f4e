/*
 * Holds a result made of two counters, total and totalCount, a loosely typed totalAmount and
 * errorMessage, an int errorCode, and a list of RowsBean entries. Each entry is a flat record of
 * holdings, volumes, holder details and loosely typed service and deposit values. Every member is
 * a plain field behind a getter and setter, and neither class computes, validates or cross-checks
 * anything, so the outer counters are not derived from the size of rows. Several fields are typed
 * Object, so a caller must check the runtime type before casting.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists; a new instance has total, totalCount and
 * errorCode at 0, and rows, totalAmount and errorMessage null.
 */
public class ShareholderBean {

    private int total;
    private int totalCount;
    private Object totalAmount;
    private int errorCode;
    private Object errorMessage;

    private List<RowsBean> rows;

    /**
     * total and totalCount are two separate ints that nothing ties to rows; total 3 with a rows
     * list of 5 entries is stored without complaint.
     */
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

    /**
     * Returns an Object, so a caller may receive a Number, a String or null depending on what was
     * stored, and must test with instanceof before casting.
     */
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

    /**
     * Null until setRows is called, so iterating the result of a fresh instance without a null
     * check throws NullPointerException.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later additions or removals on that
     * list show up through getRows, and changes made through getRows reach the caller's list.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so rows can be created without an outer ShareholderBean; each row carries its
     * own errorCode and errorMessage, independent of the outer ones.
     */
    public static class RowsBean {
        private String oid;
        private String holdStock;
        private String holdStockCan;
        private String applyVolume;
        private String transferableAmount; //持有可转让额度
        private String freezeVolume; //	持有锁定中额度
        private String waitFreezeVolume;//持有待锁定额度
        private String transOutVolume;//持有转出锁定额度

        public String getTransOutVolume() {
            return transOutVolume;
        }

        /**
         * transferableAmount, freezeVolume, waitFreezeVolume and transOutVolume are held as text
         * and are never summed or checked against holdStock or holdStockCan.
         */
        public void setTransOutVolume(String transOutVolume) {
            this.transOutVolume = transOutVolume;
        }

        public String getTransferableAmount() {
            return transferableAmount;
        }

        public void setTransferableAmount(String transferableAmount) {
            this.transferableAmount = transferableAmount;
        }

        public String getFreezeVolume() {
            return freezeVolume;
        }

        public void setFreezeVolume(String freezeVolume) {
            this.freezeVolume = freezeVolume;
        }

        public String getWaitFreezeVolume() {
            return waitFreezeVolume;
        }

        public void setWaitFreezeVolume(String waitFreezeVolume) {
            this.waitFreezeVolume = waitFreezeVolume;
        }

        /**
         * This declaration sits among the accessors, but its position has no effect on behaviour;
         * it starts null like the other String fields.
         */
        private String organOid;

        public String getOrganOid() {
            return organOid;
        }

        public void setOrganOid(String organOid) {
            this.organOid = organOid;
        }

        /**
         * firstDate and firstDateStr, and createTime and createTimeStr, are separate Strings that
         * nothing keeps in step, so setting one leaves its partner unchanged.
         */
        private String organName;
        private String name;
        private String phone;
        private String socialCode;
        private String firstDate;
        private String stockHolderTypeName;
        private String stockHolderType;
        private String createTime;
        private String updateTime;
        private String descriptFile;
        private String firstDateStr;
        private String createTimeStr;
        /**
         * partnerShip is an Object while partnerShipName is a String, and the two are not linked
         * by any setter.
         */
        private Object partnerShip;
        private String partnerShipName;
        /**
         * agent, agentCode, managerAccount, managerName and code accept any object, including
         * null, with no type check.
         */
        private Object agent;
        private Object agentCode;
        private Object managerAccount;
        private Object managerName;
        private Object code;
        /**
         * The service and deposit type and charge fields are Objects, so a charge is stored
         * without conversion; a number and its text form are both accepted and returned as given.
         */
        private Object serviceType;
        private Object serviceCharge;
        private Object depositType;
        private Object depositCharge;
        /**
         * Defaults to 0 when unset, like the outer errorCode, and is not copied from it.
         */
        private int errorCode;
        private Object errorMessage;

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

        public String getDescriptFile() {
            return descriptFile;
        }

        public void setDescriptFile(String descriptFile) {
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

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getHoldStock() {
            return holdStock;
        }

        public void setHoldStock(String holdStock) {
            this.holdStock = holdStock;
        }

        public String getHoldStockCan() {
            return holdStockCan;
        }

        public void setHoldStockCan(String holdStockCan) {
            this.holdStockCan = holdStockCan;
        }

        public String getApplyVolume() {
            return applyVolume;
        }

        public void setApplyVolume(String applyVolume) {
            this.applyVolume = applyVolume;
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

        public String getFirstDate() {
            return firstDate;
        }

        public void setFirstDate(String firstDate) {
            this.firstDate = firstDate;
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

        /**
         * Returns whatever object was stored; code that expects a particular type must check it
         * first, or a cast fails with ClassCastException.
         */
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

        /**
         * Returns 0 for a row whose code was never set, so zero cannot be told apart from an
         * explicit setErrorCode(0).
         */
        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public Object getErrorMessage() {
            return errorMessage;
        }

        /**
         * Accepts any Object, and getErrorMessage returns that same reference, so a caller
         * expecting text must check for String or convert it.
         */
        public void setErrorMessage(Object errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
