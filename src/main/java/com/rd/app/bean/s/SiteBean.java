/*
 * Holds one nids string for an article request, without token fields.
 */
package com.rd.app.bean.s;

/**
 * 文章请求
 */
public class SiteBean {

    private String nids;

    public void setNids(String nids) {
        this.nids = nids;
    }
}
