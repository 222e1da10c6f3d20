/*
 * Holds one red packet entry as a serializable holder whose accessors read and write single
 * fields. Field declarations are interleaved with the accessors, which has no effect on behaviour.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

public class RRedpacketBean implements Serializable {

	/**
	 * A fixed version id, so edits that keep the fields compatible do not break reading earlier
	 * serialized forms.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private double amount;
	private double useLimitMoney;	
	private String name;
	private Integer status;
	private Long expired_time;
	private Integer type;
	private int choose;
	private int can_excharge;//是否允许兑换
	public double getUseLimitMoney() {
		return useLimitMoney;
	}
	public void setUseLimitMoney(double useLimitMoney) {
		this.useLimitMoney = useLimitMoney;
	}
	public int getCan_excharge() {
		return can_excharge;
	}
	public void setCan_excharge(int can_excharge) {
		this.can_excharge = can_excharge;
	}
	/**
	 * use_time is declared below this getter; field order in the class body does not affect
	 * access, and the Long stays null until setUse_time is called.
	 */
	public Long getUse_time() {
		return use_time;
	}
	public void setUse_time(Long use_time) {
		this.use_time = use_time;
	}
	private Long use_time;
	private int valid_time;
	public String getId() {
		return id;
	}
	public Long getAddtime() {
		return addtime;
	}
	public void setAddtime(Long addtime) {
		this.addtime = addtime;
	}
	public void setId(String id) {
		this.id = id;
	}
	private Long addtime;
	public double getAmount() {
		return amount;
	}
	/**
	 * Takes an int, which Java widens to double on assignment, so values set here are whole
	 * numbers; for example setAmount(5) makes getAmount return 5.0.
	 */
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Long getExpired_time() {
		return expired_time;
	}
	public void setExpired_time(Long expired_time) {
		this.expired_time = expired_time;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public int getChoose() {
		return choose;
	}
	public void setChoose(int choose) {
		this.choose = choose;
	}
	public int getValid_time() {
		return valid_time;
	}
	public void setValid_time(int valid_time) {
		this.valid_time = valid_time;
	}
}
