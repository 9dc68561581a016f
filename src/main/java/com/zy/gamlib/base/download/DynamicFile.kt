/*
 * Holds one downloadable asset's name, URL, expected MD5 and local destination.
 */
package com.zy.gamlib.base.download

import java.io.File

data class DynamicFile(
    val fileName: String,
    val url: String,
    val md5: String,
    val savePath: File
)
