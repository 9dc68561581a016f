package model

import kotlin.reflect.q_2

/**
 * Compiles to the wrapped q_2 value; the wrapper adds only type safety.
 */
@JvmInline
value class RequestKType(val value: q_2)
