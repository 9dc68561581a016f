/*
 * Wraps the red-packet pop-up layout, exposing its ConstraintLayout root and twelve named views,
 * among them the open and close images, head image, name, remark and look texts, and two animation
 * images. inflate inflates the layout and passes the view to bind, or bind is called directly on
 * an existing view. bind looks up eleven of the views by id; container is the root itself and
 * needs no lookup. An instance is built only once all eleven are found; otherwise bind throws
 * NullPointerException naming the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RlLayoutRedPacketPopBinding implements ViewBinding {
  /**
   * Same object as container; both point at the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animDown;

  @NonNull
  public final AppCompatImageView animUp;

  /**
   * Set from the root itself in bind, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat redPacketAnim;

  @NonNull
  public final ImageView redPacketHuxian;

  @NonNull
  public final ImageView redPacketPopClose;

  @NonNull
  public final ConstraintLayout redPacketPopContent;

  @NonNull
  public final ShapeableImageView redPacketPopHead;

  @NonNull
  public final TextView redPacketPopLook;

  @NonNull
  public final TextView redPacketPopName;

  @NonNull
  public final ImageView redPacketPopOpen;

  @NonNull
  public final TextView redPacketPopRemark;

  /**
   * Private: only bind creates instances, after every view has been resolved.
   */
  private RlLayoutRedPacketPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animDown, @NonNull AppCompatImageView animUp,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat redPacketAnim,
      @NonNull ImageView redPacketHuxian, @NonNull ImageView redPacketPopClose,
      @NonNull ConstraintLayout redPacketPopContent, @NonNull ShapeableImageView redPacketPopHead,
      @NonNull TextView redPacketPopLook, @NonNull TextView redPacketPopName,
      @NonNull ImageView redPacketPopOpen, @NonNull TextView redPacketPopRemark) {
    this.rootView = rootView;
    this.animDown = animDown;
    this.animUp = animUp;
    this.container = container;
    this.redPacketAnim = redPacketAnim;
    this.redPacketHuxian = redPacketHuxian;
    this.redPacketPopClose = redPacketPopClose;
    this.redPacketPopContent = redPacketPopContent;
    this.redPacketPopHead = redPacketPopHead;
    this.redPacketPopLook = redPacketPopLook;
    this.redPacketPopName = redPacketPopName;
    this.redPacketPopOpen = redPacketPopOpen;
    this.redPacketPopRemark = redPacketPopRemark;
  }

  /**
   * Returns the root ConstraintLayout, which is also the container field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static RlLayoutRedPacketPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlLayoutRedPacketPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because an attaching inflate returns the parent rather than
    // this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.rl_layout_red_packet_pop, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; the cast for container throws
   * ClassCastException if it is not.
   */
  @NonNull
  public static RlLayoutRedPacketPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.animDown;
      AppCompatImageView animDown = ViewBindings.findChildViewById(rootView, id);
      if (animDown == null) {
        break missingId;
      }

      id = R.id.animUp;
      AppCompatImageView animUp = ViewBindings.findChildViewById(rootView, id);
      if (animUp == null) {
        break missingId;
      }

      // No id is looked up here, so this step can never break out. id still holds R.id.animUp,
      // which does not matter because it is reported only after a failed lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.red_packet_Anim;
      LinearLayoutCompat redPacketAnim = ViewBindings.findChildViewById(rootView, id);
      if (redPacketAnim == null) {
        break missingId;
      }

      id = R.id.red_packet_huxian;
      ImageView redPacketHuxian = ViewBindings.findChildViewById(rootView, id);
      if (redPacketHuxian == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_close;
      ImageView redPacketPopClose = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopClose == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_content;
      ConstraintLayout redPacketPopContent = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopContent == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_head;
      ShapeableImageView redPacketPopHead = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopHead == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_look;
      TextView redPacketPopLook = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopLook == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_name;
      TextView redPacketPopName = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopName == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_open;
      ImageView redPacketPopOpen = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopOpen == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_remark;
      TextView redPacketPopRemark = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopRemark == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new RlLayoutRedPacketPopBinding((ConstraintLayout) rootView, animDown, animUp,
          container, redPacketAnim, redPacketHuxian, redPacketPopClose, redPacketPopContent,
          redPacketPopHead, redPacketPopLook, redPacketPopName, redPacketPopOpen,
          redPacketPopRemark);
    }
    // Reports the id set just before the failed lookup. For example, if animDown, animUp and
    // red_packet_Anim are found but red_packet_huxian is not, the message names
    // R.id.red_packet_huxian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
