// Stand-in for the face-beauty part of FaceUnity's "nama" module: b holds the beauty parameters by their
// FaceUnity names, starting at the module's defaults.
package com.faceunity.nama.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class FaceBeautyDataFactory {
    public final Map<String, Double> b = new LinkedHashMap<>();

    FaceBeautyDataFactory() {
        b.put("blur_level", 4.2);
        b.put("color_level", 0.3);
        b.put("red_level", 0.3);
        b.put("sharpen", 0.2);
        b.put("eye_enlarging", 0.4);
        b.put("cheek_thinning", 0.0);
    }
}
