/*
 * Holds a user's account summary as a serializable bag of values. Money figures are boxed Doubles,
 * and counts and flags are boxed Integers or Strings. Each field is written and read only through
 * its own setter and getter, with no checks and no derived values. Nothing here computes one
 * figure from another, so totals such as total or collection stay whatever the caller set, even
 * when they differ from the parts listed beside them. Unset boxed fields read back as null, while
 * bank_status, the only primitive field, reads 0. toString lists the fields for logging but leaves
 * out hideMobilePhone and bank_status.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * 账户实体类
 *
 */
public class RAccountBean implements Serializable {

    /**
     * Kept fixed so that Java serialization accepts older streams after fields are added or
     * removed, with added fields coming back null; changing the type of an existing field still
     * makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private Double earn_amount;             //累计收益
    private Double collection;              //待收总金额
    /**
     * The getter and setter for this field are named getInvesting_amount and setInvesting_amount.
     * Tools that go through accessors therefore see the property investing_amount, while toString
     * and mappers that read fields directly use invest_ing_amount.
     */
    private Double invest_ing_amount;      //投资中金额
    private Double total;                   //总资产
    private String avatar;
    private Double invest_amount;          //投资总金额
    private Double no_use_money;            //不可提现
    private Double today_earn_amount;      //今日收益
    /**
     * The same split applies here: the accessors expose this field as unread_message_count, but
     * toString prints unread_count. Because it is boxed, an unset count reads null rather than 0.
     */
    private Integer unread_count;            //未读消息条数
    private Double use_money;               //可用余额
    private Double yesterday_earn_amount;  //昨日收益
    private Double credit_use_amount;      //信用可用金额
    private Double credit_total_amount;    //总的信用金额
    private Double bespeak_total;          //预约投资总金额
    private Integer repayment_count;       //待还笔数
    private Double repayment_total;        //待还总额
    private Double interest;                //待收利息
    private Double capital;                 //待收本金
    private Integer hongbao_num;             //红包个数
    /**
     * Boxed, so a reader can get null when the field was never set, -1 as described in the
     * comment, or a count; code that unboxes it must handle the null case first.
     */
    private Integer bank_num;                 //绑定银行卡的个数 -1 为未绑定
    private Integer realname_status;         //是否实名认证
    private Double flow_interest;           //加入计划待收利息
    private Double flow_capital;            //加入计划待收本金
    private Double borrow_interest;          //自己借款待收利息
    private Double borrow_capital;           //自己借款待收本金
    private Double borrow_investing_amount;//自己借款投资中的金额
    private Double flow_investing_amount;   //投资计划投资中的金额
    /**
     * Although it works as a flag, it is a String, so readers compare text instead of testing a
     * boolean; this class does not restrict which strings are allowed.
     */
    private String has_set_paypwd;           //是否设置支付密码

    /**
     * The setter stores the given string exactly as passed, and toString leaves this field out.
     */
    private String hideMobilePhone;

    /**
     * Primitive, so a new bean reports 0, which the comment's code table reads as no bank card,
     * until setBank_status is called. Unlike bank_num, there is no null state.
     */
    private int bank_status; //1表示正常,-1表示银行卡更新,0表示没有银行卡

    public String getHideMobilePhone() {
        return hideMobilePhone;
    }

    public void setHideMobilePhone(String hideMobilePhone) {
        this.hideMobilePhone = hideMobilePhone;
    }

    public int getBank_status() {
        return bank_status;
    }

    public void setBank_status(int bank_status) {
        this.bank_status = bank_status;
    }

    public String getHas_set_paypwd() {
        return has_set_paypwd;
    }

    public void setHas_set_paypwd(String has_set_paypwd) {
        this.has_set_paypwd = has_set_paypwd;
    }

    /**
     * Leaves every boxed field null and bank_status 0; callers then fill in values through the
     * setters.
     */
    public RAccountBean() {
    }

    /**
     * Getters return the boxed value as stored, so unboxing an unset result, as in double d =
     * getEarn_amount(), throws NullPointerException.
     */
    public Double getEarn_amount() {
        return earn_amount;
    }

    public void setEarn_amount(Double earn_amount) {
        this.earn_amount = earn_amount;
    }

    public Double getInvesting_amount() {
        return invest_ing_amount;
    }

