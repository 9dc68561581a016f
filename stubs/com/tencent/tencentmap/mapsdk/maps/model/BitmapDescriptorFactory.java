// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory of the Tencent Map SDK.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
