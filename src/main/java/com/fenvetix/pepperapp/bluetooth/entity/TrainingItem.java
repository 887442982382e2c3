/*
 * Holds one training record as Gson binds it: eight body_value ints, six mode_value ints, calories
 * and period as doubles, seconds as an int, and ids, mode and timestamps as Strings. Every field
 * is reached only through a getter and setter of matching spelling, and no method derives or
 * checks one value from another. The class implements Serializable without declaring
 * serialVersionUID, so the JVM computes one from the class shape. Adding or removing a field then
 * changes that number, and instances stored in Java serialized form before the change fail to
 * deserialize.
 */
package com.fenvetix.pepperapp.bluetooth.entity;

import java.io.Serializable;

public class TrainingItem implements Serializable{
	/**
	 * No field carries SerializedName, so each snake_case name, mode_value_dowm included, must
	 * equal its JSON key exactly. Renaming a field unbinds it from its key.
	 */
	private int body_value_ab;
	private int body_value_arm;
	private int body_value_back;
	private int body_value_chest;
	private int body_value_hip;
	private int body_value_leg;
	private int body_value_shoulder;
	private int body_value_waist;
	
	/**
	 * calories and period are doubles while seconds is an int. Nothing in this class converts
	 * between period and seconds, so each holds only what the payload gave.
	 */
	private double calories;
	
	/**
	 * Both timestamps are kept as plain strings with no date parsing, so their format is whatever
	 * the source sent, and they are null when absent.
	 */
	private String create_time;
	private String last_update_time;
	private int mode_value_climb;
	private int mode_value_dowm;
	private int mode_value_frequency;
	private int mode_value_off;
	private int mode_value_on;
	private int mode_value_wide;
	
	private double period;
	
	private int seconds;
	
	/**
	 * training_mode is a free String here. Nothing checks it against the M1 to M6 identifiers in
	 * ModeTraining, and a value outside those gives null from modeParaMap.
	 */
	private String training_id;
	private String training_mode;
	
	/**
	 * Each getter returns the field as stored. An int field whose key was missing reads 0, and a
	 * reference field reads null.
	 */
	public int getBody_value_ab() {
		return body_value_ab;
	}
	public int getBody_value_arm() {
		return body_value_arm;
	}
	public int getBody_value_back() {
		return body_value_back;
	}
	public int getBody_value_chest() {
		return body_value_chest;
	}
	public int getBody_value_hip() {
		return body_value_hip;
	}
	public int getBody_value_leg() {
		return body_value_leg;
	}
	public int getBody_value_shoulder() {
		return body_value_shoulder;
	}
	public int getBody_value_waist() {
		return body_value_waist;
	}
	public double getCalories() {
		return calories;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getLast_update_time() {
		return last_update_time;
	}
	public int getMode_value_climb() {
		return mode_value_climb;
	}
	public int getMode_value_dowm() {
		return mode_value_dowm;
	}
	public int getMode_value_frequency() {
		return mode_value_frequency;
	}
	public int getMode_value_off() {
		return mode_value_off;
	}
	public int getMode_value_on() {
		return mode_value_on;
	}
	public int getMode_value_wide() {
		return mode_value_wide;
	}
	public double getPeriod() {
		return period;
	}
	public int getSeconds() {
		return seconds;
	}
	public String getTraining_id() {
		return training_id;
	}
	public String getTraining_mode() {
		return training_mode;
	}
	public void setBody_value_ab(int body_value_ab) {
		this.body_value_ab = body_value_ab;
	}
	public void setBody_value_arm(int body_value_arm) {
		this.body_value_arm = body_value_arm;
	}
	public void setBody_value_back(int body_value_back) {
		this.body_value_back = body_value_back;
	}
	public void setBody_value_chest(int body_value_chest) {
		this.body_value_chest = body_value_chest;
	}
	public void setBody_value_hip(int body_value_hip) {
		this.body_value_hip = body_value_hip;
	}
	public void setBody_value_leg(int body_value_leg) {
		this.body_value_leg = body_value_leg;
	}
	public void setBody_value_shoulder(int body_value_shoulder) {
		this.body_value_shoulder = body_value_shoulder;
	}
	public void setBody_value_waist(int body_value_waist) {
		this.body_value_waist = body_value_waist;
	}
	public void setCalories(double calories) {
		this.calories = calories;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setLast_update_time(String last_update_time) {
		this.last_update_time = last_update_time;
	}
	public void setMode_value_climb(int mode_value_climb) {
		this.mode_value_climb = mode_value_climb;
	}
	public void setMode_value_dowm(int mode_value_dowm) {
		this.mode_value_dowm = mode_value_dowm;
	}
	public void setMode_value_frequency(int mode_value_frequency) {
		this.mode_value_frequency = mode_value_frequency;
	}
	public void setMode_value_off(int mode_value_off) {
		this.mode_value_off = mode_value_off;
	}
	public void setMode_value_on(int mode_value_on) {
		this.mode_value_on = mode_value_on;
	}
	public void setMode_value_wide(int mode_value_wide) {
		this.mode_value_wide = mode_value_wide;
	}
	public void setPeriod(double period) {
		this.period = period;
	}
	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}
	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	}
	public void setTraining_mode(String training_mode) {
		this.training_mode = training_mode;
	}
	
	
	
}
