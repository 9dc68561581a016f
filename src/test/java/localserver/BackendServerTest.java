package localserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private BackendServer server;
    private String base;
    private String userId;
    private String token;

    @Before
    public void start() throws IOException {
        server = new BackendServer();
        base = "http://127.0.0.1:" + server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A request as NetUtils.buildRequestParams/buildMapRequestParams makes it. */
    private JsonObject post(String module, int requestId, String payload) throws IOException {
        JsonObject body = JsonParser.parseString(payload).getAsJsonObject();
        JsonObject device = new JsonObject();
        device.addProperty("versionCode", "1");
        device.addProperty("appId", "YOUR_WECHAT_APP_ID");
        device.addProperty("model", "robolectric");
        body.add("deviceProperties", device);
        if (userId != null) body.addProperty("userId", userId);
        HttpURLConnection c = (HttpURLConnection) new URL(base + module + "/interface/v2/sdkData?requestId=" + requestId
                + "&b=2&action=custom").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject data(JsonObject reply) {
        assertEquals(reply.toString(), 0, reply.get("resultCode").getAsInt());
        return reply.getAsJsonObject("data");
    }

    @Test
    public void phoneLoginSavesProfileAndReadsItBack() throws IOException {
        assertEquals(400, post("", 4, "{userLogin:{phone:'13800138000',verifyCode:'1234'}}").get("resultCode").getAsInt());
        data(post("", 1, "{userBase:{phone:'13800138000'}}"));
        assertEquals(400, post("", 4, "{userLogin:{phone:'13800138000',verifyCode:'1234'}}").get("resultCode").getAsInt());

        JsonObject login = data(post("", 4, "{userLogin:{phone:'13800138000',verifyCode:'8000',channelId:'local'},"
                + "ydAntiCheatToken:'',isDeviceRooted:false}"));
        assertEquals(1, login.get("newUserFlag").getAsInt());
        assertEquals(0, login.get("bindPhone").getAsInt());
        assertTrue(!login.get("sinVal").getAsString().isEmpty());
        userId = login.get("userId").getAsString();
        assertEquals(401, post("", 37, "{userBase:{userId:'" + userId + "'}}").get("resultCode").getAsInt());
        token = login.get("token").getAsString();
        assertEquals(0, data(post("", 37, "{userBase:{userId:'" + userId + "',regType:1}}"))
                .getAsJsonObject("baseInfo").get("gender").getAsInt());

        assertEquals(19, post("", 5, "{userBase:{gender:1,nickName:'Ann',birthday:'1995-06-01',inviteType:0,inviteCode:'7'}}")
                .get("resultCode").getAsInt());
        data(post("", 5, "{userBase:{userId:'" + userId + "',gender:2,nickName:'Ann',birthday:'1995-06-01',inviteType:0}}"));
        JsonObject sts = data(post("", 168, "{}"));
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        HttpURLConnection put = (HttpURLConnection) new URL(base + "/cos/zenteTec/userHeadImg/a_" + userId).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("x-cos-security-token", sts.get("sessionToken").getAsString());
        try (OutputStream out = put.getOutputStream()) {
            out.write(png);
        }
        assertEquals(200, put.getResponseCode());
        try (InputStream in = new URL(base + "/cos/zenteTec/userHeadImg/a_" + userId).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
        data(post("", 6, "{userBase:{userId:'" + userId + "',headImgUrl:'http://files.cdn.example/zenteTec/userHeadImg/a'}}"));

        JsonObject info = data(post("", 37, "{userBase:{userId:'" + userId + "',regType:1}}")).getAsJsonObject("baseInfo");
        assertEquals("Ann", info.get("nickName").getAsString());
        assertEquals(2, info.get("gender").getAsInt());
        assertEquals("1995-06-01", info.get("birthday").getAsString());
        assertEquals("http://files.cdn.example/zenteTec/userHeadImg/a", info.get("headImgUrl").getAsString());
        assertEquals("1995-06-01", data(post("/chat", 23, "{}")).getAsJsonObject("userBaseInfo")
                .get("birthdayOrigin").getAsString());

        token = null;
        assertEquals(2, data(post("", 4, "{userLogin:{phone:'13800138000',verifyCode:'8000'}}")).get("newUserFlag").getAsInt());
        JsonObject miss = post("/live", 999, "{}");
        assertEquals(BackendServer.UNKNOWN, miss.get("resultCode").getAsInt());
        assertTrue(miss.get("resultInfo").getAsString().contains("/live#999"));
    }
}
