/*
 * Wraps item_words_choose, whose root LinearLayout doubles as wordLl. bind only has to find the
 * word_tv text view inside it, and inflate builds the layout and forwards its root to bind.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWordsChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wordLl;

  @NonNull
  public final TextView wordTv;

  private ItemWordsChooseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wordLl,
      @NonNull TextView wordTv) {
    this.rootView = rootView;
    this.wordLl = wordLl;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_words_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsChooseBinding bind(@NonNull View rootView) {
    // wordLl is the root itself, not a child, so no lookup is done and wordLl is the same object
    // getRoot returns. The cast throws if the layout root is not a LinearLayout.
    LinearLayout wordLl = (LinearLayout) rootView;

    // With a single required child, no labelled block is needed and the missing id is reported
    // directly.
    TextView wordTv = ViewBindings.findChildViewById(rootView, R.id.word_tv);
    if (wordTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.word_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemWordsChooseBinding((LinearLayout) rootView, wordLl, wordTv);
  }
}
