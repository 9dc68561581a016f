/*
 * Builds and sends a moment from text, photos picked in an album grid, toggled topics, a city and
 * a comment setting. Photos live in two adapters: the album grid marks each Photo's selected flag,
 * and the horizontal strip holds the chosen Photo objects in the order they were picked.
 * togglePhoto keeps the two in step. Chosen topics live in topicSelection, filled by taps and by
 * the intent's topic once the tags load. publish either hands the photos and parameters to
 * UploadTaskManager and closes at once, or sends a text post through MomentEditPresenter and
 * closes in onPublishSuccess.
 */
package com.zy.gamapp.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.AlbumItem;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.NewDynamicPublishDataBinding;
import com.zy.gamapp.model.responseBean.TalkTagResponse;
import com.zy.gamlib.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapter.TopicAdapter;
import app.anim.UploadTaskManager;
import app.moment.MomentEditPresenter;
import app.moment.MomentEditView;

/**
 * Publishes a moment: text, up to 9 photos picked from the album grid below, topics, the city and who
 * sees the comments. A post with photos goes to the background upload (UploadWorker uploads them and
 * publishes); a text post is published at once and needs 10 characters.
 */
public class NewDynamicPublishActivity extends BaseActivity<NewDynamicPublishDataBinding, MomentEditPresenter> implements MomentEditView {
    public static final int TYPE_PHOTO = 1;
    private static final int MAX_PHOTOS = 9;

