/*
 * Holds one rainbow-coin record as plain properties: coin amounts, a behavior code, type name and
 * nid, the user name, source IP, key id, add time, and page and rows values. Each accessor only
 * stores or returns its field, so no balance is computed from the coin fields and no check ties
 * them together. Unset ints and the long read as 0, unset Strings as null.
 */
package com.rd.app.bean.r;

/**
 * bifrose 消费记录
 */

public class BifrosteConsumptionBean {

    private String remark;
    /**
     * rainbowCoins, rainbowCoinsUsed and coins are separate ints; nothing here checks that one
     * equals the sum or difference of the others.
     */
    private int rainbowCoins;
    /**
     * An int code whose values this class does not define; 0 is also the unset value.
     */
    private int behavior;
    private int rainbowCoinsUsed;
    /**
     * Name and nid of the coin type are stored separately, and neither is looked up from the
     * other.
     */
    private String coinsTypeName;
    /**
     * Paging values sit on each record rather than on a wrapper.
     */
    private int rows;
    private int id;
    private int coins;
    private int page;
    private String coinsTypeNid;
    private String userName;
    /**
     * Held as plain text, with no parsing or format check.
     */
    private String addIp;
    /**
     * An int link to some other record; what it refers to is not fixed here.
     */
    private int keyId;
    /**
     * A long time value whose unit is not set by this class.
     */
    private long addTime;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRainbowCoins() {
        return rainbowCoins;
    }

    public void setRainbowCoins(int rainbowCoins) {
        this.rainbowCoins = rainbowCoins;
    }

    public int getBehavior() {
        return behavior;
    }

    public void setBehavior(int behavior) {
        this.behavior = behavior;
    }

    public int getRainbowCoinsUsed() {
        return rainbowCoinsUsed;
    }

    public void setRainbowCoinsUsed(int rainbowCoinsUsed) {
        this.rainbowCoinsUsed = rainbowCoinsUsed;
    }

    public String getCoinsTypeName() {
        return coinsTypeName;
    }

    public void setCoinsTypeName(String coinsTypeName) {
        this.coinsTypeName = coinsTypeName;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getCoinsTypeNid() {
        return coinsTypeNid;
    }

    public void setCoinsTypeNid(String coinsTypeNid) {
        this.coinsTypeNid = coinsTypeNid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddIp() {
        return addIp;
    }

    public void setAddIp(String addIp) {
        this.addIp = addIp;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
