/*
 * Carries one saved contact address per RowsBean: the recipient's name and phone, the chosen
 * district and the street part. locationOid and locationName describe the same district, the first
 * as an identifier and the second as readable names.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Contact addresses from findUserlocationList, read through BaseHttpResult.getRows().
 */
public class AddressListBean {
    /**
     * locationName holds province, city and district names.
     */
    public static class RowsBean {
        /**
         * Identifies the saved address itself, unlike locationOid, which identifies its district.
         */
        private String oid;
        private String personName;
        private String phone;
        /**
         * A list rather than one string, so each level's name can be read on its own.
         */
        private List<String> locationName;
        /**
         * Holds the same value as a district oid in AddressBean, which links this row to the
         * region tree.
         */
        private String locationOid;
        /**
         * The part of the address below district level, as text.
         */
        private String detailAddress;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getLocationName() {
            return locationName;
        }

        public void setLocationName(List<String> locationName) {
            this.locationName = locationName;
        }

        public String getLocationOid() {
            return locationOid;
        }

        public void setLocationOid(String locationOid) {
            this.locationOid = locationOid;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }
    }
}
