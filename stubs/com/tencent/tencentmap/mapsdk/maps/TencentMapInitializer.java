// Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer of the Tencent Map SDK.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapInitializer {
    /** Consent changes nothing here: this stand-in sends nothing to Tencent's servers. */
    public static void setAgreePrivacy(boolean agree) {
    }
}
