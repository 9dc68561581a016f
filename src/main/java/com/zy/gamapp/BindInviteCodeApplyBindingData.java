/*
 * Holds typed references to the eleven id-carrying parts of the activity_bind_invite_code_apply
 * layout, one of which is the included tool bar held as its own ToolBarBinding, and offers static
 * inflate and bind entry points. Every entry point passes R.layout.activity_bind_invite_code_apply
 * to ViewDataBinding's inflateInternal or bind. The fields are final and assigned once, in the
 * constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.activity_bind_invite_code_apply; BindInviteCodeApplyBindingDataImpl supplies the views.
 */
public abstract class BindInviteCodeApplyBindingData extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bindResultTv;

  @NonNull
  public final android.widget.TextView bindTutorialTv;

  @NonNull
  public final android.widget.TextView bindTv;

  @NonNull
  public final android.widget.TextView dateTv;

  @NonNull
  public final android.widget.TextView genderTv;

  /**
   * This is not a view but the included layout's own binding, so the tool bar's views are reached
   * through it. BindInviteCodeApplyBindingDataImpl builds it with ToolBarBinding.bind on the view
   * with R.id.include, and passes null when that slot is empty.
   */
  @NonNull
  public final com.zy.gamapp.databinding.ToolBarBinding include;

  /**
   * The three EditText fields hold what the user types; the binding has no variables to carry that
   * text, so read it from these views.
   */
  @NonNull
  public final android.widget.EditText nicknameEt;

  @NonNull
  public final android.widget.TextView numTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRcv;

  @NonNull
  public final android.widget.EditText remarkEt;

  @NonNull
  public final android.widget.EditText useridEt;

  /**
   * The parameters follow the field names' alphabetical order, not their order in the layout. The
   * subclass passes 0 for _localFieldCount.
   */
  protected BindInviteCodeApplyBindingData(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bindResultTv,
      android.widget.TextView bindTutorialTv,
      android.widget.TextView bindTv,
      android.widget.TextView dateTv,
      android.widget.TextView genderTv,
      com.zy.gamapp.databinding.ToolBarBinding include,
      android.widget.EditText nicknameEt,
      android.widget.TextView numTv,
      androidx.recyclerview.widget.RecyclerView photoRcv,
      android.widget.EditText remarkEt,
      android.widget.EditText useridEt) {
    // ViewDataBinding is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindResultTv = bindResultTv;
    this.bindTutorialTv = bindTutorialTv;
    this.bindTv = bindTv;
    this.dateTv = dateTv;
    this.genderTv = genderTv;
    this.include = include;
    this.nicknameEt = nicknameEt;
    this.numTv = numTv;
    this.photoRcv = photoRcv;
    this.remarkEt = remarkEt;
    this.useridEt = useridEt;
  }

  /**
   * Uses the default component. The attachToRoot flag decides whether the inflated root is added
   * to root or root only supplies the layout params.
   */
  @NonNull
  public static BindInviteCodeApplyBindingData inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static BindInviteCodeApplyBindingData inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an earlier activity_bind_invite_code_apply inflation, because the lookup
   * is keyed by that layout id.
   */
  @NonNull
  public static BindInviteCodeApplyBindingData bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindInviteCodeApplyBindingData inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The overloads marked deprecated carry out the three public calls above, so they are still
    // needed.
    return ViewDataBinding.<BindInviteCodeApplyBindingData>inflateInternal(inflater, R.layout.activity_bind_invite_code_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindInviteCodeApplyBindingData inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BindInviteCodeApplyBindingData>inflateInternal(inflater, R.layout.activity_bind_invite_code_apply, null, false, component);
  }

  @Deprecated
  public static BindInviteCodeApplyBindingData bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the bind call names this layout id.
    return (BindInviteCodeApplyBindingData)bind(component, view, R.layout.activity_bind_invite_code_apply);
  }
}
