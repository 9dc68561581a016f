package util;

import java.util.Map;
import java.util.zip.CRC32;

import org.json.JSONObject;

/** JSON helpers of the event payloads. */
public final class JsonUtils2 {
    private JsonUtils2() {
    }

    public static JSONObject toJson(Map<?, ?> map) {
        return new JSONObject(map);
    }

    /** CRC32 of the text's UTF-8 bytes. */
    public static long checksum(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return crc.getValue();
    }
}
