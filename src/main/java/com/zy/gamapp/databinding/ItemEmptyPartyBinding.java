/*
 * Binds the item_empty_party layout: a button TextView, a hint TextView and the LinearLayout root,
 * which is also exposed a second time as listNull. bind looks up goFamilyBtn and then
 * list_null_tv. It throws a NullPointerException naming the first one missing, otherwise it
 * returns a holder with all four references.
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

public final class ItemEmptyPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goFamilyBtn;

  @NonNull
  public final LinearLayout listNull;

  @NonNull
  public final TextView listNullTv;

  private ItemEmptyPartyBinding(@NonNull LinearLayout rootView, @NonNull TextView goFamilyBtn,
      @NonNull LinearLayout listNull, @NonNull TextView listNullTv) {
    this.rootView = rootView;
    this.goFamilyBtn = goFamilyBtn;
    this.listNull = listNull;
    this.listNullTv = listNullTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot true would make the inflater return parent instead of the new view, so
    // attaching is done here with addView; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_empty_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPartyBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.goFamilyBtn;
      TextView goFamilyBtn = ViewBindings.findChildViewById(rootView, id);
      if (goFamilyBtn == null) {
        break missingId;
      }

      // listNull is the root view itself rather than a lookup, so it can never be the missing
      // view. getRoot() and listNull return the same object.
      LinearLayout listNull = (LinearLayout) rootView;

      id = R.id.list_null_tv;
      TextView listNullTv = ViewBindings.findChildViewById(rootView, id);
      if (listNullTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again here; it is the same object assigned to listNull
      // above.
      return new ItemEmptyPartyBinding((LinearLayout) rootView, goFamilyBtn, listNull, listNullTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
