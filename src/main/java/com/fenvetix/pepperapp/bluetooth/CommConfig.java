/*
 * Holds static, mutable logging switches and file settings, plus a success code constant; the log
 * folder path is built once at class load from the external storage root.
 */
package com.fenvetix.pepperapp.bluetooth;

import android.os.Environment;

public class CommConfig {

    public static boolean LOG_LOGCAT = true;//是否输出到logcat
    public static boolean LOG_OUTFILE = true;//是否输出到外部文件
    public static boolean LOG_DEBUG = true;//是否开启调试
    public static String LOG_FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Vcontrol/";
    public static String LOG_NAME = "vcontrol.log";//设置日志文件的名字
    public static String LOG_SYSTEM_NAME = "system.log";
    public static int LOG_MAXSIZE = 100; //SD卡上存储的日记的最大

    //其他
    public static final int METHOD_SUCCESS = 1;                 //执行成功

}
