/*
 * Binds the fans group privilege layout, whose LinearLayout root holds one RecyclerView. inflate
 * builds the tree and passes its root to bind. bind looks up that RecyclerView by id and either
 * wraps both views in a new binding or throws with the id's resource name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.fragment_fans_group_privilege.
 */
public final class FragmentFansGroupPrivilegeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notObtainPrivilegeRcv;

  private FragmentFansGroupPrivilegeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView notObtainPrivilegeRcv) {
    this.rootView = rootView;
    this.notObtainPrivilegeRcv = notObtainPrivilegeRcv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fans_group_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that the message after the block can name this id if the view is
      // absent.
      id = R.id.notObtainPrivilegeRcv;
      androidx.recyclerview.widget.RecyclerView notObtainPrivilegeRcv = ViewBindings.findChildViewById(rootView, id);
      if (notObtainPrivilegeRcv == null) {
        break missingId;
      }
      // Requires the layout's top view to be a LinearLayout.
      return new FragmentFansGroupPrivilegeBinding((android.widget.LinearLayout) rootView, notObtainPrivilegeRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
