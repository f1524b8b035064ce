// Stand-in for CameraX androidx.camera.lifecycle.ProcessCameraProvider (camera-lifecycle; not served here):
// binds use cases to a stand-in camera (androidx.camera.core.SimulatedCamera) per lifecycle owner and lens,
// which runs while the owner is started, stops when it stops and is unbound when it is destroyed.
// Call on the main thread.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.SimulatedCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Binding> bindings = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        // The context is ignored and the future is already complete in this stub, unlike CameraX,
        // which completes it only after its camera system has initialized.
        return Futures.immediateFuture(INSTANCE);
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector,
                                  @NonNull UseCase... useCases) {
        Binding binding = null;
        for (Binding each : bindings) {
            if (each.owner == owner && each.camera.getLensFacing() == selector.getLensFacing()) {
                binding = each;
            }
        }
        if (binding == null) {
            // Any lens facing gets a simulated camera in this stub, whereas CameraX throws
            // IllegalArgumentException when the selector resolves to no camera.
            binding = new Binding(owner, new SimulatedCamera(selector.getLensFacing()));
            bindings.add(binding);
            owner.getLifecycle().addObserver(binding);
        }
        for (UseCase useCase : useCases) {
            binding.camera.attach(useCase);
        }
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            binding.camera.open();
        }
        return binding.camera;
    }

    public void unbind(@NonNull UseCase... useCases) {
        for (Binding binding : new ArrayList<>(bindings)) {
            for (UseCase useCase : useCases) {
                binding.camera.detach(useCase);
            }
            if (!binding.camera.hasUseCases()) {
                binding.remove();
            }
        }
    }

    public void unbindAll() {
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.remove();
        }
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final SimulatedCamera camera;

        Binding(LifecycleOwner owner, SimulatedCamera camera) {
            this.owner = owner;
            this.camera = camera;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                camera.open();
            } else if (event == Lifecycle.Event.ON_STOP) {
                camera.close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                remove();
            }
        }

        void remove() {
            camera.detachAll();
            owner.getLifecycle().removeObserver(this);
            bindings.remove(this);
        }
    }
}
