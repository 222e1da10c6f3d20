/*
 * Carries the detail record of one product as a plain serializable holder with no logic. Each
 * accessor only reads or writes its own field, nothing is validated or derived, and no setter
 * depends on another being called first. Several accessor names differ from the fields they touch.
 * That matters wherever properties are found through the getters and setters rather than through
 * the fields.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

public class RProductDetailBean implements Serializable{
	/**
	 * Kept fixed so that serialized copies stay readable after compatible edits to the class;
	 * changing it makes Java serialization reject older serialized forms with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3838609461646912841L;
	
	/**
	 * Stored under this name but reached only through setAdd_time and getAdd_time, so JavaBean
	 * introspection reports the property as add_time; renaming either the field or the accessors
	 * has to keep both sides in step.
	 */
	private long addtime;
	/**
	 * apr, is_mb, time_limit, borrow_type and is_directional are text here while most other
	 * figures are int or double, so they are returned exactly as set, with no parsing or
	 * formatting.
	 */
	private String apr;
	private int award;
	private int funds;
	private int id;
	private String is_mb;
	private int lowest_account;
	private int most_account;
	private double scales;
	private int status;
	private int style;
	private String styleStr;
	private String time_limit;
	private int type;
	private String uuid;
	private int warrant_id;
	private String warrant_name;
	/**
	 * Reached through getIs_day and setIs_day rather than accessors named after the field, so the
	 * bean property is is_day, and setting is_day writes this field.
	 */
	private int borrow_time_type;
	private String borrow_type;
	private int category;
	private double part_account;
	private String content;
	private double account_wait;
	private double account;
	private String name;
	private String bid_no;
	private int tender_times;
	private int can_tender;
	private String is_directional;
	/**
	 * Wrapper types, unlike the primitive fields beside them: both start as null and stay null
	 * unless set, so code that unboxes them into a long throws NullPointerException when they are
	 * unset.
	 */
	private Long put_start_time;
	private Long server_now_time;
	
	public void setAccount(double account){
		this.account = account;
	}
	public void setAccount_wait(double account_wait){
		this.account_wait = account_wait;
	}
	public void setAdd_time(long add_time){
		this.addtime = add_time;
	}
	public void setApr(String apr){
		this.apr = apr;
	}
	public void setAward(int award){
		this.award = award;
	}
	public void setBid_no(String bid_no){
		this.bid_no = bid_no;
	}
	public void setContent(String content){
		this.content = content;
	}
	public void setFunds(int funds){
		this.funds = funds;
	}
	public void setId(int id){
		this.id = id;
	}
	public void setIs_mb(String is_mb){
		this.is_mb = is_mb;
	}
	public void setLowest_account(int lowest_account){
		this.lowest_account = lowest_account;
	}
	public void setMost_account(int most_account){
		this.most_account = most_account;
	}
	public void setName(String name){
		this.name = name;
	}
	public void setPart_account(double part_account){
		this.part_account = part_account;
	}
	public void setScales(double scales){
		this.scales = scales;
	}
	public void setStatus(int status){
		this.status = status;
	}
	public void setStyle(int style){
		this.style = style;
	}
	public void setStyleStr(String styleStr){
		this.styleStr = styleStr;
	}
	public void setTender_times(int tender_times){
		this.tender_times = tender_times;
	}
	public void setTime_limit(String time_limit){
		this.time_limit = time_limit;
	}
	public void setType(int type){
		this.type = type;
	}
	public void setUuid(String uuid){
		this.uuid = uuid;
	}
	public void setWarrant_id(int warrant_id){
		this.warrant_id = warrant_id;
	}
	public void setWarrant_name(String warrant_name){
		this.warrant_name = warrant_name;
	}
	public double getAccount(){
		return account;
	}
	public double getAccount_wait(){
		return account_wait;
	}
	public long getAdd_time(){
		return addtime;
	}
	public String getApr(){
		return apr;
	}
	public int getAward(){
		return award;
	}
	public String getBid_no(){
		return bid_no;
	}
	public String getContent(){
		return content;
	}
	public int getFunds(){
		return funds;
	}
	public int getId(){
		return id;
	}
	public String getIs_mb(){
		return is_mb;
	}
	public int getLowest_account(){
		return lowest_account;
	}
	public int getMost_account(){
		return most_account;
	}
	public String getName(){
		return name;
      }
	public double getPart_account(){
		return part_account;
	}
	public double getScales(){
		return scales;
	}
	public int getStatus(){
		return status;
	}
	public int getStyle(){
		return style;
	}
	public String getStyleStr(){
		return styleStr;
	}
	public int getTender_times(){
		return tender_times;
	}
	public String getTime_limit(){
		return time_limit;
	}
	public int getType(){
		return type;
	}
	public String getUuid(){
		return uuid;
	}
	public int getWarrant_id(){
		return warrant_id;
	}
	public String getWarrant_name(){
		return warrant_name;
	}
	/**
	 * Returns borrow_time_type; being a primitive int, it reads 0 when setIs_day was never called.
	 */
	public int getIs_day() {
		return borrow_time_type;
	}
	public void setIs_day(int is_day) {
		this.borrow_time_type = is_day;
	}
	public String getBorrow_type() {
		return borrow_type;
	}
	public void setBorrow_type(String borrow_type) {
		this.borrow_type = borrow_type;
	}
	public int getCategory() {
		return category;
	}
	public void setCategory(int category) {
		this.category = category;
	}
	public int getCan_tender() {
		return can_tender;
	}
	public void setCan_tender(int can_tender) {
		this.can_tender = can_tender;
	}
	public String getIs_directional() {
		return is_directional;
	}
	public void setIs_directional(String is_directional) {
		this.is_directional = is_directional;
	}
	public Long getPut_start_time() {
		return put_start_time;
	}
	public void setPut_start_time(Long put_start_time) {
		this.put_start_time = put_start_time;
	}
	public Long getServer_now_time() {
		return server_now_time;
	}
	public void setServer_now_time(Long server_now_time) {
		this.server_now_time = server_now_time;
	}
	
}
