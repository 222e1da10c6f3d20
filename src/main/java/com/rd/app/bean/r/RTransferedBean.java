/*
 * Holds one transferred bond record as flat fields with plain accessors, plus a toString that
 * prints every field on one line. Nothing is computed from the values, so no relation between
 * fields such as transfer, redemption and bond_money is enforced here.
 */
package com.rd.app.bean.r;

public class RTransferedBean {

    /**
     * Kept as text rather than a number, so it is shown and returned exactly as set.
     */
    private String addtime;
    private double bond_apr;
    private double bond_money;
    private String bond_name;
    private String borrow_name;
    private int id;
    /**
     * manage_fee and sold_capital are int while the other money figures are double, so any
     * fractional value has to be converted by the caller before setting.
     */
    private int manage_fee;
    private double pay_interest;
    private double redemption;
    private int sold_capital;
    private double transfer;
    private String uuid;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public double getBond_apr() {
        return bond_apr;
    }

    public void setBond_apr(double bond_apr) {
        this.bond_apr = bond_apr;
    }

    public double getBond_money() {
        return bond_money;
    }

    public void setBond_money(double bond_money) {
        this.bond_money = bond_money;
    }

    public String getBond_name() {
        return bond_name;
    }

    public void setBond_name(String bond_name) {
        this.bond_name = bond_name;
    }

    public String getBorrow_name() {
        return borrow_name;
    }

    public void setBorrow_name(String borrow_name) {
        this.borrow_name = borrow_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getManage_fee() {
        return manage_fee;
    }

    public void setManage_fee(int manage_fee) {
        this.manage_fee = manage_fee;
    }

    public double getPay_interest() {
        return pay_interest;
    }

    public void setPay_interest(double pay_interest) {
        this.pay_interest = pay_interest;
    }

    public double getRedemption() {
        return redemption;
    }

    public void setRedemption(double redemption) {
        this.redemption = redemption;
    }

    public int getSold_capital() {
        return sold_capital;
    }

    public void setSold_capital(int sold_capital) {
        this.sold_capital = sold_capital;
    }

    public double getTransfer() {
        return transfer;
    }

    public void setTransfer(double transfer) {
        this.transfer = transfer;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order, quoting the String fields and
        // leaving numbers bare. A null String prints as the word null inside quotes, so an unset
        // addtime appears as addtime='null'. A bond_money of 100 prints as bond_money=100.0
        // because it is a double.
        return "RTransferedBean{" +
                "addtime='" + addtime + '\'' +
                ", bond_apr=" + bond_apr +
                ", bond_money=" + bond_money +
                ", bond_name='" + bond_name + '\'' +
                ", borrow_name='" + borrow_name + '\'' +
                ", id=" + id +
                ", manage_fee=" + manage_fee +
                ", pay_interest=" + pay_interest +
                ", redemption=" + redemption +
                ", sold_capital=" + sold_capital +
                ", transfer=" + transfer +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
