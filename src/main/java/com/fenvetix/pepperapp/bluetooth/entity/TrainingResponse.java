/*
 * Gson response holder for a list of TrainingItem read from the trainingList key, plus msg and
 * status. status has no initializer, so a missing key reads 0, and a missing list stays null.
 */
package com.fenvetix.pepperapp.bluetooth.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TrainingResponse {
	
	@SerializedName("trainingList")
	private List<TrainingItem> itemList;
	
	private String msg;
	private int status;
	
	public List<TrainingItem> getItemList() {
		return itemList;
	}
	public String getMsg() {
		return msg;
	}
	public int getStatus() {
		return status;
	}
	public void setItemList(List<TrainingItem> itemList) {
		this.itemList = itemList;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
