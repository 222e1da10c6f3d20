/*
 * Holds a product id and a String uuid for starting an investment, plus token fields.
 */
package com.rd.app.bean.s;

/**
 * 投资初始化请求
 */
public class SToInvestBean extends STokenBean {

    private Integer id;
    private String uuid;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
