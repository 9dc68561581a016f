/*
 * Inflates the dialog_voice_room_edit layout and holds typed references to its LinearLayout root
 * and 20 child views. Callers then reach each view through a field instead of an id lookup. Both
 * inflate overloads end in bind, which looks up every required child under the root in a fixed
 * order and stops at the first one that is absent, throwing with that view's resource name. The
 * fields are final and set once in the private constructor, and only bind calls that constructor,
 * so a returned instance has every view present.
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

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLantaRenEditBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts the view it is given to
   * LinearLayout, so a root of any other class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout hostView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout managerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBulletin;

  /**
   * The tvEdit* fields are RadiusTextView widgets; the lookup's generic result is cast on
   * assignment, so an id attached to a different view class in the layout fails with
   * ClassCastException rather than a null.
   */
  @NonNull
  public final RadiusTextView tvEditBulletin;

  @NonNull
  public final RadiusTextView tvEditCover;

  @NonNull
  public final RadiusTextView tvEditHost;

  @NonNull
  public final RadiusTextView tvEditManager;

  @NonNull
  public final RadiusTextView tvEditName;

  @NonNull
  public final RadiusTextView tvEditType;

  @NonNull
  public final TextView tvHostTitle;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTypeDes;

  /**
   * Private, so an instance only comes from bind, after every child has been checked non-null.
   */
  private DialogLantaRenEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout hostView, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout managerView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView tvBulletin,
      @NonNull RadiusTextView tvEditBulletin, @NonNull RadiusTextView tvEditCover,
      @NonNull RadiusTextView tvEditHost, @NonNull RadiusTextView tvEditManager,
      @NonNull RadiusTextView tvEditName, @NonNull RadiusTextView tvEditType,
      @NonNull TextView tvHostTitle, @NonNull TextView tvRoomName, @NonNull TextView tvTypeDes) {
    this.rootView = rootView;
    this.hostView = hostView;
    this.ivCover = ivCover;
    this.managerView = managerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvBulletin = tvBulletin;
    this.tvEditBulletin = tvEditBulletin;
    this.tvEditCover = tvEditCover;
    this.tvEditHost = tvEditHost;
    this.tvEditManager = tvEditManager;
    this.tvEditName = tvEditName;
    this.tvEditType = tvEditType;
    this.tvHostTitle = tvHostTitle;
    this.tvRoomName = tvRoomName;
    this.tvTypeDes = tvTypeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to resolve against
   * and the view is not attached; the caller places getRoot() itself.
   */
  @NonNull
  public static DialogLantaRenEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLantaRenEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // layout's own root when it attaches, and bind needs that root; passing parent still lets the
    // root's layout params be built against it.
    View root = inflater.inflate(R.layout.dialog_voice_room_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLantaRenEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips construction; the
    // block's last statement returns, so control reaches the throw only through a break.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in sequence is
      // reported, e.g. missing both ivCover and tvRoomName reports ivCover.
      id = R.id.hostView;
      ConstraintLayout hostView = ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.managerView;
      ConstraintLayout managerView = ViewBindings.findChildViewById(rootView, id);
      if (managerView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvBulletin;
      TextView tvBulletin = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletin == null) {
        break missingId;
      }

      id = R.id.tvEditBulletin;
      RadiusTextView tvEditBulletin = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBulletin == null) {
        break missingId;
      }

      id = R.id.tvEditCover;
      RadiusTextView tvEditCover = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCover == null) {
        break missingId;
      }

      id = R.id.tvEditHost;
      RadiusTextView tvEditHost = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHost == null) {
        break missingId;
      }

      id = R.id.tvEditManager;
      RadiusTextView tvEditManager = ViewBindings.findChildViewById(rootView, id);
      if (tvEditManager == null) {
        break missingId;
      }

      id = R.id.tvEditName;
      RadiusTextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tvEditType;
      RadiusTextView tvEditType = ViewBindings.findChildViewById(rootView, id);
      if (tvEditType == null) {
        break missingId;
      }

      id = R.id.tvHostTitle;
      TextView tvHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTitle == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvTypeDes;
      TextView tvTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDes == null) {
        break missingId;
      }

      // The root's own class is checked only here, after all twenty child lookups have succeeded.
      return new DialogLantaRenEditBinding((LinearLayout) rootView, hostView, ivCover, managerView,
          textView1, textView2, textView3, textView5, textView7, textView8, textView9, tvBulletin,
          tvEditBulletin, tvEditCover, tvEditHost, tvEditManager, tvEditName, tvEditType,
          tvHostTitle, tvRoomName, tvTypeDes);
    }
    // getResourceName returns the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/ivCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
