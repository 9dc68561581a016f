// Stand-in for the app's FaceUnity beauty wrapper (beauty.BeautyManager), which drives FaceUnity's renderer
// (native, not available here): frames pass through unchanged, and init reports that no renderer loaded.
package beauty;

import android.content.Context;

import com.faceunity.core.enumeration.CameraFacingEnum;

public class BeautyManager {
    public interface InitCallback {
        void onInit(boolean success);
    }

    private static final BeautyManager INSTANCE = new BeautyManager();
    private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    private InitCallback callback;

    public static BeautyManager getInstance() {
        return INSTANCE;
    }

    /** No FaceUnity renderer can be loaded here: the callback hears false. */
    public void init(Context context, InitCallback callback) {
        this.callback = callback;
        if (callback != null) callback.onInit(false);
    }

    public void setCallback(InitCallback callback) {
        this.callback = callback;
    }

    public void setCameraFacing(CameraFacingEnum facing) {
        cameraFacing = facing;
    }

    /** The frame's texture, unchanged (no renderer). */
    public int process(int textureId, int width, int height) {
        return textureId;
    }

    public void stop() {
        callback = null;
    }
}
