/*
 * Binds the fragment_song_list layout, exposing a search field, a song RecyclerView and a bar of
 * three tab TextViews under a LinearLayout root. inflate builds the tree and calls bind. bind
 * looks up the six children in field order and either constructs the binding or throws, naming the
 * first id it could not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSongs;

  /**
   * Typed as LinearLayout, so bind casts to it; changing the container class in the layout
   * requires changing this type as well.
   */
  @NonNull
  public final LinearLayout subTabBar;

  @NonNull
  public final TextView tabCollected;

  @NonNull
  public final TextView tabRecommend;

  @NonNull
  public final TextView tabSung;

  /**
   * Private; only bind creates instances, after checking all six views for null.
   */
  private FragmentSongListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvSongs, @NonNull LinearLayout subTabBar,
      @NonNull TextView tabCollected, @NonNull TextView tabRecommend, @NonNull TextView tabSung) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvSongs = rvSongs;
    this.subTabBar = subTabBar;
    this.tabCollected = tabCollected;
    this.tabRecommend = tabRecommend;
    this.tabSung = tabSung;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_song_list, parent, false);
    // A true flag with a null parent fails at addView, so callers who want attachment must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongListBinding bind(@NonNull View rootView) {
    // id carries the last id tried out of the labeled block; a break skips the return and lands on
    // the message building below.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSongs;
      // If the view under rvSongs is not a RecyclerView, this cast fails with ClassCastException,
      // not with the missing-view error.
      RecyclerView rvSongs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSongs == null) {
        break missingId;
      }

      id = R.id.subTabBar;
      LinearLayout subTabBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subTabBar == null) {
        break missingId;
      }

      id = R.id.tabCollected;
      TextView tabCollected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabCollected == null) {
        break missingId;
      }

      id = R.id.tabRecommend;
      TextView tabRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabRecommend == null) {
        break missingId;
      }

      id = R.id.tabSung;
      TextView tabSung = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSung == null) {
        break missingId;
      }

      // rootView itself is never searched for a child id; it is cast to LinearLayout and becomes
      // the root.
      return new FragmentSongListBinding((LinearLayout) rootView, etSearch, rvSongs, subTabBar,
          tabCollected, tabRecommend, tabSung);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
