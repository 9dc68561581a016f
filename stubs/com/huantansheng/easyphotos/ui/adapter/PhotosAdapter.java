// Stand-in for EasyPhotos PhotosAdapter: the square tiles of the album grid. A null item is the
// camera tile, a Photo shows its picture (through Setting.imageEngine) with its place in the pick;
// tapping the number picks or unpicks it within the pick's limits, tapping the picture previews it.
package com.huantansheng.easyphotos.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.result.Result;
import com.huantansheng.easyphotos.setting.Setting;

import java.util.ArrayList;

public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Listener {
        void onSelectorChanged();

        void onSelectorOutOfMax(Integer result);

        void onItemPreview(int position, int realPosition);

        void onRequestCamera();
    }

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_PHOTO = 1;
    private final Context context;
    private final ArrayList<Object> items;
    private final Listener listener;
    private long minDuration;
    private long maxDuration = Long.MAX_VALUE;

    public PhotosAdapter(Context context, ArrayList<Object> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setMinDuration(long minDuration) {
        this.minDuration = minDuration;
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Photo ? TYPE_PHOTO : TYPE_CAMERA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout tile = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (viewType == TYPE_CAMERA) {
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(android.R.drawable.ic_menu_camera);
        } else {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
            TextView number = new TextView(context);
            number.setGravity(Gravity.CENTER);
            number.setTextColor(Color.WHITE);
            tile.addView(number, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout tile = (FrameLayout) holder.itemView;
        if (!(items.get(position) instanceof Photo)) {
            tile.setOnClickListener(v -> listener.onRequestCamera());
            return;
        }
        Photo photo = (Photo) items.get(position);
        ImageView image = (ImageView) tile.getChildAt(0);
        TextView number = (TextView) tile.getChildAt(1);
        if (Setting.imageEngine != null) Setting.imageEngine.loadPhoto(context, photo.uri, image);
        int index = Result.photos.indexOf(photo);
        number.setText(index >= 0 ? String.valueOf(index + 1) : "");
        number.setBackgroundColor(index >= 0 ? 0xFFFB517A : 0x66000000);
        number.setOnClickListener(v -> toggle(photo));
        image.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            int real = at;
            for (int i = 0; i < at; i++) if (!(items.get(i) instanceof Photo)) real--;
            listener.onItemPreview(at, real);
        });
    }

    private void toggle(Photo photo) {
        if (Result.photos.contains(photo)) {
            Result.removePhoto(photo);
            listener.onSelectorChanged();
        } else if (photo.type != null && photo.type.contains("video")
                && (photo.duration < minDuration || photo.duration > maxDuration)) {
            return;
        } else if (Result.count() >= Setting.maxCount) {
            listener.onSelectorOutOfMax(null);
            return;
        } else {
            int code = Result.addPhoto(photo);
            if (code != 0) {
                listener.onSelectorOutOfMax(code);
                return;
            }
            listener.onSelectorChanged();
        }
        notifyDataSetChanged();
    }
}
