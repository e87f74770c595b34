package androidx.camera.core;

/**
 * Stand-in for CameraX's Camera (CameraX is not available here): one lens, giving its control.
 */
public final class Camera {

    private final int lensFacing;
    private final CameraControl cameraControl = new CameraControl();

    public Camera(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** Stand-in only: CameraSelector.LENS_FACING_FRONT or LENS_FACING_BACK. */
    public int getLensFacing() {
        return lensFacing;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
