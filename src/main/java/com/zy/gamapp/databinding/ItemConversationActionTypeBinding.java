/*
 * Inflates the item_conversation_action_type layout and holds its icon and two text views. The
 * inflate overloads inflate without attaching, attach the root to parent when asked, and then call
 * bind. bind looks up ivAction, tvActionDes and tvActionName in that order. It builds the binding
 * only when all three are found, and otherwise throws a NullPointerException that names the first
 * missing id.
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

public final class ItemConversationActionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvActionDes;

  @NonNull
  public final TextView tvActionName;

  private ItemConversationActionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAction, @NonNull TextView tvActionDes, @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvActionDes = tvActionDes;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationActionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true LayoutInflater would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_conversation_action_type, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationActionTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Writing id inside the argument makes it record this lookup before the null check, which
      // the error path at the end relies on.
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.ivAction);
      if (ivAction == null) {
        break missingId;
      }

      TextView tvActionDes = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvActionDes);
      if (tvActionDes == null) {
        break missingId;
      }

      // Last lookup: for example, if ivAction and tvActionDes are found but tvActionName is not,
      // the message names tvActionName.
      TextView tvActionName = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvActionName);
      if (tvActionName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ItemConversationActionTypeBinding((ConstraintLayout) rootView, ivAction,
          tvActionDes, tvActionName);
    }
    // getResourceName turns the id saved by the failing lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