    /**
     * albumAdapter shows the device album; selectedAdapter holds the picked photos, and publish
     * sends its list.
     */
    private final PhotoGridAdapter albumAdapter = new PhotoGridAdapter();
    private final SelectedAdapter selectedAdapter = new SelectedAdapter();
    private final TopicAdapter topicAdapter = new TopicAdapter(R.layout.item_select_talktag);
    /** Chosen topics by id. */
    private final Map<String, TopicBean> topicSelection = new LinkedHashMap<>();
    /**
     * The topic passed in the start intent. onTagsLoaded only matches it against the loaded tags,
     * so it becomes chosen only if the server list has its id.
     */
    private TopicBean topic;
    /**
     * 0 is public and 1 private; tapping the label flips between the two.
     */
    private int commentType;
    /**
     * The city name sent with the post. Empty means no city, which the label shows as 你在哪里.
     */
    private String location = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewDynamicPublishActivity.class));
    }

    /** Opens with the topic chosen. */
    public static void start(Context context, TopicBean topic) {
        context.startActivity(new Intent(context, NewDynamicPublishActivity.class).putExtra("topic", topic));
    }

    /** Opens with the comment setting: 0 public, 1 private. */
    public static void start(Context context, int commentType) {
        context.startActivity(new Intent(context, NewDynamicPublishActivity.class).putExtra("commentType", commentType));
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewDynamicPublishActivity.class), requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_dynamic_publish;
    }

    @Override
    public void initPresenter() {
        presenter = new MomentEditPresenter();
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the screen opens without a topic; onTagsLoaded checks for that.
        topic = (TopicBean) getIntent().getSerializableExtra("topic");
        commentType = getIntent().getIntExtra("commentType", 0);
        showCommentType();
        binding.commentPermissionTv.setOnClickListener(v -> {
            commentType = commentType == 1 ? 0 : 1;
            showCommentType();
        });
        binding.toolbarBackAll.setOnClickListener(v -> finish());
        binding.toolbarTvPublish.setOnClickListener(v -> publish());
        binding.locationIv.setOnClickListener(v -> presenter.locateCity());
        // Clearing the city goes through onCityLoaded with an empty name, so the field and the
        // label reset together.
        binding.locationDeleteIv.setOnClickListener(v -> onCityLoaded(""));

        // The album shows in four columns.
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvPhotos.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener((adapter, view, position) -> togglePhoto(albumAdapter.getItem(position)));
        binding.selectPhotoRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.selectPhotoRcv.setAdapter(selectedAdapter);
        selectedAdapter.addChildClickViewIds(R.id.delete_iv);
        // Tapping the delete mark toggles the photo off, the same path as tapping it again in the
        // grid.
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> togglePhoto(selectedAdapter.getItem(position)));

        binding.topicRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.topicRcv.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicBean t = topicAdapter.getItem(position);
            // a chosen topic shows as "deleted" (red) in TopicAdapter
            t.setDeleted(!t.isDeleted());
            // The selection is keyed by topic id, so two taps put and then remove the same entry.
            // LinkedHashMap keeps the order of choice, which sets the order of topicIds in
            // publish.
            if (t.isDeleted()) {
                topicSelection.put(t.getId(), t);
            } else {
                topicSelection.remove(t.getId());
            }
            topicAdapter.notifyItemChanged(position);
        });

        // the photo button reads the album again (pictures taken or saved since) and shows it, as DynamicPublishActivity's does
        binding.photoIv.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(binding.contentEt);
            loadAlbum();
            binding.rvPhotos.setVisibility(View.VISIBLE);
        });

        // The intent's topic is marked only when the tags arrive in onTagsLoaded.
        presenter.fetchTags(this);
        presenter.loadCachedCity();
        loadAlbum();
    }

    /** Fills the album grid with the device's pictures, newest first; the photos chosen stay chosen. */
    private void loadAlbum() {
        // runOnUiThread moves the view and adapter work to the main thread, whatever thread the
        // loader calls back on.
        PhotoLoader.getInstance().loadImagesAsync(this, album -> runOnUiThread(() -> {
            // Only the first album item is shown. With no albums the label reads 相册无资源 and the
            // grid keeps its old list.
            AlbumItem all = album == null || album.isEmpty() ? null : album.albumItems.get(0);
            binding.tvAlbumItems.setText(all == null ? "相册无资源" : all.name);
            if (all == null) return;
            // Each load resets the flag from the strip's list, so a reload still shows the photos
            // picked before it; contains matches by Photo.equals.
            for (Photo photo : all.photos) photo.selected = selectedAdapter.getData().contains(photo);
            albumAdapter.setList(all.photos);
        }));
    }

    private void showCommentType() {
        binding.commentPermissionTv.setText(commentType == 1 ? "私密评论" : "公开评论");
    }

    private void togglePhoto(Photo photo) {
        // Only adding is capped: with 9 photos chosen, a tenth tap toasts and changes nothing,
        // while tapping a chosen photo still removes it.
        if (!photo.selected && selectedAdapter.getData().size() >= MAX_PHOTOS) {
            ToastUtil.toastShortMessage("最多选择" + MAX_PHOTOS + "张图片");
            return;
        }
        photo.selected = !photo.selected;
        if (photo.selected) {
            selectedAdapter.addData(photo);
        } else {
            // The loop clears the flag on the grid's equal Photo, which after an album reload may
            // be a different object from the one in the strip.
            selectedAdapter.remove(photo);
            for (Photo p : albumAdapter.getData()) if (p.equals(photo)) p.selected = false;
        }
        // The whole grid redraws because the tapped photo's grid position is not known here.
        albumAdapter.notifyDataSetChanged();
    }

    public final void publish() {
        // Line and paragraph separators become newlines, and the byte order mark and zero-width
        // characters are removed, so they do not count toward the 10-character rule.
        String description = binding.contentEt.getText().toString()
                .replaceAll("\u2028", "\n")
                .replaceAll("\u2029", "\n")
                .replaceAll("\uFEFF", "")
                .replaceAll("[\\u200B-\\u200D]", "");
        ArrayList<Photo> photos = new ArrayList<>(selectedAdapter.getData());
        // The 10-character minimum holds only without photos: "hello" with one photo passes, while
        // the same text alone shows the toast.
        if (photos.isEmpty() && description.length() < 10) {
            ToastUtil.toastShortMessage("文字不足10个");
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("description", description);
        // 0 marks a text moment and 1 a photo moment.
        params.put("momentType", photos.isEmpty() ? 0 : 1);
        params.put("commentType", commentType);
        // Ids are joined with commas in the order they were chosen; topics 3 and then 7 send
        // "3,7".
        params.put("topicIds", String.join(",", topicSelection.keySet()));
        params.put("location", location);
        if (photos.isEmpty()) {
            showLoading();
            // A text post sends an empty urls list.
            params.put("urls", new ArrayList<String>());
            presenter.publishMoment(this, params);
        } else {
            // The work manager is set up before the upload is queued. The screen then closes with
            // RESULT_OK without waiting for the upload or the publish.
            UploadTaskManager.getInstance().initWorkManager();
            UploadTaskManager.getInstance().enqueuePhotoUpload(photos, params);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onTagsLoaded(TalkTagResponse response) {
        // A missing response or topic list leaves the topic row as it is.
        if (response == null || response.getTopics() == null) return;
        List<TopicBean> topics = response.getTopics();
        for (TopicBean t : topics) {
            // The intent's topic is matched by id and shown as chosen, the same state a tap gives
            // it.
            if (topic != null && topic.getId().equals(t.getId())) {
                t.setDeleted(true);
                topicSelection.put(t.getId(), t);
            }
        }
        topicAdapter.setList(topics);
    }

    @Override
    public void onCityLoaded(String cityName) {
        location = cityName;
        // An empty name shows the placeholder, so clearing the city and a failed lookup with an
        // empty name look the same.
        binding.locationTv.setText(cityName.isEmpty() ? "你在哪里" : cityName);
    }

    @Override
    public void onPublishSuccess() {
        // Only text posts wait for this call; photo posts close in publish.
        ToastUtil.toastShortMessage("发布成功");
        setResult(RESULT_OK);
        finish();
    }

    /** The chosen photos, each with a delete mark. */
    static class SelectedAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
        SelectedAdapter() {
            super(R.layout.item_dynamic_publish_photo);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Photo item) {
            ImageView view = holder.getView(R.id.iv_photo);
            // Loads from the uri when the album gave one, otherwise from the file path;
            // PhotoGridAdapter picks its source the same way.
            Glide.with(view).load(item.uri != null ? item.uri : item.path).into(view);
        }
    }
}
