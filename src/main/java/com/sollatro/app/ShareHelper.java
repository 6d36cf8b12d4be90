/*
 * Builds share content from a ShareInfo and sends it through one static social service, either to
 * a single platform or to a multi-platform panel. share first registers the QQ, QQ zone and WeChat
 * handlers and then calls dispatchShare. dispatchShare switches on getType, and each fill helper
 * it calls ends by handing a content, music or video object to socialService.a. Type 0 fills every
 * platform and opens the panel. Types 1, 2 and 4 to 7 instead call socialService.b with that
 * platform's post listener, which shows the result as a toast.
 */
package com.sollatro.app;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.sso.c;
import com.umeng.socialize.sso.j;
import com.umeng.socialize.sso.l;
import com.umeng.socialize.sso.n;
import com.umeng.socialize.utils.k;
import com.umeng.socialize.weixin.a.a_2;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.quavoto.etx.bean.ShareInfo;
import com.quavoto.util.Logger;

/**
 * 社交分享SDK帮助类
 */
public class ShareHelper {

    /**
     * One service instance, created when the class loads with the key "com.umeng.share"; every
     * fill helper, the panel call and each direct share go through it.
     */
    static final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * Package-visible and not final, so other code can reassign it; the Sina and Tencent Weibo
     * listeners also log under this tag.
     */
    static String LOG_TAG = "Shares";

    /**
     * 初始化社交分享SDK并分享
     */
    public static void share(Activity ctx, ShareInfo shareInfo) {
        // Registration runs before dispatch on every call, so each share builds new handler
        // objects.
        initSocialSdk(ctx);
        dispatchShare(ctx,shareInfo);
    }

