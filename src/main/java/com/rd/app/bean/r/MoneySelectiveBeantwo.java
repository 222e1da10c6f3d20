/*
 * Holds one selected-investment listing with the same fields and accessors as MoneySelectiveBean,
 * but as a separate type with no shared parent, so a change to one class does not carry over to
 * the other. Accessors only store and return their fields, and nothing derives progress, fullness
 * or rate. Every int reads 0 when unset, a value outside the listed codes for type, isFull and
 * status.
 */
package com.rd.app.bean.r;

/**
 * @describe : 精选投资
 */

public class MoneySelectiveBeantwo {
    /**
     * 0 when unset, outside the listed 1 to 5.
     */
    private int type; // 类型 1信用 2流转 3担保 4新手专享 5企业直投

    /**
     * Set on its own, not computed from account and accountYes.
     */
    private int isFull;// 1满标的 2未满标

    private int borrowTimeType;

    private String startCopies;// 电子合同起份

    /**
     * A double, with no range check on the share.
     */
    private double scales;// 精选百分比

    private int lowestAccount;// 最低投资金额

    private int timeLimit;// 期限长度

    private int account;// 金额

    private String uuid; // 标地址uuid
    /**
     * Only codes 1, 2, 4 and 6 are listed, and any other int is accepted.
     */
    private int status; //状态 1:还款中 2:还款完毕 4:出借中 6:满标中
    private int id; // 标的ID

    /**
     * An int, so a rate like 8.5 loses its fraction, becoming 8 when cast.
     */
    private int apr; // 年化收益

    private String eachMoney; // 单份金额(电子合同)

    /**
     * An int with no bound against account, so values above it are not rejected.
     */
    private int accountYes;//投标进度

    private int tenderTimes;//投标次数

    private String name; // 标名

    private String totalCopies; // 总份数(电子合同)
    /**
     * An int flag, so values other than 0 and 1 are also stored.
     */
    private int isRecommend;//是否是新手专享

    private String yesCopies; // 已投份数

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getApr() {
        return apr;
    }

    public void setApr(int apr) {
        this.apr = apr;
    }

    public int getIsFull() {
        return isFull;
    }

    public void setIsFull(int isFull) {
        this.isFull = isFull;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getScales() {
        return scales;
    }

    public void setScales(double scales) {
        this.scales = scales;
    }

    public int getBorrowTimeType() {
        return borrowTimeType;
    }

    public void setBorrowTimeType(int borrowTimeType) {
        this.borrowTimeType = borrowTimeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLowestAccount() {
        return lowestAccount;
    }

    public void setLowestAccount(int lowestAccount) {
        this.lowestAccount = lowestAccount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccountYes() {
        return accountYes;
    }

    public void setAccountYes(int accountYes) {
        this.accountYes = accountYes;
    }

    public int getTenderTimes() {
        return tenderTimes;
    }

    public void setTenderTimes(int tenderTimes) {
        this.tenderTimes = tenderTimes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAccount() {
        return account;
    }

    public void setAccount(int account) {
        this.account = account;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

}
