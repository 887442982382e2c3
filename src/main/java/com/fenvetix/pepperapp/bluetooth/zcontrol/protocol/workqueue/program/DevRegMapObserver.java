/*
 * Keeps an in-memory mirror of impulse register values for each connected device. It is held in a
 * static map from the device's BLE address to a per-channel map of RegMap objects. The private
 * constructor seeds all eight channels of each device that BleUtils reports as connected with
 * fixed defaults. As an Observer, update receives command objects. An intensity command recomputes
 * the step values through calc and queues a BleUtils work item for each of the three values that
 * changed. Frequency and T1/T3 width commands only update the mirror.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program;

import android.util.Log;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.BleUtils;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseIntensityPercentCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseLengthHzCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseT1WorkLengthMsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseT3WorkLengthMsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.SetImpulseStepValueNORWorkItem;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.SetT1IntensityPercentStepValueWorkItem;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.SetT3IntensityPercentStepValueWorkItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 寄存器映像观察者
 */
public class DevRegMapObserver implements Observer {
    private static final String TAG = "DevRegMapObserver";
    /**
     * Raw map whose keys are getBleAddress() values and whose values are Map<Channel, RegMap>,
     * cast back on every read. It is static, so it is shared by every instance and survives
     * updateInstance.
     */
    private static Map deviceRegMaps = new HashMap<>();
    /**
     * Only these eight channels get a RegMap. A command naming a channel that has no entry finds
     * nothing to update.
     */
    private static final Channel[] channels = {Channel.CHANNEL1,
            Channel.CHANNEL2, Channel.CHANNEL3, Channel.CHANNEL4,
            Channel.CHANNEL5, Channel.CHANNEL6, Channel.CHANNEL7,
            Channel.CHANNEL8};
    /**
     * Created when the class is first loaded, so the first seeding sees only the devices connected
     * at that moment. Devices connected later get no entries until updateInstance runs.
     */
    private static DevRegMapObserver instance = new DevRegMapObserver();
    private BleUtils bleUtils = null;
    /**
     * Mutable register snapshot for one channel of one device. calc writes the three step fields
     * back into it, and update compares them before and after calc to decide what to send.
     */
    public class RegMap {
        private Channel channel;
        // 脉冲强度，百分比
        private int impulseIntensityPercent;
        // 阳极输出（T1）持续时间，单位0.1ms
        private int impulseT1WorkLength0P1Ms;
        // 阴极输出（T3）持续时间，单位0.1ms
        private int impulseT3WorkLength0P1Ms;
        // 脉冲频率
        private int impulseLengthClock;
        // 阳极输出（T1）持续时间
        private int impulseT1WorkLengthClock;
        // 阴极输出（T3）持续时间
        private int impulseT3WorkLengthClock;
        // 常规输出时的步进数据：低5位为T1步进，第8-12位为T3步进
        private int impulseStepValueNor;
        /**
         * Step counts k1/k3 from calc. Each is μ divided by the per-period count when that count
         * is nonzero and below the intensity, and 1 otherwise.
         */
        private int t1ImpulseWidthStepValue;
        private int t3ImpulseWidthStepValue;

        public Channel getChannel() {
            return channel;
        }

        public void setChannel(Channel channel) {
            this.channel = channel;
        }

        public int getImpulseIntensityPercent() {
            return impulseIntensityPercent;
        }

        public void setImpulseIntensityPercent(int impulseIntensityPercent) {
            this.impulseIntensityPercent = impulseIntensityPercent;
        }

        public int getImpulseT1WorkLength0P1Ms() {
            return impulseT1WorkLength0P1Ms;
        }

        public void setImpulseT1WorkLength0P1Ms(int impulseT1WorkLength0P1Ms) {
            this.impulseT1WorkLength0P1Ms = impulseT1WorkLength0P1Ms;
        }

        public int getImpulseT3WorkLength0P1Ms() {
            return impulseT3WorkLength0P1Ms;
        }

        public void setImpulseT3WorkLength0P1Ms(int impulseT3WorkLength0P1Ms) {
            this.impulseT3WorkLength0P1Ms = impulseT3WorkLength0P1Ms;
        }

        public int getImpulseLengthClock() {
            return impulseLengthClock;
        }

        public void setImpulseLengthClock(int impulseLengthClock) {
            this.impulseLengthClock = impulseLengthClock;
        }

        public int getImpulseT1WorkLengthClock() {
            return impulseT1WorkLengthClock;
        }

        public void setImpulseT1WorkLengthClock(int impulseT1WorkLengthClock) {
            this.impulseT1WorkLengthClock = impulseT1WorkLengthClock;
        }

        public int getImpulseT3WorkLengthClock() {
            return impulseT3WorkLengthClock;
        }

        public void setImpulseT3WorkLengthClock(int impulseT3WorkLengthClock) {
            this.impulseT3WorkLengthClock = impulseT3WorkLengthClock;
        }

        public int getImpulseStepValueNor() {
            return impulseStepValueNor;
        }

        public void setImpulseStepValueNor(int impulseStepValueNor) {
            this.impulseStepValueNor = impulseStepValueNor;
        }

