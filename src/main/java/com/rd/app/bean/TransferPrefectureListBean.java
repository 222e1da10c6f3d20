/*
 * Only nests a payload class and a bond entry type. The outer class has no fields, so it never
 * carries a response itself and serves as a namespace for BondListBean.
 */
package com.rd.app.bean;

/**
 * @describe : 债权转让专区列表bean
 */
public class TransferPrefectureListBean {

    public static class ResDataBean {

        public static class BondListBean {

            private String name;
            private double bond_apr;
            private double apr;
            private int remain_days;
            /**
             * Unlike the entry in RBondBena, this entry carries account_wait but no id.
             */
            private double account_wait;
            private double progress;

            public String getName() {
                return name;
            }

            public double getBond_apr() {
                return bond_apr;
            }

            public double getApr() {
                return apr;
            }

            public int getRemain_days() {
                return remain_days;
            }

            public double getAccount_wait() {
                return account_wait;
            }

            public double getProgress() {
                return progress;
            }
        }
    }
}
