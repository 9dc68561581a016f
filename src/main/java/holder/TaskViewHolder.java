package holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaskAdapter;

import com.bcm.hiface.R;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.bean.BannerBean;

/**
 * Banner page of type 13 (layout_conversation_task): the cover image behind the banner's task list;
 * a tapped task is reported to the click listener with its index in the list.
 */
public class TaskViewHolder extends BaseBannerViewHolder {
    public ImageView imageView;
    public RecyclerView taskRcv;
    public TaskAdapter taskAdapter = new TaskAdapter();

    public TaskViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
        taskRcv = view.findViewById(R.id.taskRcv);
        taskRcv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        taskRcv.setAdapter(taskAdapter);
    }

    @Override
    public void bind(BannerBean data, int position) {
        ImageLoader2.loadImage(itemView, imageView, data.getCoverImageUrl());
        taskAdapter.setList(data.getTaskList());
        taskAdapter.setOnItemClickListener((adapter, view, index) -> {
            if (clickListener != null) clickListener.onClick(view, data, index);
        });
    }
}
