// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle of the Tencent Map SDK: how the
// my-location dot would be drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    BitmapDescriptor icon;
    int myLocationType;
    int strokeWidth;
    int strokeColor;
    int fillColor;

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        fillColor = color;
        return this;
    }
}
