/*
 * Lists filter names and marks one as selected. A tap stores its position in selectedIndex and
 * rebinds every row so convert moves the selected state, then tells the optional listener.
 * selectedIndex starts at 0, so the first name is selected before any tap, and setNames leaves it
 * unchanged.
 */
package com.zy.gamapp.ui.mine.income;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The record filter types; a tap selects one and reports its index.
 */
public class CrystalFilterTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedIndex = 0;
    public OnResultListener onResultListener;

    public CrystalFilterTypeAdapter() {
        super(R.layout.item_crystal_type);
        setOnItemClickListener((adapter, view, position) -> {
            selectedIndex = position;
            // Rebinding every row clears the old row's selected state as well as setting the new
            // one.
            notifyDataSetChanged();
            if (onResultListener != null) {
                onResultListener.onResult(position);
            }
        });
    }

    public void setNames(List<String> names) {
        setList(names);
    }

    public void setOnResultListener(OnResultListener listener) {
        onResultListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_filter_type, item);
        // A row is selected when its adapter position equals selectedIndex.
        holder.itemView.setSelected(holder.getBindingAdapterPosition() == selectedIndex);
    }

    public interface OnResultListener {
        void onResult(int index);
    }
}
