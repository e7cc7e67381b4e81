/*
 * Wraps a list of address entries under a data object. Only the innermost entry type implements
 * Serializable, so entries can go through Java serialization on their own but the wrappers cannot.
 */
package com.norletra.app.bean;

import java.io.Serializable;
import java.util.List;

public class ConsigeeAddressListInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AddressListBean> addressList;

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
         * removing a field makes copies serialized earlier fail to read back.
         */
        public static class AddressListBean implements Serializable {
            private String addressId;
            private String consignee;
            private String contact;
            private String address;
            private String houseNumber;
            /**
             * An int, so it reads 0 when the source supplied nothing. A missing flag and an
             * explicit 0 look the same.
             */
            private int defaultFlag;

            public String getAddressId() {
                return addressId;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getContact() {
                return contact;
            }

            public String getAddress() {
                return address;
            }

            public String getHouseNumber() {
                return houseNumber;
            }

            public int getDefaultFlag() {
                return defaultFlag;
            }
        }
    }
}
