/*
 * Exposes the views of the activity_notification_setting layout as final fields, grouped into rows
 * for call ring, call vibration, message ring, message vibration, notifications and a foreground
 * service, each with its title or description text and a switch. An included toolbar is reached
 * through its own nested binding rather than as a plain view. The inflate overloads create the
 * tree from the layout and the bind overloads wrap a tree inflated from it; each overload without
 * a component argument passes the default component to the overload that takes one. A concrete
 * subclass has to supply every view to the constructor, matched to its parameter.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ToolBarBinding;
import com.zy.gamapp.widgets.CustomRelativeLayout;

/**
 * Every field is final and set only in the constructor, so a binding refers to one view tree for
 * its whole life.
 */
public abstract class NotificationDataBing extends ViewDataBinding {
    /**
     * A nested binding for the included toolbar layout; its views are reached through this object,
     * not through fields here.
     */
    @NonNull
    public final ToolBarBinding include;
    /**
     * Row containers use the custom relative layout type, while the system-notification row
     * further down is a plain RelativeLayout.
     */
    @NonNull
    public final CustomRelativeLayout rlCallRing;
    @NonNull
    public final CustomRelativeLayout rlCallVibration;
    @NonNull
    public final CustomRelativeLayout rlMessageRing;
    @NonNull
    public final CustomRelativeLayout rlMessageVibration;
    @NonNull
    public final CustomRelativeLayout rlNotify;
    @NonNull
    public final CustomRelativeLayout rlSystemForegroundService;
    @NonNull
    public final RelativeLayout rlSystemNotification;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCallRingDes;
    /**
     * Switches have no listeners or bound values here, so the caller reads and writes their
     * checked state itself.
     */
    @NonNull
    public final Switch tvCallRingSwitch;
    @NonNull
    public final TextView tvCallRingTitle;
    @NonNull
    public final TextView tvCallVibrationDes;
    @NonNull
    public final Switch tvCallVibrationSwitch;
    @NonNull
    public final TextView tvCallVibrationTitle;
    /**
     * The foreground service row has a switch but no title or description field of its own in this
     * binding.
     */
    @NonNull
    public final Switch tvForegroundServiceSwitch;
    @NonNull
    public final TextView tvMessageRingDes;
    @NonNull
    public final Switch tvMessageRingSwitch;
    @NonNull
    public final TextView tvMessageRingTitle;
    @NonNull
    public final TextView tvMessageVibrationDes;
    @NonNull
    public final Switch tvMessageVibrationSwitch;
    @NonNull
    public final TextView tvMessageVibrationTitle;
    @NonNull
    public final TextView tvNotifyDes;
    @NonNull
    public final Switch tvNotifySwitch;
    /**
     * Plain text view; any click handling for opening settings is attached by the caller.
     */
    @NonNull
    public final TextView tvOpenSetting;
    @NonNull
    public final TextView tvTopNotifyTitle;
    /**
     * Parameters come in alphabetical field order, with the include binding first; the subclass
     * must pass views that match each declared type, or its casts fail.
     */
    public NotificationDataBing(Object _bindingComponent, View _root, int _localFieldCount,
        ToolBarBinding include, CustomRelativeLayout rlCallRing, CustomRelativeLayout rlCallVibration,
        CustomRelativeLayout rlMessageRing, CustomRelativeLayout rlMessageVibration,
        CustomRelativeLayout rlNotify, CustomRelativeLayout rlSystemForegroundService,
        RelativeLayout rlSystemNotification, TextView textView1, TextView title,
        TextView tvCallRingDes, Switch tvCallRingSwitch, TextView tvCallRingTitle,
        TextView tvCallVibrationDes, Switch tvCallVibrationSwitch, TextView tvCallVibrationTitle,
        Switch tvForegroundServiceSwitch, TextView tvMessageRingDes, Switch tvMessageRingSwitch,
        TextView tvMessageRingTitle, TextView tvMessageVibrationDes,
        Switch tvMessageVibrationSwitch, TextView tvMessageVibrationTitle, TextView tvNotifyDes,
        Switch tvNotifySwitch, TextView tvOpenSetting, TextView tvTopNotifyTitle) {
        // The base class receives the component, root and local field count before any field here
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.rlCallRing = rlCallRing;
        this.rlCallVibration = rlCallVibration;
        this.rlMessageRing = rlMessageRing;
        this.rlMessageVibration = rlMessageVibration;
        this.rlNotify = rlNotify;
        this.rlSystemForegroundService = rlSystemForegroundService;
        this.rlSystemNotification = rlSystemNotification;
        this.textView1 = textView1;
        this.title = title;
        this.tvCallRingDes = tvCallRingDes;
        this.tvCallRingSwitch = tvCallRingSwitch;
        this.tvCallRingTitle = tvCallRingTitle;
        this.tvCallVibrationDes = tvCallVibrationDes;
        this.tvCallVibrationSwitch = tvCallVibrationSwitch;
        this.tvCallVibrationTitle = tvCallVibrationTitle;
        this.tvForegroundServiceSwitch = tvForegroundServiceSwitch;
        this.tvMessageRingDes = tvMessageRingDes;
        this.tvMessageRingSwitch = tvMessageRingSwitch;
        this.tvMessageRingTitle = tvMessageRingTitle;
        this.tvMessageVibrationDes = tvMessageVibrationDes;
        this.tvMessageVibrationSwitch = tvMessageVibrationSwitch;
        this.tvMessageVibrationTitle = tvMessageVibrationTitle;
        this.tvNotifyDes = tvNotifyDes;
        this.tvNotifySwitch = tvNotifySwitch;
        this.tvOpenSetting = tvOpenSetting;
        this.tvTopNotifyTitle = tvTopNotifyTitle;
    }
    @NonNull
    public static NotificationDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDataBing inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the returned root is placed by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationDataBing bind(@NonNull View view) {
        // Uses the default component; the view passed must be the root inflated from
        // activity_notification_setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the parent; with false the parent only
        // provides layout parameters.
        return ViewDataBinding.<NotificationDataBing>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
    }
    @Deprecated
    public static NotificationDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, the same as inflating on its own without a container.
        return ViewDataBinding.<NotificationDataBing>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
    }
    @Deprecated
    public static NotificationDataBing bind(@NonNull View view, @Nullable Object component) {
        // The base class builds the binding for the layout resource, and the result is cast to
        // this abstract type.
        return (NotificationDataBing)bind(component, view, R.layout.activity_notification_setting);
    }
}
