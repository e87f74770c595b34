package androidx.camera.core;

import android.util.Size;

/**
 * Stand-in for CameraX's Preview use case (CameraX is not available here): it keeps its surface
 * provider, which never gets frames, as no camera device is here.
 */
public final class Preview extends UseCase {

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where the preview would be drawn (a PreviewView gives one). */
    public interface SurfaceProvider {
    }

    public static final class Builder {

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
