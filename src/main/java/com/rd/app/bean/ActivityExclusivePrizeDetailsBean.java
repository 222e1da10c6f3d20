package com.rd.app.bean;

/**
 * @describe : 专属活动奖品详情bean
 */
public class ActivityExclusivePrizeDetailsBean {

    public static class ResDataBean {

        public static class BorrowListBean {

            private int timeLimit; //期限(月)

            public int getTimeLimit() {
                return timeLimit;
            }
        }
    }
}
