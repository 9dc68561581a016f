/*
 * Binds the item_link_user layout, a ConstraintLayout item showing a head image, a level image, a
 * mute icon, a link label, a love count, a name and a title. inflate creates the tree and defers
 * to bind. bind resolves the seven children in a fixed order and builds the binding only when all
 * are found. Otherwise it throws NullPointerException with the first missing id's resource name,
 * so partial bindings never reach callers.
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

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLinkUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLinkMute;

  /**
   * Typed as RadiusTextView, so the view with id tvLink must be of that class for bind to succeed.
   */
  @NonNull
  public final RadiusTextView tvLink;

  @NonNull
  public final TextView tvLoveNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has checked every child.
   */
  private ItemLinkUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLinkMute, @NonNull RadiusTextView tvLink,
      @NonNull TextView tvLoveNum, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLinkMute = ivLinkMute;
    this.tvLink = tvLink;
    this.tvLoveNum = tvLoveNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives this layout's root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_link_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkUserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which names the missing view if the block is left by
    // a break.
    int id;
    missingId: {
      // The ids use camelCase names, so these R.id constants must match those exact spellings.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLinkMute;
      ImageView ivLinkMute = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkMute == null) {
        break missingId;
      }

      id = R.id.tvLink;
      // The lookup casts to RadiusTextView. A view of another class with this id throws
      // ClassCastException.
      RadiusTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvLoveNum;
      TextView tvLoveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ItemLinkUserBinding((ConstraintLayout) rootView, ivHead, ivLevel, ivLinkMute,
          tvLink, tvLoveNum, tvName, tvTitle);
    }
    // For example, if only tvTitle is missing, the six earlier lookups succeed and the message
    // names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
