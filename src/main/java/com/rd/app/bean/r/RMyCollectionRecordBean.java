/*
 * Represents one entry of a collection record list as plain data. Dates, rates and labels are kept
 * as Strings, status and money as primitives, and interest and capital amounts as boxed Doubles.
 * Accessors only store and return values, except that getInterest turns a null interest into 0.
 * Two setInterest overloads let callers pass either a primitive or a boxed value. The class is not
 * Serializable and has no toString.
 */
package com.rd.app.bean.r;

/**
 * 我的回款记录实体类
 *
 */
public class RMyCollectionRecordBean {

    private String borrow_id;//标id
    private String add_time;
    private String start_date;
    /**
     * apr, up_apr and up_award are Strings here, so arithmetic on them needs parsing first, unlike
     * the double apr in RMyTransferBean.
     */
    private String apr;
    private String up_apr;
    private String up_award;
    private String end_date;
    private String status_str;
    private String uuid;
    /**
     * status and status_str are set separately, and nothing keeps the text consistent with the
     * number.
     */
    private int status;
    private double money;
    private String borrow_name;
    /**
     * interest and capital are boxed and may be null, but getInterest returns a primitive double.
     * Calling it before interest is set returns 0.
     */
    private Double interest;
    private Double capital;
    private String period1;
    private String period2;
    private String repayment_time;
    private Double total_capital;


    public String getBorrow_id() {
        return borrow_id;
    }

    public void setBorrow_id(String borrow_id) {
        this.borrow_id = borrow_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getApr() {
        return apr;
    }

    public void setApr(String apr) {
        this.apr = apr;
    }

    public String getUp_apr() {
        return up_apr;
    }

    public void setUp_apr(String up_apr) {
        this.up_apr = up_apr;
    }

    public String getUp_award() {
        return up_award;
    }

    public void setUp_award(String up_award) {
        this.up_award = up_award;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getBorrow_name() {
        return borrow_name;
    }

    public void setBorrow_name(String borrow_name) {
        this.borrow_name = borrow_name;
    }

    /**
     * Unboxes interest, reading 0 when interest is null.
     */
    public double getInterest() {
        return interest == null ? 0 : interest;
    }

    /**
     * Autoboxes the primitive into interest. Java overload resolution picks this method for a
     * double argument and the Double overload for a null or boxed argument, so interest can still
     * be set to null and then read back as 0.
     */
    public void setInterest(double interest) {
        this.interest = interest;
    }

    /**
     * Unlike getInterest, this getter and getTotal_capital return the boxed value. Code that
     * unboxes the result, as in double c = getCapital(), throws NullPointerException when capital
     * is null.
     */
    public Double getCapital() {
        return capital;
    }

    public void setCapital(Double capital) {
        this.capital = capital;
    }

    public String getPeriod1() {
        return period1;
    }

    public void setPeriod1(String period1) {
        this.period1 = period1;
    }

    public String getPeriod2() {
        return period2;
    }

    public void setPeriod2(String period2) {
        this.period2 = period2;
    }

    public String getRepayment_time() {
        return repayment_time;
    }

    public void setRepayment_time(String repayment_time) {
        this.repayment_time = repayment_time;
    }

    public Double getTotal_capital() {
        return total_capital;
    }

    public void setTotal_capital(Double total_capital) {
        this.total_capital = total_capital;
    }

    public void setInterest(Double interest) {
        this.interest = interest;
    }
}
