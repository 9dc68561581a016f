/*
 * Declares the typed view fields for the live user-card dialog layout and the static entry points
 * that produce them. inflate and bind without a component pass the default component to the
 * deprecated overloads. Those give the dialog_live_user_card layout id to ViewDataBinding, so the
 * library creates the concrete subclass. That subclass must supply every view through the one
 * constructor, which stores each argument in a final field. Nothing here binds data or listens for
 * changes, so callers read these fields and set the views directly.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarageTalkTalkChatInviteOnSeatBinding;
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView;
import com.zy.gamapp.family.affinity.AffinityHeadView;
import com.zy.gamapp.widgets.NearbyImageView;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * Abstract because a concrete subclass has to supply the views; callers obtain instances through
 * the static methods below.
 */
public abstract class LiveUserCardDataBinding extends ViewDataBinding {

    public final FrameLayout addAttentionBtn;

    /**
     * Four separate AffinityHeadView fields numbered 1 to 4; there is no array or list of them, so
     * each is reached by its own name.
     */
    public final AffinityHeadView affinityView1;

    public final AffinityHeadView affinityView2;

    public final AffinityHeadView affinityView3;

    public final AffinityHeadView affinityView4;

    public final TextView ageTv;

    public final TextView aiteTaTv;

    public final CircleImageView anchorHeadIv;

    /**
     * Typed AnchorLiveMsgView rather than TextView despite its suffix; go by the type when calling
     * methods on it.
     */
    public final AnchorLiveMsgView anchorLevelTv;

    public final RadiusTextView anchorTv;

    /**
     * bgView, clickView, line1, line2 and view through view3 are plain View fields, so without a
     * cast only base View methods such as visibility or click listeners apply.
     */
    public final View bgView;

    public final LinearLayout bottomLL;

    public final ConstraintLayout cardLayout;

    public final RadiusTextView charmLevelTv;

    public final ConstraintLayout clAffinity;

    public final View clickView;

    public final TextView copyTv;

    /**
     * cpHeadIv and headIv share the AvatarPanel type, while anchorHeadIv and myHeadIv use
     * CircleImageView; the constructor takes them at different positions, so keep each argument
     * with its own field.
     */
    public final AvatarPanel cpHeadIv;

    public final ImageView cpIconIv;

    public final ShapeableImageView familyAvatarDecorate;

    public final RadiusTextView familyBgView;

    public final ImageView familyEntryIv;

    /**
     * familyGroup and familyInviteGroup are ConstraintLayout Group helpers: visibility set on a
     * Group applies to every view the group references in the layout.
     */
    public final Group familyGroup;

    public final ShapeableImageView familyIcon;

    public final RadiusTextView familyInviteBtn;

    public final Group familyInviteGroup;

    public final ImageView familyInviteIcon;

    /**
     * A nested binding for an included layout rather than a View; its own views are reached
     * through this object's fields, and its root through getRoot().
     */
    public final CardComponentFamilyLevelBinding familyLevelView;

    public final TextView familyNameTv;

    public final TextView familyNumberTv;

    public final TextView familyPositionTv;

    public final TextView familyTextView1;

    public final ConstraintLayout fansGroupLayout;

    /**
     * Typed DrawableTextView from the barrage module, unlike the plain TextView fields around it.
     */
    public final DrawableTextView fansGroupLevel;

    public final TextView fansGroupNameTv;

    public final TextView fansGroupTipsTv;

    public final RadiusTextView fansNumTv;

    public final ImageView followIv;

    public final LinearLayout followLl;

    public final TextView followTv;

    public final TextView gift;

    public final TextView giftWall;

    public final ConstraintLayout giftWallLayout;

    public final TextView goLiveRoomTv;

    public final AvatarPanel headIv;

    public final ImageView image1;

    public final ImageView image2;

    /**
     * Another nested binding, from the tuibarrage module's databinding package; like
     * familyLevelView it is a holder object, not a view, so show or hide it through getRoot().
     */
    public final TuibarageTalkTalkChatInviteOnSeatBinding inviteEntryPanel;

    public final ImageView ivDressBg;

    public final ImageView ivDrillSmallIcon;

    public final ImageView ivGo;

    /**
     * ivMadel (ImageView) and ivMedal (NearbyImageView) are two distinct fields whose names differ
     * by one letter; check the type before choosing one.
     */
    public final ImageView ivMadel;

