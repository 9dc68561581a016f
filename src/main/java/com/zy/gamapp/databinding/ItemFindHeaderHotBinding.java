/*
 * Binds the item_find_header_hot layout, exposing a banner, a topic RecyclerView, a message-tip
 * Group with its background, avatar and text, and several other views as typed fields. Both
 * inflate overloads funnel into bind. Bind checks all eleven ids in a fixed order and builds the
 * binding only when every one is present. Callers then drive the header through these references,
 * and the binding keeps no state beyond them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFindHeaderHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final Group groupMsgTip;

  @NonNull
  public final ImageView ivTipUserHead;

  /**
   * A nested ConstraintLayout distinct from the private root, which stays reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Typed as plain View, so whatever widget carries this id passes without a type mismatch.
   */
  @NonNull
  public final View msgTipBg;

  @NonNull
  public final RecyclerView rcvTopic;

  @NonNull
  public final TextView tvHotTalkTag;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvTopic;

  /**
   * view7 and view8 are also plain Views, so only their presence is checked, not their class.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  private ItemFindHeaderHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerView, @NonNull Group groupMsgTip, @NonNull ImageView ivTipUserHead,
      @NonNull ConstraintLayout layout, @NonNull View msgTipBg, @NonNull RecyclerView rcvTopic,
      @NonNull TextView tvHotTalkTag, @NonNull TextView tvMsgTip, @NonNull TextView tvTopic,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.groupMsgTip = groupMsgTip;
    this.ivTipUserHead = ivTipUserHead;
    this.layout = layout;
    this.msgTipBg = msgTipBg;
    this.rcvTopic = rcvTopic;
    this.tvHotTalkTag = tvHotTalkTag;
    this.tvMsgTip = tvMsgTip;
    this.tvTopic = tvTopic;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the return value is this header's root, not parent.
    View root = inflater.inflate(R.layout.item_find_header_hot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHeaderHotBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // Eleven lookups in sequence: the first null jumps past the return to the error path, and
    // later ids are not checked.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.groupMsgTip;
      // A ConstraintLayout Group is itself a View, so it is found by id like any other child.
      Group groupMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (groupMsgTip == null) {
        break missingId;
      }

      id = R.id.ivTipUserHead;
      ImageView ivTipUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipUserHead == null) {
        break missingId;
      }

      id = R.id.layout;
      // A view under this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.msgTipBg;
      View msgTipBg = ViewBindings.findChildViewById(rootView, id);
      if (msgTipBg == null) {
        break missingId;
      }

      id = R.id.rcvTopic;
      // The inferred RecyclerView type means a mismatched view throws here instead of reaching the
      // missing-view message.
      RecyclerView rcvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopic == null) {
        break missingId;
      }

      id = R.id.tvHotTalkTag;
      TextView tvHotTalkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTalkTag == null) {
        break missingId;
      }

      id = R.id.tvMsgTip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      // Last lookup; passing it means all eleven fields can be filled with non-null values.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, independent of the nested layout field.
      return new ItemFindHeaderHotBinding((ConstraintLayout) rootView, bannerView, groupMsgTip,
          ivTipUserHead, layout, msgTipBg, rcvTopic, tvHotTalkTag, tvMsgTip, tvTopic, view7, view8);
    }
    // If bannerView alone were absent, no other id would be tried, and the message would name
    // bannerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
