/*
 * First-launch flag. It starts true, so a new instance reports first until it is set false.
 */
package com.rd.app.bean;

/**
 * @describe : 是否首次启动
 */
public class IsFristBean {

    private boolean first = true;

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
