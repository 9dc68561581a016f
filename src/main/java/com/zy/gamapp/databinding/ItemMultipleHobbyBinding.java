/*
 * Holds the checkbox and title text of the item_multiple_hobby layout, whose root must be a
 * CustomRelativeLayout. Both inflate overloads create the view tree and pass it to bind. bind
 * finds each required child by id and throws if any is missing, so every field of a returned
 * binding is non-null.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CustomRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultipleHobbyBinding implements ViewBinding {
    public final CheckBox itemCb;

    public final TextView itemTitle;

    private final CustomRelativeLayout rootView;

    private ItemMultipleHobbyBinding(CustomRelativeLayout rootView, CheckBox itemCb, TextView itemTitle) {
        this.rootView = rootView;
        this.itemCb = itemCb;
        this.itemTitle = itemTitle;
    }

    public static ItemMultipleHobbyBinding bind(View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, and id still holds the id
        // being searched when the jump happens. For example, if item_cb is found but item_title is
        // not, the message names item_title.
        missingId: {
            id = R.id.item_cb;
            CheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
            if (itemCb == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a CustomRelativeLayout; getRoot
            // returns this cast root.
            return new ItemMultipleHobbyBinding((CustomRelativeLayout) rootView, itemCb, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemMultipleHobbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMultipleHobbyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_multiple_hobby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CustomRelativeLayout getRoot() {
        return rootView;
    }
}
