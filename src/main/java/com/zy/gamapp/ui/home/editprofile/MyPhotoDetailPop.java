/*
 * Full-screen viewer for album photos that adds a back button, a review-status line and a delete
 * button with confirmation. A confirmed delete removes the URL from the inherited list, passes the
 * viewer index to deleteCallback, refreshes the pager and indicator, and closes the viewer once no
 * URLs remain.
 */
package com.zy.gamapp.ui.home.editprofile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.XPopup;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.widgets.MyImageViewerPopupView;

import java.util.List;

/**
 * 个人相册图片详情
 */

public class MyPhotoDetailPop extends MyImageViewerPopupView {
    /**
     * Assigned in onCreate, so setStatusText works only after the popup has been created.
     */
    public TextView statusView;
    public MyPhotoDetailPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_my_ablum_image_detail;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        statusView = findViewById(R.id.apply_state);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is read when the button is clicked, so the page on screen at that
                // moment is the one offered for deletion.
                confirmDelete(position);
            }
        });

    }
    public void confirmDelete(int pos){
        DeleteDialog deleteDialog = new DeleteDialog(getContext());
        deleteDialog.setContent("确定删除图片吗？");
        deleteDialog.setCallBack(() -> performDelete(pos));
        new XPopup.Builder(getContext())
                .navigationBarColor(R.color.black)
                .asCustom(deleteDialog).show();
    }
    public void setStatusText(String text) {
        statusView.setText(text);
    }

    public DeleteCallback deleteCallback;
    public interface DeleteCallback {
        void onDelete(int pos);
    }
    public void setOnDeleteCallback(DeleteCallback callback) {
        this.deleteCallback = callback;
    }

    private void performDelete(int position) {
        removePhoto(position);
    }

    public void removePhoto(int pos){
        // The callback fires only when pos is inside the list and after the URL is removed, so the
        // receiver gets the index the photo had before removal.
        if(urls != null && urls.size() > pos) {
            urls.remove(pos);
            if(deleteCallback != null) {
                deleteCallback.onDelete(pos);
            }
        }
        pager.getAdapter().notifyDataSetChanged();
        // Deleting the last photo closes the viewer.
        if(urls != null && urls.isEmpty()) {
            dismiss();
        }
        // 刷新下角标数字
        refreshIndicator();
    }
}
