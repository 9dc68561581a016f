/*
 * Declares the data-binding type for activity_party_room_search: a ViewDataBinding whose final
 * fields hold the layout's nine views that carry ids. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind;
 * these produce the concrete subclass for the layout. The overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.ClearEditText;

public abstract class ActivityPartyRoomSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edClear;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Public so the concrete subclass can pass in the views it resolved from the layout.
   * _localFieldCount goes to ViewDataBinding as the count of observable local fields it tracks.
   */
  public ActivityPartyRoomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edClear, Group historyGroup, ProgressBar progressBar, RecyclerView rvHistory,
      RecyclerView rvResults, ImageView toolbarBackAll, TextView tvClearHistory,
      TextView tvHistoryTitle, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edClear = edClear;
    this.historyGroup = historyGroup;
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.rvResults = rvResults;
    this.toolbarBackAll = toolbarBackAll;
    this.tvClearHistory = tvClearHistory;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityPartyRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the deprecated overload below
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPartyRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartyRoomSearchBinding>inflateInternal(inflater, R.layout.activity_party_room_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartyRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPartyRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityPartyRoomSearchBinding>inflateInternal(inflater, R.layout.activity_party_room_search, null, false, component);
  }

  public static ActivityPartyRoomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPartyRoomSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this abstract type.
    return (ActivityPartyRoomSearchBinding)bind(component, view, R.layout.activity_party_room_search);
  }
}
