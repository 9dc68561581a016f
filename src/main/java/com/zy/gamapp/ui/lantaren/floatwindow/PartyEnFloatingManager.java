/*
 * Process-wide holder for one party floating view, which is set with setFloatingView and then
 * attached to an Activity's content FrameLayout, moved between parents, detached or removed. The
 * current parent is held only through a WeakReference, so the manager does not keep it alive;
 * attachTo records the parent even when there is no view to add yet. setLayoutParams,
 * setMagnetListener, setMagnetEnabled, releaseFloatingView and setFloatingY forward to the current
 * view and do nothing to it when none is set. Every method except the getters, releaseFloatingView
 * and setFloatingY returns this so calls can be chained.
 */
package com.zy.gamapp.ui.lantaren.floatwindow;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.zentetec.trtc.talk.room.manager.LantaRenManager;

import java.lang.ref.WeakReference;

import app.floatwindow2.MagnetViewListener;

public class PartyEnFloatingManager {
    /**
     * volatile lets double-checked locking publish a fully constructed instance to other threads.
     */
    public static volatile PartyEnFloatingManager instance;

    public PartyEnFloatingView floatingView;
    /**
     * Defaults to bottom-start placement. setLayoutParams replaces it, and attachTo adds the view
     * without passing it.
     */
    public ViewGroup.LayoutParams layoutParams = createDefaultLayoutParams();
    public WeakReference<FrameLayout> parentRef;
    public RoomInfo roomInfo;
    public LantaRenManager roomManager;

    public static PartyEnFloatingManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (PartyEnFloatingManager.class) {
                if (instance == null) {
                    instance = new PartyEnFloatingManager();
                }
            }
        }
        return instance;
    }

    //添加浮窗到Activity
    public PartyEnFloatingManager attachToActivity(Activity activity) {
        // getContentLayout yields null for a null Activity or a failed lookup, and attachTo then
        // only records that null parent.
        FrameLayout parent = getContentLayout(activity);
        attachTo(parent);
        return this;
    }

    public PartyEnFloatingManager attachTo(FrameLayout parent) {
        if (parent != null && floatingView != null) {
            // This parent already holds the view, so nothing is re-added.
            if (floatingView.getParent() == parent) return this;
            // A view can have only one parent, so it is taken off its old one before addView,
            // which would otherwise throw.
            if (floatingView.getParent() != null) {
                ((ViewGroup) floatingView.getParent()).removeView(floatingView);
            }
            parentRef = new WeakReference<>(parent);
            parent.addView(floatingView);
        } else {
            // With no view or no parent, this only records the parent, which may be null, and adds
            // nothing.
            parentRef = new WeakReference<>(parent);
        }
        return this;
    }


    //设置浮窗View
    public PartyEnFloatingManager setFloatingView(PartyEnFloatingView view) {
        floatingView = view;
        return this;
    }


    //从Activity移除悬浮窗
    public PartyEnFloatingManager detachFromActivity(Activity activity) {
        FrameLayout parent = getContentLayout(activity);
        detachFrom(parent);
        return this;
    }

    public PartyEnFloatingManager detachFrom(FrameLayout parent) {
        LogUtils.e("浮窗==FloatingView===detach");
        // The view is removed only while it is attached to a window, and only from the given
        // parent.
        if (floatingView != null && parent != null && ViewCompat.isAttachedToWindow(floatingView)) {
            parent.removeView(floatingView);
        }
        // parentRef is cleared only when detaching from the recorded parent, so detaching from
        // another Activity keeps the current one.
        if (getParentLayout() == parent) {
            parentRef = null;
        }
        return this;
    }

    public PartyEnFloatingView getFloatingView() {
        return floatingView;
    }

    public PartyEnFloatingManager removeFloatingView() {
        // Removal is posted to the main thread, so it can be called from any thread; the field is
        // cleared at once and the task removes only the view that was current at this call.
        final PartyEnFloatingView view = floatingView;
        floatingView = null;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });
        return this;
    }

    public final FrameLayout getContentLayout(Activity activity) {
        if (activity == null) return null;
        try {
            // A content view that is not a FrameLayout throws ClassCastException here, and the
            // catch turns it into null.
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    /**
     * 获取当前已挂载的父容器
     */
    public final FrameLayout getParentLayout() {
        return parentRef == null ? null : parentRef.get();
    }

    /**
     * 创建默认 LayoutParams（Gravity.START | Gravity.BOTTOM，default margin）
     */
    public final FrameLayout.LayoutParams createDefaultLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.BOTTOM;
        // Margins are in pixels: left 13 and bottom 500, with top and right kept at their default
        // of 0.
        params.setMargins(13, params.topMargin, params.rightMargin, 500);
        return params;
    }

    public PartyEnFloatingManager setLayoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        if (floatingView != null) floatingView.setLayoutParams(params);
        return this;
    }

    public PartyEnFloatingManager setMagnetListener(MagnetViewListener listener) {
        if (floatingView != null) floatingView.setMagnetViewListener(listener);
        return this;
    }

    public PartyEnFloatingManager setMagnetEnabled(boolean enabled) {
        if (floatingView != null) floatingView.setMagnetEnabled(enabled);
        return this;
    }

    public void releaseFloatingView() {
        // release is called only while the view sits in a parent.
        if (floatingView != null && floatingView.getParent() != null) {
            floatingView.release();
        }
    }

    public PartyEnFloatingManager setRoomData(RoomInfo roomInfo, LantaRenManager roomManager) {
        this.roomInfo = roomInfo;
        this.roomManager = roomManager;
        return this;
    }

    public void setFloatingY(int y) {
        // The y offset is applied only while the view sits in a parent.
        if (floatingView != null && floatingView.getParent() != null) {
            floatingView.setViewY(y);
        }
    }
}
