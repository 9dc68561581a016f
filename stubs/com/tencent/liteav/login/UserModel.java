// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.login;

import java.io.Serializable;

/** A call participant. */
public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
    public String userSig;
    public String phone;
    public String roomId;
    public String privateMapKey;
    public boolean faceOpen;
}
