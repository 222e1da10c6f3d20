/*
 * Response listing financial plans: res_code, res_msg and res_data with dataList, one entry per
 * plan. Each entry has both an int id and a uuid string, along with the rate, the term in
 * timeLimit, status text, remaining amount and progress. Unlike the dispersed-investment entry,
 * there is no term-type flag, so timeLimit here comes with no unit flag of its own.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 理财计划列表bean
 */
public class FinancialPlanListBean {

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

        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            private int id;
            private String uuid;
            private String name;
            private double apr;
            private int timeLimit;
            private String status;
            private double accountWait;
            /**
             * A double. Whether it is a fraction or a percentage is not fixed by this class.
             */
            private double scales;

            public int getId() {
                return id;
            }

            public String getUuid() {
                return uuid;
            }

            public String getName() {
                return name;
            }

            public double getApr() {
                return apr;
            }

            public int getTimeLimit() {
                return timeLimit;
            }

            public String getStatus() {
                return status;
            }

            public double getAccountWait() {
                return accountWait;
            }

            public double getScales() {
                return scales;
            }
        }
    }
}
