/*
 * Wraps a Boolean as a distinct type that compiles to a plain Boolean.
 */
package model

@JvmInline
value class DownloadFileMD5Verify(val value: Boolean)
