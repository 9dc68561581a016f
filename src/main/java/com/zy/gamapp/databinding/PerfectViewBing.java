/*
 * Declares the view holder for the activity_perfect_person_data layout: a nickname EditText and an
 * invite-code EditText, gender choice rows, an avatar ImageView, a toolbar area and a next Button,
 * 24 view fields in all. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads go through ViewDataBinding.bind. Callers use the fields
 * directly to read input and set listeners, since no variables are declared here.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class PerfectViewBing extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edInviteCode;

  @NonNull
  public final EditText edNickname;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references together, so hiding
   * it hides the invite-code section as one unit rather than view by view.
   */
  @NonNull
  public final Group groupInvite;

  /**
   * inviteCodeView, toolbar, txPhone and view1 are typed as plain View, so only the View API is
   * reachable on them without a cast.
   */
  @NonNull
  public final View inviteCodeView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWomen;

  /**
   * llMan and llWomen are the row containers, with ivMan/tvMan and ivWomen/tvWomen holding each
   * row's image and text.
   */
  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWomen;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWomen;

  @NonNull
  public final View txPhone;

  @NonNull
  public final View view1;

  /**
   * Arguments are taken by position in this alphabetical order; the subclass must pass matching
   * slots, and swapping two of the same type, such as the two EditTexts or the many TextViews,
   * compiles but wires the wrong views.
   */
  public PerfectViewBing(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText edInviteCode, EditText edNickname, Group groupInvite,
      View inviteCodeView, ImageView ivHead, ImageView ivMan, ImageView ivSelect, ImageView ivWomen,
      LinearLayout llMan, LinearLayout llWomen, TextView textView, TextView textView1,
      TextView textView2, View toolbar, ImageView toolbarBackAll, TextView toolbarTitle,
      TextView tvAge, TextView tvMan, TextView tvRandom, TextView tvTip, TextView tvWomen,
      View txPhone, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edInviteCode = edInviteCode;
    this.edNickname = edNickname;
    this.groupInvite = groupInvite;
    this.inviteCodeView = inviteCodeView;
    this.ivHead = ivHead;
    this.ivMan = ivMan;
    this.ivSelect = ivSelect;
    this.ivWomen = ivWomen;
    this.llMan = llMan;
    this.llWomen = llWomen;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.tvAge = tvAge;
    this.tvMan = tvMan;
    this.tvRandom = tvRandom;
    this.tvTip = tvTip;
    this.tvWomen = tvWomen;
    this.txPhone = txPhone;
    this.view1 = view1;
  }

  @NonNull
  public static PerfectViewBing inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectViewBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerfectViewBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PerfectViewBing>inflateInternal(inflater, R.layout.activity_perfect_person_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PerfectViewBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PerfectViewBing>inflateInternal(inflater, R.layout.activity_perfect_person_data, null, false, component);
  }

  /**
   * Not annotated NonNull, unlike inflate; the cast inside fails if view came from a different
   * layout.
   */
  public static PerfectViewBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerfectViewBing bind(@NonNull View view, @Nullable Object component) {
    return (PerfectViewBing)bind(component, view, R.layout.activity_perfect_person_data);
  }
}
