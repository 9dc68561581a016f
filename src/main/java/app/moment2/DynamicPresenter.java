/*
 * Presenter for a moments feed screen: it builds request parameter maps, sends them through
 * NetUtils, and forwards the results to the HomeFeedView held in mvpView. Several feed loaders
 * share one paging state: pageNum, the searchId cursor and targetUserId. Refresh calls reset that
 * state, and successful responses advance it, mostly through dealResponse. Like, unlike and say-hi
 * actions update the view or send chat messages through C2CChatManagerKit. When a request fails
 * with code 100, a dialog offers to remove the other user from the blacklist.
 */
package app.moment2;

import android.content.Context;
import android.util.ArrayMap;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.DeductionResponse;
import com.zy.gamapp.model.responseBean.DynamicUnreadResponse;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamapp.model.responseBean.TalkTagResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.bean.BannerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import androidx.lifecycle.LifecycleOwner;
import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

public class DynamicPresenter extends BasePresenter<HomeFeedView> {
    public void handleApiError(Exception e) {

    }
    /**
     * Page counter shared by every paged loader here. Refresh calls reset it to 1, dealResponse
     * adds 1 after each network success, and the follow feed sets it directly.
     */
    public int pageNum = 1;
    private int tryNum = 0;
    /**
     * Cursor holding the id of the last moment received; an empty string means no page has loaded
     * yet. Loaders send it as searchId or momentId, and dealResponse also uses it to tell whether
     * a result is the first page.
     */
    public String searchId = "";
    /**
     * Author id of the last moment received. It is sent next to the cursor, reset by setSearchId,
     * and left unchanged by the refresh branches.
     */
    public String targetUserId = "";
    /**
     * Pads the list in place to at least three entries, adding placeholder banners that carry only
     * the default drawable. An empty list gets 3 placeholders, a list of 2 gets 1, and a list of 3
     * or more is returned unchanged. The list must be non-null and mutable.
     */
    private List<BannerBean> checkImageBean(List<BannerBean> list) {
        if (list.size() > 2) {
            return list;
        } else {
            int size = list.size();
            for (int i = 0; i < 3 - size; i++) {
                BannerBean homeBannerResponse = new BannerBean();
                homeBannerResponse.setImageRes(R.drawable.cp_defualt);
                list.add(homeBannerResponse);
            }
            return list;
        }
    }

