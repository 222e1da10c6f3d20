/*
 * Holds only a coupon count, an int that reads 0 when unset.
 */
package com.rd.app.bean.r;

/**
 * 加息券列表
 */
public class RUpRateListBean {

    private int up_rate_count;

    public int getUp_rate_count() {
        return up_rate_count;
    }
}
