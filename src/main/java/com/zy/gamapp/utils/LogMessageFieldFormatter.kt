/*
 * Formats one reflected field as "name=value", reading its value from the wrapped event object.
 */
package com.zy.gamapp.utils

import java.lang.reflect.Field

class LogMessageFieldFormatter(private val event: Any) : Function1<Field, CharSequence> {
    override fun invoke(field: Field): CharSequence {
        field.isAccessible = true
        return "${field.name}=${field.get(event)}"
    }
}
