/*
 * Carries one automatic-investment setting as serializable plain data. Every field is a primitive
 * or a String, set and read through simple accessors with no validation. Nothing here compares min
 * with max, or timelimitDown with timelimitUp. Unset numbers read 0, unset enable reads false, and
 * toString prints every field in declaration order.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * 自动投资实体类
 *
 */
public class RAutoInvestBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * toString sits above the field declarations, but Java resolves field names inside method
     * bodies regardless of declaration order, so moving it changes nothing. Quotes are added only
     * around style and addTime, the two String fields.
     */
    @Override
    public String toString() {
        return "RAutoInvestBean{" +
                "id=" + id +
                ", min=" + min +
                ", timelimitUp=" + timelimitUp +
                ", timelimitDown=" + timelimitDown +
                ", max=" + max +
                ", tenderStyle=" + tenderStyle +
                ", style='" + style + '\'' +
                ", minUseMoney=" + minUseMoney +
                ", enable=" + enable +
                ", money=" + money +
                ", aprDown=" + aprDown +
                ", account=" + account +
                ", addTime='" + addTime + '\'' +
                '}';
    }

    private int id;
    private int min;
    private int timelimitUp;
    private int timelimitDown;
    private int max;
    private int tenderStyle;
    private String style;
    private int minUseMoney;
    /**
     * Because the boolean getter is named isEnable, bean introspection exposes this field as the
     * property enable.
     */
    private boolean enable;
    private int money;
    /**
     * aprDown and account are the only double fields. money, min, max and minUseMoney are ints and
     * cannot hold fractional amounts.
     */
    private double aprDown;
    private double account;
    private String addTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getTimelimitUp() {
        return timelimitUp;
    }

    public void setTimelimitUp(int timelimitUp) {
        this.timelimitUp = timelimitUp;
    }

    public int getTimelimitDown() {
        return timelimitDown;
    }

    public void setTimelimitDown(int timelimitDown) {
        this.timelimitDown = timelimitDown;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getTenderStyle() {
        return tenderStyle;
    }

    public void setTenderStyle(int tenderStyle) {
        this.tenderStyle = tenderStyle;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getMinUseMoney() {
        return minUseMoney;
    }

    public void setMinUseMoney(int minUseMoney) {
        this.minUseMoney = minUseMoney;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public double getAprDown() {
        return aprDown;
    }

    public void setAprDown(double aprDown) {
        this.aprDown = aprDown;
    }

    public double getAccount() {
        return account;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
