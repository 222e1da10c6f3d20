/*
 * Collects the figures an investment step needs about the user and the product: limits, balance,
 * counts of usable coupons and eligibility flags. The holder's accessors only read and write their
 * own fields. Nothing here enforces the ranges or codes described on the fields, so any check,
 * such as the amount lying between lowest_account and most_account, is left to callers.
 */
package com.rd.app.bean.r;

public class RToInvestBean {
	/**
	 * lowest_account, most_account and account_wait are strings while use_money is a double, so
	 * comparing an amount against these limits needs a parse first; an unset one is null, and
	 * Double.parseDouble throws on a null or non-numeric value.
	 */
	private String lowest_account;// 单笔最低投标金额
	private String most_account;// 单笔最大投资金额
	private String account_wait;// 待收金额
	private double use_money;// 可使用余额
	private String session_id;// session_id
	private int freeze;// 是否冻结（0为正常,1为冻结  2授权冻结）
	private int red_envelope_count;// 可用红包数量
	private int up_rate_count;// 可用加息券数量
	private int can_tender;// 是否可投标（0为可以）
	private int can_use_experience;// 是否可使用新手体验标
	private int can_use_experience_money;// 可使用的新手专享金额
	private int experience_count;// 新手体验标投标数量
	/**
	 * Typed int here, while RProductDetailBean and RUnionBorrowBean keep is_directional as a
	 * String, so copying between them needs an explicit conversion.
	 */
	private int is_directional;// 是否是定向标(目前只包括机构标）（1：是  0：否）
	private boolean isauthorize;//是否开通授权
	private double min_bond_money;//转让债权时支持的最小转让债权金额
	/**
	 * No code here relates this rate to allinterest or to the coupon counts; both are stored as
	 * set and read 0.0 until then.
	 */
	private double tender_red_package_rate;
	private double allinterest;
	public double getTender_red_package_rate() {
		return tender_red_package_rate;
	}
	public void setTender_red_package_rate(double tender_red_package_rate) {
		this.tender_red_package_rate = tender_red_package_rate;
	}
	public double getAllinterest() {
		return allinterest;
	}
	public void setAllinterest(double allinterest) {
		this.allinterest = allinterest;
	}
	/**
	 * Declared after the accessors above; it reads 0 until setNoPayPwd is called.
	 */
	private int noPayPwd;
	
	public int getNoPayPwd() {
		return noPayPwd;
	}
	public void setNoPayPwd(int noPayPwd) {
		this.noPayPwd = noPayPwd;
	}
	public String getAccount_wait() {
		return account_wait;
	}
	public void setAccount_wait(String account_wait) {
		this.account_wait = account_wait;
	}
	public String getLowest_account() {
		return lowest_account;
	}
	public void setLowest_account(String lowest_account) {
		this.lowest_account = lowest_account;
	}
	public String getMost_account() {
		return most_account;
	}
	public void setMost_account(String most_account) {
		this.most_account = most_account;
	}
	public double getUse_money() {
		return use_money;
	}
	public void setUse_money(double use_money) {
		this.use_money = use_money;
	}
	public String getSession_id() {
		return session_id;
	}
	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}
	public int getFreeze() {
		return freeze;
	}
	public void setFreeze(int freeze) {
		this.freeze = freeze;
	}
	public int getRed_envelope_count() {
		return red_envelope_count;
	}
	public void setRed_envelope_count(int red_envelope_count) {
		this.red_envelope_count = red_envelope_count;
	}
	public int getUp_rate_count() {
		return up_rate_count;
	}
	public void setUp_rate_count(int up_rate_count) {
		this.up_rate_count = up_rate_count;
	}
	public int getCan_tender() {
		return can_tender;
	}
	public void setCan_tender(int can_tender) {
		this.can_tender = can_tender;
	}
	public int getCan_use_experience() {
		return can_use_experience;
	}
	public void setCan_use_experience(int can_use_experience) {
		this.can_use_experience = can_use_experience;
	}
	public int getCan_use_experience_money() {
		return can_use_experience_money;
	}
	public void setCan_use_experience_money(int can_use_experience_money) {
		this.can_use_experience_money = can_use_experience_money;
	}
	public int getExperience_count() {
		return experience_count;
	}
	public void setExperience_count(int experience_count) {
		this.experience_count = experience_count;
	}
	public int getIs_directional() {
		return is_directional;
	}
	public void setIs_directional(int is_directional) {
		this.is_directional = is_directional;
	}
	public boolean isIsauthorize() {
		return isauthorize;
	}
	public void setIsauthorize(boolean isauthorize) {
		this.isauthorize = isauthorize;
	}
	public double getMin_bond_money() {
		return min_bond_money;
	}
	public void setMin_bond_money(double min_bond_money) {
		this.min_bond_money = min_bond_money;
	}

	
}
