// Stand-in for the app backend's voice-room endpoints: party rooms (made, listed, entered), their seats (taken and
// left, each change pushed to the room's IM group), gifts sent to seat users and the room's banners, the PaiPai
// play (guests apply with a relation, duration and base price, the host reviews them, the accepted ones are invited
// onto the stage in turn, gifts to the guest on the stage are bids, the host ends the round, the relations made are
// ranked) and the mythical beast play (the owner opens and closes it, gifts hit the beast, the damage done to the
// beasts is ranked and listed). Who is in each room (its owner on opening it, users entering through
// enterParty, until they leave it) is listed and set on the room's IM group; an entering user's line goes to the room,
// the time spent in a room is added up, and each user's recently entered parties are listed. The managers and hosts an
// owner sets in her party are kept and listed (the hosts also on the room's IM group).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Voice endpoints (module "/voice", payload under "voiceReqDto"). PaiPai applications live in "voice.paipai.applies"
 * by id, with status 0 waiting, 1 accepted by the host (reviewApply), 2 refused, 3 invited onto the stage. The apply
 * options (the operator's "voice.paipai.options": relations with their source, 2 for one the applicant names,
 * durations in seconds, base prices in diamonds) and the relations made ("voice.paipai.relations", rows of
 * PaiPaiRelationRankRecord with an endTime in ms) are tables the store holds.
 */
public final class VoiceApi {
    private static final long DAY_MS = 24L * 3600 * 1000;

    private VoiceApi() {
    }

    static void register(BackendServer s) {
        s.register("/voice", 101, VoiceApi::myRooms);
        s.register("/voice", 102, call -> party(call, str(call.param("voiceReqDto"), "roomId")));
        s.register("/voice", 103, VoiceApi::enterParty);
        s.register("/voice", 104, VoiceApi::enterMessage);
        s.register("/voice", 105, VoiceApi::recentParties);
        s.register("/voice", 106, VoiceApi::partyList);
        s.register("/voice", 107, call -> HomeApi.list("appBannerList", call.store.table("voice.banners", JsonArray::new)));
        s.register("/voice", 108, VoiceApi::switchPlayType);
        s.register("/voice", 109, VoiceApi::sendGift);
        s.register("/voice", 112, VoiceApi::sendGift); // from the 背包
        s.register("/voice", 110, VoiceApi::createParty);
        s.register("/voice", 114, VoiceApi::updateVisibility);
        s.register("/voice", 115, VoiceApi::shareParty);
        s.register("/voice", 116, VoiceApi::updateRoomInfo);
        s.register("/voice", 126, VoiceApi::likeOwner);
        s.register("/voice", 127, VoiceApi::roomMeta);
        s.register("/voice", 128, VoiceApi::setRoomMeta);
        s.register("/voice", 161, VoiceApi::inviteOnSeat);
        s.register("/voice", 162, VoiceApi::updateSeatMode);
        s.register("/voice", 163, VoiceApi::cancelApplication);
        s.register("/voice", 166, VoiceApi::applicationList);
        s.register("/voice", 164, VoiceApi::answerRequest);
        s.register("/voice", 165, VoiceApi::answerRequest);
        s.register("/live", 4, VoiceApi::userCard);
        s.register("/voice", 118, VoiceApi::ownerParty);
        s.register("/voice", 117, VoiceApi::onlineTime);
        s.register("/voice", 119, LiveApi::likeLivers);
        s.register("/voice", 120, VoiceApi::onlineMembers);
        s.register("/voice", 121, VoiceApi::onlineMembers); // the host list: the room's users, its hosts with role 3
        s.register("/voice", 125, VoiceApi::managerList);
        s.register("/voice", 176, VoiceApi::changeUserRole);
        s.register("/voice", 138, VoiceApi::navigations);
        s.register("/voice", 50, VoiceApi::applySeat);
        s.register("/voice", 160, VoiceApi::takeSeat);
        s.register("/voice", 167, call -> seatList(call, str(call.param("voiceReqDto"), "roomId")));
        s.register("/voice", 168, VoiceApi::roomUser);
        s.register("/voice", 170, VoiceApi::kickOffSeat);
        s.register("/voice", 171, VoiceApi::leaveSeat);
        s.register("/voice", 37, VoiceApi::seatOperation);
        s.register("/voice", 174, VoiceApi::exitRoom);
        s.register("/voice", 188, VoiceApi::mythicalRank);
        s.register("/voice", 189, VoiceApi::mythicalRecords);
        s.register("/voice", 190, call -> call.store.table("voice.paipai.options", VoiceApi::emptyOptions));
        s.register("/voice", 191, VoiceApi::submitApply);
        s.register("/voice", 192, VoiceApi::checkCustomRelation);
        s.register("/voice", 193, VoiceApi::guestList);
        s.register("/voice", 194, VoiceApi::reviewApply);
        s.register("/voice", 195, VoiceApi::deleteGuest);
        s.register("/voice", 196, VoiceApi::confirmRound);
        s.register("/voice", 197, VoiceApi::endRound);
        s.register("/voice", 198, VoiceApi::relationRank);
        s.register("/voice", 200, VoiceApi::searchParties);
    }

    /** The voice parties by roomId, as LantaRenInfo. */
    static Map<String, JsonObject> parties(Call call) {
        return call.store.table("voice.parties", LinkedHashMap::new);
    }

    /** The seats of each room by roomId: seat 0 (the owner's) and seats 1..8, each a user id or 0. */
    static Map<String, long[]> seats(Call call) {
        return call.store.table("voice.seats", LinkedHashMap::new);
    }

    private static JsonObject party(Call call, String roomId) throws ApiError {
        call.requireUser();
        JsonObject p = parties(call).get(roomId);
        if (p == null) throw new ApiError(1, "房间不存在");
        return p;
    }

    private static Object enterParty(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long partyId = num(call.param("voiceReqDto"), "partyId");
        for (JsonObject p : parties(call).values()) {
            if (num(p, "partyId") == partyId) {
                java.util.List<Long> recent = call.store.<Map<Long, java.util.List<Long>>>table("voice.recent", LinkedHashMap::new)
                        .computeIfAbsent(me.id, k -> new ArrayList<>());
                recent.remove(partyId);
                recent.add(0, partyId);
                online(call, str(p, "roomId")).add(me.id);
                publishOnlineUsers(call, str(p, "roomId"));
                return p;
            }
        }
        throw new ApiError(1, "房间不存在");
    }

    /**
     * {voiceReqDto: {partyId, shareType 1, toUserIdList} or {partyId, shareType 2, familyId}}: the caller shares a party
     * with the friends listed, or in the family's group; each gets, from the sharer, the party share message (msgType
     * 576, MessageVoiceShareHolder) whose expand names the room (VoicePartyShareBean, which a group chat's tap enters).
     */
    private static Object shareParty(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject party = null;
        for (JsonObject o : parties(call).values()) if (num(o, "partyId") == num(p, "partyId")) party = o;
        if (party == null) throw new ApiError(1, "房间不存在");
        JsonObject expand = new JsonObject();
        expand.addProperty("partyOwner", String.valueOf(num(party, "partyOwner")));
        expand.addProperty("roomId", str(party, "roomId"));
        expand.addProperty("partyId", num(party, "partyId"));
        expand.addProperty("sourceUserId", String.valueOf(me.id));
        JsonObject msg = new JsonObject();
        msg.addProperty("msgType", 576);
        msg.addProperty("content", me.str("nickName") + "分享了派对「" + str(party, "partyTitle") + "」，快来一起玩吧~");
        msg.addProperty("expand", expand.toString());
        if (num(p, "shareType") == 2) {
            FamilyApi.Family f = FamilyApi.family(call, (int) num(p, "familyId"));
            if (FamilyApi.position(f, me.id) < 0) throw new ApiError(2003, "你还没有加入家族");
            com.tencent.imsdk.v2.V2TIMRestApi.sendGroupCustomMessage(String.valueOf(me.id), f.groupId, msg.toString(), FamilyApi.userBase(me).toString());
        } else if (p.has("toUserIdList")) for (JsonElement to : p.getAsJsonArray("toUserIdList")) {
            com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage(String.valueOf(me.id), String.valueOf(HomeApi.target(call, to.getAsLong()).id), msg.toString());
        }
        return null;
    }

