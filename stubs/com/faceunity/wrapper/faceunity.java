// Stand-in for com.faceunity.wrapper.faceunity of the FaceUnity SDK (obfuscated names kept). a_2.c loads
// FaceUnity's native libraries from a directory; the renderer is stood in here, so there is nothing to
// load.
package com.faceunity.wrapper;

import java.io.File;

public class faceunity {
    public static class a_2 {
        public static void c(String libDir) {
        }

        public static void c(File libDir) {
        }
    }
}
