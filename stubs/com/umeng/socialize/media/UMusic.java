package com.umeng.socialize.media;

/** Stand-in for the Umeng social SDK: music. */
public class UMusic extends PlayableMedia {
	public UMusic(String url) {
		super(url);
	}
}
