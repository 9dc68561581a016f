/*
 * Builds the verified-screen binding from a view tree of fourteen slots, one of which holds the
 * binding of an included toolbar layout. Its own state is a dirty-flag word with one bit for
 * toolbar changes and one for full invalidation. Each lifecycle call also forwards to the toolbar
 * binding. So invalidating, checking for pending work, executing and setting a lifecycle owner on
 * this binding all reach the toolbar too.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;

public class VerifiedDataBindingImpl extends VerifiedDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 holds an include tagged tool_bar, whose binding, built from
        // R.layout.tool_bar, goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"tool_bar"}, new int[]{2}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 hold the views with ids. For example, R.id.face_ll goes to slot 6, which
        // the constructor passes on as faceLl.
        sViewsWithIds.put(R.id.profile_iv, 3);
        sViewsWithIds.put(R.id.face_iv, 4);
        sViewsWithIds.put(R.id.profile_ll, 5);
        sViewsWithIds.put(R.id.face_ll, 6);
        sViewsWithIds.put(R.id.realName_et, 7);
        sViewsWithIds.put(R.id.idCardNumber_et, 8);
        sViewsWithIds.put(R.id.submit_btn, 9);
        sViewsWithIds.put(R.id.kefu_tv, 10);
        sViewsWithIds.put(R.id.feedback_tv, 11);
        sViewsWithIds.put(R.id.agreementCb, 12);
        sViewsWithIds.put(R.id.agreement_text, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public VerifiedDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VerifiedDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (ToolBarBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks this binding as the toolbar binding's container. It relies on the toolBar field
        // that the parent constructor just set.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Must come after the toolbar is in place, because invalidateAll also invalidates the
        // toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation flag; the toolbar bit 0x1 is set only through
            // onChangeToolBar.
            mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolBarBinding ToolBar, int fieldId) {
        // Only field id 0 sets the toolbar bit; other field ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing only clears the flags and then runs any
        // pending bindings of the toolbar.
        ViewDataBinding.executeBindingsOn(toolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
}
