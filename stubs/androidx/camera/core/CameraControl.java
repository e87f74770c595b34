package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's CameraControl (CameraX is not available here): torch and exposure
 * requests are only kept, and can be read back with isTorchOn and getExposureCompensationIndex.
 */
public final class CameraControl {

    private volatile boolean torchOn;
    private volatile int exposureCompensationIndex;

    CameraControl() {
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        torchOn = torch;
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
        exposureCompensationIndex = value;
        return Futures.immediateFuture(value);
    }

    /** Stand-in only: the last torch state asked for. */
    public boolean isTorchOn() {
        return torchOn;
    }

    /** Stand-in only: the last exposure compensation index asked for. */
    public int getExposureCompensationIndex() {
        return exposureCompensationIndex;
    }
}
