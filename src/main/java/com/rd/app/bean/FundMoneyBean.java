/*
 * Response for the fund flow records: res_code, res_msg and res_data, which nests data and then
 * list, so a caller walks getRes_data().getData().getList(). Each record gives a type name, an
 * icon kind, a change direction, the amount, a remark and the add time.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 资金流水bean
 */
public class FundMoneyBean {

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

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String name; //资金流水类型名称
                /**
                 * 0 is not among the listed kinds, so an absent field matches none of them.
                 */
                private int picType; //1投标，2还款，3充值，4提现，5奖励
                /**
                 * 0 is both a defined value and the default, so an absent field reads as the first
                 * case.
                 */
                private int changeType; //0 资金流动 1转入 2转出
                private double money;
                private String remark;
                private long addTime;

                public String getName() {
                    return name;
                }

                public int getPicType() {
                    return picType;
                }

                public int getChangeType() {
                    return changeType;
                }

                public double getMoney() {
                    return money;
                }

                public String getRemark() {
                    return remark;
                }

                public long getAddTime() {
                    return addTime;
                }
            }
        }
    }
}
