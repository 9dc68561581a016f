/*
 * Wraps a Long as its own type, compiling to the bare Long.
 */
package model

@JvmInline
value class CacheValidTime(val value: Long)
