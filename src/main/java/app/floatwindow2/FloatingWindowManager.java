/*
 * Process-wide singleton that keeps one floating view and places it inside an activity's content
 * frame. attachTo and detachFrom look up the activity's android.R.id.content FrameLayout and hand
 * it to attach or detach. The container is held only through a WeakReference, so it can be
 * collected once nothing else uses it. setFloatingView must run before attach for anything to be
 * added, and show and setFloatingY act only once the view has a parent. removeFloatingView clears
 * the field at once and detaches the view later on the main thread.
 */
package app.floatwindow2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.zy.gamapp.ui.live.floatwindow.EnFloatingView;

import java.lang.ref.WeakReference;

public class FloatingWindowManager {
    /**
     * volatile is required for the double-checked locking in getInstance, so no thread sees a
     * partly built instance.
     */
    public static volatile FloatingWindowManager sInstance;
    public WeakReference<FrameLayout> containerRef;
    public ViewGroup.LayoutParams layoutParams;
    public EnFloatingView floatingView;

    public RoomInfo roomInfo;

    public FloatingWindowManager() {
        // Defaults are only stored here; they reach the view through setLayoutParams, not through
        // attach.
        layoutParams = createDefaultLayoutParams();
    }

    public static FloatingWindowManager getInstance() {
        if (sInstance == null) {
            synchronized (FloatingWindowManager.class) {
                // Checked again inside the lock so a thread that waited on it does not create a
                // second instance.
                if (sInstance == null) {
                    sInstance = new FloatingWindowManager();
                }
            }
        }
        return sInstance;
    }

    public FloatingWindowManager attach(FrameLayout container) {
        if (container != null && floatingView != null){
            // Already in this container: return early, because addView on a view that still has a
            // parent throws IllegalStateException.
            if (floatingView.getParent() == container){
                return this;
            }
            // Moves the view out of any other parent first for the same reason.
            if (floatingView.getParent() != null){
                ((ViewGroup) floatingView.getParent()).removeView(floatingView);
            }
            containerRef = new WeakReference<>(container);
            container.addView(floatingView);
            return this;
        }else {
            // A null container or a missing view lands here; the container, even null, is only
            // remembered, so a later attach with a view set is needed to add anything.
            containerRef = new WeakReference<>(container);
            return this;
        }
    }

    public FloatingWindowManager detach(FrameLayout container) {
        LogUtils.e("浮窗==FloatingView===detach");
        // Removes the view only while it is attached to a window.
        if (floatingView != null && container != null && ViewCompat.isAttachedToWindow(floatingView)) {
            container.removeView(this.floatingView);
        }

        // Forgets the container only if it is the one recorded, so detaching from another activity
        // keeps the current container.
        if (getContainer() == container) {
            containerRef = null;
        }

        return this;
    }

    public FloatingWindowManager setDraggable(boolean isDraggable){
     if (floatingView!=null){
         floatingView.setDragEnabled(isDraggable);
     }
     return this;
    }

    public final FrameLayout getContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // The content frame holds the activity's own layout; on any failure null is returned,
            // and attach then takes its else branch.
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final FrameLayout getContainer() {
        if (containerRef == null) {
            return null;
        }
        return containerRef.get();
    }

    public final FrameLayout.LayoutParams createDefaultLayoutParams() {
        //一开始位置在左下角
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        // Margins are raw pixels: left 13 and bottom 500, with top and right kept at their default
        // of 0.
        layoutParams.setMargins(13, layoutParams.topMargin, layoutParams.rightMargin, 500);
        return layoutParams;
    }

    public FloatingWindowManager setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        if (floatingView != null) {
            floatingView.setLayoutParams(this.layoutParams);
        }
        return this;
    }

    public FloatingWindowManager setMagnetListener(MagnetViewListener magnetViewListener){
        if (floatingView != null) {
            floatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    public void show() {
        // Does nothing until attach has put the view into a container.
        if (floatingView != null && floatingView.getParent() != null) {
            floatingView.show();
        }
    }

    /**
     * 设置浮窗Y轴坐标
     */
    public void setFloatingY(int top) {
        if (floatingView != null && floatingView.getParent() != null) {
            floatingView.setViewY(top);
        }
    }

    public FloatingWindowManager attachTo(Activity activity) {
        FrameLayout contentLayout = getContentLayout(activity);
        return attach(contentLayout);
    }

    public FloatingWindowManager setFloatingView(EnFloatingView floatingView) {
        // Only stores the reference; attach or attachTo must follow to add it.
        this.floatingView = floatingView;
        return this;
    }

    public FloatingWindowManager detachFrom(Activity activity) {
        FrameLayout contentLayout = getContentLayout(activity);
        return detach(contentLayout);
    }

    public EnFloatingView getFloatingView(){
        return floatingView;
    }

    public FloatingWindowManager removeFloatingView() {

          // Removal always runs on the main thread. floatingView is cleared at once and the posted
          // task removes only the view that was current at this call.
          final EnFloatingView view = floatingView;
          floatingView = null;
          new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                  if (view == null) {
                      return;
                  }
                  // The instanceof test also covers a null parent, for example a view already
                  // removed.
                  if (view.getParent() instanceof ViewGroup) {
                      ((ViewGroup) view.getParent()).removeView(view);
                  }
              }
          });

        // Returns before the posted removal runs, so the old view may still have a parent right
        // after this call.
        return this;
    }

    public FloatingWindowManager setRoomInfo(RoomInfo info) {
        // Stored for callers to read back; the manager itself never uses it.
        this.roomInfo = info;
        return this;
    }
}
