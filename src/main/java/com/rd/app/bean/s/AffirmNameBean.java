/*
 * A real-name request on top of STokenBean: the card number and bank number as strings, and three
 * image ids as Integers. The fields have setters only, and any left unset stay null.
 */
package com.rd.app.bean.s;

/**
 * 实名认证请求
 */
public class AffirmNameBean extends STokenBean {

    private String cardId;
    private Integer frontId; //身份证正面图片id
    private Integer backId; //身份证反面图片id
    private Integer bank_card_id; //银行卡图片id
    private String bankno;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setFrontId(Integer frontId) {
        this.frontId = frontId;
    }

    public void setBackId(Integer backId) {
        this.backId = backId;
    }

    public void setBank_card_id(Integer bank_card_id) {
        this.bank_card_id = bank_card_id;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }
}
