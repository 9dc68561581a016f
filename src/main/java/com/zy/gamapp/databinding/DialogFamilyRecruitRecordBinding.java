/*
 * Binds the dialog_family_recruit_record layout, whose LinearLayout root holds one RecyclerView.
 * inflate always inflates detached and, when asked, adds the root to parent itself. bind then
 * finds recordRcv and either builds the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyRecruitRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recordRcv;

  private DialogFamilyRecruitRecordBinding(LinearLayout rootView,
      RecyclerView recordRcv) {
    this.rootView = rootView;
    this.recordRcv = recordRcv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFamilyRecruitRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFamilyRecruitRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false takes only its layout params; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_family_recruit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFamilyRecruitRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recordRcv;
      RecyclerView recordRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recordRcv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogFamilyRecruitRecordBinding((LinearLayout) rootView, recordRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
