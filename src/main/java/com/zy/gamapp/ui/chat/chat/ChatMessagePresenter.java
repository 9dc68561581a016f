/*
 * Presenter for a chat's message list and for navigation triggered from messages. It owns a
 * MessageListAdapter, registers the chat with C2CChatManagerKit and loads messages through it,
 * then feeds the returned ChatProvider into the adapter. It also turns clicked route strings into
 * actions. These actions are finishing the activity, starting matching, opening a gift wall,
 * opening a chat, or starting an activity by class name with optional JSON params. setCurrentChat
 * registers the chat with the manager before it starts the first load.
 */
package com.zy.gamapp.ui.chat.chat;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.ui.mine.giftwall.GiftWallActivity;
import com.zy.gamapp.utils.PermissionHelper;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;

import java.util.Map;

public class ChatMessagePresenter extends BasePresenter<ChatView> {

    /**
     * Created in the constructor, but it is public and non-final, so updateAdapter checks it for
     * null before using it.
     */
    public MessageListAdapter adapter;

    public ChatMessagePresenter() {
        adapter = new MessageListAdapter();
    }

    /**
     * Maps route paths to their current class paths, and the first matching rule wins. The test
     * asks whether the fixed path contains route, so "Edit" maps to the edit-profile path.
     * "Activity" sits inside all four paths, so it becomes the bind-phone path. A route inside
     * none of them comes back unchanged, and null or empty gives "".
     */
    public String resolveActivityName(String route) {
        if (StringUtils.isEmpty(route)) {
            return "";
        }
        if (".ui.bindphone.BindPhoneActivity".contains(route)) {
            return ".ui.mine.bindphone.BindPhoneActivity";
        } else if (".ui.editprofile.NewEditProfileActivity".contains(route)) {
            return ".ui.home.editprofile.NewEditProfileActivity";
        } else if (".ui.home.homefragment.FateMatchActivity".contains(route)) {
            return ".ui.home.homefragment.FateMatchActivity";
        } else if (".ui.home.minefragment.TaskDayActivity".contains(route)) {
            return ".ui.mine.minefragment.TaskDayActivity";
        }

        return route;

    }

    /**
     * Acts only on messages of type 152 and ignores all others. Any exception while reading the
     * custom element or parsing it is printed and swallowed.
     */
    public void handleSystemMessage(SystemMessageActivity activity, MessageInfo item) {
        if (item.getMsgType() == 152) {
            try {
                V2TIMCustomElem customElem = item.getTimMessage().getCustomElem();
                if (customElem == null) {
                    return;
                }
                // new String(bytes) decodes with the platform default charset before Gson parses
                // the text into TipCustomMessage.
                TipCustomMessage tipCustomMessage = GsonUtils.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                if (tipCustomMessage == null) {
                    return;
                }
                // Opens a chat of type 1 with the tip's id and passes the tip text along.
                ChatActivity.startChat(activity, 1, tipCustomMessage.getId(), tipCustomMessage.getTipMessage());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    //点击跳转逻辑
    public void handleRoute(Activity activity, String route, String param) {
        // Checks run in order and the first match wins. A null route throws at the first check and
        // the catch below swallows it, so nothing opens.
        try {
            if (route.equals("finish")) {
                activity.finish();
            } else if (route.contains("FateMatchActivity")) {
                FateMatchHelper.getInstance().startMatch(activity);
            } else if (route.contains("CoverVideoActivity") && !PermissionHelper.checkPermission(activity)) {
                // 检查未通过时不跳转
            } else if (route.contains("GiftWallActivity")) {
                // userId comes from the route's own query parameters, and a missing one becomes
                // "".
                Map<String, String> maps = WebUrls.parseParams(route);
                String userId = maps.get("userId") == null ? "" : maps.get("userId");
                GiftWallActivity.Companion.start(activity, userId);
            } else {
                if (!TextUtils.isEmpty(param)) {
                    // A chat route with params opens the chat through startChatIfAllowed, using
                    // type, id, chatName and faceUrl read from the JSON param.
                    if (route.contains(ChatActivity.class.getSimpleName())) {
                        int type = JsonUtils.getInt(param, "type");
                        String id = JsonUtils.getString(param, "id");
                        String chatName = JsonUtils.getString(param, "chatName");
                        String faceUrl = JsonUtils.getString(param, "faceUrl");
                        ChatActivity.startChatIfAllowed(activity, type, id, chatName, faceUrl);
                    } else {
                        // Other routes with params are not run through resolveActivityName. Their
                        // JSON is flattened into a map and handed over with the raw route.
                        Map<String, String> maps = NumberUtils.jsonToMap(param);
                        NumberUtils.startActivity(activity, route, maps);
                    }

                } else {
                    // Only routes without params are remapped to current class paths before they
                    // start.
                    String className = resolveActivityName(route);
                    NumberUtils.startActivity(activity, className);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null chat is ignored. Otherwise the manager gets the chat first, then the first page loads
     * with a null anchor.
     */
    public void setCurrentChat(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        loadMessages(null);
    }

    public void updateAdapter(final IChatProvider provider, final boolean successForward) {
        if (adapter != null) {
            adapter.setDataSource(provider);
            adapter.setMore(successForward);
        }
    }

    public MessageListAdapter getAdapter() {
        return adapter;
    }

    /**
     * A null info means an initial load. Only then does a successful result replace the adapter's
     * data source and set its load-more flag from successForward. Results of a load with a
     * non-null anchor are not applied here.
     */
    public void loadMessages(final MessageInfo info) {
        C2CChatManagerKit.getInstance().loadChatMessages(info, new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data,boolean successForward) {
                if (info == null && data != null) {
                    ChatProvider chatProvider = (ChatProvider) data;
                    updateAdapter(chatProvider, successForward);
                }
                if (info == null && data != null) {
                    ChatProvider chatProvider = (ChatProvider) data;
                    // When the initial page has no messages, the view is asked to refresh.
                    if (chatProvider.getDataSource().size() == 0)
                        mvpView.refresh();

                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed initial load clears the adapter by giving it a null provider with
                // load-more off.
                if (info == null) updateAdapter(null, false);
            }
        });
    }

    /**
     * Uses the adapter's item at index 1 as the anchor when it has any items. An empty adapter
     * reloads from the start with null.
     */
    public void reloadMessages() {
        loadMessages(adapter.getItemCount() > 0 ? adapter.getItem(1) : null);
    }

    /**
     * Passes a null param, so any route not caught by the special cases goes through
     * resolveActivityName before it starts.
     */
    public void navigate(Activity activity, String route) {
        handleRoute(activity, route, null);
    }
}
