package com.umeng.socialize.weixin.media;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.ShareContentBase;

/** Stand-in for the Umeng social SDK: what WEIXIN shares. */
public class WeiXinShareContent extends ShareContentBase {
	public WeiXinShareContent() {
		super(SHARE_MEDIA.WEIXIN);
	}
}
