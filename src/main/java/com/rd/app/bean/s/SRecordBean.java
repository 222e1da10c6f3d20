/*
 * Holds the page number and the page size under two spellings, pagesize and page_size; each setter
 * fills only its own field, so the other stays null.
 */
package com.rd.app.bean.s;

/**
 * 记录分页请求
 */
public class SRecordBean extends STokenBean {

    private Integer page;
    private Integer pagesize;
    private Integer page_size;

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }
}
