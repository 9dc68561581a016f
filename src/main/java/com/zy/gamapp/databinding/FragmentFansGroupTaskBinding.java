/*
 * Binds the fans group task layout: a LinearLayout root containing one RecyclerView. inflate
 * creates the view tree and hands its root to bind. bind finds the RecyclerView by id and returns
 * a binding holding both, or throws naming the missing id.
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
 * View binding for R.layout.fragment_fans_group_task.
 */
public final class FragmentFansGroupTaskBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskRcv;

  private FragmentFansGroupTaskBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView taskRcv) {
    this.rootView = rootView;
    this.taskRcv = taskRcv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansGroupTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated layout root rather than the
    // parent. attachToParent true adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fans_group_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupTaskBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // still holding taskRcv's id.
    missingId: {
      id = R.id.taskRcv;
      androidx.recyclerview.widget.RecyclerView taskRcv = ViewBindings.findChildViewById(rootView, id);
      if (taskRcv == null) {
        break missingId;
      }
      return new FragmentFansGroupTaskBinding((android.widget.LinearLayout) rootView, taskRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
