package androidx.camera.core;

/**
 * Stand-in for CameraX's UseCase (CameraX is not available here): the common type of what is bound
 * to a camera.
 */
public abstract class UseCase {

    UseCase() {
    }
}
