/*
 * Declares the binding for the dialog_chat_quick_greet layout. Its public final fields hold each
 * view that has an id, and they are set once by the constructor, which ChatGreetDataBindingImpl
 * calls after mapping the views. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding's inflateInternal or bind, which return an instance of this type.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ChatGreetDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rcvAudioChoose;

  @NonNull
  public final RecyclerView rcvChoose;

  @NonNull
  public final RecyclerView rcvPhotoChoose;

  @NonNull
  public final RecyclerView rcvWordChoose;

  @NonNull
  public final Button sayHelloBtn;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView topTv;

  /**
   * Parameters come in field order; ChatGreetDataBindingImpl supplies each one from its mapped
   * slot (for example, layout from slot 6 and topView from slot 1), so any change to this list
   * must be matched there.
   */
  public ChatGreetDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, RecyclerView rcvAudioChoose, RecyclerView rcvChoose,
      RecyclerView rcvPhotoChoose, RecyclerView rcvWordChoose, Button sayHelloBtn,
      CommonTabLayout tabLayout, TextView textView1, TextView textView2, TextView topTv) {
    // _localFieldCount is the number of observable fields the binding tracks. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.rcvAudioChoose = rcvAudioChoose;
    this.rcvChoose = rcvChoose;
    this.rcvPhotoChoose = rcvPhotoChoose;
    this.rcvWordChoose = rcvWordChoose;
    this.sayHelloBtn = sayHelloBtn;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.topTv = topTv;
  }

  @NonNull
  public static ChatGreetDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Callers never supply a component here; it is always taken from
    // DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGreetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, because the overload it reaches passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGreetDataBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using this layout's id to choose the matching
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGreetDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads reach inflateInternal with R.layout.dialog_chat_quick_greet, so
    // the returned binding always matches this class.
    return ViewDataBinding.<ChatGreetDataBinding>inflateInternal(inflater, R.layout.dialog_chat_quick_greet, root, attachToRoot, component);
  }

  @Deprecated
  public static ChatGreetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGreetDataBinding>inflateInternal(inflater, R.layout.dialog_chat_quick_greet, null, false, component);
  }

  @Deprecated
  public static ChatGreetDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id choosing this binding type, so the view passed in should
    // come from dialog_chat_quick_greet.
    return (ChatGreetDataBinding)bind(component, view, R.layout.dialog_chat_quick_greet);
  }
}
