/*
 * Builds the concrete binding for activity_new_dynamic_publish. A static table gives each view
 * that has an id a slot number; the constructor then has ViewDataBinding walk the inflated tree
 * into an array by that table, and casts each slot into the parent constructor in field order.
 * There are no variables or expressions, so the rebind cycle only moves a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Every read and write of the flag locks on the binding itself.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewDynamicPublishDataBindingImpl extends NewDynamicPublishDataBinding  {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot, 1 through 37. Slot 0 is left for the root view,
        // which the constructor reads as the CoordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.top_view, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.status_bar_view, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.base_tool_bar, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.toolbar_back_all, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.toolbar_title, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.toolbar_tv_publish, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.content_et, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.video_layout, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.video_player, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.delete_video_btn, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.select_photo_rcv, 11);
        sViewsWithIds.put(com.bcm.hiface.R.id.topic_rcv, 12);
        sViewsWithIds.put(com.bcm.hiface.R.id.view1, 13);
        sViewsWithIds.put(com.bcm.hiface.R.id.photo_iv, 14);
        sViewsWithIds.put(com.bcm.hiface.R.id.video_iv, 15);
        sViewsWithIds.put(com.bcm.hiface.R.id.emoji_iv, 16);
        sViewsWithIds.put(com.bcm.hiface.R.id.location_iv, 17);
        sViewsWithIds.put(com.bcm.hiface.R.id.location_ll, 18);
        sViewsWithIds.put(com.bcm.hiface.R.id.location_tv, 19);
        sViewsWithIds.put(com.bcm.hiface.R.id.location_delete_iv, 20);
        sViewsWithIds.put(com.bcm.hiface.R.id.comment_permission_tv, 21);
        sViewsWithIds.put(com.bcm.hiface.R.id.face_fl, 22);
        sViewsWithIds.put(com.bcm.hiface.R.id.keyboard_fl, 23);
        sViewsWithIds.put(com.bcm.hiface.R.id.bg_view, 24);
        sViewsWithIds.put(com.bcm.hiface.R.id.photo_cl, 25);
        sViewsWithIds.put(com.bcm.hiface.R.id.behavior_top_view, 26);
        sViewsWithIds.put(com.bcm.hiface.R.id.layout1, 27);
        sViewsWithIds.put(com.bcm.hiface.R.id.behavior_top_cl, 28);
        sViewsWithIds.put(com.bcm.hiface.R.id.up_iv, 29);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_album_items, 30);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_done, 31);
        sViewsWithIds.put(com.bcm.hiface.R.id.rv_photos, 32);
        sViewsWithIds.put(com.bcm.hiface.R.id.rv_album_items, 33);
        sViewsWithIds.put(com.bcm.hiface.R.id.rl_permissions_view, 34);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_permission, 35);
        sViewsWithIds.put(com.bcm.hiface.R.id.loadView, 36);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_message, 37);
    }

    public NewDynamicPublishDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: 37 id slots plus the root at index 0. A new entry in
        // sViewsWithIds needs this raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each index comes from sViewsWithIds. For example, content_et maps to 7, so bindings[7] is
     * cast to EditText and becomes contentEt. The 0 local field count means no observable fields
     * are tracked.
     */
    private NewDynamicPublishDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (com.huantansheng.easyphotos.ui.widget.PressedTextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.VideoView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Drops the layout tag the root was inflated with; setRootTag then stores this binding on
        // root so later lookups from the view find it.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, because no variables exist to claim other bits.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while the flag lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Field initializers run after super() returns and before the rest
     * of the constructor body, so the constructor's invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
