/*
 * Adds page and page size to STokenBean, the same paging pair SCollectionBean has, without its
 * status.
 */
package com.rd.app.bean.s;

/**
 * 红包/加息券列表请求
 */
public class SDiscount extends STokenBean {

    private Integer page;
    private Integer pagesize;

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }
}
