/*
 * Wraps a String as a distinct type that compiles to a plain String.
 */
package model

@JvmInline
value class DownloadFileDir(val value: String)
