/*
 * Data holder for one live room's details: stream urls, anchor profile, levels, fans, PK config,
 * gifts and rankings, typed as its own BaseResponse payload. The top-level fields are public and
 * mutable. The nested GiftExhibit and RankInfo expose private fields through getters only, while
 * FreeGift also has setters. Identity rests on userId and livePushUrl alone, and isAnchorMicOpen
 * turns the int mic flag into a boolean.
 */
package com.zy.gamapp.ui.live.bean;

import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.qcloud.tuicore.model.RichUserBean;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

// 直播信息响应
public class LiveInfoResponse extends BaseResponse<LiveInfoResponse> {
    public String livePushUrl;
    public String livePlayUrl;
    public String liveName;
    public String liveCoverUrl;
    public String liveRecordId;

    /**
     * Status values stay raw ints; the only one this class interprets is anchorMicOpen, through
     * isAnchorMicOpen.
     */
    public int state;
    public int forbidMsg;   // 是否禁言用户

    public String id;
    public int charmLevel;  //魅力值等级
    public int richLevel;  //财富等级
    public String hot;   //直播热度
    public String location; //归属地
    public int viewerNum;   //观看人数
    public int addFlag; // 是否可加入直播pk
    public int userGender; // 性别
    public int age;  // 年龄


    public boolean neverRecharge; // true未充值用户
    public String expDescUrl; // 亲密等级说明
    public int expLevel; // 亲密等级
    public String expValue; //  亲密等级后面栏位的说明
    public int expDistance; // 亲密度下一等级的分值
    public String declaration; //主播宣言
    public String userId;
    public String nickName;
    public String headImgUrl; // 头像

    public String pkgName;
    public String freeGiftIcon; // 免费礼物图标
    public FreeGift freeGift;
    public int freeGiftNum;

    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig; //  直播PK玩法配置


    public int startLiveState;
    public int pkDuration; // PK 时长

    public GiftExhibit giftExhibit;
    public RankInfo rankInfo;
    public int wishGiftSetFlag; //心愿礼物设置标记
    /**
     * List fields start as null, not as empty lists, until they are assigned.
     */
    public List<DressUp> decorateResources;
    public int likeNum;

    public int fansStatus; // 粉丝状态
    public int fansGiftId;
    public int fansLevel;
    public int fansJoinDays;

    public boolean hideProgram;
    public boolean isLike;
    public int anchorMicOpen;  // 主播麦克风状态，1 为开启
    public int viewMicOpen;

    public List<RichUserBean> topRichUsers;

    @Override
    public boolean equals(Object o) {
        // The same userId and livePushUrl make two responses equal even if, say, viewerNum is 10
        // in one and 25 in the other; Objects.equals also treats two nulls as a match.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // LiveInfoResponse.
        if (o == null || getClass() != o.getClass()) return false;
        LiveInfoResponse that = (LiveInfoResponse) o;
        return Objects.equals(userId, that.userId) && Objects.equals(livePushUrl, that.livePushUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike. Changing
        // userId or livePushUrl after the object is put in a HashSet leaves it in the wrong
        // bucket.
        return Objects.hash(userId, livePushUrl);
    }

    // 主播麦克风是否开启
    public boolean isAnchorMicOpen() {
        // Only exactly 1 counts as open; 0 (the unset default) and any other value, such as 2,
        // read as closed.
        return anchorMicOpen == 1;
    }


    /**
     * There are no setters or constructor arguments, so these fields can only be filled by
     * serialization or reflection.
     */
    public static class GiftExhibit implements Serializable {

        /**
         * Both counts are returned as stored; nothing here works out a remaining amount or checks
         * usedNum against initNum.
         */
        private int initNum;
        private int usedNum;
        private String giftTitle;
        private String giftStaticImgUrl;
        private String giftBgUrl;
        private String clickUrl;

        public int getInitNum() {
            return initNum;
        }

        public int getUsedNum() {
            return usedNum;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public String getGiftStaticImgUrl() {
            return giftStaticImgUrl;
        }

        public String getGiftBgUrl() {
            return giftBgUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }
    }

    /**
     * The three ranks are kept as strings while showAnchorRank is an int, so callers get the rank
     * text exactly as received.
     */
    public static class RankInfo implements Serializable {

        private String weekRank;
        private String dayRank;
        private String hourRank;
        private int showAnchorRank;

        public String getWeekRank() {
            return weekRank;
        }

        public String getDayRank() {
            return dayRank;
        }

        public String getHourRank() {
            return hourRank;
        }

        public int getShowAnchorRank() {
            return showAnchorRank;
        }
    }

    /**
     * Unlike GiftExhibit and RankInfo, FreeGift does not implement Serializable, and it has a
     * setter for every field, so client code can build or edit an instance.
     */
    public static class FreeGift {

        private int id;
        private String title;
        private String icon;
        private String effectImgUrl;
        private String serial;
        private String staticImgUrl;
        private int diamond;
        private String md5Key;
        private int giftType;
        private String showPositions;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getEffectImgUrl() {
            return effectImgUrl;
        }

        public String getSerial() {
            return serial;
        }

        public String getStaticImgUrl() {
            return staticImgUrl;
        }

        public int getDiamond() {
            return diamond;
        }

        public String getMd5Key() {
            return md5Key;
        }

        public int getGiftType() {
            return giftType;
        }

        public String getShowPositions() {
            return showPositions;
        }

        /**
         * Each setter assigns its value directly with no validation, so a null title or a negative
         * diamond is stored as given.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setEffectImgUrl(String effectImgUrl) {
            this.effectImgUrl = effectImgUrl;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public void setStaticImgUrl(String staticImgUrl) {
            this.staticImgUrl = staticImgUrl;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setMd5Key(String md5Key) {
            this.md5Key = md5Key;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public void setShowPositions(String showPositions) {
            this.showPositions = showPositions;
        }
    }
}
