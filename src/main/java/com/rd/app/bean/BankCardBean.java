/*
 * Holds one bank card's display and status data as plain properties, each read and written through
 * its own accessor with no checks or conversion. Every field but rechargeStatus is a String, so
 * amounts and flags are text that callers must parse or compare themselves.
 */
package com.rd.app.bean;

/**
 * @describe : 银行卡bean
 */
public class BankCardBean {

    private String bank_pic;
    /**
     * Kept as text, not a number; arithmetic needs a parse first, and null means it was never set.
     */
    private String free_cash_money;
    private String bank_no;
    /**
     * Stored on its own beside bank_no; this class derives neither value from the other.
     */
    private String hide_bank_no;
    private String bank_name;
    private String bank_id;
    /**
     * A String flag, so its true and false forms are whatever text was stored.
     */
    private String can_disable;
    /**
     * The only numeric field here; it reads 0 when never set.
     */
    private int rechargeStatus;

    public String getBank_pic() {
          return bank_pic;
    }

    public void setBank_pic(String bank_pic) {
          this.bank_pic = bank_pic;
    }

    public String getFree_cash_money() {
          return free_cash_money;
    }

    public void setFree_cash_money(String free_cash_money) {
          this.free_cash_money = free_cash_money;
    }

    public String getBank_no() {
          return bank_no;
    }

    public void setBank_no(String bank_no) {
          this.bank_no = bank_no;
    }

    public String getHide_bank_no() {
          return hide_bank_no;
    }

    public void setHide_bank_no(String hide_bank_no) {
          this.hide_bank_no = hide_bank_no;
    }

    public String getBank_name() {
          return bank_name;
    }

    public void setBank_name(String bank_name) {
          this.bank_name = bank_name;
    }

    public String getBank_id() {
          return bank_id;
    }

    public void setBank_id(String bank_id) {
          this.bank_id = bank_id;
    }

    public String getCan_disable() {
          return can_disable;
    }

    public void setCan_disable(String can_disable) {
          this.can_disable = can_disable;
    }

    public int getRechargeStatus() {
          return rechargeStatus;
    }

    public void setRechargeStatus(int rechargeStatus) {
          this.rechargeStatus = rechargeStatus;
    }
}
