/*
 * Holds typed references to the views of the activity_voice_room_over layout, so callers read them
 * as fields instead of looking each one up. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up 24 required child ids in a fixed order and passes the results to
 * the private constructor. Every field is final and set once, so a binding always reflects the
 * tree it was bound to. The first id that cannot be found stops the lookup and raises an exception
 * naming that id.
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
import androidx.constraintlayout.widget.Group;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLantaRenOverBinding implements ViewBinding {
  /**
   * The root view itself, either inflated or passed in. It is kept private and exposed only
   * through getRoot, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView ageTv;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references rather than
   * holding children of its own.
   */
  @NonNull
  public final Group anchorGroup;

  @NonNull
  public final RadiusTextView btnBack;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RadiusTextView tvBack;

  @NonNull
  public final RadiusTextView tvFollow;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvMicNumber;

  @NonNull
  public final TextView tvPartyValue;

  @NonNull
  public final TextView tvViewNum;

  /**
   * view1 to view4 are four separate RadiusTextView entries, and bind matches each one to its own
   * id.
   */
  @NonNull
  public final RadiusTextView view1;

  @NonNull
  public final RadiusTextView view2;

  @NonNull
  public final RadiusTextView view3;

  @NonNull
  public final RadiusTextView view4;

  /**
   * Private, so instances come only from bind after every view has been found non-null; it just
   * stores the arguments.
   */
  private ActivityLantaRenOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView ageTv, @NonNull Group anchorGroup, @NonNull RadiusTextView btnBack,
      @NonNull ImageView headIv, @NonNull ImageView ivClose, @NonNull LinearLayout layout,
      @NonNull TextView nameTv, @NonNull TextView textView1, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView timeTv, @NonNull RadiusTextView tvBack,
      @NonNull RadiusTextView tvFollow, @NonNull TextView tvGiftValue,
      @NonNull TextView tvMicNumber, @NonNull TextView tvPartyValue, @NonNull TextView tvViewNum,
      @NonNull RadiusTextView view1, @NonNull RadiusTextView view2, @NonNull RadiusTextView view3,
      @NonNull RadiusTextView view4) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.anchorGroup = anchorGroup;
    this.btnBack = btnBack;
    this.headIv = headIv;
    this.ivClose = ivClose;
    this.layout = layout;
    this.nameTv = nameTv;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.timeTv = timeTv;
    this.tvBack = tvBack;
    this.tvFollow = tvFollow;
    this.tvGiftValue = tvGiftValue;
    this.tvMicNumber = tvMicNumber;
    this.tvPartyValue = tvPartyValue;
    this.tvViewNum = tvViewNum;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLantaRenOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLantaRenOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because LayoutInflater returns the parent instead of the new
    // view when it attaches. Adding the view by hand below keeps root pointing at the inflated
    // tree, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_voice_room_over, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLantaRenOverBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so that after a break it names exactly
    // the one that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skips the return and falls through to
    // the throw below.
    missingId: {
      id = R.id.ageTv;
      // Searches the views under rootView for this id; a null result means the tree has no view
      // with it. If the view found is of another class, the assignment throws ClassCastException
      // instead.
      RadiusTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.anchorGroup;
      Group anchorGroup = ViewBindings.findChildViewById(rootView, id);
      if (anchorGroup == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RadiusTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.headIv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvBack;
      RadiusTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RadiusTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGiftValue;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.tvMicNumber;
      TextView tvMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMicNumber == null) {
        break missingId;
      }

      id = R.id.tvPartyValue;
      TextView tvPartyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyValue == null) {
        break missingId;
      }

      id = R.id.tvViewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RadiusTextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      RadiusTextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      RadiusTextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityLantaRenOverBinding((ConstraintLayout) rootView, ageTv, anchorGroup,
          btnBack, headIv, ivClose, layout, nameTv, textView1, textView11, textView13, textView2,
          textView3, textView4, timeTv, tvBack, tvFollow, tvGiftValue, tvMicNumber, tvPartyValue,
          tvViewNum, view1, view2, view3, view4);
    }
    // getResourceName returns the full package:type/name form. For example, a missing headIv gives
    // a message ending in id/headIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
