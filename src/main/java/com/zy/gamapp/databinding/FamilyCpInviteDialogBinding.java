/*
 * Declares the data-binding holder for the dialog_family_cp_invite layout, exposing fourteen
 * views: eight image views, five text views and one plain view. Construction is left to the
 * concrete subclass that the data binding library creates. The static inflate and bind methods
 * pass this layout id to the library and return its result as this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class FamilyCpInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivGifBg;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSuc;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final ImageView ivUserHead1;

  @NonNull
  public final ImageView ivUserHead2;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final View viewBg;

  /**
   * Parameters come in alphabetical field order, not layout order. FamilyCpInviteDialogBindingImpl
   * maps its slot array onto them by position, so any reordering here must be matched there.
   */
  public FamilyCpInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivGif, ImageView ivGifBg, ImageView ivReject, ImageView ivSuc,
      ImageView ivUnit, ImageView ivUserHead1, ImageView ivUserHead2, TextView tvGiftName,
      TextView tvGiftPrice, TextView tvTime, TextView tvUserName1, TextView tvUserName2,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGif = ivGif;
    this.ivGifBg = ivGifBg;
    this.ivReject = ivReject;
    this.ivSuc = ivSuc;
    this.ivUnit = ivUnit;
    this.ivUserHead1 = ivUserHead1;
    this.ivUserHead2 = ivUserHead2;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvTime = tvTime;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FamilyCpInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyCpInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyCpInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyCpInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal supplies the return type, so no cast is written; the
    // component may be null.
    return ViewDataBinding.<FamilyCpInviteDialogBinding>inflateInternal(inflater, R.layout.dialog_family_cp_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FamilyCpInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyCpInviteDialogBinding>inflateInternal(inflater, R.layout.dialog_family_cp_invite, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FamilyCpInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_family_cp_invite view tree; the inherited bind returns a
    // general ViewDataBinding, hence the cast.
    return (FamilyCpInviteDialogBinding)bind(component, view, R.layout.dialog_family_cp_invite);
  }
}
