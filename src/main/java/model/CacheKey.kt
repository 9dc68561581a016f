/*
 * Wraps a String as its own type, compiling to the bare String.
 */
package model

@JvmInline
value class CacheKey(val value: String)
