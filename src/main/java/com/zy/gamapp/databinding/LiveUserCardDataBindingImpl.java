/*
 * Binds a live-room user card layout to typed view references. The static table pairs 82 view ids
 * with slots 2 to 83 in an 84-slot array. mapBindings fills that array from the inflated tree, and
 * the private constructor casts each slot to its widget type and hands it to the parent
 * constructor. Slots 2 and 3 hold included layouts and are wrapped in their own binding objects.
 * No data is bound: mDirtyFlags, guarded by the instance lock, only records whether a rebind is
 * pending; invalidateAll sets it and executeBindings clears it.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View references are passed up to the parent constructor; this class keeps only the root view,
 * the slot table and the dirty flag.
 */
public class LiveUserCardDataBindingImpl extends LiveUserCardDataBinding {

    /**
     * Null tells mapBindings there are no include entries to resolve. The two included layouts in
     * slots 2 and 3 are bound separately in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; a view whose id has no entry here is
     * not captured by id. Slots 0 and 1 have no entry, and slot 0 is the root, kept below as
     * mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: familyLevelView maps to slot 2, so after mapBindings that view is bindings[2],
        // which the constructor wraps with the family level binding's bind method.
        sViewsWithIds.put(com.bcm.hiface.R.id.familyLevelView, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.inviteEntryPanel, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.clickView, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.view, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.bgView, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivDressBg, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.svgaDressBg, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.userIdTv, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.copyTv, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_more, 11);
        sViewsWithIds.put(com.bcm.hiface.R.id.layout2, 12);
        sViewsWithIds.put(com.bcm.hiface.R.id.userNameTv, 13);
        sViewsWithIds.put(com.bcm.hiface.R.id.partyRoleTv, 14);
        sViewsWithIds.put(com.bcm.hiface.R.id.anchorLevelTv, 15);
        sViewsWithIds.put(com.bcm.hiface.R.id.positionTv, 16);
        sViewsWithIds.put(com.bcm.hiface.R.id.positionNewTv, 17);
        sViewsWithIds.put(com.bcm.hiface.R.id.subIv, 18);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_drill_small_icon, 19);
        sViewsWithIds.put(com.bcm.hiface.R.id.userManagerTv, 20);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivPersonalityTitles, 21);
        sViewsWithIds.put(com.bcm.hiface.R.id.ageTv, 22);
        sViewsWithIds.put(com.bcm.hiface.R.id.medalWallLayout, 23);
        sViewsWithIds.put(com.bcm.hiface.R.id.medalIv, 24);
        sViewsWithIds.put(com.bcm.hiface.R.id.text1, 25);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvMedalNum, 26);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivMedal, 27);
        sViewsWithIds.put(com.bcm.hiface.R.id.image1, 28);
        sViewsWithIds.put(com.bcm.hiface.R.id.giftWallLayout, 29);
        sViewsWithIds.put(com.bcm.hiface.R.id.text4, 30);
        sViewsWithIds.put(com.bcm.hiface.R.id.giftWall, 31);
        sViewsWithIds.put(com.bcm.hiface.R.id.image2, 32);
        sViewsWithIds.put(com.bcm.hiface.R.id.layout, 33);
        sViewsWithIds.put(com.bcm.hiface.R.id.richLevelTv, 34);
        sViewsWithIds.put(com.bcm.hiface.R.id.charmLevelTv, 35);
        sViewsWithIds.put(com.bcm.hiface.R.id.fansNumTv, 36);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyBgView, 37);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyIcon, 38);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyAvatarDecorate, 39);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyNameTv, 40);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivMadel, 41);
        sViewsWithIds.put(com.bcm.hiface.R.id.line1, 42);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyNumberTv, 43);
        sViewsWithIds.put(com.bcm.hiface.R.id.line2, 44);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyPositionTv, 45);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyEntryIv, 46);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyGroup, 47);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyInviteIcon, 48);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyTextView1, 49);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyInviteBtn, 50);
        sViewsWithIds.put(com.bcm.hiface.R.id.familyInviteGroup, 51);
        sViewsWithIds.put(com.bcm.hiface.R.id.fansGroupLayout, 52);
        sViewsWithIds.put(com.bcm.hiface.R.id.anchorHeadIv, 53);
        sViewsWithIds.put(com.bcm.hiface.R.id.myHeadIv, 54);
        sViewsWithIds.put(com.bcm.hiface.R.id.fansGroupNameTv, 55);
        sViewsWithIds.put(com.bcm.hiface.R.id.fansGroupLevel, 56);
        sViewsWithIds.put(com.bcm.hiface.R.id.fansGroupTipsTv, 57);
        sViewsWithIds.put(com.bcm.hiface.R.id.cl_affinity, 58);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_affinity_left, 59);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_affinity_right, 60);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_go, 61);
        sViewsWithIds.put(com.bcm.hiface.R.id.affinityView1, 62);
        sViewsWithIds.put(com.bcm.hiface.R.id.affinityView2, 63);
        sViewsWithIds.put(com.bcm.hiface.R.id.affinityView3, 64);
        sViewsWithIds.put(com.bcm.hiface.R.id.affinityView4, 65);
        sViewsWithIds.put(com.bcm.hiface.R.id.view1, 66);
        sViewsWithIds.put(com.bcm.hiface.R.id.bottomLL, 67);
        sViewsWithIds.put(com.bcm.hiface.R.id.aiteTaTv, 68);
        sViewsWithIds.put(com.bcm.hiface.R.id.goLiveRoomTv, 69);
        sViewsWithIds.put(com.bcm.hiface.R.id.view3, 70);
        sViewsWithIds.put(com.bcm.hiface.R.id.followLl, 71);
        sViewsWithIds.put(com.bcm.hiface.R.id.followIv, 72);
        sViewsWithIds.put(com.bcm.hiface.R.id.followTv, 73);
        sViewsWithIds.put(com.bcm.hiface.R.id.sendGift, 74);
        sViewsWithIds.put(com.bcm.hiface.R.id.gift, 75);
        sViewsWithIds.put(com.bcm.hiface.R.id.view2, 76);
        sViewsWithIds.put(com.bcm.hiface.R.id.messageLl, 77);
        sViewsWithIds.put(com.bcm.hiface.R.id.headIv, 78);
        sViewsWithIds.put(com.bcm.hiface.R.id.cpHeadIv, 79);
        sViewsWithIds.put(com.bcm.hiface.R.id.cpIconIv, 80);
        sViewsWithIds.put(com.bcm.hiface.R.id.addAttentionBtn, 81);
        sViewsWithIds.put(com.bcm.hiface.R.id.anchorTv, 82);
        // Slot 83 is the highest index in the table, which is why the array is sized 84 below.
        sViewsWithIds.put(com.bcm.hiface.R.id.ivWish, 83);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: builds the slot array for root, then delegates to the private
     * constructor that casts and distributes it.
     */
    public LiveUserCardDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 84 is the highest slot, 83, plus one, so every index put into sViewsWithIds fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor's parameter list exactly, and each cast
     * throws ClassCastException if the view in that slot has another type.
     */
    private LiveUserCardDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none registered, onFieldChange below
        // has nothing to react to. Slots 2 and 3 are wrapped in nested bindings only when
        // non-null; otherwise the parent receives null for them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[81]
            , (com.zy.gamapp.family.affinity.AffinityHeadView) bindings[62]
            , (com.zy.gamapp.family.affinity.AffinityHeadView) bindings[63]
            , (com.zy.gamapp.family.affinity.AffinityHeadView) bindings[64]
            , (com.zy.gamapp.family.affinity.AffinityHeadView) bindings[65]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[68]
            , (com.tencent.qcloud.tim.uikit.component.CircleImageView) bindings[53]
            , (com.tencent.qcloud.tuicore.view.AnchorLiveMsgView) bindings[15]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[82]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[39]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[37]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , bindings[2] != null ? com.zy.gamapp.databinding.CardComponentFamilyLevelBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[36]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[69]
            , (com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel) bindings[78]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , bindings[3] != null ? com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarageTalkTalkChatInviteOnSeatBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[41]
            , (com.zy.gamapp.widgets.NearbyImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[77]
            , (com.tencent.qcloud.tim.uikit.component.CircleImageView) bindings[54]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[70]
            );
        // The parent takes no parameter for slot 0, the root ConstraintLayout, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain view tag on the root, and on the inherited cardLayout next, before
        // setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        cardLayout.setTag(null);
        // Attaches this binding to root so that a later lookup on that view can find it.
        setRootTag(root);
        // The field initializer has set every bit of mDirtyFlags by this point; invalidateAll
        // narrows it to bit 0 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for a rebind; with no variables, bit 0 is the only flag
     * this class uses.
     */
    @Override
    public void invalidateAll() {
        // The write happens under the instance lock, matching the read in hasPendingBindings and
        // the reset in executeBindings; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flag, not the two included bindings. It returns true from
     * construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the value is neither stored nor checked. The method reports true for
     * every id, and a null value behaves the same.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so a field change never marks this binding dirty, and false means no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a binding pass only resets the dirty flags to zero, so
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
