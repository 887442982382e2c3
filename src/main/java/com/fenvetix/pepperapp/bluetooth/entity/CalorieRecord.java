/*
 * Holds one calorie record for Gson binding, with every value, calorie included, kept as a String,
 * so callers must parse any number themselves. createTime, telNum and userId bind to snake_case
 * keys through SerializedName, while calorie and id bind by their own names.
 */
package com.fenvetix.pepperapp.bluetooth.entity;

import com.google.gson.annotations.SerializedName;

public class CalorieRecord {

	private String calorie;
	@SerializedName("create_time")
	private String createTime;
	private String id;
	@SerializedName("tel_num")
	private String telNum;
	@SerializedName("user_id")
	private String userId;
	
	public String getCalorie() {
		return calorie;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getId() {
		return id;
	}
	public String getTelNum() {
		return telNum;
	}
	public String getUserId() {
		return userId;
	}
	public void setCalorie(String calorie) {
		this.calorie = calorie;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
