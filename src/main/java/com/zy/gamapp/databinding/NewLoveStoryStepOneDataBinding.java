/*
 * Declares the typed handle for the activity_new_love_story_step_one layout and the static entry
 * points that create one. Every inflate and bind overload ends in a ViewDataBinding helper keyed
 * by that layout id. That helper builds the concrete subclass, which passes the four image views
 * into the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() first.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.activity_new_love_story_step_one; NewLoveStoryStepOneDataBindingImpl supplies the views.
 */
public abstract class NewLoveStoryStepOneDataBinding extends ViewDataBinding {
  /**
   * Image views resolved by the subclass and assigned once in the constructor; being final, a
   * binding never points at a different view afterwards.
   */
  @NonNull
  public final android.widget.ImageView loveStatus1Iv;

  @NonNull
  public final android.widget.ImageView loveStatus2Iv;

  @NonNull
  public final android.widget.ImageView loveStatus3Iv;

  @NonNull
  public final android.widget.ImageView loveStatus4Iv;

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
   * tracks, which NewLoveStoryStepOneDataBindingImpl passes as 0.
   */
  protected NewLoveStoryStepOneDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView loveStatus1Iv, android.widget.ImageView loveStatus2Iv,
      android.widget.ImageView loveStatus3Iv, android.widget.ImageView loveStatus4Iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loveStatus1Iv = loveStatus1Iv;
    this.loveStatus2Iv = loveStatus2Iv;
    this.loveStatus3Iv = loveStatus3Iv;
    this.loveStatus4Iv = loveStatus4Iv;
  }

  /**
   * Preferred way to inflate with a parent: attachToRoot decides whether the new root is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static NewLoveStoryStepOneDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NewLoveStoryStepOneDataBinding>inflateInternal(inflater, R.layout.activity_new_love_story_step_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewLoveStoryStepOneDataBinding>inflateInternal(inflater, R.layout.activity_new_love_story_step_one, null, false, component);
  }

  /**
   * The cast of the generic bind result holds only when the view was inflated from
   * activity_new_love_story_step_one.
   */
  @Deprecated
  public static NewLoveStoryStepOneDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewLoveStoryStepOneDataBinding)bind(component, view, R.layout.activity_new_love_story_step_one);
  }
}
