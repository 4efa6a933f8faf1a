// Stand-in for CameraX's ProcessCameraProvider (not served; a camera is a device): the process's
// one camera provider. An activity binds its preview and its frame analyzer to the back camera;
// the device side is deliver(), which hands the frames a caller gives (a test, the launcher) to
// each bound analyzer on that analyzer's executor, as the camera's frames would come.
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

        Binding(Activity owner, PreviewView preview, Executor executor, Callback analyzer) {
            this.owner = owner;
            this.preview = preview;
            this.executor = executor;
            this.analyzer = analyzer;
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
            bindings.removeIf(binding -> binding.owner == owner);
            bindings.add(new Binding(owner, preview, executor, analyzer));
        }
    }

    /** unbindAll: no use case gets frames any more. */
    public void release() {
        synchronized (lock) {
            bindings.clear();
        }
    }

    /** Whether the owner has use cases bound. */
    public boolean isBound(Activity owner) {
        synchronized (lock) {
            return bindings.stream().anyMatch(binding -> binding.owner == owner);
        }
    }

    /**
     * The camera produced a frame: each analyzer of an owner still alive gets it on its executor.
     * False when none did (nothing bound), as when the camera is closed.
     */
    public boolean deliver(ImageFrame frame) {
        ArrayList<Binding> live = new ArrayList<>();
        synchronized (lock) {
            for (Binding binding : bindings) {
                if (!binding.owner.isDestroyed()) {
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
