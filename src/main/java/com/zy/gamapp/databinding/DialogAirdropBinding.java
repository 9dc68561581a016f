/*
 * Declares the data-binding type for the dialog_airdrop layout, with twenty public view fields and
 * the concrete binding behaviour left to a subclass. The static inflate and bind methods route
 * through ViewDataBinding. ViewDataBinding inflates or maps the layout and returns the
 * implementation registered for R.layout.dialog_airdrop, cast to this type. The overloads without
 * a component argument fill in DataBindingUtil's default component, so every call ends in one of
 * the deprecated overloads.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

public abstract class DialogAirdropBinding extends ViewDataBinding {
  /**
   * These are ConstraintLayout Group helpers that toggle visibility for the sets of views they
   * reference; they are not containers.
   */
  @NonNull
  public final Group groupAll;

  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelaySel;

  @NonNull
  public final ImageView ivDoubt;

  @NonNull
  public final ImageView ivNowSel;

  @NonNull
  public final ImageView ivSendAirdrop;

  @NonNull
  public final RecyclerView rcvAirdrop;

  @NonNull
  public final RecyclerView rcvRecords;

  /**
   * Despite its name, this is a child ConstraintLayout carrying the id rootView, not the layout
   * root. The root of the inflated tree is reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelaySend;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvNowSend;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewTitleBg;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The remaining arguments are stored as
   * the final view fields, in exactly the order the subclass supplies them.
   */
  public DialogAirdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAll, Group groupLeft, Group groupRight, ImageView ivClose, ImageView ivDelaySel,
      ImageView ivDoubt, ImageView ivNowSel, ImageView ivSendAirdrop, RecyclerView rcvAirdrop,
      RecyclerView rcvRecords, ConstraintLayout rootView, TextView tvDelaySend, TextView tvDes1,
      TextView tvDes2, TextView tvNowSend, TextView tvTitle1, TextView tvTitle2, View view,
      View viewSecond, View viewTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAll = groupAll;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.ivClose = ivClose;
    this.ivDelaySel = ivDelaySel;
    this.ivDoubt = ivDoubt;
    this.ivNowSel = ivNowSel;
    this.ivSendAirdrop = ivSendAirdrop;
    this.rcvAirdrop = rcvAirdrop;
    this.rcvRecords = rcvRecords;
    this.rootView = rootView;
    this.tvDelaySend = tvDelaySend;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvNowSend = tvNowSend;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.view = view;
    this.viewSecond = viewSecond;
    this.viewTitleBg = viewTitleBg;
  }

  @NonNull
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_airdrop and returns the binding for the result.
    // With attachToRoot true, root must be non-null.
    return ViewDataBinding.<DialogAirdropBinding>inflateInternal(inflater, R.layout.dialog_airdrop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogAirdropBinding>inflateInternal(inflater, R.layout.dialog_airdrop, null, false, component);
  }

  public static DialogAirdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAirdropBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding.bind resolves the binding for the given layout id. The cast
    // assumes that binding is a subclass of this type.
    return (DialogAirdropBinding)bind(component, view, R.layout.dialog_airdrop);
  }
}
