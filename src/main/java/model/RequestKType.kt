package model

import kotlin.reflect.KType

/**
 * Compiles to the wrapped KType value; the wrapper adds only type safety.
 */
@JvmInline
value class RequestKType(val value: KType)
