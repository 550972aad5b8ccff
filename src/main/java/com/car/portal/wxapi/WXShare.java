/*
 * Wraps the WeChat SDK for sharing: a mini-program card or a picture is packed into a media
 * message with a JPEG thumbnail and handed to send, which tags and addresses the request. The API
 * object is registered with the app id when the helper is built and stays registered until
 * unregister is called.
 */
package com.car.portal.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.car.portal.application.AppConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：小程序卡片（scene 0 会话）或图片（scene 1 朋友圈）
 */
public class WXShare {

    /** 小程序原始 id（gh_ 开头），同 AppConfig.APP_ID 一样按发布账号填写 */
    private static final String MINI_PROGRAM_ID = "YOUR_WECHAT_MINI_PROGRAM_ID";

    private final IWXAPI api;

    public WXShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, AppConfig.APP_ID, true);
        api.registerApp(AppConfig.APP_ID);
    }

    public void shareMiniProgram(int scene, Context context, String webpageUrl, String title, String description, String path, Bitmap bitmap) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.path = path;
        miniProgram.userName = MINI_PROGRAM_ID;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        // A null bitmap leaves the card without thumbnail data.
        msg.thumbData = toBytes(bitmap);
        send(msg, "miniProgram", scene);
    }

    public void shareimg(int scene, Context context, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Thumbnail 150 px wide keeping the aspect ratio: 1080x1920 gives 150x266; Math.max avoids
        // dividing by a zero width.
        msg.thumbData = toBytes(Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / Math.max(bitmap.getWidth(), 1), true));
        send(msg, "img", scene);
    }

    private void send(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current millisecond tags the request so its answer can be told
        // apart.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Scene 1 is the moments timeline; any other value, 0 included, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void unregister() {
        api.unregisterApp();
    }

    private static byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole bitmap is encoded at JPEG quality 80, without resizing.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
