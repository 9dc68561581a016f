/*
 * Binds the profile preview layout to a data binding object that only exposes its views and has no
 * variables or expressions to evaluate. The public constructor has the library walk the inflated
 * tree with mapBindings, which fills a 53-slot array where slot 0 is the root and slots 1 to 52
 * come from the id table in the static block. The private constructor then hands each slot, cast
 * to its view type, to the superclass. The dirty-flag methods share mDirtyFlags under this
 * object's lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class ProfilePreviewDataBindingImpl extends ProfilePreviewDataBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets null for the include
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. The private constructor
     * indexes these slot numbers, so changing one here means changing the matching cast there.
     * Slot 0 is not in this table; it is read as the root ConstraintLayout below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestScroll, 1);
        sViewsWithIds.put(R.id.user_photos_banner, 2);
        sViewsWithIds.put(R.id.view_mask, 3);
        sViewsWithIds.put(R.id.indicator_rcv, 4);
        sViewsWithIds.put(R.id.voice_signature_ll, 5);
        sViewsWithIds.put(R.id.play_rl, 6);
        sViewsWithIds.put(R.id.play_iv, 7);
        sViewsWithIds.put(R.id.play_svag, 8);
        sViewsWithIds.put(R.id.signature_like_tv, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.iv_drill_small_icon, 11);
        sViewsWithIds.put(R.id.iv_vip, 12);
        sViewsWithIds.put(R.id.iv_stealth, 13);
        sViewsWithIds.put(R.id.online_state_tv, 14);
        sViewsWithIds.put(R.id.user_id, 15);
        sViewsWithIds.put(R.id.tv_copy, 16);
        sViewsWithIds.put(R.id.tv_zodiac, 17);
        sViewsWithIds.put(R.id.medal_wall_ll, 18);
        sViewsWithIds.put(R.id.tv_medal_wall, 19);
        sViewsWithIds.put(R.id.tv_official, 20);
        sViewsWithIds.put(R.id.layout, 21);
        sViewsWithIds.put(R.id.tv_real_person, 22);
        sViewsWithIds.put(R.id.verify_tv, 23);
        sViewsWithIds.put(R.id.tv_feather, 24);
        sViewsWithIds.put(R.id.madel_rl, 25);
        sViewsWithIds.put(R.id.ivMadel, 26);
        sViewsWithIds.put(R.id.lv_ll, 27);
        sViewsWithIds.put(R.id.rich_level_ll, 28);
        sViewsWithIds.put(R.id.imageView1, 29);
        sViewsWithIds.put(R.id.text1, 30);
        sViewsWithIds.put(R.id.rich_level_tv, 31);
        sViewsWithIds.put(R.id.charm_level_ll, 32);
        sViewsWithIds.put(R.id.imageView2, 33);
        sViewsWithIds.put(R.id.text2, 34);
        sViewsWithIds.put(R.id.charm_level_tv, 35);
        sViewsWithIds.put(R.id.fans_num_ll, 36);
        sViewsWithIds.put(R.id.imageView3, 37);
        sViewsWithIds.put(R.id.text3, 38);
        sViewsWithIds.put(R.id.tv_fans_num, 39);
        sViewsWithIds.put(R.id.gift_wall_ll, 40);
        sViewsWithIds.put(R.id.imageView5, 41);
        sViewsWithIds.put(R.id.giftWallTitle, 42);
        sViewsWithIds.put(R.id.tvGiftWallNum, 43);
        sViewsWithIds.put(R.id.frameLayout, 44);
        sViewsWithIds.put(R.id.tabLayout, 45);
        sViewsWithIds.put(R.id.toolbar, 46);
        sViewsWithIds.put(R.id.ll_title, 47);
        sViewsWithIds.put(R.id.iv_back, 48);
        sViewsWithIds.put(R.id.tv_title, 49);
        sViewsWithIds.put(R.id.ll_bottom, 50);
        sViewsWithIds.put(R.id.edit_btn, 51);
        sViewsWithIds.put(R.id.tip_iv, 52);
    }
    /**
     * The root ConstraintLayout, kept here because the superclass constructor only takes the views
     * that have ids.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfilePreviewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 53 is the slot count: the 52 ids mapped above plus slot 0 for the root. For example,
        // R.id.play_iv is put at 7, so the view with that id lands in bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ProfilePreviewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are watched. The casts follow
        // the superclass constructor's parameter order, not slot order, so bindings[32]
        // (charm_level_ll) is passed first and bindings[3] (view_mask) comes second to last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (com.flyco.tablayout.CommonTabLayout) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[52]
            , (androidx.appcompat.widget.Toolbar) bindings[46]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.zy.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tag on the root layout view, then setRootTag records this binding against
        // root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets, and it overwrites the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // The library schedules the rebind instead of running it here, so no view is touched
        // synchronously by this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored: the value is ignored and true is returned for every id.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
    /**
     * Starts with every bit set so the binding reads as pending from construction; invalidateAll
     * in the constructor narrows it to 0x1. Each method that reads or writes it does so inside a
     * block synchronized on this object.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
