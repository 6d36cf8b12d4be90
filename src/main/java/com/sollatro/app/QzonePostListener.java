/*
 * Shows a toast with the outcome of a direct QQ zone share. dispatchShare creates it with the
 * calling Activity, which is kept only as the toast's context.
 */
package com.sollatro.app;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class QzonePostListener implements SocializeListeners.SnsPostListener {

    private final Activity activity;

    QzonePostListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        String showText = "分享成功";
        // Any code other than 200, for example 0 or 500, replaces the success text before the
        // toast is built.
        if (eCode != 200) {
            showText = "分享失败";
        }
        Toast.makeText(activity, showText, Toast.LENGTH_SHORT)
                .show();
    }
}