    /**
     * Runs two switches on getType: the first fills content, and for type 0 it also ends the
     * method; the second starts a direct share. A type that neither switch matches, such as 3,
     * does nothing beyond the debug log.
     */
    public static void dispatchShare(Activity ctx, ShareInfo shareInfo) {
        Logger.debug(LOG_TAG, "分享Type" + shareInfo.getType());
        // All six objects are built on every call, although a direct share fills at most one of
        // them.
        WeiXinShareContent weiXinShareContent = new WeiXinShareContent();
        CircleShareContent circleShareContent = new CircleShareContent();
        QQShareContent qqShareContent = new QQShareContent();
        QZoneShareContent qZoneShareContent = new QZoneShareContent();
        SinaShareContent sinaShareContent = new SinaShareContent();
        TencentWbShareContent tencentWbShareContent = new TencentWbShareContent();

        // 内容类型：1 文本，2 图文，3 音乐，4 视频
        switch (shareInfo.getType()) {
            case 1: // 微信好友
                // A content type outside 1 to 4 fills nothing here, yet the second switch still
                // calls socialService.b with WEIXIN; for example, type 1 with content type 9.
                switch (shareInfo.getContentType()) {
                    case 1:
                        fillWeixinContent(ctx,weiXinShareContent,shareInfo);
                        break;
                    case 2:
                        fillWeixinNewsContent(ctx,weiXinShareContent,shareInfo);
                        break;
                    case 3:
                        fillWeixinMusicContent(ctx,weiXinShareContent,shareInfo);
                        break;
                    case 4:
                        fillWeixinVideoContent(ctx,weiXinShareContent,shareInfo);
                        break;
                    default:
                        break;
                }
                break;
            case 2: // 微信朋友圈
                // Follows the same content-type rules as the WeChat friend case, using the
                // CircleShareContent helpers.
                switch (shareInfo.getContentType()) {
                    case 1:
                        fillCircleContent(ctx,circleShareContent,shareInfo);
                        break;
                    case 2:
                        fillCircleNewsContent(ctx,circleShareContent,shareInfo);
                        break;
                    case 3:
                        fillCircleMusicContent(ctx,circleShareContent,shareInfo);
                        break;
                    case 4:
                        fillCircleVideoContent(ctx,circleShareContent,shareInfo);
                        break;
                    default:
                        break;
                }
                break;
            // QQ, QQ zone and both Weibo services ignore getContentType and always get the same
            // fill.
            case 4: // QQ
                fillQqContent(ctx, qqShareContent, shareInfo);
                break;
            case 5: // QQ空间
                fillQzoneContent(ctx, qZoneShareContent, shareInfo);
                break;
            case 7: // 新浪微博
                fillSinaContent(ctx, sinaShareContent, shareInfo);
                break;
            case 6: // 腾讯微博
                fillTencentWbContent(ctx, tencentWbShareContent, shareInfo);
                break;
            // In the panel path, WeChat and moments take the content-type form, while the other
            // four platforms always get their fixed fill, so content type 9 still fills QQ, QQ
            // zone and both Weibo services.
            case 0: // 全部平台，打开分享面板
                switch (shareInfo.getContentType()) {
                    case 1:
                        fillWeixinContent(ctx,weiXinShareContent,shareInfo);
                        fillCircleContent(ctx,circleShareContent,shareInfo);
                        break;
                    case 2:
                        fillWeixinNewsContent(ctx,weiXinShareContent,shareInfo);
                        fillCircleNewsContent(ctx,circleShareContent,shareInfo);
                        break;
                    case 3:
                        fillWeixinMusicContent(ctx,weiXinShareContent,shareInfo);
                        fillCircleMusicContent(ctx,circleShareContent,shareInfo);
                        break;
                    case 4:
                        fillWeixinVideoContent(ctx,weiXinShareContent,shareInfo);
                        fillCircleVideoContent(ctx,circleShareContent,shareInfo);
                        break;
                    default:
                        break;
                }
                fillQqContent(ctx, qqShareContent, shareInfo);
                fillQzoneContent(ctx, qZoneShareContent, shareInfo);
                fillSinaContent(ctx, sinaShareContent, shareInfo);
                fillTencentWbContent(ctx, tencentWbShareContent, shareInfo);
                // Passes six platforms to socialService.c().a, then calls socialService.a(ctx,
                // false); the return that follows skips the second switch, so this path creates no
                // post listener.
                socialService.c().a(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);
                socialService.a(ctx, false);
                return;
        }
        // 直接分享到单个平台
        switch (shareInfo.getType()) {
            case 1:
                socialService.b(ctx, SHARE_MEDIA.WEIXIN, new WeixinPostListener(ctx));
                break;
            case 2:
                socialService.b(ctx, SHARE_MEDIA.WEIXIN_CIRCLE, new CirclePostListener(ctx));
                break;
            case 4:
                socialService.b(ctx, SHARE_MEDIA.QQ, new QqPostListener(ctx));
                break;
            case 5:
                socialService.b(ctx, SHARE_MEDIA.QZONE, new QzonePostListener(ctx));
                break;
            case 7:
                socialService.b(ctx, SHARE_MEDIA.SINA, new SinaPostListener(ctx));
                break;
            case 6:
                // Logs the value k.a returns for TENCENT before the share starts; the logged value
                // has no effect on the call.
                Logger.debug(LOG_TAG, "腾讯微博是否授权" + k.a(ctx, SHARE_MEDIA.TENCENT));
                socialService.b(ctx, SHARE_MEDIA.TENCENT, new TencentWbPostListener(ctx));
                break;
        }
    }

    /**
     * 新浪微博
     */
    public static void fillSinaContent(Context ctx,SinaShareContent sinaShareContent,ShareInfo shareInfo) {
        // Sina gets the text, an image built from getImgUrl and the link; unlike the QQ and WeChat
        // fills, no title is set.
        sinaShareContent.d(shareInfo.getContent());
        sinaShareContent.a((UMediaObject) new UMImage(ctx,shareInfo.getImgUrl()));
        sinaShareContent.b(shareInfo.getUrl());
        socialService.a(sinaShareContent);
    }

