/*
 * Binds the dialog_family_recruit layout to fifteen typed child views. Unlike the other dialog
 * bindings here, its root is a FrameLayout, so getRoot and the root cast in bind use that type.
 * Views come either from inflate, which builds the tree and delegates, or from bind on a view the
 * caller already has. bind resolves each id in order and throws the resource name of the first
 * absent one. Otherwise it passes all fifteen views to the private constructor, so a returned
 * binding never holds a null field.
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
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyRecruitBinding implements ViewBinding {
  /**
   * Holds the FrameLayout passed to bind; getRoot returns this same instance, typed as FrameLayout
   * rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView btnPublish;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDeplete;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSlogan;

  /**
   * view1 and view2 are RadiusTextView in this layout, unlike the plain view1 of the accept
   * dialog, so the casts in bind need that class or a subclass.
   */
  @NonNull
  public final RadiusTextView view1;

  @NonNull
  public final RadiusTextView view2;

  /**
   * Private; bind is the only caller, and it gets here only after all fifteen lookups returned
   * non-null.
   */
  private DialogFamilyRecruitBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView btnPublish, @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView ivClose, @NonNull ImageView ivRecharge,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView tvDeplete,
      @NonNull TextView tvDiamond, @NonNull TextView tvNumber, @NonNull TextView tvReward,
      @NonNull TextView tvSlogan, @NonNull RadiusTextView view1, @NonNull RadiusTextView view2) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivRecharge = ivRecharge;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvDeplete = tvDeplete;
    this.tvDiamond = tvDiamond;
    this.tvNumber = tvNumber;
    this.tvReward = tvReward;
    this.tvSlogan = tvSlogan;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated FrameLayout itself; an attaching inflate
    // would return parent, which is not the view bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_family_recruit, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called
    // directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyRecruitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run from btnPublish to view2. If btnPublish through ivClose are found but ivRecharge
    // is not, the break leaves id as R.id.ivRecharge, and textView onward are never checked.
    missingId: {
      id = R.id.btnPublish;
      // A view with this id that is not a RadiusTextView throws ClassCastException here instead of
      // reaching the missing-view exception.
      RadiusTextView btnPublish = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      ImageView ivRecharge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDeplete;
      TextView tvDeplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeplete == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RadiusTextView view2 = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind was called on a view of any other
      // type.
      return new DialogFamilyRecruitBinding((FrameLayout) rootView, btnPublish, imageView,
          imageView1, imageView2, ivClose, ivRecharge, textView, textView2, tvDeplete, tvDiamond,
          tvNumber, tvReward, tvSlogan, view1, view2);
    }
    // Reports the failing id by its resource name, for example one ending in id/ivRecharge, so the
    // message points at the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
