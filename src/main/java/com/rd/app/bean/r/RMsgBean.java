/*
 * One in-site message: an id, a title, an add time and a status. Unlike the other fields, the
 * status has a setter, so it can be changed in place after loading.
 */
package com.rd.app.bean.r;

/**
 * 站内信
 */
public class RMsgBean {

    private int id;
    private String title;
    private long addtime;
    private int status; //0未读

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getAddtime() {
        return addtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
