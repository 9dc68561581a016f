/*
 * Connects the publish screen's views to DynamicPublishDataBinding. A static table gives 38 view
 * IDs their slots, and mapBindings collects the views into a 39-slot array. The private
 * constructor then casts each slot and passes it to the superclass in parameter order. Slot 0 is
 * the root CoordinatorLayout, which is stored as coordinator. With no variables or expressions,
 * the dirty flag only records a pending rebind: invalidateAll sets it and calls requestRebind, and
 * executeBindings clears it.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class DynamicPublishDataBindingImpl extends DynamicPublishDataBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slot numbers from 1 to 38, one per ID. Slot 0 is left for the root, which
        // mapBindings places by its own tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.base_tool_bar, 3);
        sViewsWithIds.put(R.id.toolbar_back_all, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.toolbar_tv_publish, 6);
        sViewsWithIds.put(R.id.content_et, 7);
        sViewsWithIds.put(R.id.video_layout, 8);
        sViewsWithIds.put(R.id.video_player, 9);
        sViewsWithIds.put(R.id.delete_video_btn, 10);
        sViewsWithIds.put(R.id.select_photo_rcv, 11);
        sViewsWithIds.put(R.id.topic_rcv, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.photo_iv, 14);
        sViewsWithIds.put(R.id.video_iv, 15);
        sViewsWithIds.put(R.id.emoji_iv, 16);
        sViewsWithIds.put(R.id.location_iv, 17);
        sViewsWithIds.put(R.id.location_ll, 18);
        sViewsWithIds.put(R.id.location_tv, 19);
        sViewsWithIds.put(R.id.location_delete_iv, 20);
        sViewsWithIds.put(R.id.comment_permission_tv, 21);
        sViewsWithIds.put(R.id.face_fl, 22);
        sViewsWithIds.put(R.id.keyboard_fl, 23);
        sViewsWithIds.put(R.id.bg_view, 24);
        sViewsWithIds.put(R.id.photo_cl, 25);
        sViewsWithIds.put(R.id.behavior_top_view, 26);
        sViewsWithIds.put(R.id.layout1, 27);
        sViewsWithIds.put(R.id.behavior_top_cl, 28);
        sViewsWithIds.put(R.id.up_iv, 29);
        sViewsWithIds.put(R.id.tv_album_items, 30);
        sViewsWithIds.put(R.id.tv_done, 31);
        sViewsWithIds.put(R.id.calibration_rcv, 32);
        sViewsWithIds.put(R.id.rv_videos, 33);
        sViewsWithIds.put(R.id.rv_photos, 34);
        sViewsWithIds.put(R.id.root_view_album_items, 35);
        sViewsWithIds.put(R.id.rv_album_items, 36);
        sViewsWithIds.put(R.id.rl_permissions_view, 37);
        sViewsWithIds.put(R.id.tv_permission, 38);
    }

    public DynamicPublishDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 39 slots hold the root at 0 plus the 38 mapped views. An index of 39 or more in
        // sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DynamicPublishDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter. For example,
        // base_tool_bar maps to 3, so bindings[3] becomes the RelativeLayout baseToolBar. tv_done
        // at slot 31 must really be a PressedTextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (com.huantansheng.easyphotos.ui.widget.PressedTextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.VideoView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // coordinator is bindings[0], the root, so this clears the root's layout tag before
        // setRootTag replaces it with this binding.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing either, and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so executing only resets the flag. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
