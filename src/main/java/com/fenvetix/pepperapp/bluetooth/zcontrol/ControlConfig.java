/*
 * Holds the fixed training settings for six numbered modes and looks them up by mode number. Mode
 * numbers 1 to 6 key three parallel tables: a calorie base in baseMap, a shared ModeConfig
 * instance chosen by the switch in getModeConfig, and a short label in modeStringMap. Both maps
 * are filled in static initializers when the class loads, so lookups need no setup call first.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol;

import android.util.Log;

import util.LogUtil;

import java.util.HashMap;

public class ControlConfig {


    public static final String MODETAG = "Mode";
    public static final String CTRLDEV = "todevice";
    private static final String TAG = "ControlConfig";

    // mode numbers are one-based.
    public static final int MODE_STRENGTH = 1;
    public static final int MODE_CARDIO = 2;
    public static final int MODE_FIT = 3;
    public static final int MODE_HEALTH = 4;
    public static final int MODE_RELAX = 5;
    public static final int MODE_PROFESSIONAL = 6;


    /**
     * Suffix n matches mode n in baseMap, e.g. CALORIE_BASE_3 (275) is stored under MODE_FIT (3).
     */
    public static final int CALORIE_BASE_1 = 495;
    public static final int CALORIE_BASE_2 = 520;
    public static final int CALORIE_BASE_3 = 275;
    public static final int CALORIE_BASE_4 = 550;
    public static final int CALORIE_BASE_5 = 200;
    public static final int CALORIE_BASE_6 = 500;

    /**
     * Arguments run pulseTime, pulsePause, trainingTime, frequency, pulseWidth, pulsePose,
     * pulseNege, so the strength config has pulseTime 4, pulsePause 4, trainingTime 35, frequency
     * 85, pulseWidth 25, pulsePose 4, pulseNege 0.
     */
    public static final ModeConfig MODE_STRENGTH_CONFIG  = new ModeConfig(4,4,35,85,25,4, 0);
    public static final ModeConfig MODE_RELAX_CONFIG  = new ModeConfig(1,1,35,100,18,0, 0);
    public static final ModeConfig MODE_CARDIO_CONFIG  = new ModeConfig(1,0,35,7,25,0, 0);
    public static final ModeConfig MODE_HEALTH_CONFIG = new ModeConfig(1,1,35,85,360,40, 40);
    public static final ModeConfig MODE_FIT_CONFIG  = new ModeConfig(4,4,35,85,360,0, 0);
    public static final ModeConfig MODE_PROFESSIONAL_CONFIG = new ModeConfig(2,2,35,85,360,30, 30);

    public static HashMap<Integer, Integer> baseMap = new HashMap<>();

    static {
        baseMap.put(MODE_STRENGTH, CALORIE_BASE_1);
        baseMap.put(MODE_CARDIO, CALORIE_BASE_2);
        baseMap.put(MODE_FIT, CALORIE_BASE_3);
        baseMap.put(MODE_HEALTH, CALORIE_BASE_4);
        baseMap.put(MODE_RELAX, CALORIE_BASE_5);
        baseMap.put(MODE_PROFESSIONAL, CALORIE_BASE_6);
    }

    public static int getModeBaseCalorie(int mode) {
        // A mode outside 1 to 6 has no entry, so get returns null and unboxing it to int throws a
        // NullPointerException.
        return baseMap.get(mode);
    }

    /**
     * Mutable holder of seven integer settings; the static configs above are single shared
     * instances, so changing a field on one returned by getModeConfig changes it for every later
     * caller.
     */
    public static class ModeConfig {
        public int pulseTime;
        public int pulsePause;
        public int trainingTime;
        public int frequency;
        public int pulseWidth;
        public int pulsePose;
        public int pulseNege;

        public ModeConfig() {
            pulseTime = 0;
            pulsePause = 0;
            trainingTime = 0;
            frequency = 0;
            pulseWidth = 0;
            pulsePose = 0;
            pulseNege = 0;
        }

        public ModeConfig(int pt, int pp, int tt, int f, int pw, int pps, int pn) {
            this.pulseTime = pt;
            this.pulsePause = pp;
            this.trainingTime = tt;
            this.frequency = f;
            this.pulseWidth = pw;
            this.pulsePose = pps;
            this.pulseNege = pn;
        }
    }


    public static ModeConfig getModeConfig(int mode) {
        // This default covers any mode the switch does not match, so unknown modes get the
        // strength settings instead of failing.
        ModeConfig result = MODE_STRENGTH_CONFIG;
        LogUtil.logWithValue("FLOW_SM_ getModeConfig for mode: ", mode, TAG);
        switch (mode) {
            case MODE_STRENGTH:
                result = MODE_STRENGTH_CONFIG;
                Log.d(TAG, "FLOW_SM_ getModeConfig MODE_SLIM_CONFIG");
                break;
            case MODE_CARDIO:
                result = MODE_CARDIO_CONFIG;
                Log.d(TAG, "FLOW_SM_ getModeConfig MODE_MUSCLE_CONFIG");
                break;
            case MODE_HEALTH:
                result = MODE_HEALTH_CONFIG;
                Log.d(TAG, "FLOW_SM_ getModeConfig MODE_HEALTH_CONFIG");
                break;
            case MODE_FIT:
                result = MODE_FIT_CONFIG;
                Log.d(TAG, "FLOW_SM_ getModeConfig MODE_FIT_CONFIG");
                break;
            case MODE_RELAX:
                result = MODE_RELAX_CONFIG;
                Log.d(TAG, "FLOW_SM_ getModeConfig MODE_RECOVER_CONFIG");
                break;
            case MODE_PROFESSIONAL:
                result = MODE_PROFESSIONAL_CONFIG;
                Log.d(TAG, "FLOW_SM_ getModeConfig MODE_PROFESSIONAL_CONFIG");
                break;
        }
        return result;
    }

    /**
     * Labels follow the mode number, so MODE_FIT (3) gives "M3"; modes outside 1 to 6 give null.
     */
    public static HashMap<Integer, String> modeStringMap = new HashMap<>();

    static {
        modeStringMap.put(MODE_STRENGTH, "M1");
        modeStringMap.put(MODE_CARDIO, "M2");
        modeStringMap.put(MODE_FIT, "M3");
        modeStringMap.put(MODE_HEALTH, "M4");
        modeStringMap.put(MODE_RELAX, "M5");
        modeStringMap.put(MODE_PROFESSIONAL, "M6");
    }

}
