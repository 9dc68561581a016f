package chat.conversation;

import com.zy.gamapp.model.responseBean.CallRecordResponse;
import com.zy.gamlib.base.MvpView;

/**
 * 通话记录视图接口
 * <p>
 * 实现类需要实现此接口来展示通话记录
 */
public interface CallRecordView extends MvpView {

    /**
     * 显示通话记录列表
     *
     * @param resp 通话记录响应数据，可能为null表示加载失败
     */
    void onCallRecordsLoaded(CallRecordResponse resp);

    /**
     * 黑名单移除成功
     */
    void onBlacklistRemoved();

    /**
     * 通话记录删除成功
     *
     * @param callRecord 被删除的通话记录
     */
    void onCallRecordDeleted(CallRecordResponse.CallRecord callRecord);
}
