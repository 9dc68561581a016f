/*
 * Binds the dialog_edit_info_picker layout to nine typed child views under a ConstraintLayout
 * root, so callers can reach them without repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every required child by id, in a fixed order. It
 * constructs the binding only once all of them are found; otherwise it throws, naming the first id
 * it could not find. Instances never change: the private constructor stores each view once, and
 * getRoot returns the same ConstraintLayout that was bound.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditInfoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final TextView gotoOtherEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null; that is what keeps each NonNull field true.
   */
  private DialogEditInfoPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnd, @NonNull TextView gotoOtherEdit, @NonNull ImageView ivClose,
      @NonNull LinearLayout layout, @NonNull SVGAImageView svgaPlayer,
      @NonNull TabLayout tabLayout, @NonNull TextView tvStep, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.gotoOtherEdit = gotoOtherEdit;
    this.ivClose = ivClose;
    this.layout = layout;
    this.svgaPlayer = svgaPlayer;
    this.tabLayout = tabLayout;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditInfoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInfoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params. An attaching inflate would return the parent rather than the layout's own top view,
    // and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_edit_info_picker, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInfoPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run from cl_end to viewPager. If cl_end is found but goto_other_edit is not, id
    // still holds R.id.goto_other_edit when the break skips the return, so the exception names
    // that view and the later ones are never checked.
    missingId: {
      id = R.id.cl_end;
      // Only absence is handled here: a view with this id but of another type makes the cast throw
      // ClassCastException instead.
      ConstraintLayout clEnd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.goto_other_edit;
      TextView gotoOtherEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotoOtherEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; if bind was given a root that is not a
      // ConstraintLayout, this cast throws ClassCastException.
      return new DialogEditInfoPickerBinding((ConstraintLayout) rootView, clEnd, gotoOtherEdit,
          ivClose, layout, svgaPlayer, tabLayout, tvStep, tvTitle, viewPager);
    }
    // Turns the stored int back into its full resource name so the message identifies the view,
    // for example a name ending in id/tv_title when tv_title was the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
