/*
 * Gives a String its own type while compiling to the plain String.
 */
package model

@JvmInline
value class DownloadFileName(val value: String)
