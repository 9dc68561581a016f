/*
 * Builds a user profile header: it inflates one layout into itself, keeps its child views in
 * public fields, and fills them from a UserDetailResponse in setData. It also hosts two tab
 * fragments in the layout's frameLayout container. The host must call initTabsAndFragments first,
 * because it stores the FragmentManager that showFragment and replaceFragment need. After that,
 * tab clicks switch fragments through replaceFragment. Those methods share currentFragment and the
 * fragmentTransaction field. Small public setters let the host show or hide the couple and guard
 * parts on their own, and setData refreshes all other parts.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.family.Family;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.ui.home.details.UserDetailInfoFragment;
import com.zy.gamapp.ui.home.details.UserDetailsDynamicFragment;
import com.zy.gamapp.ui.mine.giftwall.GiftWallActivity;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.bean.DressUp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;


import click.ThrottleClickListener;

/**
 * Every child view is a public field, so hosts and subclasses can change views directly as well as
 * through the setters below.
 */
public class UserDetailInfoView extends FrameLayout {

    public ShapeableImageView familyAvatarImage;
    public AppCompatTextView titleText;
    public View levelView;
    public TextView userNameText;
    public TextView onlineStateText;
    public ImageView stealthIcon;
    public ImageView realPersonIcon;
    public ImageView vipIcon;
    public TextView verifyTipText;
    public TextView zodiacText;
    public TextView addressText;
    public TextView richLevelText;
    public TextView charmLevelText;
    public TextView fansNumText;
    public TextView userIdText;
    public TextView officialText;
    public TextView featherText;
    public TextView medalWallText;
    public TextView giftWallNumText;
    public ConstraintLayout richLevelLayout;
    public ConstraintLayout charmLevelLayout;
    public ConstraintLayout fansNumLayout;
    public ConstraintLayout giftWallLayout;
    public CommonTabLayout tabLayout;
    public Group liveGroup;
    public TextView liveLevelText;
    public Group voiceGroup;
    public ImageView voiceCoverIcon;
    public TextView lantaRenNameText;
    public ConstraintLayout levelLayout;
    public ImageView medalIcon;
    public ImageView beCoupleIcon;
    public RelativeLayout coupleLayout;
    public ImageView coupleIcon;
    public TextView coupleLevelText;
    public ImageView targetAvatarIcon;
    public ConstraintLayout guardLayout;
    public ImageView guardHeadIcon;
    public ImageView guardTagIcon;

    /**
     * Stays null until initTabsAndFragments runs. Calling showFragment or replaceFragment before
     * that fails on the null manager.
     */
    public FragmentManager fragmentManager;
    /**
     * The fragment now shown in frameLayout. The transaction helpers hide it before they show
     * another, and a null value is what marks the first setup in initTabsAndFragments.
     */
    public Fragment currentFragment;
    public UserDetailInfoFragment infoFragment;
    public UserDetailsDynamicFragment dynamicFragment;
    /**
     * Holds the last transaction opened by showFragment or replaceFragment. The first-setup branch
     * of initTabsAndFragments keeps adding to it after replaceFragment returns, so this is shared
     * state between calls.
     */
    public FragmentTransaction fragmentTransaction;
    public ImageView drillSmallIcon;
    /**
     * Stays -1 until setData receives a family. The family click handler sends whatever value is
     * here at click time.
     */
    public int familyId = -1;
    public LinearLayoutCompat familyContainer;
    public ImageView medalDecorateIcon;
    public ImageView familyAvatarDecorateIcon;
    public ImageView familyBgIcon;

    public UserDetailInfoView(@NonNull Context context) {
        this(context, null);
    }

