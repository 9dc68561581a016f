/*
 * Builds and starts Glide image requests for ImageViews. Each loader resolves the source through
 * resolveUrl, then applies a shape transformation, placeholder and cache policy before calling
 * into. resolveUrl maps default-avatar names to bundled mipmaps and swaps two CDN hosts for a host
 * stored in SPUtils. The loaders that take an Object context get their RequestManager from
 * requestManagerFor, which returns null once the owner can no longer show images; those loaders
 * then skip the request. RoundedCenterCrop, shared by several loaders, center-crops and then draws
 * the result into a rounded rectangle, with cache identity keyed on its radius.
 */
package com.zy.gamapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tuicore.transform.CircleBorderTransformation;
import com.zy.gamapp.App;
import com.zy.gamapp.widgets.RoundedCornersTransformation;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.ktx.GlideExtKt;

import java.security.MessageDigest;

import com.zy.gamlib.base.glide.GlideApp;
import me.jessyan.autosize.utils.AutoSizeUtils;
import transforms.RadiusTransformation;

/**
 * Glide 图片加载工具类
 * 封装Glide常用API，提供统一的图片加载接口
 */
public class ImageLoader2  {
    // 常用尺寸常量
    public static int DEFAULT_ROUNDED_RADIUS = DensityUtils.dp2px(12.0F); // 默认圆角半径
    /**
     * Converted to pixels once, at class initialization, like DEFAULT_ROUNDED_RADIUS. Neither
     * field is final, so any caller can reassign them.
     */
    public static int PLACEHOLDER_SEND_LIVE = DensityUtils.dp2px(180.0F);



    /**
     * 处理占位图ID映射
     */
    public static Object resolveUrl(Object url) {
        // Sources that are not Strings, such as resource ids, Uris or Files, skip every mapping
        // and come back unchanged from the final return.
        if (url instanceof String) {
            String urlString = (String) url;
            if (!urlString.isEmpty()) {
                // Matching is by substring anywhere in the URL, so any URL containing this name
                // loads the bundled mipmap id instead of going to the network.
                if (urlString.contains("default_head_img_female")) {
                    return R.mipmap.zentetec_ic_new_person_loading_women;
                } else if (urlString.contains("default_head_img_male")) {
                    return R.mipmap.zentetec_ic_new_person_loading_man;
                }
            }

            // 处理CDN替换
            String cos = SPUtils.getInstance().getString("sp_url_cos_head");
            if (!StringUtils.isEmpty(cos)) {
                if (urlString.contains("files.cdn.example")) {
                    return urlString.replace("files.cdn.example", cos);
                } else if (urlString.contains("objects.cdn.example")) {
                    return urlString.replace("objects.cdn.example", cos);
                }
            }
        }
        return url;
    }

