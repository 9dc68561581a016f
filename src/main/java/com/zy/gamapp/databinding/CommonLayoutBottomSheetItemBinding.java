/*
 * Binds the common_layout_bottom_sheet_item layout, whose root must be a LinearLayoutCompat, to
 * one required text view named title. Both inflate forms create the tree and pass it to bind. bind
 * finds title among the root's descendants and throws NullPointerException naming R.id.title if it
 * is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutBottomSheetItemBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TextView title;

    private CommonLayoutBottomSheetItemBinding(LinearLayoutCompat rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static CommonLayoutBottomSheetItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes produce no LayoutParams until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static CommonLayoutBottomSheetItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view manually. attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.common_layout_bottom_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonLayoutBottomSheetItemBinding bind(View rootView) {
        int id;
        id = R.id.title;
        // Only descendants are searched, so a root that itself carries the title id is not found
        // here.
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            return new CommonLayoutBottomSheetItemBinding((LinearLayoutCompat) rootView,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
