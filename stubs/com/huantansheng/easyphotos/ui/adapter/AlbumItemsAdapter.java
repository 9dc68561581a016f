// Stand-in for EasyPhotos AlbumItemsAdapter: the list of albums (cover, name, number of items);
// tapping one selects it and tells the listener.
package com.huantansheng.easyphotos.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.AlbumItem;
import com.huantansheng.easyphotos.setting.Setting;

import java.util.ArrayList;

public class AlbumItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Listener {
        void onItemSelected(int previous, int current);
    }

    private final Context context;
    private final ArrayList<Object> items;
    private final Listener listener;
    private int selectedPosition;

    public AlbumItemsAdapter(Context context, ArrayList<Object> items, int selectedPosition, Listener listener) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    /** Highlights the album at position. */
    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(cover, new LinearLayout.LayoutParams(pad * 6, pad * 6));
        TextView name = new TextView(context);
        name.setPadding(pad, 0, pad, 0);
        row.addView(name);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        Object item = items.get(position);
        row.setSelected(position == selectedPosition);
        if (!(item instanceof AlbumItem)) return;
        AlbumItem album = (AlbumItem) item;
        if (Setting.imageEngine != null && album.coverImageUri != null) {
            Setting.imageEngine.loadPhoto(context, album.coverImageUri, (ImageView) row.getChildAt(0));
        }
        ((TextView) row.getChildAt(1)).setText(album.name + " (" + album.photos.size() + ")");
        row.setOnClickListener(v -> {
            int previous = selectedPosition;
            int current = holder.getBindingAdapterPosition();
            selectPosition(current);
            listener.onItemSelected(previous, current);
        });
    }
}
