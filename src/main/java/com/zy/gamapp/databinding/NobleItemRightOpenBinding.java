/*
 * Holds typed references to the views of the noble_item_right_open layout, whose root is a
 * LinearLayoutCompat. inflate creates the view tree and hands its root to bind. bind looks up
 * twelve child views by id in a fixed order and, if all are found, builds the binding with final
 * fields. The first missing id stops the search and ends in a NullPointerException naming that id.
 * getRoot returns the root view, which is also exposed as cPanel.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NobleItemRightOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind assigns the root to both.
   */
  @NonNull
  public final LinearLayoutCompat cPanel;

  @NonNull
  public final AppCompatTextView lastInfo;

  @NonNull
  public final View navigationBarSpace;

  @NonNull
  public final CheckBox neverRemindCb;

  @NonNull
  public final ConstraintLayout nobleContainer;

  @NonNull
  public final LinearLayoutCompat openContainer;

  @NonNull
  public final AppCompatTextView openInfo;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final AppCompatTextView rightOpen;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView titleIcon;

  private NobleItemRightOpenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cPanel, @NonNull AppCompatTextView lastInfo,
      @NonNull View navigationBarSpace, @NonNull CheckBox neverRemindCb,
      @NonNull ConstraintLayout nobleContainer, @NonNull LinearLayoutCompat openContainer,
      @NonNull AppCompatTextView openInfo, @NonNull LinearLayout protocolLl,
      @NonNull TextView protocolTv, @NonNull AppCompatTextView rightOpen,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView titleIcon) {
    this.rootView = rootView;
    this.cPanel = cPanel;
    this.lastInfo = lastInfo;
    this.navigationBarSpace = navigationBarSpace;
    this.neverRemindCb = neverRemindCb;
    this.nobleContainer = nobleContainer;
    this.openContainer = openContainer;
    this.openInfo = openInfo;
    this.protocolLl = protocolLl;
    this.protocolTv = protocolTv;
    this.rightOpen = rightOpen;
    this.subTitle = subTitle;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NobleItemRightOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NobleItemRightOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.noble_item_right_open, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NobleItemRightOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break leaves this block with id set to the failed lookup, skipping the constructor call.
    missingId: {
      // The root itself serves as cPanel; a root of another type fails this cast with
      // ClassCastException before any lookup.
      LinearLayoutCompat cPanel = (LinearLayoutCompat) rootView;

      // The order matters for which id gets reported: if several views are absent, the earliest in
      // this sequence is named.
      id = R.id.lastInfo;
      // findChildViewById returns null when no view with the id is found, which the check below
      // turns into a break.
      AppCompatTextView lastInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastInfo == null) {
        break missingId;
      }

      id = R.id.navigationBarSpace;
      View navigationBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarSpace == null) {
        break missingId;
      }

      id = R.id.never_remind_cb;
      CheckBox neverRemindCb = ViewBindings.findChildViewById(rootView, id);
      if (neverRemindCb == null) {
        break missingId;
      }

      id = R.id.nobleContainer;
      ConstraintLayout nobleContainer = ViewBindings.findChildViewById(rootView, id);
      if (nobleContainer == null) {
        break missingId;
      }

      id = R.id.openContainer;
      LinearLayoutCompat openContainer = ViewBindings.findChildViewById(rootView, id);
      if (openContainer == null) {
        break missingId;
      }

      id = R.id.openInfo;
      AppCompatTextView openInfo = ViewBindings.findChildViewById(rootView, id);
      if (openInfo == null) {
        break missingId;
      }

      id = R.id.protocol_ll;
      LinearLayout protocolLl = ViewBindings.findChildViewById(rootView, id);
      if (protocolLl == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.rightOpen;
      AppCompatTextView rightOpen = ViewBindings.findChildViewById(rootView, id);
      if (rightOpen == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field is non-null.
      return new NobleItemRightOpenBinding((LinearLayoutCompat) rootView, cPanel, lastInfo,
          navigationBarSpace, neverRemindCb, nobleContainer, openContainer, openInfo, protocolLl,
          protocolTv, rightOpen, subTitle, title, titleIcon);
    }
    // getResourceName gives the full name, such as package:id/protocol_tv when the protocol_tv
    // lookup is the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
