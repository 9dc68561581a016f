/*
 * Holds typed references to the views of the fragment_publish_tv_wall layout, so callers reach
 * each child without looking it up themselves. Both inflate methods build the view tree and pass
 * its root to bind. bind looks up all twenty child ids in the same order as the fields. If every
 * one is present, it hands them to the private constructor; otherwise it throws, naming the first
 * id it could not find. The fields are final and set once, so a binding keeps pointing at the
 * views found when it was bound.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPublishTvWallBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllBg;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivChoiceHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivPublishButton;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivTvBgShow;

  @NonNull
  public final TextView tvAnonymity;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvChoiceName;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvPublishTvWallTip;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime10;

  @NonNull
  public final TextView tvTime5;

  /**
   * Typed as a plain View, so bind stores it without a cast and accepts any view class under the
   * viewAnonymity id.
   */
  @NonNull
  public final View viewAnonymity;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private FragmentPublishTvWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllBg, @NonNull EditText etContent,
      @NonNull ImageView ivChoiceHead, @NonNull ImageView ivClose, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivPublishButton, @NonNull ImageView ivSearchIcon,
      @NonNull ImageView ivTvBgShow, @NonNull TextView tvAnonymity, @NonNull TextView tvAt,
      @NonNull TextView tvChoiceName, @NonNull TextView tvDiamond, @NonNull TextView tvDiamondNum,
      @NonNull TextView tvEditNum, @NonNull TextView tvPublishTvWallTip,
      @NonNull TextView tvSearch, @NonNull TextView tvTime, @NonNull TextView tvTime10,
      @NonNull TextView tvTime5, @NonNull View viewAnonymity) {
    this.rootView = rootView;
    this.clAllBg = clAllBg;
    this.etContent = etContent;
    this.ivChoiceHead = ivChoiceHead;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivPublishButton = ivPublishButton;
    this.ivSearchIcon = ivSearchIcon;
    this.ivTvBgShow = ivTvBgShow;
    this.tvAnonymity = tvAnonymity;
    this.tvAt = tvAt;
    this.tvChoiceName = tvChoiceName;
    this.tvDiamond = tvDiamond;
    this.tvDiamondNum = tvDiamondNum;
    this.tvEditNum = tvEditNum;
    this.tvPublishTvWallTip = tvPublishTvWallTip;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.tvTime10 = tvTime10;
    this.tvTime5 = tvTime5;
    this.viewAnonymity = viewAnonymity;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout; every child field was found beneath
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentPublishTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
   * because the root is added to it directly.
   */
  @NonNull
  public static FragmentPublishTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, yet still passes parent so the inflater can build layout
    // params for the root from it; attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_publish_tv_wall, parent, false);
    // Attaching through addView rather than through the inflater keeps root pointing at the
    // layout's own root, not at parent, which the inflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView and builds the binding. rootView must itself be a
   * ConstraintLayout, or the cast at the end fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static FragmentPublishTvWallBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw below; the only normal way out of the block is that return.
    missingId: {
      id = R.id.clAllBg;
      // findChildViewById searches the views beneath rootView and returns null when the id is
      // absent; the cast assumes the view under this id is a ConstraintLayout.
      ConstraintLayout clAllBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAllBg == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivChoiceHead;
      ImageView ivChoiceHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceHead == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The lookup uses the id iv_diamond while the field is ivDiamond; the two names differ, so
      // trace this view in the layout by the id.
      id = R.id.iv_diamond;
      ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivPublishButton;
      ImageView ivPublishButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_tv_bg_show;
      ImageView ivTvBgShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvBgShow == null) {
        break missingId;
      }

      id = R.id.tvAnonymity;
      TextView tvAnonymity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymity == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvChoiceName;
      TextView tvChoiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceName == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamondNum;
      TextView tvDiamondNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvEditNum;
      TextView tvEditNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_tv_wall_tip;
      TextView tvPublishTvWallTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTvWallTip == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime10;
      TextView tvTime10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime10 == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      TextView tvTime5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.viewAnonymity;
      View viewAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (viewAnonymity == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what backs the @NonNull
      // mark on every field.
      return new FragmentPublishTvWallBinding((ConstraintLayout) rootView, clAllBg, etContent,
          ivChoiceHead, ivClose, ivDiamond, ivPublishButton, ivSearchIcon, ivTvBgShow, tvAnonymity,
          tvAt, tvChoiceName, tvDiamond, tvDiamondNum, tvEditNum, tvPublishTvWallTip, tvSearch,
          tvTime, tvTime10, tvTime5, viewAnonymity);
    }
    // Turns the int id left over from the failed lookup into its full resource name for the
    // message; for example, if etContent is absent, id still holds R.id.etContent and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that catch only other exception types will
    // not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
