/*
 * Pages through a user's moments for a MomentListView and handles liking that user, with the same
 * blacklist-removal prompt as MomentLikePresenter. currentPage starts at 1 and advances after each
 * successful reply, so successive getMomentList calls fetch consecutive pages of 20; setting it
 * back to 1 reloads from the start. Code 100 on addLike opens a confirm dialog whose confirm
 * button calls deleteBlacklist. deleteBlacklist reports its result by toast rather than through
 * the view.
 */
package app.moment2;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表Presenter
 */
public class MomentListPresenter extends BasePresenter<MomentListView> {

    /**
     * 1-based page number, read when the reply arrives to decide isRefresh and only then
     * incremented.
     */
    public int currentPage = 1;

    /**
     * 移出黑名单的确认dialog
     */
    public DeleteDialog deleteDialog;


    /**
     * 获取动态列表
     */
    public void getMomentList(LifecycleOwner lifecycleOwner, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("currentPage", currentPage);
        params.put("targetUserId", targetUserId);
        params.put("pageSize", 20);
        // momentTypeList asks for moment types "1" and "2" only.
        List<String> mTypeList = new ArrayList<>();
        mTypeList.add("1");
        mTypeList.add("2");
        params.put("momentTypeList", mTypeList);

        NetUtils.requestRecharge(lifecycleOwner, 13,
                "userMoment", params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
                    @Override
                    public void onSuccess(CheckDynamicResponse response) {
                        if (response.getResponseBean() != null){
                            mvpView.onDynamicCheckLoaded(currentPage == 1, response.getResponseBean());
                        }
                        // Advances even when the response bean is null, so an empty reply still
                        // moves the cursor to the next page.
                        currentPage++;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }

    /**
     * 将对方移出黑名单
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);
        // Same userLike action and likeType 4 as MomentLikePresenter.deleteBlacklist, but the
        // reply is parsed as GetTargetUsersResponse and reported only by toast, saying the user
        // was removed from the blacklist.
        NetUtils.requestRecharge(lifecycleOwner, 19,
                "userLike", params, GetTargetUsersResponse.class, new ResponseCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onSuccess(GetTargetUsersResponse response) {
                        ToastUtil.toastShortMessage("已成功从黑名单中移除");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * 添加点赞
     */
    public void addLike(Context context, String targetUserId) {
        // Cancels a pending request tagged addLike, the tag the new request also uses, so only the
        // latest like stays in flight.
        NetUtils.cancelRequest("addLike");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);

        NetUtils.requestDefaultPayload("addLike", 18,
                "userLike", params, new ResponseCallback<BaseResponse>() {

                    @Override
                    public void onFailure(int code, String msg) {

                        // Code 100 prompts to unblock the target instead of showing the message.
                        if (code == 100) {
                            showRemoveBlackListDialog(context, NumberUtils.toLong(targetUserId));
                        } else {
                            mvpView.showMessage(msg);
                        }

                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.showLikeResult(response.getResultInfo());
                    }

                });
    }

    /**
     * 显示移出黑名单的确认dialog
     */
    public void showRemoveBlackListDialog(Context context, long dynamicBean) {
        // Guards against stacking dialogs; the previous instance is replaced only once it is no
        // longer showing.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> {
            // context must be a LifecycleOwner for this cast to succeed.
            deleteBlacklist(((LifecycleOwner) context), dynamicBean);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }
}
