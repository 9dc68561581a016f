/*
 * Holds direct references to the five children of the real-name verification prompt popup: a close
 * icon, a button, an icon and two text views. Callers either inflate the popup layout or bind an
 * existing view. Both paths end in bind, which looks up each child by id and fails fast if one is
 * absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 实名认证提示弹窗
 */
public final class RealUserPopupBinding implements ViewBinding {
  /**
   * The popup's top-level ConstraintLayout, returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView closeIv;

  public final TextView getBtn;

  public final ImageView iconIv;

  public final TextView textView13;

  public final TextView textView9;

  private RealUserPopupBinding(ConstraintLayout rootView, ImageView closeIv,
      TextView getBtn, ImageView iconIv, TextView textView13,
      TextView textView9) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.getBtn = getBtn;
    this.iconIv = iconIv;
    this.textView13 = textView13;
    this.textView9 = textView9;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RealUserPopupBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static RealUserPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. Attaching in a
    // separate step lets bind run on the inflated root alone. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.real_user_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RealUserPopupBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.get_btn;
      TextView getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new RealUserPopupBinding((ConstraintLayout) rootView, closeIv, getBtn, iconIv,
          textView13, textView9);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
