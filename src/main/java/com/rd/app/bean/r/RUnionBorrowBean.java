/*
 * Carries one borrow listing as a serializable holder whose accessors only read and write their
 * own fields. The same listing fields appear in RProductDetailBean with different types, for
 * example apr is double here but String there, and time_limit is int here but String there. Values
 * copied between the two beans therefore need conversion.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure,
 * and any added, removed or retyped field changes it.
 */
public class RUnionBorrowBean implements Serializable{
	
	private String is_directional;
	private String name;
	private String addtime;
	private String content;
	/**
	 * put_start_time and addtime are text here, while RProductDetailBean stores put_start_time as
	 * a Long, so a value passed between them must be parsed or formatted.
	 */
	private String put_start_time;
	private String uuid;
	private long start_time;
	private int id;
	private int style;
	private int type;
	/**
	 * account_yes is an int while account and account_wait are double, so fractional amounts
	 * cannot be held in it.
	 */
	private int account_yes;
	/**
	 * An int, so it holds at most 2147483647, while start_time beside it is a long;
	 * RProductDetailBean keeps server_now_time as a nullable Long instead.
	 */
	private int server_now_time;
	private int status;
	private int time_limit;
	private int tender_times;
	private double account;
	private double account_wait;
	private double apr;
	private double lowest_account;
	private double most_account;
	private double scales;
	public int getTender_times() {
		return tender_times;
	}
	public void setTender_times(int tender_times) {
		this.tender_times = tender_times;
	}
	public double getApr() {
		return apr;
	}
	public void setApr(double apr) {
		this.apr = apr;
	}
	public double getScales() {
		return scales;
	}
	public void setScales(double scales) {
		this.scales = scales;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public double getMost_account() {
		return most_account;
	}
	public void setMost_account(double most_account) {
		this.most_account = most_account;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public double getAccount_wait() {
		return account_wait;
	}
	public void setAccount_wait(double account_wait) {
		this.account_wait = account_wait;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAddtime() {
		return addtime;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public String getPut_start_time() {
		return put_start_time;
	}
	public void setPut_start_time(String put_start_time) {
		this.put_start_time = put_start_time;
	}
	public String getIs_directional() {
		return is_directional;
	}
	public void setIs_directional(String is_directional) {
		this.is_directional = is_directional;
	}
	public int getStyle() {
		return style;
	}
	public void setStyle(int style) {
		this.style = style;
	}
	public int getTime_limit() {
		return time_limit;
	}
	public void setTime_limit(int time_limit) {
		this.time_limit = time_limit;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getAccount_yes() {
		return account_yes;
	}
	public void setAccount_yes(int account_yes) {
		this.account_yes = account_yes;
	}
	public long getStart_time() {
		return start_time;
	}
	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}
	public double getAccount() {
		return account;
	}
	public void setAccount(double account) {
		this.account = account;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public int getServer_now_time() {
		return server_now_time;
	}
	public void setServer_now_time(int server_now_time) {
		this.server_now_time = server_now_time;
	}
	public double getLowest_account() {
		return lowest_account;
	}
	public void setLowest_account(double lowest_account) {
		this.lowest_account = lowest_account;
	}
	
}
