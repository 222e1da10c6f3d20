/*
 * Describes one row of a list: a title, an optional right-hand text, an optional icon id, flags
 * for first row, last row and arrow, and an optional click callback. Three constructors fill
 * different subsets of these, and the rest keep their field defaults until a setter changes them.
 * No member checks or transforms a value, so how the flags and ids are drawn is up to whoever
 * reads them.
 */
package com.rd.app.bean;

public class VItemBean {

    private String title;
    private String rightText;
    /**
     * Null unless the five-argument constructor or setClickListener sets it, so whoever invokes it
     * must check for null first.
     */
    private MoreItemOnClickListener clickListener = null;
    /**
     * A boxed Integer, so besides the -1 default it can hold null when null is passed to the first
     * constructor or the setter.
     */
    private Integer drawImageId = -1;
    private boolean isTop = false;
    private boolean isBottom = false;
    /**
     * Starts true, and no constructor sets it, so only setArrow can turn it off.
     */
    private boolean isArrow = true;

    /**
     * @param title         标题
     * @param clickListener 点击回调事件
     */

    public VItemBean(String title, MoreItemOnClickListener clickListener,
                     Integer drawImageId, boolean isTop, boolean isBottom) {
        this.title = title;
        this.clickListener = clickListener;
        this.drawImageId = drawImageId;
        this.isTop = isTop;
        this.isBottom = isBottom;
    }


    /**
     * Leaves clickListener null, drawImageId at -1 and isArrow at true.
     */
    public VItemBean(String title, boolean isTop, boolean isBottom) {
        this.title = title;
        this.isTop = isTop;
        this.isBottom = isBottom;
    }


    /**
     * Sets only the title, so isTop and isBottom stay false alongside the other defaults.
     */
    public VItemBean(String title) {
        this.title = title;
    }

    public MoreItemOnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(MoreItemOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public Integer getDrawImageId() {
        return drawImageId;
    }

    public void setDrawImageId(Integer drawImageId) {
        this.drawImageId = drawImageId;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean isBottom) {
        this.isBottom = isBottom;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isArrow() {
        return isArrow;
    }

    public void setArrow(boolean arrow) {
        // The parameter name differs from the field, so the plain assignment writes the field
        // without needing "this".
        isArrow = arrow;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    /**
     * Has one abstract method, so an implementation only supplies onClick, which takes no
     * arguments and returns nothing.
     */
    public interface MoreItemOnClickListener {
        void onClick();
    }

}
