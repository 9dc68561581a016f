/*
 * Adds a protected-and-package visibility to Kotlin reflection's descriptor model, marked as
 * public API, rendered as protected with a note and normalized to protected.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    /**
     * Gives no rank (null) against Visibilities.Internal, 0 for itself, otherwise 1 or -1.
     */
    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) return 0
        // Example: a private visibility yields 1 and Visibilities.Public yields -1.
        return when {
            visibility === Visibilities.Internal -> null
            else -> if (Visibilities.isPrivate(visibility)) 1 else -1
        }
    }

    override val internalDisplayName: String = "protected/*protected and package*/"

    override fun normalize(): Visibility = Visibilities.Protected
}
