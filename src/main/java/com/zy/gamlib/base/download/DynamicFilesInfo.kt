/*
 * Describes the assets the downloader fetches for this device, with every path under the app's
 * files directory. The ABI is read once and picks the matching archive URL, MD5 and zip path,
 * while the three bundle entries are fixed. Each getter builds new DynamicFile and File objects on
 * every read.
 */
package com.zy.gamlib.base.download

import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.utils.AbiUtils
import java.io.File

object DynamicFilesInfo {
    // 存储目录
    val dir by lazy { BaseApplication.appContext.filesDir.absolutePath }

    // 当前 ABI 类型
    val abi: String by lazy { AbiUtils.getAbi() }

    /**
     * Each ABI downloads its own archive: its top folder <abi>/ unpacks into lib/<abi>/, where
     * getSoFile looks, and its own md5 entry verifies it.
     */
    private val downloadUrls = mapOf(
        "arm64-v8a" to "https://assets.example/beautyFace/arm64-v8a.zip",
        "armeabi-v7a" to "https://assets.example/beautyFace/armeabi-v7a.zip",
        "x86" to "https://assets.example/beautyFace/x86.zip",
        "x86_64" to "https://assets.example/beautyFace/x86_64.zip",
    )

    /**
     * Uses the same ABI keys as downloadUrls; an ABI missing here gets an empty md5, which the
     * downloader treats as nothing to verify.
     */
    private val md5s = mapOf(
        "arm64-v8a" to "23565bca3d6da7f831a5588d89a4f755",
        "armeabi-v7a" to "75429abfc45b54efeb97cadf58136c9d",
        "x86" to "ae91f11efe6280a4932f2988fab62329",
        "x86_64" to "f553342af21ce98cd363b1218e8a8086",
    )
     /**
      * For a known ABI the archive is saved as lib/<abi>.zip, next to the lib/<abi> folder it
      * unpacks into; for any other ABI url and md5 are empty and savePath falls back to lib/<abi>
      * itself.
      */
     val abiZip: DynamicFile get() = DynamicFile(
        fileName = "$abi.zip",
        url = downloadUrls[abi] ?: "",
        md5 = md5s[abi] ?: "",
        savePath = zipFiles[abi] ?: File(dir, "lib/$abi")
    )

    // zip 文件组
    val zipFiles: Map<String, File>
        get() = mapOf(
            "arm64-v8a" to File(dir, "lib/arm64-v8a.zip"),
            "armeabi-v7a" to File(dir, "lib/armeabi-v7a.zip"),
            "x86" to File(dir, "lib/x86.zip"),
            "x86_64" to File(dir, "lib/x86_64.zip")
        )

     /**
      * The bundles are saved directly in dir, not under lib, and are not zips, so the downloader
      * only checks their MD5.
      */
     val aiFaceProcessor: DynamicFile
        get() = DynamicFile(
            fileName = "ai_face_processor.bundle",
            url = "https://assets.example/beautyFace/ai_face_processor.bundle",
            md5 = "d321b36575d6cd9fb0e14ace4dca36c8",
            savePath = aiFaceProcessorFile
        )

     val faceBeautification: DynamicFile
        get() = DynamicFile(
            fileName = "face_beautification.bundle",
            url = "https://assets.example/beautyFace/face_beautification.bundle",
            md5 = "24f536947a67bb58b43cfc9b03895f8f",
            savePath = faceBeautificationFile
        )

     val lightMakeup: DynamicFile
        get() = DynamicFile(
            fileName = "light_makeup.bundle",
            url = "https://assets.example/beautyFace/light_makeup.bundle",
            md5 = "2eec117032349d411add56e8df24551a",
            savePath = lightMakeupFile
        )

    // 单个文件
    val aiFaceProcessorFile: File get() = File(dir, "ai_face_processor.bundle")
    val faceBeautificationFile: File get() = File(dir, "face_beautification.bundle")
    val lightMakeupFile: File get() = File(dir, "light_makeup.bundle")

   // 当前 ABI 的 lib 目录
     val libDir: String get() = "$dir${File.separator}lib/$abi"



    /**
     * The name is given without the .so suffix; for example "foo" on arm64-v8a gives
     * <dir>/lib/arm64-v8a/foo.so, inside the same folder as libDir.
     */
    fun getSoFile(name:String):File{
        return File(dir, "lib/${abi}/${name}.so")
    }

    // 文件列表（实时读取当前 ABI）
     val files: List<DynamicFile>
        get() = listOf(
            abiZip,
            aiFaceProcessor,
            faceBeautification,
            lightMakeup
        )
}
