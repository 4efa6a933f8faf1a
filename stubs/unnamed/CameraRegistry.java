// Stand-in for CameraX's ProcessCameraProvider (not served; a camera is a device): the process's
// one camera provider. An activity binds its preview and its frame analyzer to the back camera as
// two use cases, which the camera streams to while it is open; the device side is deliver(), which
// hands the frames a caller gives (a test, the launcher) to each analyzer the camera streams to,
// on that analyzer's executor, as the camera's frames would come.
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.camera.view.PreviewView;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CameraRegistry {
    public static final CameraRegistry INSTANCE = new CameraRegistry();

    public final Object lock = new Object();
    /** The provider's future, made once by the first start. */
    public CameraFuture cached;
    /** The started camera system and the application it runs for. */
    public CameraHolder cameraX;
    public Context context;

    private final ArrayList<Binding> bindings = new ArrayList<>();

    private static final class Binding {
        final Activity owner;
        final PreviewView preview;
        final Executor executor;
        final Callback analyzer;
        /** The preview's use case and the analysis's, the latter known by its analyzer's class. */
        final ArrayList<UseCaseEntry> useCases = new ArrayList<>();

        Binding(Activity owner, PreviewView preview, Executor executor, Callback analyzer) {
            this.owner = owner;
            this.preview = preview;
            this.executor = executor;
            this.analyzer = analyzer;
            String id = Integer.toHexString(System.identityHashCode(this));
            useCases.add(new UseCaseEntry("Preview:" + id, PreviewStream.class));
            useCases.add(new UseCaseEntry("ImageAnalysis:" + id, analyzer.getClass()));
        }
    }

    /**
     * bindToLifecycle with a preview and an image analysis: the owner's earlier use cases are
     * replaced. The analyzer is called with each ImageFrame, which it closes.
     */
    public void bind(Activity owner, PreviewView preview, Executor executor, Callback analyzer) {
        synchronized (lock) {
            if (cameraX == null) {
                throw new IllegalStateException("camera provider not initialised");
            }
            // ProcessCameraProvider.bindToLifecycle adds use cases to those the lifecycle already
            // has, but this stub detaches the owner's earlier ones first, so only the newest pair
            // stays bound.
            for (Binding earlier : bindings) {
                if (earlier.owner == owner) {
                    cameraX.camera.detach(earlier.useCases);
                }
            }
            bindings.removeIf(earlier -> earlier.owner == owner);
            Binding binding = new Binding(owner, preview, executor, analyzer);
            bindings.add(binding);
            // The use cases attach at once whatever the owner's lifecycle state, whereas with
            // bindToLifecycle the camera is active only while the lifecycle is started.
            cameraX.camera.attach(binding.useCases);
        }
    }

    /** unbindAll: the use cases are detached, and the camera closes once none is left. */
    public void release() {
        synchronized (lock) {
            for (Binding binding : bindings) {
                cameraX.camera.detach(binding.useCases);
            }
            bindings.clear();
        }
    }

    /** Whether the owner has use cases bound and the camera streams to them. */
    public boolean isBound(Activity owner) {
        synchronized (lock) {
            return bindings.stream().anyMatch(binding -> binding.owner == owner && cameraX.camera.isStreaming(binding.useCases));
        }
    }

    /**
     * The camera produced a frame: each analyzer of an owner still alive that the camera streams to
     * gets it on its executor. False when none did (nothing bound, or the camera closed).
     */
    public boolean deliver(ImageFrame frame) {
        ArrayList<Binding> live = new ArrayList<>();
        synchronized (lock) {
            for (Binding binding : bindings) {
                if (!binding.owner.isDestroyed() && cameraX.camera.isStreaming(binding.useCases)) {
                    live.add(binding);
                }
            }
        }
        for (Binding binding : live) {
            binding.executor.execute(() -> binding.analyzer.invoke(frame));
        }
        return !live.isEmpty();
    }
}
