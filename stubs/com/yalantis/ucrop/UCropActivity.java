// Stand-in for uCrop UCropActivity. It has no crop screen: it cuts the largest centred area of the
// requested aspect ratio from the source image, scales it down to the maximum size, writes it as JPEG
// to the output Uri and returns; a source it cannot read returns UCrop.RESULT_ERROR.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Decoding, cropping and writing all run on the main thread inside onCreate. uCrop instead
        // shows its crop screen and crops in a background task after the user confirms.
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        try {
            Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            Bitmap image;
            try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath())
                    : getContentResolver().openInputStream(source)) {
                // uCrop rotates the loaded image by its EXIF orientation. This decode keeps the
                // pixels as stored, so a photo saved with an EXIF rotation comes out unrotated.
                image = BitmapFactory.decodeStream(in);
            }
            if (image == null) throw new IOException("cannot decode " + source);
            int width = image.getWidth();
            int height = image.getHeight();
            float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            int cropWidth = width;
            int cropHeight = height;
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
                else cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
            }
            Bitmap cropped = Bitmap.createBitmap(image, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            int maxX = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxX > 0 && maxY > 0 && (cropWidth > maxX || cropHeight > maxY)) {
                float scale = Math.min(maxX / (float) cropWidth, maxY / (float) cropHeight);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)),
                        Math.max(1, Math.round(cropHeight * scale)), true);
            }
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
