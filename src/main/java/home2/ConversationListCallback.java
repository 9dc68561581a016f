/*
 * Refreshes the shared set of invisible user ids from the conversation reply and schedules the
 * next refresh. Each success clears the static list in ConversationCommonHolder, refills it when
 * the reply has ids and posts an event. It then re-arms the "invisible_list" timer with 600, whose
 * end makes the presenter fetch again through InvisibleListTimerListener.
 */
package home2;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.model.responseBean.ConversationResponse;
import com.zy.gamapp.network.ResponseCallback;

import ui.EventMessage;

public class ConversationListCallback extends ResponseCallback<ConversationResponse> {
    public final LifecycleOwner owner;

    public final HomePresenter presenter;

    public ConversationListCallback(HomePresenter presenter, LifecycleOwner owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    @Override
    public void onSuccess(ConversationResponse bean) {
        if (bean != null && bean.getResponseBean() != null) {
            // Cleared even when the reply's id list is null, so such a reply leaves the set empty.
            ConversationCommonHolder.userInvisible.clear();
            if (bean.getResponseBean().getUserIdList() != null) {
                ConversationCommonHolder.userInvisible.addAll(bean.getResponseBean().getUserIdList());
                EventBus.getDefault().post(new EventMessage(144));
            }

        }
        // Re-armed even when the reply or its body is null; onFailure does not re-arm it here.
        TimerDispatchHelper.getInstance().addTimer("invisible_list", 600, new InvisibleListTimerListener(this));
    }

    @Override
    public void onFailure(int code, String errorMessage) {
    }
}
