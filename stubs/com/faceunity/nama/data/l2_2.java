// Stand-in for com.faceunity.nama.data.l2_2, the obfuscated name under which the call screen uses
// FaceUnity's FaceUnityDataFactory (same fields and calls).
package com.faceunity.nama.data;

public class l2_2 extends FaceUnityDataFactory {
    public l2_2(int index) {
        super(index);
    }
}
