/*
 * Holds shared settings: two fixed timeouts, a general timeout, the shared-preferences name, the
 * alarm broadcast action, and the database name and version.
 */
package com.quavoto.config;

public class AppConstants {
	/** 连接超时 */
	public final static int connectTimeout = 3000;
	/** 读超时 */
	public final static int readTimeout = 3000;
	
	public static String sharePrefsName = "app_share"; 
	/** 超时 */
	public static int defaultTimeout = 10000;
	
	public static final String alarmAction = "com.quavoto.etx.ALARM_ALERT";
	
	/* DB_INFO */
	public final static String dbName = "mbank.db"; 
	public final static int dbVersion = 1;
	
}
