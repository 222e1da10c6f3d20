/*
 * Groups the values a bond purchase step passes along, such as the session id, usable money and
 * authorization state, in a holder with independent accessors and no logic. Field declarations sit
 * between the accessors without changing behaviour.
 */
package com.rd.app.bean.r;

public class RToBondBuyBean {
	
	private String session_id;
	private double use_money;
	/**
	 * Primitive, so it reads false until set; its accessor isIsauthorize makes the JavaBean
	 * property name isauthorize.
	 */
	private boolean isauthorize;
	/**
	 * An int rather than a boolean; it reads 0 when never set.
	 */
	private int noPayPwd;
	
	public int getNoPayPwd() {
		return noPayPwd;
	}
	public void setNoPayPwd(int noPayPwd) {
		this.noPayPwd = noPayPwd;
	}
	public double getAccount_wait() {
		return account_wait;
	}
	public void setAccount_wait(double account_wait) {
		this.account_wait = account_wait;
	}
	public double getAllinterest() {
		return allinterest;
	}
	public void setAllinterest(double allinterest) {
		this.allinterest = allinterest;
	}
	public double getAllneedPayInterest() {
		return allneedPayInterest;
	}
	public void setAllneedPayInterest(double allneedPayInterest) {
		this.allneedPayInterest = allneedPayInterest;
	}
	private String authorizetype;
	private double account_wait;
	private double allinterest;
	private double allneedPayInterest;
	public String getAuthorizetype() {
		return authorizetype;
	}
	public void setAuthorizetype(String authorizetype) {
		this.authorizetype = authorizetype;
	}
	public int getFreeze() {
		return freeze;
	}
	public void setFreeze(int freeze) {
		this.freeze = freeze;
	}




	/**
	 * Declared after its accessors; as an int it reads 0 until setFreeze is called.
	 */
	private int freeze;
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
	
	private double min_bond_money;// 转让债权时支持的最小转让债权金额
	public String getSession_id() {
		return session_id;
	}
	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}
	public double getUse_money() {
		return use_money;
	}
	public void setUse_money(double use_money) {
		this.use_money = use_money;
	}
	
	
}
