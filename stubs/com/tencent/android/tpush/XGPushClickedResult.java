package com.tencent.android.tpush;

/**
 * Stand-in for the Tencent push SDK: a tapped push notification.
 */
public class XGPushClickedResult {
	private final String customContent;

	XGPushClickedResult(String customContent) {
		this.customContent = customContent;
	}

	/** The push's custom content, JSON text. */
	public String getCustomContent() {
		return customContent;
	}
}