        public int getT1ImpulseWidthStepValue() {
            return t1ImpulseWidthStepValue;
        }

        public int getT3ImpulseWidthStepValue() {
            return t3ImpulseWidthStepValue;
        }

        public void setT1ImpulseWidthStepValue(int t1ImpulseWidthStepValue) {
            this.t1ImpulseWidthStepValue = t1ImpulseWidthStepValue;
        }

        public void setT3ImpulseWidthStepValue(int t3ImpulseWidthStepValue) {
            this.t3ImpulseWidthStepValue = t3ImpulseWidthStepValue;
        }

        public RegMap(Channel channel, int impulseIntensityPercent, int impulseT1WorkLength0P1Ms, int impulseT3WorkLength0P1Ms, int impulseLengthClock, int impulseT1WorkLengthClock, int impulseT3WorkLengthClock, int impulseStepValueNor, int t1ImpulseWidthStepValue, int t3ImpulseWidthStepValue) {
            this.channel = channel;
            this.impulseIntensityPercent = impulseIntensityPercent;
            this.impulseT1WorkLength0P1Ms = impulseT1WorkLength0P1Ms;
            this.impulseT3WorkLength0P1Ms = impulseT3WorkLength0P1Ms;
            this.impulseLengthClock = impulseLengthClock;
            this.impulseT1WorkLengthClock = impulseT1WorkLengthClock;
            this.impulseT3WorkLengthClock = impulseT3WorkLengthClock;
            this.impulseStepValueNor = impulseStepValueNor;
            this.t1ImpulseWidthStepValue = t1ImpulseWidthStepValue;
            this.t3ImpulseWidthStepValue = t3ImpulseWidthStepValue;
        }
    }

    static public DevRegMapObserver getInstance() {
        return instance;
    }
    /**
     * Replaces the singleton with a new one whose constructor re-seeds every currently connected
     * device with defaults. This overwrites that device's channel map and discards its computed
     * values. Entries for addresses that are no longer connected stay in the static map.
     */
    static public void updateInstance(){
        instance =  new DevRegMapObserver();
    }
    private DevRegMapObserver() {
        bleUtils = BleUtils.getInstance();
        // With no connected-device list the map is left as it is, which for the first instance
        // means empty.
        if(bleUtils.getConnetedDevices()==null)
            return;
        for (BleDevice dev : bleUtils.getConnetedDevices()) {
            Log.d(TAG, "BleDevice RegMap init:" + dev.getBleName());
            Map m = new HashMap();
            for (Channel c : channels) {
                // Defaults per channel: intensity 1, T1/T3 width 1000, period clock 10000, T1/T3
                // clocks 1000000, step word 0x01010000 and width steps 0. calc runs only for
                // intensity above 1, so these step values stay until a larger intensity arrives.
                m.put(c, new RegMap(c, 1, 1000, 1000, 10000, 1000000,
                        1000000, 0x01010000, 0x00, 0x00));
            }
            // Seeding the same address a second time replaces its earlier channel map.
            deviceRegMaps.put(dev.getBleAddress(), m);
        }
    }

    // 所有设备的寄存器映像，按设备地址索引
    static public Map getGM() {
        // Returns the static field itself, so callers read and can modify the same state that
        // update writes to.
        return deviceRegMaps;
    }

