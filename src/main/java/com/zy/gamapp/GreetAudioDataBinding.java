/*
 * Gives typed access to the views of the activity_greet_audio layout. These are a button, two
 * TextViews, a LinearLayout and a RecyclerView, plus toolBar, which is itself a ToolBarBinding
 * rather than a view. Static factories either bind an existing root or inflate the layout. The
 * plain overloads fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result to this type.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ToolBarBinding;

public abstract class GreetAudioDataBinding extends ViewDataBinding {
  public final Button addAudioBtn;

  public final TextView deleteTipTv;

  public final LinearLayout noAudioTipLl;

  public final RecyclerView rcvQuickAudio;

  public final TextView recordWarnningTv;

  /**
   * Holds a nested binding rather than a view, so toolbar views are reached through this object's
   * own fields.
   */
  public final ToolBarBinding toolBar;

  /**
   * A subclass passes the six members in this order, with the ToolBarBinding last.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public GreetAudioDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAudioBtn, TextView deleteTipTv, LinearLayout noAudioTipLl,
      RecyclerView rcvQuickAudio, TextView recordWarnningTv, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAudioBtn = addAudioBtn;
    this.deleteTipTv = deleteTipTv;
    this.noAudioTipLl = noAudioTipLl;
    this.rcvQuickAudio = rcvQuickAudio;
    this.recordWarnningTv = recordWarnningTv;
    this.toolBar = toolBar;
  }

  public static GreetAudioDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GreetAudioDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetAudioDataBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding returned for activity_greet_audio is not a
    // GreetAudioDataBinding.
    return (GreetAudioDataBinding)bind(component, view, R.layout.activity_greet_audio);
  }

  @Deprecated
  public static GreetAudioDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (GreetAudioDataBinding)inflateInternal(inflater, R.layout.activity_greet_audio, root, attachToRoot, component);
  }

  public static GreetAudioDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetAudioDataBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot set to false, the inflated root is returned detached, and
    // the caller must attach it, for example as an activity's content view.
    return (GreetAudioDataBinding)inflateInternal(inflater, R.layout.activity_greet_audio, null, false, component);
  }
}
