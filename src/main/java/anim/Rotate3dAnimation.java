/*
 * Builds each frame's matrix with an android Camera, where the angle and the depth both move
 * linearly with the interpolated time. The rotation is shifted so it pivots on the given centre
 * rather than the view's top-left corner. The Camera is only created in initialize, so the
 * animation must be started on a view before applyTransformation runs.
 */
package anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view in 3D about an axis through (centerX, centerY), from fromDegrees to toDegrees, with the
 * camera pushed back by depthZ: growing from 0 to depthZ over the run when reverse, shrinking back to 0
 * otherwise.
 */
public class Rotate3dAnimation extends Animation {
    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;
    public static final int AXIS_Z = 2;
    /** The axis flips of cards and buttons turn about. */
    public static final int ROTATE_AXIS = AXIS_Y;

    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depthZ;
    private final int axis;
    private final boolean reverse;
    private Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, boolean reverse) {
        this(fromDegrees, toDegrees, centerX, centerY, depthZ, ROTATE_AXIS, reverse);
    }

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, int axis, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.axis = axis;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // This is a linear blend: from 0 to 180 at interpolatedTime 0.5 gives 90 degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        // The same Camera is reused every frame, and save/restore keeps one frame's translate and
        // rotate from adding to the next.
        camera.save();
        // With depthZ 300 at time 0.25, the camera's z offset is 75 when reverse and 225
        // otherwise.
        camera.translate(0f, 0f, reverse ? depthZ * interpolatedTime : depthZ * (1f - interpolatedTime));
        if (axis == AXIS_X) {
            camera.rotateX(degrees);
        } else if (axis == AXIS_Y) {
            camera.rotateY(degrees);
        } else {
            camera.rotateZ(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the centre to the origin before the camera's transform and back after it makes
        // the turn pivot on (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
