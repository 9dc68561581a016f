/*
 * A local HTTP server records each request's path, query and body, then answers with one fixed
 * JSON reply. The first test sends through NetUtils, pumps the main looper until the callback
 * fires, then checks both the parsed reply and what the server saw. The second test parses a reply
 * string directly, with no network involved.
 */
package com.zy.gamapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.zy.gamapp.App;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.network.model.responseBean.BaseResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.crypto.StringCipher;

/**
 * Sends one request the way the screens do (NetUtils.request, root module) to a local server and
 * reads the parsed reply: the app's base-URL setting points the request at the server, which sees
 * a POST to /interface/v2/sdkData whose JSON body is encrypted (keyed by the account's uniId, empty without one); the plain
 * JSON reply passes the decryption unchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NetUtilsRequestTest {

    private static HttpServer server;
    /**
     * Volatile because the server's handler writes these on its own thread, and the test thread
     * reads them afterwards.
     */
    private static volatile String seenPath;
    private static volatile String seenQuery;
    private static volatile String seenBody;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenPath = exchange.getRequestURI().getPath();
            seenQuery = exchange.getRequestURI().getQuery();
            seenBody = read(exchange.getRequestBody());
            // requiredDiamond 7 is what parseRequiredDiamond must return in the first test.
            byte[] reply = "{\"resultCode\":0,\"resultInfo\":\"ok\",\"data\":{\"requiredDiamond\":7}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte length is sent as the content length, so the client reads the whole
            // body and nothing more.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Must be set before any request is made, so NetUtils builds its URL against this server.
        System.setProperty(App.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Cleared so later test classes do not reach a stopped server.
        System.clearProperty(App.BASE_URL_PROPERTY);
    }

    @Test
    public void requestReachesServerAndReplyIsParsed() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("toUserId", "10086");
        // A one-slot array lets the anonymous callback hand its result back to the test method.
        BaseResponse[] result = new BaseResponse[1];
        NetUtils.request("NetUtilsRequestTest", 19, "userLike", params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                result[0] = response;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        // The callback is delivered on the main looper, which Robolectric only runs when idled.
        // The loop gives up after 10 seconds, and the assertion below then reports the missing
        // reply.
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull("no reply reached the callback", result[0]);
        assertEquals(0, result[0].getResultCode());
        assertEquals("ok", result[0].getResultInfo());
        assertEquals(7, result[0].parseRequiredDiamond());

        assertEquals("/interface/v2/sdkData", seenPath);
        // contains rather than equals, since the query can carry other parameters besides
        // requestId.
        assertTrue(seenQuery.contains("requestId=19"));
        assertFalse("the body is sent encrypted", seenBody.startsWith("{"));
        // Decrypting with the same uniId the request used recovers the JSON body the server
        // received.
        JsonObject body = JsonParser.parseString(StringCipher.decryptIfEncrypted(seenBody, App.getAppInstance().getAccountManager().getUniId())).getAsJsonObject();
        // The parameters arrive nested under the name passed to request, here "userLike".
        assertEquals("10086", body.getAsJsonObject("userLike").get("toUserId").getAsString());
        assertTrue(body.has("deviceProperties"));
    }

    /** A reply whose profile came as escaped text is repaired, and its own texts (a quoted name, an emoji code) stay as sent. */
    @Test
    public void aRepairedReplyKeepsItsTexts() {
        // userInfo holds a JSON object written as an escaped string, while the nickname holds
        // escaped quotes that must survive the repair.
        String reply = "{\"userInfo\":\"{\\\"userId\\\":\\\"5\\\"}\",\"userBaseInfo\":{\"nickName\":\"小\\\"丽\\\"\",\"declaration\":\"[微笑]\"}}";
        UserDetailResponse detail = NetUtils.parseResponse(UserDetailResponse.class, reply);
        assertEquals("5", detail.getUserInfo().getUserId());
        assertEquals("小\"丽\"", detail.getUserBaseInfo().getNickName());
        assertEquals("[微笑]", detail.getUserBaseInfo().getDeclaration());
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at end of stream; with a non-empty buffer it never returns 0, so the
        // loop ends only there.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
