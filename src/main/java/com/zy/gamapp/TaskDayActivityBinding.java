/*
 * Exposes typed, non-null references to the views of the activity_task_day layout and provides the
 * static entry points that create such a binding. The fields cover one ImageView, four
 * RecyclerViews, four TextViews, one RelativeLayout and the binding of an included tool bar
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload ends in ViewDataBinding.bind with it. The concrete subclass finds the views
 * and hands them to the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ToolBarBinding;

public abstract class TaskDayActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rcvCommonwealTask;

  @NonNull
  public final RecyclerView rcvDayTask;

  @NonNull
  public final RecyclerView rcvLiveTask;

  @NonNull
  public final RecyclerView rcvNewTask;

  /**
   * This is a binding object rather than a view, so the included layout's own views are reached
   * through it, and the subclass rebinds it together with this binding.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvCommonweal;

  @NonNull
  public final RelativeLayout tvCommonwealRl;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNew;

  /**
   * Only stores the views it is given. _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve, and the subclass passes 1 here for the tool bar binding.
   */
  public TaskDayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, RecyclerView rcvCommonwealTask, RecyclerView rcvDayTask,
      RecyclerView rcvLiveTask, RecyclerView rcvNewTask, ToolBarBinding toolBar,
      TextView tvCommonweal, RelativeLayout tvCommonwealRl, TextView tvDay, TextView tvLive,
      TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.rcvCommonwealTask = rcvCommonwealTask;
    this.rcvDayTask = rcvDayTask;
    this.rcvLiveTask = rcvLiveTask;
    this.rcvNewTask = rcvNewTask;
    this.toolBar = toolBar;
    this.tvCommonweal = tvCommonweal;
    this.tvCommonwealRl = tvCommonwealRl;
    this.tvDay = tvDay;
    this.tvLive = tvLive;
    this.tvNew = tvNew;
  }

  /**
   * Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
   * called, and then delegates to the four-argument overload.
   */
  @NonNull
  public static TaskDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static TaskDayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater.inflate, attachToRoot true adds the inflated tree to root, while false
   * uses root only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static TaskDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_task_day, root, attachToRoot, component);
  }

  /**
   * With a null parent, the layout attributes of the root element have no parent to apply them.
   */
  @Deprecated
  @NonNull
  public static TaskDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_task_day, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_task_day and builds the binding over it without
   * inflating anything.
   */
  public static TaskDayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching binding class for the given view.
   */
  @Deprecated
  public static TaskDayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskDayActivityBinding)bind(component, view, R.layout.activity_task_day);
  }
}
