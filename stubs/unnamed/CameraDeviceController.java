// Stand-in for CameraX camera2's Camera2CameraImpl (not served; a camera is a device), the side
// the use cases see: use cases are attached and detached on the camera's thread
// (DetachUseCasesTask); the first attached opens the device, the last detached closes it. While
// the device is open the capture session streams to the attached use cases. The device side is
// deviceError(): the camera then waits for the error to clear and reopens itself.
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraDeviceController extends CameraSession {
    public final UseCaseRegistry useCaseRegistry = new UseCaseRegistry();
    public final CameraControlState cameraControl = new CameraControlState();
    public final CameraCallback stateCallback = new CameraCallback(this);
    public final ReopenScheduler reopenScheduler = new ReopenScheduler(this);
    /** Sessions closed and not yet let go of; the stand-in's close at once, so this stays empty. */
    public final List<CaptureSession> releasingSessions = new ArrayList<>();
    public volatile CaptureSession captureSession = newCaptureSession();
    /** The open device's handle, a new one each time it opens; null while closed. */
    public volatile Object cameraDevice;
    /** The use cases the next session streams to. */
    private List<UseCaseEntry> sessionConfig = Collections.emptyList();

    public CameraDeviceController() {
        reopener = stateCallback;
    }

    /** Attaches the use cases on the camera's thread. */
    public void attach(ArrayList<UseCaseEntry> useCases) {
        executor.execute(new DetachUseCasesTask(this, useCases, 1));
    }

    /** Detaches the use cases on the camera's thread. */
    public void detach(ArrayList<UseCaseEntry> useCases) {
        executor.execute(new DetachUseCasesTask(this, useCases, 0));
    }

    /** Whether the open session streams to all these use cases. */
    public boolean isStreaming(List<UseCaseEntry> useCases) {
        return captureSession.streams.containsAll(useCases);
    }

    /** The device side: the camera reports an error, as when another app takes it. */
    public void deviceError() {
        executor.execute(() -> {
            // Every device error leads to a reopen here, whereas Camera2CameraImpl reads the error
            // code and, for some codes, closes the camera with an error.
            if (state == 9) {
                log("Camera device error", null);
                resetSession();
                setState(8);
                reopenScheduler.start();
            }
        });
    }

    public void debugLog(String message, Throwable error) {
        log(message, error);
    }

    public void attachUseCases(ArrayList<UseCaseEntry> useCases) {
        boolean wasEmpty = useCaseRegistry.getAttachedConfigs().isEmpty();
        ArrayList<String> attached = new ArrayList<>();
        for (UseCaseEntry entry : useCases) {
            if (!useCaseRegistry.isAttached(entry.name)) {
                useCaseRegistry.attachments.put(entry.name, entry);
                attached.add(entry.name);
            }
        }
        if (attached.isEmpty()) {
            return;
        }
        debugLog("Use cases [" + TextUtils.join(", ", attached) + "] now ATTACHED", null);
        if (wasEmpty) {
            cameraControl.setActive(true);
        }
        notifyActive();
        updateSessionConfig();
        resetSession();
        if (state == 9) {
            openSession();
        } else {
            openDevice();
        }
    }

    /** Opens the device (at once: the stand-in needs no start-up) and then its session. */
    public void openDevice() {
        setState(4);
        cameraDevice = new Object();
        setState(9);
        openSession();
    }

    public void closeDevice() {
        // The device closes at once here, whereas Camera2CameraImpl closes it asynchronously and
        // reaches its closed state only when the device reports it closed.
        resetSession();
        finishClose();
    }

    public void finishClose() {
        cameraDevice = null;
        setState(3);
    }

    public void notifyActive() {
        cameraControl.focusControl.active = true;
    }

    /** The stand-in device takes no repeating capture request of its own: nothing to refresh. */
    public void refreshCaptureConfig() {
    }

    public void updateSessionConfig() {
        sessionConfig = useCaseRegistry.getAttachedConfigs();
    }

    public void openSession() {
        captureSession.streams = sessionConfig;
    }

    public void resetSession() {
        captureSession.streams = Collections.emptyList();
    }

    public CaptureSession newCaptureSession() {
        return new CaptureSession(null);
    }
}
