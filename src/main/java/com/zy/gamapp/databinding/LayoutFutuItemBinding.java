/*
 * Binds a FrameLayout-rooted item layout with an icon, a name text, a number text and an inner
 * FrameLayout. bind, reached directly or from inflate, looks up four descendants by id and throws,
 * naming the first one that is missing. The root is exposed both through getRoot and through the
 * itemView field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFutuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconIv;

  /**
   * Holds the root itself, so it is the same object that getRoot returns; the layout field is a
   * separate inner FrameLayout found by id.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  private LayoutFutuItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconIv,
      @NonNull FrameLayout itemView, @NonNull FrameLayout layout, @NonNull TextView nameTv,
      @NonNull TextView numTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.itemView = itemView;
    this.layout = layout;
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFutuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFutuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_futu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFutuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run icon_iv, layout, name_tv, num_tv; the first null ends the block with id set to
    // that view's id.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById searches only the root's
      // descendants and so could not return the root.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      return new LayoutFutuItemBinding((FrameLayout) rootView, iconIv, itemView, layout, nameTv,
          numTv);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
