/*
 * Holds a product's Integer id and Long uuid with token fields; either stays null when not set.
 */
package com.rd.app.bean.s;

/**
 * 产品详情请求
 */
public class SProductDetailBean extends STokenBean {

    private Integer id;
    private Long uuid;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }
}
