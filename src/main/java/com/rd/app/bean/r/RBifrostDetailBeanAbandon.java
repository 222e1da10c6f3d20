/*
 * Has the same plan-and-count shape as RBifrostDetailBean, but without chestType and without
 * Serializable, and adds toString to both the outer and the nested class. Its PlanBean types
 * several fields differently: timeLimit is a String, and eachMoney and money are doubles. The
 * outer fields are public as well as having accessors, and every setter only assigns. Nothing here
 * is derived or validated, and unset numbers read 0.
 */
package com.rd.app.bean.r;

/**
 * 彩虹桥 计划详情列表的 实体类
 */
public class RBifrostDetailBeanAbandon {

    /**
     * Both fields are public, so writing plan or tenderTimes directly has the same effect as
     * calling the setters, which add no logic.
     */
    public PlanBean plan;
    public int tenderTimes;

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

    @Override
    public String toString() {
        // Prints under the literal label RBifrostDetailBean rather than this class's own name.
        // plan is appended through PlanBean.toString, and a null plan prints as null.
        return "RBifrostDetailBean{" +
                "plan=" + plan +
                ", tenderTimes=" + tenderTimes +
                '}';
    }


    /**
     * 计划的实体类
     */
    public static class PlanBean {

        /**
         * Held as a String, so it keeps text exactly as given and toString prints it quoted.
         * Converting it to the int used by RBifrostDetailBean.PlanBean is left to the caller.
         */
        private String timeLimit;               //限定时间
        private int lockPeriod;                 //锁定时间
        private double apr;                      //年利率
        private int status;                     //计划的状态
        private double scales;                   //百分比
        private int tenderCount;                //投标的次数
        /**
         * The field is an int rather than a boolean, so any integer value is accepted.
         */
        private int isGetRainbowCoins;          //是否有彩虹币
        private long endTime;                    //结束时间
        private int totalCopies;                //总的份数
        private int yesCopies;                  //是否从彩虹桥中拿到次数
        private int id;
        private String content;                 //描述
        /**
         * eachMoney and money are doubles here, so they can hold fractional amounts that the int
         * fields of RBifrostDetailBean.PlanBean cannot.
         */
        private double eachMoney;                //每次投标的金额
        private int joinPersons;                //加入的人数
        private String name;                     //标的名称
        private double money;                     //投标总额
        private String uuid;                    //唯一的彩虹桥Id
        private String tenderType;              //投标类型
        private int startCopies;                //开始的份数
        /**
         * addTime and endTime are longs, and toString prints them as raw numbers with no
         * formatting.
         */
        private long addTime;                    //添加时间

        /**
         * Getters return fields as stored. getTimeLimit returns null when the field is unset,
         * unlike the int fields, which read 0.
         */
        public String getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(String timeLimit) {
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

        public double getEachMoney() {
            return eachMoney;
        }

        public void setEachMoney(double eachMoney) {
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

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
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

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        @Override
        public String toString() {
            // Prints every PlanBean field in declaration order, with String fields in single
            // quotes. apr is also quoted even though it is a double, so a rate of 5.5 prints as
            // apr='5.5', and null strings print as 'null'.
            return "PlanBean{" +
                    "timeLimit='" + timeLimit + '\'' +
                    ", lockPeriod=" + lockPeriod +
                    ", apr='" + apr + '\'' +
                    ", status=" + status +
                    ", scales=" + scales +
                    ", tenderCount=" + tenderCount +
                    ", isGetRainbowCoins=" + isGetRainbowCoins +
                    ", endTime=" + endTime +
                    ", totalCopies=" + totalCopies +
                    ", yesCopies=" + yesCopies +
                    ", id=" + id +
                    ", content='" + content + '\'' +
                    ", eachMoney=" + eachMoney +
                    ", joinPersons=" + joinPersons +
                    ", name='" + name + '\'' +
                    ", money=" + money +
                    ", uuid='" + uuid + '\'' +
                    ", tenderType='" + tenderType + '\'' +
                    ", startCopies=" + startCopies +
                    ", addTime=" + addTime +
                    '}';
        }
    }
}
