/*
 * Holds one nid for a help request; it does not extend STokenBean, so it carries no token fields.
 */
package com.rd.app.bean.s;

/**
 * 帮助请求
 */
public class SHelpBean {

    private String nid;

    public void setNid(String nid) {
        this.nid = nid;
    }
}
