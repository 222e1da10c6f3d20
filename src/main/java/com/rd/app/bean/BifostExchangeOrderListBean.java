/*
 * Response listing the user's Bifost coin exchange orders: res_code, res_msg and res_data with a
 * flat list of order entries and no page object. Each entry carries when it was added, the virtual
 * flag, the shipping state, tracking number, item name, coin score, image and a nested receiving
 * address. Nested levels stay null when absent from the filled data, so callers should check
 * res_data, list and receive before use.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 彩虹币兑换订单列表bean
 */
public class BifostExchangeOrderListBean {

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

            private long addTime;
            /**
             * Only the value 1 is defined. Other values, including the default 0, are left
             * undefined here.
             */
            private int isVirtual; //1虚拟商品
            /**
             * The codes are reversed compared with isSend in the activity order list, where 1 and
             * 2 mean the opposite states, so do not share decoding logic between the two.
             */
            private int sandStatus; //1已发货 2未发货
            private String expressNo;
            private String name;
            private int score;
            private String picPath;
            private ReceiveBean receive;

            public long getAddTime() {
                return addTime;
            }

            public int getIsVirtual() {
                return isVirtual;
            }

            public int getSandStatus() {
                return sandStatus;
            }

            public String getExpressNo() {
                return expressNo;
            }

            public String getName() {
                return name;
            }

            public int getScore() {
                return score;
            }

            public String getPicPath() {
                return picPath;
            }

            public ReceiveBean getReceive() {
                return receive;
            }

            /**
             * Same six address fields as ReceivingInfoBean in the activity order list, but a
             * separate class.
             */
            public static class ReceiveBean {

                private String name;
                private String mobile;
                private String province;
                private String city;
                private String area;
                private String address;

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
            }
        }
    }
}
