/*
 * Binds the gift dialog layout, whose root is a ConstraintLayout, to five final, typed fields.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up each id in
 * order and builds an instance only when all five are found. Otherwise it throws a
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create instances, so a binding always has all five views set.
 */
public final class DialogBlingBoxGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView getBtn;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final TextView textView1;

  private DialogBlingBoxGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView getBtn,
      @NonNull ImageView giftIv, @NonNull TextView nameTv, @NonNull SVGAImageView svgaIv,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.getBtn = getBtn;
    this.giftIv = giftIv;
    this.nameTv = nameTv;
    this.svgaIv = svgaIv;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlingBoxGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlingBoxGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked. Asking to attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bling_box_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlingBoxGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null, id names the failing
    // view at the break.
    missingId: {
      // Resource ids in this layout use snake_case, such as get_btn, while the fields use
      // camelCase, so a field's id cannot be read off its name here.
      id = R.id.get_btn;
      ImageView getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      // The assignment casts the found view to SVGAImageView, so a view of another type under
      // svga_iv throws ClassCastException rather than reaching the null check.
      SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root is cast to
      // ConstraintLayout here, so a different top element fails at this point.
      return new DialogBlingBoxGiftBinding((ConstraintLayout) rootView, getBtn, giftIv, nameTv,
          svgaIv, textView1);
    }
    // getResourceName gives the full resource name for the failing id. The message therefore names
    // the first missing view in lookup order, and any later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
