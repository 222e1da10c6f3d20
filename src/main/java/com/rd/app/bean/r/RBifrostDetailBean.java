/*
 * Pairs one plan with two per-item integers, tenderTimes and chestType, for a plan detail list.
 * The plan itself is a nested static PlanBean that holds the plan's numbers, times and text. Both
 * classes are Serializable and contain only fields with getters and setters, so the object graph
 * serializes as a whole and nothing is computed or validated. Unset numeric fields read 0, and
 * unset String fields and plan read null. Neither class overrides toString.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * 彩虹桥 计划详情列表的 实体类
 *
 */
public class RBifrostDetailBean implements Serializable {

    /**
     * Java serialization writes this nested object together with the outer bean, which works only
     * because PlanBean also implements Serializable. Neither class declares a serialVersionUID, so
     * the UID is derived from the class structure, and changing the fields of either class makes
     * earlier serialized copies unreadable.
     */
    private PlanBean plan;
    private int tenderTimes;
    private int chestType;


    public int getChestType() {
        return chestType;
    }

    /**
     * The parameter is named type but it sets chestType; the accessors expose the property
     * chestType.
     */
    public void setChestType(int type) {
        this.chestType = type;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public int getTenderTimes() {
        return tenderTimes;
    }

    public void setTenderTimes(int tenderTimes) {
        this.tenderTimes = tenderTimes;
    }

    /**
     * 计划的实体类
     */
    public static class PlanBean implements Serializable {

        /**
         * timeLimit is an int here, while the same-named field in
         * RBifrostDetailBeanAbandon.PlanBean is a String. eachMoney and money are also ints here
         * but doubles there, so data moved between the two classes must be converted.
         */
        private int timeLimit;
        private int lockPeriod;
        private double apr;
        private int status;
        private double scales;
        private int tenderCount;
        private int isGetRainbowCoins;
        /**
         * endTime and addTime are longs whose unit is not defined in this class; both default to 0
         * when unset.
         */
        private long endTime;
        private int totalCopies;
        private int yesCopies;
        private int id;
        private String content;                 //描述
        private int eachMoney;
        private int joinPersons;
        private String name;                     //标的名称
        private int money;
        private String uuid;
        private String tenderType;
        private String borrowStyle;
        /**
         * Primitive, so a plan whose tenderStyle was never set reads 0, which the comment gives as
         * the general form.
         */
        private int tenderStyle;/*标的方式*/                 //1= 债权转让形式  0 = 一般形式

        /**
         * startCopies, like totalCopies and yesCopies, is a plain int that is not checked against
         * the other counts.
         */
        private int startCopies;
        private long addTime;

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getBorrowStyle() {
            return borrowStyle;
        }

        public void setBorrowStyle(String borrowStyle) {
            this.borrowStyle = borrowStyle;
        }

        public int getTenderStyle() {
            return tenderStyle;
        }

        public void setTenderStyle(int tenderStyle) {
            this.tenderStyle = tenderStyle;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(int timeLimit) {
            this.timeLimit = timeLimit;
        }

        public int getLockPeriod() {
            return lockPeriod;
        }

        public void setLockPeriod(int lockPeriod) {
            this.lockPeriod = lockPeriod;
        }

        public double getApr() {
            return apr;
        }

        public void setApr(double apr) {
            this.apr = apr;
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

        public int getTenderCount() {
            return tenderCount;
        }

        public void setTenderCount(int tenderCount) {
            this.tenderCount = tenderCount;
        }

        /**
         * The field is an int, not a boolean. The getter is getIsGetRainbowCoins, so bean
         * introspection sees a property named isGetRainbowCoins.
         */
        public int getIsGetRainbowCoins() {
            return isGetRainbowCoins;
        }

        public void setIsGetRainbowCoins(int isGetRainbowCoins) {
            this.isGetRainbowCoins = isGetRainbowCoins;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getTotalCopies() {
            return totalCopies;
        }

        public void setTotalCopies(int totalCopies) {
            this.totalCopies = totalCopies;
        }

        public int getYesCopies() {
            return yesCopies;
        }

        public void setYesCopies(int yesCopies) {
            this.yesCopies = yesCopies;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getEachMoney() {
            return eachMoney;
        }

        public void setEachMoney(int eachMoney) {
            this.eachMoney = eachMoney;
        }

        public int getJoinPersons() {
            return joinPersons;
        }

        public void setJoinPersons(int joinPersons) {
            this.joinPersons = joinPersons;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTenderType() {
            return tenderType;
        }

        public void setTenderType(String tenderType) {
            this.tenderType = tenderType;
        }

        public int getStartCopies() {
            return startCopies;
        }

        public void setStartCopies(int startCopies) {
            this.startCopies = startCopies;
        }


    }
}
