package com.quavoto.config;

public class ApiUrls {
	
	public static String baseUrl = "http://203.0.113.24/etx";
	
	public static String loginUrl = baseUrl + "/loginAction.jsp";

	public static String remindMeUrl = baseUrl + "/remindme/index.jsp";
	public static String remindTaUrl = baseUrl + "/remindta/index.jsp";
	public static String remindTeamUrl = baseUrl + "/remindteam/index.jsp";
	public static String discoverUrl = baseUrl + "/discover/index.jsp";
	public static String myUrl = baseUrl + "/my/index.jsp";

	
}
