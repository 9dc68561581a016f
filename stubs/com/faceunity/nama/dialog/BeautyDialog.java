// Stand-in for com.faceunity.nama.dialog.BeautyDialog of FaceUnity's "nama" module (obfuscated method
// names kept): the beauty panel over the camera picture. It is a real dialog holding the empty
// FaceUnityView, so the settings stay as they are; when it closes the click callback runs, as when the
// panel is left.
package com.faceunity.nama.dialog;

import android.app.Dialog;
import android.content.Context;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.ui.FaceUnityView;

public class BeautyDialog extends Dialog {
    private ClickCallBack clickCallBack;

    private BeautyDialog(Context context, FaceUnityDataFactory factory) {
        super(context);
        setContentView(new FaceUnityView(context));
        setOnDismissListener(dialog -> {
            if (clickCallBack != null) clickCallBack.onClick();
        });
    }

    /** Creates the panel for the given settings. */
    public static BeautyDialog u4(Context context, FaceUnityDataFactory factory) {
        return new BeautyDialog(context, factory);
    }

    /** Shows the panel. */
    public void z3() {
        show();
    }

    /** Obfuscated panel option (callers don't show what it changes); the empty panel here has nothing to change. */
    public void G4() {
    }

    public void setClickCallBack(ClickCallBack callBack) {
        clickCallBack = callBack;
    }

    public interface ClickCallBack {
        void onClick();
    }
}
