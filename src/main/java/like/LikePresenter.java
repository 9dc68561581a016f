/*
 * Sends like-related requests for the current user through NetUtils.requestRecharge, all on the
 * userLike path, and reports results to the attached LikeView. Each request fills an ArrayMap with
 * the user id from UserInfo and a likeType, plus either a page number for list loads or a target
 * user id for changes. The request id is 17 for list loads, 18 for liking and 19 for taking a like
 * back. Callbacks call mvpView directly, with no null check. unlikeUser has two overloads: the one
 * with a row position reports through onUnlikeSucceeded(pos), the other through onTargetUnliked.
 */
package like;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class LikePresenter extends BasePresenter<LikeView> {
    /**
     * Sends likeType 1, or 5 when mutuallyLike is set. For example, true with curPage 2 sends
     * likeType 5 and curPage 2 as request 17.
     */
    public void loadLikedUsers(LifecycleOwner viewLifecycleOwner, boolean mutuallyLike, int curPage) {

        ArrayMap<String, Object> pararms = new ArrayMap<>();
        pararms.put("userId", UserInfo.getInstance().getUserId());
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
                        mvpView.showUsers(response.getResponseBean());

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // On failure the view gets the message first and then onLikeFailed.
                        mvpView.showMessage(errorMsg);
                        mvpView.onLikeFailed();
                    }
                }
        );
    }

    public void unlikeUser(LifecycleOwner owner, long targetUserId) {
        ArrayMap<String, Object> pararms = new ArrayMap<>();
        pararms.put("userId", UserInfo.getInstance().getUserId());
        // Always sends likeType 1 (the like taken back), independent of the mutual filter used when listing.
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
                        // Reports no row position; the overload taking pos reports through
                        // onUnlikeSucceeded instead.
                        mvpView.onTargetUnliked();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                    }
                }
        );
    }

    /** The users who liked me (likeType 2), or only those I like back (5), page curPage. */
    public void loadLikeUsers(LifecycleOwner owner, boolean mutuallyLike, int curPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("likeType", mutuallyLike ? 5 : 2);
        params.put("curPage", curPage);
        NetUtils.requestRecharge(owner, 17, "userLike", params, GetTargetUsersResponse.class,
                new ResponseCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onSuccess(GetTargetUsersResponse response) {
                        mvpView.onUserListLoaded(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                        // Failure passes null to onUserListLoaded, so implementations must accept
                        // null as the failure case.
                        mvpView.onUserListLoaded(null);
                    }
                });
    }

    /** Likes the user of row pos back (/#18). */
    public void likeUser(LifecycleOwner owner, long targetUserId, int pos) {
        changeLike(owner, 18, targetUserId, pos);
    }

    /** Takes back the like of the user of row pos (/#19). */
    public void unlikeUser(LifecycleOwner owner, long targetUserId, int pos) {
        changeLike(owner, 19, targetUserId, pos);
    }

    private void changeLike(LifecycleOwner owner, int requestId, long targetUserId, int pos) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // The parameters are the same for both directions; only requestId differs between liking
        // and unliking.
        params.put("likeType", 1);
        params.put("targetUserId", targetUserId);
        NetUtils.requestRecharge(owner, requestId, "userLike", params, GetTargetUsersResponse.class,
                new ResponseCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onSuccess(GetTargetUsersResponse response) {
                        // The callback captures requestId and pos. Any id other than 18 is
                        // reported as an unlike.
                        if (requestId == 18) {
                            mvpView.onLikeSucceeded(pos);
                        } else {
                            mvpView.onUnlikeSucceeded(pos);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                    }
                });
    }
}
