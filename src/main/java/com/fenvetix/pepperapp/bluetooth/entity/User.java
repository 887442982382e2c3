/*
 * Holds one user's account and body profile for Gson binding. The constructor seeds four fields
 * with the text "empty", and clone produces a copy of the object. Every other field is set only
 * through its setter or by binding, and no method checks, parses or relates the values.
 */
package com.fenvetix.pepperapp.bluetooth.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Account and body profile. Measurements, dates and flags such as isOnline are all strings, while
 * role and userStatus are ints that read 0 when unset. Fields without SerializedName bind by their
 * own names.
 */
public class User implements Cloneable{
	@SerializedName("arm_left_circum")
	private String armLeftCircum;
	@SerializedName("arm_right_circum")
	private String armRightCircum;
	@SerializedName("arm_size")
	private String armSize;
		
	/**
	 * The constructor gives birthday, height, weight and sex the marker "empty", so a test for
	 * null alone misses the unset case for these four fields.
	 */
	private String birthday;
	@SerializedName("body_fat")
	private String bodyFat;
	@SerializedName("chest_circum")
	private String chestCircum;
		
	@SerializedName("create_time")
	private String createTime;
	private String email;
	private String features;
	private String height;
		
	@SerializedName("hip_circum")
	private String hipCircum;
	@SerializedName("hip_size")
	private String hipSize;
	@SerializedName("home_addr")
	private String homeAddr;		
	
	private String id;
	@SerializedName("is_online")
	private String isOnline;
		
	@SerializedName("jacket_size")
	private String jacketSize;
	@SerializedName("last_monitor_time")
	private String lastMonitorTime;
		
	@SerializedName("leg_left_circum")
	private String legLeftCircum;
	@SerializedName("leg_right_circum")
	private String legRightCircum;
	@SerializedName("leg_size")
	private String legSize;
	@SerializedName("nick_name")
	private String nickName; //昵称
		
	private String password;
	private int role;
	private String sex;
	@SerializedName("tel_num")
	private String telNum;
	@SerializedName("update_time")
	private String updateTime;
	
	@SerializedName("user_img")
	private String userImg;
	@SerializedName("user_status")
	private int userStatus;
	
	@SerializedName("waist_circum")
	private String waistCircum;
	
	private String weight;
	
	/**
	 * Gson builds a User through this constructor when one is available, so a payload lacking any
	 * of these four keys leaves "empty" in place rather than null. Every other String field starts
	 * null.
	 */
	public User(){
		sex = "empty";
		birthday = "empty";
		height = "empty";
		weight = "empty";
	}
	
	/**
	 * super.clone first copies every field, role and userStatus included, into a new User. The
	 * five lines after it then rebuild nickName, sex, birthday, weight and height from the source
	 * object's values.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		User user =  (User) super.clone();
		// The null check matters because concatenating a null reference with an empty string
		// yields the four-character text null. Without it, a user whose nickName is null would
		// clone to one whose nickName is "null".
		user.nickName = this.nickName == null ? null: this.nickName + "";
		user.sex = this.sex == null ? null: this.sex + "";
		user.birthday = this.birthday == null ? null: this.birthday + "";
		user.weight = this.weight == null ? null: this.weight + "";
		user.height = this.height == null ? null: this.height + "";
		// The return type is Object, so callers cast the result to User. Because the class
		// implements Cloneable, super.clone does not throw the declared CloneNotSupportedException
		// here.
		return user;
	}


	/**
	 * Getters return fields as stored with no conversion, so measurements such as armLeftCircum
	 * come back as text that the caller must parse and may be null.
	 */
	public String getArmLeftCircum() {
		return armLeftCircum;
	}
	public String getArmRightCircum() {
		return armRightCircum;
	}
	public String getArmSize() {
		return armSize;
	}
	public String getBirthday() {
		return birthday;
	}
	public String getBodyFat() {
		return bodyFat;
	}
	public String getChestCircum() {
		return chestCircum;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getEmail() {
		return email;
	}
	public String getFeatures() {
		return features;
	}
	public String getHeight() {
		return height;
	}
	public String getHipCircum() {
		return hipCircum;
	}
	public String getHipSize() {
		return hipSize;
	}
	public String getHomeAddr() {
		return homeAddr;
	}
	public String getId() {
		return id;
	}
	public String getIsOnline() {
		return isOnline;
	}
	public String getJacketSize() {
		return jacketSize;
	}
	public String getLastMonitorTime() {
		return lastMonitorTime;
	}
	public String getLegLeftCircum() {
		return legLeftCircum;
	}
	public String getLegRightCircum() {
		return legRightCircum;
	}
	public String getLegSize() {
		return legSize;
	}
	
	public String getNickName() {
		return nickName;
	}
	
	public String getPassword() {
		return password;
	}
	public int getRole() {
		return role;
	}
	public String getSex() {
		return sex;
	}
	public String getTelNum() {
		return telNum;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public String getUserImg() {
		return userImg;
	}
	public int getUserStatus() {
		return userStatus;
	}
	public String getWaistCircum() {
		return waistCircum;
	}
	public String getWeight() {
		return weight;
	}
	public void setArmLeftCircum(String armLeftCircum) {
		this.armLeftCircum = armLeftCircum;
	}
	public void setArmRightCircum(String armRightCircum) {
		this.armRightCircum = armRightCircum;
	}
	public void setArmSize(String armSize) {
		this.armSize = armSize;
	}
	/**
	 * Setters store their argument without checks. For example, setBirthday(null) replaces the
	 * "empty" marker with null, and code that tests for "empty" then misses it.
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public void setBodyFat(String bodyFat) {
		this.bodyFat = bodyFat;
	}
	public void setChestCircum(String chestCircum) {
		this.chestCircum = chestCircum;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setFeatures(String features) {
		this.features = features;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setHipCircum(String hipCircum) {
		this.hipCircum = hipCircum;
	}
	public void setHipSize(String hipSize) {
		this.hipSize = hipSize;
	}
	public void setHomeAddr(String homeAddr) {
		this.homeAddr = homeAddr;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}
	public void setJacketSize(String jacketSize) {
		this.jacketSize = jacketSize;
	}
	public void setLastMonitorTime(String lastMonitorTime) {
		this.lastMonitorTime = lastMonitorTime;
	}
	public void setLegLeftCircum(String legLeftCircum) {
		this.legLeftCircum = legLeftCircum;
	}
	public void setLegRightCircum(String legRightCircum) {
		this.legRightCircum = legRightCircum;
	}
	public void setLegSize(String legSize) {
		this.legSize = legSize;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	public void setRole(int role) {
		this.role = role;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserImg(String userImg) {
		this.userImg = userImg;
	}
	public void setUserStatus(int userStatus) {
		this.userStatus = userStatus;
	}
	public void setWaistCircum(String waistCircum) {
		this.waistCircum = waistCircum;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
}
