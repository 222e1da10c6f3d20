/*
 * One announcement: a string id, a title, the content, a long add time and a read-status string.
 * Unlike in RMsgBean, the status here has no setter.
 */
package com.rd.app.bean.r;

/**
 * 公告
 */
public class RNewsBean {

    private String id;
    private String title;
    private String content;
    private long add_time;
    private String redStatus; //0未读

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getRedStatus() {
        return redStatus;
    }
}
