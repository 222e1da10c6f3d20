/*
 * Response for the list of all exclusive-activity prizes: res_code and res_data, whose
 * allLotteryList holds one entry per prize with id, name, value, borrow amount and small image
 * path. Callers walk getRes_data().getAllLotteryList(), and each level may be null if absent from
 * the filled data.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 专属活动奖品列表bean
 */
public class ActivityExclusivePrizeListBean {

    private String res_code;
    private ResDataBean res_data;

    public String getRes_code() {
        return res_code;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public static class ResDataBean {

        private List<AllLotteryListBean> allLotteryList;

        public List<AllLotteryListBean> getAllLotteryList() {
            return allLotteryList;
        }

        public static class AllLotteryListBean {

            private long id;
            private String name;
            private int value;
            /**
             * Compared as a double, so testing the zero case with == holds only for an exact 0.0.
             */
            private double borrowAmount; //出借价,0为敬请期待
            private String picPathSmall;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public double getBorrowAmount() {
                return borrowAmount;
            }

            public String getPicPathSmall() {
                return picPathSmall;
            }
        }
    }
}