    @Override
    public void update(Observable observable, Object o) {
        if (o instanceof SetImpulseIntensityPercentCommand) {
            SetImpulseIntensityPercentCommand oSIIPC = (SetImpulseIntensityPercentCommand) o;
            BleRssiDevice dev = oSIIPC.getDevice();
            // The device and channel must already be seeded, because the looked-up map and RegMap
            // are used without a null check.
            Map<Channel, RegMap> m = (Map<Channel, RegMap>) deviceRegMaps.get(dev.getBleAddress());
            Channel c = oSIIPC.getChannel();
            RegMap tm = m.get(c);
            tm.setImpulseIntensityPercent(oSIIPC.getImpulseIntensityPercent());
            // The old step values are captured before calc so the comparison below can tell which
            // of the three registers changed.
            int t1n0 = tm.getT1ImpulseWidthStepValue();
            int t3n0 = tm.getT3ImpulseWidthStepValue();
            int cn0 = tm.getImpulseStepValueNor();
            //更新上面映像值，并回写到映像中
            calc(tm);
            m.put(c, tm);

            int t1n = tm.getT1ImpulseWidthStepValue();
            int t3n = tm.getT3ImpulseWidthStepValue();
            int cn = tm.getImpulseStepValueNor();

            //根据新旧值是否变化进行操作
            //对数据的变化进行侦测，侦测到变化才写入
            if (bleUtils != null) {
                // Only changed values are queued. From defaults, a first intensity of 20 changes
                // all three (k1 0→1, k3 0→1, word 0x01010000→0x01010505). A later intensity of 25
                // changes only the word, to 0x01010404.
                if (t1n0 != t1n) {
                    bleUtils.addWorkItem(new SetT1IntensityPercentStepValueWorkItem(dev, c, tm.getT1ImpulseWidthStepValue()));
                } else {
                    Log.d(TAG, "s1n No Need addWorkItem");
                }
                if (t3n0 != t3n) {
                    bleUtils.addWorkItem(new SetT3IntensityPercentStepValueWorkItem(dev, c, tm.getT3ImpulseWidthStepValue()));
                } else {
                    Log.d(TAG, "s3n No Need addWorkItem");
                }
                if (cn0 != cn) {
                    bleUtils.addWorkItem(new SetImpulseStepValueNORWorkItem(dev, c, tm.getImpulseStepValueNor()));
                } else {
                    Log.d(TAG, "cn No Need addWorkItem");
                }
            }
        } else if (o instanceof SetImpulseLengthHzCommand) {
            SetImpulseLengthHzCommand oSILHC = (SetImpulseLengthHzCommand) o;
            BleRssiDevice dev = oSILHC.getDevice();
            RegMap tm = ((Map<Channel, RegMap>) deviceRegMaps.get(dev.getBleAddress())).get(oSILHC.getChannel());
            // Only stores the new clock and does not call calc. The step values stay computed from
            // the old clock until the next intensity command.
            tm.setImpulseLengthClock(oSILHC.getImpulseLengthClock());
            ((Map<Channel, RegMap>) deviceRegMaps.get(dev.getBleAddress())).put(oSILHC.getChannel(), tm);
        } else if (o instanceof SetImpulseT1WorkLengthMsCommand) {
            SetImpulseT1WorkLengthMsCommand ocmd = (SetImpulseT1WorkLengthMsCommand) o;
            BleRssiDevice dev = ocmd.getDevice();
            RegMap tm = ((Map<Channel, RegMap>) deviceRegMaps.get(dev.getBleAddress())).get(ocmd.getChannel());
            tm.setImpulseT1WorkLength0P1Ms(ocmd.getImpulseT1WorkLength0P1Ms());
            // The clock count is the 0.1 ms value times 100; for example, 30 becomes 3000. This
            // branch does not call calc either.
            tm.setImpulseT1WorkLengthClock(ocmd.getImpulseT1WorkLength0P1Ms()*100);
            ((Map<Channel, RegMap>) deviceRegMaps.get(dev.getBleAddress())).put(ocmd.getChannel(), tm);
        } else if (o instanceof SetImpulseT3WorkLengthMsCommand) {
            SetImpulseT3WorkLengthMsCommand ocmd = (SetImpulseT3WorkLengthMsCommand) o;
            BleRssiDevice dev = ocmd.getDevice();
            RegMap tm = ((Map<Channel, RegMap>) deviceRegMaps.get(dev.getBleAddress())).get(ocmd.getChannel());
            tm.setImpulseT3WorkLength0P1Ms(ocmd.getImpulseT3WorkLength0P1Ms());
            tm.setImpulseT3WorkLengthClock(ocmd.getImpulseT3WorkLength0P1Ms()*100);
            ((Map<Channel, RegMap>) deviceRegMaps.get(dev.getBleAddress())).put(ocmd.getChannel(), tm);
        }
    }

    //根据强度、频率及T1/T3脉宽重新计算步进数据和T1/T3脉宽步进值
    private void calc(RegMap tm) {
        // Works on clock counts: n is the period clock, n1 and n3 are the T1 and T3 clocks, and μ
        // is the intensity percent.
        int μ = tm.getImpulseIntensityPercent() , n = tm.getImpulseLengthClock();
        int n1 = tm.getImpulseT1WorkLengthClock(),
                n3 = tm.getImpulseT3WorkLengthClock();
        // An intensity of 1 or less, or a non-positive period, leaves all three step values
        // unchanged, so update then queues nothing.
        if (μ > 1 && n > 0) {
            try {
                int n1n, n3n, k1, k3;
                // Integer division gives how many period units fit in each width; for example,
                // 1000000 / 10000 = 100.
                n1n = n1 / n;
                n3n = n3 / n;
                //bj为低位T1步进值，bh为第8-12位T3步进值
                int bj=0x01, bh=0x01;
                k1 = 1;
                k3 = 1;
                // T1 step cases: when the ratio is 0, bj is 1. When the ratio is at least μ, bj is
                // ratio/μ (100/20 = 5). Otherwise bj stays 1 and k1 becomes μ/ratio (ratio 10 with
                // μ 50 gives 5).
                if(n1n==0) bj=1;
                else if(n1n>=μ) bj=n1n/μ;
                else k1=μ/n1n;//步跳无法更精确

                // Same choice for T3. The zero case sets k3 to 1 and leaves bh at 1.
                if(n3n==0) k3=1;
                else if(n3n>=μ) bh=n3n/μ;
                else k3=μ/n3n;//步跳无法更精确

                // Each step is masked to 5 bits, so 40 becomes 8. With bj = bh = 5 the word is
                // 0x01010505. The constant bits are set on every write.
                tm.setImpulseStepValueNor((bj & 0x1f) | 0x01010000 | (bh & 0x1f) << 8);
                tm.setT1ImpulseWidthStepValue(k1);
                tm.setT3ImpulseWidthStepValue(k3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
