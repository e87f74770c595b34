package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.camera.core.YuvFrame;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for CameraX's ProcessCameraProvider (CameraX is not available here, and there is no
 * camera device): it keeps what is bound to which lifecycle and lens. Frames come only from
 * feedFrame, which a test (or a debug hook in the app) calls in place of the device.
 */
public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<Integer, Camera> cameras = new HashMap<>();
    private final List<Binding> bindings = new ArrayList<>();
    private final Set<LifecycleOwner> watchedOwners = new HashSet<>();

    private ProcessCameraProvider() {
    }

    /** The process-wide provider, in a future that is already done. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public synchronized void unbindAll() {
        bindings.clear();
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
                                  UseCase... useCases) {
        Integer facing = cameraSelector.getLensFacing();
        int lensFacing = facing != null ? facing : CameraSelector.LENS_FACING_BACK;
        Camera camera;
        boolean newOwner;
        synchronized (this) {
            camera = cameras.get(lensFacing);
            if (camera == null) {
                camera = new Camera(lensFacing);
                cameras.put(lensFacing, camera);
            }
            for (UseCase useCase : useCases) {
                unbind(useCase);
                bindings.add(new Binding(lifecycleOwner, lensFacing, useCase));
            }
            newOwner = watchedOwners.add(lifecycleOwner);
        }
        // As in CameraX, a destroyed lifecycle's use cases are unbound.
        if (newOwner) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    synchronized (this) {
                        watchedOwners.remove(source);
                        for (int i = bindings.size() - 1; i >= 0; i--) {
                            if (bindings.get(i).owner == source) {
                                bindings.remove(i);
                            }
                        }
                    }
                }
            });
        }
        return camera;
    }

    private void unbind(UseCase useCase) {
        for (int i = bindings.size() - 1; i >= 0; i--) {
            if (bindings.get(i).useCase == useCase) {
                bindings.remove(i);
            }
        }
    }

    /**
     * Stand-in for the camera device taking a picture: picture is the scene as it stands before
     * the lens, upright. Each bound ImageAnalysis whose lifecycle is at least started gets its
     * own YUV_420_888 frame of it (see YuvFrame.fromPicture) on its analyzer's executor.
     * Returns how many analyzers it was handed to.
     */
    public static int feedFrame(Bitmap picture) {
        List<Binding> targets;
        synchronized (INSTANCE) {
            targets = new ArrayList<>(INSTANCE.bindings);
        }
        int handed = 0;
        for (Binding binding : targets) {
            if (binding.useCase instanceof ImageAnalysis && binding.owner.getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                YuvFrame frame = YuvFrame.fromPicture(picture, binding.lensFacing);
                if (((ImageAnalysis) binding.useCase).offer(frame)) {
                    handed++;
                }
            }
        }
        return handed;
    }

    private static final class Binding {
        final LifecycleOwner owner;
        final int lensFacing;
        final UseCase useCase;

        Binding(LifecycleOwner owner, int lensFacing, UseCase useCase) {
            this.owner = owner;
            this.lensFacing = lensFacing;
            this.useCase = useCase;
        }
    }
}
