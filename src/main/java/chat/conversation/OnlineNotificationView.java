package chat.conversation;

import com.zy.gamapp.model.responseBean.OnlineNotification;
import com.zy.gamlib.base.MvpView;

import java.util.List;

/**
 * 在线用户通知视图接口
 * <p>
 * 用于展示在线用户列表
 */
public interface OnlineNotificationView extends MvpView {

    /**
     * 显示在线用户列表
     *
     * @param onlineUsers 在线用户列表
     */
    void showOnlineUsers(List<OnlineNotification.OnlineUserBean> onlineUsers);
}
