/*
 * Binds the parts of a chat message row that all message types share: the avatar with its animated
 * headdress, the sender name line, side labels, group profile badges, the bubble background, send
 * status, read receipt, reward and gift banners, and the quoted-reply preview. layoutViews gets a
 * CloudCustomDataBean and a PropBean for the message and picks each view's side from msg.isSelf().
 * Self rows use the right avatar but the left-hand copy of several badges. It hands the message
 * body to the subclass through layoutVariableViews partway through the bind. Because the holder is
 * recycled, each bind resets or sets every view it touches, and isBubbleError carries the
 * bubble-load outcome to the font-colour getters. A payload overload refreshes only reward text,
 * the tag icon and a revoked quote.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.utils.ImageLoader;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.LabelBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IChatMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.tencent.qcloud.tim.uikit.utils.KtDressUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ninepatch.NinePatchBuilder;

/**
 * MessageInfo消息内容的处理
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {
    /**
     * Avatar views for both sides of the row; setUserIcon shows only the one on the message's side
     * but wires click and long-click on both, and setLifecycleOwnerOrigin can shrink both to one
     * pixel wide.
     */
    public AvatarPanel leftUserIcon;
    public AvatarPanel rightUserIcon;

    /**
     * Sender name; setUsernameText chooses its visibility, colour, size and text, and
     * setNameTextColor supplies the colour.
     */
    public TextView usernameText;
    /**
     * Row that holds the bubble frame; each full bind resets its top margin and moves
     * msgContentFrame to its end for self messages or to index 0 otherwise, so the bubble sits
     * beside the correct avatar.
     */
    public LinearLayout msgContentLinear;
    /**
     * Shown only when the message status is 3; otherwise hidden during each full bind.
     */
    public ImageView statusImage;
    public ProgressBar sendingProgress;
    /**
     * Read-receipt text; shown only for one-to-one self messages with status 2 and no call type,
     * and only when both the global config and the VIP properties allow it.
     */
    public TextView isReadText;
    /**
     * Hidden at the start of every full bind, before the subclass hook runs.
     */
    public TextView unreadAudioText;

    /**
     * Small tag icon on reward or gift messages; its drawable depends on msgFromType, the reward
     * amount and whether msgState is 2.
     */
    public ImageView ivFree;

    /**
     * Family or newcomer label next to the name; self messages use leftLabel and others
     * rightLabel, and layoutViews writes them several times, with the group-label block after
     * layoutVariableViews deciding the final state.
     */
    public AppCompatTextView leftLabel, rightLabel;

    /**
     * Drill level icons; only levels 1 to 7 in group messages are shown, on the left view for self
     * messages.
     */
    public ImageView leftDrillIcon, rightDrillIcon;

    //指定特殊的人
    public ImageView leftDesignationIcon, rightDesignationIcon;

    /**
     * Noble level icons, bound by KtxBridgeKt.bindNobleIcon for any non-zero level in group
     * messages.
     */
    public AppCompatImageView leftLabelIcon, rightLabelIcon;
    /**
     * Container for the age, charm, wealth and city badges; visible only when setupGroupProp finds
     * a group message whose PropBean has a gender.
     */
    public LinearLayoutCompat propContainer;

    /**
     * Both age views get the same text and drawable from setAge; only which one is visible depends
     * on the message side.
     */
    public FrameLayout ageContainer;//仅对方可见
    public AppCompatTextView age;//仅对方可见

    public FrameLayout ageContainer1;//仅自己可见
    public AppCompatTextView age1;//仅自己可见


    /**
     * Charm level shows only when the sender is not male, wealth level only when male; both are
     * hidden in groups where ChatSquareMemoryCache.isNegativeTgsId is true, when the PropBean
     * hides levels, or when the level string is empty.
     */
    public AppCompatTextView famaleValue;//女性魅力等级
    public AppCompatTextView maleValue;//财富等级

    /**
     * Containers refilled with inflated label views for group messages; self messages use the
     * right container.
     */
    public LinearLayout llLeftLabel, llRightLabel;

    public LinearLayoutCompat userNameContainer;//名字的一行

    /**
     * Fallback text colour used when a bubble failed to load, when a group message has no
     * decoration data, or when properties supply no colour.
     */
    public int color181818 = Color.parseColor("#181818");


    /**
     * Pixel sizes converted once when the class loads and shared by all holders; dp10 and dp8 pad
     * the dressed bubble, and dp8 and dp17 set the name line's top margin.
     */
    public static int dp10 = ConvertUtils.dp2px(10);
    public static int dp8 = ConvertUtils.dp2px(8);
    public static int dp17 = ConvertUtils.dp2px(17);
    /**
     * Set by setDefaultBubble when a bubble file could not become a drawable; while true,
     * getBubbleFontColor returns color181818 so text colour matches the stock bubble.
     */
    private boolean isBubbleError;

    /**
     * Looks every shared view up once from the item layout; views the layout lacks come back null,
     * which is why llAiInspirationGenerating is null-checked before use.
     */
    public MessageContentHolder( View itemView) {
        super(itemView);

        rootView = itemView;

        leftUserIcon = rootView.findViewById(R.id.left_user_head);
        rightUserIcon = rootView.findViewById(R.id.right_user_head);
        usernameText = rootView.findViewById(R.id.user_name_tv);
        msgContentLinear = rootView.findViewById(R.id.msg_content_ll);
        statusImage = rootView.findViewById(R.id.message_status_iv);
        sendingProgress = rootView.findViewById(R.id.message_sending_pb);
        isReadText = rootView.findViewById(R.id.is_read_tv);
        unreadAudioText = rootView.findViewById(R.id.audio_unread);
        ivFree = rootView.findViewById(R.id.ivFree);
        leftLabel = rootView.findViewById(R.id.leftLabel);
        rightLabel = rootView.findViewById(R.id.rightLabel);
        leftDrillIcon = rootView.findViewById(R.id.iv_left_drill_small_icon);
        rightDrillIcon = rootView.findViewById(R.id.iv_right_drill_small_icon);
        leftDesignationIcon = rootView.findViewById(R.id.iv_left_drill_designation);
        rightDesignationIcon = rootView.findViewById(R.id.iv_right_drill_designation);
        leftLabelIcon = rootView.findViewById(R.id.leftLabelIcon);
        rightLabelIcon = rootView.findViewById(R.id.rightLabelIcon);
        propContainer = rootView.findViewById(R.id.propContainer);

        ageContainer = rootView.findViewById(R.id.ageContainer);
        age = rootView.findViewById(R.id.age);
        ageContainer1 = rootView.findViewById(R.id.ageContainer1);
        age1 = rootView.findViewById(R.id.age1);
        famaleValue = rootView.findViewById(R.id.famaleValue);
        maleValue = rootView.findViewById(R.id.maleValue);

        llLeftLabel = rootView.findViewById(R.id.llLeftLabel);
        llRightLabel = rootView.findViewById(R.id.llRightLabel);
        userNameContainer = rootView.findViewById(R.id.userNameContainer);
        rightCity = rootView.findViewById(R.id.tv_city_right);
        leftCity = rootView.findViewById(R.id.tv_city_left);
        leftFamily = rootView.findViewById(R.id.tv_family_left);
        rightFamily = rootView.findViewById(R.id.tv_family_right);
        ivReward = rootView.findViewById(R.id.ivReward);
        ivGift = rootView.findViewById(R.id.ivGift);
        ivQuote = rootView.findViewById(R.id.ivQuote);
        tvReward = rootView.findViewById(R.id.tvReward);
        tvGift = rootView.findViewById(R.id.tvGift);
        tvGiftName = rootView.findViewById(R.id.tvGiftName);
        tvGiftTimeOut = rootView.findViewById(R.id.tvGiftTimeOut);
        tvQuote = rootView.findViewById(R.id.tvQuote);
        tvQuoteAudio = rootView.findViewById(R.id.tvQuoteAudio);
        llReward = rootView.findViewById(R.id.llReward);
        llQuote = rootView.findViewById(R.id.llQuote);
        llAiInspirationGenerating = rootView.findViewById(R.id.llAiInspirationGenerating);
        rlGift = rootView.findViewById(R.id.rlGift);
    }

    /**
     * Returns 0, meaning no bubble colour, only for one-to-one messages without a bubble error, so
     * the public font-colour getters then fall back to properties. For group messages it returns
     * the decoration's bubble font colour when a bubble URL exists, else color181818. Example: a
     * decoration with a bubble URL and font colour "#FFFFFF" gives white; a missing or malformed
     * colour string makes Color.parseColor throw, and the catch returns color181818.
     */
    private int getBubbleFontColor(MessageInfo msg) {
        //如果气泡加载出错，则颜色设置为默认
        if (isBubbleError) {
            return color181818;
        }

        if (!msg.isGroup()) {
            return 0;
        }

        var propBean = getPropBean(msg);
        if (propBean == null || propBean.decorateResources == null) {
            return color181818;
        }
        if (!StringUtils.isEmpty(KtDressUtils.INSTANCE.getBubbleUrl(propBean.decorateResources))) {
            var bubbleFontColor = KtDressUtils.INSTANCE.getBubbleFontColor(propBean.decorateResources);
            try {
                return Color.parseColor(bubbleFontColor);
            } catch (Throwable e) {
                return color181818;
            }
        }
        return color181818;
    }

    /**
     * Parses the extra-reward string as an int and reports whether it is positive. Examples: "5"
     * gives true; "0", "-3", an empty string or "abc" (the parse fails and the catch resets to 0)
     * give false.
     */
    private boolean isShowExtraReward(String msgExtraReward) {
        int int_msgExtraReward = 0;
        if (!StringUtils.isEmpty(msgExtraReward)) {
            try {
                int_msgExtraReward = Integer.parseInt(msgExtraReward);
            } catch (Exception e) {
                int_msgExtraReward = 0;
            }
        }
        return int_msgExtraReward > 0;
    }

    /**
     * Fills both age badges and shows the one for the message's side; with isHide both are hidden
     * and nothing else changes. Its caller passes a PropBean already checked to have a gender.
     */
    private void setAge(MessageInfo msg, PropBean bean, boolean isHide) {
        if (isHide) {
            ageContainer.setVisibility(View.GONE);
            ageContainer1.setVisibility(View.GONE);
            return;
        } else {
            // Age text is only written when gender and age are both non-null.
            if (bean != null && bean.gender != null && bean.age != null) {
                this.age.setText(bean.age + "");
                this.age1.setText(bean.age + "");
            }

            // Gender 1 takes the first branch; any other value, including null, takes the second.
            // For gender 1 an age of null or 0 becomes the unknown text, so age 0 never shows as
            // "0". The selected flag is false for gender 1 and true otherwise.
            if (bean!=null && bean.gender != null && bean.gender == 1) {
                //男
                this.age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0);
                if (bean.age == null || bean.age == 0) {
                    this.age.setText("未知");
                }

                this.age1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0);
                if (bean.age == null || bean.age == 0) {
                    this.age1.setText("未知");
                }
                this.age.setSelected(false);
                this.age1.setSelected(false);
            } else {
                //女
                this.age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0);
                this.age1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0);
                this.age.setSelected(true);
                this.age1.setSelected(true);
            }

            // ageContainer1 is the badge for self messages, ageContainer the one for messages from
            // others.
            if (msg.isSelf()) {
                //自己可见
                ageContainer.setVisibility(View.GONE);
                ageContainer1.setVisibility(View.VISIBLE);
            } else {
                //对方可见
                ageContainer.setVisibility(View.VISIBLE);
                ageContainer1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Declared here but assigned in the constructor along with the other views.
     */
    private TextView rightCity, leftCity;
    public ImageView ivReward, ivGift, ivQuote;
    public TextView tvReward, tvGift, tvGiftName, tvGiftTimeOut, tvQuote, tvQuoteAudio;
    public LinearLayout llReward, llQuote, llAiInspirationGenerating;
    public RelativeLayout rlGift;

    /**
     * City badge, shown only when the custom data has a city, the group id passes
     * ChatSquareMemoryCache.isNegativeTgsId and the sender is not hidden; self messages use the
     * right view. Every failing case hides both views, so a recycled row shows no earlier city.
     */
    private void setCity(MessageInfo msg, CloudCustomDataBean bean, V2TIMMessage v2Msg, boolean isHide) {
        if (bean == null || StringUtils.isEmpty(bean.getCity()) || !ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(v2Msg.getGroupID()) || isHide) {
            leftCity.setVisibility(View.GONE);
            rightCity.setVisibility(View.GONE);
            return;
        }
        if (msg.isSelf()) {
            rightCity.setText(bean.getCity());
            rightCity.setVisibility(View.VISIBLE);
            leftCity.setVisibility(View.GONE);
        } else {
            leftCity.setText(bean.getCity());
            leftCity.setVisibility(View.VISIBLE);
            rightCity.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the drill icon for group messages whose level is 1 to 7; level 0 (also the value when
     * there is no custom data) or 8 hides both views. Self messages use the left icon, others the
     * right, and DrillResUtils picks the image for the level.
     */
    private void setDrillIcon(MessageInfo msg, int drillLevel, boolean isHide) {
        if (!msg.isGroup() || isHide) {
            leftDrillIcon.setVisibility(View.GONE);
            rightDrillIcon.setVisibility(View.GONE);
            return;
        }
        if (drillLevel < 1 || drillLevel > 7) {
            leftDrillIcon.setVisibility(View.GONE);
            rightDrillIcon.setVisibility(View.GONE);
            return;
        }
        if (msg.isSelf()) {
            leftDrillIcon.setVisibility(View.VISIBLE);
            rightDrillIcon.setVisibility(View.GONE);
            DrillResUtils.INSTANCE.showDrillSmallIcon(leftDrillIcon.getContext(), leftDrillIcon, drillLevel);
        } else {
            leftDrillIcon.setVisibility(View.GONE);
            rightDrillIcon.setVisibility(View.VISIBLE);
            DrillResUtils.INSTANCE.showDrillSmallIcon(rightDrillIcon.getContext(), rightDrillIcon, drillLevel);
        }
    }

    private TextView leftFamily, rightFamily;

    /**
     * Family name badge with the same gate as setCity: custom data with a family name, a group
     * passing isNegativeTgsId and no hiding. The name is shortened by ImageUrlKt.ellipsize with
     * limit 5 and gets a trailing " >"; self messages use the left view. The hide path also clears
     * both click listeners.
     */
    private void setFamilyName(MessageInfo msg, CloudCustomDataBean bean, V2TIMMessage v2Msg, boolean isHide) {
        if (bean == null || StringUtils.isEmpty(bean.getFamilyName()) || !ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(v2Msg.getGroupID()) || isHide) {
            leftFamily.setVisibility(View.GONE);
            rightFamily.setVisibility(View.GONE);
            leftFamily.setOnClickListener(null);
            rightFamily.setOnClickListener(null);
            return;
        }
        if (msg.isSelf()) {
            String familyName = ImageUrlKt.ellipsize(bean.getFamilyName(), 5) + " >";
            leftFamily.setText(familyName);
            leftFamily.setVisibility(View.VISIBLE);
            rightFamily.setVisibility(View.GONE);
        } else {
            String familyName = ImageUrlKt.ellipsize(bean.getFamilyName(), 5) + " >";
            rightFamily.setText(familyName);
            rightFamily.setVisibility(View.VISIBLE);
            leftFamily.setVisibility(View.GONE);
        }

        // Both views get the listener even though one is hidden; the family id is read from the
        // captured bean when tapped and passed to onFamilyNameClick.
        leftFamily.setOnClickListener(v -> onItemClickListener.onFamilyNameClick(bean.getFamilyId()));
        rightFamily.setOnClickListener(v -> onItemClickListener.onFamilyNameClick(bean.getFamilyId()));
    }

    /**
     * Expects a non-null bean; setupGroupProp only calls it after isNoSettingProp returned false.
     * Shown only for non-male senders outside groups passing isNegativeTgsId, when levels are not
     * hidden and a charm level string exists.
     */
    private void setFemaleCharm(boolean isMale, PropBean bean, V2TIMMessage msg) {
        if (isMale || ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(msg.getGroupID()) || bean.hideLevel || TextUtils.isEmpty(bean.charmLevel)) {
            famaleValue.setVisibility(View.GONE);
            return;
        }
        famaleValue.setVisibility(View.VISIBLE);
        famaleValue.setText(bean.charmLevel);
    }

    /**
     * Mirror of setFemaleCharm for male senders, showing richLevel instead of charmLevel.
     */
    private void setMaleContainer(boolean isMale, PropBean bean, V2TIMMessage v2TIMMessage) {
        if (!isMale || ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(v2TIMMessage.getGroupID()) || bean.hideLevel || TextUtils.isEmpty(bean.richLevel)) {
            maleValue.setVisibility(View.GONE);
            return;
        }
        maleValue.setVisibility(View.VISIBLE);
        maleValue.setText(bean.richLevel);
    }

    /**
     * Noble icon for group messages; level 0 hides both views, and any other value, negative
     * included, goes to KtxBridgeKt.bindNobleIcon on the left view for self messages or the right
     * view otherwise.
     */
    private void setNobleIcon(MessageInfo msg, int nobleCardLevel, boolean isHide) {
        if (!msg.isGroup() || isHide) {
            leftLabelIcon.setVisibility(View.GONE);
            rightLabelIcon.setVisibility(View.GONE);
            return;
        }
        if (nobleCardLevel == 0) {
            leftLabelIcon.setVisibility(View.GONE);
            rightLabelIcon.setVisibility(View.GONE);
            return;
        }

        if (msg.isSelf()) {
            leftLabelIcon.setVisibility(View.VISIBLE);
            rightLabelIcon.setVisibility(View.GONE);
            KtxBridgeKt.bindNobleIcon(leftLabelIcon, nobleCardLevel);
        } else {
            rightLabelIcon.setVisibility(View.VISIBLE);
            leftLabelIcon.setVisibility(View.GONE);
            KtxBridgeKt.bindNobleIcon(rightLabelIcon, nobleCardLevel);
        }
    }

    /**
     * Shows the avatar for the message's side, then loads its picture and headdress animation and
     * wires clicks. When the lifecycle owner hides avatars it stops after the visibility step,
     * leaving the one-pixel views from setLifecycleOwnerOrigin unloaded. A hidden sender in a
     * negative-tgs group gets the mystery picture and no animation.
     */
    private void setUserIcon(MessageInfo msg, PropBean bean, V2TIMMessage v2Msg, int position, boolean isHide) {
        if (msg.isSelf()) {
            leftUserIcon.setVisibility(View.GONE);
            rightUserIcon.setVisibility(View.VISIBLE);
        } else {
            leftUserIcon.setVisibility(View.VISIBLE);
            rightUserIcon.setVisibility(View.GONE);
        }
        if (mLifecycleOwner instanceof IChatMessage && ((IChatMessage) mLifecycleOwner).hideAvatar()) {
            return;
        }
        AvatarPanel headView;
        if (msg.isSelf()) {
            headView = rightUserIcon;
        } else {
            headView = leftUserIcon;
        }
        //隐藏自己
        if (isHide && ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(v2Msg.getGroupID())) {
            headView.loadAvatar(R.drawable.zentetec_ic_mystery);
            headView.play(null);
            leftUserIcon.setOnClickListener(v -> ToastUtil.toastShortMessage("无法查看神秘人"));
            leftUserIcon.setOnLongClickListener(v -> {
                onItemClickListener.onUserIconLongClick(v, position, msg);
                return true;
            });
            rightUserIcon.setOnClickListener(v -> onItemClickListener.onUserIconClick(v, position, msg));
            rightUserIcon.setOnLongClickListener(v -> {
                onItemClickListener.onUserIconLongClick(v, position, msg);
                return true;
            });
            return;
        }
        // For one-to-one messages the headdresses come from properties: the user's own one for
        // self messages, the friend's one otherwise.
        String selfHeaddress = properties.getAvatarHeaddress();
        String otherHeaddress = properties.getFriendAvatarHeaddress();

        // In groups the headdress comes from the sender's decoration; with no decoration or an
        // empty URL both are cleared. For self messages a locally configured headdress wins and
        // the decoration URL is only a fallback, and the unused side is cleared. Example: self
        // message, properties headdress "a.svga", decoration URL "b.svga": selfHeaddress stays
        // "a.svga"; with an empty properties value it becomes "b.svga".
        if (!TextUtils.isEmpty(v2Msg.getGroupID())) {
            if (bean != null && bean.decorateResources != null) {
                otherHeaddress = KtDressUtils.INSTANCE.getHeadAvatarUrl(bean.decorateResources);
            } else {
                otherHeaddress = null;
            }
            if (bean == null || bean.decorateResources == null || TextUtils.isEmpty(otherHeaddress)) {
                selfHeaddress = "";
                otherHeaddress = "";
            } else {
                if (msg.isSelf()) {
                    if (StringUtils.isEmpty(properties.getAvatarHeaddress())) {
                        //本地没有svga，用网络下来的svga
                        selfHeaddress = otherHeaddress;
                    }
                    otherHeaddress = "";
                } else {
                    selfHeaddress = "";
                }
            }
        }

        // Picture URL priority: the message's face URL, then MessageInfo's head URL, then, for
        // self messages only, the logged-in user's avatar. The chosen value goes through
        // ImageUrlKt.toImageUrl and is passed along with the default head drawable.
        String userIconUrl = null;
        String groupIconUrl = v2Msg.getFaceUrl();
        if (!TextUtils.isEmpty(groupIconUrl)) {
            userIconUrl = groupIconUrl;
        }
        if (TextUtils.isEmpty(userIconUrl) && !TextUtils.isEmpty(msg.getHeadUrl())) {
            userIconUrl = msg.getHeadUrl();
        }

        if (msg.isSelf() && TextUtils.isEmpty(userIconUrl) && !TextUtils.isEmpty(UserInfo.getInstance().getAvatar())) {
            userIconUrl = UserInfo.getInstance().getAvatar();
        }

        // Only the headdress for the message's side is played; the group branch leaves an empty
        // string when there is no decoration.
        String svgaUrl = selfHeaddress;
        if (!msg.isSelf()) {
            svgaUrl = otherHeaddress;
        }

        headView.loadAvatar(AvatarSource.of(ImageUrlKt.toImageUrl(userIconUrl), R.drawable.zentetec_default_head));
        headView.play(svgaUrl);
        // Click and long-click listeners are attached here only when a listener exists.
        if (onItemClickListener != null) {
            leftUserIcon.setOnClickListener(v -> onItemClickListener.onUserIconClick(v, position, msg));
            leftUserIcon.setOnLongClickListener(v -> {
                onItemClickListener.onUserIconLongClick(v, position, msg);
                return true;
            });
            rightUserIcon.setOnClickListener(v -> onItemClickListener.onUserIconClick(v, position, msg));
            rightUserIcon.setOnLongClickListener(v -> {
                onItemClickListener.onUserIconLongClick(v, position, msg);
                return true;
            });
        }
    }

    /**
     * Shows the name line only for group messages and moves it down by dp17 when the sender is
     * hidden, dp8 otherwise.
     */
    private void setUserNameLine(MessageInfo msg, boolean isHide) {
        if (!msg.isGroup()) {
            userNameContainer.setVisibility(View.GONE);
            return;
        }
        userNameContainer.setVisibility(View.VISIBLE);
        if (isHide) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) userNameContainer.getLayoutParams();
            layoutParams.topMargin = dp17;
            userNameContainer.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) userNameContainer.getLayoutParams();
            layoutParams.topMargin = dp8;
            userNameContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets visibility, colour, size and text of the sender name. A hidden sender in a negative-tgs
     * group gets the fixed placeholder name at 12.6sp and nothing else runs. WrongConstant is
     * suppressed because visibility values come as plain ints from properties.
     */
    @SuppressLint("WrongConstant")
    private void setUsernameText(MessageInfo msg, V2TIMMessage v2Msg, int nobleCardLevel, boolean isHide) {
        if (isHide && ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(v2Msg.getGroupID())) {
            usernameText.setVisibility(View.VISIBLE);
            usernameText.setText("神秘人");
            setNameTextColor();
            usernameText.setTextSize(12.6f);
            return;
        }

        // Group messages always show the name. For one-to-one messages the side's visibility from
        // properties applies, with 0 read as unset; because View.VISIBLE is also 0, an unset value
        // hides the name on both self and received one-to-one messages.
        if (msg.isSelf()) {
            if (msg.isGroup()) {
                usernameText.setVisibility(View.VISIBLE);
            } else {
                //这里默认是不显示的
                if (properties.getRightNameVisibility() == 0) {
                    usernameText.setVisibility(View.GONE);
                } else {
                    usernameText.setVisibility(properties.getRightNameVisibility());
                }
            }
        } else {
            //这里默认是不显示的
            if (properties.getLeftNameVisibility() == 0) {
                if (msg.isGroup()) {
                    usernameText.setVisibility(View.VISIBLE);
                } else {
                    usernameText.setVisibility(View.GONE);
                }
            } else {
                usernameText.setVisibility(properties.getLeftNameVisibility());
            }
        }

        //设置id的颜色和大小
        if (properties.getNameFontColor() != 0) {
            // A zero font colour or size in properties means unset, giving the default name colour
            // or 12.6sp.
            usernameText.setTextColor(properties.getNameFontColor());
        } else {
            setNameTextColor();
        }
        if (properties.getNameFontSize() != 0) {
            usernameText.setTextSize(properties.getNameFontSize());
        } else {
            usernameText.setTextSize(12.6f);
        }

        // Group names prefer the group name card, then nickname, then friend remark, then sender
        // id; one-to-one names put the friend remark before the nickname and are only written when
        // the name is visible.
        if (msg.isGroup()) {
            if (!TextUtils.isEmpty(v2Msg.getNameCard())) {
                usernameText.setText(v2Msg.getNameCard());
            } else if (!TextUtils.isEmpty(v2Msg.getNickName())) {
                usernameText.setText(v2Msg.getNickName());
            } else if (!TextUtils.isEmpty(v2Msg.getFriendRemark())) {
                usernameText.setText(v2Msg.getFriendRemark());
            } else {
                usernameText.setText(v2Msg.getSender());
            }
        } else {

            if (usernameText.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(v2Msg.getNameCard())) {
                    usernameText.setText(v2Msg.getNameCard());
                } else if (!TextUtils.isEmpty(v2Msg.getFriendRemark())) {
                    usernameText.setText(v2Msg.getFriendRemark());
                } else if (!TextUtils.isEmpty(v2Msg.getNickName())) {
                    usernameText.setText(v2Msg.getNickName());
                } else {
                    usernameText.setText(v2Msg.getSender());
                }
            }
        }

        // Every branch ends in setNameTextColor, so the final colour comes from the lifecycle
        // owner or the name colour resource, replacing any properties colour set above.
        if (nobleCardLevel == 0) {
            //自定义颜色
            setNameTextColor();
        } else if (msg.isSelf()) {
            setNameTextColor();
        } else {
            setNameTextColor();
        }
    }

    /**
     * Shows the profile badge row for group messages whose PropBean has a gender and that are
     * either self messages or carry cloud custom data, then fills age, charm, wealth and city. The
     * family name is set outside that check because setFamilyName hides itself when its own
     * conditions fail.
     */
    private void setupGroupProp(MessageInfo msg, PropBean bean, V2TIMMessage v2Msg, CloudCustomDataBean bean1, boolean isHide) {
        var tagInfo = v2Msg.getCloudCustomData();
        if (msg.isGroup() && !isNoSettingProp(bean) && (msg.isSelf() || !TextUtils.isEmpty(tagInfo))) {
            propContainer.setVisibility(View.VISIBLE);
            var isMale = false;
            // Unboxing cannot meet null here, since isNoSettingProp above has ruled out a null
            // gender.
            if (bean.gender == 1) {
                isMale = true;
            }
            //设置性别和年龄
            setAge(msg, bean, isHide);
            //设置女性魅力等级
            setFemaleCharm(isMale, bean, v2Msg);
            //设置财富等级
            setMaleContainer(isMale, bean, v2Msg);
            //设置城市
            setCity(msg, bean1, v2Msg, isHide);
        } else {
            propContainer.setVisibility(View.GONE);
        }
        //设置家族名称
        setFamilyName(msg, bean1, v2Msg, isHide);
    }

    private void setupPosition(MessageInfo msg, int positionLevel) {
        if (msg.isSelf() && positionLevel <= -1) {
            positionLevel = GroupChatManagerKit.getInstance().positionLevel;
        }
        if (positionLevel < 0) {
            leftLabel.setVisibility(View.GONE);
            rightLabel.setVisibility(View.GONE);
        } else {
            String positionName = GroupChatManagerKit.getInstance().getFamilyByLevel(positionLevel);
            if (msg.isSelf()) {
                leftLabel.setVisibility(View.VISIBLE);
                rightLabel.setVisibility(View.GONE);
                leftLabel.setText(positionName);
                rightLabel.setText("");
            } else {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.VISIBLE);
                rightLabel.setText(positionName);
                leftLabel.setText("");
            }

            if (TextUtils.isEmpty(positionName)) {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the reward line with the gift card and expects customMessageData.getGift() to be
     * non-null. The verb in the caption depends on the logged-in user's gender, not the sender's.
     */
    private void showSayHiGiftView(CloudCustomDataBean customMessageData) {
        ivReward.setVisibility(View.GONE);
        tvReward.setVisibility(View.GONE);
        rlGift.setVisibility(View.VISIBLE);

        GlideEngine.loadNoLoadImage(ivGift, ImageUrlKt.toImageUrl(customMessageData.getGift().getStaticImgUrl()));

        tvGift.setText("送出" + (UserInfo.getInstance().isMan() ? "搭讪" : "心动") + "礼物");
        tvGiftName.setText(customMessageData.getGift().getTitle());
    }

    /**
     * Full bind of the shared views, in this order: custom data and PropBean lookup, avatar, name,
     * bubble background, click listeners, bubble placement, read receipt, reward and gift banner,
     * tag icon, group labels, quote preview, then the subclass content through
     * layoutVariableViews, then the family label, profile badges, noble, drill and designation
     * icons, and finally the name-line margin. Later steps overwrite earlier ones on the same
     * views, so moving a step changes what the row shows.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        

        // This reset must come before any setBubble call in this bind, so the font-colour getters
        // used by the subclass hook see only this row's outcome.
        isBubbleError = false;
        V2TIMMessage v2Msg = msg.getTimMessage();
        // Messages without an IM message get an empty one so the group id, cloud custom data and
        // name getters below can be called without null checks.
        if (v2Msg == null) {
            v2Msg = new V2TIMMessage();
        }

        //提供一个判断的对象
        CloudCustomDataBean customDataBean;
        int nobleCardLevel = 0;
        int drillLevel = 0;
        boolean isHide = false;
        // 设置气泡背景，展示已读
        if (msg.cloudCustomData instanceof CloudCustomDataBean) {
            customDataBean = (CloudCustomDataBean) msg.cloudCustomData;
        } else {
            customDataBean = MessageInfoUtil.getCloudCustomData(v2Msg);
        }


        // Without custom data the noble and drill levels stay 0 and the sender counts as not
        // hidden.
        if (customDataBean != null) {
            nobleCardLevel = customDataBean.nobleCardLevel;
            drillLevel = customDataBean.getCrystalLevel();
            isHide = customDataBean.hideMyself;
        }


        // Clearing decoration resources while hiding drops the headdress, dressed bubble, bubble
        // font colour and designation for this row. getPropBean may have stored this same bean on
        // msg.cloudCustomDataProp, so the cleared field stays on it for later binds of the
        // message.
        PropBean bean = getPropBean(msg);
        if (isHide) {
            bean.decorateResources = null; //隐藏
        }


        setUserIcon(msg, bean, v2Msg, position, isHide);
        // Preliminary side choice for the family label and label containers; the group-label block
        // after layoutVariableViews decides the final visibility of leftLabel and rightLabel.
        if (msg.isSelf()) {
            if (msg.isGroup()) {
                leftLabel.setVisibility(View.VISIBLE);
                rightLabel.setVisibility(View.GONE);
            }
            llLeftLabel.setVisibility(View.GONE);
            llRightLabel.setVisibility(View.VISIBLE);
        } else {
            if (msg.isGroup()) {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.VISIBLE);
            }
            llLeftLabel.setVisibility(View.VISIBLE);
            llRightLabel.setVisibility(View.GONE);
        }
        setUsernameText(msg, v2Msg, nobleCardLevel, isHide);

        // Group rows get no top margin and one-to-one rows 5dp, converted with AutoSizeUtils.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        if (msg.isSelf()) {
            if (msg.isGroup()) {
                params.topMargin = AutoSizeUtils.dp2px(msgContentLinear.getContext(), 0);
            } else {
                params.topMargin = AutoSizeUtils.dp2px(msgContentLinear.getContext(), 5);
            }
            msgContentLinear.setLayoutParams(params);
            // Self bubble precedence: type 145 gets the rounded white background; types 272, 568,
            // 578, 581 and 583 get none; then a bubble name from properties; then type 544's white
            // background; then, for groups, the sender's dressed bubble or the stock right shape;
            // and for one-to-one chats a drawable chosen by the logged-in user's gender.
            if (msg.getMsgType() == 145) {
                msgContentFrame.setBackgroundResource(R.drawable.bg_msg_w_r10);
            } else if (msg.getMsgType() == 272 || msg.getMsgType() == 568 || msg.getMsgType() == 578 || msg.getMsgType() == 581 || msg.getMsgType() == 583) {
                msgContentFrame.setBackgroundResource(0);
            } else if (!StringUtils.isEmpty(properties.getRightBubbleName())) {
                setBubble(msg.isSelf(), properties.getRightBubbleName());
            } else {
                if (msg.getMsgType() == 544) {
                    msgContentFrame.setBackgroundResource(R.drawable.bg_msg_w_r10);
                } else if (msg.isGroup()) {
                    // Dressed bubbles are looked up by the file name at the end of the decoration
                    // URL inside the app's files directory, so a file not saved there makes
                    // setBubble fall back to the default bubble and set isBubbleError.
                    setContentFramePadding();
                    String url = KtDressUtils.INSTANCE.getBubbleUrl(bean.decorateResources);
                    if (bean.decorateResources != null && !TextUtils.isEmpty(url)) {
                        var fileName = FileUtils.getFileName(url);
                        setBubble(msg.isSelf(), fileName);
                    } else {
                        // Groups without a dressed bubble use the stock right shape, keeping the
                        // padding set just above.
                        setResBubble(R.drawable.tui_shape_chat_content_bg_right);
                    }
                } else {
                    if (UserInfo.getInstance().isMan()) {
                        msgContentFrame.setBackgroundResource(R.drawable.ic_self_chat);
                    } else {
                        msgContentFrame.setBackgroundResource(R.drawable.ic_self_women);
                    }
                }
            }
        } else {
            // Precedence for messages from others differs: the types with no background are
            // checked first, and type 544 is checked before the properties bubble name.
            if (msg.isGroup()) {
                params.topMargin = AutoSizeUtils.dp2px(msgContentLinear.getContext(), 0);
            } else {
                params.topMargin = AutoSizeUtils.dp2px(msgContentLinear.getContext(), 5);
            }
            msgContentLinear.setLayoutParams(params);
            if (msg.getMsgType() == 272 || msg.getMsgType() == 568 || msg.getMsgType() == 578 || msg.getMsgType() == 581 || msg.getMsgType() == 583) {
                msgContentFrame.setBackgroundResource(0);
            } else if (msg.getMsgType() == 145) {
                msgContentFrame.setBackgroundResource(R.drawable.bg_msg_w_r10);
            } else if (msg.getMsgType() == 544) {
                msgContentFrame.setBackgroundResource(R.drawable.bg_msg_w_r10);
            } else if (!StringUtils.isEmpty(properties.getLeftBubbleName())) {
                setBubble(msg.isSelf(), properties.getLeftBubbleName());
            } else {


                if (msg.isGroup()) {
                    setContentFramePadding();
                    var url = KtDressUtils.INSTANCE.getBubbleUrl(bean.decorateResources);
                    if (bean.decorateResources != null && !TextUtils.isEmpty(url)) {
                        var fileName = FileUtils.getFileName(url);
                        setBubble(msg.isSelf(), fileName);
                    } else {
                        setContentFramePadding();
                        setResBubble(R.drawable.tui_shape_chat_content_bg_left);
                    }
                } else {
                    // One-to-one messages from others use the friend bubble when properties name
                    // no bubble.
                    setResBubble(R.drawable.ic_friend_chat_bg);
                }
            }
        }
        // Long press on the bubble is forwarded to onMessageLongClick with the row position and
        // message.
        if (onItemClickListener != null) {
            msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onMessageLongClick(v, position, msg);
                    return true;
                }
            });
        }
        //发送的状态
        if (msg.getStatus() == 3) {
            statusImage.setVisibility(View.VISIBLE);
            msgContentFrame.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(msgContentFrame, position, msg);
                }
            });
        } else {
            msgContentFrame.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
            statusImage.setVisibility(View.GONE);
        }

        // The frame is removed first because a view cannot be added to a parent twice; appending
        // places it last in the row for self messages, index 0 places it first for others.
        if (msg.isSelf()) {
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame);
        } else {
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame, 0);
        }
        msgContentLinear.setVisibility(View.VISIBLE);

        // Read receipts need the global show-read config, a VIP account with read display on, a
        // self message with status 2, a one-to-one chat and no call type. bottomMargin is 5 raw
        // pixels, not dp. An unread message keeps the view visible with empty text.
        if (TUIKitConfigs.getConfigs().getGeneralConfig().isShowRead()) {
            // 会员
            if (properties.getIsVip() && properties.isShowRead()) {

                if (msg.isSelf() && 2 == msg.getStatus()) {
                    // c2c消息、没有视频或者语音通话才显示已读未读
                    if (!msg.isGroup() && msg.getCallType() <= 0) {
                        isReadText.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) isReadText.getLayoutParams();
                        layoutParams.gravity = Gravity.BOTTOM;
                        // 设置marginbottom
                        layoutParams.bottomMargin = 5;
                        isReadText.setLayoutParams(layoutParams);

                        if (msg.isPeerRead()) {
                            // 已读
                            isReadText.setText(R.string.has_read);
                        } else {
                            // 未读
                            isReadText.setText("");
                        }
                    } else {
                        isReadText.setVisibility(View.GONE);
                    }
                } else {
                    isReadText.setVisibility(View.GONE);
                }
            } else {
                isReadText.setVisibility(View.GONE);
            }
        } else {
            isReadText.setVisibility(View.GONE);
        }


        // Reward, gift and tag views are reset before the custom-data branches below, since a
        // recycled holder may still show them from an earlier row.
        unreadAudioText.setVisibility(View.GONE);//默认不是语音，所以先隐藏


        ivFree.setVisibility(View.GONE);
        tvGiftTimeOut.setVisibility(View.GONE);
        rlGift.setVisibility(View.GONE);
        llReward.setVisibility(View.GONE);
        llReward.setOnClickListener(null);

        // Shown while an AI inspiration reply is being generated; the null check covers layouts
        // without this view.
        if (llAiInspirationGenerating != null) {
            llAiInspirationGenerating.setVisibility(msg.isAiInspirationReplyGenerating() ? View.VISIBLE : View.GONE);
        }
        // Raw cloud custom data string, read by the quote helpers to pull the quoted media's URL,
        // duration or GIF.
        var cloudCustomData = v2Msg.getCloudCustomData();

        // Without custom data only the quote is hidden; the reward views keep the hidden state
        // from the reset above and the label containers keep the side chosen earlier.
        if (customDataBean == null) {
            hideReplyView();
        } else {
            var value = customDataBean.getMsgReward();
            int msgState = customDataBean.getMsgState();
            boolean chatCard = customDataBean.isChatCard();
            boolean haveRecharge = customDataBean.isHaveRecharge();

            // Received messages with msgFromType 20 in state 0 show the tappable reward prompt;
            // the debounced tap sends the from type, cupid reward and reward to
            // onMessageExpandClick.
            if (!msg.isSelf() && customDataBean.getMsgFromType() == 20 && customDataBean.getMsgState() == 0) {
                //首次回复奖励
                ivReward.setBackground(ContextCompat.getDrawable(tvReward.getContext(), R.drawable.zentetec_msg_reward_get));
                tvReward.setText("回复得奖励，点击查看详情");
                tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state));
                rlGift.setVisibility(View.GONE);
                tvGiftTimeOut.setVisibility(View.GONE);
                llReward.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        onItemClickListener.onMessageExpandClick(v, position, customDataBean.getMsgFromType(), customDataBean.getCupidManReward(), customDataBean.getMsgReward());
                    }
                });
                llReward.setVisibility(View.VISIBLE);

            } else if (msgState == 2) {
                // State 2: a self say-hi gift (from type 19) shows the gift card, with the timeout
                // text only when the logged-in user is male; a received message shows the
                // returned-reward text in gray, which setRewardTextColor replaces when the
                // lifecycle owner has its own time colour.
                if (msg.isSelf() && customDataBean.getMsgFromType() == 19) {
                    //男性发送的搭讪礼物
                    showSayHiGiftView(customDataBean);

                    tvGiftTimeOut.setVisibility(UserInfo.getInstance().isMan() ? View.VISIBLE : View.GONE);

                } else if (!msg.isSelf()) {
                    //未及时回复，已退回奖励
                    ivReward.setBackground(null);
                    tvReward.setText("未及时回复，已退回奖励");
                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
                    setRewardTextColor();
                    rlGift.setVisibility(View.GONE);
                    tvGiftTimeOut.setVisibility(View.GONE);
                    llReward.setVisibility(View.VISIBLE);
                }
            } else if (msgState == 1) {
                // State 1: a self say-hi gift shows the card without timeout text; a self
                // chat-card message with a recharge shows the chat-card text; a received message
                // shows the earned amount. Example: reward 10, no chat card, extra "3" gives
                // "+10水晶（补贴+3水晶）"; with a chat card "[聊天卡]" follows the amount. A reward of 0
                // hides the line.
                if (msg.isSelf() && customDataBean.getMsgFromType() == 19) {
                    //男性发送的搭讪礼物
                    showSayHiGiftView(customDataBean);
                    tvGiftTimeOut.setVisibility(View.GONE);
                } else if (msg.isSelf() && chatCard && haveRecharge) {
                    tvReward.setText("聊天卡抵扣");
                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
                    ivReward.setBackground(null);
                    llReward.setVisibility(View.VISIBLE);
                } else if (!msg.isSelf()) {

                    ivReward.setBackground(ContextCompat.getDrawable(tvReward.getContext(), R.drawable.zentetec_msg_reward));
                    tvReward.setText(String.format("+%s%s%s", value, "水晶", !chatCard ? "" : "[聊天卡]"));
                    if (!TextUtils.isEmpty(customDataBean.getMsgExtraReward())) {
                        if (isShowExtraReward(customDataBean.getMsgExtraReward())) {
                            //显示补贴奖励
                            tvReward.append("（补贴+" + customDataBean.getMsgExtraReward() + "水晶）");
                        }

                    }

                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
                    rlGift.setVisibility(View.GONE);
                    tvGiftTimeOut.setVisibility(View.GONE);
                    llReward.setVisibility(value == 0 ? View.GONE : View.VISIBLE);
                }
            } else {

                // Any other state: a self message in state 3 shows the gift card; a received
                // message shows the pending reward from properties.getReward, computed from
                // reward, cupid reward, from type and message time, hidden when that is 0 or
                // rewards are off; a self chat-card message in state 0 with a recharge shows the
                // chat-card text.
                if (msg.isSelf() && msgState == 3) {
                    //套近乎礼物
                    showSayHiGiftView(customDataBean);
                    tvGiftTimeOut.setVisibility(View.GONE);
                } else if (!msg.isSelf()) {
                    //未处理的奖励
                    int timeOutReward = properties.getReward(value, customDataBean.getCupidManReward(), customDataBean.getMsgFromType(), msg.getMsgTime());
                    ivReward.setBackground(ContextCompat.getDrawable(tvReward.getContext(), R.drawable.zentetec_msg_reward_get));
                    tvReward.setText(String.format("+%s%s%s", timeOutReward, "水晶", !chatCard ? "" : "[聊天卡]"));

                    if (!TextUtils.isEmpty(customDataBean.getMsgExtraReward())) {
                        if (isShowExtraReward(customDataBean.getMsgExtraReward())) {
                            //显示补贴奖励
                            tvReward.append("（补贴+" + customDataBean.getMsgExtraReward() + "水晶）");
                        }

                    }
                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state));
                    rlGift.setVisibility(View.GONE);
                    tvGiftTimeOut.setVisibility(View.GONE);
                    llReward.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            onItemClickListener.onMessageExpandClick(v, position, customDataBean.getMsgFromType(), customDataBean.getCupidManReward(), customDataBean.getMsgReward());
                        }
                    });
                    llReward.setVisibility(timeOutReward == 0 || !properties.isShowReward() ? View.GONE : View.VISIBLE);

                } else if (chatCard && msg.isSelf() && msgState == 0 && haveRecharge) {
                    //聊天卡抵扣
                    tvReward.setText("聊天卡抵扣");
                    tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
                    ivReward.setBackground(null);
                    llReward.setVisibility(View.VISIBLE);
                }
            }


            // Tag icon goes to received say-hi gifts, to from type 20 with a positive reward on
            // either side, or to received fate messages that are not free with a positive reward;
            // state 2 selects the timeout variant of each icon.
            if (!msg.isSelf() && customDataBean.getMsgFromType() == 19) {
                //搭讪礼物消息标签
                ivFree.setVisibility(View.VISIBLE);
                ivFree.setImageResource(msgState == 2 ? R.drawable.zentetec_msg_free_gift_timeout : R.drawable.zentetec_msg_free_gift);
            } else if (customDataBean.getMsgFromType() == 20 && customDataBean.getMsgReward() > 0) {
                //token邀请礼物消息标签
                ivFree.setVisibility(View.VISIBLE);
                ivFree.setImageResource(msgState == 2 ? R.drawable.zentetec_icon_msg_reward_timeout : R.drawable.zentetec_icon_msg_reward);

            } else if (!msg.isSelf() && msg.isFate() && !msg.isFree() && customDataBean.getMsgReward() > 0) {
                //特邀定向消息标签
                ivFree.setVisibility(View.VISIBLE);
                ivFree.setImageResource(msgState == 2 ? R.drawable.zentetec_icon_msg_reward_timeout : R.drawable.zentetec_icon_msg_reward);

            } else {
                ivFree.setVisibility(View.GONE);
            }

            //展示标签
            if (msg.isGroup()) {
                //隐身也不走这个
                if (ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(v2Msg.getGroupID()) && isHide) {
                    llRightLabel.setVisibility(View.GONE);
                    llLeftLabel.setVisibility(View.GONE);
                } else {
                    // Received messages use their own labels; self messages fall back to labels
                    // stored in the message's local custom data when the cloud data has none. A
                    // null or empty list hides both containers.
                    List<LabelBean> data = null;
                    if (!msg.isSelf() && customDataBean.getLabels() != null) {
                        data = customDataBean.getLabels();
                    } else if (msg.isSelf()) {
                        var localCustomData = MessageInfoUtil.getLocalCloudCustomData(v2Msg);
                        if (customDataBean.getLabels() != null) {
                            data = customDataBean.getLabels();
                        } else if (localCustomData != null && localCustomData.getLabels() != null) {
                            data = localCustomData.getLabels();
                        }
                    }
                    if (data != null && !data.isEmpty()) {
                        LinearLayout container = msg.isSelf() ? llRightLabel : llLeftLabel;
                        llLeftLabel.setVisibility(msg.isSelf() ? View.GONE : View.VISIBLE);
                        llRightLabel.setVisibility(msg.isSelf() ? View.VISIBLE : View.GONE);
                        // Old label views are removed so a recycled row does not stack labels from
                        // an earlier message.
                        container.removeAllViews();

                        try {
                            LayoutInflater inflater = LayoutInflater.from(container.getContext());

                            for (LabelBean item : data) {
                                View labelView = inflater.inflate(R.layout.item_family_label, container, false);
                                ImageView ivFamilyLabel = labelView.findViewById(R.id.ivBg);
                                TextView tvFamilyLabel = labelView.findViewById(R.id.tvNickName);

                                // Each label's background width is the item's width in dp, and its
                                // text colour defaults to "#030303" when empty.
                                ConstraintLayout.LayoutParams labelParams = (ConstraintLayout.LayoutParams) ivFamilyLabel.getLayoutParams();
                                labelParams.width = ConvertUtils.dp2px(item.getWidth());
                                ivFamilyLabel.setLayoutParams(labelParams);

                                ImageLoader.loadImage(container.getContext(), ivFamilyLabel, item.getMainUrl());
                                tvFamilyLabel.setText(item.getContent());

                                String fontColor = item.getFontColor();
                                // Color.parseColor throws on a malformed colour; the catch below
                                // logs it, keeps the labels already added and skips setAddLabel.
                                tvFamilyLabel.setTextColor(Color.parseColor(StringUtils.isEmpty(fontColor) ? "#030303" : fontColor));

                                container.addView(labelView);
                            }
                            // Marks the message only after every label rendered without an
                            // exception.
                            msg.setAddLabel(true);
                        } catch (Exception e) {
                            Log.e("LabelRendering", "Error rendering labels", e);
                        }
                    } else {
                        llRightLabel.setVisibility(View.GONE);
                        llLeftLabel.setVisibility(View.GONE);
                    }
                }
            } else {
                llLeftLabel.setVisibility(View.GONE);
                llRightLabel.setVisibility(View.GONE);
            }


            // Quote preview for reply data of version 1 or lower; higher versions are left
            // untouched here. A revoked quote shows the revoked text and loses its click action.
            ReplyPreviewBean replyPreviewBean = customDataBean.getReplyPreviewBean();

            if (replyPreviewBean == null) {
                hideReplyView();
            } else if (replyPreviewBean.getVersion() <= 1) {
                // Held in a final local so the click listener below can capture it.
                final int messageType = replyPreviewBean.getMessageType();

                if (replyPreviewBean.getRevokeState() != 1) {
                    llQuote.setVisibility(View.VISIBLE);
                    // Type 0 shows sender and text abstract with emoji rendered at size 14; 32 a
                    // rounded image; 48 the duration from getAudioUrl with a voice icon; 529 a 50
                    // by 50 GIF only when its URL is non-empty.
                    if (messageType == 0) {
                        tvQuote.setText(FaceManager.handlerEmojiText(replyPreviewBean.getMessageSender() + ":" + replyPreviewBean.getMessageAbstract(), 14));
                        ivQuote.setVisibility(View.GONE);
                        tvQuoteAudio.setVisibility(View.GONE);
                    } else if (messageType == 32) {
                        var originImageUrl = getImageUrl(cloudCustomData);
                        GlideEngine.loadRoundImg(originImageUrl, ivQuote, 5);

                        tvQuote.setText(replyPreviewBean.getMessageSender() + ":");
                        ivQuote.setVisibility(View.VISIBLE);
                        tvQuoteAudio.setVisibility(View.GONE);
                    } else if (messageType == 48) {
                        var duration = getAudioUrl(cloudCustomData, 2);
                        tvQuote.setText(replyPreviewBean.getMessageSender() + ":");
                        ivQuote.setVisibility(View.GONE);
                        tvQuoteAudio.setVisibility(View.VISIBLE);
                        // Example: a soundDuration of 7 renders as 7''.
                        tvQuoteAudio.setText(duration + "''");
                        Drawable drawable = ResourcesCompat.getDrawable(TUIKit.getAppContext().getResources(), R.drawable.zentetec_voice_msg_other_playing, null);
                        // setCompoundDrawables needs explicit bounds, set here to the drawable's
                        // minimum size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvQuoteAudio.setCompoundDrawables(drawable, null, null, null);
                    } else if (messageType == 529) {
                        String gifUrl = getGifUrl(cloudCustomData);
                        if (!StringUtils.isEmpty(gifUrl)) {
                            GlideEngine.loadGif(ivQuote.getContext(), 50, 50, ivQuote, gifUrl);
                            tvQuote.setText(replyPreviewBean.getMessageSender() + ":");
                            ivQuote.setVisibility(View.VISIBLE);
                            tvQuoteAudio.setVisibility(View.GONE);
                        }

                    }

                    // The target is resolved when tapped: the text abstract, the image URL, a
                    // local audio path if the file exists else the download URL, or the GIF URL;
                    // other types pass an empty string to onMessageReply.
                    llQuote.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            String messageUrl = "";
                            if (messageType == 0) {
                                messageUrl = replyPreviewBean.getMessageAbstract();
                            } else if (messageType == 32) {
                                messageUrl = getImageUrl(cloudCustomData);
                            } else if (messageType == 48) {
                                messageUrl = getAudioUrl(cloudCustomData, 1);
                            } else if (messageType == 529) {
                                messageUrl = getGifUrl(cloudCustomData);
                            }
                            onItemClickListener.onMessageReply(v, position, messageType, messageUrl);
                        }
                    });
                } else {
                    //引用的消息已被撤回
                    llQuote.setVisibility(View.VISIBLE);
                    tvQuote.setText("引用消息已被撤回");
                    ivQuote.setVisibility(View.GONE);
                    tvQuoteAudio.setVisibility(View.GONE);
                    llQuote.setOnClickListener(null);
                }


            }
        }
        // Subclass content is laid out after the bubble and shared banners and before the family
        // label and badges, so getRightChatContentFontColor and getLeftContentFontColor already
        // see this bind's isBubbleError.
        layoutVariableViews(msg, position);
        if (msg.isGroup()) {
            // Decides the final leftLabel and rightLabel state: hidden in negative-tgs groups or
            // for a hidden sender; otherwise the family label from GroupChatManagerKit on the pink
            // background, or the newcomer label when there is none and newFamilyMemberMark is 0 or
            // more.
            if (ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(v2Msg.getGroupID()) || isHide) {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.GONE);
            } else {

                String familyName = GroupChatManagerKit.getInstance().getFamilyLabel(msg.getFromUser());
                if (TextUtils.isEmpty(familyName)) {
                    // For self messages without custom data this mark comes from
                    // GroupChatManagerKit through getPropBean.
                    if (bean.newFamilyMemberMark >= 0) {
                        //新人标签
                        if (msg.isSelf()) {
                            leftLabel.setVisibility(View.VISIBLE);
                            rightLabel.setVisibility(View.GONE);
                            leftLabel.setText("新人");
                            rightLabel.setText("");
                            leftLabel.setBackgroundResource(R.drawable.shape_prop_text_bg_newcomer);
                        } else {
                            leftLabel.setVisibility(View.GONE);
                            rightLabel.setVisibility(View.VISIBLE);
                            rightLabel.setText("新人");
                            rightLabel.setBackgroundResource(R.drawable.shape_prop_text_bg_newcomer);
                            leftLabel.setText("");
                        }
                    } else {
                        leftLabel.setVisibility(View.GONE);
                        rightLabel.setVisibility(View.GONE);
                    }
                } else {
                    leftLabel.setBackgroundResource(R.drawable.shape_prop_text_state_pink);
                    rightLabel.setBackgroundResource(R.drawable.shape_prop_text_state_pink);
                    if (msg.isSelf()) {
                        leftLabel.setVisibility(View.VISIBLE);
                        rightLabel.setVisibility(View.GONE);
                        leftLabel.setText(familyName);
                        rightLabel.setText("");
                    } else {
                        leftLabel.setVisibility(View.GONE);
                        rightLabel.setVisibility(View.VISIBLE);
                        rightLabel.setText(familyName);
                        leftLabel.setText("");
                    }

                }
            }

            setupGroupProp(msg, bean, v2Msg, customDataBean, isHide);
            //设置贵族等级
            setNobleIcon(msg, nobleCardLevel, isHide);
            //设置钻头等级
            setDrillIcon(msg, drillLevel, isHide);

            //设置特殊的人
            if (bean.decorateResources != null && !isHide) {
                var url = KtDressUtils.INSTANCE.getDesignationUrl(bean.decorateResources);
                if (url != null) {
                    if (msg.isSelf()) {
                        GlideEngine.loadOriginImage(leftDesignationIcon, url);
                        leftDesignationIcon.setVisibility(View.VISIBLE);
                        rightDesignationIcon.setVisibility(View.GONE);
                    } else {
                        GlideEngine.loadOriginImage(rightDesignationIcon, url);
                        rightDesignationIcon.setVisibility(View.VISIBLE);
                        leftDesignationIcon.setVisibility(View.GONE);
                    }
                } else {
                    //未使用道具
                    leftDesignationIcon.setVisibility(View.GONE);
                    rightDesignationIcon.setVisibility(View.GONE);
                }
            } else {
                //未使用道具
                leftDesignationIcon.setVisibility(View.GONE);
                rightDesignationIcon.setVisibility(View.GONE);
            }


        } else {
            // One-to-one messages hide the badge row, family labels and designation icons here.
            propContainer.setVisibility(View.GONE);
            leftLabel.setVisibility(View.GONE);
            rightLabel.setVisibility(View.GONE);
            leftDesignationIcon.setVisibility(View.GONE);
            rightDesignationIcon.setVisibility(View.GONE);
        }

        // Sets the name line's visibility and top margin from the group and hidden state.
        setUserNameLine(msg, isHide);

    }

    /**
     * True when there is no bean or no gender; a gender is what makes a PropBean count as set for
     * the badge row and for caching in getPropBean.
     */
    private static boolean isNoSettingProp(PropBean bean) {
        if (bean == null || bean.gender == null) {
            return true;
        }

        return false;
    }

    /**
     * 获取道具，先取自定义数据，在取PropBean
     * 如果，都没有，如果是自己，就使用自己的信息
     */
    public PropBean getPropBean(MessageInfo msg) {
        // Lookup order: a PropBean already on the message, then one converted from the parsed
        // CloudCustomDataBean, then one parsed with Gson from the raw cloud custom data if it has
        // a gender. Each of these is stored on msg.cloudCustomDataProp so later calls reuse it.
        if (msg.cloudCustomDataProp instanceof PropBean) {
            return (PropBean) msg.cloudCustomDataProp;
        } else if (msg.cloudCustomData instanceof CloudCustomDataBean) {
            var propBean = KtxBridgeKt.toPropBean((CloudCustomDataBean) msg.cloudCustomData);
            msg.cloudCustomDataProp = propBean;
            return propBean;
        } else {
            // Parse errors are printed and fall through; a parsed bean without gender is not
            // cached either.
            var tagInfo = msg.getTimMessage() == null ? null : msg.getTimMessage().getCloudCustomData();
            if (!TextUtils.isEmpty(tagInfo)) {
                try {
                    PropBean propBean = GsonUtils.fromJson(tagInfo, PropBean.class);
                    if (!isNoSettingProp(propBean)) {
                        msg.cloudCustomDataProp = propBean;
                        return propBean;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // Self messages without usable data use the current user's profile plus the newcomer
            // mark from GroupChatManagerKit, and cache it; other messages get a fresh empty
            // PropBean on every call, never cached.
            if (msg.isSelf()) {
                PropBean propBean = KtxBridgeKt.toPropBean(AppRuntimeKt.getCurrentUserExt());
                propBean.newFamilyMemberMark = GroupChatManagerKit.getInstance().newFamilyMemberMark;
                msg.cloudCustomDataProp = propBean;
                return propBean;
            }
            return new PropBean();
        }
    }

    /**
     * Follows
     * replyPreviewBean.originalMessageBean.timMessage.message.messageBaseElements[0].originImageUrl
     * in the cloud custom data; a missing key or bad JSON throws JSONException and the method
     * returns an empty string.
     */
    public String getImageUrl(String cloudCustomData) {
        String imageUrl = "";
        try {
            JSONObject jsonObject = new JSONObject(cloudCustomData);
            JSONObject replayPreviewBeanJsonObject = jsonObject.getJSONObject("replyPreviewBean");
            JSONObject originalMessageBeanJsonObject = replayPreviewBeanJsonObject.getJSONObject("originalMessageBean");
            JSONObject timMessageJsonObject = originalMessageBeanJsonObject.getJSONObject("timMessage");
            JSONObject messageJsonObject = timMessageJsonObject.getJSONObject("message");
            JSONArray messageBaseElements = messageJsonObject.getJSONArray("messageBaseElements");
            JSONObject messageBaseElementsJsonObject = messageBaseElements.getJSONObject(0);
            imageUrl = messageBaseElementsJsonObject.getString("originImageUrl");
        } catch (JSONException e) {
        }
        return imageUrl;
    }

    /**
     * Same path as getImageUrl to the first message element. Type 1 returns
     * originalMessageBean.dataPath when that file exists locally, else the element's
     * soundDownloadUrl; any other type returns soundDuration as a string. If dataPath is absent
     * the exception ends the lookup and an empty string comes back.
     */
    public String getAudioUrl(String cloudCustomData, int type) {
        String audioUrl = "";
        try {
            JSONObject jsonObject = new JSONObject(cloudCustomData);
            JSONObject replayPreviewBeanJsonObject = jsonObject.getJSONObject("replyPreviewBean");
            JSONObject originalMessageBeanJsonObject = replayPreviewBeanJsonObject.getJSONObject("originalMessageBean");
            JSONObject timMessageJsonObject = originalMessageBeanJsonObject.getJSONObject("timMessage");
            JSONObject messageJsonObject = timMessageJsonObject.getJSONObject("message");
            JSONArray messageBaseElements = messageJsonObject.getJSONArray("messageBaseElements");
            JSONObject messageBaseElementsJsonObject = messageBaseElements.getJSONObject(0);
            if (type == 1) {
                audioUrl = originalMessageBeanJsonObject.getString("dataPath");
                if (StringUtils.isEmpty(audioUrl) || !FileUtils.isFileExists(audioUrl)) {
                    audioUrl = messageBaseElementsJsonObject.getString("soundDownloadUrl");
                }
            } else {
                audioUrl = messageBaseElementsJsonObject.getString("soundDuration");
            }
        } catch (JSONException e) {
        }
        return audioUrl;
    }

    /**
     * Reads the first element's data array as bytes, turns them into a string, parses it as a
     * TipCustomMessage and its expand string as an Emoji, and returns the emoji's image URL. Any
     * exception, including a null parsed message, yields an empty string, as does a null emoji.
     */
    public String getGifUrl(String cloudCustomData) {
        String gifUrl = "";
        try {
            JSONObject jsonObject = new JSONObject(cloudCustomData);
            JSONObject replayPreviewBeanJsonObject = jsonObject.getJSONObject("replyPreviewBean");
            JSONObject originalMessageBeanJsonObject = replayPreviewBeanJsonObject.getJSONObject("originalMessageBean");
            JSONObject timMessageJsonObject = originalMessageBeanJsonObject.getJSONObject("timMessage");
            JSONObject messageJsonObject = timMessageJsonObject.getJSONObject("message");
            JSONArray messageBaseElements = messageJsonObject.getJSONArray("messageBaseElements");
            JSONObject messageBaseElementsJsonObject = messageBaseElements.getJSONObject(0);
            JSONArray jsonArray = messageBaseElementsJsonObject.getJSONArray("data");
            byte[] data = new byte[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                // The cast keeps the low 8 bits of each int, so for example 200 becomes the byte
                // -56.
                data[i] = (byte) jsonArray.getInt(i);
            }

            // Decoded with the platform default charset, which on Android is UTF-8.
            String customDataStr = new String(data);
            TipCustomMessage gifCustomMessage = GsonUtils.fromJson(customDataStr, TipCustomMessage.class);
            Emoji emoji = GsonUtils.fromJson(gifCustomMessage.getExpand(), Emoji.class);
            return emoji != null ? emoji.getImageUrl() : "";
        } catch (Exception e) {
        }
        return gifUrl;
    }

    /**
     * 获取自己聊天文字的颜色
     */
    public int getRightChatContentFontColor(MessageInfo msg) {
        // Bubble colour first; a 0 from getBubbleFontColor (one-to-one, no error) falls to the
        // properties right colour, and a 0 there to color181818. Example: a one-to-one self
        // message with no properties colour gives #181818.
        int fontColor = getBubbleFontColor(msg);
        if (fontColor != 0) {
            return fontColor;
        }
        return properties.getRightChatContentFontColor() == 0 ? color181818 : properties.getRightChatContentFontColor();
    }

    /**
     * 获取iChat的聊天文字的颜色
     */
    public int getLeftContentFontColor(MessageInfo msg) {
        // Same fallback chain as getRightChatContentFontColor, using the left properties colour.
        int fontColor = getBubbleFontColor(msg);
        if (fontColor != 0) {
            return fontColor;
        }
        return properties.getLeftChatContentFontColor() == 0 ? color181818 : properties.getLeftChatContentFontColor();
    }

    /**
     * Group messages count as having a custom font colour whenever the sender has decoration
     * resources; one-to-one messages need both a non-zero right font colour and a right bubble
     * name in properties.
     */
    public boolean hasRightChatFontColor(MessageInfo msg) {
        if (msg.isGroup()) {
            var propBean = getPropBean(msg);
            if (propBean == null || propBean.decorateResources == null) {
                return false;
            }
            return true;
        }
        if (properties.getRightChatContentFontColor() == 0 || StringUtils.isEmpty(properties.getRightBubbleName())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Left-side counterpart of hasRightChatFontColor, using the left colour and bubble name.
     */
    public boolean hasLeftChatFontColor(MessageInfo msg) {
        if (msg.isGroup()) {
            var propBean = getPropBean(msg);
            if (propBean == null || propBean.decorateResources == null) {
                return false;
            }
            return true;
        }
        if (properties.getLeftChatContentFontColor() == 0 || StringUtils.isEmpty(properties.getLeftBubbleName())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Plain drawable bubble; leaves isBubbleError unchanged.
     */
    public void setResBubble(int resId) {
        msgContentFrame.setBackgroundResource(resId);
    }

    /**
     * Builds a nine-patch bubble from an image file saved under the app's files directory,
     * stretching only the band between 50% and 51% of each axis and padding by the given
     * fractions; isSelf is passed to the builder's fromFile. Any exception, such as a missing
     * file, falls back to setDefaultBubble, which sets isBubbleError.
     */
    public void setBubble(boolean isSelf, String fileName) {
        try {
            NinePatchBuilder builder = new NinePatchBuilder();
            var file = FileUtils.getFileByPath(Utils.getApp().getFilesDir() + File.separator + fileName);
            var drawable = builder
                    .fromFile(msgContentLinear.getContext().getResources(), file, isSelf)
                    .setHorizontalStretch(new NinePatchBuilder.StretchRange(0.5f, 0.51f))
                    .setVerticalStretch(new NinePatchBuilder.StretchRange(0.5f, 0.51f))
                    .setPadding(0.32f, 0.32f, 0.25f, 0.25f)
                    .build();
            msgContentFrame.setBackground(drawable);
            // The error flag is cleared on success and at the start of each bind, so one failure
            // does not affect later rows bound by this holder.
            isBubbleError = false;
        } catch (Exception e) {
            setDefaultBubble(isSelf);
            e.printStackTrace();
        }
    }

    /**
     * Padding used with dressed and stock group bubbles: dp10 on the sides, dp8 at top and bottom.
     */
    public void setContentFramePadding() {
        msgContentFrame.setPadding(dp10, dp8, dp10, dp8);
    }

    /**
     * Side- and gender-based stock bubble used when a dressed bubble fails; the flag it sets makes
     * the bubble font colour fall back to color181818.
     */
    public void setDefaultBubble(boolean isSelf) {
        if (isSelf) {
            if (UserInfo.getInstance().isMan()) {
                msgContentFrame.setBackgroundResource(R.drawable.ic_self_chat);
            } else {
                msgContentFrame.setBackgroundResource(R.drawable.ic_self_women);
            }
        } else {
            msgContentFrame.setBackgroundResource(R.drawable.ic_friend_chat_bg);
        }
        isBubbleError = true;
    }

    @Override
    public void setLifecycleOwnerOrigin(LifecycleOwner lifecycleOwnerOrigin) {
        // With an owner that hides avatars both avatar views are narrowed to 1 pixel, keeping them
        // in the layout; setUserIcon then skips loading them.
        super.setLifecycleOwnerOrigin(lifecycleOwnerOrigin);
        if (mLifecycleOwner instanceof IChatMessage) {
            if (((IChatMessage) mLifecycleOwner).hideAvatar()) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftUserIcon.getLayoutParams();
                params.width = 1;
                leftUserIcon.setLayoutParams(params);
                params = (RelativeLayout.LayoutParams) rightUserIcon.getLayoutParams();
                params.width = 1;
                rightUserIcon.setLayoutParams(params);
            }
        }
    }

    /**
     * Uses the owner's chat time text colour when it provides one, else the msg_name_color
     * resource.
     */
    public void setNameTextColor() {
        if ((mLifecycleOwner instanceof IChatMessage) && ((IChatMessage) mLifecycleOwner).getChatTimeTextColor() != null) {
            usernameText.setTextColor(((IChatMessage) mLifecycleOwner).getChatTimeTextColor());
        } else {
            usernameText.setTextColor(usernameText.getContext().getResources().getColor(R.color.msg_name_color));
        }
    }

    /**
     * When the owner provides its own time colour the reward text becomes black at 0x40 alpha,
     * about 25% opacity; otherwise the gray state colour.
     */
    public void setRewardTextColor() {
        if ((mLifecycleOwner instanceof IChatMessage) && ((IChatMessage) mLifecycleOwner).getChatTimeTextColor() != null) {
            tvReward.setTextColor(Color.parseColor("#40000000"));
        } else {
            tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
        }
    }

    public void setContentFramePadding(int left, int top, int right, int bottom) {
        msgContentFrame.setPadding(left, top, right, bottom);
    }

    /**
     * 仅刷新奖励值
     */
    @Override
    public void layoutViews(final MessageInfo msg, final int position, final List payloads) {
        // Payload refresh that only updates reward text and icon, the tag icon and a revoked
        // quote, reading custom data through the MessageInfo overload of getCloudCustomData. It
        // changes no visibility of the reward line and writes no extra-reward text, and the tag
        // for from type 19 is shown for either side.
        CloudCustomDataBean customDataBean = MessageInfoUtil.getCloudCustomData(msg);
        if (customDataBean == null) {
            return;
        }
        var value = customDataBean.getMsgReward();
        int msgState = customDataBean.getMsgState();
        boolean chatCard = customDataBean.isChatCard();

        // State 2 is returned, 1 earned, anything else pending; the pending amount here is the raw
        // reward, not the value from properties.getReward.
        if (msgState == 2) {
            //未及时回复，已退回奖励
            ivReward.setBackground(null);
            tvReward.setText("未及时回复，已退回奖励");
            tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
        } else if (msgState == 1) {
            ivReward.setBackground(Utils.getApp().getDrawable(R.drawable.zentetec_msg_reward));
            tvReward.setText(String.format("+%s%s%s", value, "水晶", !chatCard ? "" : "[聊天卡]"));
            tvReward.setTextColor(ContextCompat.getColor(tvReward.getContext(), R.color.message_state_gray));
        } else {
            ivReward.setBackground(Utils.getApp().getDrawable(R.drawable.zentetec_msg_reward_get));
            tvReward.setText(String.format("+%s%s%s", value, "水晶", !chatCard ? "" : "[聊天卡]"));
            tvReward.setTextColor(tvReward.getResources().getColor(R.color.message_state));
        }

        if (customDataBean.getMsgFromType() == 19) {
            //搭讪礼物
            ivFree.setVisibility(View.VISIBLE);
            if (msgState == 2) {
                ivFree.setImageResource(R.drawable.zentetec_msg_free_gift_timeout);
            } else {
                ivFree.setImageResource(R.drawable.zentetec_msg_free_gift);
            }

        } else if (msg.isFate() && !msg.isFree() && !msg.isSelf()) {
            //带奖励的消息标签
            ivFree.setVisibility(View.VISIBLE);
            if (msgState == 2) {
                ivFree.setImageResource(R.drawable.zentetec_icon_msg_reward_timeout);
            } else {
                ivFree.setImageResource(R.drawable.zentetec_icon_msg_reward);
            }

        } else {
            ivFree.setVisibility(View.GONE);
        }

        // Quotes of version above 1 stop here; a quote that is not revoked keeps what the full
        // bind drew.
        ReplyPreviewBean replyPreviewBean = customDataBean.getReplyPreviewBean();

        if (replyPreviewBean == null) {
            hideReplyView();
        } else {
            if (replyPreviewBean.getVersion() > 1) {
                return;
            }
            if (replyPreviewBean.getRevokeState() == 1) {
                //引用的消息已被撤回
                llQuote.setVisibility(View.VISIBLE);
                tvQuote.setText("引用消息已被撤回");
                ivQuote.setVisibility(View.GONE);
                tvQuoteAudio.setVisibility(View.GONE);
                llQuote.setOnClickListener(null);
            }
        }
    }

    /**
     * Hides the whole quote box; its text and icons stay for the next bind to overwrite.
     */
    public void hideReplyView() {
        llQuote.setVisibility(View.GONE);
    }

    /**
     * Subclass hook for the message body, called once per full bind from layoutViews after the
     * shared views and before the family label and badges.
     */
    public abstract void layoutVariableViews(MessageInfo msg, int position);
}
