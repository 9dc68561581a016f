/*
 * Shows the photos in the static Result.photos list as a horizontal pager that snaps to one item
 * at a time, with a strip of the currently selected photos, and lets the user select or deselect
 * the item shown. All state is shared through Result: photos, selectedPhotos and maxCount are
 * read, and each selection change is written back there and into the Photo's selected flag. The
 * field position tracks the item shown and is moved by snap scrolling and strip taps, and
 * toggleSelected acts on it. Closing, tapping done or pressing back returns RESULT_OK with an
 * empty Intent.
 */
package com.zy.gamapp.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.PhotoPreviewDataBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import photopicker.PhotoSelectorAdapter;
import com.huantansheng.easyphotos.result.Result;

/**
 * 图片预览界面
 */
public class PhotoPreviewActivity extends BaseActivity<PhotoPreviewDataBinding, BasePresenter> {

    /**
     * Opens the preview for a result; position indexes Result.photos, and the extra
     * keys must match those read back in initData.
     */
    public static void start(Activity activity, int position, int type, long maxVideoLength,long minVideoLength,int requestCode) {
        // Started for a result, so the caller gets RESULT_OK back when finishWithResult runs.
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        intent.putExtra("videoMinLength", minVideoLength);
        intent.putExtra("videoMaxLength", maxVideoLength);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 预览视频的最大视频长度
     */
    public long maxVideoLength;
    /**
     * Lower bound on video duration; toggleSelected checks it only when maxVideoLength is
     * positive.
     */
    public long minVideoLength;

    /**
     * 预览文件类型
     */
    public int mediaType;

    /**
     * 当前位置
     */
    public int position;

    /**
     * 照片列表
     */
    public PhotoGridAdapter imageAdapter;

    /**
     * 照片选择列表
     */
    public PhotoSelectorAdapter selectorAdapter;

    /**
     * 照片列表的滑动对齐
     */
    public androidx.recyclerview.widget.PagerSnapHelper snapHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photos_preview;
    }

