/*
 * Binds the affinity_memory_record layout to a typed handle: inflate builds the view tree, and
 * bind finds its one RecyclerView by id. The constructor then stores that view next to the
 * ConstraintLayout root that getRoot returns.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AffinityMemoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMemory;

  private AffinityMemoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMemory) {
    this.rootView = rootView;
    this.rvMemory = rvMemory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffinityMemoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffinityMemoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and attaching is done
    // by hand below. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.affinity_memory_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffinityMemoryRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_memory;
      RecyclerView rvMemory = ViewBindings.findChildViewById(rootView, id);
      if (rvMemory == null) {
        break missingId;
      }

      return new AffinityMemoryRecordBinding((ConstraintLayout) rootView, rvMemory);
    }
    // Only the break reaches here. It turns the id left in id into a resource name of the form
    // <package>:id/rv_memory for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
