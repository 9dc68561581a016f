/*
 * Binds item_paipai_guest, exposing its ConstraintLayout root and eight required child views as
 * final fields. inflate produces the tree and passes it to bind, which checks each child by id in
 * declaration order and only then builds the binding through the private constructor. Any absent
 * child aborts with an exception naming it, so a partly bound instance never exists. Four fields
 * use view classes from the imported uikit package, so the layout's views must be of those
 * classes.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaipaiGuestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout only after all children
   * are found.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout actionArea;

  public final RadiusTextView btnDelete;

  public final RadiusTextView btnReject;

  public final CircleImageView ivAvatar;

  public final LinearLayout tagRow;

  public final TextView tvBasePrice;

  public final TextView tvName;

  public final RadiusTextView tvRelation;

  /**
   * Stores references only; bind has already ensured none are null.
   */
  private ItemPaipaiGuestBinding(ConstraintLayout rootView,
      LinearLayout actionArea, RadiusTextView btnDelete,
      RadiusTextView btnReject, CircleImageView ivAvatar,
      LinearLayout tagRow, TextView tvBasePrice, TextView tvName,
      RadiusTextView tvRelation) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.btnDelete = btnDelete;
    this.btnReject = btnReject;
    this.ivAvatar = ivAvatar;
    this.tagRow = tagRow;
    this.tvBasePrice = tvBasePrice;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPaipaiGuestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaipaiGuestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root; attaching happens by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paipai_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaipaiGuestBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.actionArea;
      LinearLayout actionArea = ViewBindings.findChildViewById(rootView, id);
      if (actionArea == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      RadiusTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReject;
      RadiusTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // The result is cast to the declared variable type at assignment, so a view of another class
      // carrying this id fails with ClassCastException rather than the missing-id exception.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tagRow;
      LinearLayout tagRow = ViewBindings.findChildViewById(rootView, id);
      if (tagRow == null) {
        break missingId;
      }

      id = R.id.tvBasePrice;
      TextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      RadiusTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new ItemPaipaiGuestBinding((ConstraintLayout) rootView, actionArea, btnDelete,
          btnReject, ivAvatar, tagRow, tvBasePrice, tvName, tvRelation);
    }
    // Turns the int id into its full resource name for the message; for example, if actionArea
    // through ivAvatar are found and tagRow is not, the message names tagRow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
