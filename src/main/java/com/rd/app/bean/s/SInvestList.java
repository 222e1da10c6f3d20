/*
 * Holds the page number and page size of a signed-in list request; both boxed fields stay null
 * until set.
 */
package com.rd.app.bean.s;

/**
 * 列表分页请求
 */
public class SInvestList extends STokenBean {

    private Integer page;
    private Integer pagesize;

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }
}
