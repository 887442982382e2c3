/*
 * Mutable record of one program session: user and mode names, six timing values each paired with a
 * progress value, a frequency, device name, MAC and DeviceBLEState text, operation status held
 * both as text and as a boolean, a mode id, a channel status int, and nine IntensityC0 through
 * IntensityC8 ints each paired with a C0S through C8S boolean. Values enter all at once through
 * the full constructor, or one by one through setters after the no-arg constructor, and leave
 * through the matching getters. No method validates, converts or relates one field to another.
 */
package com.fenvetix.pepperapp.bluetooth.bean;

public class Program {
	/**
	 * Id is a boxed Long, so it stays null until the full constructor or setId gives it a value.
	 */
	private Long Id;
	private String UserName;
	private String ModeName;
	/**
	 * Each timing value has its own Progress field. The class stores both as given and never
	 * derives one from the other, so keeping them in step is left to callers.
	 */
	private int TrainTime;
	private int TrainTimeProgress;
	private int OperationTime;
	private int OperationTimeProgress;
	private int PauseTime;
	private int PauseTimeProgress;
	private int RiseTime;
	private int RiseTimeProgress;
	private int FallTime;
	private int FallTimeProgress;
	private int WidthTime;
	private int WidthTimeProgress;
	private int Frequency;
	private String DeviceName;
	private String DeviceMac;
	/**
	 * DeviceBLEState and OperationStatus have no access modifier, so classes in this package can
	 * read and write them directly as well as through their getters and setters.
	 */
	String DeviceBLEState;
	String OperationStatus;
	/**
	 * OpStatus and the string OperationStatus are separate fields, and nothing here keeps them in
	 * step. Setting one leaves the other as it was.
	 */
	private boolean OpStatus;
	private int ModeId;

	/**
	 * These initial values are what the no-arg constructor leaves in place: DeviceChannelStatus
	 * 0x00, each intensity 0 and each C0S through C8S flag false. The full constructor overwrites
	 * all of them.
	 */
	private int DeviceChannelStatus = 0x00;
	private int IntensityC0 = 0;
	private boolean C0S = false;
	private int IntensityC1 = 0;
	private boolean C1S = false;
	private int IntensityC2 = 0;
	private boolean C2S = false;
	private int IntensityC3 = 0;
	private boolean C3S = false;
	private int IntensityC4 = 0;
	private boolean C4S = false;
	private int IntensityC5 = 0;
	private boolean C5S = false;
	private int IntensityC6 = 0;
	private boolean C6S = false;
	private int IntensityC7 = 0;
	private boolean C7S = false;
	private int IntensityC8 = 0;
	private boolean C8S = false;

	/**
	 * All 41 arguments are positional, and many neighbours share the type int. Swapping trainTime
	 * and trainTimeProgress, for example, still compiles and quietly stores each value in the
	 * other field. The last 18 arguments alternate intensity then flag for indices 0 through 8.
	 */
	public Program(Long id, String userName, String modeName, int trainTime,
			int trainTimeProgress, int operationTime,
			int operationTimeProgress, int pauseTime, int pauseTimeProgress,
			int riseTime, int riseTimeProgress, int fallTime,
			int fallTimeProgress, int widthTime, int widthTimeProgress,
			int frequency, String deviceName, String deviceMac,
			String deviceBLEState, String operationStatus, boolean opStatus,
			int modeId, int deviceChannelStatus, int intensityC0, boolean c0s,
			int intensityC1, boolean c1s, int intensityC2, boolean c2s,
			int intensityC3, boolean c3s, int intensityC4, boolean c4s,
			int intensityC5, boolean c5s, int intensityC6, boolean c6s,
			int intensityC7, boolean c7s, int intensityC8, boolean c8s) {
		super();
		Id = id;
		UserName = userName;
		ModeName = modeName;
		TrainTime = trainTime;
		TrainTimeProgress = trainTimeProgress;
		OperationTime = operationTime;
		OperationTimeProgress = operationTimeProgress;
		PauseTime = pauseTime;
		PauseTimeProgress = pauseTimeProgress;
		RiseTime = riseTime;
		RiseTimeProgress = riseTimeProgress;
		FallTime = fallTime;
		FallTimeProgress = fallTimeProgress;
		WidthTime = widthTime;
		WidthTimeProgress = widthTimeProgress;
		Frequency = frequency;
		DeviceName = deviceName;
		DeviceMac = deviceMac;
		DeviceBLEState = deviceBLEState;
		OperationStatus = operationStatus;
		OpStatus = opStatus;
		ModeId = modeId;
		DeviceChannelStatus = deviceChannelStatus;
		IntensityC0 = intensityC0;
		C0S = c0s;
		IntensityC1 = intensityC1;
		C1S = c1s;
		IntensityC2 = intensityC2;
		C2S = c2s;
		IntensityC3 = intensityC3;
		C3S = c3s;
		IntensityC4 = intensityC4;
		C4S = c4s;
		IntensityC5 = intensityC5;
		C5S = c5s;
		IntensityC6 = intensityC6;
		C6S = c6s;
		IntensityC7 = intensityC7;
		C7S = c7s;
		IntensityC8 = intensityC8;
		C8S = c8s;
	}

