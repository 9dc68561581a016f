/*
 * View holder that stores its bound position and calls the subclass's onBind each time setPosition
 * runs.
 */
package com.zy.gamapp.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public int position;

    public void setPosition(int position) {
        // The position is assigned before onBind, so onBind can read the new value.
        this.position = position;
        onBind();
    }

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public abstract void onBind();

    public void setItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}
