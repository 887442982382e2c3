/*
 * Builds ZProgramMode work items by passing thirteen pulse values to its constructor in positional
 * order. The values come either from one of six fixed presets chosen by MODE or from a ModeConfig.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.ControlConfig;

public class ZProgramFactory {
	public static enum MODE {
		XINFEI,
		ZENGQIANG,
		FANGSONG,
		SINEZQ,
		TRAPZQ,
		SYMTRAPZQ;
	}
	
	public static ZProgramMode createProgram(BleRssiDevice mDevice, MODE mode) {
		ZProgramMode pm = null;
		// Every MODE constant has a case, so a non-null mode always yields a program; a null mode
		// makes the switch throw NullPointerException.
		switch (mode) {
		case XINFEI:
			pm= new ZProgramMode(mDevice,7,android.R.attr.cacheColorHint,1,360,0,0,1000,0,0,0,0,0,0);
			break;
		case ZENGQIANG:
			pm= new ZProgramMode(mDevice,85,android.R.attr.cacheColorHint,1,360,0,0,4000,0,4000,0,0,0,0);
			break;
		case FANGSONG:
			pm= new ZProgramMode(mDevice,100,android.R.attr.cacheColorHint,1,160,0,0,1000,0,1000,0,0,0,0);
			break;
		case SINEZQ:
			pm= new ZProgramMode(mDevice,85,android.R.attr.cacheColorHint,1,360,0,4000,1000,4000,1000,1,0,1,0);
			break;
		case TRAPZQ:
			pm= new ZProgramMode(mDevice,85,android.R.attr.cacheColorHint,1,360,0,3000,2000,3000,2000,1,0,1,0);
			break;
		case SYMTRAPZQ:
			pm= new ZProgramMode(mDevice,85,android.R.attr.cacheColorHint,1,360,0,400,4000,400,4000,
						1,0,1,0);
			break;
		}		
		return pm;
	}
	
	public static ZProgramMode createProgram(BleRssiDevice mDevice, ControlConfig.ModeConfig mc) {
		// Config values are scaled before use: pulseTime 2 becomes 2000 for the T2 work length and
		// pulsePose 3 becomes 300 for T1. Intensity is 0 here, where the presets pass 1.
		ZProgramMode pm = new ZProgramMode(mDevice,mc.frequency,android.R.attr.cacheColorHint,0,mc.pulseWidth,0,mc.pulsePose*100,mc.pulseTime*1000,
				mc.pulseNege*100,mc.pulsePause*1000,1,0,1,0);
		return pm;
	}	
}
