/*
 * Shows a swipeable gallery of poster images, each stamped with a QR code and the invite code, and
 * lets the user save the current poster or share it through WxPayManager. onCreate builds one QR
 * bitmap from the link and invite code and reads the poster resource ids from an array resource.
 * It hands both to PosterAdapter, which binds them into every page. The save button and both share
 * buttons render the page the banner currently shows to a bitmap at click time, through
 * getBitmapView. Saving first asks for storage permission through PermissionUtils2 and then writes
 * a PNG to the album.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.utils.Base64Utils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;

import com.zy.banner.util.BannerUtils;
import wxpay.WxPayManager;
import com.zy.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 分享海报弹框
 */
public class SharePosterDialog extends CenterPopupView {

    /**
     * 邀请码
     */
    public String inviteCode;
    /**
     * 链接
     */
    public String link;

    /**
     * 图片id集合
     */
    public List<Integer> imageIds = new ArrayList<>();

    /**
     * Banner组件
     */
    public Banner banner;

    /**
     * Built in onCreate from imageIds, the merged QR bitmap and the invite code.
     */
    public PosterAdapter adapter;

    /**
     * @param context    上下文
     * @param link       链接
     * @param inviteCode 邀请码
     */
    public SharePosterDialog(@NonNull Context context, String link, String inviteCode) {
        super(context);
        this.link = link;
        this.inviteCode = inviteCode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_poster;
    }

