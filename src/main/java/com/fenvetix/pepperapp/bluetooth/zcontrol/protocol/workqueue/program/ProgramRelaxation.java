/*
 * Sets the same fixed pulse parameters on all eight channels of a device. For each channel in
 * turn, doWork sends six setting commands through the inherited sendCommand, with no completion
 * listener and no counter. The values are constants in the code, so every run sends the same 48
 * commands.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.WaveForm;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseIntensityPercentCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseLengthHzCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulsePeriodUsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseWaveformCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseWorkLengthSCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetPWMRiseDeciUsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.CommandWorkItem;

public class ProgramRelaxation extends CommandWorkItem {
	/**
	 * Channel order walked by doWork, from CHANNEL1 to CHANNEL8; static, so all instances share
	 * it, and protected, so subclasses can reuse it.
	 */
	protected final static Channel[] cs = {Channel.CHANNEL1, 
		Channel.CHANNEL2 , Channel.CHANNEL3 , Channel.CHANNEL4,
		Channel.CHANNEL5, Channel.CHANNEL6, Channel.CHANNEL7, 
		Channel.CHANNEL8};

	public ProgramRelaxation(BleRssiDevice mDevice) {
		super(mDevice);
	}

	@Override
	public void doWork() {
		
		// All six settings go to one channel before the next channel gets any.
		for (Channel ch : cs) {
			sendCommand(new SetImpulseLengthHzCommand(ch, 100));
			sendCommand(new SetPWMRiseDeciUsCommand(ch, 5));
			sendCommand(new SetImpulseIntensityPercentCommand(ch, 1));
			sendCommand(new SetImpulsePeriodUsCommand(ch, 80));
			sendCommand(new SetImpulseWaveformCommand(ch,
					WaveForm.SQUARE));
			sendCommand(new SetImpulseWorkLengthSCommand(ch, 1));
		}		
		
	}
	
}
