package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/**
 * Keeps the inherited compareTo(); only the rendered text and normalize() differ.
 */
object ProtectedStaticVisibility : Visibility("protected_static", true) {
    override val internalDisplayName: String = "protected/*protected static*/"

    override fun normalize(): Visibility = Visibilities.Protected
}