    public void initArgs() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onClick(View view) {
        // Close and done end the screen with the same result, and both the selector text and its
        // icon toggle the item at position.
        int id = view.getId();
        if (id == R.id.close_iv) {
            finishWithResult();
        } else if (id == R.id.tv_selector || id==R.id.iv_selector) {
           toggleSelected();
        }else if (id == R.id.done_tv) {
            finishWithResult();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar
                .with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        // Both adapters have to exist before initData fills them, so these two calls come first.
        initPhotoList();
        initSelector();
        // The ids registered here are exactly the ones onClick handles.
        setClickListeners(new int[]{
                R.id.close_iv,R.id.tv_selector,R.id.iv_selector,R.id.done_tv
        });
        initData();
    }

    /**
     * Reads the launch extras, then fills both lists from Result, which must already
     * be populated before this activity starts.
     */
    public void initData() {
        Intent intent = getIntent();
        mediaType = intent.getIntExtra("type", 0);
        maxVideoLength = intent.getLongExtra("videoMaxLength", 0);
        minVideoLength = intent.getLongExtra("videoMinLength", 0);
        position = intent.getIntExtra("position", 0);
        // A null first entry is removed and position shifted down by one, so a caller's index that
        // counted that entry still lands on the same photo, e.g. 3 becomes 2. Passing 0 with a
        // null head is kept at 0, the first real photo.
        if (Result.photos != null && !Result.photos.isEmpty()) {
            if(Result.photos.get(0)==null){
                Result.photos.remove(0);
                position = Math.max(position - 1, 0);
            }

            imageAdapter.setList(Result.photos);
            // The counter is 1-based, e.g. position 2 out of 5 photos shows 3/5.
            binding.numberTv.setText(String.format("%s/%s", position + 1, Result.photos.size()));
            if (!Result.photos.isEmpty()&&Result.photos.get(0)!=null) {
                // Sets the selector icon from the first photo; the block below overwrites it when
                // position is in range.
                binding.ivSelector.setSelected(Result.photos.get(0).selected);
            }
        }
        if (Result.selectedPhotos != null && !Result.selectedPhotos.isEmpty()) {
            binding.doneTv.setVisibility(View.VISIBLE);
            selectorAdapter.setList(Result.selectedPhotos);
            // Only photo mode shows the count, e.g. 2 chosen out of a maximum of 9 reads (2/9完成);
            // other types leave the text unchanged.
            if (mediaType == NewDynamicPublishActivity.TYPE_PHOTO) {
                binding.doneTv.setText(String.format("(%s/%s完成)", Result.selectedPhotos.size(), Result.maxCount));
            }
        } else {
            binding.doneTv.setVisibility(View.GONE);
        }
        if(Result.photos!=null&&!Result.photos.isEmpty()) {
            //滚动到对应位置
            if (position >= 0 && position < Result.photos.size()) {
                binding.ivSelector.setSelected(Result.photos.get(position).selected);
                binding.rvPhotos.scrollToPosition(position);
            }
        }
    }

    public final void initSelector() {
        selectorAdapter = new PhotoSelectorAdapter();
        binding.rcvSelector.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rcvSelector.setAdapter(selectorAdapter);
        selectorAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // Finds the tapped strip item in the full list with indexOf, so position changes only
            // when the photo is found there.
            Photo photo = selectorAdapter.getItem(pos);
            int index=Result.photos.indexOf(photo);
            binding.rvPhotos.scrollToPosition(index);
            if (index >= 0) {
                position = index;
                binding.ivSelector.setSelected(Result.photos.get(index).selected);
            }
            // Highlights the tapped thumbnail by its index in the strip, which can differ from its
            // index in Result.photos.
            selectorAdapter.setPosition(pos);
            binding.numberTv.setText(String.format("%s/%s", index + 1, Result.photos.size()));
        });
    }

    public final void initPhotoList() {
        // PagerSnapHelper makes the list settle on one item per page, which is what lets the
        // scroll listener read a single item as the one shown.
        snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        imageAdapter = new PhotoGridAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvPhotos.setLayoutManager(layoutManager);
        binding.rvPhotos.setAdapter(imageAdapter);
        snapHelper.attachToRecyclerView(binding.rvPhotos);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> view.getId());
        imageAdapter.setOnActionListener(() -> {
        });
        binding.rvPhotos.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Runs on every scroll-state change; findSnapView can return null, e.g.
                        // when no item is laid out, and then nothing is updated.
                        View snapView = snapHelper.findSnapView(layoutManager);
                        if (snapView == null) {
                            return;
                        }
                        int pos = layoutManager.getPosition(snapView);
                        // Keeps position in step with the page shown, so toggleSelected acts on
                        // the photo the user sees.
                        PhotoPreviewActivity.this.position = pos;
                        binding.ivSelector.setSelected(Result.photos.get(pos).selected);
                        binding.numberTv.setText(String.format("%s/%s", pos + 1, Result.photos.size()));
                        // Highlights the shown photo in the strip if it is selected, or clears the
                        // highlight with -1 if it is not.
                        int selectedIndex = selectorAdapter.getData().indexOf(Result.photos.get(pos));
                        if (selectedIndex != -1) {
                            selectorAdapter.setPosition(selectedIndex);
                        } else {
                            selectorAdapter.setPosition(-1);
                        }
                    }
                }
        );

    }
    /**
     * The result carries no data; the caller is expected to read the selection from
     * Result itself.
     */
    public final void finishWithResult() {
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
        super.onBackPressed();
    }

    /**
     * 选择或者取消选择
     */
    public final void toggleSelected() {
        if (Result.photos == null || Result.photos.isEmpty()) {
            ToastUtil.toastShortMessage("发生错误，请返回重新进入");
            return;
        }
        // position comes from initData, a strip tap or the last snap, and has to be a valid index
        // into Result.photos.
        Photo photo = Result.photos.get(position);
        boolean isSelected = photo != null ? (photo.selected) : false;
        if (photo.type.contains("video")) {
            // Videos are checked only when a maximum is set; then a duration above the maximum or
            // below the minimum is refused, e.g. with bounds 3 and 60 a duration of 70 or 2 is
            // rejected and nothing changes.
            if (maxVideoLength > 0 && (photo.duration > maxVideoLength || photo.duration < minVideoLength)) {
                ToastUtil.toastShortMessage("视频长度不符合");
                return;
            }
        }
        // At the limit only adding is blocked, so an item that is already selected can still be
        // removed.
        if (Result.selectedPhotos.size() == Result.maxCount && !isSelected) {
            ToastUtil.toastShortMessage("到上限了哦~");
            return;
        }
        // Both branches update Result, the strip's backing list and the flag on the Photo in
        // Result.photos together so they stay consistent, and move the strip highlight to its last
        // item, which is -1 once the strip is empty.
        if (isSelected) {
            //删除
            Result.removePhoto(photo);
            selectorAdapter.getData().remove(photo);
            selectorAdapter.setPosition(selectorAdapter.getData().size() - 1);
            Result.photos.get(position).selected=false;
        } else {
            //添加
            Result.addPhoto(photo);
            selectorAdapter.getData().add(photo);
            selectorAdapter.setPosition(selectorAdapter.getData().size() - 1);
            Result.photos.get(position).selected=true;
        }
        // The icon takes the opposite of the state read before the change.
        binding.ivSelector.setSelected(!isSelected);
        // Redraws the pager so the changed selected flag shows on the item.
        imageAdapter.notifyDataSetChanged();
        // The done button is visible only while at least one photo is selected.
        if (Result.selectedPhotos.isEmpty()) {
            binding.doneTv.setVisibility(View.GONE);
        } else {
            binding.doneTv.setVisibility(View.VISIBLE);
        }
        if (mediaType == NewDynamicPublishActivity.TYPE_PHOTO) {
            binding.doneTv.setText(String.format("(%s/%s完成)", Result.selectedPhotos.size(), Result.maxCount));
        }

    }
}
