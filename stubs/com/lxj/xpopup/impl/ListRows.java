// Part of the XPopup stand-in: fills the rows of the list popups and reports the tapped row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListRows {
    private ListRows() {
    }

    static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** Puts the rows in the RecyclerView named recyclerView, or else in a column added to {@code parent}. */
    static void fill(BasePopupView popup, ViewGroup parent, String[] data, int[] iconIds, int checkedPosition,
                     int itemLayoutId, OnSelectListener listener) {
        Context context = popup.getContext();
        View list = popup.findViewById(id(context, "recyclerView"));
        if (list instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) list;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
                    return new RecyclerView.ViewHolder(row(context, group, itemLayoutId)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    bind(popup, holder.itemView, data, iconIds, checkedPosition, position, listener);
                }

                @Override
                public int getItemCount() {
                    return data == null ? 0 : data.length;
                }
            });
            return;
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; data != null && i < data.length; i++) {
            View row = row(context, column, itemLayoutId);
            bind(popup, row, data, iconIds, checkedPosition, i, listener);
            column.addView(row);
        }
        parent.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static View row(Context context, ViewGroup parent, int itemLayoutId) {
        if (itemLayoutId != 0) return LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        TextView text = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    private static void bind(BasePopupView popup, View row, String[] data, int[] iconIds, int checkedPosition,
                             int position, OnSelectListener listener) {
        Context context = row.getContext();
        View text = row instanceof TextView ? row : row.findViewById(id(context, "tv_text"));
        if (text instanceof TextView) ((TextView) text).setText(data[position]);
        View icon = row.findViewById(id(context, "iv_image"));
        if (icon instanceof ImageView) {
            boolean hasIcon = iconIds != null && position < iconIds.length;
            icon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
            if (hasIcon) ((ImageView) icon).setImageResource(iconIds[position]);
        }
        View check = row.findViewById(id(context, "check_view"));
        if (check != null) check.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
        // A tap does not move the check mark to the tapped row, unlike the XPopup list popups,
        // which mark it before closing.
        row.setOnClickListener(v -> {
            if (listener != null) listener.onSelect(position, data[position]);
            if (popup.popupInfo != null && popup.popupInfo.autoDismiss) popup.dismiss();
        });
    }
}
