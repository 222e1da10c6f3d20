/*
 * Models an order-list response: a result code and a message, then a payload holding a page marker
 * and a list of logistics entries. Each entry is an order with item name, time, shipping status,
 * courier, tracking number, coins spent, picture path and the receiver's contact and address.
 * Callers go through res_data and then getPage or getIndianaLogistics. They must allow for null at
 * each level when a part of the payload was absent.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 一元夺宝订单列表bean
 */
public class SnatchTreasureOrderListBean {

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

        private PageBean page;
        private List<IndianaLogisticsBean> indianaLogistics;

        public PageBean getPage() {
            return page;
        }

        public List<IndianaLogisticsBean> getIndianaLogistics() {
            return indianaLogistics;
        }

        public static class PageBean {

            /**
             * An int, so a missing page reads 0 rather than null, and callers cannot tell the two
             * apart.
             */
            private int currentPage;

            public int getCurrentPage() {
                return currentPage;
            }
        }

        public static class IndianaLogisticsBean {

            private int id;
            private String name;
            /**
             * A long, wide enough for millisecond timestamps; this class does not fix the unit.
             */
            private long addTime;
            private int status; //0待发货 1已发货
            private String companyName;
            private String logisticsNo;
            /**
             * An int count with no setter, so it reads 0 until it is filled from outside.
             */
            private int joinRainbowCoins;
            private String picPth;
            private String receiver;
            private String mobile;
            private String address;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public long getAddTime() {
                return addTime;
            }

            public int getStatus() {
                return status;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getLogisticsNo() {
                return logisticsNo;
            }

            public int getJoinRainbowCoins() {
                return joinRainbowCoins;
            }

            public String getPicPth() {
                return picPth;
            }

            public String getReceiver() {
                return receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
