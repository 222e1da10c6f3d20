/*
 * Holds the figures of a debt-transfer offer: amount and rate as Double, the ids involved and a
 * type, plus token fields.
 */
package com.rd.app.bean.s;

/**
 * 发起债权转让请求
 */
public class STransferBean extends STokenBean {

    /**
     * Every field is boxed, so any field the caller never sets stays null instead of becoming 0 or
     * 0.0.
     */
    private Integer id;
    private Double bond_money;
    private Double bond_apr;
    private Integer borrow_id;
    private Integer kfid;
    private Integer type;
    private Integer borrow_tender_id;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setBond_money(Double bond_money) {
        this.bond_money = bond_money;
    }

    public void setBond_apr(Double bond_apr) {
        this.bond_apr = bond_apr;
    }

    public void setBorrow_id(Integer borrow_id) {
        this.borrow_id = borrow_id;
    }

    public void setKfid(Integer kfid) {
        this.kfid = kfid;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setBorrow_tender_id(Integer borrow_tender_id) {
        this.borrow_tender_id = borrow_tender_id;
    }
}
