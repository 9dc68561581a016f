/*
 * Fills the fields of TRTCVoiceCallDataBinding for the layout activity_call_voice and runs its
 * rebind cycle. Two static tables describe the layout: sIncludes puts two included layouts inside
 * the view in slot 1, and sViewsWithIds maps view ids to slots 4 to 49. The public constructor has
 * mapBindings walk the view tree into a 50-slot array. The private constructor casts each slot
 * into the matching superclass parameter, registers the two nested bindings and schedules a first
 * pass. The layout declares no variables, so the dirty flags only record which include, or the
 * whole layout, needs rebinding.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.BR;
import com.bcm.hiface.R;

@SuppressWarnings("unchecked")
public class TRTCVoiceCallDataBindingImpl extends TRTCVoiceCallDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 50 is the total slot count: slot 0 holds the root FrameLayout, slot 1 clFullCall, slots
        // 2 and 3 the includes, and slots 4 to 49 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Names, slot numbers and layout ids line up by position: layout_top_tip goes to slot 2,
        // which the constructor reads as includeTip, and view_call_money_countdown goes to slot 3,
        // read as includeMoney.
        sIncludes.setIncludes(1, 
            new String[] {"layout_top_tip", "view_call_money_countdown"},
            new int[] {2, 3},
            new int[] {R.layout.layout_top_tip,
                R.layout.view_call_money_countdown});
        // Each value is the slot the constructor later casts; for example R.id.banner maps to 5,
        // and bindings[5] is passed as the Banner argument, so a number and its cast must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.guide_indicator, 6);
        sViewsWithIds.put(R.id.shade_sponsor, 7);
        sViewsWithIds.put(R.id.iv_video_small, 8);
        sViewsWithIds.put(R.id.imgSpeaker, 9);
        sViewsWithIds.put(R.id.group_inviting, 10);
        sViewsWithIds.put(R.id.group_sponsor, 11);
        sViewsWithIds.put(R.id.img_sponsor_avatar, 12);
        sViewsWithIds.put(R.id.iv_official, 13);
        sViewsWithIds.put(R.id.tv_sponsor_user_name, 14);
        sViewsWithIds.put(R.id.ivCloseMute, 15);
        sViewsWithIds.put(R.id.tv_sponsor_city, 16);
        sViewsWithIds.put(R.id.tv_sponsor_voice_tag, 17);
        sViewsWithIds.put(R.id.tv_network, 18);
        sViewsWithIds.put(R.id.clCallFree, 19);
        sViewsWithIds.put(R.id.ivCard, 20);
        sViewsWithIds.put(R.id.tv_card_num_show, 21);
        sViewsWithIds.put(R.id.tvFreeTime, 22);
        sViewsWithIds.put(R.id.tvFreeTimeDes, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.ll_money, 25);
        sViewsWithIds.put(R.id.iv_cost_card, 26);
        sViewsWithIds.put(R.id.tv_card_num, 27);
        sViewsWithIds.put(R.id.call_cost_tv, 28);
        sViewsWithIds.put(R.id.svga_player, 29);
        sViewsWithIds.put(R.id.animView, 30);
        sViewsWithIds.put(R.id.tvCharging, 31);
        sViewsWithIds.put(R.id.ll_mute, 32);
        sViewsWithIds.put(R.id.img_mute, 33);
        sViewsWithIds.put(R.id.tvMute, 34);
        sViewsWithIds.put(R.id.ll_hangup, 35);
        sViewsWithIds.put(R.id.img_hangup, 36);
        sViewsWithIds.put(R.id.ll_gift_face, 37);
        sViewsWithIds.put(R.id.img_gift_face, 38);
        sViewsWithIds.put(R.id.ll_dialing, 39);
        sViewsWithIds.put(R.id.img_dialing, 40);
        sViewsWithIds.put(R.id.free_tag_iv, 41);
        sViewsWithIds.put(R.id.bottom, 42);
        sViewsWithIds.put(R.id.giftNumberView, 43);
        sViewsWithIds.put(R.id.clTopCall, 44);
        sViewsWithIds.put(R.id.ivTopHead, 45);
        sViewsWithIds.put(R.id.tvName, 46);
        sViewsWithIds.put(R.id.tvCallTips, 47);
        sViewsWithIds.put(R.id.ivHangup, 48);
        sViewsWithIds.put(R.id.ivAnswer, 49);
    }
    /**
     * The root view comes from slot 0; the superclass has no field for it, so it is kept here only
     * to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TRTCVoiceCallDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 50 passed to mapBindings must match the size used for sIncludes, and every
        // slot number above must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private TRTCVoiceCallDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is includeTip and index 1 is
        // includeMoney, matching the cases in onFieldChange. The casts follow the superclass
        // constructor's parameter order, and a slot cast to the wrong type throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.tencent.qgame.animplayer.AnimView) bindings[30]
            , (com.zy.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (com.zy.gamapp.widgets.GiftNumberView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.zy.banner.indicator.CircleIndicator) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.zy.gamapp.databinding.ViewCallMoneyCountdownBinding) bindings[3]
            , (com.zy.gamapp.databinding.LayoutTopTipBinding) bindings[2]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            );
        this.clFullCall.setTag(null);
        // Registers each nested binding as a child, so a change in it is reported back through
        // onFieldChange.
        setContainedBinding(this.includeMoney);
        setContainedBinding(this.includeTip);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones; it replaces that
        // value with the invalidateAll bit alone and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation; bits 0 and 1 are set only by onChangeIncludeTip
                // and onChangeIncludeMoney.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, because their views are refreshed only
        // through their own dirty flags.
        includeTip.invalidateAll();
        includeMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set, or otherwise if either
        // include still has pending bindings; the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTip.hasPendingBindings()) {
            return true;
        }
        if (includeMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared for this layout, so any id is accepted, nothing is stored,
            // and the result is true whatever is passed.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which the nested binding is observed: 0 for includeTip
        // and 1 for includeMoney; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTip(((com.zy.gamapp.databinding.LayoutTopTipBinding) object), fieldId);
            case 1 :
                return onChangeIncludeMoney(((com.zy.gamapp.databinding.ViewCallMoneyCountdownBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTip(com.zy.gamapp.databinding.LayoutTopTipBinding IncludeTip, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0; a change to a single field of the
        // include returns false and leaves this binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMoney(com.zy.gamapp.databinding.ViewCallMoneyCountdownBinding IncludeMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All flags are cleared before the work starts, so a change raised while the includes run
        // sets a fresh bit and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is running the pending
        // bindings of the includes, the tip layout first.
        executeBindingsOn(includeTip);
        executeBindingsOn(includeMoney);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTip
        flag 1 (0x2L): includeMoney
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so any lifecycle-aware data they observe follows
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTip.setLifecycleOwner(lifecycleOwner);
        includeMoney.setLifecycleOwner(lifecycleOwner);
    }
}
