/*
 * Wraps the fragment_choice_at_user layout in a holder for its ConstraintLayout root and fourteen
 * child views, among them two ConstraintLayout Group helpers, a RecyclerView, an EditText and a
 * ViewPager2. Either inflate overload leads to bind. bind checks the fourteen IDs one at a time in
 * declaration order, and the first absent one aborts with an exception naming it, so a layout
 * missing several views reports only the earliest. When all fourteen are present, the private
 * constructor stores them and they stay fixed for the life of the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChoiceAtUserBinding implements ViewBinding {
  /**
   * Exposed through getRoot(). It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSearch;

  @NonNull
  public final ConstraintLayout clAllBg;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyEmoji;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitleFollow;

  @NonNull
  public final TextView tvTitleFriend;

  @NonNull
  public final ViewPager2 vp2User;

  /**
   * The constructor is private, so every instance comes from bind with all fourteen references
   * already found.
   */
  private FragmentChoiceAtUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSearch, @NonNull ConstraintLayout clAllBg,
      @NonNull Group groupSearch, @NonNull Group groupTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmptyEmoji, @NonNull ImageView ivTitleBg, @NonNull ImageView ivX,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvEmptyHint, @NonNull EditText tvSearch,
      @NonNull TextView tvTitleFollow, @NonNull TextView tvTitleFriend,
      @NonNull ViewPager2 vp2User) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.clAllBg = clAllBg;
    this.groupSearch = groupSearch;
    this.groupTitle = groupTitle;
    this.ivClose = ivClose;
    this.ivEmptyEmoji = ivEmptyEmoji;
    this.ivTitleBg = ivTitleBg;
    this.ivX = ivX;
    this.rvSearch = rvSearch;
    this.tvEmptyHint = tvEmptyHint;
    this.tvSearch = tvSearch;
    this.tvTitleFollow = tvTitleFollow;
    this.tvTitleFriend = tvTitleFriend;
    this.vp2User = vp2User;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout parameters here. Passing false keeps the returned view
    // as this layout's root.
    View root = inflater.inflate(R.layout.fragment_choice_at_user, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceAtUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the ID being tried, so a break leaves it naming the missing view. Falling
    // through to the return means all fourteen were found.
    missingId: {
      id = R.id.buttonSearch;
      TextView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.clAllBg;
      ConstraintLayout clAllBg = ViewBindings.findChildViewById(rootView, id);
      if (clAllBg == null) {
        break missingId;
      }

      // Group helpers are views in the hierarchy, so findChildViewById finds them like any other
      // child.
      id = R.id.groupSearch;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmptyEmoji;
      ImageView ivEmptyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyEmoji == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ivX;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleFollow;
      TextView tvTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFollow == null) {
        break missingId;
      }

      id = R.id.tvTitleFriend;
      TextView tvTitleFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFriend == null) {
        break missingId;
      }

      id = R.id.vp2User;
      ViewPager2 vp2User = ViewBindings.findChildViewById(rootView, id);
      if (vp2User == null) {
        break missingId;
      }

      // The root cast is done last, so a root of the wrong type throws ClassCastException only
      // after every child lookup has passed.
      return new FragmentChoiceAtUserBinding((ConstraintLayout) rootView, buttonSearch, clAllBg,
          groupSearch, groupTitle, ivClose, ivEmptyEmoji, ivTitleBg, ivX, rvSearch, tvEmptyHint,
          tvSearch, tvTitleFollow, tvTitleFriend, vp2User);
    }
    // If both ivClose and rvSearch are missing, the break at ivClose comes first, so the message
    // names only ivClose, with a resource name ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
