/*
 * Inflates or wraps the dialog_futu layout and exposes its FrameLayout root and eight views as
 * typed fields: a RecyclerView, two ImageViews, four TextViews and container. Both inflate
 * overloads pass the inflated root to bind. bind looks up seven children by id and treats
 * container as the root itself. Any missing child stops binding with a NullPointerException that
 * names it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.dialog_futu.
 */
public final class DialogFutuBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.TextView confirmBtn;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView futuView;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.ImageView singleImgIv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView tvContent;

  private DialogFutuBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView closeIv, @NonNull android.widget.TextView confirmBtn, @NonNull android.widget.FrameLayout container, @NonNull androidx.recyclerview.widget.RecyclerView futuView, @NonNull android.widget.TextView nameTv, @NonNull android.widget.ImageView singleImgIv, @NonNull android.widget.TextView titleTv, @NonNull android.widget.TextView tvContent) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.container = container;
    this.futuView = futuView;
    this.nameTv = nameTv;
    this.singleImgIv = singleImgIv;
    this.titleTv = titleTv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the view to the parent only on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_futu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early on the first null lookup, with id holding that view's id.
    // The lookup order is close_iv, confirm_btn, futuView, nameTv, singleImgIv, titleTv,
    // tvContent. For example, if nameTv is absent, the last three views are never searched.
    missingId: {
      id = R.id.close_iv;
      android.widget.ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }
      id = R.id.confirm_btn;
      android.widget.TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }
      // container is not looked up, so it cannot be the missing view; it is the root cast to
      // FrameLayout.
      android.widget.FrameLayout container = (android.widget.FrameLayout) rootView;
      id = R.id.futuView;
      androidx.recyclerview.widget.RecyclerView futuView = ViewBindings.findChildViewById(rootView, id);
      if (futuView == null) {
        break missingId;
      }
      id = R.id.nameTv;
      android.widget.TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }
      id = R.id.singleImgIv;
      android.widget.ImageView singleImgIv = ViewBindings.findChildViewById(rootView, id);
      if (singleImgIv == null) {
        break missingId;
      }
      id = R.id.titleTv;
      android.widget.TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.tvContent;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      // rootView is passed twice, once as the root and once as container, so both fields reference
      // one view.
      return new DialogFutuBinding((android.widget.FrameLayout) rootView, closeIv, confirmBtn, container, futuView, nameTv, singleImgIv, titleTv, tvContent);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
