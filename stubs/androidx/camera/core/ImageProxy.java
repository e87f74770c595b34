package androidx.camera.core;

import android.media.Image;

/**
 * Stand-in for CameraX's ImageProxy (CameraX is not available here): one camera frame handed to
 * an ImageAnalysis.Analyzer, which must close it.
 */
public interface ImageProxy extends AutoCloseable {

    int getFormat();

    Image getImage();

    @Override
    void close();
}
