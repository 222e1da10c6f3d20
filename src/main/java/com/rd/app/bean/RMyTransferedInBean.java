/*
 * Wraps a result code, a message and a payload whose only content is a list of bought bonds. Each
 * bond has a name, a start time, a rate, a tender amount and a bond rate. With no setters, the
 * numbers read 0.0 and the strings and the list read null until they are filled from outside the
 * class.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 已转入债权列表bean
 */
public class RMyTransferedInBean {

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

        private List<BoughtBondListBean> bought_bond_list;

        public List<BoughtBondListBean> getBought_bond_list() {
            return bought_bond_list;
        }

        public static class BoughtBondListBean {

            private String bond_name;
            private String start_time;
            /**
             * apr and bondApr are separate doubles, and neither is derived from the other here, so
             * a caller must choose which rate to show.
             */
            private double apr;
            private double tenderMoney;
            private double bondApr;

            public String getBond_name() {
                return bond_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public double getApr() {
                return apr;
            }

            public double getTenderMoney() {
                return tenderMoney;
            }

            public double getBondApr() {
                return bondApr;
            }
        }
    }
}