	/**
	 * The fields without initializers keep Java defaults here: Id and every String are null, the
	 * other ints are 0, and OpStatus is false.
	 */
	public Program() {

	}

	public boolean getC0S() {
		return C0S;
	}

	public boolean getC1S() {
		return C1S;
	}

	public boolean getC2S() {
		return C2S;
	}

	public boolean getC3S() {
		return C3S;
	}

	public boolean getC4S() {
		return C4S;
	}

	public boolean getC5S() {
		return C5S;
	}

	public boolean getC6S() {
		return C6S;
	}

	public boolean getC7S() {
		return C7S;
	}

	public boolean getC8S() {
		return C8S;
	}

	public String getDeviceBLEState() {
		return DeviceBLEState;
	}

	public int getDeviceChannelStatus() {
		return DeviceChannelStatus;
	}

	public String getDeviceMac() {
		return DeviceMac;
	}

	public String getDeviceName() {
		return DeviceName;
	}

	public int getFallTime() {
		return FallTime;
	}

	public int getFallTimeProgress() {
		return FallTimeProgress;
	}

	public int getFrequency() {
		return Frequency;
	}

	// 返回id
	public Long getId() {
		// A Program made with the no-arg constructor and never given an id returns null here.
		// Assigning that result to a primitive long unboxes it and throws NullPointerException.
		return Id;
	}

	public int getIntensityC0() {
		return IntensityC0;
	}

	public int getIntensityC1() {
		return IntensityC1;
	}

	public int getIntensityC2() {
		return IntensityC2;
	}

	public int getIntensityC3() {
		return IntensityC3;
	}

	public int getIntensityC4() {
		return IntensityC4;
	}

	public int getIntensityC5() {
		return IntensityC5;
	}

	public int getIntensityC6() {
		return IntensityC6;
	}

	public int getIntensityC7() {
		return IntensityC7;
	}

	public int getIntensityC8() {
		return IntensityC8;
	}

	public int getModeId() {
		return ModeId;
	}

	public String getModeName() {
		return ModeName;
	}

	// 创建getter 和setter 方法
	public boolean getOpStatus() {
		return OpStatus;
	}

	public String getOperationStatus() {
		return OperationStatus;
	}

	public int getOperationTime() {
		return OperationTime;
	}

	public int getOperationTimeProgress() {
		return OperationTimeProgress;
	}

	public int getPauseTime() {
		return PauseTime;
	}

	public int getPauseTimeProgress() {
		return PauseTimeProgress;
	}

	public int getRiseTime() {
		return RiseTime;
	}

	public int getRiseTimeProgress() {
		return RiseTimeProgress;
	}

	public int getTrainTime() {
		return TrainTime;
	}

	public int getTrainTimeProgress() {
		return TrainTimeProgress;
	}

	public String getUserName() {
		return UserName;
	}

	public int getWidthTime() {
		return WidthTime;
	}

