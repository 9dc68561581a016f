// Stand-in for the app backend's voice-room chat endpoints: a text message sent in a party room is kept in the
// room's recent messages (as the IM server's group-message callback records it) and sent to the room's IM group
// in the sender's name; the recent messages are what a user entering the room sees first.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Voice chat endpoints (module "/voice", payload under "voiceReqDto"); recent messages in "voice.messages" by roomId. */
public final class VoiceMessageApi {
    private VoiceMessageApi() {
    }

    static void register(BackendServer s) {
        s.register("/voice", 123, VoiceMessageApi::send);
        s.register("/voice", 153, VoiceMessageApi::recent);
    }

    /** The recent text messages of each room by roomId, oldest first, as IM group-message records (JSON text). */
    static Map<String, List<String>> messages(Call call) {
        return call.store.table("voice.messages", LinkedHashMap::new);
    }

    /** {partyId, content, atUserValue?, atUserId?}: a text message in the party's room (LiveSendMsgResponse). */
    static Object send(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String partyId = p.has("partyId") ? p.get("partyId").getAsString() : "";
        JsonObject party = null;
        for (JsonObject x : VoiceApi.parties(call).values()) {
            if (x.has("partyId") && x.get("partyId").getAsString().equals(partyId)) party = x;
        }
        if (party == null) throw new ApiError(1, "房间不存在");
        String content = p.has("content") ? p.get("content").getAsString() : "";
        if (content.trim().isEmpty()) throw new ApiError(400, "内容不能为空");
        String roomId = party.get("roomId").getAsString();
        int role = party.has("partyOwner") && party.get("partyOwner").getAsLong() == me.id ? 1 : 0;

        JsonObject custom = new JsonObject();
        custom.addProperty("userName", me.str("nickName"));
        custom.addProperty("headImgUrl", me.str("headImgUrl"));
        custom.addProperty("role", role);
        if (p.has("atUserId")) custom.addProperty("atUserId", p.get("atUserId").getAsString());
        if (p.has("atUserValue")) custom.addProperty("atUserValue", p.get("atUserValue").getAsString());
        JsonObject text = new JsonObject();
        text.addProperty("Text", content);
        JsonObject elem = new JsonObject();
        elem.addProperty("MsgType", "TIMTextElem");
        elem.add("MsgContent", text);
        JsonArray body = new JsonArray();
        body.add(elem);
        JsonObject record = new JsonObject();
        record.addProperty("GroupId", roomId);
        record.addProperty("Operator_Account", String.valueOf(me.id));
        record.add("MsgBody", body);
        record.addProperty("CloudCustomData", custom.toString());
        messages(call).computeIfAbsent(roomId, k -> new ArrayList<>()).add(record.toString());
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupTextMessage(String.valueOf(me.id), roomId, content, custom.toString());

        JsonObject o = new JsonObject();
        o.addProperty("role", role);
        return o;
    }

    /** {roomId}: the room's recent text messages (RoomRecentMgs). */
    static Object recent(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String roomId = p.has("roomId") ? p.get("roomId").getAsString() : "";
        JsonArray list = new JsonArray();
        for (String m : messages(call).getOrDefault(roomId, List.of())) list.add(m);
        JsonObject o = new JsonObject();
        o.add("recentTextMsg", list);
        return o;
    }
}
