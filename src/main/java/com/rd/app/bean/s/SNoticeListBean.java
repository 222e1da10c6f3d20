/*
 * Holds a nid and a page number for the notice list, with token fields taken from STokenBean.
 */
package com.rd.app.bean.s;

/**
 * 公告列表请求
 */
public class SNoticeListBean extends STokenBean {

    private String nid;
    private Integer page;

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
