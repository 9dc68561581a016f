// Stand-in for the app backend's moment endpoints: the moment feeds, a moment's detail, its likes and
// comments, publishing, topics, the interaction notices, and the TV wall / love-intention wall.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Moments live in {@code store.moments} (MomentData as the app reads it, without the viewer's fields), newest
 * last. Likes, comments, notices, topics and the TV wall are tables of this part; topics and the CP wall are
 * operator content and start empty. Comments and likes on someone's moment count as unread notices for its
 * author ("home.momentNotices", answered by /chat#134) until the author opens the notices.
 */
final class MomentApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 10;
    /** The replies a comment of the list shows before 展开. */
    private static final int PREVIEW_REPLIES = 2;

    private MomentApi() {
    }

    static void register(BackendServer s) {
        s.register("", 39, MomentApi::feedByCursor);
        s.register("", 128, MomentApi::topicMoments);
        s.register("", 61, MomentApi::followMoments);
        s.register("", 11, MomentApi::publish);
        s.register("", 12, MomentApi::deleteMoment);
        s.register("", 42, call -> detail(call, true));
        s.register("", 130, call -> detail(call, false));
        s.register("", 131, MomentApi::likePage);
        s.register("", 129, MomentApi::open);
        s.register("", 40, call -> like(call, true));
        s.register("", 41, call -> like(call, false));
        s.register("", 124, MomentApi::postComment);
        s.register("", 125, MomentApi::commentList);
        s.register("", 126, MomentApi::deleteComment);
        s.register("", 117, MomentApi::topics);
        s.register("", 127, MomentApi::topics);
        s.register("", 133, MomentApi::notices);
        // TV wall / love-intention wall
        s.register("/im", 138, call -> HomeApi.list("onTvCpRecords", table(call, "cpWall", JsonArray::new)));
        s.register("/im", 139, MomentApi::tvEvents);
        s.register("/im", 140, MomentApi::tvRequest);
        s.register("", 50, MomentApi::closeFriends);
        s.register("", 17, MomentApi::followList);
        s.register("", 123, MomentApi::cpStories);
        s.register("", 118, MomentApi::cpStatus);
        s.register("", 119, MomentApi::submitStory);
    }

    /**
     * Love stories ("moment.cpStories", LoveStory rows as the app reads them, oldest first; those users
     * submitted, and operator content). Type 2 is the hottest first, 4 only the sender's own, others the newest first;
     * blessTotalCnt sums the blessings of the stories of that type.
     */
    static Object cpStories(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("cpStory");
        int type = num(p, "type", 1);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : table(call, "cpStories", JsonArray::new)) {
            JsonObject st = e.getAsJsonObject();
            if (type != 4 || str(st, "fromUserId").equals(str(p, "fromUserId"))) all.add(st);
        }
        Collections.reverse(all);
        if (type == 2) all.sort(Comparator.comparingInt((JsonObject st) -> -num(st, "blessCnt", 0)));
        int total = 0;
        for (JsonObject st : all) total += num(st, "blessCnt", 0);
        int from = (Math.max(num(p, "page", 1), 1) - 1) * PAGE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) list.add(all.get(i).deepCopy());
        JsonObject o = HomeApi.list("cpStoryList", list);
        o.addProperty("blessTotalCnt", total);
        return o;
    }

    /** The couple's guard {cpStory: {id}} (not expired) of the caller with {cpStory: {toUserId}}; else 2105. */
    static JsonObject cpRelation(Call call, Store.User me, JsonObject p) throws ApiError {
        JsonObject g = GuardApi.state(call.store).guards.get((long) num(p, "id", 0));
        long to = num(p, "toUserId", 0);
        if (g == null || GuardApi.expired(g) || !(GuardApi.man(g) == me.id && GuardApi.woman(g) == to
                || GuardApi.woman(g) == me.id && GuardApi.man(g) == to)) throw new ApiError(2105, "关系不存在");
        return g;
    }

    /** {cpStory: {toUserId, cpStatus, id}}: the caller sets the status of the CP relation id with toUserId. */
    static Object cpStatus(Call call) throws ApiError {
        JsonObject p = call.param("cpStory");
        cpRelation(call, call.requireUser(), p).addProperty("cpStatus", num(p, "cpStatus", 0));
        return null;
    }

    /**
     * {cpStory: {toUserId, cpStatus, imgUrls (comma-separated), content, id}}: the caller's story of the CP relation
     * id joins the love stories, awaiting review (status 0), with no blessings yet.
     */
    static Object submitStory(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("cpStory");
        cpRelation(call, me, p);
        Store.User to = call.store.users.get((long) num(p, "toUserId", 0));
        JsonObject st = new JsonObject();
        st.addProperty("id", num(p, "id", 0));
        st.addProperty("fromUserId", String.valueOf(me.id));
        st.addProperty("fromUserNickName", me.str("nickName"));
        st.addProperty("fromUserHeadImg", me.str("headImgUrl"));
        st.addProperty("toUserNickName", to.str("nickName"));
        st.addProperty("toUserHeadImg", to.str("headImgUrl"));
        st.addProperty("cpStatus", num(p, "cpStatus", 0));
        st.addProperty("content", str(p, "content"));
        JsonArray images = new JsonArray();
        for (String url : str(p, "imgUrls").split(",")) {
            if (!url.isEmpty()) images.add(url);
        }
        st.add("loveImages", images);
        st.addProperty("blessCnt", "0");
        st.addProperty("status", 0);
        table(call, "cpStories", JsonArray::new).add(st);
        return null;
    }

    static <T> T table(Call call, String name, java.util.function.Supplier<T> create) {
        return call.store.table("moment." + name, create);
    }

    static String str(JsonObject o, String key) {
        return StartApi.str(o, key);
    }

    static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return def;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static JsonObject moment(Call call, String momentId) throws ApiError {
        for (JsonObject m : call.store.moments) {
            if (str(m, "momentId").equals(momentId)) return m;
        }
        throw new ApiError(1007, "该动态已删除");
    }

    static Set<Long> likes(Call call, String momentId) {
        return table(call, "likes", HashMap<String, Set<Long>>::new).computeIfAbsent(momentId, k -> new LinkedHashSet<>());
    }

    static List<JsonObject> comments(Call call) {
        return table(call, "comments", ArrayList<JsonObject>::new);
    }

    /** The gifts sent on moments, oldest first: {momentId, userId (the sender), giftId, giftNum}. */
    static List<JsonObject> gifts(Call call) {
        return table(call, "gifts", ArrayList<JsonObject>::new);
    }

    static int giftCount(Call call, String momentId) {
        int n = 0;
        for (JsonObject g : gifts(call)) if (str(g, "momentId").equals(momentId)) n += num(g, "giftNum", 1);
        return n;
    }

    /** A gift `from` sent on moment m to its author `to` (MineApi.sendGift): kept with the moment, and a gift notice (3) for the author. */
    static void gift(Call call, Store.User from, long to, JsonObject m, JsonObject gift, int count) {
        JsonObject g = new JsonObject();
        g.addProperty("momentId", str(m, "momentId"));
        g.addProperty("userId", from.id);
        g.add("giftId", gift.get("giftId"));
        g.addProperty("giftNum", count);
        gifts(call).add(g);
        notice(call, from, to, 3, m, str(gift, "title") + "×" + count);
    }

    /** The moment's givers, the latest first, each with the number of gifts they sent (MomentGift). */
    static JsonArray givers(Call call, String momentId) {
        Map<Long, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> all = new ArrayList<>(gifts(call));
        Collections.reverse(all);
        for (JsonObject g : all) {
            if (str(g, "momentId").equals(momentId)) counts.merge(g.get("userId").getAsLong(), num(g, "giftNum", 1), Integer::sum);
        }
        JsonArray list = new JsonArray();
        counts.forEach((id, n) -> {
            Store.User u = call.store.users.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("fromUserId", id);
            o.addProperty("fromUserNickName", u.str("nickName"));
            o.addProperty("fromUserHeadImg", u.str("headImgUrl"));
            o.addProperty("fromUserGender", u.gender());
            o.addProperty("fromUserAge", String.valueOf(u.age()));
            o.addProperty("fromUserOfficialAccount", 0);
            o.addProperty("giftNum", n);
            list.add(o);
        });
        return list;
    }

    static int commentCount(Call call, String momentId) {
        int n = 0;
        for (JsonObject c : comments(call)) if (str(c, "momentId").equals(momentId)) n++;
        return n;
    }

    /** The moment as `me` sees it: author, counts, whether I liked it, how long ago. */
    static JsonObject view(Call call, JsonObject m, Store.User me) {
        JsonObject o = m.deepCopy();
        String id = str(m, "momentId");
        Store.User author = call.store.users.get(Long.parseLong(str(m, "userId")));
        if (author != null) {
            JsonObject base = author.baseInfo();
            base.addProperty("age", author.age());
            o.add("userBase", base);
            o.addProperty("online", author.token != null ? 1 : 0);
        }
        int likeCnt = likes(call, id).size();
        int commentCnt = commentCount(call, id);
        o.addProperty("likeFlag", me != null && likes(call, id).contains(me.id) ? 1 : 0);
        o.addProperty("likeCnt", likeCnt);
        o.addProperty("likeCntStr", String.valueOf(likeCnt));
        o.addProperty("commentCnt", commentCnt);
        o.addProperty("commentCntStr", String.valueOf(commentCnt));
        int giftCnt = giftCount(call, id);
        o.addProperty("giftCnt", giftCnt);
        o.addProperty("giftCntStr", String.valueOf(giftCnt));
        o.addProperty("viewCnt", table(call, "views", HashMap<String, Integer>::new).getOrDefault(id, 0));
        o.addProperty("timeInterval", ago(m.get("createDate").getAsLong()));
        if (me != null && author != null) {
            o.addProperty("firstSendMsg", HomeApi.relation(call, "sayHi", me.id).contains(author.id) ? 1 : 0);
            o.addProperty("black", HomeApi.relation(call, "blacklist", author.id).contains(me.id) ? 1 : 0);
        }
        return o;
    }

    static String ago(long time) {
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        return minutes / (24 * 60) + "天前";
    }

    /** The feed answer: the rows as I see them, and my profile degree (women need one to greet). */
    static JsonObject feed(Call call, Store.User me, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject m : rows) list.add(view(call, m, me));
        JsonObject o = HomeApi.list("momentList", list);
        o.addProperty("dataDegree", StartApi.degree(me));
        return o;
    }

    /** Moments newest first, less those of users who blacklisted me or whom I blacklisted. */
    static List<JsonObject> visible(Call call, Store.User me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : call.store.moments) {
            long author = Long.parseLong(str(m, "userId"));
            if (HomeApi.relation(call, "blacklist", author).contains(me.id)
                    || HomeApi.relation(call, "blacklist", me.id).contains(author)) continue;
            list.add(m);
        }
        Collections.reverse(list);
        return list;
    }

    /** Rows after the one with id `after` (all when empty), at most PAGE. */
    static List<JsonObject> after(List<JsonObject> list, String after) {
        int from = 0;
        if (!after.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (str(list.get(i), "momentId").equals(after)) from = i + 1;
            }
        }
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + PAGE, list.size())));
    }

    static List<JsonObject> page(List<JsonObject> list, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + PAGE, list.size())));
    }

    /** {userMoment: {searchId, targetUserId, gender}}: newest first, after the moment searchId. */
    static Object feedByCursor(Call call) throws ApiError {
        Store.User me = call.requireUser();
        return feed(call, me, after(visible(call, me), str(call.param("userMoment"), "searchId")));
    }

    /**
     * {topicMoments: {orderBy, page, momentId, topicId, momentType}}: orderBy 0 hottest (likes and comments),
     * 1 and 4 newest, 2 nearby (newest with a location), 3 those of users I follow; paged by momentId when
     * given.
     */
    static Object topicMoments(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("topicMoments");
        String orderBy = str(p, "orderBy");
        String topicId = str(p, "topicId");
        String type = str(p, "momentType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : visible(call, me)) {
            if (!topicId.isEmpty() && !hasTopic(m, topicId)) continue;
            if (!type.isEmpty() && !type.equals(str(m, "momentType"))) continue;
            if (orderBy.equals("3") && !call.store.follows.getOrDefault(me.id, Collections.emptySet())
                    .contains(Long.parseLong(str(m, "userId")))) continue;
            if (orderBy.equals("2") && str(m, "location").isEmpty()) continue;
            list.add(m);
        }
        if (orderBy.equals("0")) {
            list.sort(Comparator.comparingInt((JsonObject m) -> -(likes(call, str(m, "momentId")).size()
                    + commentCount(call, str(m, "momentId")))));
        }
        String after = str(p, "momentId");
        return feed(call, me, after.isEmpty() ? page(list, num(p, "page", 1)) : after(list, after));
    }

    static boolean hasTopic(JsonObject m, String topicId) {
        for (JsonElement t : m.getAsJsonArray("topics")) {
            if (str(t.getAsJsonObject(), "id").equals(topicId)) return true;
        }
        return false;
    }

    /**
     * {pageNum} or {userMoment: {page, momentType, momentId}}: the moments of users I follow, newest
     * first (of that type, after momentId when given).
     */
    static Object followMoments(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userMoment");
        String type = str(p, "momentType");
        Set<Long> follows = call.store.follows.getOrDefault(me.id, Collections.emptySet());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : visible(call, me)) {
            if (!follows.contains(Long.parseLong(str(m, "userId")))) continue;
            if (!type.isEmpty() && !type.equals(str(m, "momentType"))) continue;
            list.add(m);
        }
        String after = str(p, "momentId");
        return feed(call, me, !after.isEmpty() ? after(list, after) : page(list, num(call.body, "pageNum", num(p, "page", 1))));
    }

    /** {userMoment: {momentId}}: deletes my moment with its likes and comments. */
    static Object deleteMoment(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject m = moment(call, str(call.param("userMoment"), "momentId"));
        if (!str(m, "userId").equals(String.valueOf(me.id))) throw new ApiError(403, "只能删除自己的动态");
        String id = str(m, "momentId");
        call.store.moments.remove(m);
        likes(call, id).clear();
        comments(call).removeIf(c -> str(c, "momentId").equals(id));
        gifts(call).removeIf(g -> str(g, "momentId").equals(id));
        return null;
    }

    /**
     * {userMoment: {description, urls, momentType, commentType, topicIds, location, latitude, longitude}}:
     * type 1 photos (urls, "#w_h" size tags kept), 2 a video, 0 text of at least 10 characters.
     */
    static Object publish(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userMoment");
        String description = str(p, "description");
        int type = num(p, "momentType", 0);
        JsonArray urls = p.has("urls") && p.get("urls").isJsonArray() ? p.getAsJsonArray("urls") : new JsonArray();
        if (type == 0 && description.length() < 10) throw new ApiError(400, "文字不足10个");
        if (type != 0 && urls.size() == 0) throw new ApiError(400, "请上传图片或视频");
        Map<String, JsonObject> topics = topicTable(call);
        JsonArray chosen = new JsonArray();
        for (String id : str(p, "topicIds").split(",")) {
            JsonObject t = topics.get(id.trim());
            if (t != null) {
                t.addProperty("momentNum", num(t, "momentNum", 0) + 1);
                chosen.add(t.deepCopy());
            }
        }
        int next = table(call, "nextId", () -> new int[]{1})[0]++;
        JsonObject m = new JsonObject();
        m.addProperty("momentId", String.valueOf(next));
        m.addProperty("userId", String.valueOf(me.id));
        m.addProperty("description", description);
        m.addProperty("momentType", String.valueOf(type));
        m.addProperty("momentStatus", "");
        m.addProperty("commentType", num(p, "commentType", 0));
        m.addProperty("location", str(p, "location"));
        m.addProperty("createDate", System.currentTimeMillis());
        JsonArray photos = new JsonArray();
        JsonArray plain = new JsonArray();
        for (JsonElement u : urls) {
            JsonObject photo = new JsonObject();
            photo.addProperty("url", u.getAsString());
            photos.add(photo);
            plain.add(u.getAsString());
        }
        m.add("newPhotos", photos);
        m.add("url", plain);
        if (type == 2 && plain.size() > 0) {
            m.addProperty("videoUrl", plain.get(0).getAsString());
            m.addProperty("videoCoverUrl", plain.get(0).getAsString());
        }
        m.add("topics", chosen);
        call.store.moments.add(m);
        PayApi.taskDone(call.store, me.id, PayApi.MOMENT_TASK);
        JsonObject o = new JsonObject();
        o.addProperty("momentId", m.get("momentId").getAsString());
        return o;
    }

    /** {userMoment: {momentId}}: the moment, its likers (newest first) and gifts; 1007 when gone. */
    static Object detail(Call call, boolean withMoment) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject m = moment(call, str(call.param("userMoment"), "momentId"));
        JsonObject o = new JsonObject();
        if (withMoment) o.add("moment", view(call, m, me));
        if (withMoment) o.add("momentObject", o.get("moment")); // the video pages' name for it (VideoDetailsResponse)
        if (withMoment) o.addProperty("blackList", HomeApi.relation(call, "blacklist", me.id).contains(Long.parseLong(str(m, "userId")))); // the picture viewer's
        o.add("momentLikeList", likers(call, str(m, "momentId"), 1));
        o.add("momentGiftList", givers(call, str(m, "momentId")));
        return o;
    }

    static Object likePage(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("userMoment");
        JsonObject m = moment(call, str(p, "momentId"));
        JsonObject o = new JsonObject();
        o.add("momentLikeList", likers(call, str(m, "momentId"), num(p, "currentPage", 1)));
        return o;
    }

    static JsonArray likers(Call call, String momentId, int page) {
        List<Long> ids = new ArrayList<>(likes(call, momentId));
        Collections.reverse(ids);
        Map<String, Long> times = table(call, "likeTimes", HashMap<String, Long>::new);
        JsonArray list = new JsonArray();
        int from = (Math.max(page, 1) - 1) * PAGE;
        for (int i = from; i < Math.min(ids.size(), from + PAGE); i++) {
            Store.User u = call.store.users.get(ids.get(i));
            JsonObject l = new JsonObject();
            l.addProperty("userId", u.id);
            l.addProperty("fromUserNickName", u.str("nickName"));
            l.addProperty("fromUserHeadImg", u.str("headImgUrl"));
            l.addProperty("fromUserGender", u.gender());
            l.addProperty("fromUserAge", u.age());
            l.addProperty("fromUserOfficialAccount", 0);
            l.addProperty("createDate", times.getOrDefault(momentId + ":" + u.id, 0L));
            list.add(l);
        }
        return list;
    }

    /** {userMoment: {momentId}}: one more view. */
    static Object open(Call call) throws ApiError {
        call.requireUser();
        String id = str(moment(call, str(call.param("userMoment"), "momentId")), "momentId");
        table(call, "views", HashMap<String, Integer>::new).merge(id, 1, Integer::sum);
        return null;
    }

    /** {userMoment: {momentId}}: like (a notice for the author) or unlike (the notice withdrawn); 100 when the author blacklisted me. */
    static Object like(Call call, boolean on) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject m = moment(call, str(call.param("userMoment"), "momentId"));
        long author = Long.parseLong(str(m, "userId"));
        if (HomeApi.relation(call, "blacklist", me.id).contains(author)) throw new ApiError(100, "您已将对方拉入黑名单");
        String id = str(m, "momentId");
        if (on) {
            if (likes(call, id).add(me.id)) {
                table(call, "likeTimes", HashMap<String, Long>::new).put(id + ":" + me.id, System.currentTimeMillis());
                notice(call, me, author, 2, m, "");
                PayApi.taskDone(call.store, me.id, PayApi.LIKE_TASK);
            }
        } else if (likes(call, id).remove(me.id)
                && table(call, "notices", ArrayList<JsonObject>::new).removeIf(n -> num(n, "noticeType", 1) == 2
                        && n.get("userId").getAsLong() == me.id && str(n, "momentId").equals(id))) { // the like's notice goes with it
            call.store.table("home.momentNotices", HashMap<Long, Integer>::new).computeIfPresent(author, (k, v) -> v > 1 ? v - 1 : null);
        }
        return null;
    }

    /**
     * {momentComment: {momentId, level, content, toUserId, parentId, replyId}}: level 1 a comment on the
     * moment, 2 a reply under the comment parentId; answers the new comment's id.
     */
    static Object postComment(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("momentComment");
        JsonObject m = moment(call, str(p, "momentId"));
        long author = Long.parseLong(str(m, "userId"));
        if (HomeApi.relation(call, "blacklist", me.id).contains(author)) throw new ApiError(100, "您已将对方拉入黑名单");
        String content = str(p, "content").trim();
        if (content.isEmpty()) throw new ApiError(400, "请输入评论内容");
        int level = num(p, "level", 1);
        if (level == 2 && comment(call, str(p, "parentId")) == null) throw new ApiError(400, "该评论已删除");
        int next = table(call, "nextCommentId", () -> new int[]{1})[0]++;
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(next));
        c.addProperty("momentId", str(m, "momentId"));
        c.addProperty("userId", String.valueOf(me.id));
        c.addProperty("toUserId", str(p, "toUserId"));
        c.addProperty("level", level);
        c.addProperty("parentId", level == 2 ? str(p, "parentId") : "");
        c.addProperty("content", content);
        c.addProperty("createTime", System.currentTimeMillis());
        comments(call).add(c);
        notice(call, me, author, 1, m, content);
        if (level == 2 && !str(p, "toUserId").equals(String.valueOf(author))) {
            try {
                notice(call, me, Long.parseLong(str(p, "toUserId")), 1, m, content);
            } catch (NumberFormatException ignored) {
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("commentId", next);
        return o;
    }

    static JsonObject comment(Call call, String id) {
        for (JsonObject c : comments(call)) if (str(c, "id").equals(id)) return c;
        return null;
    }

    /** A comment as the list shows it: its author's and addressee's profile. */
    static JsonObject commentView(Call call, JsonObject c) {
        JsonObject o = c.deepCopy();
        Store.User u = call.store.users.get(Long.parseLong(str(c, "userId")));
        if (u != null) o.add("userBase", u.baseInfo());
        try {
            Store.User to = call.store.users.get(Long.parseLong(str(c, "toUserId")));
            if (to != null) o.add("toUserBase", to.baseInfo());
        } catch (NumberFormatException ignored) {
        }
        return o;
    }

    /**
     * {momentComment: {momentId, level, index, length, parentId}}: level 1 the comments, oldest first, each
     * with its first two replies, the count of the others (replyCnt, 展开N条评论) and the index they start at;
     * level 2 the replies under parentId from index (nextData while more follow).
     */
    static Object commentList(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("momentComment");
        String momentId = str(moment(call, str(p, "momentId")), "momentId");
        int level = num(p, "level", 1);
        String parentId = str(p, "parentId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : comments(call)) {
            if (!str(c, "momentId").equals(momentId) || num(c, "level", 1) != level) continue;
            if (level == 2 && !str(c, "parentId").equals(parentId)) continue;
            rows.add(c);
        }
        int index = Math.max(num(p, "index", 0), 0);
        int length = Math.max(num(p, "length", 20), 1);
        JsonArray list = new JsonArray();
        for (int i = index; i < Math.min(rows.size(), index + length); i++) {
            JsonObject o = commentView(call, rows.get(i));
            if (level == 1) {
                JsonArray replies = new JsonArray();
                int all = 0;
                for (JsonObject r : comments(call)) {
                    if (str(r, "parentId").equals(str(o, "id")) && num(r, "level", 1) == 2 && all++ < PREVIEW_REPLIES) replies.add(commentView(call, r));
                }
                o.addProperty("replyCnt", all - replies.size());
                o.addProperty("replyStartIndex", replies.size());
                o.add("replies", replies);
            }
            list.add(o);
        }
        JsonObject o = HomeApi.list("comments", list);
        o.addProperty("nextData", index + length < rows.size());
        return o;
    }

    /** {momentComment: {momentId, id}}: deletes my comment, or any on my moment, with its replies. */
    static Object deleteComment(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("momentComment");
        JsonObject m = moment(call, str(p, "momentId"));
        JsonObject c = comment(call, str(p, "id"));
        if (c == null) throw new ApiError(400, "该评论已删除");
        if (!str(c, "userId").equals(String.valueOf(me.id)) && !str(m, "userId").equals(String.valueOf(me.id))) {
            throw new ApiError(403, "只能删除自己的评论");
        }
        comments(call).removeIf(r -> r == c || str(r, "parentId").equals(str(c, "id")));
        return null;
    }

    static Map<String, JsonObject> topicTable(Call call) {
        return table(call, "topics", LinkedHashMap<String, JsonObject>::new);
    }

    /** {topic: {page, rows}}: the topics, most moments first. */
    static Object topics(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("topic");
        List<JsonObject> all = new ArrayList<>(topicTable(call).values());
        all.sort(Comparator.comparingInt((JsonObject t) -> -num(t, "momentNum", 0)));
        int rows = Math.max(num(p, "rows", 20), 1);
        int from = (Math.max(num(p, "page", 1), 1) - 1) * rows;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + rows); i++) list.add(all.get(i).deepCopy());
        return HomeApi.list("topics", list);
    }

    /** A notice for `to` about `from`'s like (2), comment (1) or gift (3) on moment m; none for one's own. */
    static void notice(Call call, Store.User from, long to, int type, JsonObject m, String content) {
        if (from.id == to) return;
        JsonObject n = new JsonObject();
        n.addProperty("toUserId", to);
        n.addProperty("userId", from.id);
        n.addProperty("nickName", from.str("nickName"));
        n.addProperty("headImgUrl", from.str("headImgUrl"));
        n.addProperty("noticeType", type);
        n.addProperty("content", content);
        n.addProperty("createTime", LocalDateTime.now().format(DATE_TIME));
        n.addProperty("momentId", str(m, "momentId"));
        n.addProperty("momentUserId", str(m, "userId"));
        n.addProperty("momentDesc", str(m, "description"));
        JsonArray photos = m.getAsJsonArray("newPhotos");
        n.addProperty("momentImg", photos.size() > 0 ? str(photos.get(0).getAsJsonObject(), "url") : "");
        table(call, "notices", ArrayList<JsonObject>::new).add(n);
        call.store.table("home.momentNotices", HashMap<Long, Integer>::new).merge(to, 1, Integer::sum);
    }

    /** {interactNotice: {queryType, index, length}}: my notices of that type, newest first; reading clears the unread count. */
    static Object notices(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("interactNotice");
        int type = num(p, "queryType", 1);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : table(call, "notices", ArrayList<JsonObject>::new)) {
            if (n.get("toUserId").getAsLong() == me.id && num(n, "noticeType", 1) == type) mine.add(n);
        }
        Collections.reverse(mine);
        int length = Math.max(num(p, "length", 20), 1);
        int from = Math.max(num(p, "index", 0), 0) * length;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(mine.size(), from + length); i++) list.add(mine.get(i).deepCopy());
        call.store.table("home.momentNotices", HashMap<Long, Integer>::new).remove(me.id);
        return HomeApi.list("noticeList", list);
    }

    /** The TV wall's events (requests put on TV), newest first. */
    static Object tvEvents(Call call) throws ApiError {
        call.requireUser();
        List<JsonObject> events = new ArrayList<>(table(call, "tvEvents", ArrayList<JsonObject>::new));
        Collections.reverse(events);
        JsonArray list = new JsonArray();
        for (JsonObject e : events) list.add(e.deepCopy());
        return HomeApi.list("onTvRecords", list);
    }

    /**
     * {onTvReq: {toUserId, content, lockTime, isAnonymous}}: puts a message to a user on the TV wall (and the
     * TV loop, "home.giftTv") for lockTime minutes; costs lockTime * 10 diamonds (code 9 when short).
     */
    static Object tvRequest(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("onTvReq");
        Store.User to = HomeApi.target(call, HomeApi.id(p, "toUserId"));
        String content = str(p, "content").trim();
        if (content.isEmpty()) throw new ApiError(400, "请输入上电视的内容");
        int lockTime = num(p, "lockTime", 5);
        long cost = lockTime * 10L;
        long balance = call.store.balances.getOrDefault(me.id, 0L);
        if (balance < cost) {
            JsonObject need = new JsonObject();
            need.addProperty("requiredDiamond", cost);
            throw new ApiError(9, "钻石不足", need);
        }
        call.store.balances.put(me.id, balance - cost);
        boolean anonymous = num(p, "isAnonymous", 0) == 1;
        JsonObject e = new JsonObject();
        e.addProperty("fromUserId", anonymous ? "" : String.valueOf(me.id));
        e.addProperty("fromUserName", anonymous ? "神秘人" : me.str("nickName"));
        e.addProperty("fromUserImage", anonymous ? "" : me.str("headImgUrl"));
        e.addProperty("toUserId", String.valueOf(to.id));
        e.addProperty("toUserName", to.str("nickName"));
        e.addProperty("toUserImage", to.str("headImgUrl"));
        e.addProperty("content", content);
        e.addProperty("lockTime", lockTime);
        e.addProperty("isAnonymous", anonymous ? 1 : 0);
        e.addProperty("createTime", LocalDateTime.now().format(DATE_TIME));
        e.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        // what the wall and the TV loop show: the sender's and the addressee's heads and names, and the text
        e.addProperty("eventIcon", e.get("fromUserImage").getAsString());
        e.addProperty("loopDes", headTag(e.get("fromUserImage").getAsString()) + html(e.get("fromUserName").getAsString())
                + " 对 " + headTag(to.str("headImgUrl")) + html(to.str("nickName")) + " 说：" + html(content));
        table(call, "tvEvents", ArrayList<JsonObject>::new).add(e);
        call.store.table("home.giftTv", JsonArray::new).add(e.deepCopy());
        return null;
    }

    static String headTag(String url) {
        return url.isEmpty() ? "" : "<img src=\"" + html(url) + "\"/>";
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static JsonObject userRow(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(u.id));
        o.addProperty("nickName", u.str("nickName"));
        o.addProperty("headImgUrl", u.str("headImgUrl"));
        o.addProperty("toUserName", u.str("nickName"));
        o.addProperty("toUserImage", u.str("headImgUrl"));
        o.addProperty("declaration", u.str("declaration"));
        o.addProperty("onLine", u.token != null ? 1 : 0);
        o.addProperty("gender", u.gender());
        o.addProperty("age", u.age());
        o.addProperty("birthday", u.str("birthday"));
        return o;
    }

    /** {netizen: {pageNum}}: my close friends, those I follow who follow me back, with the pair's closeness. */
    static Object closeFriends(Call call) throws ApiError {
        Store.User me = call.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (long id : call.store.follows.getOrDefault(me.id, Collections.emptySet())) {
            if (call.store.follows.getOrDefault(id, Collections.emptySet()).contains(me.id)) {
                JsonObject o = userRow(call.store.users.get(id));
                o.addProperty("closeNum", String.valueOf(ChatApi.closeness(call, me.id, id)));
                rows.add(o);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : page(rows, num(call.param("netizen"), "pageNum", 1))) list.add(o);
        return HomeApi.list("userNetizen", list);
    }

    /** {userLike: {userId, likeType, curPage}}: the users I follow (1), who follow me (2), my blacklist (4), mutual (5). */
    static Object followList(Call call) throws ApiError {
        Store.User me = call.requireUser();
        int type = num(call.param("userLike"), "likeType", 1);
        Set<Long> mine = call.store.follows.getOrDefault(me.id, Collections.emptySet());
        List<Long> ids = new ArrayList<>(type == 4 ? HomeApi.relation(call, "blacklist", me.id) : mine);
        if (type == 2 || type == 5) {
            ids.clear();
            for (long id : call.store.followers(me.id)) {
                if (type == 2 || mine.contains(id)) ids.add(id);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (long id : ids) {
            JsonObject o = userRow(call.store.users.get(id));
            o.addProperty("targetUserId", String.valueOf(id));
            o.addProperty("myLike", mine.contains(id));
            rows.add(o);
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : page(rows, num(call.param("userLike"), "curPage", 1))) list.add(o);
        return HomeApi.list("userList", list);
    }
}
