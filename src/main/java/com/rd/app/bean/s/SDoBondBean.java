/*
 * A bond-buy request on STokenBean: the bond id, the amount as a Double and a session id string,
 * each null until its setter runs.
 */
package com.rd.app.bean.s;

/**
 * 购买债权请求
 */
public class SDoBondBean extends STokenBean {

    private Integer id;
    private Double money;
    private String session_id;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
