/*
 * Turns a token from the anti-cheat manager into a session check request. The token is sent
 * together with the current user id, the stored IP address and the registration type, and
 * CheckTokenCallback handles the reply. The stored fields also let that callback retry the check
 * with the same arguments.
 */
package home2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import app.anim.AntiCheatManager;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.network.NetUtils;

public class AntiCheatTokenListener implements AntiCheatManager.TokenCallback {

    public final HomePresenter presenter;
    public final String ipAddr;
    public final int regType;
    public final LifecycleOwner owner;

    public AntiCheatTokenListener(HomePresenter homePresenter, String ipAddr, int regType, LifecycleOwner owner) {
        this.presenter = homePresenter;
        this.ipAddr = ipAddr;
        this.regType = regType;
        this.owner = owner;
    }

    @Override
    public void onToken(String token) {
        // User fields are nested under "userBase", and the token sits beside them at the top
        // level.
        ArrayMap<String, Object> userBase = new ArrayMap<>();
        userBase.put("userId", UserInfo.getInstance().getUserId());
        userBase.put("ipAddr", ipAddr);
        userBase.put("regType", regType);
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userBase", userBase);
        map.put("ydAntiCheatToken", token);
        NetUtils.requestDefaultMapClass(owner, 37, map, CheckTokenBean.class, new CheckTokenCallback(AntiCheatTokenListener.this));
    }
}
