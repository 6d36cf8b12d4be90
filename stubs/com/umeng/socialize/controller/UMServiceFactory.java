package com.umeng.socialize.controller;

/**
 * Stand-in for the Umeng social SDK: gives the share service for a descriptor.
 */
public class UMServiceFactory {
	public static UMSocialService getUMSocialService(String descriptor) {
		return new UMSocialService(descriptor);
	}
}
