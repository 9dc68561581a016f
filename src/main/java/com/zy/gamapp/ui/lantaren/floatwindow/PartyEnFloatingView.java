/*
 * Magnet-style floating widget for a party voice room. It inflates its layout into itself, plays
 * an SVGA animation while attached to a window and stops it when detached. bind stores the room
 * and its manager, draws the cover as a bordered circle, observes the room's live status through
 * the lifecycle owner of the view tree, and makes a tap on the head route back into the room. When
 * the status becomes DASHBOARD, or a kick-out broadcast names this room, it sets the self party
 * status and calls FloatWindowUtils.attachPartyFloat on the top Activity.
 */
package com.zy.gamapp.ui.lantaren.floatwindow;

import app.floatwindow.FloatWindowUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zentetec.trtc.talk.room.manager.LantaRenManager;
import com.zentetec.trtc.talk.room.state.RoomState;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.ui.live.floatwindow.FloatingMagnetView;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.base.utils.NumberUtils;

import androidx.lifecycle.ViewTreeLifecycleOwner;

//派对房间悬浮窗
public class PartyEnFloatingView extends FloatingMagnetView {
    public RoomInfo roomInfo;
    public ImageView headImage;
    public ViewGroup rootView;
    public SVGAImageView svgaView;
    public LantaRenManager roomManager;

    public void setIconImage(int id) {
        headImage.setImageResource(id);
    }

    /**
     * Bound to the looper of whichever thread constructs the view. Looper.myLooper() is null on a
     * thread without a looper, and Handler does not accept a null looper.
     */
    public Handler handler = new Handler(Looper.myLooper());

    public PartyEnFloatingView(Context context) {
        this(context, R.layout.party_view_flaotwindow);
    }

    /**
     * The one-argument constructor passes the party float's own layout, as FloatWindowUtils sets it.
     */
    public PartyEnFloatingView(Context context, int layoutId) {
        // Attributes are passed as null, so all setup comes from the inflated layout.
        super(context, null);
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // rootView is this view itself.
        rootView = (ViewGroup) inflate(context, layoutId, this);
        headImage = rootView.findViewById(R.id.ivHead);
        svgaView = rootView.findViewById(R.id.svgaImage);
    }


    private void enterLiveRoom(View view) {
        // This runs only from the click listener set in bind, so roomInfo is already set.
        Router.INSTANCE.routeToTalkLiveRoom(NumberUtils.toInt(roomInfo.liveId));
        FloatWindowUtils.attachPartyFloat(ActivityUtils.getTopActivity());
        // resetPosition comes from FloatingMagnetView and runs after the float is re-attached to
        // the top Activity.
        resetPosition();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation is loaded again on every attach, because each detach stops it, for example
        // when the float moves to another Activity.
        SvgaUtils.loadSvga("party.svga", svgaView);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SvgaUtils.stop(svgaView);
    }

    public void bind(RoomInfo roomInfo, LantaRenManager roomManager) {
        this.roomInfo = roomInfo;
        ImageLoader2.loadCircleWithBorder(headImage.getContext(), headImage, roomInfo.coverUrl, 3, 0xFFFFFFFF);
        this.roomManager = roomManager;
        // The owner is looked up from the head image's view tree, so bind must run once the view
        // is in a hierarchy that has a lifecycle owner. Each call to bind adds another observer.
        roomManager.getRoomState().liveStatus.observe(ViewTreeLifecycleOwner.get(headImage), new Observer<RoomState.LiveStatus>() {
            @Override
            public void onChanged(RoomState.LiveStatus liveStatus) {
                // Only DASHBOARD reacts; every other status is ignored.
                if (liveStatus == RoomState.LiveStatus.DASHBOARD) {
                    C2CChatManagerKit.getInstance().setSelfPartyStatus(true, "关闭语音房3");
                    FloatWindowUtils.attachPartyFloat(ActivityUtils.getTopActivity());
                }
            }
        });
        // The click listener is set last, once roomInfo and roomManager are stored.
        headImage.setOnClickListener(this::enterLiveRoom);
    }

    public static RoomInfo getRoomInfo(PartyEnFloatingView floatingView) {
        return floatingView.roomInfo;
    }

    /**
     * Holds the room broadcast handling; this class defines the receiver but does not register it.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM") {
                // Acts only when the kicked room id in extra_common_params equals the bound room's
                // roomId, so a kick from another room is ignored.
                if (intent.getStringExtra("extra_common_params").equals(getRoomInfo(PartyEnFloatingView.this).roomId)) {
                    ToastUtil.toastShortMessage("您已被踢出房间");
                    FloatWindowUtils.attachPartyFloat(ActivityUtils.getTopActivity());
                    C2CChatManagerKit.getInstance().setSelfPartyStatus(true, "关闭语音房3");
                }
            } else if (intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_ENTER"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT") {
                // 这些事件无需处理
            } else if (intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT") {
                intent.getStringExtra("extra_common_params1");
                // Being kicked off a seat updates the party status and shows a toast but leaves
                // the float where it is.
                C2CChatManagerKit.getInstance().setSelfPartyStatus(true, "被踢下麦");
                ToastUtil.toastShortMessage("您已被踢下麦");
            } else if (intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_VIDEO_CALLING"
                    || intent.getAction() == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER") {
                // 这些事件无需处理
            } else {
                intent.getAction();
            }
        }
    };
}
