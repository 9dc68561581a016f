/*
 * Binds the greeting choice item layout, a LinearLayout root with a delete ImageView and a name
 * TextView. inflate builds the tree and passes the root to bind, which finds both children and
 * fails on the first missing one. Otherwise it wraps them with the root in final fields.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatGreetChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final TextView nameTv;

    private ItemChatGreetChooseBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView deleteIv, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.deleteIv = deleteIv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatGreetChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatGreetChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attachment is done by the addView below when
        // the flag is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_greet_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatGreetChooseBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.delete_iv;
            ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another class throws ClassCastException here.
            return new ItemChatGreetChooseBinding((LinearLayout) rootView, deleteIv, nameTv);
        }
        // If delete_iv is found but name_tv is not, id is R.id.name_tv and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