    /**
     * Same three steps as fillSinaContent, applied to the Tencent Weibo content object.
     */
    public static void fillTencentWbContent(Context ctx,TencentWbShareContent tencentWbShareContent,ShareInfo shareInfo) {
        tencentWbShareContent.d(shareInfo.getContent());
        tencentWbShareContent.a((UMediaObject) new UMImage(ctx,shareInfo.getImgUrl()));
        tencentWbShareContent.b(shareInfo.getUrl());
        socialService.a(tencentWbShareContent);
    }

    /**
     * Adds the title to the Sina-style fill; the (UMediaObject) cast makes the image call pick a
     * different a overload from the one that takes the title string.
     */
    public static void fillQzoneContent(Context ctx,QZoneShareContent qZoneShareContent,ShareInfo shareInfo) {
        qZoneShareContent.d(shareInfo.getContent());
        qZoneShareContent.a(shareInfo.getTitle());
        qZoneShareContent.a((UMediaObject) new UMImage(ctx,shareInfo.getImgUrl()));
        qZoneShareContent.b(shareInfo.getUrl());
        socialService.a(qZoneShareContent);
    }

    /**
     * Same fill as fillQzoneContent, applied to the QQ content object.
     */
    public static void fillQqContent(Context ctx,QQShareContent qqShareContent,ShareInfo shareInfo) {
        qqShareContent.d(shareInfo.getContent());
        qqShareContent.a(shareInfo.getTitle());
        qqShareContent.a((UMediaObject) new UMImage(ctx,shareInfo.getImgUrl()));
        qqShareContent.b(shareInfo.getUrl());
        socialService.a(qqShareContent);
    }

    /**
     * Sets text, title, image and link; fillWeixinNewsContent has an identical body, so content
     * types 1 and 2 produce the same WeChat content.
     */
    public static void fillWeixinContent(Context ctx,WeiXinShareContent weiXinShareContent,ShareInfo shareInfo) {
        weiXinShareContent.d(shareInfo.getContent());
        weiXinShareContent.a(shareInfo.getTitle());
        weiXinShareContent.a((UMediaObject) new UMImage(ctx,shareInfo.getImgUrl()));
        weiXinShareContent.b(shareInfo.getUrl());
        socialService.a(weiXinShareContent);
    }

    public static void fillWeixinNewsContent(Context ctx,WeiXinShareContent weiXinShareContent,ShareInfo shareInfo) {
        weiXinShareContent.d(shareInfo.getContent());
        weiXinShareContent.a(shareInfo.getTitle());
        weiXinShareContent.a((UMediaObject) new UMImage(ctx, shareInfo.getImgUrl()));
        weiXinShareContent.b(shareInfo.getUrl());
        socialService.a(weiXinShareContent);
    }

    /**
     * Sets the text on weiXinShareContent. The object passed to socialService.a is a UMusic built
     * from getUrl, given the title and the image URL, and getUrl once more.
     */
    public static void fillWeixinMusicContent(Context ctx,WeiXinShareContent weiXinShareContent,ShareInfo shareInfo) {
        weiXinShareContent.d(shareInfo.getContent());
        UMusic uMusic = new UMusic(shareInfo.getUrl());
        uMusic.b(shareInfo.getTitle());
        uMusic.c(shareInfo.getImgUrl());
        uMusic.d(shareInfo.getUrl());
        socialService.a(uMusic);
    }

    /**
     * Same steps as fillWeixinMusicContent, with a UMVideo in place of the UMusic.
     */
    public static void fillWeixinVideoContent(Context ctx,WeiXinShareContent weiXinShareContent,ShareInfo shareInfo) {
        weiXinShareContent.d(shareInfo.getContent());
        UMVideo umVideo = new UMVideo(shareInfo.getUrl());
        umVideo.b(shareInfo.getTitle());
        umVideo.c(shareInfo.getImgUrl());
        umVideo.d(shareInfo.getUrl());
        socialService.a(umVideo);
    }