    public final NearbyImageView ivMedal;

    public final ImageView ivMore;

    public final ImageView ivPersonalityTitles;

    public final ImageView ivWish;

    public final LinearLayout layout;

    public final LinearLayout layout2;

    public final View line1;

    public final View line2;

    public final ImageView medalIv;

    public final ConstraintLayout medalWallLayout;

    public final LinearLayout messageLl;

    public final CircleImageView myHeadIv;

    public final RadiusTextView partyRoleTv;

    public final TextView positionNewTv;

    public final TextView positionTv;

    public final RadiusTextView richLevelTv;

    public final LinearLayout sendGift;

    public final AppCompatImageView subIv;

    /**
     * svgaDressBg is an SVGAImageView, kept apart from the separate ivDressBg ImageView.
     */
    public final SVGAImageView svgaDressBg;

    public final TextView text1;

    public final TextView text4;

    public final TextView tvAffinityLeft;

    public final TextView tvAffinityRight;

    public final TextView tvMedalNum;

    public final TextView userIdTv;

    public final RadiusTextView userManagerTv;

    public final TextView userNameTv;

    public final View view;

    public final View view1;

    public final View view2;

    public final View view3;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass must pass them
     * in exactly this order. With dozens of TextView, ImageView and View arguments, a shift by one
     * still compiles but binds fields to the wrong views.
     */
    public LiveUserCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout addAttentionBtn, AffinityHeadView affinityView1,
            AffinityHeadView affinityView2, AffinityHeadView affinityView3,
            AffinityHeadView affinityView4, TextView ageTv, TextView aiteTaTv,
            CircleImageView anchorHeadIv, AnchorLiveMsgView anchorLevelTv, RadiusTextView anchorTv,
            View bgView, LinearLayout bottomLL, ConstraintLayout cardLayout,
            RadiusTextView charmLevelTv, ConstraintLayout clAffinity, View clickView,
            TextView copyTv, AvatarPanel cpHeadIv, ImageView cpIconIv,
            ShapeableImageView familyAvatarDecorate, RadiusTextView familyBgView,
            ImageView familyEntryIv, Group familyGroup, ShapeableImageView familyIcon,
            RadiusTextView familyInviteBtn, Group familyInviteGroup, ImageView familyInviteIcon,
            CardComponentFamilyLevelBinding familyLevelView, TextView familyNameTv,
            TextView familyNumberTv, TextView familyPositionTv, TextView familyTextView1,
            ConstraintLayout fansGroupLayout, DrawableTextView fansGroupLevel,
            TextView fansGroupNameTv, TextView fansGroupTipsTv, RadiusTextView fansNumTv,
            ImageView followIv, LinearLayout followLl, TextView followTv, TextView gift,
            TextView giftWall, ConstraintLayout giftWallLayout, TextView goLiveRoomTv,
            AvatarPanel headIv, ImageView image1, ImageView image2,
            TuibarageTalkTalkChatInviteOnSeatBinding inviteEntryPanel, ImageView ivDressBg,
            ImageView ivDrillSmallIcon, ImageView ivGo, ImageView ivMadel, NearbyImageView ivMedal,
            ImageView ivMore, ImageView ivPersonalityTitles, ImageView ivWish, LinearLayout layout,
            LinearLayout layout2, View line1, View line2, ImageView medalIv,
            ConstraintLayout medalWallLayout, LinearLayout messageLl, CircleImageView myHeadIv,
            RadiusTextView partyRoleTv, TextView positionNewTv, TextView positionTv,
            RadiusTextView richLevelTv, LinearLayout sendGift, AppCompatImageView subIv,
            SVGAImageView svgaDressBg, TextView text1, TextView text4, TextView tvAffinityLeft,
            TextView tvAffinityRight, TextView tvMedalNum, TextView userIdTv,
            RadiusTextView userManagerTv, TextView userNameTv, View view, View view1, View view2,
            View view3) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks; it
        // is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, with no null check, so a null argument leaves its
        // field null.
        this.addAttentionBtn = addAttentionBtn;
        this.affinityView1 = affinityView1;
        this.affinityView2 = affinityView2;
        this.affinityView3 = affinityView3;
        this.affinityView4 = affinityView4;
        this.ageTv = ageTv;
        this.aiteTaTv = aiteTaTv;
        this.anchorHeadIv = anchorHeadIv;
        this.anchorLevelTv = anchorLevelTv;
        this.anchorTv = anchorTv;
        this.bgView = bgView;
        this.bottomLL = bottomLL;
        this.cardLayout = cardLayout;
        this.charmLevelTv = charmLevelTv;
        this.clAffinity = clAffinity;
        this.clickView = clickView;
        this.copyTv = copyTv;
        this.cpHeadIv = cpHeadIv;
        this.cpIconIv = cpIconIv;
        this.familyAvatarDecorate = familyAvatarDecorate;
        this.familyBgView = familyBgView;
        this.familyEntryIv = familyEntryIv;
        this.familyGroup = familyGroup;
        this.familyIcon = familyIcon;
        this.familyInviteBtn = familyInviteBtn;
        this.familyInviteGroup = familyInviteGroup;
        this.familyInviteIcon = familyInviteIcon;
        this.familyLevelView = familyLevelView;
        this.familyNameTv = familyNameTv;
        this.familyNumberTv = familyNumberTv;
        this.familyPositionTv = familyPositionTv;
        this.familyTextView1 = familyTextView1;
        this.fansGroupLayout = fansGroupLayout;
        this.fansGroupLevel = fansGroupLevel;
        this.fansGroupNameTv = fansGroupNameTv;
        this.fansGroupTipsTv = fansGroupTipsTv;
        this.fansNumTv = fansNumTv;
        this.followIv = followIv;
        this.followLl = followLl;
        this.followTv = followTv;
        this.gift = gift;
        this.giftWall = giftWall;
        this.giftWallLayout = giftWallLayout;
        this.goLiveRoomTv = goLiveRoomTv;
        this.headIv = headIv;
        this.image1 = image1;
        this.image2 = image2;
        this.inviteEntryPanel = inviteEntryPanel;
        this.ivDressBg = ivDressBg;
        this.ivDrillSmallIcon = ivDrillSmallIcon;
        this.ivGo = ivGo;
        this.ivMadel = ivMadel;
        this.ivMedal = ivMedal;
        this.ivMore = ivMore;
        this.ivPersonalityTitles = ivPersonalityTitles;
        this.ivWish = ivWish;
        this.layout = layout;
        this.layout2 = layout2;
        this.line1 = line1;
        this.line2 = line2;
        this.medalIv = medalIv;
        this.medalWallLayout = medalWallLayout;
        this.messageLl = messageLl;
        this.myHeadIv = myHeadIv;
        this.partyRoleTv = partyRoleTv;
        this.positionNewTv = positionNewTv;
        this.positionTv = positionTv;
        this.richLevelTv = richLevelTv;
        this.sendGift = sendGift;
        this.subIv = subIv;
        this.svgaDressBg = svgaDressBg;
        this.text1 = text1;
        this.text4 = text4;
        this.tvAffinityLeft = tvAffinityLeft;
        this.tvAffinityRight = tvAffinityRight;
        this.tvMedalNum = tvMedalNum;
        this.userIdTv = userIdTv;
        this.userManagerTv = userManagerTv;
        this.userNameTv = userNameTv;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static LiveUserCardDataBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Each overload without a component fetches the default from DataBindingUtil, null unless
        // one was set, and delegates to its deprecated counterpart below.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static LiveUserCardDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    public static LiveUserCardDataBinding bind(View view) {
        return bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveUserCardDataBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates dialog_live_user_card into root, attaching only when
        // attachToRoot is true, and returns the binding the library creates for that layout, typed
        // by this method's return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_user_card, root, attachToRoot, component);
    }

    @Deprecated
    public static LiveUserCardDataBinding inflate(LayoutInflater inflater,
            Object component) {
        // Without a parent, the root element's layout params are not resolved against a container,
        // and the returned view is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_user_card, null, false, component);
    }

    @Deprecated
    public static LiveUserCardDataBinding bind(View view, Object component) {
        // The base bind looks the layout id up through the library and returns a general
        // ViewDataBinding, hence the cast; view should be the root of dialog_live_user_card.
        return (LiveUserCardDataBinding)bind(component, view, R.layout.dialog_live_user_card);
    }
}
