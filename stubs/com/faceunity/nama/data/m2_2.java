// Stand-in for com.faceunity.nama.data.m2_2 (an obfuscated class of FaceUnity's "nama" module): an effect
// bundle (a prop or sticker file) that the beauty panel selected.
package com.faceunity.nama.data;

public class m2_2 {
    public final String name;
    public final String path;

    public m2_2(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
