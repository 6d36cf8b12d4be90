package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng social SDK: an image given by its address.
 */
public class UMImage extends UMediaObject {
	public UMImage(Context context, String url) {
		super(url);
	}
}
