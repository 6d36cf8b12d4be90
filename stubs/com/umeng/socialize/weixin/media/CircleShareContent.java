package com.umeng.socialize.weixin.media;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.ShareContentBase;

/** Stand-in for the Umeng social SDK: what WEIXIN_CIRCLE shares. */
public class CircleShareContent extends ShareContentBase {
	public CircleShareContent() {
		super(SHARE_MEDIA.WEIXIN_CIRCLE);
	}
}
