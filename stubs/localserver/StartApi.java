// Stand-in for the app backend's start-chain endpoints (splash, features, update check, SMS + phone login,
// one-key / WeChat login, profile completion, token check, bind phone, mine info, COS credentials, reports).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMRestApi;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the start chain (Splash -> Login -> profile completion -> Home / Mine). SMS delivery is stood in
 * for: the code "sent" to a phone is its last 4 digits, and it is printed on the server's stdout.
 */
final class StartApi {
    /** Profile fields that count towards the completion degree of /#10. */
    private static final String[] PROFILE_FIELDS = {"nickName", "headImgUrl", "gender", "birthday", "highly", "weight",
            "job", "city", "homeAddress", "monthlyIncome", "educationBackground", "emotionalStatus", "living", "purpose",
            "cohabitation", "buyHome", "buyCar", "declaration", "hobby", "voiceSignUrl", "introduceUrl"};

    private StartApi() {
    }

    static void register(BackendServer s) {
        // the operator's broadcast groups on the IM service (the site-wide notices)
        s.store.table("start.broadcastGroups", JsonArray::new).forEach(g -> V2TIMManager.broadcastGroups.add(g.getAsString()));
        // splash ad config (SplashData): the operator's ad unless one was set on the store
        s.register("", 0, call -> {
            JsonObject o = new JsonObject();
            JsonObject ad = (call.store.splashScreen != null ? call.store.splashScreen : call.store.table("start.splashScreen", JsonObject::new)).deepCopy();
            if (str(ad, "imageUrl").startsWith("/")) ad.addProperty("imageUrl", call.baseUrl() + str(ad, "imageUrl"));
            if (ad.size() > 0) o.add("appSplashScreen", ad);
            return o;
        });
        s.register("", 163, call -> call.store.table("start.appFeatures", JsonObject::new).deepCopy()); // the operator's switches
        // update check (CheckUpdateResponse): no download url = no update; also the storage hosts
        s.register("/im", 0, StartApi::checkUpdate);
        s.register("", 1, StartApi::sendSmsCode);
        s.register("", 4, StartApi::phoneLogin);
        s.register("", 2, call -> {
            throw new ApiError(400, "一键登录校验失败，请使用其他方式登录");
        });
        s.register("", 3, call -> {
            throw new ApiError(400, "微信授权校验失败，请使用其他方式登录");
        });
        s.register("", 5, StartApi::completeProfile);
        s.register("", 6, call -> {
            // the party gift panel asks for its gifts on this request too, under "gift"
            if (call.body.has("gift")) return LiveApi.giftResource(call);
            Store.User u = call.requireUser();
            u.base.addProperty("headImgUrl", str(call.param("userBase"), "headImgUrl"));
            imProfile(u);
            return u.baseInfo();
        });
        s.register("", 10, StartApi::updateProfile);
        s.register("", 37, StartApi::checkToken);
        s.register("", 67, StartApi::bindPhone);
        s.register("/chat", 23, StartApi::mineInfo);
        s.register("", 168, StartApi::cosCredentials);
        s.registerReport("/ac", 20);
        s.registerReport("/ac", 21);
        s.registerPath("/api/deviceLog", BackendServer::report);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * getSourceHost is where the COS stand-in uploads (to {@code <host>/cos/<key>}); cosFileHost replaces the
     * app's CDN host in image urls. The app turns an upload's url into a CDN url by keeping what follows its
     * first "com/", so the upload host ends in a ".com" path segment (the server drops it) and the CDN url,
     * with cosFileHost in it, reads the object back from {@code /cos/<key>}.
     */
    static JsonObject hosts(Call call) {
        JsonObject o = new JsonObject();
        o.addProperty("cosFileHost", call.host);
        o.addProperty("getSourceHost", call.baseUrl() + BackendServer.COS_HOST_SEGMENT);
        o.addProperty("liveOpenState", call.store.liveOpen);
        return o;
    }

    /**
     * The update check: the operator's newest version (start.latestVersion) is offered to an app of a lower
     * versionCode, once to each logged-in user (isLimit 1: it may be put off); no download url = no update.
     */
    static Object checkUpdate(Call call) {
        JsonObject o = hosts(call);
        Set<Long> offered = call.store.table("start.updateOffered", HashSet::new);
        Store.User u = call.user();
        putUpdate(call, o, newerThanSent(call) && u != null && offered.add(u.id));
        o.addProperty("isLimit", 1);
        return o;
    }

    /** Whether the operator's newest version is newer than the versionCode the app sent (deviceProperties). */
    static boolean newerThanSent(Call call) {
        JsonElement device = call.body.get("deviceProperties");
        long code = device != null && device.isJsonObject() ? MineApi.num(device.getAsJsonObject(), "versionCode", 0) : 0;
        return MineApi.num(call.store.table("start.latestVersion", JsonObject::new), "versionCode", 0) > code;
    }

    /** The update offered (downloadUrl, updateContent): the operator's newest version where offer holds, else blanks. */
    static void putUpdate(Call call, JsonObject o, boolean offer) {
        JsonObject latest = call.store.table("start.latestVersion", JsonObject::new);
        String url = offer ? str(latest, "downloadUrl") : "";
        o.addProperty("downloadUrl", url.startsWith("/") ? call.filesUrl() + url : url);
        o.addProperty("updateContent", offer ? str(latest, "updateContent") : "");
    }

    /** {userBase: {phone}}: "sends" the code, the phone's last 4 digits. */
    static Object sendSmsCode(Call call) throws ApiError {
        String phone = str(call.param("userBase"), "phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
        String code = phone.substring(phone.length() - 4);
        call.store.smsCodes.put(phone, code);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
        return null;
    }

    static void checkCode(Call call, String phone, String code) throws ApiError {
        String sent = call.store.smsCodes.get(phone);
        if (sent == null) throw new ApiError(400, "请先获取验证码");
        if (!sent.equals(code)) throw new ApiError(400, "验证码错误");
    }

    /** {userLogin: {phone, verifyCode, channelId}, ydAntiCheatToken, ...}: logs in, making the account on first login. */
    static Object phoneLogin(Call call) throws ApiError {
        JsonObject login = call.param("userLogin");
        String phone = str(login, "phone");
        checkCode(call, phone, str(login, "verifyCode"));
        Store.User u = call.store.userByPhone(phone);
        if (u == null) u = call.store.createUser(phone);
        if (call.store.<Map<Long, Long>>table("mine.closed", HashMap::new).containsKey(u.id)) {
            throw new ApiError(1003, "该账号已注销");
        }
        call.store.newSession(u);
        LoginApi.noticeFollowers(call.store, u);
        return loginData(call, u);
    }

    /** The fields the login screens read (LoginResponse). */
    static JsonObject loginData(Call call, Store.User u) {
        JsonObject o = hosts(call);
        o.addProperty("userId", u.id);
        o.addProperty("uniId", String.valueOf(u.id));
        o.addProperty("token", u.token);
        o.addProperty("sinVal", u.sig);
        o.addProperty("regDate", u.regDate);
        o.addProperty("newUserFlag", u.newUser ? 1 : 2);
        // 0: a phone is bound; else binding is asked for, then profile completion (1) or home (2)
        o.addProperty("bindPhone", u.phone != null ? 0 : u.newUser ? 1 : 2);
        o.addProperty("userGender", u.gender());
        o.addProperty("realNameAuthPassed", u.realName);
        o.addProperty("guide", 0);
        o.addProperty("momentShow", true);
        return o;
    }

    /** {userBase: {userId, gender, nickName, birthday, inviteType, inviteCode?}}; an invite code is an inviter's id, bound as bindInviteCode binds it. */
    static Object completeProfile(Call call) throws ApiError {
        Store.User u = call.requireUser();
        JsonObject p = call.param("userBase");
        String invite = str(p, "inviteCode");
        if (!invite.isEmpty() && (!invite.matches("\\d{1,18}") || Long.parseLong(invite) == u.id
                || !call.store.users.containsKey(Long.parseLong(invite)))) {
            throw new ApiError(19, "邀请码不存在");
        }
        if (!invite.isEmpty()) call.store.<Map<Long, Long>>table("mine.inviters", HashMap::new).put(u.id, Long.parseLong(invite));
        for (String key : new String[]{"nickName", "gender", "birthday"}) {
            if (p.has(key)) u.base.add(key, p.get(key));
        }
        imProfile(u);
        u.newUser = false;
        return u.baseInfo();
    }

    /** {userBase: {field: value...}}: saves the edited fields, answers the profile's completion degree. */
    static Object updateProfile(Call call) throws ApiError {
        Store.User u = call.requireUser();
        call.param("userBase").entrySet().forEach(e -> {
            if (!e.getKey().equals("userId") && !e.getKey().equals("deviceProperties")) u.base.add(e.getKey(), e.getValue());
        });
        // a new self-introduction waits for review (0)
        if (call.param("userBase").has("introduceContent")) u.base.addProperty("introduceState", 0);
        imProfile(u);
        if (degree(u) >= 80) PayApi.taskDone(call.store, u.id, PayApi.PROFILE_TASK);
        JsonObject o = new JsonObject();
        o.addProperty("dataDegree", degree(u));
        return o;
    }

    /** The user's IM account goes by the profile's name and picture, as the backend keeps them on the IM service. */
    static void imProfile(Store.User u) {
        V2TIMRestApi.setNickName(String.valueOf(u.id), u.str("nickName"));
        V2TIMRestApi.setFaceUrl(String.valueOf(u.id), u.str("headImgUrl"));
    }

    /** The profile's completion degree in percent. */
    static long degree(Store.User u) {
        int filled = 0;
        for (String f : PROFILE_FIELDS) {
            if (!u.str(f).isEmpty() && !u.str(f).equals("0")) filled++;
        }
        return Math.round(100.0 * filled / PROFILE_FIELDS.length);
    }

    /** {userBase: {userId, ipAddr, regType}}: the session check (CheckTokenBean); gender 0 = profile unfinished. */
    static Object checkToken(Call call) throws ApiError {
        Store.User u = call.requireUser();
        JsonObject o = new JsonObject();
        o.add("baseInfo", u.baseInfo());
        o.addProperty("realNameAuthPassed", u.realName);
        o.addProperty("realityAuth", u.realName);
        call.store.table("start.appSwitches", JsonObject::new).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** {userLogin: {phone, verifyCode, accessToken}}: binds the phone; one already in use answers 1014. */
    static Object bindPhone(Call call) throws ApiError {
        Store.User u = call.requireUser();
        JsonObject p = call.param("userLogin");
        if (!str(p, "accessToken").isEmpty()) throw new ApiError(400, "一键绑定校验失败，请使用验证码绑定");
        String phone = str(p, "phone");
        String code = str(p, "verifyCode");
        checkCode(call, phone, code);
        Store.User owner = call.store.userByPhone(phone);
        if (owner != null && owner != u) {
            JsonObject d = new JsonObject();
            d.addProperty("mobile", phone);
            d.addProperty("verifyCode", code);
            throw new ApiError(1014, "该手机号已注册，可直接登录", d);
        }
        if (u.phone != null) call.store.phones.remove(u.phone);
        u.phone = phone;
        call.store.phones.put(phone, u.id);
        return null;
    }

    /**
     * The mine tab (MineResponse): here userBaseInfo.birthday is the age, birthdayOrigin the date; netizenNum counts
     * the close friends (followed both ways); badgeCount the medals got; the entries the operator data turns on.
     */
    static Object mineInfo(Call call) throws ApiError {
        Store.User u = call.requireUser();
        Store store = call.store;
        JsonObject base = u.baseInfo();
        base.addProperty("birthdayOrigin", u.str("birthday"));
        base.addProperty("birthday", u.age() < 0 ? "" : String.valueOf(u.age()));
        JsonObject info = new JsonObject();
        info.addProperty("userId", u.id);
        info.addProperty("charmLevel", 0);
        info.addProperty("richLevel", 0);
        JsonObject o = new JsonObject();
        o.add("userBaseInfo", base);
        o.add("userInfo", info);
        o.addProperty("iLikeCount", store.follows.getOrDefault(u.id, Collections.emptySet()).size());
        o.addProperty("likeMeCount", store.followers(u.id).size());
        o.addProperty("viewMeCount", store.visitors.getOrDefault(u.id, Collections.emptySet()).size());
        o.addProperty("netizenNum", String.valueOf(store.follows.getOrDefault(u.id, Collections.emptySet()).stream()
                .filter(id -> store.follows.getOrDefault(id, Collections.emptySet()).contains(u.id)).count()));
        o.addProperty("poupBindPhone", u.phone == null);
        o.addProperty("newUser", u.newUser);
        Map<Long, Long> inviters = store.table("mine.inviters", HashMap::new);
        o.addProperty("showBindInviteCode", !inviters.containsKey(u.id));
        o.addProperty("badgeCount", MineApi.owned(call, u.id).size());
        o.addProperty("bind", true);
        // the tab's entries the operators turn on (nobleShow: the 贵族 entry)
        for (Map.Entry<String, JsonElement> e : store.table("mine.entries", JsonObject::new).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** Temporary COS credentials (CosCredential); the COS stand-in's uploads must carry the session token. */
    static Object cosCredentials(Call call) throws ApiError {
        call.requireUser();
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("tmpSecretId", Store.random(16));
        o.addProperty("tmpSecretKey", Store.random(16));
        o.addProperty("sessionToken", call.store.issueCosToken(now + 1800));
        o.addProperty("startTime", now);
        o.addProperty("expireTime", now + 1800);
        o.addProperty("bucket", "local");
        return o;
    }
}
