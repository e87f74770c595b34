package androidx.camera.core;

/**
 * Stand-in for CameraX's configuration (CameraX is not available here): holds nothing.
 */
public final class CameraXConfig {

    public CameraXConfig() {
    }

    /** Implemented by an Application or Activity that gives CameraX its configuration. */
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
