/*
 * Wires the conversation fragment's views. A static table places sixteen ids in slots 1 to 16 of a
 * seventeen-slot array, and slot 0 is the root ConstraintLayout. The public constructor has
 * mapBindings fill that array from the root. The private constructor casts every slot into the
 * parent's fields in the parent's parameter order, tags the root and calls invalidateAll. Because
 * nothing is bound, the synchronized dirty flag is the only state that changes.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConversationFragmentDataBindingImpl extends ConversationFragmentDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers set here must match the indexes used in the private constructor. For
        // example, taskBollView is placed at 13 and read back as bindings[13].
        sViewsWithIds.put(com.bcm.hiface.R.id.topView, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.conversation_tabs, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.view, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.conversation_vp, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_clear_unread, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.view2, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.lottieViewContainer, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.lottieAnimView, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.privilege_red_dot, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_sort, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.voice_sayhello_img, 11);
        sViewsWithIds.put(com.bcm.hiface.R.id.container, 12);
        sViewsWithIds.put(com.bcm.hiface.R.id.taskBollView, 13);
        sViewsWithIds.put(com.bcm.hiface.R.id.flBanner, 14);
        sViewsWithIds.put(com.bcm.hiface.R.id.banner, 15);
        sViewsWithIds.put(com.bcm.hiface.R.id.indicator, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConversationFragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConversationFragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The order follows the parent's parameters, not the slots:
        // banner comes first from 15, then container from 12, conversationTabs from 2 and
        // conversationVp from 4.
        super(bindingComponent, root, 0
            , (com.zy.banner.Banner) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zy.gamlib.widgets.CustomTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zy.banner.indicator.CircleIndicator) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.zy.gamapp.ui.wiget.TaskBollView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, leaving hasPendingBindings true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing, since none is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here; the binding pass only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