	public int getWidthTimeProgress() {
		return WidthTimeProgress;
	}

	public void setC0S(boolean c0s) {
		C0S = c0s;
	}

	public void setC1S(boolean c1s) {
		C1S = c1s;
	}

	public void setC2S(boolean c2s) {
		C2S = c2s;
	}

	public void setC3S(boolean c3s) {
		C3S = c3s;
	}

	public void setC4S(boolean c4s) {
		C4S = c4s;
	}

	public void setC5S(boolean c5s) {
		C5S = c5s;
	}

	public void setC6S(boolean c6s) {
		C6S = c6s;
	}

	public void setC7S(boolean c7s) {
		C7S = c7s;
	}

	public void setC8S(boolean c8s) {
		C8S = c8s;
	}

	public void setDeviceBLEState(String deviceBLEState) {
		DeviceBLEState = deviceBLEState;
	}

	/**
	 * The int is stored unchanged, with no masking or range check, so a value wider than the 0x00
	 * starting value's byte is kept as given.
	 */
	public void setDeviceChannelStatus(int i) {
		this.DeviceChannelStatus = i;
	}

	public void setDeviceMac(String deviceMac) {
		DeviceMac = deviceMac;
	}

	public void setDeviceName(String deviceName) {
		DeviceName = deviceName;
	}

	public void setFallTime(int fallTime) {
		FallTime = fallTime;
	}

	public void setFallTimeProgress(int fallTimeProgress) {
		FallTimeProgress = fallTimeProgress;
	}

	public void setFrequency(int i) {
		this.Frequency = i;
	}

	// 设置ID
	public void setId(Long id) {
		Id = id;
	}

	/**
	 * The intensity setters store values without clamping, so zero, negative or very large values
	 * are kept. They leave the matching C0S through C8S flag unchanged.
	 */
	public void setIntensityC0(int intensity) {
		this.IntensityC0 = intensity;
	}

	public void setIntensityC1(int intensity) {
		this.IntensityC1 = intensity;
	}

	public void setIntensityC2(int intensity) {
		this.IntensityC2 = intensity;
	}

	public void setIntensityC3(int intensity) {
		this.IntensityC3 = intensity;
	}

	public void setIntensityC4(int intensity) {
		this.IntensityC4 = intensity;
	}

	public void setIntensityC5(int intensity) {
		this.IntensityC5 = intensity;
	}

	public void setIntensityC6(int intensity) {
		this.IntensityC6 = intensity;
	}

	public void setIntensityC7(int intensity) {
		this.IntensityC7 = intensity;
	}

	public void setIntensityC8(int intensity) {
		this.IntensityC8 = intensity;
	}

	public void setModeId(int i) {
		this.ModeId = i;
	}

	public void setModeName(String modeName) {
		ModeName = modeName;
	}

	public void setOpStatus(boolean bool) {
		OpStatus = bool;
	}

	public void setOperationStatus(String operationStatus) {
		OperationStatus = operationStatus;
	}

	public void setOperationTime(int operationTime) {
		OperationTime = operationTime;
	}

	public void setOperationTimeProgress(int operationTimeProgress) {
		OperationTimeProgress = operationTimeProgress;
	}

	public void setPauseTime(int pauseTime) {
		PauseTime = pauseTime;
	}

	public void setPauseTimeProgress(int pauseTimeProgress) {
		PauseTimeProgress = pauseTimeProgress;
	}

	public void setRiseTime(int riseTime) {
		RiseTime = riseTime;
	}

	public void setRiseTimeProgress(int riseTimeProgress) {
		RiseTimeProgress = riseTimeProgress;
	}

	public void setTrainTime(int trainTime) {
		TrainTime = trainTime;
	}

	public void setTrainTimeProgress(int trainTimeProgress) {
		TrainTimeProgress = trainTimeProgress;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public void setWidthTime(int widthTime) {
		WidthTime = widthTime;
	}

	public void setWidthTimeProgress(int widthTimeProgress) {
		WidthTimeProgress = widthTimeProgress;
	}
}
