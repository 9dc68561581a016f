/*
 * Concrete binding for activity_release_news whose constructor maps the root LinearLayout and
 * eight id-tagged views. It converts the titleBar view into a ToolBarBinding and forwards all of
 * them to ReleaseNewsDataBinding. With no variables to bind, its remaining methods only set, test
 * and clear the dirty flag.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Binding for R.layout.activity_release_news with no bound variables.
 */
public class ReleaseNewsDataBindingImpl extends ReleaseNewsDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids are numbered 1 to 8 in the same order as the super constructor's arguments;
    // R.id.titleBar is slot 5, which the constructor wraps with ToolBarBinding.bind.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delete_btn, 1);
    sViewsWithIds.put(R.id.editBlock, 2);
    sViewsWithIds.put(R.id.llLocation, 3);
    sViewsWithIds.put(R.id.photosRv, 4);
    sViewsWithIds.put(R.id.titleBar, 5);
    sViewsWithIds.put(R.id.tvCity, 6);
    sViewsWithIds.put(R.id.video_layout, 7);
    sViewsWithIds.put(R.id.video_player, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ReleaseNewsDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ReleaseNewsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A missing titleBar view yields a null toolbar binding instead of an exception; other missing
    // views pass through as null casts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , bindings[5] != null ? com.zy.gamapp.databinding.ToolBarBinding.bind((View) bindings[5]) : null
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.VideoView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0, the single flag this binding uses, then lets ViewDataBinding schedule
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns true for any id and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
