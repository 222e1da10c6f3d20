package com.rd.app.bean.s;

/**
 * 消息已读请求: the message id and its status (1 read)
 */
public class SMsgBean extends STokenBean {

    private String id;
    private Integer status;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
