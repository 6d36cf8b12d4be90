package com.umeng.socialize.media;

/** Stand-in for the Umeng social SDK: a video. */
public class UMVideo extends PlayableMedia {
	public UMVideo(String url) {
		super(url);
	}
}
