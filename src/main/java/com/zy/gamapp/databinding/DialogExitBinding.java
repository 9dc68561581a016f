/*
 * Binds the dialog_exit layout to eight typed child views under a ConstraintLayout root. Callers
 * either use an inflate overload or call bind on a view they already inflated; both paths end in
 * bind. bind resolves each id in turn and either builds the binding or throws, naming the first id
 * it could not find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView gotoBtn;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView unreadTv;

  /**
   * Private, so bind is the only caller, and it calls this only after all eight lookups returned
   * non-null.
   */
  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitBtn,
      @NonNull TextView gotoBtn, @NonNull ImageView headIv, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull TextView nameTv, @NonNull TextView tipTv,
      @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.gotoBtn = gotoBtn;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.nameTv = nameTv;
    this.tipTv = tipTv;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; an attaching inflate
    // would return parent instead, which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run from exit_btn to unread_tv; a break leaves id set to the view that failed, and
    // nothing after it is looked up.
    missingId: {
      id = R.id.exit_btn;
      TextView exitBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.goto_btn;
      TextView gotoBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotoBtn == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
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

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // Every argument is non-null here; the root cast throws ClassCastException if bind was
      // handed a view other than a ConstraintLayout.
      return new DialogExitBinding((ConstraintLayout) rootView, exitBtn, gotoBtn, headIv, imageView1,
          imageView2, nameTv, tipTv, unreadTv);
    }
    // The message reports the resource name, for example one ending in id/head_iv, rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
