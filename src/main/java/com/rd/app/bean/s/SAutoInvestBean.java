/*
 * An auto-tender settings request on top of STokenBean. It holds an enable flag, a rate floor, max
 * and min, time-limit bounds, money, a tender style and a style, each with a setter only.
 */
package com.rd.app.bean.s;

/**
 * 自动投标设置请求
 */
public class SAutoInvestBean extends STokenBean {

    private Boolean enable;
    private Double aprDown;
    /**
     * max and min, like timelimitDown and timelimitUp, are set one at a time, and this class does
     * not enforce their order.
     */
    private Integer max;
    private Integer min;
    private Integer timelimitDown;
    private Integer timelimitUp;
    private Integer money;
    private Integer tenderStyle;
    private String style;

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setAprDown(Double aprDown) {
        this.aprDown = aprDown;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public void setTimelimitDown(Integer timelimitDown) {
        this.timelimitDown = timelimitDown;
    }

    public void setTimelimitUp(Integer timelimitUp) {
        this.timelimitUp = timelimitUp;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setTenderStyle(Integer tenderStyle) {
        this.tenderStyle = tenderStyle;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
