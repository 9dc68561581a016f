package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2

object ProtectedAndPackageVisibility : e1_2("protected_and_package", true) {
    /**
     * Gives no rank (null) against d1_2.b_2.c, 0 for itself, otherwise 1 or -1.
     */
    override fun a(visibility: e1_2): Int? {
        if (this == visibility) return 0
        return when {
            visibility === d1_2.b_2.c -> null
            else -> if (d1_2.a.b(visibility)) 1 else -1
        }
    }

    override fun b(): String = "protected/*protected and package*/"

    override fun d(): e1_2 = d1_2.g_2.c
}
