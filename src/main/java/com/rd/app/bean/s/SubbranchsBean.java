/*
 * Holds the bank and city codes that a branch list is asked for, both null until set, with no
 * token fields.
 */
package com.rd.app.bean.s;

/**
 * 支行列表请求
 */
public class SubbranchsBean {

    private Integer clsCode; //银行编号
    private Integer cityCode; //城市编号

    public void setClsCode(Integer clsCode) {
        this.clsCode = clsCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }
}
