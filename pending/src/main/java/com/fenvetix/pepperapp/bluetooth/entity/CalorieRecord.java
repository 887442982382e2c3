package com.fenvetix.pepperapp.bluetooth.entity;

import json.JsonFieldName;

/**
 * One calorie record. The annotations bind snake_case JSON keys, while calorie and id bind by
 * their own field names. Every value, calorie included, stays a string.
 */
public class CalorieRecord {

	private String calorie;
	@JsonFieldName("create_time")
	private String createTime;
	private String id;
	@JsonFieldName("tel_num")
	private String telNum;
	@JsonFieldName("user_id")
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
