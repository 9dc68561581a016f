/*
 * Binds the views of the detail screen layout. A static table gives 39 view IDs their array slots,
 * and the public constructor has mapBindings walk the view tree into a 40-slot array. The private
 * constructor then hands each slot to the superclass and keeps the root view. The layout has no
 * variables or expressions, so a single dirty flag only records whether a rebind is pending. The
 * constructor sets that flag through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings clears it under the instance lock.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class DynamicDetailDataBindingImpl extends DynamicDetailDataBinding  {

    /**
     * Null tells mapBindings that there are no included layouts, so it skips include handling.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view ID and each value is the slot where mapBindings stores that view, so
        // top_view lands in bindings[1]. Slots start at 1 because slot 0 is kept for the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.content_ll, 2);
        sViewsWithIds.put(R.id.banner_fl, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.topic_tag, 6);
        sViewsWithIds.put(R.id.time_address_tv, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.comment_title_tv, 9);
        sViewsWithIds.put(R.id.comment_total_num_tv, 10);
        sViewsWithIds.put(R.id.comment_eys_iv, 11);
        sViewsWithIds.put(R.id.self_like_title_tv, 12);
        sViewsWithIds.put(R.id.self_like_num_tv, 13);
        sViewsWithIds.put(R.id.self_gift_title_tv, 14);
        sViewsWithIds.put(R.id.self_gift_num_tv, 15);
        sViewsWithIds.put(R.id.comment_fl, 16);
        sViewsWithIds.put(R.id.comment_rcv, 17);
        sViewsWithIds.put(R.id.like_rcv, 18);
        sViewsWithIds.put(R.id.gift_rcv, 19);
        sViewsWithIds.put(R.id.back_iv, 20);
        sViewsWithIds.put(R.id.headIv, 21);
        sViewsWithIds.put(R.id.iv_official, 22);
        sViewsWithIds.put(R.id.nicknameTv, 23);
        sViewsWithIds.put(R.id.more_iv, 24);
        sViewsWithIds.put(R.id.comment_tv, 25);
        sViewsWithIds.put(R.id.gift_ll, 26);
        sViewsWithIds.put(R.id.gif_iv, 27);
        sViewsWithIds.put(R.id.gif_num_tv, 28);
        sViewsWithIds.put(R.id.like_ll, 29);
        sViewsWithIds.put(R.id.like_iv, 30);
        sViewsWithIds.put(R.id.like_num_tv, 31);
        sViewsWithIds.put(R.id.comment_ll, 32);
        sViewsWithIds.put(R.id.comment_iv, 33);
        sViewsWithIds.put(R.id.comment_num_tv, 34);
        sViewsWithIds.put(R.id.comment_cl, 35);
        sViewsWithIds.put(R.id.comment_et, 36);
        sViewsWithIds.put(R.id.send_btn, 37);
        sViewsWithIds.put(R.id.emoji_iv, 38);
        sViewsWithIds.put(R.id.emoji_fl, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DynamicDetailDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 slots cover the root at 0 plus indices 1 to 39 from sViewsWithIds. Adding an
        // index above 39 would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private DynamicDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view in that slot. For example, back_iv maps to 20, so bindings[20]
        // goes first as an ImageView, and a view of another type would throw ClassCastException.
        // The 0 is the number of observable fields this binding watches.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (com.zy.banner.Banner) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (com.zy.gamapp.widgets.CustomRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (com.zy.gamapp.widgets.CustomRecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (com.zy.gamapp.widgets.CustomRecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zy.gamapp.widgets.LabelsView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the layout root, which mapBindings places by the root's own tag rather than
        // through sViewsWithIds.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so setRootTag can then store this binding
        // on the root for later lookup from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this instance's lock in all three methods, so this
        // reset cannot interleave with the clear in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag bit used; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any variableId, since there are no variable
        // fields to store the value in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only clears the dirty flag, after which
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
