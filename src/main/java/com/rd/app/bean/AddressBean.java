/*
 * Response listing the user's saved receiving addresses: res_code, res_msg and res_data with a
 * list of address entries. Each entry carries a recipient, a phone number, a province/city/area
 * split plus the street address, a postal code and the defultInfo flag. Unlike the other response
 * beans here, the entry has a setter for defultInfo, so a caller can change that flag on an entry
 * it holds. Every other field is read-only and stays null or 0 when absent.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 收货地址列表bean
 */
public class AddressBean {

    private String res_code;
    private String res_msg;
    private ResDataBean res_data;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_msg() {
        return res_msg;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public static class ResDataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private long id;
            private String name; //收件人
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String address;
            private String postalCode;
            private boolean defultInfo; //是否默认地址

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }

            public String getPostalCode() {
                return postalCode;
            }

            public boolean isDefultInfo() {
                return defultInfo;
            }

            /**
             * The only setter in this class. It changes just this in-memory object.
             */
            public void setDefultInfo(boolean defultInfo) {
                this.defultInfo = defultInfo;
            }
        }
    }
}
