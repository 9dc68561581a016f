/*
 * Concrete binding for activity_user_detail. Static tables tell mapBindings which of 30 slots each
 * view fills, and the constructor casts those slots and hands them to the base class. The layout
 * binds no expressions of its own. The dirty-flag methods therefore only track whether the two
 * includes, layout_next_page and layout_top_tip, need rebinding. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to those includes. mDirtyFlags is guarded by
 * synchronized(this), while calls to the child bindings run outside the lock.
 */
package com.zy.gamapp;

import android.view.View;

import com.bcm.hiface.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class UserDetailDataBindingImpl extends UserDetailDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes layout_next_page at slot 1 and layout_top_tip at slot
        // 2; the 30 must equal the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_next_page", "layout_top_tip"},
            new int[] {1, 2},
            new int[] {R.layout.layout_next_page,
                R.layout.layout_top_tip});
        // Each slot number here must match the index read in the private constructor;
        // R.id.nest_scroll at 3, for example, becomes nestScroll.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_scroll, 3);
        sViewsWithIds.put(R.id.user_photos_banner, 4);
        sViewsWithIds.put(R.id.view_mask, 5);
        sViewsWithIds.put(R.id.indicator_rcv, 6);
        sViewsWithIds.put(R.id.voice_signature_ll, 7);
        sViewsWithIds.put(R.id.play_rl, 8);
        sViewsWithIds.put(R.id.play_iv, 9);
        sViewsWithIds.put(R.id.play_svag, 10);
        sViewsWithIds.put(R.id.signature_like_tv, 11);
        sViewsWithIds.put(R.id.userDetailInfoView, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ll_title, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tvFollow, 17);
        sViewsWithIds.put(R.id.iv_more, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tvMessage, 20);
        sViewsWithIds.put(R.id.llSayHi, 21);
        sViewsWithIds.put(R.id.ivHeart, 22);
        sViewsWithIds.put(R.id.tvSayHi, 23);
        sViewsWithIds.put(R.id.tv_remain_times, 24);
        sViewsWithIds.put(R.id.ivGratiaTag, 25);
        sViewsWithIds.put(R.id.tip_svga, 26);
        sViewsWithIds.put(R.id.giftNumberView, 27);
        sViewsWithIds.put(R.id.svga_player, 28);
        sViewsWithIds.put(R.id.animView, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * The layout_next_page include has no field in the base class; it is held here so
     * invalidation, lifecycle and execution reach it.
     */
    @Nullable
    private final com.zy.gamapp.databinding.LayoutNextPageBinding mboundView0;

    public UserDetailDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 30-slot array before any field
        // is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private UserDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only tipPage is observed, as local field id 0.
        super(bindingComponent, root, 1
            , (com.tencent.qgame.animplayer.AnimView) bindings[29]
            , (com.zy.gamapp.widgets.GiftNumberView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[28]
            , (com.zy.gamapp.databinding.LayoutTopTipBinding) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (com.zy.gamapp.widgets.UserDetailInfoView) bindings[12]
            , (com.zy.banner.Banner) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (com.zy.gamapp.databinding.LayoutNextPageBinding) bindings[1];
        // setContainedBinding makes the include a child of this binding, so it follows this
        // binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root.
        this.mboundView01.setTag(null);
        setContainedBinding(this.tipPage);
        setRootTag(root);
        // Must run after every field is set, because invalidateAll dereferences both child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the _all flag; plain assignment replaces any earlier flags, including the
                // all-ones start value of the field.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        tipPage.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child; any pending work in any of them yields
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (tipPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set; the value is neither stored nor used.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        tipPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (tipPage) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTipPage((com.zy.gamapp.databinding.LayoutTopTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipPage(com.zy.gamapp.databinding.LayoutTopTipBinding TipPage, int fieldId) {
        // Only a change to all of the include's fields (BR._all) marks it dirty; a single-field
        // change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children execute, so a change during execution sets
            // fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, the next-page include first, then the top-tip
        // include.
        executeBindingsOn(mboundView0);
        executeBindingsOn(tipPage);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipPage
        flag 1 (0x2L): _all
        flag mapping end*/
}
