/*
 * Holds typed references for the activity_new_love_story_step_two layout: an EditText, a
 * RecyclerView, four TextViews, a plain View and a nested ToolBarBinding. Instances come only from
 * the static inflate and bind overloads. These route through ViewDataBinding with this layout id,
 * and the resulting subclass hands the resolved views to the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Data-binding class for R.layout.activity_new_love_story_step_two; NewLoveStoryStepTwoDataBindingImpl supplies the views.
 */
public abstract class NewLoveStoryStepTwoDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText contentEt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRcv;

  @NonNull
  public final android.widget.TextView storyLengthTv;

  @NonNull
  public final android.widget.TextView submitBtn;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView3;

  /**
   * Nested binding for the included toolbar rather than a View; code that needs the toolbar's root
   * or children goes through this object.
   */
  @NonNull
  public final com.zy.gamapp.databinding.ToolBarBinding toolBar;

  @NonNull
  public final android.view.View view1;

  /**
   * Assigns each view once; all fields are final, so the set of views is fixed for the life of the
   * binding.
   */
  protected NewLoveStoryStepTwoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText contentEt,
      androidx.recyclerview.widget.RecyclerView photoRcv,
      android.widget.TextView storyLengthTv,
      android.widget.TextView submitBtn,
      android.widget.TextView textView1,
      android.widget.TextView textView3,
      com.zy.gamapp.databinding.ToolBarBinding toolBar,
      android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.photoRcv = photoRcv;
    this.storyLengthTv = storyLengthTv;
    this.submitBtn = submitBtn;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.toolBar = toolBar;
    this.view1 = view1;
  }

  /**
   * Preferred inflate with a parent; it forwards the default component to the four-argument
   * overload.
   */
  @NonNull
  public static NewLoveStoryStepTwoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: the deprecated overload is called with a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static NewLoveStoryStepTwoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  @NonNull
  public static NewLoveStoryStepTwoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLoveStoryStepTwoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NewLoveStoryStepTwoDataBinding>inflateInternal(inflater, R.layout.activity_new_love_story_step_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewLoveStoryStepTwoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewLoveStoryStepTwoDataBinding>inflateInternal(inflater, R.layout.activity_new_love_story_step_two, null, false, component);
  }

  /**
   * Casts the generic ViewDataBinding.bind result to this type, so the view must come from
   * activity_new_love_story_step_two.
   */
  @Deprecated
  public static NewLoveStoryStepTwoDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewLoveStoryStepTwoDataBinding)bind(component, view, R.layout.activity_new_love_story_step_two);
  }
}
