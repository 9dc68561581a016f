/*
 * Holds web page paths and builds the URLs that the app's web screens open. Most constants are
 * paths relative to the server. The build* and append* helpers prefix AppConfig2's base URL when a
 * string does not start with "http", then add appName and channel (plus one parameter per method)
 * as the query. Most of them replace any query the URL already had, while appendCommonParams and
 * appendParams keep it. parseParams reads a query back into a map, and openWebPage rebuilds a URL
 * from a parameter map and picks a translucent or full web activity by the "h" value.
 */
package com.zy.gamlib.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import channel.ChannelUtils;

import com.blankj.utilcode.util.AppUtils;
import com.zy.gamapp.network.AppConfig2;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.web.TranslucentWebActivity;
import com.zy.gamlib.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class WebUrls {

    /**
     * These paths put the route after '#', so a query such as bar=hide sits inside the fragment;
     * parseParams still finds it because it splits at the first '?' anywhere.
     */
    public static String RICH_LEVEL_DETAILS_URL = "/social-front/index.html#/level/rich/details?bar=hide"; // 富豪等级详情


    public static String LIVE_SHARE_URL = "/share/live/index.html"; // 直播间分享内容


    public static String FANS_RULES_URL = "/social-front/index.html#/live/fans/rules"; // 粉丝玩法规则
    public static String INVITE_BANNER_URL = "/social-front/index.html#/banner/invite"; // 邀请返利轮播图

    /**
     * This is an absolute URL, so the builders leave it unprefixed because it starts with "http".
     */
    public static String CUSTOMER_SERVICE_URL = "https://support.example/online-chat/index.html"; // 在线客服
    /**
     * getDefaultUrl returns this value.
     */
    public static String PHONE_WEB_CHAT_URL = "https://webchat.example/phone_webChat.html";

    public static String INTIMACY_URL = "/social-front/index.html#/intimacy"; //关系列表
    public static String CRYSTAL_EXPLAIN_URL = "/social-front/index.html#/crystal/explain"; // 水晶玩法规则
    public static String DRESS_SHOP_URL = "/social-front/index.html#/dress/shop?bar=hide"; // 商店
    public static String NOBLE_BUY_PROTOCOL_URL = "/social-front/index.html#/noble/protocol/buy"; // 购买 购买VIP
    public static String NOBLE_RULES_URL = "/social-front/index.html#/noble/rules"; // 購買vip玩法
    public static String LIVE_LIST_RULES_URL = "/social-front/index.html#/live/list/rules"; // 直播列表玩法
    public static String REWARDS_DETAILS_URL = "/social-front/index.html#/details/rewards?bar=hide"; // 收益明细

    public static String FAMILY_NEW_USER_URL = "/social-front/index.html#/family/new/user"; // 新人入会

    public static String FAMILY_FISHING_PK_URL = "/social-front/index.html#/family/fishingPK"; // 钓鱼PK活动

    public static String CHAT_RULES_URL = "/social-front/index.html#/chat/rules"; // 聊天礼物玩法
    public static String CHAT_DETAILS_URL = "/social-front/index.html#/chat/details"; // 聊天详情
    public static String RELATIONSHIP_RULES_URL = "/social-front/index.html#/relationship/rules"; // 关系玩法规则
    /**
     * If this URL's parsed parameters are passed to openWebPage as extraParams, h=0.9999 is below
     * 1 and selects TranslucentWebActivity.
     */
    public static String FISHING_ACTIVITY_URL = "/social-front/index.html#/activity/fishing?h=0.9999"; // 钓鱼玩法

    public static String WITHDRAW_RECORD_URL = "/social-front/index.html#/withdraw/record"; // 提现记录
    public static String FREEZE_DETAILS_URL = "/social-front/index.html#/details/freeze"; // 冻结明细
    public static String RANKS_URL = "/social-front/index.html#/ranks"; //排行榜

    public static String MEDAL_RULES_URL = "/social-front/index.html#/chat/medal/rules?bar=hide"; //勋章玩法规则
    public static String MEDAL_STAR_RULES_URL = "/social-front/index.html#/chat/medal/star/rules?bar=hide"; //勋章星级玩法规则


    public static String REAL_NAME_AUTH_PROTOCOL_URL = "/social-front/index.html#/protocol/realNameAuthentication"; // 实名认证协议
    public static String SECURITY_SETTINGS_URL = "/social-front/index.html#/system/security?bar=hide"; // 安全设置


    public static String FEEDBACK_URL = "/social-front/index.html#/feedback"; // 意见反馈
    public static String COMMUNITY_BANNER_URL = "/social-front/index.html#/banner/community"; // 社区

    public static String INTEGRITY_BANNER_URL = "/social-front/index.html#/banner/integrity"; // 诚信中心

    public static String INTIMACY_BANNER_URL = "/social-front/index.html#/banner/intimacy"; //亲密度玩法
    public static String TELEVISION_URL = "/social-front/index.html#/television/v1"; // 点播电视


    public static String AGREEMENT_PROTOCOL_URL = "/social-front/index.html#/protocol/agreement"; // 用户协议
    public static String PRIVACY_PROTOCOL_URL = "/social-front/index.html#/protocol/privacy"; // 隐私政策
    public static String RECHARGE_PROTOCOL_URL = "/social-front/index.html#/protocol/recharge"; // 充值协议

    public static String VOUCHER_URL = "/social-front/index.html#/voucher"; // 代金券列表

    public static String PERMISSION_BANNER_URL = "/social-front/index.html#/banner/permission"; // 权限说明

    public static String LOTTERY_URL = "/social-front/index.html#/acticvty/lottery"; // 幸运抽奖


    public static String MEMBER_PROTOCOL_URL = "/social-front/index.html#/protocol/member"; // 付费用户协议
    public static String CRYSTAL_WITHDRAW_URL = "/social-front/index.html#/withdraw/crystal?bar=hide"; // 水晶提现
    public static String DIAMOND_WITHDRAW_URL = "/social-front/index.html#/withdraw/diamond"; // 钻石提现


    public static String INVITE_URL = "/social-front/index.html#/invite"; // 邀请
    public static String TOLL_SETTING_URL = "/social-front/index.html#/setting/toll"; // 收费设置
    public static String GODDESS_PRIVILEGE_URL = "/social-front/index.html#/setting/goddess/privilege";

    public static String COLLECT_USE_URL = "/social-front/index.html#/useMsg/collectUse";

    public static String SHARE_MSG_URL = "/social-front/index.html#/useMsg/share";
    public static String FAMILY_USER_PROTOCOL_URL = "/social-front/index.html#/protocol/famliy/user"; // 用户入会协议

    public static String USER_INTRODUCE_URL = "/social-front/index.html#/user/introduce"; //用户个人说明玩法说明

    public static String CP_STORY_PROTOCOL_URL = "/social-front/index.html#/protocol/cpStory"; // cp故事协议


    public static String LIVE_DEBUT_PROTOCOL_URL = "/social-front/index.html#/protocol/live/debut";
    public static String HEARTBEAT_URL = "/social-front/index.html#/heartbeat";


    public static String ANCHOR_USER_URL = "/social-front/index.html#/live/anchor/user";

    public static String CHARM_LEVEL_DETAILS_URL = "/social-front/index.html#/level/charm/details?bar=hide"; // 魅力等级详情



    /**
     * 追加参数到URL
     *
     * @param url    原始URL
     * @param params 参数Map，key-value
     * @return 拼接后的URL
     */
    public static String appendParams(String url, Map<String, String> params) {
        // A null url, or a null or empty params map, returns url unchanged, so appName and channel
        // are added only when at least one parameter is given.
        if (url == null || params == null || params.isEmpty()) return url;

        StringBuilder sb = new StringBuilder(url);
        // 判断url是否已有参数，补充 '?' 或 '&'
        if (url.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }

        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keys and values are not URL-encoded and follow the map's iteration order. Each pair
            // ends with '&', so the fixed appName/channel pair closes the string: "/a?x=1" with
            // {k=v} gives "/a?x=1&k=v&appName=...&channel=...".
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        sb.append(String.format("appName=%s&channel=%s", AppUtils.getAppName(), ChannelUtils.getChannel(BaseApplication.instance)));
        return sb.toString();
    }

    /**
     * 解析 URL 参数，返回参数键值对
     *
     * @param url 原始 URL
     * @return 参数 Map，key-value
     */
    public static Map<String, String> parseParams(String url) {
        Map<String, String> params = new HashMap<>();

        if (url == null) return params;

        int index = url.indexOf('?');
        // A URL with no '?', or with '?' as its last character, yields an empty map.
        if (index == -1 || index >= url.length() - 1) return params;

        String paramStr = url.substring(index + 1);
        // For example, "/p?a=1&b=x=y&c" gives {a=1, b=x=y}. "c" has no '=' and is skipped, a
        // repeated key keeps its last value, and values are not URL-decoded.
        String[] kvs = paramStr.split("&");
        for (String kv : kvs) {
            String[] kvArr = kv.split("=", 2); // 只分割第一个等号
            if (kvArr.length == 2) {
                params.put(kvArr[0], kvArr[1]);
            }
        }
        return params;
    }

    /**
     * For example, "/chat?x=1" with toUserId "42" becomes base +
     * "/chat?appName=...&channel=...&toUserId=42", and the old x=1 is dropped. toUserId is
     * inserted without encoding, and null becomes the text "null".
     */
    public static String buildChatUrl(String chatUrl, String toUserId) {
        // 需要携带的字符串
        String extraParams = String.format("appName=%s&channel=%s&toUserId=%s", AppUtils.getAppName(), ChannelUtils.getChannel(BaseApplication.instance), toUserId);

        // 检查URL是否包含http协议
        String fullUrl;
        // Any string starting with "http" (which includes "https") counts as absolute. Everything
        // else is joined directly to AppConfig2's base URL with no separator added.
        if (!chatUrl.startsWith("http")) {
            fullUrl = AppConfig2.INSTANCE.getBaseUrl() + chatUrl;
        } else {
            fullUrl = chatUrl;
        }

        // 去掉URL原有的参数部分
        String baseUrl = fullUrl;

        // Cutting at the first '?' also drops any route text after it. For RICH_LEVEL_DETAILS_URL,
        // "#/level/rich/details" stays and bar=hide is lost, and the new '?' query then lands
        // inside the fragment.
        if (fullUrl.contains("?")) {
            int queryStartIndex = fullUrl.indexOf("?");
            baseUrl = fullUrl.substring(0, queryStartIndex);
        }

        // 拼接参数（添加"?"分隔符）
        String resultUrl = baseUrl + "?" + extraParams;

        return resultUrl;
    }

    /**
     * 启动网页
     *
     * @param context     上下文
     * @param url         链接地址
     * @param title       标题
     * @param toolbarBg   头部背景颜色
     * @param extraParams 其他默认参数
     */
    public static void openWebPage(Context context, String url, String title, String toolbarBg, Map<String, String> extraParams) {
        // A null or empty url opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        URLUtils.putQueryParams(url, extraParams);
        String baseUrl = url;

        // The original query is cut off, so the page's query is rebuilt from extraParams alone.
        if (url.contains("?")) {
            int queryStartIndex = url.indexOf("?");
            baseUrl = url.substring(0, queryStartIndex);
        }

        StringBuilder sb = new StringBuilder(baseUrl);
        sb.append("?");
        // These four keys overwrite any same-named entries. The caller's map is modified, so
        // extraParams must be non-null and mutable.
        extraParams.put("appName", AppUtils.getAppName());
        extraParams.put("channel", ChannelUtils.getChannel(BaseApplication.instance));
        extraParams.put("myUid", BaseApplication.instance.getUid());
        extraParams.put("uid", BaseApplication.instance.getUid());
        // Values are appended without encoding, in the map's iteration order.
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // 去掉最后一个'&'
        sb.deleteCharAt(sb.length() - 1);
        // For example, h="0.5" gives 0.5 and opens TranslucentWebActivity at that height. A
        // missing "h" uses the 1f passed as default, and any value of 1 or more opens WebActivity.
        final float height = NumberUtils.parseFloatOrDefault(extraParams.get("h"), 1f);
        if (height < 1) {
            TranslucentWebActivity.startWithHeight(context, sb.toString(), title, height, toolbarBg);
        } else {
            WebActivity.start(context, sb.toString(), title, toolbarBg, null);
        }
    }

    /**
     * Joins appName, channel, type, roomId and action with '_' into one "appName=..." string,
     * Base64-encodes the whole string, and uses the result as the entire query after '?'.
     */
    public static String buildEncodedUrl(String url, String type, String roomId, String action) {
        // 参数拼接后整体Base64编码作为查询串
        StringBuffer sb = new StringBuffer();
        sb.append("appName=" + AppUtils.getAppName() + "_" + ChannelUtils.getChannel(BaseApplication.instance) + "_" + type + "_" + roomId + "_" + action);
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        String encodedUrl = Base64.encodeToString(sb.toString().getBytes(), Base64.DEFAULT);
        String fullUrl;
        if (!url.startsWith("http")) {
            fullUrl = AppConfig2.INSTANCE.getBaseUrl() + url;
        } else {
            fullUrl = url;
        }

        String baseUrl = fullUrl;

        // As in buildChatUrl, any existing query, and any route text after it, is dropped before
        // the encoded query is attached.
        if (fullUrl.contains("?")) {
            int queryStartIndex = fullUrl.indexOf("?");
            baseUrl = fullUrl.substring(0, queryStartIndex);
        }
        String resultUrl = baseUrl + "?" + encodedUrl;

        return resultUrl;
    }

    /**
     * 为URL添加appName和channel参数
     */
    @Deprecated
    public static String appendAppParams(String url) {
        // 需要携带的字符串
        String extraParams = String.format("appName=%s&channel=%s", AppUtils.getAppName(), ChannelUtils.getChannel(BaseApplication.instance));

        // 检查URL是否包含http协议
        String fullUrl;
        // Uses the same prefixing and query replacement as buildChatUrl, with only appName and
        // channel in the new query.
        if (!url.startsWith("http")) {
            fullUrl = AppConfig2.INSTANCE.getBaseUrl() + url;
        } else {
            fullUrl = url;
        }

        // 去掉URL原有的参数部分
        String baseUrl = fullUrl;

        if (fullUrl.contains("?")) {
            int queryStartIndex = fullUrl.indexOf("?");
            baseUrl = fullUrl.substring(0, queryStartIndex);
        }

        // 拼接参数（添加"?"分隔符）
        String resultUrl = baseUrl + "?" + extraParams;

        return resultUrl;
    }

    /**
     * 为URL添加appName、channel和brand参数
     *
     * @param url   原始URL
     * @param brand 品牌
     * @return 添加参数后的URL
     */
    public static String buildBrandUrl(String url, String brand) {
        // 需要携带的字符串
        String extraParams = String.format("appName=%s&channel=%s&brand=%s", AppUtils.getAppName(), ChannelUtils.getChannel(BaseApplication.instance), brand);

        // 检查URL是否包含http协议
        String fullUrl;
        // brand is inserted as given, without encoding; a null brand becomes the text "null"
        // through String.format.
        if (!url.startsWith("http")) {
            fullUrl = AppConfig2.INSTANCE.getBaseUrl() + url;
        } else {
            fullUrl = url;
        }

        // 去掉URL原有的参数部分
        String baseUrl = fullUrl;

        if (fullUrl.contains("?")) {
            int queryStartIndex = fullUrl.indexOf("?");
            baseUrl = fullUrl.substring(0, queryStartIndex);
        }

        // 拼接参数（添加"?"分隔符）
        String resultUrl = baseUrl + "?" + extraParams;

        return resultUrl;
    }

    /**
     * 为URL添加appName、channel和voucherId参数
     *
     * @param url       原始URL
     * @param voucherId 优惠券ID
     * @return 添加参数后的URL
     */
    public static String buildVoucherUrl(String url, int voucherId) {
        // 需要携带的字符串
        String extraParams = String.format("appName=%s&channel=%s&voucherId=%d", AppUtils.getAppName(), ChannelUtils.getChannel(BaseApplication.instance), voucherId);

        // 检查URL是否包含http协议
        String fullUrl;
        // %d formats voucherId in decimal, so 15 gives "voucherId=15". The old query is then
        // replaced the same way as in buildChatUrl.
        if (!url.startsWith("http")) {
            fullUrl = AppConfig2.INSTANCE.getBaseUrl() + url;
        } else {
            fullUrl = url;
        }

        // 去掉URL原有的参数部分
        String baseUrl = fullUrl;

        if (fullUrl.contains("?")) {
            int queryStartIndex = fullUrl.indexOf("?");
            baseUrl = fullUrl.substring(0, queryStartIndex);
        }

        // 拼接参数（添加"?"分隔符）
        String resultUrl = baseUrl + "?" + extraParams;

        return resultUrl;
    }

    /**
     * 为URL添加appName和channel参数
     *
     * @param url 原始URL
     * @return 添加参数后的URL
     */
    public static String appendCommonParams(String url) {
        // 需要携带的字符串
        String extraParams = String.format("appName=%s&channel=%s", AppUtils.getAppName(), ChannelUtils.getChannel(BaseApplication.instance));

        // 检查URL是否包含http协议
        String fullUrl;
        if (!url.startsWith("http")) {
            fullUrl = AppConfig2.INSTANCE.getBaseUrl() + url;
        } else {
            fullUrl = url;
        }

        String baseUrl = fullUrl;

        // Unlike the other builders, this keeps an existing query and appends the pair after it.
        if (fullUrl.contains("?")) {
            // 拼接参数（添加"&"分隔符）
            String resultUrl = fullUrl;
            if (fullUrl.endsWith("?") || fullUrl.endsWith("&")) {
                resultUrl += extraParams;
            } else {
                resultUrl += "&" + extraParams;
            }

            return resultUrl;
        }

        // 拼接参数（添加"?"分隔符）
        String resultUrl = baseUrl + "?" + extraParams;

        return resultUrl;
    }


    /**
     * Returns the current value of PHONE_WEB_CHAT_URL, which is a non-final static field and so
     * reflects any reassignment.
     */
    public static String getDefaultUrl() {
        return PHONE_WEB_CHAT_URL;
    }
}
