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
  protected NewLoveStoryStepOneDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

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

  @Deprecated
  public static NewLoveStoryStepOneDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewLoveStoryStepOneDataBinding)bind(component, view, R.layout.activity_new_love_story_step_one);
  }
}
