/*
 * Gives typed access to the dialog_delete_account layout: a close ImageView, a confirm TextView, a
 * content TextView and an EditText under a LinearLayout root. inflate builds the tree and passes
 * its root to bind. bind resolves the four ids in order and creates the binding only when all are
 * present; otherwise it throws, naming the first one missing.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * This layout has no container field, so the root is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final EditText userIdEt;

  private DialogDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull TextView confirmBtn, @NonNull TextView tvContent,
      @NonNull EditText userIdEt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.confirmBtn = confirmBtn;
    this.tvContent = tvContent;
    this.userIdEt = userIdEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, and any attachment is done
    // by addView below.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_img;
      // Searches below the root only. The implicit cast to ImageView throws ClassCastException if
      // the view with this id has another type.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_id_et;
      // user_id_et must resolve to an EditText, or the assignment throws ClassCastException.
      EditText userIdEt = ViewBindings.findChildViewById(rootView, id);
      if (userIdEt == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type. That
      // happens only after all four lookups have passed.
      return new DialogDeleteAccountBinding((LinearLayout) rootView, closeImg, confirmBtn,
          tvContent, userIdEt);
    }
    // Example: if tvContent is missing, close_img and confirm_btn pass and id holds
    // R.id.tvContent, so that id's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
