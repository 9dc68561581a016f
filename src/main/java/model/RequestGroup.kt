/*
 * Wraps any object as its own type, compiling to that bare reference.
 */
package model

@JvmInline
value class RequestGroup(val value: Any)
