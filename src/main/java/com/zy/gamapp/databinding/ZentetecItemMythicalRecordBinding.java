/*
 * Gives typed access to the damage, name and time text views of one record row. The inflate
 * overloads pass the root to bind, which resolves the three children in order. It returns a
 * binding only when all of them exist and otherwise throws with the name of the missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one row of the zentetec_item_mythical_record layout with three required text views under a
 * LinearLayout root.
 */
public final class ZentetecItemMythicalRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvRecordDamage;

  public final TextView tvRecordName;

  public final TextView tvRecordTime;

  private ZentetecItemMythicalRecordBinding(LinearLayout rootView,
      TextView tvRecordDamage, TextView tvRecordName,
      TextView tvRecordTime) {
    this.rootView = rootView;
    this.tvRecordDamage = tvRecordDamage;
    this.tvRecordName = tvRecordName;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZentetecItemMythicalRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZentetecItemMythicalRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row. When attachToParent is true the row is added by hand,
    // which fails at addView if parent is null.
    View root = inflater.inflate(R.layout.zentetec_item_mythical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZentetecItemMythicalRecordBinding bind(View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      // If tvRecordDamage is present but tvRecordName and tvRecordTime are not, the exception
      // names tvRecordName, the second lookup.
      id = R.id.tvRecordDamage;
      TextView tvRecordDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDamage == null) {
        break missingId;
      }

      id = R.id.tvRecordName;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The LinearLayout cast follows the three lookups, so a root of another type throws
      // ClassCastException only after they pass.
      return new ZentetecItemMythicalRecordBinding((LinearLayout) rootView, tvRecordDamage,
          tvRecordName, tvRecordTime);
    }
    // Uses the id left from the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
