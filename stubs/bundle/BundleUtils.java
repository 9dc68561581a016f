// Stand-in for the app's FaceUnity bundle helper (bundle.BundleUtils): with no FaceUnity renderer there is no
// loaded item to release.
package bundle;

import com.faceunity.nama.data.m2_2;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static void releaseItem(m2_2 bundle) {
    }
}
