/*
 * Gson holder for training totals. timeTotal binds to the periods key and times to times, while
 * calories binds by its own name. Any missing key leaves that field at zero.
 */
package com.fenvetix.pepperapp.bluetooth.entity;

import com.google.gson.annotations.SerializedName;

public class TrainData {
	
	@SerializedName("periods")
	private double timeTotal;
	private double calories;
	
	@SerializedName("times")
	private int times;

	public double getCalories() {
		return calories;
	}

	public double getTimeTotal() {
		return timeTotal;
	}

	public int getTimes() {
		return times;
	}
	
	public void setCalories(double calories) {
		this.calories = calories;
	}

	public void setTimeTotal(double timeTotal) {
		this.timeTotal = timeTotal;
	}

	public void setTimes(int times) {
		this.times = times;
	}
}
