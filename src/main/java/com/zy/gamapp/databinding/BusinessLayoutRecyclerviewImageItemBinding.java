/*
 * Binds a list item layout with an image, a title and a content text under a LinearLayoutCompat
 * root, for use in a RecyclerView row or anywhere else a single item is needed. inflate creates
 * the row and bind collects its views. The container field is the root itself, so bind only
 * searches for the other three.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusinessLayoutRecyclerviewImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as getRoot(); it is filled from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private BusinessLayoutRecyclerviewImageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView content, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutRecyclerviewImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The row comes back detached; an adapter usually calls the three-argument form with its
    // parent so layout params fit the list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutRecyclerviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.business_layout_recyclerview_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutRecyclerviewImageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is taken as the container, so no lookup is needed and it can never be the missing
      // view. A non-LinearLayoutCompat root throws ClassCastException here, before any child is
      // checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new BusinessLayoutRecyclerviewImageItemBinding((LinearLayoutCompat) rootView,
          container, content, image, title);
    }
    // Only a missing content, image or title view can reach this line, because container never
    // breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
