/*
 * Holds the exclusive-activity order list response as a read-only tree. The top level carries
 * res_code, res_msg and res_data, res_data wraps orderList, and orderList pairs a page marker with
 * the order entries. Each entry links a borrow record, a receiving address and the prize model, so
 * a caller walks getRes_data().getOrderList().getList() and then into each entry's nested beans.
 * Nothing in these classes assigns a field, so any part missing from the filled data stays null
 * for objects, strings and lists, or 0 for numbers. Callers must check each level before
 * descending.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 专属活动订单列表bean
 */
public class ActivityExclusiveOrderListBean {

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

        private OrderListBean orderList;

        public OrderListBean getOrderList() {
            return orderList;
        }

        public static class OrderListBean {

            /**
             * Carries only currentPage; unlike the page bean in the exchange prize list, there is
             * no page count here.
             */
            private PageBean page;
            private List<ListBean> list;

            public PageBean getPage() {
                return page;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class PageBean {

                private int currentPage;

                public int getCurrentPage() {
                    return currentPage;
                }
            }

            public static class ListBean {

                /**
                 * Any other value, including the default 0 when the field is absent, matches
                 * neither of these two states.
                 */
                private int isSend; //1待发货 2已发货
                private String expressNo;
                private BorrowBean borrow;
                private ReceivingInfoBean receivingInfo;
                private ExclusiveActivityLotteryModelBean exclusiveActivityLotteryModel;

                public int getIsSend() {
                    return isSend;
                }

                public String getExpressNo() {
                    return expressNo;
                }

                public BorrowBean getBorrow() {
                    return borrow;
                }

                public ReceivingInfoBean getReceivingInfo() {
                    return receivingInfo;
                }

                public ExclusiveActivityLotteryModelBean getExclusiveActivityLotteryModel() {
                    return exclusiveActivityLotteryModel;
                }

                /**
                 * The order's borrow record: when it was added, its term, and the amount. Here
                 * account is a String, unlike the double account in the prize details bean, so
                 * numeric use needs parsing.
                 */
                public static class BorrowBean {

                    private long addTime;
                    private int timeLimit;
                    private String account;

                    public long getAddTime() {
                        return addTime;
                    }

                    public int getTimeLimit() {
                        return timeLimit;
                    }

                    public String getAccount() {
                        return account;
                    }
                }

                /**
                 * Delivery address stored on the order. It has the same six fields as ReceiveBean
                 * in the exchange order list but is a separate type, so one cannot be passed where
                 * the other is expected.
                 */
                public static class ReceivingInfoBean {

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

                /**
                 * Only the prize's name and small image path are carried for each order row.
                 */
                public static class ExclusiveActivityLotteryModelBean {

                    private String name;
                    private String picPathSmall;

                    public String getName() {
                        return name;
                    }

                    public String getPicPathSmall() {
                        return picPathSmall;
                    }
                }
            }
        }
    }
}
