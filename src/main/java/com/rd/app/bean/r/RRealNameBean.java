/*
 * Holds one user's account and verification profile as a flat holder with plain accessors and no
 * logic. Fields are read and written independently and none is derived from another, so masked
 * values such as hide_phone are stored alongside phone rather than computed from it.
 */
package com.rd.app.bean.r;

public class RRealNameBean {

	/**
	 * Flags such as has_set_paypwd and is_paypwd_lock are strings, so any check on them is a
	 * string comparison made by the caller; while unset they are null.
	 */
	private String has_set_paypwd;
	/**
	 * The boxed Integer fields (bank_num, phone_status, realname_status, email_status) start as
	 * null and are returned as null until set, whereas bank_status, an int, starts at 0; unboxing
	 * an unset one throws NullPointerException.
	 */
	private Integer bank_num;
	private String hide_email;
	private String hide_phone;
	private String is_paypwd_lock;
	private String hide_username;
	private String avatar;
	private String phone;
	private Integer phone_status;
	private String realname;
	private Integer realname_status;
	private String card_id;
	private String username;
	private boolean auto_status;
	private Integer email_status;
	private String email;
	private String hide_realname;
	private int bank_status;
	private boolean isauthorize;//是否开通授权
	private boolean enable;//是否已经使用授权
	public int getBank_status() {
		return bank_status;
	}

	public void setBank_status(int bank_status) {
		this.bank_status = bank_status;
	}

	public Integer getBank_num() {
		return bank_num;
	}

	public void setBank_num(Integer bank_num) {
		this.bank_num = bank_num;
	}

	public String getHas_set_paypwd() {
		return has_set_paypwd;
	}

	public void setHas_set_paypwd(String has_set_paypwd) {
		this.has_set_paypwd = has_set_paypwd;
	}

	public String getHide_email() {
		return hide_email;
	}

	public void setHide_email(String hide_email) {
		this.hide_email = hide_email;
	}

	public String getHide_phone() {
		return hide_phone;
	}

	public void setHide_phone(String hide_phone) {
		this.hide_phone = hide_phone;
	}

	public String getHide_username() {
		return hide_username;
	}

	public void setHide_username(String hide_username) {
		this.hide_username = hide_username;
	}

	public String getIs_paypwd_lock() {
		return is_paypwd_lock;
	}

	public void setIs_paypwd_lock(String is_paypwd_lock) {
		this.is_paypwd_lock = is_paypwd_lock;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getPhone_status() {
		return phone_status;
	}

	public void setPhone_status(Integer phone_status) {
		this.phone_status = phone_status;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public Integer getRealname_status() {
		return realname_status;
	}

	public void setRealname_status(Integer realname_status) {
		this.realname_status = realname_status;
	}

	public String getCard_id() {
		return card_id;
	}

	public void setCard_id(String card_id) {
		this.card_id = card_id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Follows the JavaBean is-prefix for a primitive boolean, so the property is auto_status and
	 * reads false until set.
	 */
	public boolean isAuto_status() {
		return auto_status;
	}

	public void setAuto_status(boolean auto_status) {
		this.auto_status = auto_status;
	}

	public Integer getEmail_status() {
		return email_status;
	}

	public void setEmail_status(Integer email_status) {
		this.email_status = email_status;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHide_realname() {
		return hide_realname;
	}

	public void setHide_realname(String hide_realname) {
		this.hide_realname = hide_realname;
	}

	

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * The is-prefix is added to a field that already starts with is, so JavaBean introspection
	 * names the property isauthorize; renaming the method to isAuthorize would change that
	 * property name to authorize.
	 */
	public boolean isIsauthorize() {
		return isauthorize;
	}

	public void setIsauthorize(boolean isauthorize) {
		this.isauthorize = isauthorize;
	}



}
