package com.example.timewrap.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.OutputStream;

/**
 * Robolectric has no YuvImage.compressToJpeg (its native method answers false in every graphics
 * mode), so CameraActivity.toBitmap gets no picture. This encodes NV21 as the device does: JPEG's
 * full-range YCbCr to RGB, then the native-graphics JPEG encoder.
 */
@Implements(YuvImage.class)
public class YuvJpegShadow {

    @Implementation
    protected static boolean nativeCompressToJpeg(byte[] yuv, int format, int width, int height,
            int[] offsets, int[] strides, int quality, OutputStream stream, byte[] tempStorage) {
        if (format != ImageFormat.NV21) {
            return false;
        }
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                float y = yuv[offsets[0] + row * strides[0] + col] & 0xff;
                int c = offsets[1] + (row / 2) * strides[1] + (col & ~1);
                float v = (yuv[c] & 0xff) - 128f;
                float u = (yuv[c + 1] & 0xff) - 128f;
                argb[row * width + col] = Color.rgb(clamp(y + 1.402f * v),
                        clamp(y - 0.344136f * u - 0.714136f * v), clamp(y + 1.772f * u));
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
