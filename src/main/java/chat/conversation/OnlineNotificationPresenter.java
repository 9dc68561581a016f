/*
 * Fills the online-user list from local storage only. It reads a JSON string cached per account,
 * parses it with Gson into OnlineUserBean objects, and hands the list to the view, with no network
 * request.
 */
package chat.conversation;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.OnlineNotification;
import com.zy.gamlib.base.BasePresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OnlineNotificationPresenter extends BasePresenter<OnlineNotificationView> {

    private static final String SP_ONLINE_LIST = "sp_online_list";

    public int pageIndex = 1;

    public void loadOnlineUsers() {
        // 读取本地缓存的在线用户列表，不需要网络请求
        List<OnlineNotification.OnlineUserBean> onlineUsers = new ArrayList<>();
        // The key is the prefix joined to the current user ID, for example "sp_online_list" + "42"
        // gives "sp_online_list42", so each account reads its own cache.
        String online = SPUtils.getInstance().getString(SP_ONLINE_LIST + UserInfo.getInstance().getUserId());
        // When nothing is cached or the string is empty, the view receives the empty ArrayList
        // created above.
        if (!StringUtils.isEmpty(online)) {
            // A TypeToken keeps the element type, so Gson builds OnlineUserBean objects rather
            // than untyped maps.
            Type type = new TypeToken<List<OnlineNotification.OnlineUserBean>>() {}.getType();
            onlineUsers = GsonUtils.fromJson(online, type);
        }

        mvpView.showOnlineUsers(onlineUsers);
    }
}
