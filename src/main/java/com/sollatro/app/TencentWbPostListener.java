/*
 * Logs a debug line when a direct Tencent Weibo share starts and shows its outcome as a toast.
 * dispatchShare builds it with the current Activity, which serves only as the toast's context.
 */
package com.sollatro.app;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.quavoto.util.Logger;

class TencentWbPostListener implements SocializeListeners.SnsPostListener {

    private final Activity activity;

    TencentWbPostListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Uses ShareHelper.LOG_TAG, so the start message is logged under the same tag as the
        // dispatch logging.
        Logger.debug(ShareHelper.LOG_TAG, "直接分享");
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        String showText = "分享成功";
        // Any code other than 200, for example 0, swaps in the failure text.
        if (eCode != 200) {
            showText = "分享失败 ";
        }
        Toast.makeText(activity, showText, Toast.LENGTH_SHORT)
                .show();
    }
}
