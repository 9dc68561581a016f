package util

/** The number this text holds, or [default] when it is null or no whole number. */
fun String?.toIntOrDefault(default: Int): Int = this?.trim()?.toIntOrNull() ?: default
