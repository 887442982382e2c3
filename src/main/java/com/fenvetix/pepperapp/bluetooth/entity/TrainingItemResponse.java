/*
 * Gson response holder wrapping a single TrainingItem read from the trainingDetail key. status
 * starts at -1, so a payload without a status key keeps -1 rather than 0.
 */
package com.fenvetix.pepperapp.bluetooth.entity;

import com.google.gson.annotations.SerializedName;

public class TrainingItemResponse {

	private String msg;
	private int status = -1;
	
	@SerializedName("trainingDetail")
	private TrainingItem trainData;
	
	public String getMsg() {
		return msg;
	}
	public int getStatus() {
		return status;
	}
	public TrainingItem getTrainData() {
		return trainData;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTrainData(TrainingItem trainData) {
		this.trainData = trainData;
	}
	
}
