/*
 * Builds the concrete binding for activity_topic_details. mapBindings fills a 15-slot array with
 * the root at 0 and fourteen ids at slots 1 to 14, and the private constructor casts each slot to
 * its view type and passes it to TopicDetailsBinding. With no variables or observable fields, a
 * rebind only sets mDirtyFlags in invalidateAll and clears it in executeBindings.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Binding for R.layout.activity_topic_details with no bound variables.
 */
public class TopicDetailsBindingImpl extends TopicDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers give the order of the arguments in the super call. For example, R.id.tabLayout
    // is slot 6 and is cast to SlidingTabLayout, and R.id.viewPager is slot 14 and is cast to
    // ViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarLayout, 1);
    sViewsWithIds.put(R.id.clLabelsView, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.ivTopicBg, 4);
    sViewsWithIds.put(R.id.ivTopicIcon, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tvDynamicNum, 8);
    sViewsWithIds.put(R.id.tvPushTopic, 9);
    sViewsWithIds.put(R.id.tvTitle, 10);
    sViewsWithIds.put(R.id.tvTopicDes, 11);
    sViewsWithIds.put(R.id.tvTopicTitle, 12);
    sViewsWithIds.put(R.id.viewMask, 13);
    sViewsWithIds.put(R.id.viewPager, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Holds -1L only until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public TopicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root plus the 14 mapped ids, enough for bindings[14].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private TopicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (androidx.viewpager.widget.ViewPager) bindings[14]
        );
    // The cast throws ClassCastException unless the layout root is a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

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
      // Non-zero means invalidateAll ran after the last executeBindings pass.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores every variable id and returns true without changing any state.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, since no view values are bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
