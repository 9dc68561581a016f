package com.zy.gamlib.base.download

import java.io.File

/**
 * A file to download, with the md5 it must have.
 */
data class DownloadEntity(
    val name: String,
    val url: String,
    val md5: String,
    val file: File
)
