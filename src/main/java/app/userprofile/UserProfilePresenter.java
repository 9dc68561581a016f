/*
 * Handles a user profile screen: paged video loading, liking a user, blacklist removal and the
 * backpack count. Results go to a UserVideoView. A like rejected with error 100 opens a
 * confirmation dialog, and confirming it sends the blacklist removal request.
 */
package app.userprofile;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.model.responseBean.BackpackResponse;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.model.responseBean.UserVideoListBean;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.List;

public class UserProfilePresenter extends BasePresenter<UserVideoView> {

    /**
     * Holds the next video page to request, starting at 1. It is changed only through
     * setPageIndex.
     */
    public int pageIndex = 1;
    /**
     * Holds the last computed backpack count. It is kept unchanged when a backpack request fails.
     */
    public int backpackNum;
    /**
     * Kept so that a second dialog is not stacked while one is still showing.
     */
    public DeleteDialog blacklistDialog;

    public void loadVideos(LifecycleOwner owner, boolean isRefresh) {
        if (isRefresh) {
            setPageIndex(1);
        }
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", this.pageIndex);
        NetUtils.requestImData(owner, 91, "userInfo", param, UserVideoListBean.class, new ResponseCallback<UserVideoListBean>() {
            @Override
            public void onSuccess(UserVideoListBean response) {
                mvpView.showVideoList(response.getResponseBean(), isRefresh);
                // Advanced only on success. A refresh requests page 1 and then leaves the index at
                // 2.
                setPageIndex(pageIndex + 1);
            }

            @Override
            public void onServerFailure(int errorCode, String errorMsg) {
                super.onServerFailure(errorCode, errorMsg);
                mvpView.onLoadFailed();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onLoadFailed();
            }

        });
    }


    /**
     * The context must also be a LifecycleOwner, because it is cast for the request. likeType 1 is
     * the like action, and position is echoed back to updateItem on success.
     */
    public void likeUser(Context context, String userId, final int position) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("targetUserId", userId);
        param.put("likeType", 1);
        NetUtils.requestDefaultPayload((LifecycleOwner) context, 18, "userLike", param, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.updateItem(position);
                ToastUtil.toastShortMessage(response.getResultInfo());

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Error code 100 means the user is blacklisted, so a removal dialog is offered
                // instead of the error message.
                if(errorCode == 100){
                    showRemoveBlackListDialog(context, NumberUtils.toLong(userId));
                }else {
                    mvpView.showMessage(errorMsg);
                }
            }
        });
    }

    public void deleteBlacklist(LifecycleOwner context, long userId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("targetUserId", userId);
        // Uses the same "userLike" endpoint as likeUser, with likeType 4 instead of 1.
        param.put("likeType", 4);
        NetUtils.requestRecharge(context, 19, "userLike", param,
                GetTargetUsersResponse.class, new ResponseCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onSuccess(GetTargetUsersResponse response) {
                        ToastUtil.toastShortMessage("已成功从黑名单中移除");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtil.toastShortMessage(errorMsg);
                    }
                });
    }

    public void showRemoveBlackListDialog(Context mContext, long userId) {
        // While a dialog is showing, further calls return without creating another.
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }
        blacklistDialog = new DeleteDialog(mContext);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        blacklistDialog.setCallBack(() -> {
            // The dialog's callback casts the context to LifecycleOwner, so the context passed in
            // must be one.
            UserProfilePresenter.this.deleteBlacklist((LifecycleOwner) mContext, userId);
        });
        new XPopup.Builder(mContext)
                .navigationBarColor(Color.BLACK)
                .asCustom(blacklistDialog)
                .show();
    }


    public void loadBackpack(LifecycleOwner owner) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.requestRecharge(owner, 89, "knapsack", param, BackpackResponse.class, new ResponseCallback<BackpackResponse>() {
            @Override
            public void onSuccess(BackpackResponse response) {
                // A missing response, a missing knapsack, a null list or an empty list all report
                // 0.
                if (response.getResponseBean() == null || response.getResponseBean().getKnapsack() == null || response.getResponseBean().getKnapsack().getUserKnapsackList() == null
                        || response.getResponseBean().getKnapsack().getUserKnapsackList().size() <= 0) {
                    backpackNum = 0;
                    mvpView.showBackpackCount(backpackNum);
                    return;
                }
                List<BackpackResponse.Backpack> list = response.getResponseBean().getKnapsack().getUserKnapsackList();
                backpackNum = 0;

                // Matching entries are assigned, not summed, so the last one with use mode 2 wins.
                // Modes [2 (3 left), 1 (5 left), 2 (4 left)] give 4, and no match gives 0.
                for (BackpackResponse.Backpack it : list) {
                    if (it.getUseMode() == 2) {
                        backpackNum = it.getEnableNum();
                    }
                }
                mvpView.showBackpackCount(backpackNum);
            }

            // On failure, neither backpackNum nor the view is updated.
            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
