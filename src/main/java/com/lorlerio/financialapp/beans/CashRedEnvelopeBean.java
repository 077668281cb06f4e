/*
 * Holds one red packet history entry per RowsBean: a name, an amount as text, the update time and
 * a type. The class has no error fields because the list is read through BaseHttpResult.
 */
package com.lorlerio.financialapp.beans;

/**
 * Red packet history from redpacket/client/history, read through BaseHttpResult.getRows().
 */
public class CashRedEnvelopeBean {
    /**
     * All four values are strings, and any the reply omits are null.
     */
    public static class RowsBean {
        private String name;
        private String amount;
        /**
         * Time text as sent; nothing here parses it.
         */
        private String updateTime;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
