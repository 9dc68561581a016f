/*
 * Binds the dialog_family_recruit_accept layout to fourteen child views under a ConstraintLayout
 * root; four of them are RadiusTextView. Both inflate overloads lead into bind. bind resolves the
 * ids in field order and only then calls the private constructor, so every public field of a
 * returned binding is non-null. A missing id stops the scan and raises a NullPointerException
 * naming that id; a view that is present but of the wrong type raises ClassCastException at its
 * cast instead.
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
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyRecruitAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnJoin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  /**
   * The child with id layout is a ConstraintLayout nested inside the root ConstraintLayout; it is
   * a separate view from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RadiusTextView tvAreaRatio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvNumber;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final RadiusTextView tvSexRatio;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Kept as a plain View, so a widget of any type with this id satisfies the binding.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so only bind creates instances, and it does so after all fourteen lookups have
   * succeeded.
   */
  private DialogFamilyRecruitAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnJoin, @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull ConstraintLayout layout,
      @NonNull TextView text2, @NonNull RadiusTextView tvAreaRatio, @NonNull TextView tvName,
      @NonNull RadiusTextView tvNumber, @NonNull TextView tvReward,
      @NonNull RadiusTextView tvSexRatio, @NonNull TextView tvWelcome, @NonNull View view1) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.layout = layout;
    this.text2 = text2;
    this.tvAreaRatio = tvAreaRatio;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReward = tvReward;
    this.tvSexRatio = tvSexRatio;
    this.tvWelcome = tvWelcome;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyRecruitAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyRecruitAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's top view; attaching here would make
    // inflate return parent, and the ConstraintLayout cast in bind would then apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_family_recruit_accept, parent, false);
    // A true attachToParent with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyRecruitAcceptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run from btnJoin to view1. If everything up to tvName is found but tvNumber is
    // absent, the break leaves id equal to R.id.tvNumber, and tvReward onward are never searched.
    missingId: {
      id = R.id.btnJoin;
      // RadiusTextView casts pass only if the view with this id in the layout is that class or a
      // subclass.
      RadiusTextView btnJoin = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout;
      // R.id.layout is one app-wide id; this lookup searches only under the given root, and here
      // the match must be a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvAreaRatio;
      RadiusTextView tvAreaRatio = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaRatio == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      RadiusTextView tvNumber = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSexRatio;
      RadiusTextView tvSexRatio = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSexRatio == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast here, so unlike the other lookups this one can fail only by the view being absent.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All arguments are non-null at this point; the root cast throws ClassCastException if bind
      // received a view that is not a ConstraintLayout.
      return new DialogFamilyRecruitAcceptBinding((ConstraintLayout) rootView, btnJoin, imageView,
          imageView1, ivClose, ivHead, layout, text2, tvAreaRatio, tvName, tvNumber, tvReward,
          tvSexRatio, tvWelcome, view1);
    }
    // The resource name of the failing id, for example one ending in id/tvNumber, goes into the
    // exception message, which is easier to trace than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
