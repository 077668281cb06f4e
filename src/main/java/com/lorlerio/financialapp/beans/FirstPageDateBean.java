/*
 * Holds a result code, a result string and one nested HomeStatisticsBoBean with three summary
 * strings. Accessors read or assign fields directly with no parsing, so the nested object stays
 * null until it is set.
 */
package com.lorlerio.financialapp.beans;

public class FirstPageDateBean {

    private String code;
    private String result;
    /**
     * Null until setHomeStatisticsBo is called.
     */
    private HomeStatisticsBoBean homeStatisticsBo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Chaining getHomeStatisticsBo().getSumProductAmount() throws a NullPointerException when the
     * nested object was never set.
     */
    public HomeStatisticsBoBean getHomeStatisticsBo() {
        return homeStatisticsBo;
    }

    public void setHomeStatisticsBo(HomeStatisticsBoBean homeStatisticsBo) {
        this.homeStatisticsBo = homeStatisticsBo;
    }

    public static class HomeStatisticsBoBean {

        /**
         * Sums and the count are text, so callers parse them before doing any arithmetic.
         */
        private String sumProductAmount;
        private String sumOrderAmount;
        private String registerCount;

        public String getSumProductAmount() {
            return sumProductAmount;
        }

        public void setSumProductAmount(String sumProductAmount) {
            this.sumProductAmount = sumProductAmount;
        }

        public String getSumOrderAmount() {
            return sumOrderAmount;
        }

        public void setSumOrderAmount(String sumOrderAmount) {
            this.sumOrderAmount = sumOrderAmount;
        }

        public String getRegisterCount() {
            return registerCount;
        }

        public void setRegisterCount(String registerCount) {
            this.registerCount = registerCount;
        }
    }
}
