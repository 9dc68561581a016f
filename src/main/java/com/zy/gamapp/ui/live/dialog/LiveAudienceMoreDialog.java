/*
 * Shows the audience's "more" menu in a live room, with exit, minimize and follow actions plus a
 * vertical list of other rooms. onCreate binds the views, draws the follow state, builds the room
 * list and attaches click handlers, in that order. Exit, minimize and room taps report to the
 * listener and close the menu. Follow taps only report the requested state, and after creation the
 * follow display changes only when setFollowed is called. Room data is kept in roomList, which may
 * be filled before or after creation.
 */
package com.zy.gamapp.ui.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;

import java.util.ArrayList;
import java.util.List;

import click.ThrottleClickListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.live.LiveRoomAdapter2;

public class LiveAudienceMoreDialog extends BasePopupView {

    public TextView exitTv;
    public TextView minimizeTv;
    public TextView followTv;
    public ImageView exitIv;
    public ImageView minimizeIv;
    public ImageView followIv;
    public TextView moreRoomTv;
    public RecyclerView roomRecycler;
    public LiveRoomAdapter2 adapter;

    /**
     * Follow state as last passed to setFollowed; it drives both the label and the icon in
     * initView.
     */
    public boolean followed;
    /**
     * When false, initView hides both follow views.
     */
    public boolean showFollow = true;
    /**
     * The dialog's own copy of the rooms; setRoomList replaces its contents, and its emptiness
     * controls the "more rooms" header.
     */
    public final List<LiveRoomResponse.LiveRooms> roomList = new ArrayList<>();

    public AudienceMoreListener listener;

    public LiveAudienceMoreDialog(Context context) {
        super(context);
    }

    public final void fireFollowChanged() {
        if (listener == null) {
            return;
        }
        // Sends the opposite of the shown state without changing followed, so a tap while followed
        // asks for false (unfollow).
        listener.onFollowChanged(!followed);
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        // initView touches the follow views, which exist only after onCreate has bound them.
        initView();
    }

    public final void updateMoreRoomVisibility() {
        // Null before onCreate, so setRoomList can be called early; initRecycler sets the
        // visibility again once the view exists.
        if (moreRoomTv == null) {
            return;
        }
        moreRoomTv.setVisibility(roomList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void initView() {
        if (exitTv != null) {
            exitTv.setText("退出直播");
        }

        // Followed shows "已关注" (followed) with the like icon; otherwise "关注主播" (follow anchor)
        // with the unlike icon.
        if (followed) {
            followTv.setText("已关注");
            followIv.setImageResource(R.mipmap.zentetec_ic_recent_party_like);
        } else {
            followTv.setText("关注主播");
            followIv.setImageResource(R.mipmap.zentetec_ic_recent_party_unlike);
        }
        followTv.setVisibility(showFollow ? View.VISIBLE : View.GONE);
        followIv.setVisibility(showFollow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        exitTv = findViewById(R.id.tvExit);
        minimizeTv = findViewById(R.id.tvMinimize);
        followTv = findViewById(R.id.tvFollow);
        exitIv = findViewById(R.id.ivExit);
        minimizeIv = findViewById(R.id.ivMinimize);
        followIv = findViewById(R.id.ivFollow);
        moreRoomTv = findViewById(R.id.moreRoomTv);
        roomRecycler = findViewById(R.id.rcvRoom);

        initView();
        initRecycler();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        // Each action has a text view and an icon view wired to the same handler, each wrapped in
        // a ThrottleClickListener with a value of 500; exit and minimize notify the listener if
        // one is set and then close the menu either way.
        exitTv.setOnClickListener(new ThrottleClickListener(500, t -> {
            if (listener != null) {
                listener.onExit();
            }
            dismiss();
        }));

        exitIv.setOnClickListener(new ThrottleClickListener(500, t -> {
            if (listener != null) {
                listener.onExit();
            }
            dismiss();
        }));

        minimizeTv.setOnClickListener(new ThrottleClickListener(500, t -> {
            if (listener != null) {
                listener.onMinimize();
            }
            dismiss();
        }));

        minimizeIv.setOnClickListener(new ThrottleClickListener(500, t -> {
            if (listener != null) {
                listener.onMinimize();
            }
            dismiss();
        }));

        // Follow taps leave the menu open.
        followTv.setOnClickListener(new ThrottleClickListener(500, t -> {
            fireFollowChanged();
        }));

        followIv.setOnClickListener(new ThrottleClickListener(500, t -> {
            fireFollowChanged();
        }));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recent_party_room0;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_recent_party_room0;
    }

    public void setRoomList(List<LiveRoomResponse.LiveRooms> roomList) {
        this.roomList.clear();
        // A null or empty argument just leaves roomList empty, which hides the header.
        if (roomList != null && !roomList.isEmpty()) {
            this.roomList.addAll(roomList);
        }
        if (adapter != null) {
            // Before onCreate the adapter is null; initRecycler then picks up the stored rooms.
            adapter.setList(this.roomList);
        }
        updateMoreRoomVisibility();
    }

    public final void initRecycler() {
        adapter = new LiveRoomAdapter2();
        roomRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        roomRecycler.setAdapter(adapter);
        // The adapter gets a copy here, while setRoomList later hands it roomList itself.
        adapter.setList(new ArrayList<>(roomList));
        updateMoreRoomVisibility();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item comes from the adapter's own list rather than roomList, and the menu
                // stays open when there is no listener or no item.
                LiveRoomResponse.LiveRooms item = LiveAudienceMoreDialog.this.adapter.getItem(position);
                if (item != null && listener != null) {
                    listener.onRoomClick(position, item);
                    dismiss();
                }
            }
        });
    }

    public void setListener(AudienceMoreListener listener) {
        this.listener = listener;
    }

    public interface AudienceMoreListener {
        void onExit();

        void onMinimize();

        void onFollowChanged(boolean isFollowed);

        void onRoomClick(int position, LiveRoomResponse.LiveRooms room);
    }
}
