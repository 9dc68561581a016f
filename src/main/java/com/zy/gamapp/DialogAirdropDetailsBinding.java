/*
 * Typed access to the views of R.layout.dialog_airdrop_details: two ImageViews, a RecyclerView and
 * two TextViews. Every static factory ends in ViewDataBinding with that layout id, and the library
 * constructs the concrete subclass. That subclass passes the found views into the protected
 * constructor, which keeps them in final fields. The overloads without a component argument supply
 * DataBindingUtil's default.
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
 * Data-binding class for R.layout.dialog_airdrop_details; DialogAirdropDetailsBindingImpl supplies the views.
 */
public abstract class DialogAirdropDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvAirdrop;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvNickName;

  /**
   * Subclasses pass views in parameter order. Swapping two views of the same type, such as ivBack
   * and ivHead, would compile but point the fields at the wrong views.
   */
  protected DialogAirdropDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivHead,
      androidx.recyclerview.widget.RecyclerView rcvAirdrop,
      android.widget.TextView tvDes,
      android.widget.TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rcvAirdrop = rcvAirdrop;
    this.tvDes = tvDes;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static DialogAirdropDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAirdropDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAirdropDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAirdropDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAirdropDetailsBinding>inflateInternal(inflater, R.layout.dialog_airdrop_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAirdropDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAirdropDetailsBinding>inflateInternal(inflater, R.layout.dialog_airdrop_details, null, false, component);
  }

  @Deprecated
  public static DialogAirdropDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAirdropDetailsBinding)bind(component, view, R.layout.dialog_airdrop_details);
  }
}
