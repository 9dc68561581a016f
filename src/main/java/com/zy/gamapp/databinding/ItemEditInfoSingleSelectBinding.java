/*
 * Holds typed references to the views of the item_edit_info_single_select layout, whose one
 * NumberPickerView is singlePicker. inflate builds the layout and passes its root to bind. bind
 * finds the seven required children by id in a fixed order and throws a NullPointerException
 * naming the first missing one. Otherwise it wraps them with the root, which must be a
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

public final class ItemEditInfoSingleSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lastStep;

    @NonNull
    public final LinearLayout llPickerView;

    @NonNull
    public final TextView nextStep;

    /**
     * Bound to id single_picker. The other six views use the same ids as in
     * ItemEditInfoDoubleSelectBinding, which has two pickers in this one's place.
     */
    @NonNull
    public final NumberPickerView singlePicker;

    @NonNull
    public final TextView tvMainTips;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSubTips;

    /**
     * Private, so bind is the only caller, and it has already null-checked all seven views.
     */
    private ItemEditInfoSingleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lastStep,
            @NonNull LinearLayout llPickerView, @NonNull TextView nextStep,
            @NonNull NumberPickerView singlePicker, @NonNull TextView tvMainTips, @NonNull TextView tvSave,
            @NonNull TextView tvSubTips) {
        this.rootView = rootView;
        this.lastStep = lastStep;
        this.llPickerView = llPickerView;
        this.nextStep = nextStep;
        this.singlePicker = singlePicker;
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
    public static ItemEditInfoSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditInfoSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams; the root is added by the flag below, which needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.item_edit_info_single_select, parent, false);
        // Adding happens before bind, so if bind throws, the inflated root stays inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null lookup ends the block, so if both single_picker and tv_sub_tips are missing,
     * the message names single_picker. A found view of the wrong class for its variable throws
     * ClassCastException instead.
     */
    @NonNull
    public static ItemEditInfoSingleSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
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

            id = R.id.single_picker;
            NumberPickerView singlePicker = ViewBindings.findChildViewById(rootView, id);
            if (singlePicker == null) {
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

            // The cast throws ClassCastException unless rootView is a ConstraintLayout, even after
            // every lookup has passed.
            return new ItemEditInfoSingleSelectBinding((ConstraintLayout) rootView, lastStep, llPickerView, nextStep,
                    singlePicker, tvMainTips, tvSave, tvSubTips);
        }
        // Only reached by a break, so id is that of the absent view, and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