    /** The parties the caller entered ("voice.recent": user id -> party ids, the latest first), in partyList's form. */
    private static Object recentParties(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray list = new JsonArray();
        for (long partyId : call.store.<Map<Long, java.util.List<Long>>>table("voice.recent", LinkedHashMap::new).getOrDefault(me.id, List.of())) {
            for (JsonObject p : parties(call).values()) {
                if (num(p, "partyId") != partyId) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", partyId);
                for (String k : new String[]{"roomId", "partyOwner", "partyTitle", "partyAvatar"}) o.add(k, p.get(k));
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("voicePartyInfos", list);
        return o;
    }

    /** The users in each room by roomId, in the order they entered (enterParty); leaving the room (exitRoom) drops them. */
    static java.util.Set<Long> online(Call call, String roomId) {
        Map<String, java.util.Set<Long>> rooms = call.store.table("voice.online", LinkedHashMap::new);
        return rooms.computeIfAbsent(roomId, k -> new java.util.LinkedHashSet<>());
    }

    /** A user as the room's lists name them: userId, nickName, headImgUrl. */
    private static JsonObject userRow(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("nickName", u.str("nickName"));
        o.addProperty("headImgUrl", u.str("headImgUrl"));
        return o;
    }

    /** Sets the room's users (OnlineUsersMeta: onlineUsers, total) on the room's IM group, where the members' room engines read them. */
    private static void publishOnlineUsers(Call call, String roomId) {
        JsonArray users = new JsonArray();
        for (long userId : online(call, roomId)) {
            Store.User u = call.store.users.get(userId);
            if (u != null) users.add(userRow(u));
        }
        JsonObject value = new JsonObject();
        value.add("onlineUsers", users);
        value.addProperty("total", users.size());
        com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(roomId, Map.of("onlineUsers", value.toString()));
    }

    /** {voiceReqDto: {roomId, joinSource, sourceUserId}}: the room's members are told, in its IM group, that the caller came in. */
    private static Object enterMessage(Call call) throws ApiError {
        Store.User me = call.requireUser();
        String roomId = str(call.param("voiceReqDto"), "roomId");
        party(call, roomId);
        JsonObject custom = new JsonObject();
        custom.addProperty("userName", me.str("nickName"));
        custom.addProperty("headImgUrl", me.str("headImgUrl"));
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupTextMessage(String.valueOf(me.id), roomId, "进入了房间", custom.toString());
        return null;
    }

    /** {voiceReqDto: {roomId, dataNum}}: dataNum seconds more the caller spent in the room ("voice.onlineTime": roomId -> user id -> seconds). */
    private static Object onlineTime(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        party(call, str(p, "roomId"));
        Map<String, Map<Long, Long>> time = call.store.table("voice.onlineTime", LinkedHashMap::new);
        time.computeIfAbsent(str(p, "roomId"), k -> new LinkedHashMap<>()).merge(me.id, num(p, "dataNum"), Long::sum);
        return null;
    }

    /** The managers (kind 1) and hosts (kind 3) of each party ("voice.roles": partyId/kind -> user ids), set by changeUserRole. */
    private static java.util.Set<Long> roles(Call call, long partyId, long kind) {
        return call.store.<Map<String, java.util.Set<Long>>>table("voice.roles", LinkedHashMap::new)
                .computeIfAbsent(partyId + "/" + kind, k -> new java.util.LinkedHashSet<>());
    }

    /**
     * {voiceReqDto: {targetUserId, partyId, ownerId, type}}: type 1 makes the user a manager of the party, 2 revokes it,
     * 3 makes them a host, 4 revokes it; the hosts are set on the room's IM group (roomManager: hostList).
     */
    private static Object changeUserRole(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        long type = num(p, "type");
        java.util.Set<Long> users = roles(call, num(p, "partyId"), type <= 2 ? 1 : 3);
        if (type % 2 == 1) users.add(num(p, "targetUserId")); else users.remove(num(p, "targetUserId"));
        JsonObject party = parties(call).values().stream().filter(x -> num(x, "partyId") == num(p, "partyId")).findFirst().orElse(null);
        if (party == null) return null;
        if (type <= 2) { // the manager is the admin of the room's IM group (the member's role, 300; 200 revoked)
            com.tencent.imsdk.v2.V2TIMManager.getGroupManager().setGroupMemberRole(str(party, "roomId"),
                    String.valueOf(num(p, "targetUserId")), type == 1 ? 300 : 200, null);
            return null;
        }
        JsonArray hosts = new JsonArray();
        for (long userId : users) hosts.add(String.valueOf(userId));
        JsonObject value = new JsonObject();
        value.add("hostList", hosts);
        com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(str(party, "roomId"), Map.of("roomManager", value.toString()));
        return null;
    }

    /** {voiceReqDto: {partyId, page}}: the party's managers (Users: userList). */
    private static Object managerList(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonArray list = new JsonArray();
        for (long userId : num(p, "page") <= 1 ? roles(call, num(p, "partyId"), 1) : java.util.Set.<Long>of()) {
            Store.User u = call.store.users.get(userId);
            if (u != null) list.add(userRow(u));
        }
        JsonObject o = new JsonObject();
        o.add("userList", list);
        return o;
    }

    /** {voiceReqDto: {roomId, partyId, page}}: the users in the room (OnlineMembers; role 2: its owner, 3: a host, micIndex: their seat or -1). */
    private static Object onlineMembers(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        JsonObject party = party(call, roomId);
        long[] room = seats(call).get(roomId);
        JsonArray list = new JsonArray();
        if (num(p, "page") <= 1) {
            for (long userId : online(call, roomId)) {
                Store.User u = call.store.users.get(userId);
                if (u == null) continue;
                int seat = -1;
                for (int i = 0; i < room.length; i++) if (room[i] == userId) seat = i;
                JsonObject o = new JsonObject();
                o.addProperty("userId", userId);
                o.addProperty("nickName", u.str("nickName"));
                o.addProperty("headImg", u.str("headImgUrl"));
                o.addProperty("gender", u.gender());
                o.addProperty("role", num(party, "partyOwner") == userId ? 2 : roles(call, num(party, "partyId"), 3).contains(userId) ? 3 : 0);
                o.addProperty("micIndex", seat);
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("voiceMemberList", list);
        return o;
    }

    /** Leaving the room: the seat is left and the caller is no longer among the room's users. */
    private static Object exitRoom(Call call) throws ApiError {
        Object o = leaveSeat(call);
        String roomId = str(call.param("voiceReqDto"), "roomId");
        if (online(call, roomId).remove(call.requireUser().id)) publishOnlineUsers(call, roomId);
        return o;
    }

    /**
     * Opens the caller's party room: a user has one room, made on the first call (its room id is the IM group of the
     * room, its channel 0, the room engine's own), opened again with the type and play sent on later calls.
     */
    private static Object createParty(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voicePartyInfo");
        JsonObject party = null;
        for (JsonObject o : parties(call).values()) {
            if (num(o, "partyOwner") == me.id) party = o;
        }
        if (party == null) {
            long partyId = 1000 + parties(call).size() + 1;
            party = new JsonObject();
            party.addProperty("partyId", partyId);
            party.addProperty("partyNo", String.valueOf(partyId));
            party.addProperty("roomId", "VOICE_" + partyId);
            party.addProperty("partyOwner", me.id);
            party.addProperty("partyTitle", me.str("nickName") + "的房间");
            party.addProperty("partyAvatar", me.str("headImgUrl"));
            party.addProperty("partyChannel", 0);
            parties(call).put(str(party, "roomId"), party);
            seats(call).put(str(party, "roomId"), new long[9]);
            com.tencent.imsdk.v2.V2TIMRestApi.createGroup(str(party, "roomId"), str(party, "partyTitle"));
            com.tencent.imsdk.v2.V2TIMRestApi.addGroupMember(str(party, "roomId"), String.valueOf(me.id)); // its owner
            com.tencent.imsdk.v2.V2TIMManager.broadcastGroups.add(str(party, "roomId")); // an AVChatRoom: no conversation
        }
        party.addProperty("partyVisible", num(p, "partyVisible"));
        party.addProperty("partyPlayType", num(p, "partyPlayType"));
        party.addProperty("partyStatus", 0);
        if (num(party, "partyPlayType") == 2) KaraokeApi.sync(party); // a karaoke party's sing (ktvSync), idle, with its audience song switch
        startPlays(call, party);
        online(call, str(party, "roomId")).add(me.id);
        publishOnlineUsers(call, str(party, "roomId"));
        return party;
    }

    /**
     * The play the room is opened with: a mythical beast room (1) starts its round, a PaiPai room (4) has its PaiPai
     * state (paipaiSummaryInfo), waiting for guests (roomStatus 1) until one is on the stage; other rooms have neither.
     */
    private static void startPlays(Call call, JsonObject party) throws ApiError {
        long type = num(party, "partyPlayType");
        if (type == 1 && !party.has("xianShouRoundInfo")) startRound(call, party);
        if (type != 1) party.remove("xianShouRoundInfo");
        if (type == 4 && !party.has("paipaiSummaryInfo")) {
            JsonObject summary = new JsonObject();
            summary.addProperty("roomStatus", 1);
            summary.add("vipSeats", new JsonArray());
            party.add("paipaiSummaryInfo", summary);
            paipaiSync(call, party);
        }
        if (type != 4) party.remove("paipaiSummaryInfo");
    }

    /**
     * The party numbered partyNo, else the caller's own party; a user without one gets an empty info. Either way with
     * the room kinds that can be made: karaoke while there are songs, the mythical beast while there are beasts,
     * PaiPai while there are relations to apply for.
     */
    private static Object ownerParty(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long partyNo = num(call.param("voiceReqDto"), "partyNo");
        JsonObject o = new JsonObject();
        for (JsonObject p : parties(call).values()) {
            if (partyNo > 0 ? num(p, "partyId") == partyNo : num(p, "partyOwner") == me.id) o = p.deepCopy();
        }
        o.addProperty("canCreateKTV", !KaraokeApi.catalog(call).isEmpty());
        o.addProperty("canCreateXS", call.store.table("voice.mythical.beasts", JsonArray::new).size() > 0);
        JsonObject paipai = call.store.table("voice.paipai.options", VoiceApi::emptyOptions);
        o.addProperty("canCreatePaipai", paipai.getAsJsonArray("relations").size() > 0);
        return o;
    }

    /** The caller's rooms (MyRoomListResponse.partyNoList) and the kinds of room it may make, as ownerParty tells them. */
    private static Object myRooms(Call call) throws ApiError {
        JsonObject kinds = (JsonObject) ownerParty(call);
        JsonArray rooms = new JsonArray();
        if (kinds.has("partyId")) {
            JsonObject r = new JsonObject();
            r.addProperty("partyNo", num(kinds, "partyId"));
            for (String k : new String[]{"partyTitle", "partyAvatar", "roomId", "partyStatus"}) r.add(k, kinds.get(k));
            rooms.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("partyNoList", rooms);
        o.add("canCreateKaraoke", kinds.get("canCreateKTV"));
        o.add("canCreateXS", kinds.get("canCreateXS"));
        return o;
    }

    /**
     * A gift sent in a party to the seat users chosen (toUserIdList, also taken in its string form "[1, 2]"): the
     * sender pays price x number for each receiver, as in a live room (resultCode 9 when short; from the 背包, /voice#112,
     * the gifts leave it instead); each gift is kept
     * in "voice.gifts" (partyId, fromUserId, toUserId, giftId, giftNumber, diamond), and the seats' values follow.
     * Answers SendGiftResponse.
     */
    private static Object sendGift(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject gift = LiveApi.gift(call, (int) num(p, "giftId"));
        int number = p.has("giftNumber") ? p.get("giftNumber").getAsInt() : 1;
        if (number < 1) throw new ApiError(400, "礼物数量错误");
        JsonElement to = p.get("toUserIdList");
        JsonArray receivers = to == null || to.isJsonNull() ? new JsonArray()
                : to.isJsonArray() ? to.getAsJsonArray() : com.google.gson.JsonParser.parseString(to.getAsString()).getAsJsonArray();
        if (receivers.size() == 0) throw new ApiError(1, "请选择收礼人");
        for (JsonElement r : receivers) HomeApi.target(call, r.getAsLong());
        long each = gift.get("diamond").getAsLong() * number;
        long left = call.endpoint.equals("/voice#112") ? LiveApi.takeFromBackpack(call, me, (int) num(p, "giftId"), number * receivers.size())
                : LiveApi.pay(call, me, each * receivers.size());
        JsonArray given = call.store.table("voice.gifts", JsonArray::new);
        for (JsonElement r : receivers) {
            JsonObject g = new JsonObject();
            g.addProperty("partyId", num(p, "partyId"));
            g.addProperty("fromUserId", me.id);
            g.addProperty("toUserId", r.getAsLong());
            g.addProperty("giftId", num(p, "giftId"));
            g.addProperty("giftNumber", number);
            g.addProperty("diamond", each);
            given.add(g);
            LiveApi.received(call, me, HomeApi.target(call, r.getAsLong()), gift, number, each);
        }
        publishSeatValues(call, num(p, "partyId"));
        for (JsonObject party : parties(call).values()) {
            if (num(party, "partyId") != num(p, "partyId")) continue;
            hitBeast(call, party, me, gift, each * receivers.size());
            for (JsonElement r : receivers) bid(call, party, me, r.getAsLong(), each);
        }
        JsonObject o = new JsonObject();
        o.addProperty("diamond", left);
        o.addProperty("staticImgUrl", str(gift, "staticImgUrl"));
        o.addProperty("effectImgUrl", str(gift, "effectImgUrl"));
        o.addProperty("enableCombo", true);
        return o;
    }

    /**
     * Sets the seated users' party values (the diamonds of the gifts each received in the room) on the room's IM
     * group, where the members' room engines read them: micUserScoreList.
     */
    private static void publishSeatValues(Call call, long partyId) {
        for (JsonObject party : parties(call).values()) {
            if (num(party, "partyId") != partyId) continue;
            String roomId = str(party, "roomId");
            Map<Long, Long> received = new HashMap<>();
            for (JsonElement e : call.store.table("voice.gifts", JsonArray::new)) {
                JsonObject g = e.getAsJsonObject();
                if (num(g, "partyId") == partyId) received.merge(num(g, "toUserId"), num(g, "diamond"), Long::sum);
            }
            JsonArray scores = new JsonArray();
            for (long userId : seats(call).get(roomId)) {
                Store.User u = call.store.users.get(userId);
                if (u == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userId", String.valueOf(userId));
                o.addProperty("score", received.getOrDefault(userId, 0L));
                o.addProperty("gender", u.gender());
                scores.add(o);
            }
            JsonObject value = new JsonObject();
            value.add("onMicScoreMap", scores);
            com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(roomId, Map.of("micUserScoreList", value.toString()));
        }
    }

    /** The live tab's pages as the store holds them ("voice.navigations": code live, voiceParty or videoMakeFriends, name). */
    private static Object navigations(Call call) {
        JsonObject o = new JsonObject();
        o.add("navigations", call.store.table("voice.navigations", JsonArray::new));
        return o;
    }

    private static Object partyList(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Map<Long, Integer> families = FamilyApi.state(call).userFamily;
        JsonArray list = new JsonArray();
        if (num(call.param("voiceReqDto"), "page") <= 1) {
            for (JsonObject p : parties(call).values()) {
                // 仅家族可见 (1): listed to its owner and the owner's family members only
                Integer family = families.get(num(p, "partyOwner"));
                boolean mine = num(p, "partyOwner") == me.id || family != null && family.equals(families.get(me.id));
                if (num(p, "partyVisible") == 1 && !mine) continue;
                list.add(partyRow(p));
            }
        }
        JsonObject o = new JsonObject();
        o.add("voicePartyInfos", list);
        return o;
    }

    static JsonObject partyRow(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(p, "partyId"));
        o.addProperty("roomId", str(p, "roomId"));
        o.addProperty("partyOwner", num(p, "partyOwner"));
        o.addProperty("partyTitle", str(p, "partyTitle"));
        o.addProperty("partyAvatar", str(p, "partyAvatar"));
        return o;
    }

    /** {voiceReqDto: {searchStr}}: the parties whose ID is the words or whose title holds them, as partyList gives them. */
    private static Object searchParties(Call call) throws ApiError {
        call.requireUser();
        String key = str(call.param("voiceReqDto"), "searchStr").trim();
        JsonArray list = new JsonArray();
        for (JsonObject p : parties(call).values()) {
            if (!key.isEmpty() && (key.equals(str(p, "partyNo")) || str(p, "partyTitle").contains(key))) list.add(partyRow(p));
        }
        JsonObject o = new JsonObject();
        o.add("voicePartyInfos", list);
        return o;
    }

    /** {voiceReqDto: {partyNo, targetUserId}}: that user as a user of the room (ApplyEntity; role 2: its owner). */
    private static Object roomUser(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        Store.User u = call.store.users.get(num(p, "targetUserId"));
        JsonArray list = new JsonArray();
        if (u != null) {
            JsonObject o = userRow(u);
            JsonObject party = parties(call).values().stream().filter(x -> num(x, "partyNo") == num(p, "partyNo")).findFirst().orElse(null);
            o.addProperty("role", party == null ? 0 : num(party, "partyOwner") == u.id ? 2
                    : roles(call, num(party, "partyId"), 1).contains(u.id) ? 1 : 0); // 1: a manager (changeUserRole)
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("partyUserInfos", list);
        return o;
    }

    /** {voiceReqDto: {partyId, partyVisible}}: the room info dialog's 公开可见 / 仅家族可见. */
    private static Object updateVisibility(Call call) throws ApiError {
        JsonObject p = call.param("voiceReqDto");
        for (JsonObject party : parties(call).values()) {
            if (num(party, "partyId") == num(p, "partyId")) party.addProperty("partyVisible", num(p, "partyVisible"));
        }
        return null;
    }

    /**
     * {voiceReqDto: {auditType title / tip / avatar, content, roomId}}: the room's title, bulletin or avatar changes at
     * once; the room's members hear of it through the group's voicePartyInfo attribute.
     */
    private static Object updateRoomInfo(Call call) throws ApiError {
        JsonObject p = call.param("voiceReqDto");
        JsonObject party = party(call, str(p, "roomId"));
        String field = Map.of("title", "partyTitle", "tip", "partyTip", "avatar", "partyAvatar").get(str(p, "auditType"));
        if (field == null) throw new ApiError(1, "不支持的修改");
        party.addProperty(field, str(p, "content"));
        com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(str(party, "roomId"), Map.of("voicePartyInfo", party.toString()));
        return null;
    }

    /** {voiceReqDto: {partyOwner, partyId, interestType 1 follow / 2 unfollow}}: the room's 关注 of its owner. */
    private static Object likeOwner(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        Store.User owner = HomeApi.target(call, num(p, "partyOwner"));
        java.util.Set<Long> follows = HomeApi.relation(call, "follows", me.id);
        if (num(p, "interestType") == 2) follows.remove(owner.id); else follows.add(owner.id);
        return null;
    }

    /** The values a party's managers set on their room ("voice.meta"), by partyId and key. */
    private static Map<String, String> meta(Call call) {
        return call.store.table("voice.meta", LinkedHashMap::new);
    }

    /** {voiceReqDto: {partyId, key}}: a value set on the room (MetaData.data), none when it was never set. */
    private static Object roomMeta(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject o = new JsonObject();
        o.addProperty("data", meta(call).get(num(p, "partyId") + "/" + str(p, "key")));
        return o;
    }

    /** {voiceReqDto: {partyId, key, value}}: a manager sets a value on the room (an invitation's inviter, for one). */
    private static Object setRoomMeta(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        meta(call).put(num(p, "partyId") + "/" + str(p, "key"), str(p, "value"));
        return null;
    }

    /** {voiceReqDto: {requestId, roomId, toUserId}}: a manager invites a user onto a seat; the user's engine hears it from -10. */
    private static Object inviteOnSeat(Call call) throws ApiError {
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        party(call, roomId);
        JsonObject invite = new JsonObject();
        invite.addProperty("roomId", roomId);
        invite.addProperty("seq", str(p, "requestId"));
        invite.addProperty("userId", str(p, "toUserId"));
        invites(call).put(roomId + "/" + str(p, "requestId"), Long.parseLong(str(p, "toUserId")));
        JsonObject event = new JsonObject();
        event.addProperty("type", "kVoiceInviteUserOnMic");
        event.addProperty("content", invite.toString());
        com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage("-10", str(p, "toUserId"), event.toString());
        return null;
    }

    /** The open seat invitations ("voice.seatInvites": roomId/requestId -> the invited user id) until answered. */
    static Map<String, Long> invites(Call call) {
        return call.store.table("voice.seatInvites", LinkedHashMap::new);
    }

    /**
     * {voiceReqDto: {requestId, roomId, agree}} (/voice#164, #165 for a marked id): the invited user answers an invitation;
     * on agree they take the first empty seat after the owner's and the room hears the seat change.
     */
    private static Object answerRequest(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        JsonObject party = party(call, roomId);
        JsonObject application = applications(call, roomId).get(str(p, "requestId"));
        if (application != null) return answerApplication(call, party, application, p.has("agree") && p.get("agree").getAsBoolean());
        Long invited = invites(call).get(roomId + "/" + str(p, "requestId"));
        if (invited == null || invited != me.id) throw new ApiError(-1, "邀请已失效");
        invites(call).remove(roomId + "/" + str(p, "requestId"));
        if (!p.has("agree") || !p.get("agree").getAsBoolean()) return null;
        long[] room = seats(call).get(roomId);
        if (isSeated(room, me.id)) throw new ApiError(1, "您已在麦上");
        int i = firstEmptySeat(room);
        if (i < 0) throw new ApiError(1, "麦位已满");
        room[i] = me.id;
        pushSeated(call, roomId, me.id, i);
        return null;
    }

    static boolean isSeated(long[] room, long userId) {
        for (long u : room) {
            if (u == userId) return true;
        }
        return false;
    }

    /** The first empty seat after the owner's, -1 when all are taken. */
    private static int firstEmptySeat(long[] room) {
        for (int i = 1; i < room.length; i++) {
            if (room[i] == 0) return i;
        }
        return -1;
    }

    /** Tells the room that the user now sits on seat index. */
    private static void pushSeated(Call call, String roomId, long userId, int index) {
        JsonArray seated = new JsonArray();
        seated.add(seat(call, userId, index));
        pushSeatChange(call, roomId, seated, new JsonArray());
    }

    /** {liveReq: {toUserId, partyId or liveId}}: a room user's card: who they are, their gift wall's and medals' counts, whether they own the party, whether the caller follows them, in a live their states there (LiveApi.cardStates). */
    private static Object userCard(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("liveReq");
        // a family chat's avatar (ChatPresenter.loadLiveUserCard / loadUserCard) sends the member's id under the key ""
        Store.User u = HomeApi.target(call, num(p, p.has("toUserId") ? "toUserId" : ""));
        JsonObject room = new JsonObject();
        room.addProperty("userId", String.valueOf(u.id));
        room.addProperty("nickName", u.str("nickName"));
        room.addProperty("headImgUrl", u.str("headImgUrl"));
        room.addProperty("age", Math.max(u.age(), 0));
        room.addProperty("userGender", u.gender());
        room.addProperty("location", u.str("city"));
        room.addProperty("type", 2);
        room.addProperty("like", HomeApi.relation(call, "follows", me.id).contains(u.id));
        JsonObject o = new JsonObject();
        o.add("liveRoom", room);
        LiveApi.Live live = p.has("liveId") ? LiveApi.lives(call).get(str(p, "liveId")) : null;
        if (live != null) LiveApi.cardStates(call, live.anchorId, me, u, room, o);
        MineApi.wallCounts(call, u.id, "star", o);
        o.addProperty("badgeCount", MineApi.owned(call, u.id).size());
        o.add("irRecordList", AffinityApi.records(call, u.id));
        o.addProperty("partyRole", parties(call).values().stream()
                .anyMatch(party -> num(party, "partyId") == num(p, "partyId") && num(party, "partyOwner") == u.id) ? "owner" : "");
        return o;
    }

    private static JsonObject seat(Call call, long userId, int index) {
        JsonObject o = new JsonObject();
        Store.User u = call.store.users.get(userId);
        o.addProperty("userId", userId == 0 ? "" : String.valueOf(userId));
        o.addProperty("seatIndex", index);
        o.addProperty("userName", u == null ? "" : u.str("nickName"));
        o.addProperty("avatarUrl", u == null ? "" : u.str("headImgUrl"));
        return o;
    }

    private static JsonArray seatArray(Call call, long[] room) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < room.length; i++) list.add(seat(call, room[i], i));
        return list;
    }

    private static Object seatList(Call call, String roomId) throws ApiError {
        party(call, roomId);
        JsonObject o = new JsonObject();
        o.add("seatList", seatArray(call, seats(call).get(roomId)));
        return o;
    }

    /** Tells the room's members (its IM group) an event of the type with its content. */
    private static void roomEvent(String roomId, String type, String content) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.addProperty("content", content);
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupCustomData(roomId, event.toString());
    }

    /** Tells the room's members (its IM group) that seats were taken and left: kVoiceMicSeatChange. */
    private static void pushSeatChange(Call call, String roomId, JsonArray seated, JsonArray left) {
        JsonObject change = new JsonObject();
        change.add("seatList", seatArray(call, seats(call).get(roomId)));
        change.add("seatedList", seated);
        change.add("leftList", left);
        roomEvent(roomId, "kVoiceMicSeatChange", change.toString());
    }

    /** The rooms' seats are free to take: seat 0 only by the owner, any other empty seat by one not seated. */
    private static Object takeSeat(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        JsonObject party = party(call, roomId);
        long[] room = seats(call).get(roomId);
        int index = (int) num(p, "seatIndex");
        if (index < 0 || index >= room.length) throw new ApiError(1, "麦位不存在");
        if (index == 0 && num(party, "partyOwner") != me.id) throw new ApiError(1, "该麦序仅有房主或主持人才能上");
        if (isSeated(room, me.id)) throw new ApiError(1, "您已在麦上");
        if (room[index] != 0) throw new ApiError(1, "麦位已被占用");
        if ("ApplyToTake".equals(str(party, "micMode")) && num(party, "partyOwner") != me.id) return applyForSeat(call, party, p, me);
        room[index] = me.id;
        // the request is granted at once: the taker's engine hears it from the system account -10
        tellApplicant(roomId, str(p, "requestId"), "agree", me.id, me.id);
        pushSeated(call, roomId, me.id, index);
        JsonObject o = new JsonObject();
        o.addProperty("micMode", "FreeToTake");
        return o;
    }

    /** {voiceReqDto: {roomId, micMode}}: the owner makes seats free to take ("FreeToTake", as a room starts) or given on application ("ApplyToTake"); the room hears kVoiceSeatModeChange. */
    private static Object updateSeatMode(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject party = party(call, str(p, "roomId"));
        if (num(party, "partyOwner") != me.id) throw new ApiError(1, "仅房主可修改上麦模式");
        party.addProperty("micMode", str(p, "micMode"));
        JsonObject mode = new JsonObject();
        mode.addProperty("micMode", str(p, "micMode"));
        roomEvent(str(p, "roomId"), "kVoiceSeatModeChange", mode.toString());
        return null;
    }

    /** The open seat applications of a room ("voice.seatApplications": roomId -> requestId -> {userId, seatIndex}), until answered or cancelled. */
    private static Map<String, JsonObject> applications(Call call, String roomId) {
        return call.store.<Map<String, Map<String, JsonObject>>>table("voice.seatApplications", LinkedHashMap::new)
                .computeIfAbsent(roomId, k -> new LinkedHashMap<>());
    }

    /** A seat asked for in an ApplyToTake room: kept, the owner hears it (kVoiceAgreeMicApply "applying"), the taker waits (micMode ApplyToTake). */
    private static Object applyForSeat(Call call, JsonObject party, JsonObject p, Store.User me) {
        JsonObject application = new JsonObject();
        application.addProperty("requestId", str(p, "requestId"));
        application.addProperty("userId", me.id);
        application.addProperty("seatIndex", num(p, "seatIndex"));
        applications(call, str(party, "roomId")).put(str(p, "requestId"), application);
        tellApplicant(str(party, "roomId"), str(p, "requestId"), "applying", me.id, num(party, "partyOwner"));
        JsonObject o = new JsonObject();
        o.addProperty("micMode", "ApplyToTake");
        return o;
    }

    /** A seat request's state (applying, agree, reject) sent to "to" by the system account -10: kVoiceAgreeMicApply. */
    private static void tellApplicant(String roomId, String requestId, String status, long applicant, long to) {
        JsonObject content = new JsonObject();
        content.addProperty("roomId", roomId);
        content.addProperty("seq", requestId);
        content.addProperty("status", status);
        content.addProperty("userId", String.valueOf(applicant));
        JsonObject event = new JsonObject();
        event.addProperty("type", "kVoiceAgreeMicApply");
        event.addProperty("content", content.toString());
        com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage("-10", String.valueOf(to), event.toString());
    }

    /** The owner answers an application: agreed, the applicant takes the seat asked for (else the first empty one); either way the applicant hears it. */
    private static Object answerApplication(Call call, JsonObject party, JsonObject application, boolean agree) throws ApiError {
        if (num(party, "partyOwner") != call.requireUser().id) throw new ApiError(1, "仅房主可处理上麦申请");
        String roomId = str(party, "roomId");
        long applicant = num(application, "userId");
        long[] room = seats(call).get(roomId);
        int index = (int) num(application, "seatIndex");
        if (agree) {
            if (isSeated(room, applicant)) throw new ApiError(1, "对方已在麦上");
            if (index <= 0 || index >= room.length || room[index] != 0) index = firstEmptySeat(room);
            if (index < 0) throw new ApiError(1, "麦位已满");
            room[index] = applicant;
        }
        applications(call, roomId).remove(str(application, "requestId"));
        tellApplicant(roomId, str(application, "requestId"), agree ? "agree" : "reject", applicant, applicant);
        if (agree) pushSeated(call, roomId, applicant, index);
        return null;
    }

    /** {voiceReqDto: {requestId, roomId}}: the applicant withdraws an application. */
    private static Object cancelApplication(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject application = applications(call, str(p, "roomId")).get(str(p, "requestId"));
        if (application != null && num(application, "userId") == me.id) applications(call, str(p, "roomId")).remove(str(p, "requestId"));
        return null;
    }

    /** {voiceReqDto: {roomId}}: the room's open applications (Applies.applyOnMicList of SimpleUser). */
    private static Object applicationList(Call call) throws ApiError {
        String roomId = str(call.param("voiceReqDto"), "roomId");
        party(call, roomId);
        JsonArray list = new JsonArray();
        for (JsonObject a : applications(call, roomId).values()) {
            Store.User u = call.store.users.get(num(a, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("userId", String.valueOf(num(a, "userId")));
            o.addProperty("name", u == null ? "" : u.str("nickName"));
            o.addProperty("avatar", u == null ? "" : u.str("headImgUrl"));
            o.addProperty("requestId", str(a, "requestId"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("applyOnMicList", list);
        return o;
    }

    /**
     * {voiceReqDto: {partyId}}: a user asks for a seat in a room where seats are given by its managers; the ask is kept
     * for the room ("voice.seatApplies": partyId -> user ids) until the user is seated.
     */
    private static Object applySeat(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long partyId = num(call.param("voiceReqDto"), "partyId");
        JsonObject party = null;
        for (JsonObject p : parties(call).values()) {
            if (num(p, "partyId") == partyId) party = p;
        }
        if (party == null) throw new ApiError(1, "房间不存在");
        if (isSeated(seats(call).get(str(party, "roomId")), me.id)) throw new ApiError(1, "您已在麦上");
        Map<Long, java.util.Set<Long>> applies = call.store.table("voice.seatApplies", LinkedHashMap::new);
        applies.computeIfAbsent(partyId, k -> new java.util.LinkedHashSet<>()).add(me.id);
        return null;
    }

    /** Leaving the seat (and leaving the room, which leaves the seat too). */
    private static Object leaveSeat(Call call) throws ApiError {
        Store.User me = call.requireUser();
        String roomId = str(call.param("voiceReqDto"), "roomId");
        party(call, roomId);
        long[] room = seats(call).get(roomId);
        JsonArray left = new JsonArray();
        for (int i = 0; i < room.length; i++) {
            if (room[i] == me.id) {
                left.add(seat(call, me.id, i));
                room[i] = 0;
            }
        }
        if (left.size() > 0) pushSeatChange(call, roomId, new JsonArray(), left);
        return null;
    }

    /** {voiceReqDto: {roomId, seatIndex, targetUserId}}: the room's owner takes a user off a seat; the room hears it. */
    private static Object kickOffSeat(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        if (num(party(call, roomId), "partyOwner") != me.id) throw new ApiError(1, "无权操作");
        long[] room = seats(call).get(roomId);
        int index = (int) num(p, "seatIndex");
        long target = num(p, "targetUserId");
        if (target == 0 || index < 0 || index >= room.length || room[index] != target) throw new ApiError(1, "对方不在麦上");
        room[index] = 0;
        JsonArray left = new JsonArray();
        left.add(seat(call, target, index));
        pushSeatChange(call, roomId, new JsonArray(), left);
        return null;
    }

    /**
     * {voiceReqDto: {opType, partyId}}: the app's report of its user's seat operation (on_myself: took a seat,
     * off_myself: left it, off_manage: taken off it by a manager), kept by party ("voice.seatOps") and told in the output.
     */
    private static Object seatOperation(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        call.store.<Map<Long, List<String>>>table("voice.seatOps", LinkedHashMap::new)
                .computeIfAbsent(num(p, "partyId"), k -> new ArrayList<>()).add(str(p, "opType"));
        System.out.println("[backend stand-in] seat operation " + str(p, "opType") + " of user " + me.id + " in party " + num(p, "partyId"));
        return null;
    }

    static Map<Long, JsonObject> applies(Call call) {
        return call.store.table("voice.paipai.applies", LinkedHashMap::new);
    }

    static Map<Long, JsonObject> rounds(Call call) {
        return call.store.table("voice.paipai.rounds", LinkedHashMap::new);
    }

    private static JsonObject emptyOptions() {
        JsonObject o = new JsonObject();
        o.add("relations", new JsonArray());
        o.add("durations", new JsonArray());
        o.add("basePrices", new JsonArray());
        return o;
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static JsonObject apply(Call call, long id) throws ApiError {
        JsonObject a = applies(call).get(id);
        if (a == null) throw new ApiError(1, "申请不存在");
        return a;
    }

    /** {voiceReqDto: {roomId, relationName}}: a relation named by the applicant (an option of relationSource 2). */
    private static Object checkCustomRelation(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        party(call, str(p, "roomId"));
        if (str(p, "relationName").trim().isEmpty()) throw new ApiError(1, "请输入关系名称");
        return null;
    }

    /**
     * A guest of a PaiPai room applies (one open application a room): kept waiting for the owner (status 0), who
     * hears it (kVoiceAgreePaipaiApply).
     */
    private static Object submitApply(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        if (str(p, "roomId").isEmpty() || str(p, "relationName").trim().isEmpty()) throw new ApiError(1, "申请信息不完整");
        JsonObject party = party(call, str(p, "roomId"));
        if (!party.has("paipaiSummaryInfo")) throw new ApiError(1, "当前房间未开启拍拍");
        if (num(party, "partyOwner") == me.id) throw new ApiError(1, "房主不能申请");
        for (JsonObject a : applies(call).values()) {
            if (str(a, "roomId").equals(str(p, "roomId")) && num(a, "applicantId") == me.id && num(a, "status") <= 1) {
                throw new ApiError(1, "您已申请，请等待房主处理");
            }
        }
        long id = applies(call).size() + 1;
        while (applies(call).containsKey(id)) id++;
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("roomId", str(p, "roomId"));
        a.addProperty("applicantId", me.id);
        a.addProperty("applicantName", me.str("nickName"));
        a.addProperty("applicantAvatar", me.str("headImgUrl"));
        a.addProperty("relationName", str(p, "relationName"));
        a.addProperty("relationSource", num(p, "relationSource"));
        a.addProperty("relationDurationSeconds", num(p, "relationDurationSeconds"));
        a.addProperty("basePrice", num(p, "basePrice"));
        a.addProperty("status", 0);
        applies(call).put(id, a);
        JsonObject event = new JsonObject();
        event.addProperty("type", "kVoiceAgreePaipaiApply");
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupCustomData(str(p, "roomId"), event.toString());
        paipaiSync(call, party);
        return null;
    }

    /** Type 1 lists the room's accepted guests waiting for the stage (status 1), type 2 its applications (status 0). */
    private static Object guestList(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        long status = num(p, "type") == 2 ? 0 : 1;
        JsonArray records = new JsonArray();
        for (JsonObject a : applies(call).values()) {
            if (str(a, "roomId").equals(str(p, "roomId")) && num(a, "status") == status) records.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    /** The owner's verdict on an application: type 1 accepts the guest (status 1, in the queue for the stage), 2 refuses (status 2). */
    private static Object reviewApply(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject a = apply(call, num(p, "paipaiApplyId"));
        JsonObject party = party(call, str(a, "roomId"));
        if (num(party, "partyOwner") != me.id) throw new ApiError(1, "仅房主可处理申请");
        if (num(a, "status") != 0) throw new ApiError(1, "申请已处理");
        a.addProperty("status", num(p, "type") == 1 ? 1 : 2);
        inviteNext(call, party);
        paipaiSync(call, party);
        return null;
    }

    private static Object deleteGuest(Call call) throws ApiError {
        call.requireUser();
        long id = num(call.param("voiceReqDto"), "paipaiApplyId");
        JsonObject party = parties(call).get(str(apply(call, id), "roomId"));
        applies(call).remove(id);
        if (party != null) paipaiSync(call, party);
        return null;
    }

    /**
     * With no guest invited or on the stage, the first accepted guest of the room is invited onto it: a round
     * ("voice.paipai.rounds": roomId, applyId, guestId, basePrice, status 1 invited, 2 bidding, 3 ended, 4 declined;
     * bids by user id) whose id the guest hears from the system account -10 (kVoicePaipaiInvite).
     */
    private static void inviteNext(Call call, JsonObject party) {
        String roomId = str(party, "roomId");
        for (JsonObject r : rounds(call).values()) {
            if (str(r, "roomId").equals(roomId) && num(r, "status") <= 2) return;
        }
        for (JsonObject a : applies(call).values()) {
            if (!str(a, "roomId").equals(roomId) || num(a, "status") != 1) continue;
            long id = rounds(call).size() + 1;
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("roomId", roomId);
            r.addProperty("applyId", num(a, "id"));
            r.addProperty("guestId", num(a, "applicantId"));
            r.addProperty("basePrice", num(a, "basePrice"));
            r.addProperty("status", 1);
            r.add("bids", new JsonObject());
            rounds(call).put(id, r);
            a.addProperty("status", 3);
            JsonObject invite = new JsonObject();
            invite.addProperty("id", String.valueOf(id));
            invite.addProperty("partyId", num(party, "partyId"));
            invite.addProperty("success", true);
            invite.addProperty("effectUrl", "");
            JsonObject event = new JsonObject();
            event.addProperty("type", "kVoicePaipaiInvite");
            event.addProperty("content", invite.toString());
            com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage("-10", String.valueOf(num(a, "applicantId")), event.toString());
            return;
        }
    }

    /**
     * {voiceReqDto: {roomId, confirm, paipaiRoundId}}: the invited guest goes on the stage and the bidding starts (the
     * room's PaiPai state: roomStatus 2, the round and the guest), or declines and the next guest is invited.
     */
    private static Object confirmRound(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject r = rounds(call).get(num(p, "paipaiRoundId"));
        if (r == null || num(r, "status") != 1 || num(r, "guestId") != me.id) throw new ApiError(1, "邀请已失效");
        JsonObject party = party(call, str(r, "roomId"));
        if (p.has("confirm") && p.get("confirm").getAsBoolean()) {
            r.addProperty("status", 2);
            JsonObject a = applies(call).get(num(r, "applyId"));
            JsonObject guest = new JsonObject();
            guest.addProperty("userId", me.id);
            guest.addProperty("nickName", me.str("nickName"));
            guest.addProperty("headImgUrl", me.str("headImgUrl"));
            guest.add("decorateResources", new JsonArray());
            guest.addProperty("relationName", str(a, "relationName"));
            guest.addProperty("relationDurationSeconds", num(a, "relationDurationSeconds"));
            guest.addProperty("basePrice", num(a, "basePrice"));
            JsonObject round = new JsonObject();
            round.addProperty("id", num(r, "id"));
            round.addProperty("basePrice", num(r, "basePrice"));
            round.addProperty("status", 2);
            JsonObject summary = party.getAsJsonObject("paipaiSummaryInfo");
            summary.addProperty("roomStatus", 2);
            summary.add("currentRound", round);
            summary.add("currentGuest", guest);
            summary.add("vipSeats", new JsonArray());
            summary.remove("result");
        } else {
            r.addProperty("status", 4);
            inviteNext(call, party);
        }
        paipaiSync(call, party);
        return null;
    }

    /** A gift to the guest on the stage while the bidding runs is a bid: the room hears its three highest bidders (kVoicePaipaiVipSeats). */
    private static void bid(Call call, JsonObject party, Store.User from, long to, long diamonds) {
        JsonObject summary = party.getAsJsonObject("paipaiSummaryInfo");
        if (summary == null || num(summary, "roomStatus") != 2) return;
        JsonObject r = rounds(call).get(num(summary.getAsJsonObject("currentRound"), "id"));
        if (r == null || num(r, "status") != 2 || num(r, "guestId") != to) return;
        JsonObject bids = r.getAsJsonObject("bids");
        bids.addProperty(String.valueOf(from.id), num(bids, String.valueOf(from.id)) + diamonds);
        JsonArray seats = bidders(call, r);
        summary.add("vipSeats", seats);
        roomEvent(str(party, "roomId"), "kVoicePaipaiVipSeats", seats.toString());
    }

    /** A round's three highest bidders, highest first (PaiPaiResultWinner: userId, nickName, headImgUrl, bidValue, rank). */
    private static JsonArray bidders(Call call, JsonObject r) {
        List<Map.Entry<String, JsonElement>> bids = new ArrayList<>(r.getAsJsonObject("bids").entrySet());
        bids.sort((x, y) -> Long.compare(y.getValue().getAsLong(), x.getValue().getAsLong()));
        JsonArray seats = new JsonArray();
        for (int i = 0; i < Math.min(3, bids.size()); i++) {
            Store.User u = call.store.users.get(Long.parseLong(bids.get(i).getKey()));
            JsonObject o = new JsonObject();
            o.addProperty("userId", Long.parseLong(bids.get(i).getKey()));
            o.addProperty("nickName", u == null ? "" : u.str("nickName"));
            o.addProperty("headImgUrl", u == null ? "" : u.str("headImgUrl"));
            o.add("decorateResources", new JsonArray());
            o.addProperty("bidValue", bids.get(i).getValue().getAsLong());
            o.addProperty("rank", i + 1);
            seats.add(o);
        }
        return seats;
    }

    /**
     * {voiceReqDto: {roomId, paipaiRoundId}}: the owner ends the bidding. The highest bid, at the base price or more,
     * wins the guest's relation (kept in "voice.paipai.relations" for the rank); below it, or with no bid, the round
     * fails. The room hears the result (kVoicePaipaiResult, roomStatus 3) and the next accepted guest is invited.
     */
    private static Object endRound(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject r = rounds(call).get(num(p, "paipaiRoundId"));
        if (r == null || !str(r, "roomId").equals(str(p, "roomId")) || num(r, "status") != 2) throw new ApiError(1, "本轮不存在");
        JsonObject party = party(call, str(p, "roomId"));
        if (num(party, "partyOwner") != me.id) throw new ApiError(1, "仅房主可结束本轮");
        r.addProperty("status", 3);
        JsonObject summary = party.getAsJsonObject("paipaiSummaryInfo");
        JsonObject guest = summary.getAsJsonObject("currentGuest");
        JsonArray winners = bidders(call, r);
        JsonObject top = winners.size() > 0 ? winners.get(0).getAsJsonObject() : null;
        boolean success = top != null && num(top, "bidValue") >= num(r, "basePrice");
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("effectUrl", "");
        result.add("winners", winners);
        if (success) result.add("winner", top);
        result.addProperty("finalPrice", success ? num(top, "bidValue") : 0);
        result.add("guest", guest);
        result.addProperty("relationName", str(guest, "relationName"));
        result.addProperty("relationDurationSeconds", num(guest, "relationDurationSeconds"));
        result.addProperty("effectTips", "");
        if (success) {
            JsonObject made = new JsonObject();
            made.addProperty("guestName", str(guest, "nickName"));
            made.addProperty("guestAvatar", str(guest, "headImgUrl"));
            made.addProperty("winnerName", str(top, "nickName"));
            made.addProperty("winnerAvatar", str(top, "headImgUrl"));
            made.addProperty("relationName", str(guest, "relationName"));
            made.addProperty("relationDurationSeconds", num(guest, "relationDurationSeconds"));
            made.addProperty("finalPrice", num(top, "bidValue"));
            made.addProperty("endTime", System.currentTimeMillis());
            call.store.table("voice.paipai.relations", JsonArray::new).add(made);
        }
        summary.addProperty("roomStatus", 3);
        summary.getAsJsonObject("currentRound").addProperty("status", 3);
        summary.add("result", result);
        roomEvent(str(party, "roomId"), "kVoicePaipaiResult", result.toString());
        inviteNext(call, party);
        paipaiSync(call, party);
        return null;
    }

    /** The room's PaiPai state counts its guests (accepted, waiting for the stage, applying); the room hears it (kVoicePaipaiSync). */
    private static void paipaiSync(Call call, JsonObject party) {
        JsonObject summary = party.getAsJsonObject("paipaiSummaryInfo");
        if (summary == null) return;
        int approved = 0, queued = 0, applying = 0;
        for (JsonObject a : applies(call).values()) {
            if (!str(a, "roomId").equals(str(party, "roomId"))) continue;
            long status = num(a, "status");
            if (status == 1 || status == 3) approved++;
            if (status == 1) queued++;
            if (status == 0) applying++;
        }
        summary.addProperty("approvedGuests", approved);
        summary.addProperty("guestQueueSize", queued);
        summary.addProperty("hasPendingApply", applying > 0);
        roomEvent(str(party, "roomId"), "kVoicePaipaiSync", summary.toString());
    }

    /** Type 1 ranks the relations made in the last day, type 2 in the last week, by final price. */
    private static Object relationRank(Call call) throws ApiError {
        call.requireUser();
        long since = System.currentTimeMillis() - (num(call.param("voiceReqDto"), "type") == 2 ? 7 * DAY_MS : DAY_MS);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : call.store.table("voice.paipai.relations", JsonArray::new)) {
            if (num(e.getAsJsonObject(), "endTime") >= since) rows.add(e.getAsJsonObject().deepCopy());
        }
        rows.sort((a, b) -> Long.compare(num(b, "finalPrice"), num(a, "finalPrice")));
        JsonArray records = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            records.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    /**
     * The owner switches the room's play (partyPlayType 0 normal, 1 mythical beast). Opening it starts a round of the
     * beast (startRound); closing it ends the round. The room hears the change (kVoiceChangePlayType with the round, or
     * a round that is off). Answers the room's info.
     */
    private static Object switchPlayType(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject party = party(call, str(p, "roomId"));
        if (num(party, "partyOwner") != me.id) throw new ApiError(1, "仅房主可切换房间类型");
        long type = num(p, "partyPlayType");
        if (type == 1) {
            startRound(call, party);
        } else if (type == 0) {
            party.remove("xianShouRoundInfo");
        } else {
            throw new ApiError(1, "房间类型错误");
        }
        party.addProperty("partyPlayType", type);
        JsonObject off = new JsonObject();
        off.addProperty("on", false);
        JsonObject event = new JsonObject();
        event.addProperty("type", "kVoiceChangePlayType");
        event.addProperty("partyPlayType", type);
        event.add("xianShouRound", type == 1 ? party.get("xianShouRoundInfo") : off);
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupCustomData(str(party, "roomId"), event.toString());
        return party;
    }

    /**
     * Starts a round of the first beast the operator set ("voice.mythical.beasts": bg, masterUrl, grayMasterUrl, md5,
     * totalHp, styleId, cooldownSeconds) at full hit points, the party's xianShouRoundInfo (its roundDate today's, its
     * sequence counting the hits).
     */
    private static JsonObject startRound(Call call, JsonObject party) throws ApiError {
        JsonArray beasts = call.store.table("voice.mythical.beasts", JsonArray::new);
        if (beasts.size() == 0) throw new ApiError(1, "暂无可开启的仙兽");
        JsonObject beast = beasts.get(0).getAsJsonObject();
        JsonObject round = beast.deepCopy();
        for (String k : new String[]{"bg", "masterUrl", "grayMasterUrl"}) {
            if (str(round, k).startsWith("/")) round.addProperty(k, call.filesUrl() + str(round, k)); // the operator's pictures here
        }
        JsonObject last = party.has("xianShouRoundInfo") ? party.getAsJsonObject("xianShouRoundInfo") : null;
        round.addProperty("on", true);
        round.addProperty("status", "active");
        round.addProperty("remainHp", num(beast, "totalHp"));
        round.addProperty("roundId", last == null ? 1 : num(last, "roundId") + 1);
        round.addProperty("roundDate", java.time.LocalDate.now().toString());
        round.addProperty("sequence", 0);
        round.addProperty("startTime", System.currentTimeMillis());
        round.addProperty("cooldownEndTime", 0);
        party.add("xianShouRoundInfo", round);
        return round;
    }

    /**
     * A gift sent in a room during its beast round hits the beast: the diamonds paid are the damage, kept as a hit
     * ("voice.mythical.hits"), and the beast's remainHp falls by them. A beast at 0 is beaten and rests (status
     * cooldown) for its cooldownSeconds; the first gift after that meets a new round. The room hears the round
     * (kXianshouRoundInfo).
     */
    private static void hitBeast(Call call, JsonObject party, Store.User from, JsonObject gift, long diamonds) throws ApiError {
        if (num(party, "partyPlayType") != 1 || !party.has("xianShouRoundInfo")) return;
        JsonObject round = party.getAsJsonObject("xianShouRoundInfo");
        long now = System.currentTimeMillis();
        if ("cooldown".equals(str(round, "status"))) {
            if (now < num(round, "cooldownEndTime")) return;
            round = startRound(call, party);
        }
        long damage = Math.min(diamonds, num(round, "remainHp"));
        JsonObject h = new JsonObject();
        h.addProperty("roomId", str(party, "roomId"));
        h.addProperty("userId", from.id);
        h.addProperty("giftName", str(gift, "title"));
        h.addProperty("damage", damage);
        h.addProperty("time", now);
        call.store.table("voice.mythical.hits", JsonArray::new).add(h);
        round.addProperty("remainHp", num(round, "remainHp") - damage);
        round.addProperty("sequence", num(round, "sequence") + 1);
        if (num(round, "remainHp") == 0) {
            round.addProperty("status", "cooldown");
            round.addProperty("cooldownEndTime", now + num(round, "cooldownSeconds") * 1000);
        }
        JsonObject event = new JsonObject();
        event.addProperty("type", "kXianshouRoundInfo");
        event.add("xianShouRound", round);
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupCustomData(str(party, "roomId"), event.toString());
    }

    /** The attacks on the rooms' beasts ("voice.mythical.hits": roomId, userId, giftName, damage, time in ms). */
    private static List<JsonObject> hits(Call call) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : call.store.table("voice.mythical.hits", JsonArray::new)) hits.add(e.getAsJsonObject());
        return hits;
    }

    /**
     * The damage boards: tab PERSONAL_RANK ranks the users by the damage they did in the room, ROOM_RANK the rooms by
     * the damage done in them; "mine" is the caller's row (the caller's room on the room board), rank 0 when unranked.
     */
    private static Object mythicalRank(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        boolean rooms = "ROOM_RANK".equals(str(p, "tab"));
        Map<String, Long> damage = new LinkedHashMap<>();
        for (JsonObject h : hits(call)) {
            if (!rooms && !str(h, "roomId").equals(roomId)) continue;
            damage.merge(rooms ? str(h, "roomId") : str(h, "userId"), num(h, "damage"), Long::sum);
        }
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(damage.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        String mineId = rooms ? roomId : String.valueOf(me.id);
        JsonArray list = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject row = rankRow(call, rooms, sorted.get(i).getKey(), i + 1, sorted.get(i).getValue());
            list.add(row);
            if (row.get("id").getAsString().equals(mineId)) mine = row;
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("mine", mine != null ? mine : rankRow(call, rooms, mineId, 0, 0));
        return o;
    }

    private static JsonObject rankRow(Call call, boolean room, String id, int rank, long damage) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("rank", rank);
        row.addProperty("damage", damage);
        if (room) {
            JsonObject party = parties(call).get(id);
            row.addProperty("name", party == null ? "" : str(party, "partyTitle"));
            row.addProperty("avatar", party == null ? "" : str(party, "partyAvatar"));
        } else {
            Store.User u = call.store.users.get(Long.parseLong(id));
            row.addProperty("name", u == null ? "" : u.str("nickName"));
            row.addProperty("avatar", u == null ? "" : u.str("headImgUrl"));
        }
        return row;
    }

    /** The attacks on the room's beast, newest first. */
    private static Object mythicalRecords(Call call) throws ApiError {
        call.requireUser();
        String roomId = str(call.param("voiceReqDto"), "roomId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : hits(call)) {
            if (!str(h, "roomId").equals(roomId)) continue;
            JsonObject row = h.deepCopy();
            Store.User u = call.store.users.get(num(h, "userId"));
            row.addProperty("name", u == null ? "" : u.str("nickName"));
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(num(b, "time"), num(a, "time")));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }
}
