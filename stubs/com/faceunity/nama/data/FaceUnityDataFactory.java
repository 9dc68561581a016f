// Stand-in for com.faceunity.nama.data.FaceUnityDataFactory of FaceUnity's "nama" module (its renderer
// needs native libraries): the beauty settings the beauty panel edits. a is the face-beauty
// parameters, e the selected effect bundle.
package com.faceunity.nama.data;

public class FaceUnityDataFactory {
    public final FaceBeautyDataFactory a = new FaceBeautyDataFactory();
    public final p2_2 e = new p2_2();
    public final int index;

    public FaceUnityDataFactory(int index) {
        this.index = index;
    }

    /** Binds the settings to the renderer; there is no FaceUnity renderer here, so nothing is bound. */
    public void a() {
    }
}