    /**
     * Picks a Glide scope so that requests follow the caller's lifecycle. A null result means
     * either argument was null or the owner is gone, and every caller here treats null as "load
     * nothing".
     */
    public static RequestManager requestManagerFor(Object context, ImageView targetView) {
        if (context == null || targetView == null) return null;

        // 根据传入类型选择合适的Glide.with方式
        if (context instanceof Fragment) {
            Fragment fragment = (Fragment) context;
            // A fragment must be added, not detached and have a view. Otherwise it gets no
            // manager, so Glide.with never sees a fragment that cannot host a load.
            if (fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
                return Glide.with(fragment);
            }
            return null;
        }
        // Only AppCompatActivity is matched here. A plain Activity falls through to the
        // target-view branch below.
        if (context instanceof AppCompatActivity) {
            Activity activity = (Activity) context;
            // Finishing or destroyed activities return null, because Glide rejects loads scoped to
            // a destroyed activity.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return Glide.with(activity);
            }
            return null;
        }
        // A View passed as the context gets that view's scope, with no attach check.
        if (context instanceof View) {
            return Glide.with((android.view.View) context);
        }
        // Any other object, such as an application Context, falls back to the target view, but
        // only while that view is attached to a window. A view that is not yet attached gets no
        // load.
        if (targetView.isAttachedToWindow()) {
            return Glide.with(targetView);
        }
        return null;
    }

    /**
     * 加载圆形带边框图片
     */
    public static void loadCircleWithBorder(Context context, ImageView imageView, String url, float borderWidth, int borderColor) {
        // Only a null context stops the load. The lifecycle of an Activity context is not checked
        // here, unlike in requestManagerFor.
        if (isContextInvalid(context)) return;

        // borderWidth is given in dp and converted to pixels through AutoSizeUtils before it
        // reaches the transformation.
        RequestOptions options = RequestOptions.bitmapTransform(
                new CircleBorderTransformation(
                        AutoSizeUtils.dp2px(context, borderWidth),
                        borderColor
                )
        );

        // The url goes to Glide as given, without resolveUrl, so default-avatar names and the CDN
        // host swap are not applied.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        requestBuilder.into(imageView);
    }

    /**
     * 加载右上角圆角图片
     */
    public static void loadTopRightRounded(View view, String url, ImageView targetView, int cornerRadius) {
        // A null or empty url becomes "", and resolveUrl returns "" unchanged.
        if (TextUtils.isEmpty(url)) url = "";
        int radius = 0;
        RoundedCornersTransformation roundedTransformation = new RoundedCornersTransformation(cornerRadius, radius,
                RoundedCornersTransformation.CornerType.TOP_RIGHT);
        // CenterCrop runs first, so the corner is cut on a bitmap already cropped to the view's
        // size.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<Bitmap>(new CenterCrop(), roundedTransformation);
        // Glide.with(view) ties the request to the fragment or activity that hosts the view.
        Glide.with(view).load(resolveUrl(url)).placeholder(R.drawable.zentetec_bg_placeholder_top_right_r8).apply(RequestOptions.bitmapTransform(multiTransformation)).into(targetView);
    }

    /**
     * 加载左侧圆角图片
     */
    public static void loadLeftRounded(View view, String url, ImageView targetView, int cornerRadius) {
        if (TextUtils.isEmpty(url)) url = "";
        int radius = cornerRadius;
        RoundedCornersTransformation topLeftTransformation = new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation bottomLeftTransformation = new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        // The transformations apply in sequence: crop first, then one corner each, which leaves
        // both left corners rounded.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(
                new CenterCrop(), topLeftTransformation,
                bottomLeftTransformation);
        // Goes through GlideApp instead of Glide; the request options are otherwise the same as
        // the right-hand variant.
        GlideApp.with(view).load(resolveUrl(url)).placeholder(R.drawable.zentetec_bg_placeholder_left_r8).apply(RequestOptions.bitmapTransform(multiTransformation)).into(targetView);
    }

    /**
     * 加载右侧圆角图片
     */
    public static void loadRightRounded(View view, String url, ImageView targetView, int cornerRadius) {
        if (TextUtils.isEmpty(url)) url = "";
        RoundedCornersTransformation topRightTransformation = new RoundedCornersTransformation(cornerRadius, 0,
                RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation bottomRightTransformation = new RoundedCornersTransformation(cornerRadius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        // Same order as the left variant: crop first, then the top-right and bottom-right corners.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(
                new CenterCrop(), topRightTransformation,
                bottomRightTransformation);
        Glide.with(view).load(resolveUrl(url)).placeholder(R.drawable.zentetec_bg_placeholder_right_r8).apply(RequestOptions.bitmapTransform(multiTransformation)).into(targetView);
    }

    /**
     * 加载图片（带占位图和错误图）
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL或资源ID
     */
    public static void loadWithPlaceholder(Object context, ImageView imageView, Object url) {
        if (context == null || imageView == null) return;
        RequestManager manager = requestManagerFor(context, imageView);
        if (manager != null) {
            // The same drawable serves as placeholder and error image, so a failed load looks the
            // same as one still loading.
            manager.load(resolveUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_placeholder_f1f1f1).error(R.drawable.bg_placeholder_f1f1f1).into(imageView);
        }
    }

    /**
     * 加载原始尺寸图片
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL或资源ID
     */
    public static void loadOverridden(Object context, ImageView imageView, Object url) {
        if (context == null || imageView == null) return;
        RequestManager manager = requestManagerFor(context, imageView);
        if (manager != null) {
            // SIZE_ORIGINAL decodes at the source's own pixel size and ignores the view's size. A
            // 4000x3000 photo stays 4000x3000 in memory.
            manager.load(resolveUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_placeholder_f1f1f1).error(R.drawable.bg_placeholder_f1f1f1).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(imageView);
        }
    }

    /**
     * 加载GIF图片
     */
    public static void loadGif(Context context, Object url, ImageView imageView) {
        if (isContextInvalid(context)) return;

        // asGif makes a non-GIF source fail to decode, in which case the error mipmap is shown.
        // The url is not passed through resolveUrl.
        Glide.with(context)
                .asGif()
                .load(url)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.mipmap.zentetec_ic_voice_sign_mask)
                .placeholder(R.mipmap.zentetec_ic_voice_sign_mask)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadFragmentRounded(Fragment fragment, String url, ImageView imageView, int placeholder) {
        if (fragment == null || imageView == null) return;
        // A fragment that is being removed, or has no activity, gets no request, so
        // Glide.with(fragment) below only sees fragments that can host a load.
        if (!fragment.isAdded() || fragment.isRemoving() || fragment.getActivity() == null) return;

        // 处理URL
        String processedUrl = TextUtils.isEmpty(url) ? "" : url;

        // DEFAULT_ROUNDED_RADIUS is already in pixels, so RoundedCenterCrop uses it with no
        // further conversion.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCenterCrop(DEFAULT_ROUNDED_RADIUS));

        // 构建请求
        RequestBuilder<Drawable> requestBuilder = Glide.with(fragment)
                .load(resolveUrl(processedUrl))
                .apply(options)
                .placeholder(placeholder)
                .error(placeholder)
                .skipMemoryCache(false)
                .priority(Priority.HIGH);

        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Scoped to the application, so the request follows no screen's lifecycle. The caller finishes
     * it with into or a custom target.
     */
    public static RequestBuilder<Drawable> drawableRequest(Object url) {
        return Glide.with(BaseApplication.instance)
                .load(resolveUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }
    public static void loadFadeCenterCrop(Fragment fragment, ImageView imageView, String url) {
        // Disk cache RESOURCE stores only the transformed output. The crossfade blends the
        // placeholder into the loaded image.
        GlideApp.with(fragment)
                .load(resolveUrl(url))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RadiusTransformation(15f)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
    /**
     * 加载底部圆角图片
     */
    public static void loadBottomLeftRounded(View view, int resourceId, ImageView imageView, int cornerRadius) {
        // cornerRadius is in dp and converted with the App context. Despite the method name, both
        // bottom corners are rounded.
        RoundedCornersTransformation bottomLeftTransformation = new RoundedCornersTransformation(
                AutoSizeUtils.dp2px(App.getContext(), cornerRadius),
                0,
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation bottomRightTransformation = new RoundedCornersTransformation(
                AutoSizeUtils.dp2px(App.getContext(), cornerRadius),
                0,
                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(
                bottomLeftTransformation, bottomRightTransformation);
        // A local resource id is loaded directly, so resolveUrl is not needed. There is no
        // CenterCrop step, so the rounding applies to the image as decoded.
        GlideApp.with(view).load(resourceId).placeholder(R.drawable.zentetec_bg_placeholder_r8)
                .apply(RequestOptions.bitmapTransform(multiTransformation)).into(imageView);
    }

    /**
     * 加载底部右侧圆角图片
     */
    public static void loadBottomRightRounded(View view, String url, ImageView imageView, int cornerRadius) {
        if (TextUtils.isEmpty(url)) url = "";
        RoundedCornersTransformation bottomRightTransformation = new RoundedCornersTransformation(cornerRadius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        // Only the bottom-right corner is rounded, after the center crop.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(
                new CenterCrop(), bottomRightTransformation);
        GlideApp.with(view).load(resolveUrl(url)).placeholder(R.drawable.zentetec_bg_placeholder_bottpm_right_r8)
                .apply(RequestOptions.bitmapTransform(multiTransformation)).into(imageView);
    }

    /**
     * 加载图片（不做变换）
     */
    public static void loadImage(Object context, ImageView imageView, Object url) {
        if (context == null || imageView == null) return;
        RequestManager manager = requestManagerFor(context, imageView);
        if (manager != null) {
            // No transformation is set here, so Glide's default for the ImageView's scaleType
            // still applies.
            manager.load(resolveUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * 加载圆形头像
     */
    public static void loadCircleAvatar(Object context, ImageView imageView, Object url) {
        if (context == null || imageView == null) return;
        RequestManager manager = requestManagerFor(context, imageView);
        RequestOptions circleOptions = RequestOptions.bitmapTransform(new CircleCrop());
        if (manager != null) {
            // The small loading mipmap doubles as the error image. CircleCrop clips the image to a
            // circle sized to the view.
            manager.load(resolveUrl(url)).apply(circleOptions).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.zentetec_ic_loading_small).error(R.mipmap.zentetec_ic_loading_small).into(imageView);
        }
    }

    public static boolean isContextInvalid(Context context) {
        return context == null;
    }

    /**
     * 基于性别的头像加载
     */
    public static void loadGenderAvatar(Context context, String url, ImageView imageView) {
        if (isContextInvalid(context)) {
            return;
        }

        // The placeholder is chosen from UserInfo.getInstance().isMan(), whatever image url points
        // to. Both branches differ only in that mipmap.
        if (UserInfo.getInstance().isMan()) {
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context)
                    .load(resolveUrl(url))
                    .apply(options)
                    .error(R.mipmap.zentetec_select_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.zentetec_select_man)
                    .into(imageView);
        } else {
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context)
                    .load(resolveUrl(url))
                    .apply(options)
                    .error(R.mipmap.zentetec_select_women)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.zentetec_select_women)
                    .into(imageView);
        }
    }

    /**
     * 加载无变换图片（保持原始比例）
     */
    public static void loadWithoutTransform(Object context, ImageView imageView, Object url) {
        if (context == null || imageView == null) return;
        
        RequestManager manager = requestManagerFor(context, imageView);
        if (manager != null) {
            // dontTransform stops Glide from adding its scaleType-based crop, so the bitmap keeps
            // its proportions. The ImageView's scaleType still governs how it is drawn.
            manager
                    .load(resolveUrl(url))
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 加载图片并控制缓存设置
     * @param context 上下文
     * @param url 图片URL或资源ID
     * @param imageView 目标ImageView
     * @param radius 圆角半径
     * @param skipMemoryCache 是否跳过内存缓存
     */
    public static void loadWithSkipCache(Object context, Object url, ImageView imageView, int radius, boolean skipMemoryCache) {
        if (context == null || imageView == null) return;
        
        RequestManager manager = requestManagerFor(context, imageView);

        // bitmapTransform creates a fresh options object. skipMemoryCache changes that object in
        // place, which is why its discarded return value still takes effect.
        BaseRequestOptions<?> options = RequestOptions.bitmapTransform(new RoundedCenterCrop(radius));
        options.skipMemoryCache(skipMemoryCache); // 根据参数决定是否跳过内存缓存

        if (manager != null) {
            // The url goes to Glide without resolveUrl, and no disk cache strategy is set, so
            // Glide's default AUTOMATIC applies.
            manager.load(url)
                .apply(options)
                .error(R.mipmap.zentetec_ic_loading)
                .placeholder(R.mipmap.zentetec_ic_loading)
                .into(imageView);
        }
    }

    /**
     * 加载带缩略图的图片
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL或资源ID
     */
    public static void loadWithThumbnail(Object context, ImageView imageView, Object url) {
        // In the options below, the later transform call replaces the earlier centerCrop, and
        // RoundedCenterCrop does its own crop before rounding 4dp corners.
        if (context == null || imageView == null) return;
        
        // 创建统一的RequestOptions
        RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.bg_placeholder_f1f1f1)
            .error(R.drawable.bg_placeholder_f1f1f1)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(new RoundedCenterCrop(DensityUtils.dp2px(4.0F)));
        
        RequestManager manager = requestManagerFor(context, imageView);
        if (manager != null) {
            // thumbnail(0.2f) runs a second load of the same model at a fifth of the target size,
            // shown until the full image arrives. A 500x500 view first shows a 100x100 decode.
            manager.load(resolveUrl(url))
                    .apply(options)
                    // 先显示 0.2 倍缩略图
                    .thumbnail(0.2f)
                    .into(imageView);
        }
    }

    /**
     * 加载圆角图片（半径为dp），失败时显示默认头像
     */
    public static void loadRoundedWithDefaultHead(View view, String url, ImageView imageView, int radiusDp) {
        if (view == null || imageView == null) return;

        // radiusDp is converted to pixels with DensityUtils. The url is loaded without resolveUrl.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCenterCrop(DensityUtils.dp2px(radiusDp)));
        GlideExtKt.glideWith(view)
                .load(url)
                .apply(options)
                .error(R.mipmap.zentetec_ic_new_person_loading_women)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.zentetec_ic_new_person_loading_women)
                .into(imageView);
    }

    /**
     * 圆角居中裁剪变换
     */
    public static class RoundedCenterCrop extends CenterCrop {
        /**
         * The radius is in pixels and feeds equals, hashCode and the disk cache key. Changing it
         * after the object is handed to Glide would break cache lookups.
         */
        public float radius;

        public RoundedCenterCrop(float radius) {
            this.radius = radius;
        }

        /**
         * 绘制圆角矩形并返回处理后的Bitmap
         */
        public final Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            // Returns null only for a null source. Otherwise the result always has the source's
            // width and height.
            if (source == null) return null;

            // A bitmap of the same size is reused from Glide's pool when one is available. The
            // ARGB_4444 config uses two bytes per pixel.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();

            // 创建图像着色器
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true); // 启用抗锯齿

            // 绘制圆角矩形
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            // Only pixels inside the rounded rectangle are painted from the source. The same
            // radius on both axes gives circular corners.
            canvas.drawRoundRect(rectF, radius, radius, paint);

            return result;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // centerCrop scales the image to cover the output size, then cuts away the overflow. A
            // 400x200 image at 100x100 is scaled to 200x100, then cropped to its middle 100x100
            // before rounding.
            Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            return roundCrop(pool, cropped);
        }

        /**
         * The class name and the radius are written to the key, so each radius is cached apart.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Equal radii make two instances equal, which matches the disk cache key, so Glide
            // treats them as the same transformation.
            return o instanceof RoundedCenterCrop && ((RoundedCenterCrop) o).radius == radius;
        }

        @Override
        public int hashCode() {
            // Combines the class name with the radius's bit pattern. Equal radii, as equals
            // defines them, give equal hashes.
            return getClass().getName().hashCode() * 31 + Float.floatToIntBits(radius);
        }
    }

    public static void loadBlurredBitmap(final android.widget.ImageView imageView, String url) {
        // Uses the view's context for the Glide scope and a custom target, so the blurred copy,
        // not the decoded bitmap, ends up in imageView.
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(resolveUrl(url))
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .into(new com.bumptech.glide.request.target.SimpleTarget<android.graphics.Bitmap>() {
                    @Override
                    public void onResourceReady(android.graphics.Bitmap resource, com.bumptech.glide.request.transition.Transition<? super android.graphics.Bitmap> transition) {
                        android.graphics.Bitmap blurred = blur.BlurUtils.blur(resource, 5, true);
                        // Runs in the target's callback, once the center-cropped bitmap has been
                        // decoded.
                        imageView.setImageBitmap(blurred);
                    }
                });
    }

    /**
     * 通用RequestBuilder：圆角裁剪，带占位/错误
     */
    public static RequestBuilder<Drawable> buildRoundedRequest(String url, int placeHolder) {
        String u = url;
        if (TextUtils.isEmpty(u)) {
            u = "";
        }
        // 12dp is converted again on each call. It is the same value as DEFAULT_ROUNDED_RADIUS
        // unless that field has been reassigned.
        RequestOptions option = RequestOptions.bitmapTransform(new RoundedCenterCrop(DensityUtils.dp2px(12.0F)));
        // Scoped to the application. The returned builder has not started a load until the caller
        // calls into.
        return Glide.with(BaseApplication.instance)
                .load(resolveUrl(u))
                .apply(option)
                .placeholder(placeHolder)
                .error(placeHolder)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static void loadRoundedWithPlaceholder(final Object context, final Object url, ImageView imageView, int radius) {
        if(context == null || imageView == null)return;

        RequestManager manager = requestManagerFor(context, imageView);

        // radius is used as pixels, with no dp conversion.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCenterCrop(radius));
        if (manager != null) {
            manager.load(resolveUrl(url))
                    .apply(options)
                    .placeholder(R.drawable.zentetec_bg_placeholder_r8)
                    .error(R.drawable.zentetec_bg_placeholder_r8)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

    }

    /**
     * 加载圆角图片并居中裁剪
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param radiusDp 圆角半径(dp)
     */
    public static void loadRoundedCenterCrop(Context context, Object url, ImageView imageView, int radiusDp) {
        if (isContextInvalid(context)) return;

        // Built with two arguments and no corner type. radiusDp is converted to pixels through
        // AutoSizeUtils.
        RoundedCornersTransformation topTransformation = new RoundedCornersTransformation(
                AutoSizeUtils.dp2px(context, radiusDp),
                0);

        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(
                new CenterCrop(), topTransformation);

        // No disk cache strategy is set, so Glide's default applies. The crop runs before the
        // corner rounding.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(resolveUrl(url))
                .placeholder(R.drawable.zentetec_bg_placeholder_r8)
                .apply(RequestOptions.bitmapTransform(multiTransformation));

        requestBuilder.into(imageView);
    }
}
