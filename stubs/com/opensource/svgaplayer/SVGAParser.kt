// Stand-in for SVGAPlayer SVGAParser: reads an SVGA file (1.x zip with movie.spec or movie.binary,
// 2.x zlib-compressed protobuf) from assets or a URL on a worker thread and hands the movie
// parameters to the completion on the main thread, or calls onError.
package com.opensource.svgaplayer

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executors
import java.util.zip.Inflater
import java.util.zip.ZipInputStream

class SVGAParser {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /**
     * Has no members here, and the playCallback arguments below are ignored; in SVGAPlayer it is
     * told the audio files of a movie when it plays.
     */
    interface PlayCallback

    private var frameWidth = 0
    private var frameHeight = 0

    /**
     * The size is stored but never read, since no images are decoded; SVGAPlayer uses it to scale
     * down the bitmaps of a movie.
     */
    fun setFrameSize(frameWidth: Int, frameHeight: Int) {
        this.frameWidth = frameWidth
        this.frameHeight = frameHeight
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        decode(callback) { Utils.getApp().assets.open(name) }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        decode(callback) { url.openStream() }
    }

    private fun decode(callback: ParseCompletion?, open: () -> InputStream) {
        executor.execute {
            val entity = try {
                parse(open().use { it.readBytes() })
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                if (entity != null) callback?.onComplete(entity) else callback?.onError()
            }
        }
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val shared by lazy { SVGAParser() }

        fun shareParser(): SVGAParser = shared

        /** Movie parameters of an SVGA file's bytes; throws when the bytes are not SVGA. */
        @JvmStatic
        fun parse(bytes: ByteArray): SVGAVideoEntity {
            if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                    var entry = zip.nextEntry
                    while (entry != null) {
                        // Whichever of movie.binary and movie.spec comes first in the zip is read;
                        // SVGAPlayer reads movie.binary when both are present.
                        when (entry.name) {
                            "movie.binary" -> return parseMovie(zip.readBytes())
                            "movie.spec" -> return parseSpec(String(zip.readBytes()))
                        }
                        entry = zip.nextEntry
                    }
                }
                throw IllegalArgumentException("no movie in SVGA zip")
            }
            val inflater = Inflater()
            inflater.setInput(bytes)
            val out = java.io.ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buffer, 0, n)
            }
            inflater.end()
            return parseMovie(out.toByteArray())
        }

        private fun parseSpec(spec: String): SVGAVideoEntity {
            val movie = JSONObject(spec).getJSONObject("movie")
            val box = movie.optJSONObject("viewBox")
            return SVGAVideoEntity(box?.optDouble("width") ?: 0.0, box?.optDouble("height") ?: 0.0,
                movie.optInt("fps"), movie.optInt("frames"))
        }

        /** MovieEntity protobuf: field 2 is MovieParams (1 width, 2 height as float; 3 fps, 4 frames). */
        private fun parseMovie(data: ByteArray): SVGAVideoEntity {
            var width = 0.0
            var height = 0.0
            var fps = 0
            var frames = 0
            val movie = Proto(data, 0, data.size)
            var found = false
            while (movie.more()) {
                val (field, wire) = movie.tag()
                if (field == 2 && wire == 2) {
                    val length = movie.varint().toInt()
                    val params = Proto(data, movie.pos, movie.pos + length)
                    movie.pos += length
                    found = true
                    while (params.more()) {
                        val (f, w) = params.tag()
                        when {
                            f == 1 && w == 5 -> width = params.float().toDouble()
                            f == 2 && w == 5 -> height = params.float().toDouble()
                            f == 3 && w == 0 -> fps = params.varint().toInt()
                            f == 4 && w == 0 -> frames = params.varint().toInt()
                            else -> params.skip(w)
                        }
                    }
                } else {
                    movie.skip(wire)
                }
            }
            require(found) { "no movie params" }
            return SVGAVideoEntity(width, height, fps, frames)
        }
    }

    private class Proto(val data: ByteArray, var pos: Int, val end: Int) {
        fun more() = pos < end

        fun tag(): Pair<Int, Int> {
            val key = varint().toInt()
            return Pair(key ushr 3, key and 7)
        }

        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                require(pos < end) { "truncated varint" }
                val b = data[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
        }

        fun float(): Float {
            require(pos + 4 <= end) { "truncated float" }
            val value = ByteBuffer.wrap(data, pos, 4).order(ByteOrder.LITTLE_ENDIAN).float
            pos += 4
            return value
        }

        fun skip(wire: Int) {
            when (wire) {
                0 -> varint()
                1 -> pos += 8
                2 -> {
                    val length = varint().toInt()
                    pos += length
                }
                5 -> pos += 4
                else -> throw IllegalArgumentException("wire type $wire")
            }
        }
    }
}
