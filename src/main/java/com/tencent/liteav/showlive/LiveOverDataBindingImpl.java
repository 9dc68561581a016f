/*
 * Concrete binding for showlive_over_live: it turns the layout into a 36-slot view array and
 * passes the slots to the LiveOverDataBinding constructor in field order. The static table maps 35
 * view ids to slots 1 to 35, and mapBindings fills the array from it. The private constructor then
 * casts each slot, clears the root's tag and registers this binding on the root. After that, a
 * single dirty-flag word, read and written under synchronized(this), is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.tencent.liteav.showlive;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LiveOverDataBindingImpl extends LiveOverDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are array indexes, not the constructor's parameter order: ageTv sits
        // in slot 7 yet is the first view argument, and btnThank sits in slot 35 yet is the
        // second. Adding an id means adding a slot, raising the size passed to mapBindings and
        // adding a matching constructor argument.
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.goBackBtn, 2);
        sViewsWithIds.put(R.id.timeTv, 3);
        sViewsWithIds.put(R.id.headIv, 4);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.ageTv, 7);
        sViewsWithIds.put(R.id.levelTv, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.growthValueLl, 11);
        sViewsWithIds.put(R.id.imageView1, 12);
        sViewsWithIds.put(R.id.growthValueTv, 13);
        sViewsWithIds.put(R.id.incomeLl, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.incomeTv, 16);
        sViewsWithIds.put(R.id.watchNumberLl, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
        sViewsWithIds.put(R.id.watchNumberTv, 19);
        sViewsWithIds.put(R.id.liveTimeLengthLl, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
        sViewsWithIds.put(R.id.liveTimeLengthTv, 22);
        sViewsWithIds.put(R.id.followLl, 23);
        sViewsWithIds.put(R.id.imageView5, 24);
        sViewsWithIds.put(R.id.followTv, 25);
        sViewsWithIds.put(R.id.giftNumberLl, 26);
        sViewsWithIds.put(R.id.imageView6, 27);
        sViewsWithIds.put(R.id.giftNumberTv, 28);
        sViewsWithIds.put(R.id.fansGroupNumLL, 29);
        sViewsWithIds.put(R.id.imageView9, 30);
        sViewsWithIds.put(R.id.fansGroupNumTv, 31);
        sViewsWithIds.put(R.id.fansGroupViewLl, 32);
        sViewsWithIds.put(R.id.imageView10, 33);
        sViewsWithIds.put(R.id.fansGroupViewTv, 34);
        sViewsWithIds.put(R.id.btnThank, 35);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so bindings are pending from construction on, and invalidateAll then
     * narrows the word to 0x1.
     */
    private long mDirtyFlags = -1L;

    // ================================================================================
    //            Constructor
    // ================================================================================

    public LiveOverDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 36 is one slot for the root at index 0 plus the 35 table slots, so it must stay
        // one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private LiveOverDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the casts in base-constructor order. For example,
        // bindings[2], the goBackBtn slot, is cast to ImageView and lands in goBackBtn because it
        // is the eleventh view argument.
        super(bindingComponent, root, 0
                , (com.zy.gamlib.widgets.RadiusTextView) bindings[7]
                , (com.zy.gamlib.widgets.RadiusTextView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (com.tencent.qcloud.tuicore.view.AnchorLiveMsgView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ScrollView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.zy.gamlib.widgets.RadiusTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[19]
        );
        // Slot 0 holds the root ConstraintLayout; clearing its tag and then calling setRootTag
        // leaves the root tagged with this binding, so the binding can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set only after every field is assigned; requestRebind
        // then schedules a pass that only clears the flag.
        invalidateAll();
    }

    // ================================================================================
    //            Methods
    // ================================================================================

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending, because hasPendingBindings only
            // compares the word with 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings take, so a
        // change made on one thread is seen by the next check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and returns true without storing the value; this class declares
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole rebind, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