    /**
     * 创建初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //关闭按钮
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        banner = findViewById(R.id.banner);
        // The QR content is the link plus an inviteCode query; e.g. link "L" with code "X1" gives
        // "L?inviteCode=X1". The QR is 55dp on each side.
        Bitmap qrCodeBitmap = Base64Utils.createQrCode(link + "?" + "inviteCode=" +
                inviteCode, AutoSizeUtils.dp2px(getContext(), 55), AutoSizeUtils.dp2px(getContext(),
                55));
        Bitmap borderBitmap = Base64Utils.createBackground(AutoSizeUtils.dp2px(getContext(),
                58), AutoSizeUtils.dp2px(getContext(), 58), AutoSizeUtils.dp2px(getContext(), 3),
                "#FFFFFF");
        // The QR is merged with the 58dp white background made just above, and the result replaces
        // qrCodeBitmap for the adapter.
        qrCodeBitmap = Base64Utils.mergeBitmap(borderBitmap, qrCodeBitmap);
        findViewById(R.id.download_btn).setOnClickListener(view -> {
            // Each click renders the poster page visible at that moment, so a swipe between clicks
            // changes what is saved or shared.
            savePoster(ConvertUtils.view2Bitmap(getBitmapView()));
        });
        findViewById(R.id.ll_space).setOnClickListener(view -> {
            WxPayManager.getInstance().shareImageToMoments(ConvertUtils.view2Bitmap(getBitmapView()));
        });
        findViewById(R.id.ll_wx).setOnClickListener(view -> {
            WxPayManager.getInstance().shareImageToFriend(ConvertUtils.view2Bitmap(getBitmapView()));
        });
        // Each array entry becomes a drawable resource id; an entry that is not a resource yields
        // 0.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.poster_image);
        for (int i = 0; i < typedArray.length(); i++) {
            imageIds.add(typedArray.getResourceId(i, 0));
        }
        // 回收TypedArray
        typedArray.recycle();
        banner.setBannerGalleryEffect(30, 30, 10, 0.85f);
        // Auto-scrolling is turned off, so the user pages through the posters by hand.
        banner.isAutoLoop(false);
        CircleIndicator indicator = findViewById(R.id.guide_indicator);
        adapter = new PosterAdapter(imageIds, qrCodeBitmap, inviteCode);
        banner.setAdapter(adapter, false);
        // The popup's context must be a LifecycleOwner, and savePoster casts it to
        // FragmentActivity. The dialog therefore has to be built with an activity context of that
        // type.
        banner.addBannerLifecycleObserver((LifecycleOwner) getContext());
        banner.setIndicator(indicator, false);
        banner.setIndicatorSpace(AutoSizeUtils.dp2px(getContext(), 18));
        banner.setIndicatorWidth(AutoSizeUtils.dp2px(getContext(), 6), AutoSizeUtils.dp2px(getContext(), 6));
    }

    /**
     * 获取当前海报View
     *
     * @return View
     */
    private View getBitmapView() {
        List<View> views = adapter.getViews();
        // Looks up the view currently bound to the pager position in the pager's RecyclerView,
        // since views is appended on every bind and does not follow page order.
        RecyclerView recyclerView = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // getChildAt(0) works because ViewPager2 keeps its internal RecyclerView as its first
        // child.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(
                banner.getViewPager2().getCurrentItem());
        View itemView = holder.itemView;
        // Only the constraintLayout inside the page is returned, so what gets rendered is that
        // container and its children rather than the whole page view.
        return itemView.findViewById(R.id.constraintLayout);
    }

    /**
     * 保存图片
     *
     * @param bitmap Bitmap
     */
    public final void savePoster(Bitmap bitmap) {
        Context context = getContext();
        String title = "存储权限说明";
        String content = "需要开启存储权限，以保证您能正常分享图片。";
        String[] permissions = PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS;
        // The explanation is shown before the system request, so the user sees why storage is
        // needed.
        PermissionHelper.getInstance().showPermissionDes(context, title, content, permissions);
        PermissionUtils2.requestPermissions((FragmentActivity) getContext(), new PermissionUtils2.ForwardToSettingsCallback() {

            @Override
            public void onRequestSuccess() {
                // Runs once the permissions are granted. The toast reports success only if
                // save2Album returned a file that exists.
                File success = ImageUtils.save2Album(bitmap, "share",
                        Bitmap.CompressFormat.PNG);
                if (success != null && success.exists()) {
                    ToastUtil.toastShortMessage("保存成功");
                } else {
                    ToastUtil.toastShortMessage("保存失败");
                }
            }

            @Override
            public void onRequestFail() {

            }

            @Override
            public void onForwardToSettings(List<String> permissions) {
                // When the permission must be enabled in settings, a dialog pointing there is
                // shown with the storage label.
                DialogHelper.getInstance().showPermissionDialog(SharePosterDialog.this.getContext(), "存储");
            }

            @Override
            public void onExplainResult(List<String> permissions) {
            }
        }, permissions);
    }

    /**
     * 界面销毁
     */
    @Override
    public void dismiss() {
        super.dismiss();
        imageIds = null;
        inviteCode = null;
    }

    /**
     * Banner适配器
     */
    public static class PosterAdapter extends BannerAdapter<Integer, PosterAdapter.PosterViewHolder> {

        public List<View> views = new ArrayList<>();
        /**
         * 二维码图片
         */
        public Bitmap qrBitmap;
        /**
         * 邀请码
         */
        public String inviteCode;

        public PosterAdapter(List<Integer> datas, Bitmap qrBitmap, String inviteCode) {
            super(datas);
            this.qrBitmap = qrBitmap;
            this.inviteCode = inviteCode;
        }

        @Override
        public void onBindView(PosterViewHolder holder, Integer data, int position, int size) {
            ImageLoader2.loadImage(holder.itemView, holder.image, data);
            holder.qrImage.setImageBitmap(qrBitmap);
            holder.codeText.setText(inviteCode);
            views.add(holder.itemView);
        }

        @Override
        public PosterViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Pages are inflated from item_banner_share. PosterViewHolder looks up the image, code
            // text and QR views once per holder.
            View view = BannerUtils.getView(parent, R.layout.item_banner_share);
            return new PosterViewHolder(view);
        }

        public static class PosterViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;
            public TextView codeText;
            public ImageView qrImage;

            public PosterViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                codeText = itemView.findViewById(R.id.tv_code);
                qrImage = itemView.findViewById(R.id.iv_code);
            }
        }

        public List<View> getViews() {
            return views;
        }
    }
}
