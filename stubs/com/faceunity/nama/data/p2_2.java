// Stand-in for com.faceunity.nama.data.p2_2 (an obfuscated class of FaceUnity's "nama" module): the
// effect-bundle part of the beauty settings; h() is the bundle currently selected, null for none.
package com.faceunity.nama.data;

public class p2_2 {
    m2_2 selected;

    public m2_2 h() {
        return selected;
    }
}
