/*
 * View contract the conversation presenter reports into: online user ids, finished task ids,
 * banners, raw fee data and the back-user recharge result.
 */
package chat.conversation;

import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.List;

public interface ConversationMvpView extends MvpView {
    // 刷新列表
    void refreshListItem(List<String> list);

    // 完成任务
    void finishTaskSuccess(String taskId);

    void getConversationBannerList(BannerResponse bannerResponse);

    void refreshFeesUI(String origin);

    void showBackUserDialog(RechargeResponse rechargeResponse);
}
