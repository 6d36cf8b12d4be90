package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng social SDK: something that can be shared, with its address.
 */
public abstract class UMediaObject {
	public final String url;

	protected UMediaObject(String url) {
		this.url = url;
	}
}
