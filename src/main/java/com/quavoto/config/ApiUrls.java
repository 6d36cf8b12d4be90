/*
 * Builds the server page addresses the activity loads; the base comes from the etx.baseUrl system
 * property when it is set, and is read once when the class loads.
 */
package com.quavoto.config;

public class ApiUrls {
	
	/** 应用服务器; 系统属性 etx.baseUrl 可指向另一台服务器 (测试时指向本机) */
	public static String baseUrl = System.getProperty("etx.baseUrl", "http://203.0.113.24/etx");
	
	/**
	 * Each address below is joined once during class initialisation, so assigning baseUrl
	 * afterwards leaves them pointing at the old server.
	 */
	public static String loginUrl = baseUrl + "/loginAction.jsp";

	public static String remindMeUrl = baseUrl + "/remindme/index.jsp";
	public static String remindTaUrl = baseUrl + "/remindta/index.jsp";
	public static String remindTeamUrl = baseUrl + "/remindteam/index.jsp";
	public static String discoverUrl = baseUrl + "/discover/index.jsp";
	public static String myUrl = baseUrl + "/my/index.jsp";

	
}
