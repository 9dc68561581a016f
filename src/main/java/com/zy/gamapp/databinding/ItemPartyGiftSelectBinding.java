/*
 * Binds the item_party_gift_select layout to three typed child views under a ConstraintLayout
 * root. The inflate overloads create the view tree and pass it to bind. bind resolves ivHead,
 * tvRole and tvStroke in that order and builds the binding only when all three are present.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ItemPartyGiftSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadiusTextView tvRole;

  @NonNull
  public final RadiusTextView tvStroke;

  private ItemPartyGiftSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull RadiusTextView tvRole,
      @NonNull RadiusTextView tvStroke) {
    // Fields are assigned once here and are never reassigned, so their views belong to this one
    // inflated tree.
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvRole = tvRole;
    this.tvStroke = tvStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so its layout params are still built for parent; attaching
    // happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_party_gift_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyGiftSelectBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The lookup searches rootView's descendants, so a view with this id anywhere under the root
      // satisfies the check.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvRole;
      RadiusTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvStroke;
      RadiusTextView tvStroke = ViewBindings.findChildViewById(rootView, id);
      if (tvStroke == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another root type fails with ClassCastException,
      // not the missing-view error.
      return new ItemPartyGiftSelectBinding((ConstraintLayout) rootView, ivHead, tvRole, tvStroke);
    }
    // id still holds whichever of the three lookups failed first, so the message names exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
