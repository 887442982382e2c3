/*
 * Gson response holder pairing status and msg with a list of CalorieRecord under the calorieList
 * key. If a key is missing, the list and msg stay null and status reads 0.
 */
package com.fenvetix.pepperapp.bluetooth.entity;

import java.util.List;

public class CalorieResponse {

	private List<CalorieRecord> calorieList;

	private String msg;
	private int status;

	public List<CalorieRecord> getCalorieList() {
		return calorieList;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setCalorieList(List<CalorieRecord> calorieList) {
		this.calorieList = calorieList;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
