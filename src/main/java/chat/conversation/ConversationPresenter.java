/*
 * Drives the conversation list screen through network requests for pinning, banners, fees, task
 * rewards, family decorations and online status. Each result is passed to a ConversationMvpView or
 * written to local storage. Most methods build an ArrayMap of parameters, send it through NetUtils
 * with a numeric request id and react in the callback, and each method decides whether a failure
 * is shown, logged or ignored. mergeBannerTopMsgs and setConversationStatus work on lists the
 * caller owns and change them in place. queryOnlineUsers is throttled through the lastQueryTime
 * field.
 */
package chat.conversation;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.helper.ConversationHelper;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.ChatDetailResponse;
import com.zy.gamapp.model.responseBean.DressUpResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.core.Decorate;
import com.zy.gamlib.base.core.UserExt;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import family.FamilyManager2;

public class ConversationPresenter extends BasePresenter<ConversationMvpView> {
    /**
     * Flips the pinned state of a conversation: a pinned one is unpinned and an unpinned one is
     * pinned. Who-see and system conversations are flipped at once. Every other conversation needs
     * a successful server request first.
     */
    public void toggleTopConversation(FragmentActivity activity, final ConversationInfo conversationInfo) {
        // These ids skip the server round trip entirely, and the method returns after flipping
        // them.
        if (ChatConfigProvider.isWhoSeeMessage(conversationInfo.getId()) || ChatConfigProvider.isSystemMessage(conversationInfo.getId())) {
            if (conversationInfo.isTop()) {
                ConversationHelper.getInstance().setConversationPinned(conversationInfo.getConversationId(), false, true);
            } else {
                ConversationHelper.getInstance().setConversationPinned(conversationInfo.getConversationId(), true, true);
            }
            return;
        }

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("targetUserId", conversationInfo.getId());


        NetUtils.requestRecharge(activity, 137, "userLike", arrayMap, ChatDetailResponse.class,
                new ResponseCallback<ChatDetailResponse>() {
                    @Override
                    public void onSuccess(ChatDetailResponse response) {
                        if (conversationInfo.isTop()) {
                            ConversationHelper.getInstance().setConversationPinned(conversationInfo.getConversationId(), false, true);
                        } else {
                            ConversationHelper.getInstance().setConversationPinned(conversationInfo.getConversationId(), true, true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only code 1001 is handled, by deleting the conversation. Any other
                        // failure leaves the pin state as it was, without a message.
                        if (code == 1001) {
                            ToastUtil.toastShortMessage("该用户已注销，已自动清除");
                            ConversationManagerKit.getInstance().deleteMarkConversation(conversationInfo, true, null);
                        }
                    }
                });
    }


    /**
     * Rebuilds the banner entries (type 4) inside the caller's top-message list in place. Banners
     * of types 20, 25 and 12 are added at the front. Note that bannerList itself is reversed, and
     * that reversal stays visible to the caller.
     */
    public void mergeBannerTopMsgs(List<ConversationTopMsgBean> list, List<BannerBean> bannerList) {
        try {

            if (list != null && bannerList != null) {
                // The reversal undoes the front insertion order below. For banners [A, B] the loop
                // sees B, then A; B goes to index 0 and then A goes to index 0, which leaves [A,
                // B, ...] as in the input.
                Collections.reverse(bannerList);
                for (BannerBean bannerBean : bannerList) {
                    // On each banner's pass, type-4 entries whose conversation id differs from
                    // that banner's id are removed.
                    Iterator<ConversationTopMsgBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ConversationTopMsgBean topMsgBean = iterator.next();
                        if (topMsgBean.getType() == 4 && !topMsgBean.getConversationId().equals(bannerBean.getId() + "")) {
                            iterator.remove();
                        }
                    }
                }

                for (BannerBean bannerBean : bannerList) {
                    // Banners of other types add no entry, though they still took part in the
                    // removal passes above.
                    if (bannerBean.getType() == 20 || bannerBean.getType() == 25 || bannerBean.getType() == 12) {
                        ConversationTopMsgBean topMsgBean = new ConversationTopMsgBean();
                        topMsgBean.setUserAvatar(bannerBean.getCoverImageUrl2());
                        topMsgBean.setType(4);
                        topMsgBean.setConversationId(bannerBean.getId() + "");
                        topMsgBean.setMsgUserName(bannerBean.getTitle());
                        topMsgBean.setBannerBean(bannerBean);
                        // Any entry equal to the new one is dropped first, so the same banner is
                        // placed at the front rather than added a second time.
                        list.remove(topMsgBean);
                        list.add(0, topMsgBean);
                    }
                }
            }
            // With no banners, old banner entries are removed from any non-empty list.
            if (list != null && !list.isEmpty() && bannerList == null) {
                Iterator<ConversationTopMsgBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    ConversationTopMsgBean topMsgBean = iterator.next();
                    if (topMsgBean.getType() == 4) {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops the merge where it happened, and the list keeps whatever changes
            // were already made.
            LogUtils.e("数组处理异常");

            e.printStackTrace();
        }
    }

    /**
     * Runs only when FamilyManager2 has a current value. The results are kept in preferences stored
     * under the current user id.
     */
    public void fetchCpNickStyle(Fragment fragment) {
        if (FamilyManager2.getFamilyWrap() == null) {
            return;
        }
        // The callback reads cpNickLabel and decorate from the response data and stores five
        // values.
        NetUtils.requestLiveDefault(fragment, 257, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    // Empty data stores nothing, so any values saved earlier stay in place.
                    if (!StringUtils.isEmpty(response.getData())) {
                        JSONObject responseBean = JsonUtils.getJSONObject(response.getData(), "cpNickLabel", null);
                        JSONObject decorate = JsonUtils.getJSONObject(response.getData(), "decorate", null);
                        String mainUrl = JsonUtils.getString(responseBean, "mainUrl");
                        String content = JsonUtils.getString(responseBean, "content");
                        String width = JsonUtils.getString(responseBean, "width");
                        String fontColor = JsonUtils.getString(responseBean, "fontColor");
                        String headdressUrl = JsonUtils.getString(decorate, "headdressUrl");

                        // Each value goes into the preferences file named by the current user id,
                        // so another account's values are kept apart.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nick", mainUrl);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nickName", content);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_fontColor", fontColor);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_headdressUrl", headdressUrl);
                        // A missing width is stored as 0, as ChatPresenter.loadCpNickLabel does.
                        // Integer.parseInt throws on a non-numeric width; this put comes last, so
                        // the other values are already saved when it fails.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_width", StringUtils.isEmpty(width) ? 0 : Integer.parseInt(width));
                    }
                } catch (Exception e) {
                }
            }

            // Failures are ignored and the stored values stay as they were.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Claims a task reward. On success the same taskId goes back to the view, so it knows which
     * task finished; on failure the server message is shown.
     */
    public void obtainTaskReward(LifecycleOwner owner, String taskId) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("taskId", taskId);
        NetUtils.requestDefaultPayload(owner, 186, "userTaskObtainRewardVo", arrayMap, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.finishTaskSuccess(taskId);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }


    /**
     * Requests recharge data with type 3 and passes the result bean to showBackUserDialog. A
     * failure shows the server message instead.
     */
    public void queryBackUserRecharge(LifecycleOwner owner) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("type", 3);
        NetUtils.requestDefaultMapClass(owner,
                161,
                arrayMap,
                RechargeResponse.class,
                new ResponseCallback<RechargeResponse>() {
                    @Override
                    public void onSuccess(RechargeResponse response) {
                        mvpView.showBackUserDialog(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }
                }
        );
    }

    /**
     * Fetches conversation banners (type 12) for the view.
     */
    public void loadConversationBanners(LifecycleOwner owner) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", 12);

        NetUtils.requestRecharge(owner, 93, "appBanner", map, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse response) {
                // A missing bean stops here, so the view is never called with null.
                if (response.getResponseBean() == null) return;

                mvpView.getConversationBannerList(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * The raw data string is passed to refreshFeesUI unparsed, and failures are ignored.
     */
    public void loadFees(LifecycleOwner owner) {
        NetUtils.requestDefaultBase(owner, 112, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.refreshFeesUI(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Timestamp in milliseconds of the last online-status query that was allowed through. Its
     * start value of 0 lets the first call pass.
     */
    public long lastQueryTime = 0;

    /**
     * Requests decorations of types 2, 3 and 4 for the FAMILY scene. Success goes through
     * saveFamilyDecorates, and a failure is only logged.
     */
    public void loadFamilyDecorates(LifecycleOwner owner) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("scene", "FAMILY");


        map.put("decorateTypes", new int[]{2, 3, 4});

        NetUtils.requestRecharge(owner, 182, "requestParam", map, DressUpResponse.class, new ResponseCallback<DressUpResponse>() {
            @Override
            public void onSuccess(DressUpResponse response) {
                saveFamilyDecorates(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(msg);
            }
        });
    }


    public void queryOnlineUsers(LifecycleOwner owner) {
        // 频率控制：每分钟最多查询一次
        long currentTime = System.currentTimeMillis();
        // For example, a query at t is followed by calls at t+30s, which is skipped, and t+60s,
        // which is allowed.
        if (currentTime - lastQueryTime < 60 * 1000) {
            LogUtils.d("queryOnlineList", "请求过于频繁，跳过本次请求");
            return;
        }
        // The time is recorded before the request is sent, so a failed request still blocks new
        // queries for a minute.
        lastQueryTime = currentTime;


        List<String> list = new ArrayList<>();
        int index = 0;
        List<ConversationInfo> uiShowConversationList = ConversationManagerKit.getInstance().getUiShowConversationList();
        for (ConversationInfo conversationInfo : uiShowConversationList) {
            // Only the first 100 one-to-one conversations in display order are sent. The loop
            // still walks the rest of the list but adds nothing.
            if (conversationInfo.isC2C() && index < 100) {
                list.add(conversationInfo.getUserId());
                index++;
            }
        }

        ArrayMap<String, Object> stringObjectArrayMap = new ArrayMap<>();
        stringObjectArrayMap.put("userIdList", list);

        NetUtils.requestImResponse(owner, 68, "requestParam", stringObjectArrayMap, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Empty data or a missing onlineUserIdList means the view is not called at all.
                if (response != null && !StringUtils.isEmpty(response.getData())) {
                    JSONArray onlineUserIdList = JsonUtils.getJSONArray(response.getData(), "onlineUserIdList", null);
                    if (onlineUserIdList != null) {
                        List<String> userIds = new ArrayList<>();
                        for (int i = 0; i < onlineUserIdList.length(); i++) {
                            try {
                                String userId = onlineUserIdList.getString(i);
                                // Blank ids are dropped, and an entry that cannot be read is
                                // logged and skipped, so one bad entry does not lose the others.
                                if (!StringUtils.isEmpty(userId)) {
                                    userIds.add(userId);
                                }
                            } catch (Exception e) {
                                LogUtils.e("解析在线用户ID失败: " + e.getMessage());
                            }
                        }
                        mvpView.refreshListItem(userIds);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e("queryOnlineList onFailure");
            }
        });
    }

    /**
     * Stores the FAMILY-scene decorations on the current user's UserExt as JSON and clears its
     * copy field.
     */
    public final void saveFamilyDecorates(DressUpResponse responseBean) {
        if (responseBean == null)
            return;

        List<DressUpResponse.Decorate> decorateResources = responseBean.getDecorateResources();

        // A null response or a non-zero result code returns before anything is written, so earlier
        // stored data survives.
        if (responseBean.getResultCode() != 0)
            return;

        UserExt userExt = AppRuntimeKt.getCurrentUserExt();

        if (decorateResources == null || decorateResources.isEmpty()) {
            // With no resources the stored JSON becomes an empty list rather than being left
            // stale.
            userExt.setDecorateResourcesJson(GsonUtils.toJson(Collections.emptyList()));
            userExt.setDecorateResourcesCopyField(null);
            return;
        }

        List<Decorate> list = new ArrayList<>();
        // 保存家族数据
        for (DressUpResponse.Decorate decorate : decorateResources) {
            //遍历将数据存入id和图片地址
            if (decorate.getScene().equals("FAMILY")) {
                Decorate decorateResource = new Decorate();
                decorateResource.setType(decorate.getType());
                decorateResource.setDecorateId(com.zy.gamlib.base.utils.NumberUtils.toInt(decorate.getDecorateId()));
                decorateResource.setUrl(decorate.getStaticResource());
                decorateResource.setFontColor(decorate.getFontColor());
                decorateResource.setName(decorate.getName());
                // Each entry is tagged with the current user id.
                decorateResource.setUserId(UserInfo.getInstance().getUserId());
                list.add(decorateResource);
            }
        }


        userExt.setDecorateResourcesJson(GsonUtils.toJson(list));
        userExt.setDecorateResourcesCopyField(null);
    }


    /**
     * Marks the first conversation whose user id matches as online (status 1, logout time 0) or
     * offline (status 2, logout time kept). It returns that conversation's index, or -1 for an
     * empty userId, no match, or a status of 4 or 5.
     */
    public int setConversationStatus(String userId, boolean online, List<ConversationInfo> conversationInfoList) {
        if (StringUtils.isEmpty(userId)) {
            return -1;
        }
        for (int i = 0; i < conversationInfoList.size(); i++) {
            ConversationInfo conversationInfo = conversationInfoList.get(i);
            if (conversationInfo.getUserId() != null) {
                // Entries with a null user id are skipped. For example, with [x(status 2), y],
                // setting x online makes x status 1 with logout time 0 and returns 0.
                if (conversationInfo.getUserId().equals(userId)) {
                    // 状态类型 4 和 5 保持不变
                    int statusType = conversationInfo.getStatusType();
                    if (statusType == 4 || statusType == 5) {
                        // The search stops at the first match even when it keeps its status, so a
                        // later duplicate entry is never updated.
                        return -1;
                    } else {
                        if(online){
                            conversationInfo.setLogoutTime(0);
                        }
                        conversationInfo.setStatusType(online ? 1 : 2);
                        return i;
                    }

                }
            }
        }
        return -1;
    }
}
