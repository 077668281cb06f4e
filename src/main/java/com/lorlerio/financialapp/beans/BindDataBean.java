/*
 * Keeps four String values in one shared instance obtained through getInstance(); the private
 * constructor stops other classes from calling new on it, and every setter changes that one
 * instance for all its holders.
 */
package com.lorlerio.financialapp.beans;

import java.io.Serializable;

public class BindDataBean implements Serializable {
    /**
     * areaType : 0
     * projectType : 0
     * productType : 0
     */

    private String areaType;
    private String projectType;
    private String productType;
    private String mobileNo;

    private static BindDataBean bindDataBean=null;

    private BindDataBean(){

    }

    /**
     * Checks for null once without the lock so later calls skip synchronization, then again inside
     * it so two threads that both saw null do not each create an instance.
     */
    public static BindDataBean getInstance() {
        if (bindDataBean == null) {
            synchronized (BindDataBean.class) {
                if (bindDataBean == null) {
                    bindDataBean = new BindDataBean();
                }
            }
        }
        return bindDataBean;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
