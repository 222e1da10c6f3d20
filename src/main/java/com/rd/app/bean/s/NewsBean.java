/*
 * Adds an id and a read status to STokenBean, both strings, the same types RNewsBean uses.
 */
package com.rd.app.bean.s;

/**
 * 公告已读请求
 */
public class NewsBean extends STokenBean {

    private String id;
    private String redStatus;

    public void setId(String id) {
        this.id = id;
    }

    public void setRedStatus(String redStatus) {
        this.redStatus = redStatus;
    }
}
