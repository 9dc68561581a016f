/*
 * Adds a package visibility to Kotlin reflection's descriptor model. It ranks above private
 * visibilities and below every other, renders as public with a package note, and normalizes to
 * protected.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility("package", false) {
    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) return 0
        return if (Visibilities.isPrivate(visibility)) 1 else -1
    }

    override val internalDisplayName: String = "public/*package*/"

    override fun normalize(): Visibility = Visibilities.Protected
}
