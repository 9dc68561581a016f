/*
 * Builds the anchor's on-screen control layer for a live room by inflating one layout and wiring
 * its header, rich-seat avatars, buttons, banners and PK panels. Taps go either to this class's
 * onClick or to dedicated listeners, and most end up as calls on the OnFunctionListener supplied
 * through setListener. The PK button image depends on both mPKState and linkButtonMode, so every
 * change to either goes through setButtonPKState or updateLinkButtonState. PK panels are filled
 * from a PkGroupAttributeBean by updatePkView during a match and by updatePkViewToThank at its
 * end, and restartPKView resets them for the next match. setTUIPusherView must be called before
 * mute, music, camera or PK actions, and destroy must be called to unregister the network listener
 * and stop the disconnect timer.
 */
package com.tencent.liteav.showlive.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import beauty.BeautyUtils;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.data.m2_2;
import com.faceunity.nama.dialog.BeautyDialog;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.databinding.IncludeLivePkBinding;
import com.tencent.liteav.showlive.databinding.IncludeLivePkTopBinding;
import com.tencent.liteav.showlive.ui.adapter.LiveBannerTaskAdapter;
import com.tencent.liteav.showlive.ui.bean.LiveWeekStar;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;
import com.tencent.liteav.showlive.ui.dialog.MoreActionDialog;
import com.tencent.liteav.showlive.ui.utils.ImageLoader;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.LiveCoreConstants;
import com.tencent.qcloud.tuicore.model.RichUserBean;
import com.tencent.qcloud.tuicore.util.TextSpanUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.tencent.qcloud.tuicore.view.LivePKPlayNameView;
import com.tencent.qcloud.tuikit.tuipusher.model.TUIPusherConfig;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;
import com.zy.banner.Banner;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.widgets.RadiusTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.zy.banner.transformer.AlphaPageTransformer;

import facehelper.FaceUnityHelper;

import java.math.BigInteger;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * A FrameLayout that inflates its layout into itself and acts as the shared click handler for most
 * of its buttons. It also keeps the PK, link and header visibility state that several public
 * setters read and write.
 */
public class ShowAnchorFunctionView extends FrameLayout implements View.OnClickListener {

    /**
     * SVGA asset for the moving marker on the PK progress bar while scores exist. pkSvgaName
     * records which marker asset was loaded, and the width listener uses it to choose the marker's
     * x offset.
     */
    private static final String PK_SVGA_NAME = "pk_progress.svga";
    /**
     * SVGA played once in svgaPkStart when a match's first update arrives.
     */
    private static final String PK_START_SVGA_NAME = "live_pk.svga";
    /**
     * Marker SVGA shown before either side has scored, and after restartPKView.
     */
    private static final String PK_NO_START_SVGA_NAME = "live_progress.svga";

    /**
     * Link state that drives the PK and link button icons in updateLinkButtonState. Any value
     * other than IDLE also makes isLink() return true.
     */
    public enum LinkButtonMode {
        IDLE,
        AUDIENCE_LINKING,
        ANCHOR_LINKING
    }

    /**
     * State of the PK button. PK starts a new match through showPk, and STOP ends the running
     * match through showPKing. CANCEL only shares the in-progress icon: onClick has no case for
     * it, so a tap in that state does nothing.
     */
    public enum PKState {
        PK,
        CANCEL,
        STOP,
    }

    /**
     * Host callbacks. Set by setListener and cleared to null by destroy.
     */
    private OnFunctionListener mListener;
    private View mViewRoot;
    private ImageView mImagePK;
    private ImageView mImageClose;
    private ImageView mImagesAnchorHead;
    private TextView  mTextAnchorName;
    private View      mAudienceList;
    private TextView  mTextAudienceAmount;
    private LiveLoopView liveLoopView;
    private TextView tvGiftFlag;

    private CircleImageView mImageAudience1;
    private CircleImageView mImageAudience2;
    private CircleImageView mImageAudience3;

    private RadiusTextView mAudienceHot1;
    private RadiusTextView mAudienceHot2;
    private RadiusTextView mAudienceHot3;

    /**
     * Starts as PK, so the first tap opens the PK invite flow.
     */
    private PKState mPKState = PKState.PK;
    /**
     * Id of this room's anchor. updatePkView and updatePkViewToThank compare it with each member's
     * anchorUserId to tell the left (own) side from the right side.
     */
    private String  mRoomId;

    private ImageView     imageView1;
    private ImageView     imageView2;
    private ImageView     imageView3;
    private AnchorLiveMsgView levelTv;
    private TextView      tvPoorValue;
    private TextView      tvFansLevel;
    private LinearLayout  llExp;
    private ImageView     ivGift;
    private ImageView     ivMore;
    private FrameLayout   bannerView;
    private FrameLayout   indicatorView;
    private ImageView     ivShare;
    /**
     * Remembered here because MoreActionDialog is rebuilt on every open and must start with the
     * current mute state.
     */
    private boolean       isMute;

    private LinearLayout      bannerWish;
    private LinearLayout      playbill;
    private MoreActionDialog  moreActionDialog;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    /**
     * Guards the one-time SVGA, width-listener and audio-button setup in updatePkView.
     * restartPKView and updatePkViewToThank reset it to false so the next match runs the setup
     * again.
     */
    private boolean           isSvgaStart;
    private TextView tvNetError;
    /**
     * Parsed by setRichUser. The seat images imageView1..3 read entries 0..2 of this list when
     * tapped.
     */
    private List<RichUserBean> richUserList;
    private View      mHeadRelativeLayout;
    /**
     * Pending auto-close task started when the network drops. showTimer creates it only while this
     * field is null, and cancelTimer sets it back to null.
     */
    private TimerTask timerTask;
    private Timer     tipTimer;
    /**
     * Name of the SVGA most recently loaded or planned for svgaPk. The progress width listener
     * reads it when it fires, not when it is registered.
     */
    private String pkSvgaName = PK_SVGA_NAME;
    /**
     * Count of unread link requests shown on tvLinkUnread. setLinkNum increments it and a tap on
     * ivLink resets it to 0.
     */
    private int linkNum = 0;
    private boolean mIsLink = false;
    /**
     * When true, the PK button refuses to act while isLink() is true.
     */
    private boolean forbidPkWhileLinking = false;
    private LinkButtonMode linkButtonMode = LinkButtonMode.IDLE;

    private NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener;

    private View pkIncludeTop;
    private View pkInclude;
    private LivePKPlayNameView livePKPlayNameView;
    private VerticallyScrollView bannerPopularity;
    private Banner bannerTask;
    private ImageView ivLink;
    private ConstraintLayout clLink;
    private TextView tvLinkUnread;
    private TextView tvAnchorLinkTime;
    private View clickBannerPopularity;
    private boolean hasPopularityRankList;
    /**
     * Header flags that updateAnchorLinkTimeVisibility combines with the PK panel's visibility
     * each time it runs.
     */
    private boolean shouldShowAnchorLinkTime;
    private boolean shouldShowLlExp;
    /**
     * Hides the PK peer's follow area. changePkViewState(false) clears it when PK ends.
     */
    private boolean hidePkPeerInfoForAnchorLinkCell;
    /**
     * Kept as the inverse of the last show value passed to updatePkBottomContributionVisibility.
     * The PK play-name setters check it so they do not show views that a multi-anchor PK hid.
     */
    private boolean hideBottomPkContributionViews;
    private String anchorLinkTimeText = "00:00";
    /**
     * Push view supplied by setTUIPusherView. Mute, music, camera switch, PK request, heartbeat
     * and stop calls all go through it without a null check.
     */
    private TUIPusherView mTUIPusherView;

    /**
     * Callbacks through which this view asks its host to open panels, change PK or link state, or
     * close the live room.
     */
    public interface OnFunctionListener {
        void showFansGroupPanel();

        void closeLive();

        void showPk();

        /**
         * Asks the host to confirm ending the current PK. The callback reports the result back to
         * onClick.
         */
        void showPKing(ResponseCallback callback);

        void onClose();

        void showUserCard(String userId, String msgContent, boolean pkPlay);

        void showAnchor(String userId, boolean isLinkPK);

        void showRankAudienceDialog();

        void showGiftDialog();

        void onShare();
        void showPlayBillDialog();

        void showRoomManager();
        void showWishListPanel();

        void closePkAudio(boolean isMute);

        void netConnected();

        void gotoWebView(String url);

        void linkClick();

        void showRichSeatsGuide();

        void showPopularityListPanel(int tabIndex);

    }

    /**
     * Result of a showPKing request. On failure, errorMessage and extInfo are passed on to
     * sendRestartPKRequest.
     */
    public interface ResponseCallback {
        void response(boolean isSuccess, String errorMessage, ExtInfo extInfo);
    }

    public boolean isLink() {
        return mIsLink;
    }

    /**
     * Clearing the link also resets the mode to IDLE. Setting it to true keeps whatever mode is
     * current, so setLink(true) while IDLE sets the flag but leaves the default icons in place.
     */
    public void setLink(boolean isLink) {
        mIsLink = isLink;
        if (!isLink) {
            linkButtonMode = LinkButtonMode.IDLE;
        }
        updateLinkButtonState();
    }

