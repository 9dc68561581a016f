package like;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class LikePresenter extends BasePresenter<LikeView> {
    public void loadLikedUsers(LifecycleOwner viewLifecycleOwner, boolean mutuallyLike, int curPage) {

        ArrayMap<String, Object> pararms = new ArrayMap<>();
        pararms.put("userId", UserInfo.getInstance().getUserId());
        // 5 requests mutual likes, 1 requests one-way likes.
        pararms.put("likeType", mutuallyLike ? 5 : 1);
        pararms.put("curPage", curPage);

        NetUtils.requestRecharge(viewLifecycleOwner,
                17,
                "userLike",
                pararms,
                GetTargetUsersResponse.class,
                new ResponseCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onSuccess(GetTargetUsersResponse response) {
                        // Passes the whole response bean; paging state is kept by the caller
                        // through curPage.
                        mvpView.showUsers(response.getResponseBean());

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Message first, then the view is told loading failed so it can reset its
                        // state.
                        mvpView.showMessage(errorMsg);
                        mvpView.onLikeFailed();
                    }
                }
        );
    }

    public void likeUser(LifecycleOwner owner, long targetUserId) {
        ArrayMap<String, Object> pararms = new ArrayMap<>();
        pararms.put("userId", UserInfo.getInstance().getUserId());
        // Always sends likeType 1 for liking, independent of the mutual filter used when listing.
        pararms.put("likeType", 1);
        pararms.put("targetUserId", targetUserId);

        NetUtils.requestRecharge(owner,
                19,
                "userLike",
                pararms,
                GetTargetUsersResponse.class,
                new ResponseCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onSuccess(GetTargetUsersResponse response) {
                        // Response body is ignored; only success is reported to the view.
                        mvpView.onTargetLiked();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Failure only shows the message; onLikeFailed is not called here.
                        mvpView.showMessage(errorMsg);
                    }
                }
        );
    }
}
