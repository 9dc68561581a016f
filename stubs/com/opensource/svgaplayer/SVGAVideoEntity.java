// Stand-in for SVGAPlayer SVGAVideoEntity: the parsed movie parameters of an SVGA file (view box,
// frame rate, frame count); its images and shapes are not kept, since nothing is drawn.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final double width;
    public final double height;
    public final int FPS;
    public final int frames;

    SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.FPS = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 1);
    }

    /** Length of one play in milliseconds. */
    public long getDurationMillis() {
        return frames * 1000L / FPS;
    }
}
