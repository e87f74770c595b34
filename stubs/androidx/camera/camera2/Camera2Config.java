package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

/**
 * Stand-in for CameraX's Camera2 configuration (CameraX is not available here): the default
 * configuration carries nothing.
 */
public final class Camera2Config {

    private Camera2Config() {
    }

    public static CameraXConfig defaultConfig() {
        return new CameraXConfig();
    }
}
