/*
 * Wraps one IWXAPI, created and registered with the app id on the first getInstance call, and
 * funnels every request through send, which checks for the WeChat app before sending. Pay copies a
 * server-made order into a PayReq, login and bind both run an auth request told apart by its
 * state, and the share methods build a media message with a scaled thumbnail. Results come back
 * only through handleIntent with the caller's handler.
 */
package wxpay;

import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.gamlib.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import ui.EventMessage;

/**
 * The app's use of WeChat (OpenSDK): pay an order, log in or bind with WeChat, share a link or an
 * image to a friend or to moments. Without the WeChat app nothing is sent and the user is told.
 */
public class WxPayManager {

    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static WxPayManager instance;

    private final IWXAPI api;

    private WxPayManager() {
        api = WXAPIFactory.createWXAPI(BaseApplication.appContext, APP_ID, false);
        api.registerApp(APP_ID);
    }

    /**
     * Synchronized so two threads can't each create an API and register it twice.
     */
    public static synchronized WxPayManager getInstance() {
        if (instance == null) {
            instance = new WxPayManager();
        }
        return instance;
    }

    public boolean isWxInstalled() {
        return api.isWXAppInstalled();
    }

    public void pay(WxPayRequest request) {
        pay(request, null);
    }

    /** Sends the order to WeChat; [transaction] tags the request. */
    public void pay(WxPayRequest request, String transaction) {
        // Every field is copied from the request as given; the sign must already cover them, since
        // nothing here signs or checks them. transaction may be null, as the one-argument pay
        // passes.
        PayReq req = new PayReq();
        req.appId = request.getAppId();
        req.partnerId = request.getPartnerId();
        req.prepayId = request.getPrepayId();
        req.nonceStr = request.getNonceStr();
        req.timeStamp = request.getTimeStamp();
        req.packageValue = request.getPackageValue();
        req.sign = request.getSign();
        req.extData = request.getExtData();
        req.transaction = transaction;
        send(req);
    }

    public void login() {
        // the login screen closes its loading dialog on event 17
        if (!isWxInstalled()) {
            EventBus.getDefault().post(new EventMessage(17, "请先安装微信"));
            return;
        }
        auth("my_app_wx_login");
    }

    public void bindWx() {
        // Binding posts no EventBus notice, so without WeChat only send's toast appears; the state
        // tells the bind reply from the login reply in the handler.
        auth("app_wx_bind_auth");
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Passes an intent delivered by WeChat to the SDK, which calls the handler's request or
        // response method; the return value says whether the intent was handled.
        return api.handleIntent(intent, handler);
    }

    public void shareWebToFriend(String title, String description, String url) {
        shareWeb(title, description, url, null, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareWebToFriend(String title, String description, String url, Bitmap thumb) {
        shareWeb(title, description, url, thumb, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareWebToMoments(String title, String description, String url) {
        shareWeb(title, description, url, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareWebToMoments(String title, String description, String url, Bitmap thumb) {
        shareWeb(title, description, url, thumb, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareImageToFriend(Bitmap image) {
        shareImage(image, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareImageToMoments(Bitmap image) {
        shareImage(image, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void auth(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        send(req);
    }

    private void shareWeb(String title, String description, String url, Bitmap thumb, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // The thumbnail is forced to 120 by 120 px whatever the source's shape, so a 600 by
            // 300 image is squashed; this keeps the thumbnail data small.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }
        shareMessage(message, "webpage", scene);
    }

    private void shareImage(Bitmap image, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(image));
        message.setThumbImage(Bitmap.createScaledBitmap(image, 120, 120, true));
        shareMessage(message, "img", scene);
    }

    private void shareMessage(WXMediaMessage message, String kind, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The kind prefix followed by the millisecond clock, such as webpage plus the current
        // time, gives each share a distinct transaction tag in WeChat's reply.
        req.transaction = kind + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        send(req);
    }

    private void send(BaseReq req) {
        if (!isWxInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        api.sendReq(req);
    }
}
