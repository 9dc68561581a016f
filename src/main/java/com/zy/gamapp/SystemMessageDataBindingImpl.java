/*
 * Connects the system message layout to SystemMessageDataBinding. It maps the root, an included
 * tool bar and three id'd views into five slots. The tool bar binding is observed as local field 0
 * and registered as a contained binding. Invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to that nested binding. This binding has no expressions of its own,
 * so its rebind only clears flags and then binds the tool bar.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class SystemMessageDataBindingImpl extends SystemMessageDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots hold the root, the included tool bar and three id'd views. The setIncludes
        // call says the view in slot 0 contains a tool_bar include, whose binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.system_message_rv, 2);
        sViewsWithIds.put(R.id.no_chat_view, 3);
        sViewsWithIds.put(R.id.llService, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SystemMessageDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SystemMessageDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding is watched as local field 0.
        // onFieldChange routes that field to onChangeInclude.
        super(bindingComponent, root, 1
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout) bindings[2]
            );
        // Registers the tool bar binding as a child, so its rebinds follow this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, after construction the flags are 0x2. If the tool bar then reports
                // a change to all fields, they become 0x3, and executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; without this, its views would keep stale values after a
        // full refresh.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be zero while the tool bar still has work queued, so both
        // are checked.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the tool bar, so its LiveData observers share this binding's
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zy.gamapp.databinding.ToolBarBinding Include, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // The tool bar's pending bindings run after this binding clears its own flags.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