    public UserDetailInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDetailInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so the views are inflated and the fields are set before
        // any setter can run.
        initViews(context);
    }

    public void initViews(Context context) {
        // With attachToRoot true, inflate returns the root passed in, so rootView is this view.
        // That is why the plain findViewById used for medalWallText finds the same tree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_user_details_info, this, true);
        userNameText = rootView.findViewById(R.id.user_name);
        drillSmallIcon = rootView.findViewById(R.id.iv_drill_small_icon);
        vipIcon = rootView.findViewById(R.id.iv_vip);
        stealthIcon = rootView.findViewById(R.id.iv_stealth);
        userIdText = rootView.findViewById(R.id.user_id);
        guardLayout = rootView.findViewById(R.id.guardLayout);
        guardHeadIcon = rootView.findViewById(R.id.ivGuardHead);
        guardTagIcon = rootView.findViewById(R.id.ivGuardTag);
        beCoupleIcon = rootView.findViewById(R.id.be_couple_iv);
        coupleLayout = rootView.findViewById(R.id.couple_rl);
        coupleIcon = rootView.findViewById(R.id.couple_iv);
        coupleLevelText = rootView.findViewById(R.id.couple_level_tv);
        targetAvatarIcon = rootView.findViewById(R.id.target_user_head_iv);
        zodiacText = rootView.findViewById(R.id.tv_zodiac);
        addressText = rootView.findViewById(R.id.tv_address);
        onlineStateText = rootView.findViewById(R.id.online_state_tv);
        realPersonIcon = rootView.findViewById(R.id.tv_real_person);
        officialText = rootView.findViewById(R.id.tv_official);
        verifyTipText = rootView.findViewById(R.id.verify_tip_tv);
        medalIcon = rootView.findViewById(R.id.iv_medal);
        richLevelLayout = rootView.findViewById(R.id.rich_level_ll);
        charmLevelLayout = rootView.findViewById(R.id.charm_level_ll);
        fansNumLayout = rootView.findViewById(R.id.fans_num_ll);
        giftWallLayout = rootView.findViewById(R.id.gift_wall_ll);
        giftWallNumText = rootView.findViewById(R.id.tvGiftWallNum);
        richLevelText = rootView.findViewById(R.id.rich_level_tv);
        charmLevelText = rootView.findViewById(R.id.charm_level_tv);
        fansNumText = rootView.findViewById(R.id.tv_fans_num);
        featherText = rootView.findViewById(R.id.tv_feather);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        liveGroup = rootView.findViewById(R.id.liveGroup);
        liveLevelText = rootView.findViewById(R.id.liveLevelTv);
        voiceGroup = rootView.findViewById(R.id.voiceGroup);
        voiceCoverIcon = rootView.findViewById(R.id.ivVoiceCover);
        lantaRenNameText = rootView.findViewById(R.id.ivLantaRenName);
        levelLayout = rootView.findViewById(R.id.lv_ll);
        familyContainer = rootView.findViewById(R.id.familyContainer);
        familyAvatarImage = rootView.findViewById(R.id.avatar);
        // Searched inside familyContainer only, so the match is the family level view even if
        // another view in the layout uses the same id.
        levelView = familyContainer.findViewById(R.id.level);
        titleText = rootView.findViewById(R.id.title);
        medalWallText = findViewById(R.id.tv_medal_wall);
        medalDecorateIcon = rootView.findViewById(R.id.ivMadel);
        familyBgIcon = rootView.findViewById(R.id.ivFamilyBg);
        familyAvatarDecorateIcon = rootView.findViewById(R.id.familyAvatarDecorate);
        // Runs after every lookup above, so an override can already use the fields. It runs before
        // the family container is hidden and given its click listener.
        initExtra();
        // Starts hidden. setData shows it only when the response carries a family.
        familyContainer.setVisibility(GONE);
        // Clicks within 200 ms are throttled. The handler reads the top activity at click time,
        // not the context this view was built with.
        familyContainer.setOnClickListener(new ThrottleClickListener(200, view -> {
                Intent intent = new Intent(ActivityUtils.getTopActivity(), FamilyDataActivity.class);
                intent.putExtra("extraCommon", familyId);
                ActivityUtils.getTopActivity().startActivity(intent);
        }));
    }

    /**
     * Hook for additional view setup after inflation; does nothing here.
     */
    public void initExtra() {
    }

    /**
     * Unlike replaceFragment, this has no check for the fragment already being current. It always
     * hides currentFragment, then adds the target if it is not yet added, shows it and commits,
     * all in one transaction.
     */
    public final void showFragment(Fragment fragment) {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(currentFragment);

        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.frameLayout, fragment);
            fragmentTransaction.show(fragment).commit();
        } else {
            fragmentTransaction.show(fragment).commit();
        }

        currentFragment = fragment;
    }

    /**
     * Can be called again with a new response. Each call builds a new pair of fragments from that
     * response and removes the old pair once the new info fragment is on screen.
     */
    public void initTabsAndFragments(FragmentManager fragmentManager, @NonNull UserDetailResponse response) {

        this.fragmentManager = fragmentManager;

        // Two tabs with text titles only, because both icon getters return 0. Tab index 0 matches
        // infoFragment and index 1 matches dynamicFragment in the listener below.
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "资料";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "动态";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabLayout.setTabData(tabList);
        // The old fragments are kept here because the fields are replaced next and the old ones
        // still have to be removed from the manager.
        Fragment oldInfoFragment = infoFragment;
        Fragment oldDynamicFragment = dynamicFragment;
        // The dynamic fragment is built from the user id and nickname. The info fragment gets the
        // whole response.
        dynamicFragment = UserDetailsDynamicFragment.newInstanceWithOptions(response.getUserInfo().getUserId(), response.getUserBaseInfo().getNickName(), true, true);
        infoFragment = UserDetailInfoFragment.newInstance();
        infoFragment.setUserData(response);

        if (currentFragment == null) {
            // Only opens a new transaction here, since there is no current fragment to hide yet
            replaceFragment(currentFragment);
            // Set before the add, so the next tab switch hides infoFragment.
            currentFragment = infoFragment;
            fragmentTransaction.add(R.id.frameLayout, infoFragment);
            fragmentTransaction.show(infoFragment).commit();
        } else {
            // On a repeat call, the new info fragment is shown first. A separate transaction then
            // removes the old fragments, each only if it is still added, so none that was never
            // attached is removed.
            showFragment(infoFragment);
            FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
            if (oldInfoFragment.isAdded()) removeTransaction.remove(oldInfoFragment);
            if (oldDynamicFragment.isAdded()) removeTransaction.remove(oldDynamicFragment);
            removeTransaction.commit();
        }

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Any index other than 0 opens the dynamic fragment.
                if (i == 0) {
                    replaceFragment(infoFragment);
                } else {
                    replaceFragment(dynamicFragment);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    /**
     * Opens a transaction on every call. When the target is already current it does nothing else
     * and does not commit, which leaves an open transaction in the fragmentTransaction field.
     * Otherwise it hides the current fragment, adds the target on first use, shows it, commits and
     * updates currentFragment.
     */
    public final void replaceFragment(Fragment fragment) {
        fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != fragment) {
            fragmentTransaction.hide(currentFragment);

            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.frameLayout, fragment);
                fragmentTransaction.show(fragment).commit();
            } else {
                fragmentTransaction.show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    /**
     * Each block sets visibility both ways, so calling this again with another response fully
     * replaces what an earlier call showed. Most parts are read from getUserBaseInfo, which is
     * checked for null only in the VIP and official blocks.
     */
    public void setData(UserDetailResponse response) {
        if (response.getUserBaseInfo() != null && response.getUserBaseInfo().isVipChecked()) {
            vipIcon.setVisibility(VISIBLE);
            userNameText.setTextColor(Color.parseColor("#DB1E44"));
        } else {
            vipIcon.setVisibility(GONE);
            userNameText.setTextColor(Color.parseColor("#181818"));
        }

        // Decoration images are loaded only when their URL is not empty. An earlier family's medal
        // or background stays in its ImageView if the new family has none. The avatar decoration
        // is passed to the loader whatever its value.
        if (response.getFamily() != null) {
            Family family = response.getFamily();
            familyId = family.getId();
            familyContainer.setVisibility(VISIBLE);
            levelView.setVisibility(VISIBLE);
            GlideKtxUtils.loadImage(this, family.getCoverImage(), familyAvatarImage);
            titleText.setText(family.getFamilyName());
            FamilyViewKt.bindFamilyLevelModal(family, levelView);
            String familyDecorateMedal = family.getDecorateResourceUrl(1);
            String familyDecorateBg = family.getDecorateResourceUrl(4);
            Object familyDecorateAvatar = family.getFamilyDecorateHead();
            if (!StringUtils.isEmpty(familyDecorateMedal)) {
                GlideKtxUtils.loadImage(this, familyDecorateMedal, medalDecorateIcon);
            }
            if (!StringUtils.isEmpty(familyDecorateBg)) {
                GlideKtxUtils.loadImage(this, familyDecorateBg, familyBgIcon);
            }
            ImageLoader2.loadWithoutTransform(getContext(), familyAvatarDecorateIcon, familyDecorateAvatar);
        } else {
            familyContainer.setVisibility(GONE);
        }

        if (response.isOnline()) {
            onlineStateText.setVisibility(VISIBLE);
        } else {
            onlineStateText.setVisibility(GONE);
        }
        // Only the value 1 shows the stealth icon. Any other value hides it.
        if (response.getVipOffline() == 1) {
            stealthIcon.setVisibility(VISIBLE);
        } else {
            stealthIcon.setVisibility(GONE);
        }

        if (response.isLiving()) {
            liveGroup.setVisibility(VISIBLE);
            liveLevelText.setText(response.getExpLevel() + "级主播");
        } else {
            liveGroup.setVisibility(GONE);
        }

        // Only state 1 shows the voice group. The title and cover are filled only when party info
        // is present, so a group without info keeps its earlier contents.
        if (response.getPartyState() == 1) {
            voiceGroup.setVisibility(VISIBLE);
            if (response.getPartyInfo() != null) {
                lantaRenNameText.setText(response.getPartyInfo().getPartyTitle());
                ImageLoader2.loadRoundedCenterCrop(getContext(), response.getPartyInfo().getPartyAvatar(), voiceCoverIcon, 5);
            }
        } else {
            voiceGroup.setVisibility(GONE);
        }

        if (!response.getUserBaseInfo().isHideLevel()) {
            richLevelLayout.setVisibility(VISIBLE);
            charmLevelLayout.setVisibility(VISIBLE);
        } else {
            richLevelLayout.setVisibility(GONE);
            charmLevelLayout.setVisibility(GONE);
        }

        if (!response.getUserBaseInfo().isHideFans()) {
            fansNumLayout.setVisibility(VISIBLE);
        } else {
            fansNumLayout.setVisibility(GONE);
        }

        // The count shows lit gifts over all gifts. For example, 3 lit out of 10 shows "3/10". The
        // click handler keeps this response and opens the gift wall for its user id, with clicks
        // throttled to one per 500 ms.
        if (!response.isHideGiftWall()) {
            giftWallLayout.setVisibility(VISIBLE);
            int allNum = response.getGiftWallAllNum();
            String giftWallNum = response.getGiftWallLightNum() + "/" + allNum;
            giftWallNumText.setText(giftWallNum);
            giftWallLayout.setOnClickListener(new ThrottleClickListener(500, view ->
                    GiftWallActivity.Companion.start(getContext(), response.getUserInfo().getUserId())));
        } else {
            giftWallLayout.setVisibility(GONE);
        }

        // The whole stats row is hidden only when level, fans and gift wall are all hidden. If any
        // one of them shows, the row stays visible.
        if (response.getUserBaseInfo().isHideLevel() && response.getUserBaseInfo().isHideFans() && response.isHideGiftWall()) {
            levelLayout.setVisibility(GONE);
        } else {
            levelLayout.setVisibility(VISIBLE);
        }

        // Without user info, the id and level texts keep whatever they showed before.
        if (response.getUserInfo() != null) {
            userIdText.setText(response.getUserInfo().getUserId());
            richLevelText.setText("Lv." + response.getUserInfo().getRichLevel());
            charmLevelText.setText("Lv." + response.getUserInfo().getCharmLevel());
        }
        if (response.getUserBaseInfo() != null) {
            if (response.getUserBaseInfo().getOfficialAccount() == 1) {
                officialText.setVisibility(VISIBLE);
            } else {
                officialText.setVisibility(GONE);
            }
        } else {
            officialText.setVisibility(GONE);
        }
        // Concatenating with an empty string turns the numeric count into text.
        fansNumText.setText(response.getFansNum() + "");
        featherText.setText(TextUtils.isEmpty(response.getUserBaseInfo().getDeclaration()) ? "" : "交友宣言：" + response.getUserBaseInfo().getDeclaration());

        // This avatar comes from the shared UserInfo instance, not from the response.
        GlideKtxUtils.loadCircleUrlInView(this, UserInfo.getInstance().getAvatar(), targetAvatarIcon);

        if (!TextUtils.isEmpty(response.getUserBaseInfo().getBirthday())) {
            // The birthday must be in yyyy-MM-dd form for TimeUtils to find the zodiac. The result
            // is shown after a " | " separator.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String zodiac = TimeUtils.getZodiac(response.getUserBaseInfo().getBirthday(), sdf);
            zodiacText.setText(" | " + zodiac);
            zodiacText.setVisibility(VISIBLE);
        } else {
            zodiacText.setVisibility(GONE);
        }
        // Distance comes first. The last city is used only when distance is empty, and the view is
        // hidden when both are empty.
        if (!StringUtils.isEmpty(response.getUserBaseInfo().getDistance())) {
            addressText.setText(" | " + response.getUserBaseInfo().getDistance());
            addressText.setVisibility(VISIBLE);
        } else {
            if (!StringUtils.isEmpty(response.getUserBaseInfo().getLastCity())) {
                addressText.setText(" | " + response.getUserBaseInfo().getLastCity());
                addressText.setVisibility(VISIBLE);
            } else {
                addressText.setVisibility(GONE);
            }
        }
        // Only the value 1 gets the verified text. Every other value gets the unverified text.
        if (response.getUserBaseInfo().getRealityAuth() == 1) {
            verifyTipText.setText("认证：真人认证");
        } else {
            verifyTipText.setText("认证：未认证");
        }
        // The full text is the level line plus the level name on a new line, and "Lv." plus the
        // level is passed as the part to style. For example, level 3 gives "Lv.3\n" followed by
        // the name, with "Lv.3" as that part.
        String coupleLevelStr = response.getCloseNumLevel() + "";
        coupleLevelText.setText(ColorTextUtils.setSignalSpanClick("Lv." + coupleLevelStr + "\n" + response.getCloseNumLevelName(), "Lv." + coupleLevelStr, "#ffffff", 7, null));
        userNameText.setText(response.getUserBaseInfo().getNickName());
        List<DressUp> decorations = response.getUserBaseInfo().getDecorateList();

        // The icon is hidden first and shown again only if a type-4 entry exists. Each type-4
        // entry starts a load into the same medalIcon, so with several such entries the later
        // requests follow the earlier ones.
        if (decorations != null && decorations.size() > 0) {
            medalIcon.setVisibility(GONE);
            for (DressUp dressUp : decorations) {
                if (dressUp.getType() == 4) {
                    GlideKtxUtils.loadImage(this, dressUp.getUrl(), medalIcon);
                    medalIcon.setVisibility(VISIBLE);
                }
            }
        } else {
            medalIcon.setVisibility(GONE);
        }
        // The drill icon shows only for levels 1 through DrillResUtils' max level. For example,
        // level 0, or a level above that max, hides it.
        if (response.getCrystalLevel() >= 1) {
            if (response.getCrystalLevel() <= (DrillResUtils.INSTANCE.getMaxLevel())) {
                DrillResUtils.INSTANCE.showDrillSmallIcon(getContext(), drillSmallIcon, response.getCrystalLevel());
                drillSmallIcon.setVisibility(VISIBLE);
            } else {
                drillSmallIcon.setVisibility(GONE);
            }
        } else {
            drillSmallIcon.setVisibility(GONE);
        }
        medalWallText.setText(response.getBadgeCount() + "勋章");
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, as do the other visibility setters
     * below.
     */
    public void setBeCoupleIvVisible(int visible) {
        beCoupleIcon.setVisibility(visible);
    }

    public void setCoupleRlVisible(int visible) {
        coupleLayout.setVisibility(visible);
    }

    /**
     * A null guardian returns early and leaves the guard images as they were. When the guarded
     * user is present, their head image and one tag are shown. Otherwise a placeholder head and a
     * different tag are used.
     */
    public void setGuardLayout(UserDetailResponse.Guardian guardian) {
        if (guardian == null) {
            return;
        }
        if (guardian.getToUserBase() != null) {
            GlideKtxUtils.loadCircleUrlInView(this, guardian.getToUserBase().getHeadImgUrl(), guardHeadIcon);
            guardTagIcon.setImageResource(R.mipmap.zentetec_ic_guard_cp4);
        } else {
            GlideKtxUtils.loadCircleImageInView(this, R.mipmap.zentetec_ic_guard_cp2, guardHeadIcon);
            guardTagIcon.setImageResource(R.mipmap.zentetec_ic_guard_cp3);
        }
    }

    public void setGuardLayoutVisible(int visible) {
        guardLayout.setVisibility(visible);
    }

    public void hideStealthIcon() {
        stealthIcon.setVisibility(View.GONE);
    }

    /**
     * Returns the text now on screen, so the result reflects whichever of setData or setUserName
     * ran last.
     */
    public String getUserName() {
        return userNameText.getText().toString();
    }

    public void setUserName(String name) {
        userNameText.setText(name);
    }

    /**
     * The ImageView passed in receives a GIF resource. Nothing in this view's own layout is
     * changed.
     */
    public void setSayHiIcon(ImageView sayHiIcon) {
        ImageLoader2.loadGif(getContext(), R.mipmap.zentetec_ic_sayhi, sayHiIcon);
    }

    public void setAdapterData(CheckDynamicResponse data) {
    }

}
