/*
 * Holds the apply guest list layout under a LinearLayout root, which contains a title, an apply
 * button and a container frame. inflate creates the tree and passes it to bind. bind checks the
 * three ids in order and builds the object only if all of them are found.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaipaiApplyGuestListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadiusTextView btnApplyPaiPai;

  /**
   * This container is only found by id, and this class adds no children to it.
   */
  public final FrameLayout guestListContainer;

  public final TextView tvTitle;

  private FragmentPaipaiApplyGuestListBinding(LinearLayout rootView,
      RadiusTextView btnApplyPaiPai, FrameLayout guestListContainer,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnApplyPaiPai = btnApplyPaiPai;
    this.guestListContainer = guestListContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPaipaiApplyGuestListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaipaiApplyGuestListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached by addView below so that bind receives it rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paipai_apply_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as btnApplyPaiPai, guestListContainer, then tvTitle. The first one not found
   * stops the search.
   */
  public static FragmentPaipaiApplyGuestListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnApplyPaiPai;
      // A view under this id that is not a RadiusTextView throws ClassCastException on this
      // assignment.
      RadiusTextView btnApplyPaiPai = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPaiPai == null) {
        break missingId;
      }

      id = R.id.guestListContainer;
      FrameLayout guestListContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestListContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPaipaiApplyGuestListBinding((LinearLayout) rootView, btnApplyPaiPai,
          guestListContainer, tvTitle);
    }
    // For example, if only tvTitle is not found, the two views found earlier are dropped and the
    // message names tvTitle's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
