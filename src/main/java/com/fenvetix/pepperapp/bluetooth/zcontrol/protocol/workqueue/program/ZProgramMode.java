/*
 * Holds one full set of multi-phase pulse parameters and writes them to a device when run as a
 * work item. doWork sends a reset command first, then the same thirteen settings on each of eight
 * channels, and finally an enable command with CH.ALLOFF. Values come in through the constructor,
 * usually from ZProgramFactory, and setters can change them until doWork reads them. An optional
 * OnFinishListener is handed to most sendCommand calls together with a running counter.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.CH;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.ResetEMSCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetENCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseIntensityPercentCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseLengthHzCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseStepValueNORCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseT1WorkLengthMsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseT2WorkLengthMsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseT3WorkLengthMsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseT4WorkLengthMsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseTPeriodUsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseWidthUsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetT1ImpulseWidthUsStepValueCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetT1IntensityPercentStepValueCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetT3ImpulseWidthUsStepValueCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetT3IntensityPercentStepValueCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.CommandWorkItem;

public class ZProgramMode extends CommandWorkItem {
	private static final String TAG = "ZProgramMode";

/**
 * Private eight-channel order; doWork walks it from CHANNEL1 to CHANNEL8.
 */
private static final Channel[] cs = {Channel.CHANNEL1, 
		Channel.CHANNEL2 , Channel.CHANNEL3 , Channel.CHANNEL4,
		Channel.CHANNEL5, Channel.CHANNEL6, Channel.CHANNEL7, 
		Channel.CHANNEL8};

	/**
	 * Null until setOnFinishListener is called; doWork passes whatever is set at that moment, null
	 * included.
	 */
	private OnFinishListener mOnFinishListener;
	
	public static final int EN_CHANNEL = 255;
	
	/**
	 * 
	 * 波的频率设定命令
	 */
	private int impulseLengthHz;
	
	/**
	 * 
	 * 设置多功能脉冲的全局步进值
	 */
	private int impulseStepValueNor;
	
	/**
	 * 
	 * 设置多功能脉冲总体强度
	 */
	private int impulseIntensityPercent;
	
	/**
	 * 
	 * 设置多功能脉冲的总体波的脉宽
	 */
	private int impulseWidthUs;
	
	/**
	 * 
	 * 设置多功能脉冲输出轮询周期
	 */
	private int impulseTPeriodUs;
	/**
	 * 
	 * 设置T1工作时间
	 */
	private int impulseT1WorkLengthMs;
	/**
	 * 
	 * 设置T2工作时间
	 */
	private int impulseT2WorkLengthMs;
	/**
	 * 
	 *  设置T3工作时间
	 */
	private int impulseT3WorkLengthMs;
	/**
	 * 
	 * 设置T4工作时间
	 */
	private int impulseT4WorkLengthMs;
	
	/**
	 * 
	 * 设置T1强度步进
	 */
	private int t1IntensityPercentStepValue;
	
	/**
	 * 
	 * 设置T1脉长步进
	 */
	private int t1ImpulseWidthUsStepValue;
	/**
	 * 
	 * 设置T3强度步进
	 */
	private int t3IntensityPercentStepValue;
	
	/**
	 * 
	 * 设置T3脉长步进
	 */
	private int t3ImpulseWidthUsStepValue;		

	
	/**
	 * Arguments are positional and map one-to-one onto the fields in declaration order, and
	 * ZProgramFactory relies on this order. For example, its FANGSONG call gives hz 100, intensity
	 * 1, width 160, T2 and T4 work lengths of 1000, and zero for period, T1, T3 and all four step
	 * values. No range checks are made.
	 */
	public ZProgramMode(BleRssiDevice device, int hz, int valueNor, 
			int intensityPercent, int width, 
			int period, int t1WorkLength, 
			int t2WorkLength, 
			int t3WorkLength, 
			int t4WorkLength, 
			int t1IntensityPercent, 
			int t1Width, 
			int t3IntensityPercent, 
			int t3Width) {
		super(device);
		this.impulseLengthHz = hz;
		this.impulseStepValueNor = valueNor;
		this.impulseIntensityPercent = intensityPercent;
		this.impulseWidthUs = width;
		this.impulseTPeriodUs = period;
		this.impulseT1WorkLengthMs = t1WorkLength;
		this.impulseT2WorkLengthMs = t2WorkLength;
		this.impulseT3WorkLengthMs = t3WorkLength;
		this.impulseT4WorkLengthMs = t4WorkLength;
		this.t1IntensityPercentStepValue = t1IntensityPercent;
		this.t1ImpulseWidthUsStepValue = t1Width;
		this.t3IntensityPercentStepValue = t3IntensityPercent;
		this.t3ImpulseWidthUsStepValue = t3Width;			
	}

	
	@Override
	public void doWork() {
		// c tags each tracked command for the listener; it is incremented before the reset is
		// sent, so the reset carries 1.
		int c=0;
		ResetEMSCommand rc = new ResetEMSCommand();
		c++;
		sendCommand(rc,this.mOnFinishListener,c);
		// Each channel receives its whole parameter set before the next starts; the block raises c
		// by 11, so tags keep rising across channels and c ends at 1 + 8 × 11 = 89.
		for (Channel ch : cs) {
			sendCommand(new SetImpulseLengthHzCommand(ch,impulseLengthHz));
			sendCommand(new SetImpulseStepValueNORCommand(ch,impulseStepValueNor),
					mOnFinishListener,c);
			++c;
			sendCommand(new SetImpulseIntensityPercentCommand(ch,impulseIntensityPercent),
					mOnFinishListener, c);
			sendCommand(new SetImpulseWidthUsCommand(ch,impulseWidthUs),
					mOnFinishListener, c);
			c++;
			sendCommand(new SetImpulseTPeriodUsCommand(ch,impulseTPeriodUs),
					mOnFinishListener, c);
			c++;
			// T1 to T4 work lengths go out in phase order. Every preset sets T2 and most set T4;
			// SINEZQ, TRAPZQ and SYMTRAPZQ also set T1 and T3, so TRAPZQ sends 3000, 2000, 3000
			// and 2000.
			sendCommand(new SetImpulseT1WorkLengthMsCommand(ch,impulseT1WorkLengthMs),
					mOnFinishListener, c);
			c++;
			sendCommand(new SetImpulseT2WorkLengthMsCommand(ch,impulseT2WorkLengthMs),
					mOnFinishListener, c);
			c++;
			sendCommand(new SetImpulseT3WorkLengthMsCommand(ch,impulseT3WorkLengthMs),
					mOnFinishListener, c);
			c++;
			sendCommand(new SetImpulseT4WorkLengthMsCommand(ch,impulseT4WorkLengthMs), 
					mOnFinishListener,c);
			c++;
			// Step values for phases T1 and T3 follow; the presets that set T1 and T3, and the
			// ModeConfig path, use 1 for both intensity steps and 0 for both width steps.
			sendCommand(new SetT1IntensityPercentStepValueCommand(ch,
					t1IntensityPercentStepValue), mOnFinishListener, c);
			c++;
			sendCommand(new SetT1ImpulseWidthUsStepValueCommand(ch,
					t1ImpulseWidthUsStepValue), mOnFinishListener, c);
			c++;
			sendCommand(new SetT3IntensityPercentStepValueCommand(ch,
					t3IntensityPercentStepValue),mOnFinishListener,c);
			c++;
			sendCommand(new SetT3ImpulseWidthUsStepValueCommand(ch,
					t3ImpulseWidthUsStepValue));
			sendCommand(new SetT3ImpulseWidthUsStepValueCommand(ch,
					t3ImpulseWidthUsStepValue),mOnFinishListener,
					c);
			c++;
		}		
		// Closes the run after all channels. Its tag is the fixed 100, while the largest tag used
		// in the loop is 88, so this command's tag differs from every counter tag.
		sendCommand(new SetENCommand(CH.ALLOFF), mOnFinishListener,100);
	}
	
	
	

	/**
	 * Getters return the stored values from the constructor or the latest setter; nothing here
	 * queries the device.
	 */
	public int getImpulseIntensityPercent() {
		return impulseIntensityPercent;
	}


	public int getImpulseLengthHz() {
		return impulseLengthHz;
	}


	public int getImpulseStepValueNor() {
		return impulseStepValueNor;
	}


	public int getImpulseT1WorkLengthMs() {
		return impulseT1WorkLengthMs;
	}


	public int getImpulseT2WorkLengthMs() {
		return impulseT2WorkLengthMs;
	}


	public int getImpulseT3WorkLengthMs() {
		return impulseT3WorkLengthMs;
	}


	public int getImpulseT4WorkLengthMs() {
		return impulseT4WorkLengthMs;
	}


	public int getImpulseTPeriodUs() {
		return impulseTPeriodUs;
	}


	public int getImpulseWidthUs() {
		return impulseWidthUs;
	}


	public int getT1ImpulseWidthUsStepValue() {
		return t1ImpulseWidthUsStepValue;
	}


	public int getT1IntensityPercentStepValue() {
		return t1IntensityPercentStepValue;
	}


	public int getT3ImpulseWidthUsStepValue() {
		return t3ImpulseWidthUsStepValue;
	}


	public int getT3IntensityPercentStepValue() {
		return t3IntensityPercentStepValue;
	}


	/**
	 * Setters only change stored fields; a new value affects the commands only if it is set before
	 * doWork builds them.
	 */
	public void setImpulseIntensityPercent(int impulseIntensityPercent) {
		this.impulseIntensityPercent = impulseIntensityPercent;
	}


	public void setImpulseLengthHz(int impulseLengthHz) {
		this.impulseLengthHz = impulseLengthHz;
	}


	public void setImpulseStepValueNor(int impulseStepValueNor) {
		this.impulseStepValueNor = impulseStepValueNor;
	}


	public void setImpulseT1WorkLengthMs(int impulseT1WorkLengthMs) {
		this.impulseT1WorkLengthMs = impulseT1WorkLengthMs;
	}


	public void setImpulseT2WorkLengthMs(int impulseT2WorkLengthMs) {
		this.impulseT2WorkLengthMs = impulseT2WorkLengthMs;
	}


	public void setImpulseT3WorkLengthMs(int impulseT3WorkLengthMs) {
		this.impulseT3WorkLengthMs = impulseT3WorkLengthMs;
	}


	public void setImpulseT4WorkLengthMs(int impulseT4WorkLengthMs) {
		this.impulseT4WorkLengthMs = impulseT4WorkLengthMs;
	}


	public void setImpulseTPeriodUs(int impulseTPeriodUs) {
		this.impulseTPeriodUs = impulseTPeriodUs;
	}


	public void setImpulseWidthUs(int impulseWidthUs) {
		this.impulseWidthUs = impulseWidthUs;
	}


	/**
	 * Must be called before doWork for the listener to receive the tagged commands; otherwise null
	 * is passed with each of them.
	 */
	public void setOnFinishListener(OnFinishListener mOnFinishListener) {
		this.mOnFinishListener = mOnFinishListener;
	}


	public void setT1ImpulseWidthUsStepValue(int t1ImpulseWidthUsStepValue) {
		this.t1ImpulseWidthUsStepValue = t1ImpulseWidthUsStepValue;
	}


	public void setT1IntensityPercentStepValue(int t1IntensityPercentStepValue) {
		this.t1IntensityPercentStepValue = t1IntensityPercentStepValue;
	}


	public void setT3ImpulseWidthUsStepValue(int t3ImpulseWidthUsStepValue) {
		this.t3ImpulseWidthUsStepValue = t3ImpulseWidthUsStepValue;
	}


	public void setT3IntensityPercentStepValue(int t3IntensityPercentStepValue) {
		this.t3IntensityPercentStepValue = t3IntensityPercentStepValue;
	}	
	
}
