/*
 * Holds the id whose investment records are wanted, plus page and page size; each field is a boxed
 * Integer, so one left unset stays null rather than 0.
 */
package com.rd.app.bean.s;

/**
 * 投资记录请求
 */
public class SInvestRecordBean extends STokenBean {

    private Integer id;
    private Integer page;
    private Integer page_size;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }
}
