/*
 * Binds the dialog_join_fans_group layout, whose root is a ConstraintLayout, to its image views,
 * title, remark and join labels, two RadiusTextViews and a nested binding for an included layout.
 * Both inflate overloads end in bind. bind looks up each child in field order and turns the
 * included view into a LayoutFansGroupTrimsBinding as soon as it is found. A missing child makes
 * bind throw with the resource name of the first one absent, so a returned instance always has
 * every field filled.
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

/**
 * All fields are final and filled only by the private constructor, which bind alone calls.
 */
public final class DialogJoinFansGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivMyHead;

  /**
   * Despite its name, this field holds a RadiusTextView, not a layout container.
   */
  @NonNull
  public final RadiusTextView layout;

  /**
   * Wraps the included layout's root in its own binding, so its inner views are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final LayoutFansGroupTrimsBinding layout1;

  @NonNull
  public final TextView tvJoinFansGroup;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private DialogJoinFansGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView ivAnchorHead,
      @NonNull ImageView ivMyHead, @NonNull RadiusTextView layout,
      @NonNull LayoutFansGroupTrimsBinding layout1, @NonNull TextView tvJoinFansGroup,
      @NonNull RadiusTextView tvLevel, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivAnchorHead = ivAnchorHead;
    this.ivMyHead = ivMyHead;
    this.layout = layout;
    this.layout1 = layout1;
    this.tvJoinFansGroup = tvJoinFansGroup;
    this.tvLevel = tvLevel;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always sees the layout root; attaching
    // happens afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_join_fans_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinFansGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so the break leaves with the id of the first missing
    // view; with imageView2 and tvTitle both absent, imageView2 is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivAnchorHead;
      ImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.layout;
      RadiusTextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // The included layout is looked up only as a plain View because its own binding class types
      // its children.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // Binds the included view right away, before the later ids are checked; if one of its inner
      // views is missing, the nested bind fails first, and the later lookups here never run.
      LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

      id = R.id.tvJoinFansGroup;
      TextView tvJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFansGroup == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RadiusTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogJoinFansGroupBinding((ConstraintLayout) rootView, imageView, imageView1,
          imageView2, imageView3, imageView4, ivAnchorHead, ivMyHead, layout, binding_layout1,
          tvJoinFansGroup, tvLevel, tvRemark, tvTitle);
    }
    // Looks up the resource name of the failing id so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
