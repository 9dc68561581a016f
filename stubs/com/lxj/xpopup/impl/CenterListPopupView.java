// Stand-in for XPopup CenterListPopupView: a centre popup listing strings in the caller's layouts
// (list layout with tv_title and recyclerView, row layout with tv_text, iv_image, check_view).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public CenterListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        // Returns the given id even when it is 0, where XPopup falls back to its own list layout.
        return bindLayoutId;
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View titleView = findViewById(ListRows.id(getContext(), "tv_title"));
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        ViewGroup parent = getPopupImplView() instanceof ViewGroup ? (ViewGroup) getPopupImplView() : centerPopupContainer;
        ListRows.fill(this, parent, data, iconIds, checkedPosition, bindItemLayoutId, selectListener);
    }
}
