/*
 * Static helpers that drive two floating windows: a show-live window through the
 * FloatWindowManager singleton and a party window through the PartyEasyFloat singleton. Each show
 * method builds the same white list of activity classes and the same layout params, configures its
 * singleton in one builder chain, and calls show last, after everything is set. The remaining
 * methods dismiss a window, query PartyEasyFloat about party and seat state, or leave the room
 * held by FloatWindowManager before closing its window. The show and hide callbacks lead to hooks
 * that only return null.
 */
package app.floatwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bcm.hiface.R;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.zentetec.trtc.talk.room.manager.LantaRenManager;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.family.FamilyPlazaActivity;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.GroupChatActivity;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.details.MYNewUserDetailActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.home.details.TXNewUserDetailActivity;
import com.zy.gamapp.ui.lantaren.floatwindow.PartyEasyFloat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.floatwindow2.FloatWindowManager;

/**
 * 悬浮窗工具类
 * 封装 FloatWindowManager 和 PartyEasyFloat 的使用
 */
public class FloatWindowUtils {

    /**
     * 显示普通悬浮窗
     * @param activity Activity
     * @param roomInfo 房间信息
     */
    public static void showFloatWindow(Activity activity, RoomInfo roomInfo) {
        // A null activity makes the call a no-op, as it does in the hide and exit methods.
        if (activity == null) return;

        // A new list is built on every call and handed to setWhiteList. The party method repeats
        // the same eight classes, so a change to one list must be copied to the other if both
        // windows are to behave alike.
        List<Class<?>> whiteList = new ArrayList<>();
        whiteList.add(HomeActivity.class);
        whiteList.add(FamilyPlazaActivity.class);
        whiteList.add(FamilyDataActivity.class);
        whiteList.add(ChatActivity.class);
        whiteList.add(GroupChatActivity.class);
        whiteList.add(NewUserDetailActivity.class);
        whiteList.add(MYNewUserDetailActivity.class);
        whiteList.add(TXNewUserDetailActivity.class);

        FloatWindowManager.INSTANCE
                .setLayout(R.layout.showlive_view_flaotwindow)
                .setLayoutParams(createFloatLayoutParams())
                .setDragEnable(true)
                .setAutoMoveToEdge(true)
                .setWhiteList(whiteList)
                .setRoomInfo(roomInfo)
                .setCallbacks(
                        view -> {
                            // Each lambda returns null because it must produce a value; the Unit
                            // returned by the hook is ignored.
                            onFloatShow(view);
                            return null;
                        },
                        view -> {
                            onFloatHide(view);
                            return null;
                        }
                )
                .show(activity);
    }

    /**
     * 隐藏普通悬浮窗
     * @param activity Activity
     */
    public static void hideFloatWindow(Activity activity) {
        if (activity == null) return;

        FloatWindowManager.INSTANCE.dismiss(activity);
    }

    /**
     * Wraps content and anchors the window to the bottom end of its parent.
     */
    public static FrameLayout.LayoutParams createFloatLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        // setMargins takes pixels: left 0, top kept at the value of the new object, right 13 and
        // bottom 500. The window therefore sits 500 px above the bottom edge whatever the screen
        // density.
        params.setMargins(0, params.topMargin, 13, 500);
        return params;
    }

    /**
     * Show and hide hooks for the show-live window; both return null and change nothing.
     */
    public static Unit onFloatShow(View view) {
        return null;
    }

    public static Unit onFloatHide(View view) {
        return null;
    }

    /**
     * 显示派对悬浮窗
     * @param activity Activity
     * @param roomInfo 房间信息
     * @param manager LantaRenManager
     */
    public static void showPartyFloatWindow(Activity activity, RoomInfo roomInfo, LantaRenManager manager) {
        if (activity == null) return;

        List<Class<?>> whiteList = new ArrayList<>();
        whiteList.add(HomeActivity.class);
        whiteList.add(FamilyPlazaActivity.class);
        whiteList.add(FamilyDataActivity.class);
        whiteList.add(ChatActivity.class);
        whiteList.add(GroupChatActivity.class);
        whiteList.add(NewUserDetailActivity.class);
        whiteList.add(MYNewUserDetailActivity.class);
        whiteList.add(TXNewUserDetailActivity.class);

        // Same configuration as the show-live window, but with the party layout, and setRoomInfo
        // also receives the LantaRenManager.
        PartyEasyFloat.INSTANCE
                .setLayout(R.layout.party_view_flaotwindow)
                .setLayoutParams(createFloatLayoutParams())
                .setDragEnable(true)
                .setAutoMoveToEdge(true)
                .setWhiteList(whiteList)
                .setRoomInfo(roomInfo, manager)
                .setCallbacks(
                        view -> {
                            onPartyFloatShow(view);
                            return null;
                        },
                        view -> {
                            onPartyFloatHide(view);
                            return null;
                        })
                .show(activity);
    }

    /**
     * 附着派对悬浮窗
     * @param activity Activity
     */
    public static void attachPartyFloat(Activity activity) {
        // Only dismisses the party window from the given activity; it does not call exitPartyRoom.
        PartyEasyFloat.INSTANCE.dismiss(activity);
    }

    /**
     * 销毁派对悬浮窗
     */
    public static void dismissPartyFloat() {
        // Leaves the party room through exitPartyRoom and needs no activity.
        PartyEasyFloat.INSTANCE.exitPartyRoom();
    }

    /**
     * 检查是否在指定房间的派对中
     * @param roomId 房间ID
     * @return 是否在派对中
     */
    public static boolean isFloatShowingRoom(long roomId) {
        // Returns whatever isInParty reports for roomId.
        return  PartyEasyFloat.INSTANCE.isInParty(roomId);
    }

    /**
     * 检查是否有派对悬浮窗显示
     * @return 是否显示
     */
    public static boolean isPartyFloatShowing() {
        // The answer comes from checkSeatBusy, not from the visibility of the window.
        return PartyEasyFloat.INSTANCE.checkSeatBusy();
    }

    public static Unit onPartyFloatShow(View view) {
        return null;
    }

    public static Unit onPartyFloatHide(View view) {
        return null;
    }

    public static boolean isPartyRoomFloating(long roomId) {
        // Delegates to checkPartyBusy for the given room.
        return PartyEasyFloat.INSTANCE.checkPartyBusy(roomId);
    }

    /**
     * 退出悬浮窗房间
     * @param activity Activity
     */
    public static void exitFloatRoom(Activity activity) {
        if (activity == null) return;

        // The room is left through RoomService with a null callback only when both the room info
        // and its roomId are present. The room info is read again before the roomId check.
        if (FloatWindowManager.INSTANCE.getRoomInfo() != null) {
            RoomInfo roomInfo = FloatWindowManager.INSTANCE.getRoomInfo();
            if (roomInfo != null && roomInfo.roomId != null) {
                RoomService.getInstance().exitRoom(roomInfo.roomId, null);
            }
        }

        // The window is dismissed even when there was no room to exit.
        FloatWindowManager.INSTANCE.dismiss(activity);

    }
}