    /**
     * Loads the general feed. The searchId and targetUserId cursor is sent with the user's id and
     * a gender code, 1 for men and 2 otherwise; no page number is sent.
     */
    public void getDynamicData(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("userId", UserInfo.getInstance().getUserId());
        paramMap.put("searchId", searchId);
        paramMap.put("gender", UserInfo.getInstance().isMan()?1:2);
        paramMap.put("targetUserId", targetUserId);
        NetUtils.request(lifecycleOwner, 39, "userMoment",
                paramMap, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
                    @Override
                    public void onSuccess(CheckDynamicResponse response) {
                        // dataDegree is updated before the view is told, so view code reading
                        // getDataDegree during the callbacks below sees this response's value.
                        if (response.getResponseBean() != null) {
                            setDataDegree(response.getResponseBean().getDataDegree());
                        }
                        List<MomentData> momList = null;
                        if (response.getResponseBean() != null && response.getResponseBean().getMomentList() != null && response.getResponseBean().getMomentList().size() > 0) {
                                List<MomentData> list = (response.getResponseBean().getMomentList());
                                // keeps one moment per userId, then shuffles the result
                                Set<MomentData> set = new TreeSet<>((u1, u2) -> {
                                    return u1.getUserId().compareTo(u2.getUserId());
                                });
                                set.addAll(list);
                            momList = new ArrayList<>(set);
                                Collections.shuffle(momList);
                        }
                        // The first-page flag is read before the cursor moves below. On the first
                        // load searchId is still empty, so the view is told true; later loads get
                        // false.
                        mvpView.getDynamicDataSuccess(StringUtils.isEmpty(searchId), momList);
                        if (response.getResponseBean()!=null && response.getResponseBean().getMomentList() != null && response.getResponseBean().getMomentList().size() > 0) {
                            // The cursor comes from the last moment of the raw server list, not
                            // from the deduplicated and shuffled momList, so the next page
                            // continues after the server's own order.
                            MomentData momentListBean = response.getResponseBean().getMomentList().get(response.getResponseBean().getMomentList().size() - 1);
                            searchId = momentListBean.getMomentId();
                            targetUserId = momentListBean.getUserId();
                        }
                        // The view gets the raw list here, while the deduplicated list went to
                        // getDynamicDataSuccess. The raw list can be longer than what was
                        // displayed.
                        mvpView.finishRefreshAndLoadMore(response.getResponseBean() != null ? response.getResponseBean().getMomentList() : null);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.finishRefreshAndLoadMore(null);
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        super.onServerFailure(code, msg);
                        mvpView.networkError(code, msg);
                    }
                });
    }

    /**
     * Loads a topic feed. It sends orderBy and page, sends momentId only once a cursor exists, and
     * sends topicId only when it is non-empty. A refresh resets page and cursor, but not
     * targetUserId.
     */
    public void getDynamicData(LifecycleOwner lifecycleOwner, boolean isRefresh, String topicId, String orderByType) {
        if (isRefresh) {
            pageNum = 1;
            searchId = "";
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderBy", orderByType);
        if (!StringUtils.isEmpty(searchId)) {
            map.put("momentId", searchId);
        }
        map.put("page", pageNum);
        if (!StringUtils.isEmpty(topicId)) {
            map.put("topicId", topicId);
        }
        map.put("gender", UserInfo.getInstance().isMan()?1:2);
        map.put("targetUserId", targetUserId);
        NetUtils.request(lifecycleOwner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse response) {
                // The cursor and pageNum are advanced inside dealResponse. Failures leave both
                // unchanged, so calling again repeats the same page.
                dealResponse(response, false);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }

    //上次搜索到的位置
    public void setSearchId(String searchId) {
        this.searchId = searchId;
        targetUserId = "";
    }

    /**
     * Asks for the unread count and the sender avatar. The count is passed to the view as a
     * string, for example 3 becomes "3". Failures and empty bodies are ignored.
     */
    public void getUnReadDynamicTipMessage(LifecycleOwner lifecycleOwner) {
        NetUtils.requestNoParams(lifecycleOwner, 134, DynamicUnreadResponse.class, new ResponseCallback<DynamicUnreadResponse>() {
            @Override
            public void onSuccess(DynamicUnreadResponse response) {
                if (response != null && response.getResponseBean() != null) {
                    DynamicUnreadResponse responseBean = response.getResponseBean();
                    mvpView.getUnReadDynamicTipMessageSuccess(responseBean.getUnReadMsgNum() + "", responseBean.getFromUserHeadImg(), responseBean.isUnReadMsgFlag());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Shared success handler for the topic, hot and nearby loaders. With isCache true it only
     * displays the data; only the network result (false) moves searchId, targetUserId and pageNum.
     * For example, page 1 with last moment id "m9" leaves searchId "m9" and pageNum 2.
     */
    private void dealResponse(CheckDynamicResponse response, boolean isCache) {
        if (response.getResponseBean() != null) {
            setDataDegree(response.getResponseBean().getDataDegree());
        }
        // momList starts empty rather than null, so the view always receives a list, even when the
        // response has no body or no moments.
        List<MomentData> momList = new ArrayList<>();
        if (response.getResponseBean() != null && response.getResponseBean().getMomentList() != null && response.getResponseBean().getMomentList().size() > 0) {
            momList.addAll(response.getResponseBean().getMomentList());
        }
        // The first-page flag is taken before the cursor changes below. Moving the update above
        // this line would report every page as a later page.
        mvpView.getDynamicDataSuccess(StringUtils.isEmpty(searchId), momList);
        if (!isCache && response.getResponseBean() != null && response.getResponseBean().getMomentList() != null && response.getResponseBean().getMomentList().size() > 0) {
            MomentData momentListBean = response.getResponseBean().getMomentList().get(response.getResponseBean().getMomentList().size() - 1);
            searchId = momentListBean.getMomentId();
            targetUserId = momentListBean.getUserId();
        }
        // A null list is passed when the body is missing, the same value the failure callbacks
        // pass.
        mvpView.finishRefreshAndLoadMore(response.getResponseBean() != null ? response.getResponseBean().getMomentList() : null);
        if (!isCache) {
            pageNum++;
        }
    }

    /**
     * Same request as the topic overload of getDynamicData, but through requestWithCache and
     * without gender or targetUserId. A cached response is shown through onCacheSuccess, and only
     * the network answer advances paging and reports an analytics event.
     */
    public void getHotDynamicDataCache(LifecycleOwner lifecycleOwner, boolean isRefresh, String topicId, String orderByType) {
        if (isRefresh) {
            pageNum = 1;
            searchId = "";
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderBy", orderByType);
        if (!StringUtils.isEmpty(searchId)) {
            map.put("momentId", searchId);
        }
        map.put("page", pageNum);
        if (!StringUtils.isEmpty(topicId)) {
            map.put("topicId", topicId);
        }
        NetUtils.requestWithCache(lifecycleOwner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse response) {
                dealResponse(response, false);
                ArrayMap<String, Object> params1 = new ArrayMap<>();
                params1.put("source", "hot");
                // isRefresh is captured by the callback, so the event records whether this request
                // began as a refresh: moment_list_fetch for a refresh, moment_list_more_fetch for
                // a load-more.
                if (isRefresh) {
                    PointReporter.INSTANCE.reportEvent("moment_list_fetch", params1);
                } else {
                    PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", params1);
                }
            }

            @Override
            public void onCacheSuccess(CheckDynamicResponse response) {
                // isCache true displays the cached list without moving searchId or pageNum, so the
                // later network success for the same request advances them only once.
                dealResponse(response, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }

    /**
     * orderByTime chooses the paging style. For true it sends orderBy "1" and only the momentId
     * cursor, and the first call omits the cursor. For false it sends orderBy "0" and only page.
     * pageNum and searchId are still both advanced by dealResponse either way.
     */
    public void getHotDynamicDataCache(LifecycleOwner lifecycleOwner, boolean isRefresh, String topicId, boolean orderByTime) {
        if (isRefresh) {
            pageNum = 1;
            searchId = "";
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderBy", orderByTime ? "1" : "0");
        if (orderByTime) {
            if (!StringUtils.isEmpty(searchId)) {
                map.put("momentId", searchId);
            }
        } else {
            map.put("page", pageNum);
        }
        if (!StringUtils.isEmpty(topicId)) {
            map.put("topicId", topicId);
        }
        NetUtils.requestWithCache(lifecycleOwner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse response) {
                dealResponse(response, false);
                ArrayMap<String, Object> params1 = new ArrayMap<>();
                params1.put("source", "hot");
                if (isRefresh) {
                    PointReporter.INSTANCE.reportEvent("moment_list_fetch", params1);
                } else {
                    PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", params1);
                }
            }

            @Override
            public void onCacheSuccess(CheckDynamicResponse response) {
                dealResponse(response, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                // In this overload a server failure only closes the refresh and load-more state;
                // networkError is not called.
                mvpView.finishRefreshAndLoadMore(null);
            }
        });
    }

    /**
     * Same parameters as the boolean getHotDynamicDataCache, but with a plain request: no cache
     * callback and no analytics event.
     */
    public void getHotDynamicData(LifecycleOwner lifecycleOwner, boolean isRefresh, String topicId, boolean orderByTime) {
        if (isRefresh) {
            pageNum = 1;
            searchId = "";
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderBy", orderByTime ? "1" : "0");
        if (orderByTime) {
            if (!StringUtils.isEmpty(searchId)) {
                map.put("momentId", searchId);
            }
        } else {
            map.put("page", pageNum);
        }
        if (!StringUtils.isEmpty(topicId)) {
            map.put("topicId", topicId);
        }
        NetUtils.request(lifecycleOwner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse response) {
                dealResponse(response, false);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }

    /**
     * Value copied from the latest feed response by setDataDegree; it starts at 0.0 until a
     * response arrives.
     */
    public double dataDegree;
    /**
     * Nearby feed: orderBy "2", paged only by pageNum. searchId is cleared on refresh even though
     * it is not sent, because dealResponse uses it to flag the first page.
     */
    public void getNearbyDynamicData(LifecycleOwner lifecycleOwner, boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            searchId = "";
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderBy", "2");
        map.put("page", pageNum);
        NetUtils.request(lifecycleOwner, 128, "topicMoments", map, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse response) {
                dealResponse(response, false);
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("source", "nearby");
                if(isRefresh) {

                    PointReporter.INSTANCE.reportEvent("moment_list_fetch", params);
                }else {
                    PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", params);

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }


    /**
     * This feed pages purely by number. pageNum advances only after a successful load-more, so a
     * failed load-more retries the same page.
     */
    public void getFollowDynamicData(LifecycleOwner lifecycleOwner, boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        final int requestPage = isRefresh ? 1 : pageNum + 1;
        // The page number is sent as the single "pageNum" value instead of a map, with requestPage
        // captured before the call. For example, after pages 1 and 2 have loaded, a load-more
        // sends 3.
        NetUtils.request(lifecycleOwner, 61, "pageNum", requestPage, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse response) {
                // pageNum is written only here, so an overlapping failed request cannot move it.
                pageNum = requestPage;
                setDataDegree(response.getResponseBean().getDataDegree());
                // isRefresh tells the view whether to replace its list or append to it; the same
                // list is then passed on to close the loading state.
                mvpView.getFollowDataSuccess(isRefresh, response.getResponseBean().getMomentList());
                mvpView.finishRefreshAndLoadMore(response.getResponseBean().getMomentList());
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("source", "follow");
                if(isRefresh) {

                    PointReporter.INSTANCE.reportEvent("moment_list_fetch", params);
                }else {
                    PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", params);

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.finishRefreshAndLoadMore(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });


    }


    /**
     * Always asks for the first page of type 1 for the current user. The response bean goes to the
     * view unchanged, and a failure shows its message.
     */
    public void getCpData(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 1);
        params.put("page", 1);
        params.put("fromUserId", UserInfo.getInstance().getUserId());
        NetUtils.request(lifecycleOwner, 123, "cpStory", params, LoveStoryResponse.class, new ResponseCallback<LoveStoryResponse>() {
            @Override
            public void onSuccess(LoveStoryResponse response) {
                mvpView.getCpDataSuccess((response.getResponseBean()));
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });


    }

    /**
     * Fetches one page of 6 topics. A missing body or a failure leaves the view untouched.
     */
    public void getTalkData(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", 1);
        params.put("rows", 6);

        NetUtils.request(lifecycleOwner, 117, "topic", params, TalkTagResponse.class, new ResponseCallback<TalkTagResponse>() {
            @Override
            public void onSuccess(TalkTagResponse response) {
                if (response.getResponseBean() != null) {
                    mvpView.getTalkDataSuccess(response.getResponseBean().getTopics());
                }


            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });


    }

    //点赞
    public void likeDynamic(Context context, MomentData mom) {
        // Any in-flight like request for the same moment is cancelled first, so rapid taps leave
        // only the latest request running. The view is updated optimistically before the server
        // answers, and onFailure rolls it back with unLikeDynamicSuccess.
        NetUtils.cancelRequest("likeDynamic" + mom.getMomentId());
        mvpView.likeDynamicSuccess();
        // The request is tagged with the moment id. This is the same tag cancelled above, so each
        // moment has at most one like request in flight.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", mom.getMomentId());
        params.put("targetUserId", mom.getUserId());
        NetUtils.requestSimple("likeDynamic" + mom.getMomentId(), 40, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The flag key joins the moment id and the current user id; moment "55" and user
                // "7" give "sp_like_dynamic_55_7". Because the flag is stored in
                // SharedPreferences, each user on this device sends the like chat message at most
                // once per moment, even after unliking and liking again.
                if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + mom.getMomentId() + "_" + UserInfo.getInstance().getUserId())) {
                    sendLikeDynamicMessage(mom.getUserId(), mom);
                    SPUtils.getInstance().put("sp_like_dynamic_" + mom.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 100 opens the blacklist dialog instead of a toast. Every failure code then
                // rolls back the optimistic like.
                if (code == 100) {
                    showRemoveBlackListDialog(context, NumberUtils.toLong(mom.getUserId()));
                } else {
                    mvpView.showMessage(msg);

                }
                mvpView.unLikeDynamicSuccess();
            }
        });

    }

    /**
     * All unlike requests share the fixed tag "unLikeDynamic", so starting one cancels any pending
     * unlike, even one for a different moment.
     */
    public void unLikeDynamic(String momentId, String targetUserId) {
        // This mirrors likeDynamic: cancel any earlier request, update the view first, then send.
        // Failure shows a message and restores the liked state.
        NetUtils.cancelRequest("unLikeDynamic");
        mvpView.unLikeDynamicSuccess();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);
        NetUtils.requestSimple("unLikeDynamic", 41, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
                mvpView.likeDynamicSuccess();
            }
        });

    }

    /**
     * Sends a say-hi request under the tag "FindChildFragment". type 1 only shows a toast and
     * calls sayHiSuccess(-1); any other type opens a chat with a prepared hi message. Each outcome
     * reports moment_heart_click with the result.
     */
    public void sayHi(Context context, String toUserId, int type, String source, String activityId, String entrance) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("formUserId", UserInfo.getInstance().getUserId());
        map.put("toUserId", toUserId);
        map.put("isSayHello", type);
        ResponseCallback<DeductionResponse> responseCallback = new ResponseCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse deduction) {
                if (type == 1) {
                    mvpView.sayHiSuccess(-1);
                    // The toast text depends only on the current user's gender.
                    ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                } else {
                    sendHiMessage(toUserId);
                }
                ArrayMap<String, Object> params1 = new ArrayMap<>();
                // toUserId is parsed as a long; all three report blocks share this.
                params1.put("toUserId", NumberUtils.toLong(toUserId));
                params1.put("activityId", activityId);
                params1.put("source",entrance);
                params1.put("result","success");
                PointReporter.INSTANCE.reportEvent("moment_heart_click", params1);
            }
            @Override
            public void onFailure(int code, String msg) {
                // Code 1001 shows no toast or dialog but is still reported below. Code 11 and
                // unknown codes toast the server message, 9 toasts a fixed text and calls
                // moneyNotEnough, 102001 opens the no-free dialog, and 100 offers blacklist
                // removal.
                if (code != 1001) {
                    if (code == 11) {
                        ToastUtil.toastShortMessage(msg);
                    } else if (code == 9) {
                        ToastUtil.toastShortMessage("钻石不足");
                        mvpView.moneyNotEnough();
                    } else if (code == 102001) {
                        mvpView.showNoFreeDialog(msg);
                    } else if (100 == code) {
                        showRemoveBlackListDialog(context, NumberUtils.toLong(toUserId));

                    } else {
                        ToastUtil.toastShortMessage(msg);
                    }
                }
                ArrayMap<String, Object> params1 = new ArrayMap<>();
                params1.put("toUserId", NumberUtils.toLong(toUserId));
                params1.put("activityId", activityId);
                params1.put("source",entrance);
                params1.put("result","fail");
                params1.put("result_detail",msg);
                PointReporter.INSTANCE.reportEvent("moment_heart_click", params1);
            }
            @Override
            public void onServerFailure(int code, String msg) {
                // The super call runs the base callback's handling first. No view method is called
                // here, so the view only learns of the error through that base handling.
                super.onServerFailure(code, msg);
                ArrayMap<String, Object> params1 = new ArrayMap<>();
                params1.put("toUserId", NumberUtils.toLong(toUserId));
                params1.put("activityId", activityId);
                params1.put("source",entrance);
                params1.put("result","fail");
                params1.put("result_detail",msg);
                PointReporter.INSTANCE.reportEvent("moment_heart_click", params1);
            }
        };
        NetUtils.requestWithTag("FindChildFragment", 3, "sendIM", map, DeductionResponse.class, responseCallback);
    }

    /**
     * Opens a chat carrying a prepared text message, using the activity at index 0 of
     * ActivityUtils' list as the context. If no activity is tracked, nothing happens.
     */
    private void sendHiMessage(String toUserChatId) {
        MessageInfo info = MessageInfoUtil.buildDynamicTextMessage();
           if(!ActivityUtils.getActivityList().isEmpty()){
               ChatActivity.startChatWithMessage(ActivityUtils.getActivityList().get(0), 1, toUserChatId, info);
           }



    }

    private void sendLikeDynamicMessage(String toUserChatId, MomentData data) {
        // The moment author id is concatenated with "" before equals, so the user's own moments
        // never trigger a like message. The moment itself is sent to the author as Gson JSON.
        if (!UserInfo.getInstance().getUserId().equals(data.getUserId() + "")) {
            MessageInfo info = MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(data));
            sendMessage(toUserChatId, info);
        }
    }

    /**
     * The recipient is not passed to C2CChatManagerKit.sendMessage, so setCurrentChatInfo runs
     * first to set it. An empty id leaves the previously current chat in place.
     */
    public void sendMessage(String toUserChatId, MessageInfo info) {
        setCurrentChatInfo(toUserChatId);
        C2CChatManagerKit.getInstance().sendMessage(info, false, true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // A successful send posts EventMessage(2) on the default EventBus for any
                // subscribers.
                EventBus.getDefault().post(new EventMessage(2));
                LogUtils.e("data=" + data.toString());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("errCode=" + errCode + errCode);

            }
        });
    }

    /**
     * Builds a one-to-one chat (type 1) with an empty name that is not pinned, and installs it as
     * the current chat. An empty id returns without changing anything.
     */
    public void setCurrentChatInfo(String toUserChatId) {
        if (StringUtils.isEmpty(toUserChatId)) {
            return;
        }
        ChatInfo currentChatInfo = new ChatInfo();
        currentChatInfo.setId(toUserChatId);
        currentChatInfo.setChatName("");
        currentChatInfo.setTopChat(false);
        currentChatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(currentChatInfo);
    }

    /**
     * Builds the same ChatInfo as setCurrentChatInfo without installing it, and returns null for
     * an empty id.
     */
    public ChatInfo getCurrentChatInfo(String toUserChatId) {
        if (StringUtils.isEmpty(toUserChatId)) {
            return null;
        }
        ChatInfo currentChatInfo = new ChatInfo();
        currentChatInfo.setId(toUserChatId);
        currentChatInfo.setChatName("");
        currentChatInfo.setTopChat(false);
        currentChatInfo.setType(1);
        return currentChatInfo;
    }


    /**
     * Sends likeType 4 for the target user. Only after the server succeeds is the local blacklist
     * entry removed, using the id as a string.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long chatId
    ) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", chatId);
        map.put("likeType", 4);
        NetUtils.requestSimple(lifecycleOwner, 19, "userLike", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse
            ) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(chatId));
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });

    }

    //询问是否移出黑名单的弹框
    public DeleteDialog blackDialog;

    /**
     * Returns early while a dialog is already showing, so repeated failures do not stack dialogs.
     * The dialog's callback casts context to LifecycleOwner, so context must be a LifecycleOwner
     * such as a FragmentActivity, or confirming throws ClassCastException.
     */
    public void showRemoveBlackListDialog(Context context, long chatId) {
        if (blackDialog != null && blackDialog.isShow()) {
            return;
        }
        blackDialog = new DeleteDialog(context);
        blackDialog.setTitle("温馨提示");
        blackDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blackDialog.setCancelTxt("否");
        blackDialog.setSureTxt("是");
        blackDialog.setCallBack(() -> {
            deleteBlacklist((LifecycleOwner) context, chatId);
        });
        // Shows the dialog through XPopup with an opaque black navigation bar.
        new XPopup.Builder(context)
                .navigationBarColor(0xFF000000)
                .asCustom(blackDialog)
                .show();
    }

    public double getDataDegree() {
        return dataDegree;
    }

    public void setDataDegree(double dataDegree) {
        this.dataDegree = dataDegree;
    }
}
