// Stand-in for Tencent VAP AnimConfig: what a VAP mp4 tells about itself, read from its boxes
// (the movie header for the length, the "vapc" box for the frame layout).
package com.tencent.qgame.animplayer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Walks the mp4's boxes, recursing into moov: mvhd gives the length in ms from its duration and
 * timescale, and the vapc box's JSON info gives w, h, fps and f; a missing frame count or length
 * is derived from the other, e.g. 3000 ms at 20 fps gives 60 frames.
 */
public class AnimConfig {
    public int width;
    public int height;
    public int fps = 20;
    public int totalFrames;
    public long durationMs;

    static AnimConfig parse(File file) throws IOException {
        AnimConfig config = new AnimConfig();
        boolean movie = false;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            movie = readBoxes(in, 0, in.length(), config);
        }
        if (!movie) throw new IOException("no movie header in " + file);
        if (config.totalFrames == 0) config.totalFrames = (int) (config.durationMs * config.fps / 1000);
        if (config.durationMs == 0 && config.fps > 0) config.durationMs = config.totalFrames * 1000L / config.fps;
        return config;
    }

    private static boolean readBoxes(RandomAccessFile in, long start, long end, AnimConfig config) throws IOException {
        boolean movie = false;
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xffffffffL;
            byte[] type = new byte[4];
            in.readFully(type);
            String name = new String(type, StandardCharsets.ISO_8859_1);
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header) break;
            long body = pos + header;
            if ("moov".equals(name)) {
                movie |= readBoxes(in, body, pos + size, config);
            } else if ("mvhd".equals(name)) {
                int version = in.readUnsignedByte();
                in.skipBytes(3 + (version == 1 ? 16 : 8));
                long timescale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                if (timescale > 0) config.durationMs = duration * 1000 / timescale;
                movie = true;
            } else if ("vapc".equals(name)) {
                byte[] json = new byte[(int) (size - header)];
                in.readFully(json);
                try {
                    JSONObject info = new JSONObject(new String(json, StandardCharsets.UTF_8)).getJSONObject("info");
                    config.width = info.optInt("w");
                    config.height = info.optInt("h");
                    config.fps = info.optInt("fps", config.fps);
                    config.totalFrames = info.optInt("f");
                } catch (Exception e) {
                    throw new IOException("bad vapc box", e);
                }
            }
            pos += size;
        }
        return movie;
    }
}