    public void setInvesting_amount(Double investing_amount) {
        this.invest_ing_amount = investing_amount;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Double getInvest_amount() {
        return invest_amount;
    }

    public void setInvest_amount(Double invest_amount) {
        this.invest_amount = invest_amount;
    }

    public Double getNo_use_money() {
        return no_use_money;
    }

    public void setNo_use_money(Double no_use_money) {
        this.no_use_money = no_use_money;
    }

    public Double getToday_earn_amount() {
        return today_earn_amount;
    }

    public void setToday_earn_amount(Double today_earn_amount) {
        this.today_earn_amount = today_earn_amount;
    }

    public Integer getUnread_message_count() {
        return unread_count;
    }

    public void setUnread_message_count(Integer unread_message_count) {
        this.unread_count = unread_message_count;
    }

    public Double getUse_money() {
        return use_money;
    }

    public void setUse_money(Double use_money) {
        this.use_money = use_money;
    }

    public Double getYesterday_earn_amount() {
        return yesterday_earn_amount;
    }

    public void setYesterday_earn_amount(Double yesterday_earn_amount) {
        this.yesterday_earn_amount = yesterday_earn_amount;
    }

    public Double getCredit_use_amount() {
        return credit_use_amount;
    }

    public void setCredit_use_amount(Double credit_use_amount) {
        this.credit_use_amount = credit_use_amount;
    }

    public Double getCredit_total_amount() {
        return credit_total_amount;
    }

    public void setCredit_total_amount(Double credit_total_amount) {
        this.credit_total_amount = credit_total_amount;
    }

    public Double getBespeak_total() {
        return bespeak_total;
    }

    public void setBespeak_total(Double bespeak_total) {
        this.bespeak_total = bespeak_total;
    }

    public Integer getRepayment_count() {
        return repayment_count;
    }

    public void setRepayment_count(Integer repayment_count) {
        this.repayment_count = repayment_count;
    }

    public Double getRepayment_total() {
        return repayment_total;
    }

    public void setRepayment_total(Double repayment_total) {
        this.repayment_total = repayment_total;
    }

    public Double getInterest() {
        return interest;
    }

    public void setInterest(Double interest) {
        this.interest = interest;
    }

    public Double getCapital() {
        return capital;
    }

    public void setCapital(Double capital) {
        this.capital = capital;
    }

    public Integer getHongbao_num() {
        return hongbao_num;
    }

    public void setHongbao_num(Integer hongbao_num) {
        this.hongbao_num = hongbao_num;
    }

    public Integer getBank_num() {
        return bank_num;
    }

    public void setBank_num(Integer bank_num) {
        this.bank_num = bank_num;
    }

    public Integer getRealname_status() {
        return realname_status;
    }

    public void setRealname_status(Integer realname_status) {
        this.realname_status = realname_status;
    }

    public Double getFlow_interest() {
        return flow_interest;
    }

    public void setFlow_interest(Double flow_interest) {
        this.flow_interest = flow_interest;
    }

    public Double getFlow_capital() {
        return flow_capital;
    }

    public void setFlow_capital(Double flow_capital) {
        this.flow_capital = flow_capital;
    }

    public Double getBorrow_interest() {
        return borrow_interest;
    }

    public void setBorrow_interest(Double borrow_interest) {
        this.borrow_interest = borrow_interest;
    }

    public Double getBorrow_capital() {
        return borrow_capital;
    }

    public void setBorrow_capital(Double borrow_capital) {
        this.borrow_capital = borrow_capital;
    }

    public Double getBorrow_investing_amount() {
        return borrow_investing_amount;
    }

    public void setBorrow_investing_amount(Double borrow_investing_amount) {
        this.borrow_investing_amount = borrow_investing_amount;
    }

    public Double getFlow_investing_amount() {
        return flow_investing_amount;
    }

    public void setFlow_investing_amount(Double flow_investing_amount) {
        this.flow_investing_amount = flow_investing_amount;
    }

    public Double getCollection() {
        return collection;
    }

    public void setCollection(Double collection) {
        this.collection = collection;
    }

    @Override
    public String toString() {
        // Concatenates every field except hideMobilePhone and bank_status. Null boxed fields print
        // as null. The String fields avatar and has_set_paypwd are wrapped in single quotes, so
        // leading or trailing spaces stay visible.
        return "RAccountBean{" +
                "earn_amount=" + earn_amount +
                ", collection=" + collection +
                ", invest_ing_amount=" + invest_ing_amount +
                ", total=" + total +
                ", avatar='" + avatar + '\'' +
                ", invest_amount=" + invest_amount +
                ", no_use_money=" + no_use_money +
                ", today_earn_amount=" + today_earn_amount +
                ", unread_count=" + unread_count +
                ", use_money=" + use_money +
                ", yesterday_earn_amount=" + yesterday_earn_amount +
                ", credit_use_amount=" + credit_use_amount +
                ", credit_total_amount=" + credit_total_amount +
                ", bespeak_total=" + bespeak_total +
                ", repayment_count=" + repayment_count +
                ", repayment_total=" + repayment_total +
                ", interest=" + interest +
                ", capital=" + capital +
                ", hongbao_num=" + hongbao_num +
                ", bank_num=" + bank_num +
                ", realname_status=" + realname_status +
                ", flow_interest=" + flow_interest +
                ", flow_capital=" + flow_capital +
                ", borrow_interest=" + borrow_interest +
                ", borrow_capital=" + borrow_capital +
                ", borrow_investing_amount=" + borrow_investing_amount +
                ", flow_investing_amount=" + flow_investing_amount +
                ", has_set_paypwd='" + has_set_paypwd + '\'' +
                '}';
    }
}
