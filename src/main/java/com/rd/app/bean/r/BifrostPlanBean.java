/*
 * Holds one rainbow-plan record as plain properties: name, uuid, rate, term, join amount, copies,
 * expected interest, status codes, a masked user name, three long time values, and page and rows
 * values next to the record data. Each accessor only stores or returns its own field; nothing
 * computes interest, checks a status or turns a time into a date. Unset numbers read as 0 and
 * unset Strings as null.
 */
package com.rd.app.bean.r;

/**
 * @describe : 彩虹计划
 */
public class BifrostPlanBean {

    private String planName;
    /**
     * The time fields are longs, and their unit and epoch are not fixed by this class.
     */
    private long endTime;
    /**
     * Paging values sit on the record itself, so each record carries its own page and rows rather
     * than a separate wrapper.
     */
    private int page;
    private int id;
    private int rows;
    /**
     * An int, so a join amount with cents cannot be stored here, unlike expectInterest, which is a
     * double.
     */
    private int joinMoney;
    /**
     * A double here, whereas MoneySelectiveBean keeps apr as an int; values moved between the two
     * can lose their fraction.
     */
    private double apr;
    private int planTimeLimit;
    private String planUuid;
    private long fullVerifyTime;
    private double expectInterest;
    /**
     * The values of these int codes are not defined in this class, and 0 is the value when unset.
     */
    private int joinType;
    private int planStatus;
    /**
     * Stored already masked; this class does no masking.
     */
    private String hideUserName;
    private int joinCopies;
    private long addTime;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getJoinMoney() {
        return joinMoney;
    }

    public void setJoinMoney(int joinMoney) {
        this.joinMoney = joinMoney;
    }

    public double getApr() {
        return apr;
    }

    public void setApr(double apr) {
        this.apr = apr;
    }

    public int getPlanTimeLimit() {
        return planTimeLimit;
    }

    public void setPlanTimeLimit(int planTimeLimit) {
        this.planTimeLimit = planTimeLimit;
    }

    public String getPlanUuid() {
        return planUuid;
    }

    public void setPlanUuid(String planUuid) {
        this.planUuid = planUuid;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public long getFullVerifyTime() {
        return fullVerifyTime;
    }

    public void setFullVerifyTime(long fullVerifyTime) {
        this.fullVerifyTime = fullVerifyTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getExpectInterest() {
        return expectInterest;
    }

    public void setExpectInterest(double expectInterest) {
        this.expectInterest = expectInterest;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public int getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    public void setHideUserName(String hideUserName) {
        this.hideUserName = hideUserName;
    }

    public int getJoinCopies() {
        return joinCopies;
    }

    public void setJoinCopies(int joinCopies) {
        this.joinCopies = joinCopies;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
