/*
 * Defines six mode identifier strings and a static map from three of them, M2, M3 and M4, to
 * localized names read from app string resources. The static block runs when the class is first
 * initialized and dereferences App.application, so a null there makes class loading fail. M1, M5
 * and M6 have no entry, so get returns null for them.
 */
package com.fenvetix.pepperapp.bluetooth.entity;

import com.fenvetix.pepperapp.App;
import com.peppermove.home.ems.training.R;

import java.util.HashMap;

public class ModeTraining{

	//所有预设模式的标识号
	public static final String Mode_1 = "M1";
	public static final String Mode_2 = "M2";  //肌肉训练
	public static final String Mode_3 = "M3";  //形体训练
	public static final String Mode_4 = "M4";  //辅助健康
	public static final String Mode_5 = "M5";
	public static final String Mode_6 = "M6";
	
	//模式标识号和模式名称的映射
	public static final HashMap<String,String> modeParaMap = new HashMap<String,String>(); 
	static{
		modeParaMap.clear();
		modeParaMap.put(Mode_2, App.application.getApplicationContext().getString(R.string.online_mode_muscle));
		modeParaMap.put(Mode_3, App.application.getApplicationContext().getString(R.string.online_mode_fit));
		modeParaMap.put(Mode_4, App.application.getApplicationContext().getString(R.string.online_mode_health));
	}

}
