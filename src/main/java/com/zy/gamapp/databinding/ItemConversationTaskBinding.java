/*
 * Inflates the item_conversation_task layout and holds two image views, a RadiusTextView and a
 * text view for a task row. Both inflate overloads end in bind. bind looks up iconIv, statusIv,
 * statusTv and taskNameTv in that order. It returns the binding only when all four are present,
 * and otherwise throws a NullPointerException that names the first missing id.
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
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemConversationTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView statusIv;

  /**
   * This RadiusTextView is the one from the com.tencent.qcloud.tim.uikit package, not the widget
   * of the same name used by ItemConversationFilterTypeBinding; the lookup casts to this type, so
   * a view of the other class with this id would fail with ClassCastException.
   */
  @NonNull
  public final RadiusTextView statusTv;

  @NonNull
  public final TextView taskNameTv;

  private ItemConversationTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIv, @NonNull ImageView statusIv, @NonNull RadiusTextView statusTv,
      @NonNull TextView taskNameTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.taskNameTv = taskNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root for bind; attaching to a non-null parent
    // is done next if requested.
    View root = inflater.inflate(R.layout.item_conversation_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // id is assigned inside the call, before the null check, so the error path knows which
      // lookup failed.
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iconIv);
      if (iconIv == null) {
        break missingId;
      }

      ImageView statusIv = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.statusIv);
      if (statusIv == null) {
        break missingId;
      }

      // If iconIv and statusIv are found but statusTv is not, id holds R.id.statusTv and the
      // message names statusTv.
      RadiusTextView statusTv = (RadiusTextView) ViewBindings.findChildViewById(rootView, id = R.id.statusTv);
      if (statusTv == null) {
        break missingId;
      }

      TextView taskNameTv = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.taskNameTv);
      if (taskNameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new ItemConversationTaskBinding((ConstraintLayout) rootView, iconIv, statusIv,
          statusTv, taskNameTv);
    }
    // getResourceName turns the id saved by the failing lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
