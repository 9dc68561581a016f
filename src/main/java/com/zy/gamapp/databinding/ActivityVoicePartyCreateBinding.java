/*
 * Maps the activity_voice_party_create layout to final fields: one for each required child id,
 * plus the ConstraintLayout root. Callers either use inflate, which builds the tree, optionally
 * adds it to a parent and then binds it, or call bind on a tree they already have. bind resolves
 * twelve ids in turn and constructs the binding only when all of them are present. Otherwise it
 * throws with the name of the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVoicePartyCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller places on screen, while the public fields are
   * its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnCreate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPartyBg;

  @NonNull
  public final LinearLayout roomTypeLayout;

  /**
   * The binding sets no adapter on this list, so it shows items only once a caller supplies one.
   */
  @NonNull
  public final RecyclerView rvRoomType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomTypeTitle;

  @NonNull
  public final RadiusTextView view1;

  /**
   * Private, so the only way to get an instance is through bind, after each of the twelve views
   * has been checked.
   */
  private ActivityVoicePartyCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnCreate, @NonNull ImageView ivClose, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFaq, @NonNull ImageView ivHead, @NonNull ImageView ivPartyBg,
      @NonNull LinearLayout roomTypeLayout, @NonNull RecyclerView rvRoomType,
      @NonNull TextView tvName, @NonNull TextView tvRoomType, @NonNull TextView tvRoomTypeTitle,
      @NonNull RadiusTextView view1) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivFaq = ivFaq;
    this.ivHead = ivHead;
    this.ivPartyBg = ivPartyBg;
    this.roomTypeLayout = roomTypeLayout;
    this.rvRoomType = rvRoomType;
    this.tvName = tvName;
    this.tvRoomType = tvRoomType;
    this.tvRoomTypeTitle = tvRoomTypeTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicePartyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent: the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicePartyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that root is the new tree; attaching with true would make
    // LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_voice_party_create, parent, false);
    // parent is annotated nullable but must be non-null here, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoicePartyCreateBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so that the throw below reports the id whose lookup returned null.
    int id;
    // Any break leaves this block before the return and lands on the throw.
    missingId: {
      id = R.id.btnCreate;
      RadiusTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPartyBg;
      ImageView ivPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyBg == null) {
        break missingId;
      }

      id = R.id.roomTypeLayout;
      LinearLayout roomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLayout == null) {
        break missingId;
      }

      id = R.id.rvRoomType;
      // findChildViewById returns a generic type, so if the view with this id is some other class,
      // the assignment throws ClassCastException rather than returning null.
      RecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tvRoomTypeTitle;
      TextView tvRoomTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. rootView must be a ConstraintLayout or the
      // cast fails.
      return new ActivityVoicePartyCreateBinding((ConstraintLayout) rootView, btnCreate, ivClose,
          ivEdit, ivFaq, ivHead, ivPartyBg, roomTypeLayout, rvRoomType, tvName, tvRoomType,
          tvRoomTypeTitle, view1);
    }
    // Turns the numeric id into its package:id/name resource name, for example ending in id/view1
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
