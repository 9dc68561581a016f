/*
 * Abstract RecyclerView adapter base that adds no members of its own.
 */
package com.zy.gamapp.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
