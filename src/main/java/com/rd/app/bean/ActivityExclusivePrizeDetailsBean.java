/*
 * Response for one exclusive-activity prize's details: res_code plus res_data, which holds the
 * prize's name, value, image, HTML remark and the borrows a user may pick by term. A caller reads
 * getRes_data() and then getBorrowList() to offer term choices. Each choice gives a bid id, a term
 * in months and a price. There is no res_msg field, so only the code reports status.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 专属活动奖品详情bean
 */
public class ActivityExclusivePrizeDetailsBean {

    private String res_code;
    private ResDataBean res_data;

    public String getRes_code() {
        return res_code;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public static class ResDataBean {

        private String name;
        private int value; //奖品价值
        private String picPath;
        private String remark; //奖品介绍(html)
        /**
         * Null if absent from the filled data, so guard before iterating.
         */
        private List<BorrowListBean> borrowList; //可选期限的活动标

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getRemark() {
            return remark;
        }

        public List<BorrowListBean> getBorrowList() {
            return borrowList;
        }

        public static class BorrowListBean {

            private long id; //标id
            private int timeLimit; //期限(月)
            /**
             * Held as a double, so the value may carry binary rounding error and should be
             * formatted before display.
             */
            private double account; //出借价

            public long getId() {
                return id;
            }

            public int getTimeLimit() {
                return timeLimit;
            }

            public double getAccount() {
                return account;
            }
        }
    }
}
