package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.item_head_layout.
 */
public final class ItemHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ConversationCustomFamilyEntryBinding familyLayout;

  @NonNull
  public final ConversationCustomHeadSystemBinding systemLayout;

  @NonNull
  public final ConversationCustomHeadWhoseeBinding whoSeeLayout;

  private ItemHeadLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ConversationCustomFamilyEntryBinding familyLayout, @NonNull ConversationCustomHeadSystemBinding systemLayout, @NonNull ConversationCustomHeadWhoseeBinding whoSeeLayout) {
    this.rootView = rootView;
    this.familyLayout = familyLayout;
    this.systemLayout = systemLayout;
    this.whoSeeLayout = whoSeeLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.familyLayout;
      View familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }
      ConversationCustomFamilyEntryBinding binding_familyLayout = ConversationCustomFamilyEntryBinding.bind(familyLayout);
      id = R.id.systemLayout;
      View systemLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemLayout == null) {
        break missingId;
      }
      ConversationCustomHeadSystemBinding binding_systemLayout = ConversationCustomHeadSystemBinding.bind(systemLayout);
      id = R.id.whoSeeLayout;
      View whoSeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (whoSeeLayout == null) {
        break missingId;
      }
      ConversationCustomHeadWhoseeBinding binding_whoSeeLayout = ConversationCustomHeadWhoseeBinding.bind(whoSeeLayout);
      return new ItemHeadLayoutBinding((android.widget.LinearLayout) rootView, binding_familyLayout, binding_systemLayout, binding_whoSeeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
