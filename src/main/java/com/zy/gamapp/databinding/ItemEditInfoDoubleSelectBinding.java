/*
 * Holds typed references to the views of the item_edit_info_double_select layout, including two
 * NumberPickerView fields. inflate builds the layout and hands its root to bind. bind finds the
 * eight required children by id in a fixed order and throws a NullPointerException naming the
 * first missing one. Otherwise it builds the binding around the root, which must be a
 * ConstraintLayout.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.NumberPickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditInfoDoubleSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to id item_picker1, while itemPicker2 comes from item_picker2, so each field's number
     * matches its id's number.
     */
    @NonNull
    public final NumberPickerView itemPicker1;

    @NonNull
    public final NumberPickerView itemPicker2;

    @NonNull
    public final TextView lastStep;

    @NonNull
    public final LinearLayout llPickerView;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView tvMainTips;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSubTips;

    /**
     * Private, so only bind creates instances, after checking all eight views for null.
     */
    private ItemEditInfoDoubleSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPickerView itemPicker1, @NonNull NumberPickerView itemPicker2,
            @NonNull TextView lastStep, @NonNull LinearLayout llPickerView, @NonNull TextView nextStep,
            @NonNull TextView tvMainTips, @NonNull TextView tvSave, @NonNull TextView tvSubTips) {
        this.rootView = rootView;
        this.itemPicker1 = itemPicker1;
        this.itemPicker2 = itemPicker2;
        this.lastStep = lastStep;
        this.llPickerView = llPickerView;
        this.nextStep = nextStep;
        this.tvMainTips = tvMainTips;
        this.tvSave = tvSave;
        this.tvSubTips = tvSubTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditInfoDoubleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditInfoDoubleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; the flag alone decides whether the root is
        // added, and true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_edit_info_double_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which id is reported: if both item_picker2 and tv_save are missing, the
     * message names item_picker2, because the block exits at the first null. A view of the wrong
     * class for its variable throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public static ItemEditInfoDoubleSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.item_picker1;
            NumberPickerView itemPicker1 = ViewBindings.findChildViewById(rootView, id);
            if (itemPicker1 == null) {
                break missingId;
            }

            id = R.id.item_picker2;
            NumberPickerView itemPicker2 = ViewBindings.findChildViewById(rootView, id);
            if (itemPicker2 == null) {
                break missingId;
            }

            id = R.id.last_step;
            TextView lastStep = ViewBindings.findChildViewById(rootView, id);
            if (lastStep == null) {
                break missingId;
            }

            id = R.id.ll_picker_view;
            LinearLayout llPickerView = ViewBindings.findChildViewById(rootView, id);
            if (llPickerView == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.tv_main_tips;
            TextView tvMainTips = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTips == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_sub_tips;
            TextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTips == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException
            // here, after all lookups have succeeded.
            return new ItemEditInfoDoubleSelectBinding((ConstraintLayout) rootView, itemPicker1, itemPicker2,
                    lastStep, llPickerView, nextStep, tvMainTips, tvSave, tvSubTips);
        }
        // Only reached by a break, so id belongs to the absent view; its resource name goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
