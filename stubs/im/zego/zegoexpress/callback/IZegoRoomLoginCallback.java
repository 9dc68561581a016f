// Stand-in for im.zego.zegoexpress.callback.IZegoRoomLoginCallback of the Zego Express SDK.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLoginCallback {
    void onRoomLoginResult(int errorCode, JSONObject extendedData);
}
