/*
 * Declares the typed view fields of the activity_profile_preview layout: a profile screen with a
 * photo Banner and a RecyclerView indicator, level, fans, gift-wall and medal-wall sections, a
 * CommonTabLayout, an SVGAImageView player, a Toolbar and a NestedScrollView. The class is
 * abstract; a subclass supplies the views through the constructor, which only stores them. The
 * plain factory methods fill in DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads pass R.layout.activity_profile_preview to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.flyco.tablayout.CommonTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.banner.Banner;

public abstract class ProfilePreviewDataBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order, matching the constructor parameters; the type of each
     * field is set by the layout, so a name is no guide to it, e.g. tvCopy and tvRealPerson are
     * ImageViews.
     */
    public final ConstraintLayout charmLevelLl;
    public final TextView charmLevelTv;
    public final TextView editBtn;
    public final ConstraintLayout fansNumLl;
    public final FrameLayout frameLayout;
    public final ConstraintLayout giftWallLl;
    public final TextView giftWallTitle;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView5;
    /**
     * RecyclerView placed next to the photo banner.
     */
    public final RecyclerView indicatorRcv;
    public final ImageView ivBack;
    public final ImageView ivDrillSmallIcon;
    public final ImageView ivMadel;
    public final ImageView ivStealth;
    public final ImageView ivVip;
    public final LinearLayout layout;
    public final ConstraintLayout llBottom;
    public final LinearLayout llTitle;
    public final LinearLayout lvLl;
    public final LinearLayout madelRl;
    public final ConstraintLayout medalWallLl;
    /**
     * Reference to the NestedScrollView in the layout, kept as a field.
     */
    public final NestedScrollView nestScroll;
    public final TextView onlineStateTv;
    public final ImageView playIv;
    public final RelativeLayout playRl;
    /**
     * Animation view from the svgaplayer library, inside playRl together with playIv.
     */
    public final SVGAImageView playSvag;
    public final ConstraintLayout richLevelLl;
    public final TextView richLevelTv;
    public final TextView signatureLikeTv;
    /**
     * Tab strip from the flyco tablayout library.
     */
    public final CommonTabLayout tabLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final ImageView tipIv;
    /**
     * androidx.appcompat Toolbar.
     */
    public final Toolbar toolbar;
    public final ImageView tvCopy;
    public final TextView tvFansNum;
    public final TextView tvFeather;
    public final TextView tvGiftWallNum;
    public final TextView tvMedalWall;
    public final TextView tvOfficial;
    public final ImageView tvRealPerson;
    public final TextView tvTitle;
    public final TextView tvZodiac;
    public final TextView userId;
    public final TextView userName;
    /**
     * Banner type from com.zy.banner.
     */
    public final Banner userPhotosBanner;
    public final TextView verifyTv;
    /**
     * Plain View with no subtype.
     */
    public final View viewMask;
    public final RelativeLayout voiceSignatureLl;

    /**
     * Parameters are in the same alphabetical order as the fields. Many neighbours share a type,
     * e.g. imageView1 to imageView5 or text1 to text3, so swapping two arguments still compiles
     * but binds the wrong view. _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    public ProfilePreviewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout charmLevelLl, TextView charmLevelTv, TextView editBtn, ConstraintLayout fansNumLl, FrameLayout frameLayout, ConstraintLayout giftWallLl, TextView giftWallTitle, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView5, RecyclerView indicatorRcv, ImageView ivBack, ImageView ivDrillSmallIcon, ImageView ivMadel, ImageView ivStealth, ImageView ivVip, LinearLayout layout, ConstraintLayout llBottom, LinearLayout llTitle, LinearLayout lvLl, LinearLayout madelRl, ConstraintLayout medalWallLl, NestedScrollView nestScroll, TextView onlineStateTv, ImageView playIv, RelativeLayout playRl, SVGAImageView playSvag, ConstraintLayout richLevelLl, TextView richLevelTv, TextView signatureLikeTv, CommonTabLayout tabLayout, TextView text1, TextView text2, TextView text3, ImageView tipIv, Toolbar toolbar, ImageView tvCopy, TextView tvFansNum, TextView tvFeather, TextView tvGiftWallNum, TextView tvMedalWall, TextView tvOfficial, ImageView tvRealPerson, TextView tvTitle, TextView tvZodiac, TextView userId, TextView userName, Banner userPhotosBanner, TextView verifyTv, View viewMask, RelativeLayout voiceSignatureLl) {
        // Only the component, root and field count reach the superclass; the view fields are
        // assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.charmLevelLl = charmLevelLl;
        this.charmLevelTv = charmLevelTv;
        this.editBtn = editBtn;
        this.fansNumLl = fansNumLl;
        this.frameLayout = frameLayout;
        this.giftWallLl = giftWallLl;
        this.giftWallTitle = giftWallTitle;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.indicatorRcv = indicatorRcv;
        this.ivBack = ivBack;
        this.ivDrillSmallIcon = ivDrillSmallIcon;
        this.ivMadel = ivMadel;
        this.ivStealth = ivStealth;
        this.ivVip = ivVip;
        this.layout = layout;
        this.llBottom = llBottom;
        this.llTitle = llTitle;
        this.lvLl = lvLl;
        this.madelRl = madelRl;
        this.medalWallLl = medalWallLl;
        this.nestScroll = nestScroll;
        this.onlineStateTv = onlineStateTv;
        this.playIv = playIv;
        this.playRl = playRl;
        this.playSvag = playSvag;
        this.richLevelLl = richLevelLl;
        this.richLevelTv = richLevelTv;
        this.signatureLikeTv = signatureLikeTv;
        this.tabLayout = tabLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tipIv = tipIv;
        this.toolbar = toolbar;
        this.tvCopy = tvCopy;
        this.tvFansNum = tvFansNum;
        this.tvFeather = tvFeather;
        this.tvGiftWallNum = tvGiftWallNum;
        this.tvMedalWall = tvMedalWall;
        this.tvOfficial = tvOfficial;
        this.tvRealPerson = tvRealPerson;
        this.tvTitle = tvTitle;
        this.tvZodiac = tvZodiac;
        this.userId = userId;
        this.userName = userName;
        this.userPhotosBanner = userPhotosBanner;
        this.verifyTv = verifyTv;
        this.viewMask = viewMask;
        this.voiceSignatureLl = voiceSignatureLl;
    }

    public static ProfilePreviewDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component set on DataBindingUtil, which may be null if none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProfilePreviewDataBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToParent false, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfilePreviewDataBinding bind(View view) {
        // Binds a view that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfilePreviewDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes activity_profile_preview maps to this binding type; a root not built
        // from that layout would not yield this binding.
        return (ProfilePreviewDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_preview, parent, attachToParent, component);
    }

    @Deprecated
    public static ProfilePreviewDataBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (ProfilePreviewDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_preview, null, false, component);
    }

    @Deprecated
    public static ProfilePreviewDataBinding bind(View view, Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout ID, the
        // reverse of this method's own parameters.
        return (ProfilePreviewDataBinding) bind(component, view, R.layout.activity_profile_preview);
    }
}
