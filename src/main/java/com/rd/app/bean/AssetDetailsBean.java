/*
 * Holds the asset-details reply as three plain properties: a result code, a result message and one
 * nested ResDataBean with the account figures. Each accessor only reads or writes its own field,
 * and nothing checks or derives a value, so whatever the caller stores is returned unchanged.
 * Unset numeric fields read as 0 or 0.0, unset String fields as null, and isauthorize as false.
 * Anything that binds by property name depends on the exact underscore spellings of these
 * accessors, so renaming one changes the property it exposes.
 */
package com.rd.app.bean;

/**
 * @describe : 资产详情bean
 */
public class AssetDetailsBean {

    /**
     * A String rather than a number, so callers compare result codes as text, not numerically.
     */
    private String res_code;
    /**
     * Stays null until setRes_data is called, so a reader must check it before reaching any
     * account figure.
     */
    private ResDataBean res_data;
    private String res_msg;

    public String getRes_code() {
        return res_code;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public void setRes_data(ResDataBean res_data) {
        this.res_data = res_data;
    }

    public String getRes_msg() {
        return res_msg;
    }

    public void setRes_msg(String res_msg) {
        this.res_msg = res_msg;
    }

    /**
     * Static nested class, so it can be built without an outer AssetDetailsBean instance and holds
     * no link back to one.
     */
    public static class ResDataBean {

        /**
         * Money amounts here are binary double values, so sums of them may not be exact: 0.1 + 0.2
         * yields 0.30000000000000004, and any display rounding is left to the caller.
         */
        private double no_use_money;//不可用已投金额
        private double total;//已投总额
        private double collection;//待收本息
        /**
         * Kept apart from the boolean isauthorize below; the two are set on their own, and nothing
         * in this class keeps them in step.
         */
        private String authorizetype;//是否已申请授权
        private double remainderCapital;//剩余待收本金
        private String avatar;//头像URL
        private double earn_amount;//累计收益
        private double invest_ing_amount;//投资中
        /**
         * An int count, so it reads 0 both when there are no unread messages and when the value
         * was never set.
         */
        private int unread_count;//未读消息
        /**
         * This yes/no flag is held as a String, so its values are whatever text was stored and
         * comparison is a string match.
         */
        private String has_set_paypwd;//是否已设置交易密码
        private String hideMobilePhone;//脱敏手机号
        /**
         * The card count here and bank_status below are separate ints with no link enforced
         * between them.
         */
        private int bank_num;//已绑银行卡张数
        /**
         * Also a String flag, like has_set_paypwd, so null means it was never set.
         */
        private String is_paypwd_lock;//交易密码是否锁定
        private boolean isauthorize;//是否已申请授权
        private String realName;//真实姓名
        /**
         * The status codes are not listed in this class; 0 is also the value when nothing was set.
         */
        private int realname_status;//实名认证状态
        private double use_money;//可用余额
        private int bank_status; //绑卡状态
        private double remainderInterest;//剩余待收利息
        private double invest_amount;//累计投资
        private double today_earn_amount;//今日收益

        public String getAuthorizetype() {
            return authorizetype;
        }

        public void setAuthorizetype(String authorizetype) {
            this.authorizetype = authorizetype;
        }

        public double getNo_use_money() {
            return no_use_money;
        }

        public void setNo_use_money(double no_use_money) {
            this.no_use_money = no_use_money;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getCollection() {
            return collection;
        }

        public void setCollection(double collection) {
            this.collection = collection;
        }

        public double getRemainderCapital() {
            return remainderCapital;
        }

        public void setRemainderCapital(double remainderCapital) {
            this.remainderCapital = remainderCapital;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public double getEarn_amount() {
            return earn_amount;
        }

        public void setEarn_amount(double earn_amount) {
            this.earn_amount = earn_amount;
        }

        public double getInvest_ing_amount() {
            return invest_ing_amount;
        }

        public void setInvest_ing_amount(double invest_ing_amount) {
            this.invest_ing_amount = invest_ing_amount;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        public String getHas_set_paypwd() {
            return has_set_paypwd;
        }

        public void setHas_set_paypwd(String has_set_paypwd) {
            this.has_set_paypwd = has_set_paypwd;
        }

        public String getHideMobilePhone() {
            return hideMobilePhone;
        }

        public void setHideMobilePhone(String hideMobilePhone) {
            this.hideMobilePhone = hideMobilePhone;
        }

        public int getBank_num() {
            return bank_num;
        }

        public void setBank_num(int bank_num) {
            this.bank_num = bank_num;
        }

        public String getIs_paypwd_lock() {
            return is_paypwd_lock;
        }

        public void setIs_paypwd_lock(String is_paypwd_lock) {
            this.is_paypwd_lock = is_paypwd_lock;
        }

        /**
         * Named in the JavaBeans boolean form "is" plus property, so the property this getter
         * exposes is "isauthorize".
         */
        public boolean isIsauthorize() {
            return isauthorize;
        }

        public void setIsauthorize(boolean isauthorize) {
            this.isauthorize = isauthorize;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getRealname_status() {
            return realname_status;
        }

        public void setRealname_status(int realname_status) {
            this.realname_status = realname_status;
        }

        public double getUse_money() {
            return use_money;
        }

        public void setUse_money(double use_money) {
            this.use_money = use_money;
        }

        public int getBank_status() {
            return bank_status;
        }

        public void setBank_status(int bank_status) {
            this.bank_status = bank_status;
        }

        public double getRemainderInterest() {
            return remainderInterest;
        }

        public void setRemainderInterest(double remainderInterest) {
            this.remainderInterest = remainderInterest;
        }

        public double getInvest_amount() {
            return invest_amount;
        }

        public void setInvest_amount(double invest_amount) {
            this.invest_amount = invest_amount;
        }

        public double getToday_earn_amount() {
            return today_earn_amount;
        }

        public void setToday_earn_amount(double today_earn_amount) {
            this.today_earn_amount = today_earn_amount;
        }
    }
}