    /**
     * isLink() is derived from the mode. AUDIENCE_LINKING and ANCHOR_LINKING both count as
     * linking, and IDLE does not.
     */
    public void setLinkButtonMode(LinkButtonMode linkButtonMode) {
        this.linkButtonMode = linkButtonMode;
        this.mIsLink = linkButtonMode != LinkButtonMode.IDLE;
        updateLinkButtonState();
    }

    /**
     * Read only by the PK button branch of onClick.
     */
    public void setForbidPkWhileLinking(boolean forbidPkWhileLinking) {
        this.forbidPkWhileLinking = forbidPkWhileLinking;
    }

    /**
     * 根据连麦模式刷新PK按钮与连麦按钮图标
     */
    private void updateLinkButtonState() {
        // ANCHOR_LINKING with an idle PK button shows the link-off icon in the PK slot, and the
        // default mode shows the PK-start icon. For any other PK state, both cases fall back to
        // setButtonPKState. AUDIENCE_LINKING always shows the PK-start icon with the alternate
        // link icon, whatever mPKState is.
        switch (linkButtonMode) {
            case ANCHOR_LINKING:
                if (mPKState == PKState.PK) {
                    ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_link_off_icon);
                } else {
                    // Passes the current state back in, so only the icon is refreshed. STOP and
                    // CANCEL both select the in-progress image.
                    setButtonPKState(mPKState);
                }
                ivLink.setImageResource(R.drawable.zentetec_link_on_icon1);
                break;
            case AUDIENCE_LINKING:
                ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_showlive_pk_start);
                ivLink.setImageResource(R.drawable.zentetec_link_off_icon1);
                break;
            default:
                if (mPKState == PKState.PK) {
                    ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_showlive_pk_start);
                } else {
                    setButtonPKState(mPKState);
                }
                ivLink.setImageResource(R.drawable.zentetec_link_on_icon1);
                break;
        }
    }

    /**
     * Shows team totals on the progress bar and reports whether either side is above zero.
     * Example: own room in team 2 with 300 and team 1 with 500 gives left 300, right 500, and
     * returns true. If this room has no positive team id, the bar falls back to team 1 on the left
     * and team 2 on the right.
     */
    private boolean applyGroupPkTeamProgress(IncludeLivePkTopBinding pkIncludeTopBinding, List<PkGroupAttributeBean.MemberListBean> members) {
        Integer currentTeamId = findCurrentGroupPkTeamId(members);
        if (currentTeamId != null && currentTeamId > 0) {
            long currentTeamValue = resolveGroupPkTeamValue(members, currentTeamId);
            long opponentTeamValue = resolveOpponentGroupPkTeamValue(members, currentTeamId);
            pkIncludeTopBinding.pKProgressView.setLeftNum(BigInteger.valueOf(currentTeamValue));
            pkIncludeTopBinding.pKProgressView.setRightNum(BigInteger.valueOf(opponentTeamValue));
            return currentTeamValue > 0 || opponentTeamValue > 0;
        }
        long teamAValue = resolveGroupPkTeamValue(members, 1);
        long teamBValue = resolveGroupPkTeamValue(members, 2);
        pkIncludeTopBinding.pKProgressView.setLeftNum(BigInteger.valueOf(teamAValue));
        pkIncludeTopBinding.pKProgressView.setRightNum(BigInteger.valueOf(teamBValue));
        return teamAValue > 0 || teamBValue > 0;
    }

    /**
     * In a team-based multi-anchor PK, the current user wins when their team id equals the
     * winner's team. The winner field may hold either an anchor id or a team number. In all other
     * cases, or when either team cannot be resolved, the user id is compared directly with the
     * winner string.
     */
    private boolean isCurrentSidePkWinner(PkGroupAttributeBean pkGroupAttributeBean, List<PkGroupAttributeBean.MemberListBean> members, String currentUserId) {
        if (isGroupMultiAnchorPk(members)) {
            Integer currentSideTeamId = findGroupPkTeamId(members, currentUserId);
            Integer winnerTeamId = findWinnerGroupPkTeamId(members, pkGroupAttributeBean.getWinner());
            if (currentSideTeamId != null && currentSideTeamId > 0 && winnerTeamId != null && winnerTeamId > 0) {
                return currentSideTeamId.equals(winnerTeamId);
            }
        }
        return TextUtils.equals(currentUserId, pkGroupAttributeBean.getWinner());
    }

    /**
     * The room id stands in for this anchor's user id in the member list.
     */
    private Integer findCurrentGroupPkTeamId(List<PkGroupAttributeBean.MemberListBean> members) {
        return findGroupPkTeamId(members, mRoomId);
    }

    /**
     * True as soon as any member carries a team id above zero. Null and non-positive ids do not
     * count.
     */
    private boolean hasGroupPkTeam(List<PkGroupAttributeBean.MemberListBean> members) {
        if (members == null) {
            return false;
        }
        for (PkGroupAttributeBean.MemberListBean member : members) {
            if (member != null && member.getTeamId() != null && member.getTeamId() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * More than two members, split into teams.
     */
    private boolean isGroupMultiAnchorPk(List<PkGroupAttributeBean.MemberListBean> members) {
        return isMultiAnchorPk(members) && hasGroupPkTeam(members);
    }

    /**
     * More than two members and no positive team id. Example: four members with null teams gives
     * true, while any two-member list gives false.
     */
    private boolean isFreeForAllMultiPk(List<PkGroupAttributeBean.MemberListBean> members) {
        return members != null && members.size() > 2 && !hasGroupPkTeam(members);
    }

    /**
     * A plain one-on-one PK has exactly two members, so only lists of three or more count here.
     */
    private boolean isMultiAnchorPk(List<PkGroupAttributeBean.MemberListBean> members) {
        return members != null && members.size() > 2;
    }

    /**
     * Returns the team id of the first member whose anchorUserId matches, which may itself be null
     * or 0. Returns null for a null list, an empty id, or no match.
     */
    private Integer findGroupPkTeamId(List<PkGroupAttributeBean.MemberListBean> members, String anchorUserId) {
        if (members == null || TextUtils.isEmpty(anchorUserId)) {
            return null;
        }
        for (PkGroupAttributeBean.MemberListBean member : members) {
            if (member != null && TextUtils.equals(anchorUserId, member.getAnchorUserId())) {
                return member.getTeamId();
            }
        }
        return null;
    }

    /**
     * Treats the winner first as an anchor id, then as a numeric team id that must exist in the
     * list. Example: teams 1 and 2 with winner "2" gives 2, while "7" gives null. A non-numeric or
     * null winner makes parseInt throw, and the catch turns that into null.
     */
    private Integer findWinnerGroupPkTeamId(List<PkGroupAttributeBean.MemberListBean> members, String winnerUserId) {
        Integer winnerTeamId = findGroupPkTeamId(members, winnerUserId);
        if (winnerTeamId != null && winnerTeamId > 0) {
            return winnerTeamId;
        }
        try {
            int teamId = Integer.parseInt(winnerUserId);
            return hasGroupPkTeamId(members, teamId) ? teamId : null;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Non-positive team ids never match, so 0 cannot be mistaken for a real team.
     */
    private boolean hasGroupPkTeamId(List<PkGroupAttributeBean.MemberListBean> members, int teamId) {
        if (members == null || teamId <= 0) {
            return false;
        }
        for (PkGroupAttributeBean.MemberListBean member : members) {
            if (member != null && member.getTeamId() != null && member.getTeamId() == teamId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns teamContValue from the first member of the team that has one, or 0 when there is
     * none or the list is null.
     */
    private long resolveGroupPkTeamValue(List<PkGroupAttributeBean.MemberListBean> members, int teamId) {
        if (members == null) {
            return 0;
        }
        for (PkGroupAttributeBean.MemberListBean member : members) {
            if (member != null && member.getTeamId() != null && member.getTeamId() == teamId && member.getTeamContValue() != null) {
                return member.getTeamContValue();
            }
        }
        return 0;
    }

    /**
     * Returns the value of the first member, in list order, whose positive team differs from
     * teamId. With three or more teams, only that first other team is shown on the right.
     */
    private long resolveOpponentGroupPkTeamValue(List<PkGroupAttributeBean.MemberListBean> members, int teamId) {
        if (members == null) {
            return 0;
        }
        for (PkGroupAttributeBean.MemberListBean member : members) {
            if (member != null && member.getTeamId() != null && member.getTeamId() > 0 && member.getTeamId() != teamId && member.getTeamContValue() != null) {
                return member.getTeamContValue();
            }
        }
        return 0;
    }

    public ShowAnchorFunctionView(Context context) {
        this(context, null);
    }

    /**
     * Views must be looked up before initListener and initBannerTask, because both attach
     * behaviour to them. The three rich-seat avatars start INVISIBLE, keeping their layout space
     * until setRichUser fills them, and the anchor head first shows the logged-in user's face URL.
     */
    public ShowAnchorFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewRoot = LayoutInflater.from(getContext()).inflate(R.layout.showlive_show_anchor_function_view, this, true);
        mImagePK = (ImageView) mViewRoot.findViewById(R.id.iv_pk);
        mImageClose = (ImageView) mViewRoot.findViewById(R.id.iv_close);
        mImagesAnchorHead = (ImageView) mViewRoot.findViewById(R.id.iv_anchor_head);
        mTextAnchorName = (TextView) mViewRoot.findViewById(R.id.tv_anchor_name);
        mAudienceList = mViewRoot.findViewById(R.id.rank_audience_layout);
        mTextAudienceAmount = (TextView) mViewRoot.findViewById(R.id.iv_audience_amount);
        tvGiftFlag = mViewRoot.findViewById(R.id.tvGiftFlag);
        mImageAudience1 = (CircleImageView) mViewRoot.findViewById(R.id.iv_audience_1);
        mImageAudience1.setVisibility(View.INVISIBLE);
        mImageAudience2 = (CircleImageView) mViewRoot.findViewById(R.id.iv_audience_2);
        mImageAudience2.setVisibility(View.INVISIBLE);
        mImageAudience3 = (CircleImageView) mViewRoot.findViewById(R.id.iv_audience_3);
        mImageAudience3.setVisibility(View.INVISIBLE);
        mAudienceHot1 = (RadiusTextView) mViewRoot.findViewById(R.id.number_tv_1);
        mAudienceHot2 = (RadiusTextView) mViewRoot.findViewById(R.id.number_tv_2);
        mAudienceHot3 = (RadiusTextView) mViewRoot.findViewById(R.id.number_tv_3);
        imageView1 = (ImageView) mViewRoot.findViewById(R.id.imageView1);
        imageView2 = (ImageView) mViewRoot.findViewById(R.id.imageView2);
        imageView3 = (ImageView) mViewRoot.findViewById(R.id.imageView3);
        levelTv = (AnchorLiveMsgView) mViewRoot.findViewById(R.id.levelTv);
        tvPoorValue = (TextView) mViewRoot.findViewById(R.id.tv_poor_value);
        tvFansLevel = (TextView) mViewRoot.findViewById(R.id.tv_fans_level);
        ivGift = (ImageView) mViewRoot.findViewById(R.id.iv_gift);
        ivMore = (ImageView) mViewRoot.findViewById(R.id.iv_more);
        llExp = (LinearLayout) mViewRoot.findViewById(R.id.llExp);
        bannerView = (FrameLayout) mViewRoot.findViewById(R.id.bannerView);
        indicatorView = (FrameLayout) mViewRoot.findViewById(R.id.indicatorView);
        ivShare = (ImageView) mViewRoot.findViewById(R.id.iv_share);
        tvNetError = (TextView) mViewRoot.findViewById(R.id.tvNetError);
        bannerWish = (LinearLayout) mViewRoot.findViewById(R.id.bannerWish);
        playbill = (LinearLayout) mViewRoot.findViewById(R.id.playbill);
        mHeadRelativeLayout = mViewRoot.findViewById(R.id.include);
        liveLoopView = (LiveLoopView) mViewRoot.findViewById(R.id.liveLoopView);
        pkIncludeTop = mViewRoot.findViewById(R.id.pkIncludeTop);
        pkInclude = mViewRoot.findViewById(R.id.pkInclude);
        livePKPlayNameView = (LivePKPlayNameView) mViewRoot.findViewById(R.id.livePKPlayNameView);
        bannerPopularity = mViewRoot.findViewById(R.id.bannerPopularity);
        bannerTask = mViewRoot.findViewById(R.id.bannerTask);
        ivLink = mViewRoot.findViewById(R.id.ivLink);
        clLink = mViewRoot.findViewById(R.id.clLink);
        tvLinkUnread = mViewRoot.findViewById(R.id.tvLinkUnread);
        tvAnchorLinkTime = mViewRoot.findViewById(R.id.tvAnchorLinkTime);
        clickBannerPopularity = mViewRoot.findViewById(R.id.clickBannerPopularity);
        tvFansLevel.setVisibility(View.VISIBLE);
        mViewRoot.findViewById(R.id.tv_follow_anchor).setVisibility(View.GONE);
        ImageLoader.loadImage(getContext(), mImagesAnchorHead, TUILogin.getFaceUrl());
        clickBannerPopularity.setOnClickListener(view -> {
            // The popularity banner opens the popularity panel on tab index 1.
            mListener.showPopularityListPanel(1);
        });
        initListener();
        initBannerTask();
    }

    /**
     * Returns early while a dialog is already showing, so repeated taps cannot stack dialogs.
     * Otherwise it builds a fresh dialog seeded with the current mute flag.
     */
    private void showMoreActionDialog() {
        if (moreActionDialog != null && moreActionDialog.isShow()) {
            return;
        }
        moreActionDialog = new MoreActionDialog(getContext());
        moreActionDialog.setMute(isMute);
        moreActionDialog.setOnMoreActionListener(new MoreActionDialog.OnMoreActionListener() {
            @Override
            public void onRoomManager() {
                if (mListener != null) {
                    mListener.showRoomManager();
                }
            }

            @Override
            public void onProgramManager() {
                if (mListener == null) return;
                mListener.showPlayBillDialog();
            }

            @Override
            public void onWishListManager() {
                if (mListener == null) return;
                mListener.showWishListPanel();
            }

            @Override
            public void onMute(boolean isMute) {
                // The flag is stored on the view so the next dialog instance starts in the same
                // state. The pusher is then both muted and paused, or unmuted and resumed.
                ShowAnchorFunctionView.this.isMute = isMute;
                mTUIPusherView.setMute(isMute);
                if (ShowAnchorFunctionView.this.isMute) {
                    mTUIPusherView.pauseAudio();
                } else {
                    mTUIPusherView.resumeAudio();
                }
            }

            @Override
            public void onShare() {
                if (mListener != null) {
                    mListener.onShare();
                }
            }

            @Override
            public void onMusic() {
                View layout = mTUIPusherView.getAudioViewParent();
                View audioView = mTUIPusherView.getAudioView();
                // When the audio panel is already open, its parent is shaken instead of reopened.
                // translationX runs from x to x+10 through CycleInterpolator(6f), whose sine
                // output spans -1..1, so the layout swings between x-10 and x+10 six times in 500
                // ms and ends back at x.
                if (audioView.getVisibility() == View.VISIBLE) {
                    // Stops any view animation still running on the layout before the new shake
                    // starts.
                    layout.clearAnimation();
                    float originalX = layout.getTranslationX();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationX",
                            originalX, originalX + 10f);
                    animator.setInterpolator(new CycleInterpolator(6f));
                    animator.setDuration(500);
                    animator.start();
                }
                mTUIPusherView.getAudioView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onSwitchCamera() {
                // Switches to the opposite of the stored camera, then stores that opposite, so the
                // config keeps matching the active camera.
                mTUIPusherView.switchCamera(!TUIPusherConfig.getInstance().isFrontCamera());
                TUIPusherConfig.getInstance().setFrontCamera(!TUIPusherConfig.getInstance().isFrontCamera());
            }

            @Override
            public void onFanGroupManager() {
                if (mListener == null) return;
                mListener.showFansGroupPanel();
            }

            @Override
            public void onBeauty() {
                // Created once and reused, so beauty values chosen in one dialog session are still
                // there the next time it opens.
                if (mFaceUnityDataFactory == null) {
                    mFaceUnityDataFactory = new FaceUnityDataFactory(0);
                }
                final BeautyDialog fragment = BeautyDialog.u4(getContext(), mFaceUnityDataFactory);
                fragment.z3();
                fragment.G4();
                // After the dialog's confirm callback, the current parameters are applied and the
                // resulting bundle is saved when one exists.
                fragment.setClickCallBack(() -> {
                    FaceUnityHelper.applyParams(mFaceUnityDataFactory.a.b);
                    if (mFaceUnityDataFactory != null && mFaceUnityDataFactory.e != null) {
                        m2_2 faceUnityBundle = mFaceUnityDataFactory.e.h();
                        if (faceUnityBundle != null) {
                            BeautyUtils.saveBundle(faceUnityBundle);
                        }
                    }
                });
            }
        });
        // Shown with no dimmed background and a black navigation bar.
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(moreActionDialog)
                .show();
    }

    public void setTUIPusherView(TUIPusherView mTUIPusherView) {
        this.mTUIPusherView = mTUIPusherView;
    }

    /**
     * Most controls use this class's onClick. ivLink instead gets a debouncing listener, which
     * also clears the unread badge before notifying the host.
     */
    private void initListener() {
        mImagePK.setOnClickListener(this);
        mImageClose.setOnClickListener(this);
        llExp.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivGift.setOnClickListener(this);
        mAudienceList.setOnClickListener(this);
        mTextAudienceAmount.setOnClickListener(this);
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        mHeadRelativeLayout.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvFansLevel.setOnClickListener(this);
        playbill.setOnClickListener(this);
        ivLink.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                linkNum = 0;
                tvLinkUnread.setVisibility(View.GONE);
                mListener.linkClick();
            }
        });
        onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                // A disconnect shows the error label and starts the 90-second auto-close timer. A
                // reconnect hides the label, cancels the timer and tells the host.
                tvNetError.setVisibility(View.VISIBLE);
                showTimer();
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                tvNetError.setVisibility(View.GONE);
                cancelTimer();
                if (mListener != null) {
                    mListener.netConnected();
                }
            }
        };
        // Stays registered until destroy unregisters it.
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }


    private void initBannerTask() {
        // 60 * 1000 = 60000 ms, so the task banner turns one page per minute, with a half-alpha
        // fade between pages.
        bannerTask.setLoopTime(60 * 1000);
        bannerTask.setPageTransformer(new AlphaPageTransformer(0.5f));
    }

    /**
     * Replaces the adapter on every call. A tap casts the item to LiveWeekStar and opens its URL
     * in a web view.
     */
    public void setBannerTaskData(List<LiveWeekStar> list) {
        bannerTask.setAdapter(new LiveBannerTaskAdapter(list));
        bannerTask.setOnBannerListener((data, position, view) -> {
            LiveWeekStar star = (LiveWeekStar) data;
            mListener.gotoWebView(star.getUrl());
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_pk) {
            // PK is blocked only when a link is active and the host has enabled
            // forbidPkWhileLinking.
            if (isLink() && forbidPkWhileLinking) {
                ToastUtils.showShort(R.string.showlive_busy_not_pk);
                return;
            }
            switch (mPKState) {
                case PK:
                    mListener.showPk();
                    break;
                case STOP:
                    mListener.showPKing(new ResponseCallback() {
                        @Override
                        public void response(boolean isSuccess, String errorMessage, ExtInfo extInfo) {
                            // Success ends the match through stopPk. On failure, the pusher may
                            // send a restart request: if it does, the button stays in STOP with
                            // the in-progress icon, and otherwise the user sees an error toast.
                            if (isSuccess) {
                                stopPk();
                            } else {
                                boolean sendRestartPK = false;
                                if (mTUIPusherView != null) {
                                    sendRestartPK = mTUIPusherView.sendRestartPKRequest(errorMessage, extInfo);
                                }
                                if (sendRestartPK) {
                                    ToastUtils.showShort("已发送邀请，请等待对手回应");
                                    mPKState = PKState.STOP;
                                    setButtonPKState(mPKState);
                                } else {
                                    ToastUtils.showShort("邀请发送失败，请重试");
                                }
                            }
                        }
                    });
                    break;
            }
        } else if (v.getId() == R.id.iv_close) {
            if (mListener != null) {
                mListener.onClose();
            }
        } else if (v.getId() == R.id.iv_more) {
            showMoreActionDialog();
        } else if (v.getId() == R.id.iv_audience_amount) {
            if (mListener != null) {
                mListener.showRankAudienceDialog();
            }
        } else if (v.getId() == R.id.iv_gift) {
            if (mListener != null) {
                mListener.showGiftDialog();
            }
        } else if (v.getId() == R.id.include) {
            // The header shows the logged-in anchor's own profile, with isLinkPK false.
            if (mListener != null) {
                mListener.showAnchor(TUILogin.getUserId(), false);
            }
        } else if (v.getId() == R.id.imageView1) {
            if (mListener == null) return;
            // Seat images map to richUserList entries by index (imageView1 to 0, imageView2 to 1,
            // imageView3 to 2). An empty or missing seat opens the rich-seat guide instead. The
            // user id is concatenated onto "" to turn it into a String.
            if (richUserList != null && richUserList.size() > 0 && richUserList.get(0) != null) {
                mListener.showUserCard("" + richUserList.get(0).getUserId(), richUserList.get(0).getNickName(), false);
            } else {
                mListener.showRichSeatsGuide();
            }
        } else if (v.getId() == R.id.imageView2) {
            if (mListener == null) return;
            if (richUserList != null && richUserList.size() > 1 && richUserList.get(1) != null) {
                mListener.showUserCard("" + richUserList.get(1).getUserId(), richUserList.get(1).getNickName(), false);
            } else {
                mListener.showRichSeatsGuide();
            }
        } else if (v.getId() == R.id.imageView3) {
            if (mListener == null) return;
            if (richUserList != null && richUserList.size() > 2 && richUserList.get(2) != null) {
                mListener.showUserCard("" + richUserList.get(2).getUserId(), richUserList.get(2).getNickName(), false);
            } else {
                mListener.showRichSeatsGuide();
            }
        } else if (v.getId() == R.id.iv_share) {
            if (mListener == null) return;
            mListener.onShare();
        } else if (v.getId() == R.id.tv_fans_level) {
            if (mListener == null) return;
            mListener.showFansGroupPanel();
        } else if (v.getId() == R.id.playbill) {
            if (mListener == null) return;
            mListener.showPlayBillDialog();
        }
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public LivePKPlayNameView getTvPkPlay() {
        return livePKPlayNameView;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void hasNewGift(int visibility) {
        tvGiftFlag.setVisibility(visibility);
    }

    public void setLevel(int level) {
        levelTv.setLevel(level);
        // The level is mapped to a config key, whose start and end colours are then looked up in
        // the anchor level JSON.
        String levelColor = LiveCoreConstants.getTextConfig(level);
        JSONObject jsonObject = JsonUtils.getJSONObject(LiveCoreConstants.liverLevelJson, levelColor, null);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(new int[]{
                Color.parseColor(JsonUtils.getString(jsonObject, "startColor")),
                Color.parseColor(JsonUtils.getString(jsonObject, "endColor"))});
        // Radius 50 gives a pill shape. Alpha 60 out of 255 makes the gradient roughly 24% opaque.
        gradientDrawable.setCornerRadius(50F);
        gradientDrawable.setAlpha(60);
        llExp.setBackground(gradientDrawable);
        // From now on the exp row is shown whenever the header is refreshed.
        shouldShowLlExp = true;
        updateAnchorLinkTimeVisibility();
    }

    /**
     * The single refresh point for the header row. The link-time label is shown only when
     * requested and while the PK top panel is not visible. Example: showAnchorLinkTime("03:15")
     * during PK stores the text but leaves the label GONE, and changePkViewState(false) later
     * makes it appear.
     */
    private void updateAnchorLinkTimeVisibility() {
        if (tvAnchorLinkTime == null) {
            return;
        }
        boolean shouldShowAnchorLinkTimeValue = this.shouldShowAnchorLinkTime
                && pkIncludeTop.getVisibility() != View.VISIBLE;
        tvAnchorLinkTime.setText(this.anchorLinkTimeText);
        tvAnchorLinkTime.setVisibility(shouldShowAnchorLinkTimeValue ? View.VISIBLE : View.GONE);
        llExp.setVisibility(shouldShowLlExp ? View.VISIBLE : View.GONE);
        bannerPopularity.setVisibility(hasPopularityRankList ? View.VISIBLE : View.GONE);
        clickBannerPopularity.setVisibility(hasPopularityRankList ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the six contributor head slots and records the choice in
     * hideBottomPkContributionViews. Hiding also removes the MVP, streak and result views and the
     * play-name bar. Showing does not bring those back, because the update methods set them per
     * match.
     */
    private void updatePkBottomContributionVisibility(IncludeLivePkBinding pkInclude, boolean show) {
        hideBottomPkContributionViews = !show;
        int bottomContributionVisibility = show ? View.VISIBLE : View.GONE;
        pkInclude.ivUserHead1.setVisibility(bottomContributionVisibility);
        pkInclude.ivUserHead2.setVisibility(bottomContributionVisibility);
        pkInclude.ivUserHead3.setVisibility(bottomContributionVisibility);
        pkInclude.ivUserHeadR1.setVisibility(bottomContributionVisibility);
        pkInclude.ivUserHeadR2.setVisibility(bottomContributionVisibility);
        pkInclude.ivUserHeadR3.setVisibility(bottomContributionVisibility);
        // The follow area also respects the peer-info flag, so showing contributions cannot reveal
        // it while that flag is set.
        pkInclude.viewFollow.setVisibility((show && !hidePkPeerInfoForAnchorLinkCell) ? View.VISIBLE : View.GONE);
        if (!show) {
            pkInclude.ivLeftMvp.setVisibility(View.GONE);
            pkInclude.ivRigthMvp.setVisibility(View.GONE);
            pkInclude.tvLeftSucNum.setVisibility(View.GONE);
            pkInclude.tvRightSucNum.setVisibility(View.GONE);
            pkInclude.ivPkSuccess.setVisibility(View.GONE);
            pkInclude.ivPkFail.setVisibility(View.GONE);
            pkInclude.livePKPlayNameView.setVisibility(View.GONE);
        }
    }

    private void updatePkTopProgressVisibility(IncludeLivePkTopBinding pkInclude, boolean showProgress) {
        updatePkTopProgressVisibility(pkInclude, showProgress, showProgress);
    }

    /**
     * The progress bar uses INVISIBLE to keep its space, while its marker uses GONE. The audio
     * button needs both progress and permission. The start SVGA and timer always stay visible, and
     * hiding the progress also clears result and MVP groups left from a previous match.
     */
    private void updatePkTopProgressVisibility(IncludeLivePkTopBinding pkInclude, boolean showProgress, boolean allowAudioControl) {
        pkInclude.pKProgressView.setVisibility(showProgress ? View.VISIBLE : View.INVISIBLE);
        pkInclude.svgaPk.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        pkInclude.ivAudio.setVisibility(showProgress && allowAudioControl ? View.VISIBLE : View.GONE);
        pkInclude.svgaPkStart.setVisibility(View.VISIBLE);
        pkInclude.tvTime.setVisibility(View.VISIBLE);
        if (!showProgress) {
            pkInclude.groupResult.setVisibility(View.GONE);
            pkInclude.groupMvp.setVisibility(View.GONE);
            pkInclude.ivPkResult.setVisibility(View.GONE);
        }
    }

    public void setExpDistance(int distance, String romantic) {
        // Zero distance shows the accumulated value text, and any other distance shows the amount
        // left before the next level. Example: 120 displays the upgrade prefix followed by 120.
        if (distance == 0) {
            tvPoorValue.setText("星耀值" + romantic);
        } else {
            tvPoorValue.setText("距离升级差" + distance);
        }
    }

    public void setFansLevel(int level) {
        tvFansLevel.setText("" + level);
    }

    /**
     * A null or empty list hides the banner but does not clear it. The previous list stays inside
     * and shows again once a non-empty list arrives.
     */
    public void setPopularityRankList(List<VerticallyScrollBean> groupJoinBeans) {
        hasPopularityRankList = groupJoinBeans != null && !groupJoinBeans.isEmpty();
        if (hasPopularityRankList) {
            bannerPopularity.setList(groupJoinBeans);
        }
        updateAnchorLinkTimeVisibility();
    }

    public void setHotValue(String value) {
        // An empty or null value is shown as "0".
        if(StringUtils.isEmpty(value)){
            value = "0";
        }
        mTextAudienceAmount.setText(value);
    }

    public void setLoopValue(String rankingTime, String starEventName) {
        // The host context is cast to FragmentActivity, so this view must be placed inside one.
        liveLoopView.setData((FragmentActivity) getContext(), rankingTime, starEventName);
    }

    /**
     * Replaces any earlier banner and indicator rather than adding more.
     */
    public void addBanner(View stBanner, View indicator) {
        bannerView.removeAllViews();
        indicatorView.removeAllViews();
        indicatorView.addView(indicator);
        bannerView.addView(stBanner);
    }

    /**
     * Holds at most one child, which destroy later reads back as a Banner.
     */
    public void addWishBanner(View wishBanner) {
        bannerWish.removeAllViews();
        bannerWish.addView(wishBanner);
    }

    public View getHeadRelativeLayout() {
        return mHeadRelativeLayout;
    }

    public void closeLive() {
        // Goes through onClick, so it ends up in the host's onClose.
        mImageClose.performClick();
    }

    /**
     * Creates the timer lazily and schedules a task only when none is pending, so repeated
     * disconnects do not stack tasks.
     */
    private void showTimer() {
        if (tipTimer == null) {
            tipTimer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                public void run() {
                    if (mListener!=null){
                        // The task cancels itself on its first run when a listener exists. It runs
                        // on the Timer's own thread.
                        timerTask.cancel();
                        mListener.closeLive();
                    }
                }
            };
            // First run is after 90 * 1000 = 90000 ms, that is 90 seconds of continuous
            // disconnection. Later runs follow every 1000 ms.
            tipTimer.schedule(timerTask, 90 * 1000, 1000);
        }
    }

    /**
     * Nulls both fields so that the next disconnect can build a fresh timer.
     */
    public void cancelTimer() {
        if (tipTimer != null) {
            timerTask.cancel();
            timerTask = null;
            tipTimer.cancel();
            tipTimer = null;
        }
    }

    public void setViewMicOpen(boolean open) {
        // Shows or removes the whole link control group.
        clLink.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    public void setListener(OnFunctionListener listener) {
        mListener = listener;
    }

    public void setLiveName(String studioName) {
        mTextAnchorName.setText(studioName);
    }

    public void setLiveCoverUrl(String url) {
        ImageLoader.loadImage(getContext(), mImagesAnchorHead, url);
    }

    /**
     * Stops the timer and network callbacks first so that none reach the view while it is torn
     * down. It then detaches the wish banner's click listener, drops the host and removes all
     * children, after which the view cannot be reused.
     */
    public void destroy() {
        cancelTimer();
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
        onNetworkStatusChangedListener = null;
        Banner stBanner = (Banner) bannerWish.getChildAt(0);
        if (stBanner != null) {
            stBanner.setOnBannerListener(null);
        }
        bannerWish.removeAllViews();
        mListener = null;
        removeAllViews();
    }

    /**
     * Parses the JSON into richUserList and fills up to three seats in order. Example: two entries
     * fill seats 1 and 2 and make seat 3 INVISIBLE. Empty input returns early and keeps the old
     * seats. A parse or data exception is swallowed, leaving whatever seats were already updated.
     */
    public void setRichUser(String jsonStr) {
        LogUtils.e("贵宾席="+jsonStr);
        try {
            if (TextUtils.isEmpty(jsonStr)) return;
            richUserList = GsonUtils.fromJson(jsonStr, new TypeToken<List<RichUserBean>>() {
            }.getType());
            for (int i = 0; i < richUserList.size(); i++) {
                RichUserBean richUserBean = richUserList.get(i);
                // A user who chose to hide themselves gets a fixed anonymous avatar URL instead of
                // their own head image.
                String headImgUrl = richUserBean.isHideMyself() ? "https://static.example" +
                        "/common/anonymous_head_img.png" : richUserBean.getHeadImgUrl();
                if (i == 0) {
                    mImageAudience1.setVisibility(View.VISIBLE);
                    mAudienceHot1.setVisibility(View.VISIBLE);
                    // A contribution of "0" is shown as blank text rather than the digit.
                    mAudienceHot1.setText(richUserBean.getContValue().equals("0") ? "" : richUserBean.getContValue());
                    ImageLoader.loadImage(getContext(), mImageAudience1, headImgUrl);
                } else if (i == 1) {
                    mImageAudience2.setVisibility(View.VISIBLE);
                    mAudienceHot2.setVisibility(View.VISIBLE);
                    mAudienceHot2.setText(richUserBean.getContValue().equals("0") ? "" : richUserBean.getContValue());
                    ImageLoader.loadImage(getContext(), mImageAudience2, headImgUrl);
                } else if (i == 2) {
                    mImageAudience3.setVisibility(View.VISIBLE);
                    mAudienceHot3.setVisibility(View.VISIBLE);
                    mAudienceHot3.setText(richUserBean.getContValue().equals("0") ? "" : richUserBean.getContValue());
                    ImageLoader.loadImage(getContext(), mImageAudience3, headImgUrl);
                }
            }
            // Runs from the list size up to 2, hiding the seats that have no entry. A list of
            // three or more skips this loop.
            for (int i = richUserList.size(); i < 3; i++) {
                (i == 0 ? mImageAudience1 : i == 1 ? mImageAudience2 : mImageAudience3).setVisibility(View.INVISIBLE);
                (i == 0 ? mAudienceHot1 : i == 1 ? mAudienceHot2 : mAudienceHot3).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 变更按钮状态可为点击状态或停止状态
     */
    public void setButtonPKState(PKState state) {
        // Stores the state first, so later calls to updateLinkButtonState can restore the icon.
        // During ANCHOR_LINKING an idle PK button shows the link-off image. STOP and CANCEL share
        // the in-progress image.
        mPKState = state;
        if (linkButtonMode == LinkButtonMode.ANCHOR_LINKING && state == PKState.PK) {
            ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_link_off_icon);
            return;
        }
        switch (state) {
            case PK:
                ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_showlive_pk_start);
                break;
            case STOP:
            case CANCEL:
                ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_showlive_pking);
                break;
        }
    }

    public void setHidePkPeerInfoForAnchorLinkCell(boolean hidePkPeerInfoForAnchorLinkCell) {
        this.hidePkPeerInfoForAnchorLinkCell = hidePkPeerInfoForAnchorLinkCell;
        if (this.pkInclude == null) {
            return;
        }
        // Binds to the existing included view to reach its children. The follow area stays hidden
        // while either this flag or the contribution-hidden flag is set.
        IncludeLivePkBinding pkInclude = IncludeLivePkBinding.bind(this.pkInclude);
        pkInclude.viewFollow.setVisibility(hidePkPeerInfoForAnchorLinkCell || hideBottomPkContributionViews ? View.GONE : View.VISIBLE);
    }

    public void showAnchorLinkTime(String time) {
        // The text is stored even when it cannot be shown yet, so it appears as soon as the PK top
        // panel goes away.
        anchorLinkTimeText = time;
        shouldShowAnchorLinkTime = true;
        updateAnchorLinkTimeVisibility();
    }

    public void hideAnchorLinkTime() {
        shouldShowAnchorLinkTime = false;
        updateAnchorLinkTimeVisibility();
    }

    public void setLlExpClick(OnClickListener onClickListener){
        // A null listener is ignored. llExp then stays routed to onClick, which has no branch for
        // it.
        if (onClickListener == null) return;
        llExp.setOnClickListener(onClickListener);
    }

    public void setPlaybillVisible(boolean isVisible) {
        playbill.setVisibility(isVisible ? GONE : VISIBLE);
    }

    /**
     * 变更主播PK状态
     */
    public void changePkViewState(boolean isPk) {
        pkIncludeTop.setVisibility(isPk ? View.VISIBLE : View.GONE);
        pkInclude.setVisibility(isPk ? View.VISIBLE : View.GONE);
        if (!isPk) {
            hidePkPeerInfoForAnchorLinkCell = false;
        }
        updateAnchorLinkTimeVisibility();
    }

    /**
     * 重新开始我的pk流程
     */
    public void restartPKView() {
        IncludeLivePkTopBinding pkIncludeTopBinding = IncludeLivePkTopBinding.bind(pkIncludeTop);
        IncludeLivePkBinding pkInclude = IncludeLivePkBinding.bind(this.pkInclude);
        updatePkBottomContributionVisibility(pkInclude, true);
        pkIncludeTopBinding.pKProgressView.setLeftNum(BigInteger.valueOf(0));
        pkIncludeTopBinding.pKProgressView.setRightNum(BigInteger.valueOf(0));
        pkInclude.ivUserHead1.setImageResource(R.drawable.zentetec_ic_pk_user_left_head);
        pkInclude.ivUserHead2.setImageResource(R.drawable.zentetec_ic_pk_user_left_head);
        pkInclude.ivUserHead3.setImageResource(R.drawable.zentetec_ic_pk_user_left_head);
        pkInclude.ivUserHeadR1.setImageResource(R.drawable.zentetec_ic_pk_user_right_head);
        pkInclude.ivUserHeadR2.setImageResource(R.drawable.zentetec_ic_pk_user_right_head);
        pkInclude.ivUserHeadR3.setImageResource(R.drawable.zentetec_ic_pk_user_right_head);
        pkInclude.ivUserHead1.setBackgroundResource(0);
        pkInclude.ivUserHead2.setBackgroundResource(0);
        pkInclude.ivUserHead3.setBackgroundResource(0);
        pkInclude.ivUserHeadR1.setBackgroundResource(0);
        pkInclude.ivUserHeadR2.setBackgroundResource(0);
        pkInclude.ivUserHeadR3.setBackgroundResource(0);
        pkInclude.ivUserHead1.setOnClickListener(null);
        pkInclude.ivUserHead2.setOnClickListener(null);
        pkInclude.ivUserHead3.setOnClickListener(null);
        pkInclude.ivUserHeadR1.setOnClickListener(null);
        pkInclude.ivUserHeadR2.setOnClickListener(null);
        pkInclude.ivUserHeadR3.setOnClickListener(null);
        Drawable drawable = getContext().getDrawable(R.drawable.zentetec_ic_pk);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setCompoundDrawables(
                drawable, null, null, null);
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setTextColor(Color.parseColor("#ffffff"));
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setText("");
        SvgaUtils.loadSvga(PK_NO_START_SVGA_NAME, pkIncludeTopBinding.svgaPk);
        // Places the marker at the bar's last recorded position so it does not jump.
        pkIncludeTopBinding.svgaPk.setX(pkIncludeTopBinding.pKProgressView.getLastPos());
        pkInclude.ivPkSuccess.setVisibility(INVISIBLE);
        pkInclude.ivPkFail.setVisibility(INVISIBLE);
        pkInclude.ivLeftMvp.setVisibility(View.GONE);
        pkInclude.ivRigthMvp.setVisibility(View.GONE);
        pkIncludeTopBinding.groupResult.setVisibility(View.GONE);
        pkIncludeTopBinding.ivPkResult.setVisibility(View.GONE);
        pkInclude.tvRightSucNum.setVisibility(INVISIBLE);
        pkInclude.tvLeftSucNum.setVisibility(INVISIBLE);
        isSvgaStart = false;
        pkIncludeTopBinding.ivAudio.setSelected(false);
        pkIncludeTopBinding.ivAudio.setImageResource(R.drawable.zentetec_ic_pk_audio_open);
        mTUIPusherView.setPkMute(false);
        hideCountdownHeartBeat();
    }


    public void sendPkHeartBeat() {
        mTUIPusherView.sendPkHeartBeat();
    }

    public void showCountdownHeartBeat() {
        // While the heartbeat animation shows, the timer loses its background.
        // hideCountdownHeartBeat brings the background back and keeps the timer visible.
        pkIncludeTop.findViewById(R.id.heartBeatView).setVisibility(VISIBLE);
        TextView tvTime = ((TextView) pkIncludeTop.findViewById(R.id.tvTime));
        tvTime.setBackgroundResource(0);
    }

    public void hideCountdownHeartBeat() {
        pkIncludeTop.findViewById(R.id.heartBeatView).setVisibility(GONE);
        TextView tvTime = ((TextView) pkIncludeTop.findViewById(R.id.tvTime));
        tvTime.setVisibility(VISIBLE);
        tvTime.setBackgroundResource(R.drawable.zentetec_showlive_pk_time_bg);
    }

    /**
     * After sending the invite, the button returns to PK state with its matching icon.
     */
    public void sendPkRequest(String mRoomId, ExtInfo extInfo) {
        mTUIPusherView.sendPKRequest(mRoomId, extInfo);
        mPKState = PKState.PK;
        setButtonPKState(mPKState);
    }

    /**
     * Refreshes both PK panels from a match snapshot. A two-member PK shows contributor slots, the
     * progress bar and the audio button. A team multi-anchor PK hides slots and audio but keeps
     * the bar for team totals, and a free-for-all PK also hides the bar.
     */
    public void updatePkView(PkGroupAttributeBean pkGroupAttributeBean) {
        IncludeLivePkTopBinding pkIncludeTopBinding = IncludeLivePkTopBinding.bind(pkIncludeTop);

        IncludeLivePkBinding pkInclude = IncludeLivePkBinding.bind(this.pkInclude);
        List<PkGroupAttributeBean.MemberListBean> memberListBeans = pkGroupAttributeBean.getMemberList();
        boolean hasGroupPkTeam = hasGroupPkTeam(memberListBeans);
        boolean isFreeForAllMultiPk = isFreeForAllMultiPk(memberListBeans);
        boolean isMultiAnchorPk = isMultiAnchorPk(memberListBeans);
        boolean showLivePkBottom = !isMultiAnchorPk;
        boolean showPkProgress = !isFreeForAllMultiPk;
        updatePkBottomContributionVisibility(pkInclude, showLivePkBottom);
        updatePkTopProgressVisibility(pkIncludeTopBinding, showPkProgress, !isMultiAnchorPk);
        // Set when any member's own contribution is above zero. In non-team PKs it decides whether
        // the progress marker starts.
        boolean hasLegacyPkValue = false;
        if (memberListBeans != null) {
            for (PkGroupAttributeBean.MemberListBean memberListBean : memberListBeans) {
                List<PkGroupAttributeBean.LiveUserDto> liveUserDtos = memberListBean.getUserList();
                if (memberListBean.getContValue() > 0) {
                    hasLegacyPkValue = true;
                }
                // The own-room member fills the left side. Every other member writes the right
                // side, so with several opponents the last one in the list wins. For team PKs,
                // applyGroupPkTeamProgress overwrites both numbers afterwards.
                if (mRoomId.equals(memberListBean.getAnchorUserId())) {
                    //本房主播
                    pkIncludeTopBinding.pKProgressView.setLeftNum(BigInteger.valueOf(memberListBean.getContValue()));
                    //本房主播连胜场数
                    if (memberListBean.getWinNum() > 0) {
                        pkInclude.tvLeftSucNum.setText(memberListBean.getWinNum() + "连胜");
                        pkInclude.tvLeftSucNum.setVisibility(View.VISIBLE);
                    }
                    //头像列表赋值
                    if (liveUserDtos != null && liveUserDtos.size() > 0) {
                        // Contributors are placed in reverse slot order: entry 0 goes to head3,
                        // entry 1 to head2 and entry 2 to head1. With fewer than three entries,
                        // get throws IndexOutOfBoundsException, which is caught. Example: two
                        // contributors fill head3 and head2, and head1 keeps its earlier content.
                        try {
                            PkGroupAttributeBean.LiveUserDto liveUserDto = liveUserDtos.get(0);
                            ImageLoader.loadCircleImage(getContext(), pkInclude.ivUserHead3, liveUserDto.getHeadImgUrl());
                            pkInclude.ivUserHead3.setBackgroundResource(R.drawable.zentetec_bg_head1);
                            pkInclude.ivUserHead3.setOnClickListener(v -> mListener.showUserCard(liveUserDto.getUserId(),
                                    liveUserDto.getNickName(), false));
                            PkGroupAttributeBean.LiveUserDto secondUserDto = liveUserDtos.get(1);
                            ImageLoader.loadCircleImage(getContext(), pkInclude.ivUserHead2, secondUserDto.getHeadImgUrl());
                            pkInclude.ivUserHead2.setBackgroundResource(R.drawable.zentetec_bg_head2);
                            pkInclude.ivUserHead2.setOnClickListener(v -> mListener.showUserCard(secondUserDto.getUserId(),
                                    secondUserDto.getNickName(), false));
                            PkGroupAttributeBean.LiveUserDto thirdUserDto = liveUserDtos.get(2);
                            ImageLoader.loadCircleImage(getContext(), pkInclude.ivUserHead1, thirdUserDto.getHeadImgUrl());
                            pkInclude.ivUserHead1.setBackgroundResource(R.drawable.zentetec_bg_head3);
                            pkInclude.ivUserHead1.setOnClickListener(v -> mListener.showUserCard(thirdUserDto.getUserId(),
                                    thirdUserDto.getNickName(), false));
                        } catch (Exception e) {

                        }
                    }
                } else {
                    pkIncludeTopBinding.pKProgressView.setRightNum(BigInteger.valueOf(memberListBean.getContValue()));
                    // voiceClose 1 means the peer's audio is muted locally. The selected state and
                    // the closed icon reflect that.
                    pkIncludeTopBinding.ivAudio.setSelected(memberListBean.getVoiceClose() == 1);
                    pkIncludeTopBinding.ivAudio.setImageResource(memberListBean.getVoiceClose() == 1 ?
                            R.drawable.zentetec_ic_pk_audio_close : R.drawable.zentetec_ic_pk_audio_open);
                    ImageLoader.loadCircleImage(getContext(), pkInclude.ivRHead, memberListBean.getHeadImgUrl());
                    pkInclude.viewFollow.setOnClickListener(v -> mListener.showAnchor(memberListBean.getAnchorUserId(), true));
                    if (!StringUtils.isEmpty(memberListBean.getNickName())) {
                        // Names longer than four characters are cut to four followed by "...".
                        // Example: "ABCDEFG" becomes "ABCD...".
                        if (memberListBean.getNickName().length() > 4) {
                            pkInclude.tvPKUserName.setText(memberListBean.getNickName().substring(0, 4) + "...");
                        } else {
                            pkInclude.tvPKUserName.setText(memberListBean.getNickName());
                        }

                    }
                    //连胜展示
                    if (memberListBean.getWinNum() > 0) {
                        pkInclude.tvRightSucNum.setText(memberListBean.getWinNum() + "连胜");
                        pkInclude.tvRightSucNum.setVisibility(View.VISIBLE);
                    }

                    //头像列表赋值
                    if (liveUserDtos == null || liveUserDtos.isEmpty()) continue;
                    try {
                        PkGroupAttributeBean.LiveUserDto liveUserDto = liveUserDtos.get(0);
                        ImageLoader.loadCircleImage(getContext(), pkInclude.ivUserHeadR1,
                                liveUserDto.getHeadImgUrl());
                        pkInclude.ivUserHeadR1.setBackgroundResource(R.drawable.zentetec_bg_head1);
                        pkInclude.ivUserHeadR1.setOnClickListener(v -> mListener.showUserCard(liveUserDto.getUserId(),
                                liveUserDto.getNickName(), true));
                        PkGroupAttributeBean.LiveUserDto secondUserDto = liveUserDtos.get(1);
                        ImageLoader.loadCircleImage(getContext(), pkInclude.ivUserHeadR2,
                                secondUserDto.getHeadImgUrl());
                        pkInclude.ivUserHeadR2.setBackgroundResource(R.drawable.zentetec_bg_head2);
                        pkInclude.ivUserHeadR2.setOnClickListener(v -> mListener.showUserCard(secondUserDto.getUserId(),
                                secondUserDto.getNickName(), true));
                        PkGroupAttributeBean.LiveUserDto thirdUserDto = liveUserDtos.get(2);
                        ImageLoader.loadCircleImage(getContext(), pkInclude.ivUserHeadR3,
                                thirdUserDto.getHeadImgUrl());
                        pkInclude.ivUserHeadR3.setBackgroundResource(R.drawable.zentetec_bg_head3);
                        pkInclude.ivUserHeadR3.setOnClickListener(v -> mListener.showUserCard(thirdUserDto.getUserId(),
                                thirdUserDto.getNickName(), true));
                    } catch (Exception e) {

                    }
                }
            }
        }

        // Team PKs score from team totals, while other PKs use the members' own contribution
        // values.
        boolean hasPkValue = hasGroupPkTeam
                ? applyGroupPkTeamProgress(pkIncludeTopBinding, memberListBeans)
                : hasLegacyPkValue;
        boolean shouldUpdateProgress = showPkProgress && hasPkValue;
        // Runs once per match, until restartPKView or updatePkViewToThank clears the flag.
        if (!isSvgaStart) {
            isSvgaStart = true;
            if (shouldUpdateProgress) {
                pkSvgaName = PK_SVGA_NAME;
                SvgaUtils.loadSvga(PK_SVGA_NAME, pkIncludeTopBinding.svgaPk);
            } else {
                pkSvgaName = PK_NO_START_SVGA_NAME;
                SvgaUtils.loadSvga(PK_NO_START_SVGA_NAME, pkIncludeTopBinding.svgaPk);
            }
            // Places the marker at the filled width of the bar. The progress SVGA is offset by
            // 28dp, and other assets by half of 36dp. Example at 3x density: 84 px for the
            // progress asset, or 108/2 = 54 px for the others.
            pkIncludeTopBinding.pKProgressView.setOnWidthCalculatedListener(width -> {
                if (!pkSvgaName.equals(PK_SVGA_NAME)) {
                    pkIncludeTopBinding.svgaPk.setX(width - ConvertUtils.dp2px(36) / 2);
                } else {
                    pkIncludeTopBinding.svgaPk.setX(width - ConvertUtils.dp2px(28));
                }
            });
            // Overwritten after the listener is registered, so the listener uses the 18dp branch
            // until a later progress update sets the name back to PK_SVGA_NAME.
            pkSvgaName = PK_START_SVGA_NAME;
            pkIncludeTopBinding.svgaPkStart.setVisibility(View.VISIBLE);
            SvgaUtils.loadSvga(PK_START_SVGA_NAME, pkIncludeTopBinding.svgaPkStart);
            // Toggles local muting of the PK peer. Selected means muted, and every toggle updates
            // the icon and pusher, shows a toast and informs the host.
            pkIncludeTopBinding.ivAudio.setOnClickListener(v -> {
                if (pkIncludeTopBinding.ivAudio.isSelected()) {
                    pkIncludeTopBinding.ivAudio.setSelected(false);
                    pkIncludeTopBinding.ivAudio.setImageResource(R.drawable.zentetec_ic_pk_audio_open);
                    mTUIPusherView.setPkMute(false);
                    ToastUtil.toastShortMessage("已开启对方声音");
                    mListener.closePkAudio(false);
                } else {
                    pkIncludeTopBinding.ivAudio.setSelected(true);
                    pkIncludeTopBinding.ivAudio.setImageResource(R.drawable.zentetec_ic_pk_audio_close);
                    mTUIPusherView.setPkMute(true);
                    ToastUtil.toastShortMessage("已关闭对方声音");
                    mListener.closePkAudio(true);
                }
            });
            pkIncludeTopBinding.tvTime.setVisibility(View.VISIBLE);
        }
        // Reloaded on every update that has a score, so the progress marker replaces the
        // not-started one once scoring begins.
        if (shouldUpdateProgress) {
            pkSvgaName = PK_SVGA_NAME;
            SvgaUtils.loadSvga(PK_SVGA_NAME, pkIncludeTopBinding.svgaPk);
        }
        // Applied again after the loop, because the loop may have shown streak labels that a
        // multi-anchor PK must keep hidden.
        updatePkTopProgressVisibility(pkIncludeTopBinding, showPkProgress, !isMultiAnchorPk);
        updatePkBottomContributionVisibility(pkInclude, showLivePkBottom);
    }

    /**
     * 主播PK感谢信息
     */
    public void updatePkViewToThank(PkGroupAttributeBean pkGroupAttributeBean) {
        IncludeLivePkTopBinding pkIncludeTopBinding = IncludeLivePkTopBinding.bind(pkIncludeTop);
        IncludeLivePkBinding pkInclude = IncludeLivePkBinding.bind(this.pkInclude);
        List<PkGroupAttributeBean.MemberListBean> memberListBeans = pkGroupAttributeBean.getMemberList();
        boolean isMultiAnchorPk = isMultiAnchorPk(memberListBeans);
        updatePkBottomContributionVisibility(pkInclude, !isMultiAnchorPk);
        updatePkTopProgressVisibility(pkIncludeTopBinding, !isFreeForAllMultiPk(memberListBeans), !isMultiAnchorPk);
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setCompoundDrawables(
                null, null, null, null);
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setTextColor(Color.parseColor("#FFCC39"));
        // 更新svgaplayer的位置
        pkIncludeTopBinding.svgaPk.setX(pkIncludeTopBinding.pKProgressView.getLastPos());
        isSvgaStart = false;
        if (pkGroupAttributeBean.getResult() == 2) {
            boolean isWinnerSide = isCurrentSidePkWinner(pkGroupAttributeBean, memberListBeans, TUILogin.getUserId());
            // Win and loss images swap between the two bottom slots depending on which side won.
            // The group result banner appears only for the winning side.
            if (isWinnerSide) {
                pkInclude.ivPkSuccess.setImageResource(R.drawable.zentetec_ic_pk_result_suc);
                pkInclude.ivPkFail.setImageResource(R.drawable.zentetec_ic_pk_result_fail);
                pkSvgaName = "pk_suc.svga";
                SvgaUtils.loadSvga("pk_suc.svga", pkIncludeTopBinding.svgaPk);
                pkIncludeTopBinding.ivPkResult.setImageResource(R.drawable.zentetec_ic_pk_result_suc);
                pkIncludeTopBinding.groupResult.setVisibility(View.VISIBLE);
            } else {
                pkInclude.ivPkSuccess.setImageResource(R.drawable.zentetec_ic_pk_result_fail);
                pkInclude.ivPkFail.setImageResource(R.drawable.zentetec_ic_pk_result_suc);
                pkSvgaName = "pk_fail.svga";
                SvgaUtils.loadSvga("pk_fail.svga", pkIncludeTopBinding.svgaPk);
                pkIncludeTopBinding.ivPkResult.setImageResource(R.drawable.zentetec_ic_pk_result_fail);
                pkIncludeTopBinding.groupResult.setVisibility(View.GONE);
            }
            pkIncludeTopBinding.ivPkResult.setVisibility(View.VISIBLE);
            pkIncludeTopBinding.groupMvp.setVisibility(View.VISIBLE);
            pkInclude.ivPkSuccess.setVisibility(View.VISIBLE);
            pkInclude.ivPkFail.setVisibility(View.VISIBLE);
        } else if (pkGroupAttributeBean.getResult() == 1) {
            pkSvgaName = "pk_draw.svga";
            SvgaUtils.loadSvga("pk_draw.svga", pkIncludeTopBinding.svgaPk);
            pkInclude.ivPkSuccess.setImageResource(R.drawable.zentetec_ic_pk_result_draw);
            pkInclude.ivPkFail.setImageResource(R.drawable.zentetec_ic_pk_result_draw);
            pkIncludeTopBinding.ivPkResult.setImageResource(R.drawable.zentetec_ic_pk_result_draw);
            pkInclude.ivPkSuccess.setVisibility(View.VISIBLE);
            pkInclude.ivPkFail.setVisibility(View.VISIBLE);
            pkIncludeTopBinding.groupResult.setVisibility(View.GONE);
            pkIncludeTopBinding.ivPkResult.setVisibility(View.VISIBLE);
        }
        if (memberListBeans != null) {
            pkIncludeTopBinding.tvWin.setText(TextSpanUtils.setGradientSpan("连胜", Color.parseColor("#FFF9EA"), //设置渐变色
                    Color.parseColor("#FFF09A"), false), TextView.BufferType.SPANNABLE);

            for (PkGroupAttributeBean.MemberListBean memberListBean : memberListBeans) {
                // The winner's streak becomes the top banner and left label only when the winner
                // is both this member and the logged-in user. Otherwise, unless failer is "0", the
                // streak goes to the right label.
                if (memberListBean.getWinNum() > 0) {
                    //本房主播
                    if (memberListBean.getAnchorUserId().equals(pkGroupAttributeBean.getWinner()) && TUILogin.getUserId().equals(pkGroupAttributeBean.getWinner())) {
                        LogUtils.e("胜利次数===" + memberListBean.getWinNum());
                        pkIncludeTopBinding.tvWinNum.setText(TextSpanUtils.setGradientSpan(memberListBean.getWinNum() + "", Color.parseColor("#FFF9EA"), //设置渐变色
                                        Color.parseColor("#FFF09A"), false),
                                TextView.BufferType.SPANNABLE);
                        pkIncludeTopBinding.tvWinNum.setVisibility(View.VISIBLE);
                        pkIncludeTopBinding.tvWin.setVisibility(View.VISIBLE);
                        pkInclude.tvLeftSucNum.setText(memberListBean.getWinNum() + "连胜");
                        pkInclude.tvLeftSucNum.setVisibility(View.VISIBLE);
                        pkInclude.tvRightSucNum.setVisibility(View.INVISIBLE);
                    } else if (!"0".equals(pkGroupAttributeBean.getFailer())) {
                        LogUtils.e("对方胜利次数===" + memberListBean.getWinNum());
                        pkInclude.tvRightSucNum.setText(memberListBean.getWinNum() + "连胜");
                        pkInclude.tvRightSucNum.setVisibility(View.VISIBLE);
                        pkInclude.tvLeftSucNum.setVisibility(View.INVISIBLE);
                    }
                }
                List<PkGroupAttributeBean.LiveUserDto> liveUserDtos = memberListBean.getUserList();
                if (liveUserDtos == null || liveUserDtos.isEmpty()) continue;
                // The winner's first contributor is shown as MVP, on the left when the winner is
                // this room and on the right otherwise.
                if (mRoomId.equals(memberListBean.getAnchorUserId()) && memberListBean.getAnchorUserId().equals(pkGroupAttributeBean.getWinner())) {
                    pkInclude.ivLeftMvp.setVisibility(View.VISIBLE);
                    ImageLoader.loadCircleImage(getContext(), pkIncludeTopBinding.ivMvpHead, liveUserDtos.get(0).getHeadImgUrl());
                    pkIncludeTopBinding.tvMvpName.setText(liveUserDtos.get(0).getNickName());
                } else if (memberListBean.getAnchorUserId().equals(pkGroupAttributeBean.getWinner())) {
                    pkInclude.ivRigthMvp.setVisibility(View.VISIBLE);
                    ImageLoader.loadCircleImage(getContext(), pkIncludeTopBinding.ivMvpHead, liveUserDtos.get(0).getHeadImgUrl());
                    pkIncludeTopBinding.tvMvpName.setText(liveUserDtos.get(0).getNickName());
                }
            }
        }
        // Applied again after the loop, because the loop may have made streak or MVP labels
        // visible that a multi-anchor PK must keep hidden.
        updatePkTopProgressVisibility(pkIncludeTopBinding, !isFreeForAllMultiPk(memberListBeans), !isMultiAnchorPk);
        updatePkBottomContributionVisibility(pkInclude, !isMultiAnchorPk);
        // The empty background task only serves as a 3-second delay before the top result, group
        // result and MVP views are hidden.
        ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                pkIncludeTopBinding.ivPkResult.setVisibility(View.GONE);
                pkIncludeTopBinding.groupResult.setVisibility(View.GONE);
                pkIncludeTopBinding.groupMvp.setVisibility(View.GONE);
            }
        }, 3, TimeUnit.SECONDS);
    }


    /**
     * 结束我的pk流程
     */
    public void stopPk() {
        // Resets the button state before the icon refresh so the idle image is chosen, then hides
        // both PK panels.
        mPKState = PKState.PK;
        mTUIPusherView.stopPK();
        setButtonPKState(mPKState);
        changePkViewState(false);
    }

    public void setPkTime(String time) {
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setText(time);
    }

    public void setPkPlayText(String pkPlay) {
        // Empty text is ignored. When contributions are hidden, the play-name bar is forced GONE
        // instead of updated.
        if (TextUtils.isEmpty(pkPlay)) return;
        if (hideBottomPkContributionViews) {
            livePKPlayNameView.setVisibility(GONE);
            return;
        }
        livePKPlayNameView.setPkPlayText(pkPlay);
    }

    /**
     * Makes the play-name bar visible only when the bottom contribution views are allowed.
     */
    public void setPkPlayBackground(int num) {
        if (hideBottomPkContributionViews) {
            livePKPlayNameView.setVisibility(GONE);
            return;
        }
        livePKPlayNameView.setVisibility(View.VISIBLE);
        livePKPlayNameView.setPkPlayBackground(num);
    }

    /**
     * Sets the progress before starting the animation, and skips both while contributions are
     * hidden.
     */
    public void startLightAnima(float progress) {
        if (hideBottomPkContributionViews) {
            livePKPlayNameView.setVisibility(GONE);
            return;
        }
        livePKPlayNameView.setProgress(progress);
        livePKPlayNameView.showAnimation();
    }

    public void setLinkNum() {
        // Each incoming link request raises the unread badge by one. Example: three calls show "3"
        // until ivLink is tapped.
        linkNum++;
        tvLinkUnread.setText("" + linkNum);
        tvLinkUnread.setVisibility(VISIBLE);
    }
}