    /**
     * Same fill as fillWeixinContent on the moments object; fillCircleNewsContent repeats it, so
     * content types 1 and 2 match here as well.
     */
    public static void fillCircleContent(Context ctx,CircleShareContent circleShareContent,ShareInfo shareInfo) {
        circleShareContent.d(shareInfo.getContent());
        circleShareContent.a(shareInfo.getTitle());
        circleShareContent.a((UMediaObject) new UMImage(ctx, shareInfo.getImgUrl()));
        circleShareContent.b(shareInfo.getUrl());
        socialService.a(circleShareContent);
    }

    public static void fillCircleNewsContent(Context ctx,CircleShareContent circleShareContent,ShareInfo shareInfo) {
        circleShareContent.d(shareInfo.getContent());
        circleShareContent.a(shareInfo.getTitle());
        circleShareContent.a((UMediaObject) new UMImage(ctx, shareInfo.getImgUrl()));
        circleShareContent.b(shareInfo.getUrl());
        socialService.a(circleShareContent);
    }

    /**
     * Same steps as fillWeixinMusicContent, with the text set on the moments object.
     */
    public static void fillCircleMusicContent(Context ctx,CircleShareContent circleShareContent,ShareInfo shareInfo) {
        circleShareContent.d(shareInfo.getContent());
        UMusic uMusic = new UMusic(shareInfo.getUrl());
        uMusic.b(shareInfo.getTitle());
        uMusic.c(shareInfo.getImgUrl());
        uMusic.d(shareInfo.getUrl());
        socialService.a(uMusic);
    }

    /**
     * Same steps as fillWeixinVideoContent, with the text set on the moments object.
     */
    public static void fillCircleVideoContent(Context ctx,CircleShareContent circleShareContent,ShareInfo shareInfo) {
        circleShareContent.d(shareInfo.getContent());
        UMVideo umVideo = new UMVideo(shareInfo.getUrl());
        umVideo.b(shareInfo.getTitle());
        umVideo.c(shareInfo.getImgUrl());
        umVideo.d(shareInfo.getUrl());
        socialService.a(umVideo);
    }

    /**
     * 初始化社交分享SDK
     */
    public static void initSocialSdk(Activity ctx) {
        // Adds a new j and a new l to socialService.c() on every call, then registers QQ and QQ
        // zone before WeChat; the Activity parameter is required because initQqSso takes one.
        socialService.c().a(new j());
        socialService.c().a(new l());
        // 添加QQ、QQ空间和微信平台
        initQqSso(ctx);
        initWeixinSso(ctx);
    }


    /**
     * Both WeChat handlers receive the same id and secret, held as local strings.
     */
    public static void initWeixinSso(Context ctx) {
        String WEIXIN_APPID = "YOUR_WEIXIN_APP_ID";
        String WEIXIN_APPSECRETE = "YOUR_WEIXIN_APP_SECRET";
        registerWeixin(ctx, WEIXIN_APPID, WEIXIN_APPSECRETE);
        registerWeixinCircle(ctx, WEIXIN_APPID, WEIXIN_APPSECRETE);
    }


    /**
     * The a_2 handler built here is only a local; nothing keeps it after i() returns.
     */
    public static void registerWeixin(Context ctx, String appId, String appsecret) {
        a_2 weiXinHandler = new a_2(ctx, appId, appsecret);
        weiXinHandler.i();
    }

    /**
     * Registers the WeChat handler for moments: it differs from registerWeixin only in calling
     * d(true) before i().
     */
    public static void registerWeixinCircle(Context ctx, String appId, String appsecret) {
        a_2 weiXinHandler = new a_2(ctx, appId, appsecret);
        weiXinHandler.d(true);
        weiXinHandler.i();
    }

    /**
     * QQ及QQ空间接入
     */
    public static void initQqSso(Activity context) {
        // QQ and QQ zone share one id and key; each handler, n and then c, is built from the
        // Activity and has i() called right away.
        String appId = "YOUR_QQ_APP_ID";
        String appKey = "YOUR_QQ_APP_KEY";
        n qqSsoHandler = new n(context, appId, appKey);
        qqSsoHandler.i();
        c qZoneSsoHandler = new c(context, appId, appKey);
        qZoneSsoHandler.i();
    }
}
